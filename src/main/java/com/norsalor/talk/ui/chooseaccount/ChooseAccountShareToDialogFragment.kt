/*
 * Shows the current account and lists the others. Choosing one makes it active, clears all stored
 * cookies and restarts the host activity with its own intent, so the share is handled again under
 * the new account. Injection runs before super.onCreate, so the fields are set before onCreateView
 * uses them. The view model is built by the assisted factory with the current user, wrapped in a
 * factory for ViewModelProvider.
 */
package com.norsalor.talk.ui.chooseaccount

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
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chooseaccount.AccountItemAdapter
import com.norsalor.talk.databinding.DialogChooseAccountShareToBinding
import com.norsalor.talk.ui.theme.ViewThemeUtils
import java.net.CookieManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Picks the account to share with: the chosen one becomes current and the sharing screen opens again for it. */
class ChooseAccountShareToDialogFragment : DialogFragment() {

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var viewModelFactory: ChooseAccountShareToViewModel.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields must be injected before onCreateView reads viewModelFactory and cookieManager.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChooseAccountShareToBinding.inflate(inflater, container, false)
        val host = requireActivity() as BaseActivity
        // Requires a current user and throws if there is none.
        val user = host.userManager.currentUser!!
        // The provider is scoped to this fragment, so a recreated view reuses the view model built
        // with the user of its first creation.
        val viewModel = ViewModelProvider(this, viewModelFactory { initializer { viewModelFactory.build(user) } })
            .get(ChooseAccountShareToViewModel::class.java)
        binding.currentAccount.userName.text = user.displayName
        binding.currentAccount.account.text = AccountItemAdapter.accountLabel(user)
        binding.accountsList.layoutManager = LinearLayoutManager(context)
        // otherUsers is read once, when the adapter is built.
        binding.accountsList.adapter = AccountItemAdapter(viewModel.otherUsers) { other ->
            lifecycleScope.launch {
                // switchTo suspends, so cookies are cleared and the activity restarted only after
                // the new account is active.
                viewModel.switchTo(other)
                cookieManager.cookieStore.removeAll()
                // Copies the host's intent, extras included, so the restarted screen receives the
                // same shared content.
                host.startActivity(Intent(host.intent))
                host.finish()
            }
        }
        return binding.root
    }
}
