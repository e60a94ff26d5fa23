package com.norsalor.talk.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.DateUtils
import com.norsalor.talk.utils.message.MessageUtils
import javax.inject.Inject

class MessageInputFragment : Fragment() {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var messageUtils: MessageUtils

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
