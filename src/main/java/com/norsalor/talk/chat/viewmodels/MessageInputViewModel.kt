package com.norsalor.talk.chat.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager
import com.norsalor.talk.chat.data.io.AudioRecorderManager
import com.norsalor.talk.chat.data.io.MediaPlayerManager
import javax.inject.Inject

class MessageInputViewModel : ViewModel() {

    @Inject
    lateinit var audioFocusRequestManager: AudioFocusRequestManager

    @Inject
    lateinit var audioRecorderManager: AudioRecorderManager

    @Inject
    lateinit var mediaPlayerManager: MediaPlayerManager

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
