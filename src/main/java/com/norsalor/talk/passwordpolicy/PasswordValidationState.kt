/*
 * Models the password policy check: the server's verdict as a serializable pair, and the four
 * states the password field can be in, one of which wraps that verdict.
 */
package com.norsalor.talk.passwordpolicy

import kotlinx.serialization.Serializable

/** The server's verdict on a password: whether it passes its policy, and why not. */
@Serializable
data class PasswordValidationResult(val passed: Boolean, val reason: String? = null)

/** What the password field shows: nothing typed, a server without a policy, the verdict, or a failed check. */
sealed class PasswordValidationState {
    object None : PasswordValidationState()

    object NoPolicy : PasswordValidationState()

    data class Success(val result: PasswordValidationResult) : PasswordValidationState()

    data class Error(val message: String?) : PasswordValidationState()
}

/**
 * Only a Success state has a verdict; passed alone decides acceptance, and reason is not read.
 */
fun isPasswordAccepted(state: PasswordValidationState.Success): Boolean = state.result.passed
