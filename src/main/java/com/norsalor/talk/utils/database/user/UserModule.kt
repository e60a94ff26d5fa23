/*
 * Dagger module whose companion provides a UserManager built from the UsersRepository. The binding
 * is @Singleton, so all injection sites in the component share one UserManager.
 */
package com.norsalor.talk.utils.database.user

import com.norsalor.talk.data.user.UsersRepository
import com.norsalor.talk.users.UserManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class UserModule {
    companion object {
        @Provides
        @Singleton
        fun provideUserManager(userRepository: UsersRepository): UserManager = UserManager(userRepository)
    }
}
