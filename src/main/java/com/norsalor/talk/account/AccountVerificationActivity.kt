/*
 * Checks a new account's credentials, which arrive from the browser login through the intent as a
 * base URL, user name and app token. onCreate shows a running message and launches verify. verify
 * turns duplicates away, then fetches the capabilities, profile and signaling settings with those
 * credentials. Only when all three requests succeed does it store one User marked current and then
 * open the conversation list. A refusal or a network error leaves this screen open with a failure
 * text.
 */
package com.norsalor.talk.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.databinding.ActivityAccountVerificationBinding
import com.norsalor.talk.models.ExternalSignalingServer
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.ClosedInterfaceImpl
import com.norsalor.talk.utils.bundle.BundleKeys
import java.io.IOException
import java.net.CookieManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** Checks the credentials of a new account with the server, stores it as the current one and opens its conversations. */
class AccountVerificationActivity : BaseActivity() {

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    private lateinit var binding: ActivityAccountVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAccountVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressText.setText(R.string.account_verification_running)
        // All three extras are required; if one is missing, this line throws before any request is
        // made.
        val baseUrl = intent.getStringExtra(BundleKeys.KEY_BASE_URL)!!
        val username = intent.getStringExtra(BundleKeys.KEY_USERNAME)!!
        val token = intent.getStringExtra(BundleKeys.KEY_TOKEN)!!
        lifecycleScope.launch { verify(baseUrl, username, token) }
    }

    private suspend fun verify(baseUrl: String, username: String, token: String) {
        // An account with the same user name on the same server is never stored twice, and this
        // check runs before any network call.
        if (userManager.checkIfUserExists(username, baseUrl)) return showError(R.string.account_already_added)
        // The cookie store is emptied so that no cookie from an earlier session is sent along with
        // the calls below.
        cookieManager.cookieStore.removeAll()
        val credentials = ApiUtils.getCredentials(username, token)!!
        try {
            // The three requests run one after another, and the first one that fails jumps to a
            // catch below, so nothing is stored unless all three answered.
            val capabilities = ncApiCoroutines.getCapabilities(credentials, ApiUtils.getUrlForCapabilities(baseUrl)).ocs.data
            val profile = ncApiCoroutines.getUserProfile(credentials, ApiUtils.getUrlForUserProfile(baseUrl)).ocs.data
            val signaling =
                ncApiCoroutines.getSignalingSettings(credentials, ApiUtils.getUrlForSignalingSettings(baseUrl)).ocs.data
            // An empty server or ticket string from the signaling settings is stored as null, the
            // same as an absent one.
            userManager.storeProfile(
                User(
                    userId = profile.userId,
                    username = username,
                    baseUrl = baseUrl,
                    token = token,
                    displayName = profile.displayName,
                    capabilities = capabilities.capabilities,
                    serverVersion = capabilities.version,
                    externalSignalingServer = ExternalSignalingServer(
                        signaling.server?.ifEmpty { null },
                        signaling.ticket?.ifEmpty { null }
                    ),
                    current = true
                )
            )
        } catch (e: HttpException) {
            // Retrofit's suspend calls throw HttpException for a response outside the 2xx range,
            // for example a 401 when the token is rejected; the status code is logged.
            logger.e(TAG, "Verification of $username on $baseUrl refused: ${e.code()}")
            return showError(R.string.account_verification_failed)
        } catch (e: IOException) {
            // IOException covers connection and read failures, where no response arrived at all.
            logger.e(TAG, "Verification of $username on $baseUrl failed: ${e.message}")
            return showError(R.string.account_verification_failed)
        }
        ClosedInterfaceImpl().setUpPushTokenRegistration()
        // The two flags start the conversation list in a new task and clear the old one, so back
        // does not return to the login screens.
        startActivity(
            Intent(this, ConversationsListActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    private fun showError(message: Int) {
        binding.progressBar.visibility = View.GONE
        binding.progressText.setText(message)
    }

    companion object {
        private const val TAG = "AccountVerificationActivity"
    }
}
