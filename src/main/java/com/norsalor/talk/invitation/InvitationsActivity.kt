/*
 * Lists the current account's pending invitations, and each row's buttons accept or reject one
 * through the view model. Two collectors on the lifecycle scope map the view model's state onto
 * the screen. The list drives the progress bar, the empty view and the adapter, and the failure
 * flag picks the empty view's headline. The first fetch starts at the end of onCreate.
 */
package com.norsalor.talk.invitation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.ActivityInvitationsBinding
import com.norsalor.talk.invitation.adapters.InvitationsAdapter
import com.norsalor.talk.invitation.viewmodels.InvitationsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The current account's pending invitations to conversations on other servers. */
class InvitationsActivity : BaseActivity() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the injected fields before super.onCreate and before the factory is read below.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Read once, so every fetch, accept and reject from this screen uses the same user.
        val user = userManager.currentUser!!
        val viewModel = ViewModelProvider(this, viewModelFactory)[InvitationsViewModel::class.java]
        val binding = ActivityInvitationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.invitationsToolbar.title = getString(R.string.nc_invitations)
        binding.invitationsToolbar.setNavigationOnClickListener { finish() }
        val adapter = InvitationsAdapter({ viewModel.acceptInvitation(user, it) }, { viewModel.rejectInvitation(user, it) })
        binding.invitationsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.invitationsRecyclerView.adapter = adapter
        lifecycleScope.launch {
            viewModel.invitations.collect { invitations ->
                binding.progressBarWrapper.visibility = if (invitations == null) View.VISIBLE else View.GONE
                binding.emptyList.root.visibility = if (invitations?.isEmpty() == true) View.VISIBLE else View.GONE
                adapter.submitList(invitations)
            }
        }
        lifecycleScope.launch {
            viewModel.fetchFailed.collect { failed ->
                binding.emptyList.emptyListViewHeadline.text =
                    getString(if (failed) R.string.nc_common_error_sorry else R.string.nc_no_invitations)
            }
        }
        // Called after both collectors are launched, and since they collect state flows they still
        // see the latest values whenever the fetch ends.
        viewModel.fetchInvitations(user)
    }
}
