/*
 * Offers one row per kind of audio output and shows only the rows for which the call's
 * AudioManager lists a communication device. Tapping a row routes the call audio to that device
 * through the call activity and closes the sheet. Each row maps to a list of AudioDeviceInfo
 * types, and it uses the first available device matching any of them.
 */
package com.norsalor.talk.ui.dialog

import android.media.AudioDeviceInfo
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norsalor.talk.activities.CallActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.DialogAudioOutputBinding
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

/** The audio devices Android offers for the call (speaker, earpiece, wired headset, bluetooth); a choice routes the call's audio there. */
class AudioOutputDialog(private val callActivity: CallActivity) : BottomSheetDialog(callActivity) {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: DialogAudioOutputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = DialogAudioOutputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once at creation, so a device connected while the sheet is open appears only after
        // it is reopened.
        val devices = callActivity.audioManager.availableCommunicationDevices
        val rows = mapOf<LinearLayout, List<Int>>(
            binding.audioOutputSpeaker to listOf(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER),
            binding.audioOutputEarspeaker to listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE),
            binding.audioOutputWiredHeadset to listOf(AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES),
            binding.audioOutputBluetooth to listOf(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET)
        )
        rows.forEach { (row, types) ->
            val device = devices.firstOrNull { it.type in types }
            // With no matching device the row is hidden.
            row.isVisible = device != null
            row.setOnClickListener {
                // Only a visible row, whose device was found, can be tapped.
                callActivity.setAudioOutput(device!!)
                dismiss()
            }
        }
    }
}
