package com.norsalor.talk.ui.chooseaccount

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.ui.theme.ViewThemeUtils
import java.net.CookieManager
import javax.inject.Inject

class ChooseAccountShareToDialogFragment : DialogFragment() {

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var viewModelFactory: ChooseAccountShareToViewModel.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
