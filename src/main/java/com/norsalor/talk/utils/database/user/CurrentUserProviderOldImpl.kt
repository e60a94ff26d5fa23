/*
 * Injectable CurrentUserProviderOld implementation that holds a UserManager and adds no members of
 * its own.
 */
package com.norsalor.talk.utils.database.user

import com.norsalor.talk.users.UserManager
import javax.inject.Inject

class CurrentUserProviderOldImpl @Inject constructor(private val userManager: UserManager) : CurrentUserProviderOld
