package com.norsalor.talk.conversation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class RenameConversationDialogFragment : DialogFragment() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
