package com.norsalor.talk.invitation.adapters

import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

class InvitationsAdapter {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
