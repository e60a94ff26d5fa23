/*
 * Implements the memberless local data source and holds the user manager, preferences and context
 * it is given.
 */
package com.norsalor.talk.account.data.io

import android.content.Context
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.preferences.AppPreferences

class LocalLoginDataSourceImpl(
    private val userManager: UserManager,
    private val appPreferences: AppPreferences,
    private val context: Context
) : LocalLoginDataSource
