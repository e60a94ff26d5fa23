/*
 * Drives the browser login for the base URL it receives by collecting the view model's state flow
 * in the lifecycle scope and turning each state into a screen action. The login page state opens
 * the URL in the browser, and the failed state replaces the cancel text. A completed login passes
 * the login name and app password, together with the base URL, to AccountVerificationActivity, and
 * then this screen finishes.
 */
package com.norsalor.talk.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.account.viewmodels.BrowserLoginActivityViewModel
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.ActivityWebViewLoginBinding
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Signs in through the server's login flow: the user grants access in the browser while this screen polls. */
class BrowserLoginActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: BrowserLoginActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityWebViewLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cancel only finishes the screen; polling stops when the view model is cleared, because
        // it runs in the view model's scope.
        binding.cancelLoginBtn.setOnClickListener { finish() }
        viewModel = ViewModelProvider(this, viewModelFactory)[BrowserLoginActivityViewModel::class.java]
        val baseUrl = intent.getStringExtra(BundleKeys.KEY_BASE_URL)!!
        lifecycleScope.launch {
            // A state flow hands its current state to each new collector, so after recreation the
            // last state is handled once more.
            viewModel.state.collect { state ->
                when (state) {
                    is BrowserLoginActivityViewModel.LoginPageState ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.loginUrl)))
                    is BrowserLoginActivityViewModel.PostLoginViewState -> {
                        startActivity(
                            Intent(this@BrowserLoginActivity, AccountVerificationActivity::class.java)
                                .putExtra(BundleKeys.KEY_BASE_URL, baseUrl)
                                .putExtra(BundleKeys.KEY_USERNAME, state.data.loginName)
                                .putExtra(BundleKeys.KEY_TOKEN, state.data.appPassword)
                        )
                        finish()
                    }
                    BrowserLoginActivityViewModel.FailedViewState -> binding.cancelDesc.setText(R.string.login_failed)
                    BrowserLoginActivityViewModel.InitialViewState -> Unit
                }
            }
        }
        // The flow starts only on first creation; after a configuration change the retained view
        // model is already running it.
        if (lastNonConfigurationInstance == null) viewModel.loginNormally(baseUrl)
    }
}
