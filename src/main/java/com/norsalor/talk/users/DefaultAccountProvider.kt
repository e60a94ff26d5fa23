/*
 * Declares an injectable holder of the UserManager; it has no members.
 */
package com.norsalor.talk.users

import javax.inject.Inject

class DefaultAccountProvider @Inject constructor(private val userManager: UserManager)
