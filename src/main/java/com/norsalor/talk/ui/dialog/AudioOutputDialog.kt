package com.norsalor.talk.ui.dialog

import android.app.Activity
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

class AudioOutputDialog(activity: Activity) : BottomSheetDialog(activity) {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
