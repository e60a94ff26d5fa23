/*
 * Shows the account dialog for the account UserManager reports as current, which must exist
 * because onCreate and onCreateView both use !!. onCreate injects the dependencies and builds the
 * status and status-message ViewModels for that user before calling super. onCreateView fills in
 * the current account, hides the status row unless the user status capability is enabled, lists
 * the other accounts, and wires buttons to the profile, server selection and settings. It then
 * asks both ViewModels to load and shows their combined flows as one status line.
 */
package com.norsalor.talk.chooseaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsalor.talk.account.ServerSelectionActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.databinding.DialogChooseAccountBinding
import com.norsalor.talk.profile.ProfileActivity
import com.norsalor.talk.settings.SettingsActivity
import com.norsalor.talk.ui.dialog.OnlineStatus
import com.norsalor.talk.ui.dialog.OnlineStatusBottomDialogFragment
import com.norsalor.talk.ui.dialog.StatusMessageBottomDialogFragment
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.users.DefaultAccountProvider
import com.norsalor.talk.users.UserManager
import java.net.CookieManager
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The account dialog: the current account with its status, the other accounts to switch to, adding one, settings. */
class ChooseAccountDialogCompose : DialogFragment() {

    /**
     * Handed to switchToAccount, which empties its cookie store.
     */
    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var defaultAccountProvider: DefaultAccountProvider

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Together with statusViewModelFactory, builds the ViewModels for a given user in onCreate.
     */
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

    /** The current account's online status and status message, which the status dialogs set. */
    lateinit var status: StatusViewModel
    lateinit var message: StatusMessageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and both ViewModels come before super.onCreate, which restores saved child
        // fragments such as the status dialogs, so these fields are already set by then.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val user = userManager.currentUser!!
        // Scoped to this fragment, the initializer runs only when no StatusViewModel is stored
        // yet; after a configuration change the same instance returns, built for the user of its
        // first creation.
        status = ViewModelProvider(this, viewModelFactory { initializer { statusViewModelFactory.build(user) } })
            .get(StatusViewModel::class.java)
        message = ViewModelProvider(this, viewModelFactory { initializer { statusMessageViewModelFactory.build(user) } })
            .get(StatusMessageViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChooseAccountBinding.inflate(inflater, container, false)
        val user = userManager.currentUser!!
        binding.currentAccount.userName.text = user.displayName
        binding.currentAccount.account.text = AccountItemAdapter.accountLabel(user)
        // Null capabilities, or no user status capability, count as disabled and hide the row.
        val statusEnabled = user.capabilities?.userStatusCapability?.enabled == true
        binding.statusView.visibility = if (statusEnabled) View.VISIBLE else View.GONE
        binding.onlineStatus.setOnClickListener {
            OnlineStatusBottomDialogFragment().show(childFragmentManager, OnlineStatusBottomDialogFragment.TAG)
        }
        binding.statusMessage.setOnClickListener {
            StatusMessageBottomDialogFragment().show(childFragmentManager, StatusMessageBottomDialogFragment.TAG)
        }
        binding.accountsList.layoutManager = LinearLayoutManager(context)
        // The current account is left out by id. switchToAccount suspends, so it runs in
        // lifecycleScope, and the dialog is dismissed only after it returns.
        binding.accountsList.adapter = AccountItemAdapter(userManager.users.filter { it.id != user.id }) { other ->
            lifecycleScope.launch {
                requireContext().switchToAccount(other, userManager, cookieManager)
                dismiss()
            }
        }
        binding.currentAccount.root.setOnClickListener { startActivity(Intent(context, ProfileActivity::class.java)) }
        binding.addAccount.setOnClickListener { startActivity(Intent(context, ServerSelectionActivity::class.java)) }
        binding.manageSettings.setOnClickListener { startActivity(Intent(context, SettingsActivity::class.java)) }

        // Both loads are started before the combined flow is collected.
        status.getStatus()
        message.getStatusMessage()
        lifecycleScope.launch {
            // combine emits once both flows have a value, then again on each change of either. A
            // known status shows its title string and an unknown one shows its raw value;
            // listOfNotNull drops a null part. So a status titled Away with the text "In a
            // meeting" gives "Away · In a meeting", and with no text just "Away".
            status.status.combine(message.statusMessage) { online, text ->
                listOfNotNull(OnlineStatus.of(online)?.let { getString(it.title) } ?: online, text).joinToString(" · ")
            }
                .collect { binding.currentAccount.status.text = it }
        }
        return binding.root
    }

    companion object {
        /**
         * The tag this dialog is shown under in a fragment manager.
         */
        const val TAG = "ChooseAccountDialogCompose"
    }
}
