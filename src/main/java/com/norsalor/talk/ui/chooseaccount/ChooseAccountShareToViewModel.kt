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

    @AssistedFactory
    interface Factory {
        fun build(currentUser: User): ChooseAccountShareToViewModel
    }
}
