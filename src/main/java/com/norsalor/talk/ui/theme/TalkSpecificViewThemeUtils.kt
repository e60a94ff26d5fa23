/*
 * Declares an injectable holder of a MaterialSchemes and the AndroidX theming helper; it has no
 * body.
 */
package com.norsalor.talk.ui.theme

import com.norsalor.android.common.ui.theme.MaterialSchemes
import com.norsalor.android.common.ui.theme.utils.AndroidXViewThemeUtils
import javax.inject.Inject

class TalkSpecificViewThemeUtils @Inject constructor(
    private val schemes: MaterialSchemes,
    private val appcompat: AndroidXViewThemeUtils
)
