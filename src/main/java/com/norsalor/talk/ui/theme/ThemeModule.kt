/*
 * Dagger module for theme colours. It binds the scheme provider interface to its implementation
 * and exposes two MaterialSchemes bindings: an unqualified one for the default and one named
 * currentMaterialSchemes for the current account.
 */
package com.norsalor.talk.ui.theme

import com.norsalor.android.common.ui.theme.MaterialSchemes
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
abstract class ThemeModule {
    @Binds
    @Reusable
    abstract fun bindMaterialSchemesProvider(provider: MaterialSchemesProviderImpl): MaterialSchemesProvider

    companion object {
        /** The schemes of the app's own colour, for screens that show no account. */
        @Provides
        fun provideDefaultMaterialSchemes(schemesProvider: MaterialSchemesProvider): MaterialSchemes =
            schemesProvider.getDefaultMaterialSchemes()

        /** The schemes of the account in use. */
        @Provides
        @Named("currentMaterialSchemes")
        fun provideCurrentMaterialSchemes(schemesProvider: MaterialSchemesProvider): MaterialSchemes =
            schemesProvider.getMaterialSchemesForCurrentUser()
    }
}
