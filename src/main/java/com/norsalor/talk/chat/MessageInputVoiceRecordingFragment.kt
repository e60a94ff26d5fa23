package com.norsalor.talk.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

class MessageInputVoiceRecordingFragment : Fragment() {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
