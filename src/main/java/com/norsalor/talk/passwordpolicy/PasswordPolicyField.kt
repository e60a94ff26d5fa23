/*
 * Renders a masked, single-line password input whose supporting text reflects a
 * PasswordValidationState from the caller. The caller owns both the text and the state, receives
 * edits through onPasswordChange, and the field only shows what it is given.
 * PasswordPolicyFeedback picks the message and colour for each state.
 */
package com.norsalor.talk.passwordpolicy

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication

private const val TAG = "ConversationCreationActivity"

@Suppress("LongMethod", "StringLiteralDuplication")
@Composable
fun PasswordPolicyField(
    password: String,
    onPasswordChange: (String) -> Unit,
    validationState: PasswordValidationState,
    label: String,
    modifier: Modifier = Modifier
) {
    // Error styling on the outline is applied only for the Error state; a Success whose password
    // is not accepted keeps a normal outline, and only the red feedback text marks it.
    OutlinedTextField(
        value = password,
        onValueChange = onPasswordChange,
        modifier = modifier,
        label = { Text(text = label) },
        supportingText = { PasswordPolicyFeedback(validationState) },
        isError = validationState is PasswordValidationState.Error,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true
    )
}

@Composable
private fun PasswordPolicyFeedback(state: PasswordValidationState) {
    when (state) {
        is PasswordValidationState.Success -> {
            // Shows the result's reason when it is non-null, else a generic secure-password
            // string; the colour is green when isPasswordAccepted returns true and red otherwise.
            Text(
                text = state.result.reason ?: stringResource(id = R.string.nc_password_secure),
                color = if (isPasswordAccepted(state)) {
                    colorResource(id = R.color.nc_darkGreen)
                } else {
                    colorResource(id = R.color.nc_darkRed)
                },
                style = MaterialTheme.typography.bodySmall
            )
        }
        is PasswordValidationState.Error -> {
            // The failure detail goes only to the log, when the application and its logger exist;
            // the user sees a generic apology string.
            NextcloudTalkApplication.sharedApplication?.logger?.e(
                TAG,
                "Password policy validation failed: ${state.message}"
            )
            Text(
                text = stringResource(id = R.string.nc_common_error_sorry),
                color = colorResource(id = R.color.nc_darkRed),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Both states leave the supporting text empty.
        PasswordValidationState.None -> Unit
        PasswordValidationState.NoPolicy -> Unit
    }
}
