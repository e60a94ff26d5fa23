package com.norsalor.talk.chooseaccount

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.users.DefaultAccountProvider
import com.norsalor.talk.users.UserManager
import java.net.CookieManager
import javax.inject.Inject

class ChooseAccountDialogCompose : DialogFragment() {

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var defaultAccountProvider: DefaultAccountProvider

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var statusMessageViewModelFactory: StatusMessageViewModel.Factory

    @Inject
    lateinit var statusViewModelFactory: StatusViewModel.Factory

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
