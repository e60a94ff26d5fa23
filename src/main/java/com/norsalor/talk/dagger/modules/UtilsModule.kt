/*
 * Provides shared helpers: an app-wide coroutine scope, utilities built from the Context, and one
 * LoggerImpl that resolves for both the Logger and LogsRepository types.
 */
package com.norsalor.talk.dagger.modules

import android.content.Context
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.logger.LoggerImpl
import com.norsalor.talk.logger.LogsRepository
import com.norsalor.talk.utils.DateUtils
import com.norsalor.talk.utils.message.MessageUtils
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class UtilsModule {
    /** Outlives every screen: work started here keeps running until the process ends. */
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides
    @Reusable
    fun providePermissionUtil(context: Context): PlatformPermissionUtil = PlatformPermissionUtil(context)

    @Provides
    @Reusable
    fun provideDateUtils(context: Context): DateUtils = DateUtils(context)

    @Provides
    @Reusable
    fun provideMessageUtils(context: Context): MessageUtils = MessageUtils(context)

    @Provides
    @Singleton
    fun provideLoggerImpl(context: Context): LoggerImpl = LoggerImpl(context)

    /**
     * Returns the singleton LoggerImpl itself, as provideLogsRepository does, so asking for either
     * interface yields that same object.
     */
    @Provides
    @Singleton
    fun provideLogger(impl: LoggerImpl): Logger = impl

    @Provides
    @Singleton
    fun provideLogsRepository(impl: LoggerImpl): LogsRepository = impl
}
