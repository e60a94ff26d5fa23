/*
 * Takes over the chat input while a locked voice recording runs. It reads the recording's start
 * time and file from the activity's ChatViewModel and plays the preview through its own
 * MessageInputViewModel. The recording flag says whether the microphone is still recording. The
 * first tap on play/pause ends the recording and keeps the file; later taps toggle playback while
 * showProgress polls the player. Delete, send and a stop that yields no file all end in close,
 * which shows the hidden MessageInputFragment again.
 */
package com.norsalor.talk.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.viewmodels.MessageInputViewModel
import com.norsalor.talk.databinding.FragmentMessageInputVoiceRecordingBinding
import com.norsalor.talk.ui.theme.ViewThemeUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gives ten seek bar updates per second while the preview plays.
 */
private const val PROGRESS_INTERVAL_MS = 100L

/**
 * The locked voice recording, in place of the chat's input: it records on without the held microphone; stop ends it
 * and plays it back (play/pause and seek), delete drops it, send shares it into the chat.
 */
class MessageInputVoiceRecordingFragment : Fragment() {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: FragmentMessageInputVoiceRecordingBinding

    private val viewModel: MessageInputViewModel by viewModels()
    private var recording = true
    private var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageInputVoiceRecordingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val chatViewModel = (requireActivity() as ChatActivity).chatViewModel
        // Chronometer bases are on SystemClock.elapsedRealtime(), so voiceRecordingStartedAt must
        // use that clock; the count then runs from when the microphone was first held, not from
        // the lock.
        binding.audioRecordDuration.base = chatViewModel.voiceRecordingStartedAt
        binding.audioRecordDuration.start()
        binding.voicePreviewContainer.visibility = View.GONE
        binding.playPauseBtn.setIconResource(R.drawable.placeholder_stop)
        binding.playPauseBtn.contentDescription = getString(R.string.nc_stop_recording)
        binding.playPauseBtn.setOnClickListener {
            if (recording) {
                recording = false
                binding.audioRecordDuration.stop()
                // A null file means nothing was kept, so the fragment closes instead of
                // previewing; recording is already false, so later taps skip this block.
                file = chatViewModel.endVoiceRecording(keep = true) ?: return@setOnClickListener close()
                binding.voicePreviewContainer.visibility = View.VISIBLE
            }
            viewModel.togglePreview(file!!)
            showProgress()
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // showProgress also sets progress, which calls this with fromUser false; seeking
                // only on user drags keeps those updates from moving the player.
                if (fromUser) viewModel.mediaPlayerManager.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        binding.deleteVoiceRecording.setImageResource(R.drawable.placeholder_delete)
        binding.deleteVoiceRecording.contentDescription = getString(R.string.nc_delete)
        binding.deleteVoiceRecording.setOnClickListener {
            // Only a running recording is ended through the view model; a stopped one is already a
            // file and is deleted here.
            if (recording) chatViewModel.endVoiceRecording(keep = false) else file?.delete()
            close()
        }
        binding.sendVoiceRecording.setImageResource(R.drawable.placeholder_send)
        binding.sendVoiceRecording.contentDescription = getString(R.string.nc_send)
        binding.sendVoiceRecording.setOnClickListener {
            (if (recording) chatViewModel.endVoiceRecording(keep = true) else file)?.let(chatViewModel::sendVoiceMessage)
            close()
        }
    }

    /** Follows the preview's position on the seek bar while it plays. */
    private fun showProgress() = viewLifecycleOwner.lifecycleScope.launch {
        // Each pass copies the duration and position and picks the icon. The loop exits after
        // drawing the paused state, so a pause or the end of playback shows the play icon.
        // Launched in the view lifecycle scope, it stops with the view.
        val player = viewModel.mediaPlayerManager
        while (true) {
            binding.seekbar.max = player.durationMs
            binding.seekbar.progress = player.positionMs
            binding.playPauseBtn.contentDescription = getString(if (player.isPlaying) R.string.nc_audio_pause else R.string.nc_audio_play)
            binding.playPauseBtn.setIconResource(if (player.isPlaying) R.drawable.placeholder_pause else R.drawable.placeholder_play)
            if (!player.isPlaying) break
            delay(PROGRESS_INTERVAL_MS)
        }
    }

    /** Ends the locked recording and gives the chat its input back. */
    private fun close() {
        recording = false
        viewModel.stopPreview()
        // first throws if no MessageInputFragment is among the parent's fragments, so the input
        // must have been hidden, not removed.
        val input = parentFragmentManager.fragments.first { it is MessageInputFragment }
        parentFragmentManager.beginTransaction().remove(this).show(input).commit()
    }
}
