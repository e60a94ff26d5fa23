/*
 * Connects the call screen's views to three view models from the injected factory and to a
 * signaling sender bound to the current user, the room token and the lifecycle scope. The call
 * view model's status flow decides what the screen shows. joinCall moves that status from
 * connecting to waiting and then forwards received messages to the view model while the call runs.
 * Local microphone and camera changes and raised-hand changes go out as signaling messages.
 * Hang-up or destruction sets the left status before leaving on the server.
 */
package com.norsalor.talk.activities

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Bundle
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.activities.CallViewModel.CallStatus
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.call.components.SelfVideoView
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.databinding.CallActivityBinding
import com.norsalor.talk.models.json.conversations.ConversationEnums
import com.norsalor.talk.models.json.participants.Participant
import com.norsalor.talk.models.json.signaling.NCSignalingMessageDto
import com.norsalor.talk.raisehand.viewmodel.RaiseHandViewModel
import com.norsalor.talk.signaling.InternalSignalingMessageSender
import com.norsalor.talk.ui.dialog.AudioOutputDialog
import com.norsalor.talk.ui.dialog.MoreCallActionsDialog
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import com.norsalor.talk.viewmodels.CallRecordingViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import okhttp3.Cache
import org.webrtc.EglBase
import org.webrtc.VideoTrack
import retrofit2.await

/**
 * The call in the conversation whose token the intent holds: joins it on the server, exchanges the
 * call's signaling through the server's internal signaling, shows its running time, and leaves it on
 * hang-up or when the screen goes. The media engine is a stand-in, so the local video track carries no frames.
 */
class CallActivity : BaseActivity() {

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var permissionUtil: PlatformPermissionUtil

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: CallActivityBinding
    lateinit var callViewModel: CallViewModel
    lateinit var raiseHandViewModel: RaiseHandViewModel
    lateinit var callRecordingViewModel: CallRecordingViewModel
    lateinit var signalingMessageSender: InternalSignalingMessageSender
    val audioManager: AudioManager get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private lateinit var user: User
    private lateinit var roomToken: String
    private val eglBaseContext = object : EglBase.Context {}
    private val localVideoTrack = VideoTrack(LOCAL_VIDEO_TRACK)
    /**
     * Held as Compose state, so the self view recomposes when the camera is switched.
     */
    private var isFrontCamera by mutableStateOf(true)

