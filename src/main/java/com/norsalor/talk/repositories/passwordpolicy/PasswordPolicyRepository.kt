/*
 * One suspend call; the result comes from the account's server, which checks the password against
 * its policy.
 */
package com.norsalor.talk.repositories.passwordpolicy

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.passwordpolicy.PasswordValidationResult

interface PasswordPolicyRepository {
    /** The verdict of [user]'s server on [password]. */
    suspend fun validatePassword(user: User, password: String): PasswordValidationResult
}
