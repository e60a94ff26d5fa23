/*
 * Injectable CurrentUserProviderNew implementation that holds a UserManager and adds no members.
 */
package com.norsalor.talk.utils.database.user

import com.norsalor.talk.users.UserManager
import javax.inject.Inject

class CurrentUserProviderImpl @Inject constructor(private val userManager: UserManager) : CurrentUserProviderNew
