/*
 * Implements the scheme provider by deriving MaterialSchemes from one fixed colour constant. The
 * current-user method delegates to the default one, so both return schemes built from the same
 * colour.
 */
package com.norsalor.talk.ui.theme

import com.norsalor.android.common.ui.color.ColorUtil
import com.norsalor.android.common.ui.theme.MaterialSchemes
import com.norsalor.talk.users.DefaultAccountProvider
import javax.inject.Inject

/**
 * Builds the colour schemes from the app's primary colour. Accounts carry no colour of their own
 * yet, so the current account gets the same schemes.
 */
class MaterialSchemesProviderImpl @Inject constructor(
    private val defaultAccountProvider: DefaultAccountProvider,
    private val colorUtil: ColorUtil
) : MaterialSchemesProvider {

    /**
     * Builds a new MaterialSchemes on every call; nothing is cached here.
     */
    override fun getDefaultMaterialSchemes(): MaterialSchemes = MaterialSchemes.fromColor(PRIMARY_COLOR)

    override fun getMaterialSchemesForCurrentUser(): MaterialSchemes = getDefaultMaterialSchemes()

    companion object {
        /** The app's brand colour, as `colorPrimary` in res/values/colors.xml. */
        private const val PRIMARY_COLOR = 0xFF0082C9.toInt()
    }
}
