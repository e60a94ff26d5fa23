/*
 * Declares the two sources of colour schemes: the app default and the current account's.
 */
package com.norsalor.talk.ui.theme

import com.norsalor.android.common.ui.theme.MaterialSchemes

interface MaterialSchemesProvider {
    fun getDefaultMaterialSchemes(): MaterialSchemes

    fun getMaterialSchemesForCurrentUser(): MaterialSchemes
}
