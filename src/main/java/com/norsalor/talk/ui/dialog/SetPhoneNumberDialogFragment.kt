/*
 * Edits the phone number of the ProfileActivity that shows it. newInstance stores the current
 * number in the arguments, and onCreateDialog fills the field with it. onStart replaces the Set
 * button's handler, so a click sends the number through ProfileActivity.save and waits for its
 * answer.
 */
package com.norsalor.talk.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.DialogSetPhoneNumberBinding
import com.norsalor.talk.profile.ProfileActivity
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

/** Asks for the account's phone number; the profile saves it, and a refused number stays with the server's reason. */
class SetPhoneNumberDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    private lateinit var binding: DialogSetPhoneNumberBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogSetPhoneNumberBinding.inflate(layoutInflater)
        binding.phoneInputLayout.hint = getString(R.string.user_info_phone_hint)
        // A null phone leaves the field empty.
        binding.phoneEditTextField.setText(arguments?.getString(BundleKeys.KEY_PHONE))
        // Set gets a null listener here, which would close the dialog on click; onStart replaces
        // it.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.user_info_phone)
            .setView(binding.root)
            .setPositiveButton(R.string.nc_common_set, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * The buttons exist only once the dialog is shown, which happens in super.onStart.
     */
    override fun onStart() {
        super.onStart()
        // Set keeps the dialog open until the server takes the number.
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            (requireActivity() as ProfileActivity).save("phone", binding.phoneEditTextField.text.toString()) { error ->
                binding.phoneInputLayout.error = error
                // A null error also clears any message that an earlier try left under the field.
                if (error == null) dismiss()
            }
        }
    }

    companion object {
        const val TAG = "SetPhoneNumberDialogFragment"

        fun newInstance(phone: String?) = SetPhoneNumberDialogFragment().apply { arguments = bundleOf(BundleKeys.KEY_PHONE to phone) }
    }
}
