/*
 * Declares an injectable holder of the scheme provider and a colour utility.
 */
package com.norsalor.talk.ui.theme

import com.norsalor.android.common.ui.color.ColorUtil
import javax.inject.Inject

class ViewThemeUtilsFactory @Inject constructor(
    private val schemesProvider: MaterialSchemesProvider,
    private val colorUtil: ColorUtil
)
