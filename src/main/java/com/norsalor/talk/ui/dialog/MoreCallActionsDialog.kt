/*
 * Shows two call actions in a bottom sheet and passes each click to the CallActivity's view
 * models. The labels read the hand and recording state once, when the sheet is created. Each click
 * calls the view model and then closes the sheet, so the labels are not left showing an old state.
 */
package com.norsalor.talk.ui.dialog

import android.os.Bundle
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norsalor.talk.R
import com.norsalor.talk.activities.CallActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.DialogMoreCallActionsBinding
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

/** The call's further actions: raise or lower the hand, and, for a moderator, start or stop the recording. */
class MoreCallActionsDialog(private val callActivity: CallActivity) : BottomSheetDialog(callActivity) {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: DialogMoreCallActionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so viewThemeUtils is set before the layout is built.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = DialogMoreCallActionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.advancedCallOptionsTitle.setText(R.string.nc_call_more_actions)
        binding.raiseHandText.setText(
            if (callActivity.raiseHandViewModel.isHandRaised.value) R.string.nc_lower_hand else R.string.nc_raise_hand
        )
        binding.raiseHand.setOnClickListener {
            callActivity.raiseHandViewModel.clickHandButton()
            dismiss()
        }
        // Only moderators see the recording row.
        binding.recordCall.isVisible = callActivity.isModerator
        binding.recordCallText.setText(
            if (callActivity.callRecordingViewModel.isRecording.value) R.string.nc_stop_recording else R.string.nc_start_recording
        )
        binding.recordCall.setOnClickListener {
            callActivity.callRecordingViewModel.clickRecordButton()
            dismiss()
        }
    }
}
