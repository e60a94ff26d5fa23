/*
 * Checks a typed server address in two stages before the login starts. checkServerAndProceed first
 * checks the connection and the text on the device, then asks the server for its status and
 * capabilities. A problem shows in one of two error areas. Only a reachable, installed server with
 * chat support leads on to BrowserLoginActivity, which receives the normalized URL.
 */
package com.norsalor.talk.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.databinding.ActivityServerSelectionBinding
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.await

/** Where an account is added: the user enters the address of the server. */
class ServerSelectionActivity : BaseActivity() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    private lateinit var binding: ActivityServerSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityServerSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The keyboard's done action and the end icon both run the same check.
        binding.serverEntryTextInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) checkServerAndProceed()
            // Returning true consumes only the done action; every other action keeps its default
            // handling.
            actionId == EditorInfo.IME_ACTION_DONE
        }
        binding.serverEntryTextInputLayout.setEndIconOnClickListener { checkServerAndProceed() }
    }

    fun checkServerAndProceed() {
        // Errors from an earlier attempt are hidden before each new check.
        binding.errorWrapper.visibility = View.GONE
        binding.networkErrorWrapper.visibility = View.GONE
        if (!networkMonitor.isOnline) {
            binding.networkErrorText.setText(R.string.server_selection_no_network)
            binding.networkErrorWrapper.visibility = View.VISIBLE
            return
        }
        var url = binding.serverEntryTextInputEditText.text.toString().trim().removeSuffix("/")
        if (url.isEmpty()) return showError(R.string.server_selection_empty)
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "https://$url"
        // An address that OkHttp cannot parse as an HTTP URL is rejected without sending a
        // request.
        if (url.toHttpUrlOrNull() == null) return showError(R.string.server_selection_malformed)

        binding.serverEntryProgressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // IOException is caught before Exception because it is a subclass of it. Any other
            // failure, such as an error status or an unreadable reply, counts as no server.
            val error = try {
                val status = ncApi.getServerStatus(ApiUtils.getUrlForServerStatus(url)).await()
                val capabilities = ncApi.getCapabilities(ApiUtils.getUrlForCapabilities(url)).await()
                when {
                    // Status is judged before capabilities, so a server that is not installed or
                    // is in maintenance counts as no server even if it reports chat.
                    !status.installed || status.maintenance -> R.string.server_selection_not_server
                    capabilities.ocs.data.capabilities?.spreedCapability == null -> R.string.server_selection_no_chat
                    else -> null
                }
            } catch (e: IOException) {
                logger.e(TAG, "Server $url not reachable: ${e.message}")
                R.string.server_selection_unreachable
            } catch (e: Exception) {
                logger.e(TAG, "No server at $url: ${e.message}")
                R.string.server_selection_not_server
            }
            // The progress bar is hidden on every outcome, before the result is shown.
            binding.serverEntryProgressBar.visibility = View.GONE
            if (error != null) {
                showError(error)
            } else {
                startActivity(Intent(this@ServerSelectionActivity, BrowserLoginActivity::class.java).putExtra(BundleKeys.KEY_BASE_URL, url))
            }
        }
    }

    private fun showError(message: Int) {
        binding.errorText.setText(message)
        binding.errorWrapper.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "ServerSelectionActivity"
    }
}
