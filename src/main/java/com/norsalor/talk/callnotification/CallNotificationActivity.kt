/*
 * Shows an incoming call for the room token in the intent and lets the user answer or hang up.
 * onCreate wires the buttons at once, then fetches the room in the background to replace the title
 * with its display name; if the fetch fails, the default title stays. Answering starts
 * CallActivity with the token and a voice-only flag. Answering and hanging up both cancel the
 * notification whose id the intent carries, then finish the screen.
 */
package com.norsalor.talk.callnotification

import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.activities.CallActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.CallNotificationActivityBinding
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.Cache
import retrofit2.await

/** The incoming call in the conversation whose token the intent holds: accept (voice only or with video) joins it, decline closes; either removes its notification. */
class CallNotificationActivity : BaseActivity() {

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var ncApi: NcApi

    lateinit var binding: CallNotificationActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the fields this class and BaseActivity declare are
        // set before BaseActivity's own onCreate runs.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = CallNotificationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The token and a current user are both required; a missing one throws here before
        // anything is shown.
        val roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        val user = userManager.currentUser!!
        binding.incomingCallVoiceOrVideoTextView.setText(R.string.nc_call_incoming)
        binding.callAnswerVoiceOnlyView.setOnClickListener { answer(roomToken, voiceOnly = true) }
        binding.callAnswerCameraView.setOnClickListener { answer(roomToken, voiceOnly = false) }
        binding.hangupButton.setOnClickListener { dismiss() }
        // Tied to lifecycleScope, so the request is cancelled when the screen finishes before the
        // reply arrives.
        lifecycleScope.launch {
            val url = ApiUtils.getUrlForRoom(API_VERSION, user.baseUrl, roomToken)
            // runCatching turns a network or parse failure into null, and a null ocs or data also
            // leaves the title unchanged.
            runCatching { ncApi.getRoom(ApiUtils.getCredentials(user.username, user.token), url).await().ocs?.data }
                .getOrNull()?.let { binding.conversationNameTextView.text = it.displayName }
        }
        intent.getStringExtra(BundleKeys.KEY_NOTIFICATION_SUBJECT)?.let { binding.incomingCallDescriptionTextView.text = it }
    }

    private fun answer(roomToken: String, voiceOnly: Boolean) {
        startActivity(
            Intent(this, CallActivity::class.java)
                .putExtra(BundleKeys.KEY_ROOM_TOKEN, roomToken)
                .putExtra(BundleKeys.KEY_CALL_VOICE_ONLY, voiceOnly)
        )
        dismiss()
    }

    /** Accepted or declined, the call's notification goes with this screen. */
    private fun dismiss() {
        // If the id extra is missing, the fallback 0 cancels notification id 0.
        NotificationManagerCompat.from(this).cancel(intent.getIntExtra(BundleKeys.KEY_SYSTEM_NOTIFICATION_ID, 0))
        finish()
    }

    companion object {
        /**
         * The API version passed to getUrlForRoom when building the room URL.
         */
        private const val API_VERSION = 4
    }
}
