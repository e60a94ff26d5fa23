/*
 * Holds the current user, passed in at creation by the assisted factory. It lists UserManager's
 * other accounts and makes a chosen one active.
 */
package com.norsalor.talk.ui.chooseaccount

import androidx.lifecycle.ViewModel
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.users.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ChooseAccountShareToViewModel @AssistedInject constructor(
    private val userManager: UserManager,
    @Assisted private val currentUser: User
) : ViewModel() {

    /** The stored accounts besides the current one, to share with instead. */
    val otherUsers: List<User> get() = userManager.users.filter { it.id != currentUser.id }

    suspend fun switchTo(user: User) = userManager.setUserAsActive(user)

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): ChooseAccountShareToViewModel
    }
}
