package com.norsalor.talk.presenters

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.users.UserManager
import javax.inject.Inject

class MentionAutocompletePresenter {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
