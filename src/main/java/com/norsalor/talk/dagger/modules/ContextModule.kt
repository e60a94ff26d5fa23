/*
 * Exposes the Context passed in when the module is built to anything that injects Context.
 */
package com.norsalor.talk.dagger.modules

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ContextModule(private val context: Context) {
    @Provides
    fun provideContext(): Context = context
}