    /**
     * False until the conversation has been fetched, because a null participant type matches
     * neither role.
     */
    val isModerator: Boolean
        get() = callViewModel.conversation?.participantType in listOf(Participant.ParticipantType.OWNER, Participant.ParticipantType.MODERATOR)

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        // The screen requires a signed-in user and a room token; without either, it throws here.
        user = userManager.currentUser!!
        binding = CallActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val provider = ViewModelProvider(this, viewModelFactory)
        callViewModel = provider[CallViewModel::class.java]
        raiseHandViewModel = provider[RaiseHandViewModel::class.java]
        callRecordingViewModel = provider[CallRecordingViewModel::class.java]
        signalingMessageSender = InternalSignalingMessageSender(ncApi, user, roomToken, lifecycleScope)
        val local = callViewModel.localCallParticipantModel
        // Initial audio and video are set only on first creation; after recreation the view model
        // keeps the user's choices.
        if (savedInstanceState == null) {
            local.setAudioEnabled(true)
            local.setVideoEnabled(!intent.getBooleanExtra(BundleKeys.KEY_CALL_VOICE_ONLY, false))
        }
        binding.microphoneButton.setOnClickListener {
            local.setAudioEnabled(!local.isAudioEnabled)
            sendState()
        }
        binding.cameraButton.setOnClickListener {
            // A null video state counts as off, so the first tap turns the camera on.
            local.setVideoEnabled(local.videoEnabledState.value != true)
            sendState()
        }
        binding.hangupButton.setOnClickListener { hangup() }
        binding.moreCallActions.setOnClickListener { MoreCallActionsDialog(this).show() }
        binding.audioOutputButton.setOnClickListener { AudioOutputDialog(this).show() }
        binding.lowerHandButton.setOnClickListener { raiseHandViewModel.lowerHand() }
        binding.selfVideoComposeView.setContent {
            val videoEnabled by local.videoEnabledState.collectAsState()
            // The switch callback flips the facing and hands the new value back to the view, so
            // the view and this state stay in step.
            SelfVideoView(eglBaseContext, localVideoTrack, isFrontCamera, videoEnabled == true) { afterSwitch ->
                isFrontCamera = !isFrontCamera
                afterSwitch(isFrontCamera)
            }
        }
        binding.composeParticipantGrid.setContent {
            val participants by callViewModel.participants.collectAsState()
            MaterialTheme {
                Column {
                    participants.forEach {
                        // A participant with a raised hand is shown with the raised-hand text
                        // built from the display name.
                        Text(if (it.handRaised) stringResource(R.string.nc_call_participant_hand_raised, it.displayName) else it.displayName)
                    }
                }
            }
        }
        lifecycleScope.launch { callViewModel.status.collect(::showCallState) }
        lifecycleScope.launch { callRecordingViewModel.isRecording.collect { binding.callRecordingIndicator.isVisible = it } }
        lifecycleScope.launch { raiseHandViewModel.isHandRaised.collect { binding.lowerHandButton.isVisible = it } }
        lifecycleScope.launch {
            // drop(1) skips the value a state flow hands out on subscription, so only real changes
            // are sent, also after recreation; the state goes out as the text true or false.
            raiseHandViewModel.isHandRaised.drop(1).collect {
                signalingMessageSender.send(NCSignalingMessageDto(type = "raiseHand", payload = mapOf("state" to "$it")))
            }
        }
        joinCall()
    }

    private fun credentials() = ApiUtils.getCredentials(user.username, user.token)

    /** Joins the call (unless this screen was recreated in it), then receives its signaling until it is left. */
    private fun joinCall() = lifecycleScope.launch {
        // Only a fresh view model is still connecting. After recreation the status is already past
        // that, so the join is skipped and only the loop restarts.
        if (callViewModel.status.value == CallStatus.CONNECTING) {
            // The flags combine as bits: with video on, the call is joined with 1 or 2 or 4, which
            // is 7; in a voice-only call it is 3.
            val videoFlag = if (callViewModel.localCallParticipantModel.videoEnabledState.value == true) IN_CALL_WITH_VIDEO else 0
            // Fetched after joining, so that it holds the call's start time.
            val room = runCatching {
                val url = ApiUtils.getUrlForCall(API_VERSION, user.baseUrl, roomToken)
                ncApi.joinCall(credentials(), url, IN_CALL or IN_CALL_WITH_AUDIO or videoFlag).await()
                ncApi.getRoom(credentials(), ApiUtils.getUrlForRoom(API_VERSION, user.baseUrl, roomToken)).await().ocs!!.data!!
            }.getOrElse {
                // Any failure of the join or of the room fetch, including an empty reply, marks
                // the call failed and ends the coroutine without entering the loop.
                callViewModel.setStatus(CallStatus.FAILED)
                return@launch
            }
            callViewModel.conversation = room
            // Raising hands depends on the conversation's object type, and recording starts as
            // true for any nonzero call recording value.
            raiseHandViewModel.setData(roomToken, room.objectType == ConversationEnums.ObjectType.ROOM)
            callRecordingViewModel.setData(user, roomToken, room.callRecording != 0)
            callViewModel.setStatus(CallStatus.WAITING_FOR_OTHERS)
        }
        binding.callConversationNameTextView.text = callViewModel.conversation?.displayName
        // The loop ends once the status is neither waiting nor in-call, for example after hang-up
        // sets it to left; the lifecycle scope also cancels the loop when the screen is destroyed.
        while (callViewModel.status.value.let { it == CallStatus.WAITING_FOR_OTHERS || it == CallStatus.IN_CALL }) {
            callViewModel.conversation?.callStartTime?.takeIf { it > 0 }?.let {
                // The start time is in seconds, so the current time is cut to seconds before
                // subtracting. A call started 125 s ago shows 02:05, and past an hour the hours
                // come first.
                binding.callDuration.text = DateUtils.formatElapsedTime(System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS - it)
            }
            // A failed receive is treated as no messages, and the loop goes on.
            runCatching { signalingMessageSender.receive() }.getOrNull()?.forEach {
                callViewModel.onSignalingMessage(it)
                // Whoever joins learns the local state from the others' next state message.
                if (it.type == "usersInRoom") sendState()
            }
            delay(SIGNALING_POLL_INTERVAL_MS)
        }
    }

    private fun sendState() {
        val local = callViewModel.localCallParticipantModel
        // All values go out as the text true or false, and a null video state is sent as false.
        val state = mapOf(
            "audio" to "${local.isAudioEnabled}",
            "speaking" to "${local.isSpeaking}",
            "video" to "${local.videoEnabledState.value == true}"
        )
        signalingMessageSender.send(NCSignalingMessageDto(type = "state", roomType = "video", payload = state))
        // Each button is dimmed to half opacity while its device is off.
        binding.microphoneButton.alpha = if (local.isAudioEnabled) 1f else DISABLED_ALPHA
        binding.cameraButton.alpha = if (local.videoEnabledState.value == true) 1f else DISABLED_ALPHA
    }

    private fun showCallState(status: CallStatus) {
        val states = binding.callStates
        // The state overlay is hidden, and the participant grid is shown, only while in the call;
        // the left status gets an empty text.
        states.callStateRelativeLayout.isVisible = status != CallStatus.IN_CALL
        states.callStateProgressBar.isVisible = status == CallStatus.CONNECTING
        states.errorImageView.isVisible = status == CallStatus.FAILED
        binding.composeParticipantGrid.isVisible = status == CallStatus.IN_CALL
        states.callStateTextView.text = when (status) {
            CallStatus.CONNECTING -> getString(R.string.nc_call_connecting)
            CallStatus.WAITING_FOR_OTHERS -> getString(R.string.nc_call_waiting_for_others)
            CallStatus.FAILED -> getString(R.string.nc_call_failed)
            else -> ""
        }
    }

    /** Routes the call's audio to [device], one of the devices Android offers for communication. */
    fun setAudioOutput(device: AudioDeviceInfo) {
        // Communication mode is set before the device is chosen; setCommunicationDevice exists
        // from API level 31.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.setCommunicationDevice(device)
    }

    /**
     * Builds the leave request without sending it, so each caller decides how it runs.
     */
    private fun leaveCall() = ncApi.leaveCall(credentials(), ApiUtils.getUrlForCall(API_VERSION, user.baseUrl, roomToken))

    private fun hangup() {
        // Left is set first, so the signaling loop stops and onDestroy does not leave a second
        // time.
        callViewModel.setStatus(CallStatus.LEFT)
        lifecycleScope.launch {
            // A failed leave is ignored; the screen finishes either way, but only after the
            // request has returned.
            runCatching { leaveCall().await() }
            finish()
        }
    }

    /** Leaving the screen any other way than hang-up (back, finishing, destroyed) leaves the call too; a recreated one stays. */
    override fun onDestroy() {
        // Only a call that is still waiting or in progress is left here, because hang-up and
        // failure have already moved the status on.
        if (!isChangingConfigurations && callViewModel.status.value in listOf(CallStatus.WAITING_FOR_OTHERS, CallStatus.IN_CALL)) {
            callViewModel.setStatus(CallStatus.LEFT)
            val leave = leaveCall()
            // The request runs synchronously on its own thread, because the lifecycle scope is
            // being cancelled and the main thread must not block on the network.
            Thread { runCatching { leave.execute() } }.start()
        }
        // Audio routing is reset only when the screen really goes away, so a rotation keeps the
        // chosen device.
        if (!isChangingConfigurations) {
            audioManager.clearCommunicationDevice()
            audioManager.mode = AudioManager.MODE_NORMAL
        }
        super.onDestroy()
    }

    companion object {
        private const val API_VERSION = 4
        private const val IN_CALL = 1
        private const val IN_CALL_WITH_AUDIO = 2
        private const val IN_CALL_WITH_VIDEO = 4
        private const val SIGNALING_POLL_INTERVAL_MS = 500L
        private const val DISABLED_ALPHA = 0.5f
        private const val LOCAL_VIDEO_TRACK = 1L
    }
}
