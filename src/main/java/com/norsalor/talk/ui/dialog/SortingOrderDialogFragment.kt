package com.norsalor.talk.ui.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

class SortingOrderDialogFragment : DialogFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
