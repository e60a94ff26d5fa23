/*
 * Sends the password with the account's credentials to the password-validation URL and returns the
 * answer's ocs.data unwrapped. A null credential throws through !!, and request failures propagate
 * uncaught.
 */
package com.norsalor.talk.repositories.passwordpolicy

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.passwordpolicy.PasswordValidationResult
import com.norsalor.talk.utils.ApiUtils

class PasswordPolicyRepositoryImpl(private val ncApiCoroutines: NcApiCoroutines) : PasswordPolicyRepository {

    override suspend fun validatePassword(user: User, password: String): PasswordValidationResult =
        ncApiCoroutines.validatePassword(
            ApiUtils.getCredentials(user.username, user.token)!!,
            ApiUtils.getUrlForPasswordValidation(user.baseUrl),
            password
        ).ocs.data
}
