/*
 * Declares an injectable aggregate of a scheme plus the platform, Material, AndroidX, app-specific
 * and dialog theming helpers. Its unqualified MaterialSchemes parameter is filled by ThemeModule's
 * default-scheme binding.
 */
package com.norsalor.talk.ui.theme

import com.norsalor.android.common.ui.theme.MaterialSchemes
import com.norsalor.android.common.ui.theme.utils.AndroidViewThemeUtils
import com.norsalor.android.common.ui.theme.utils.AndroidXViewThemeUtils
import com.norsalor.android.common.ui.theme.utils.DialogViewThemeUtils
import com.norsalor.android.common.ui.theme.utils.MaterialViewThemeUtils
import javax.inject.Inject

class ViewThemeUtils @Inject constructor(
    private val schemes: MaterialSchemes,
    private val platform: AndroidViewThemeUtils,
    private val material: MaterialViewThemeUtils,
    private val androidx: AndroidXViewThemeUtils,
    private val talk: TalkSpecificViewThemeUtils,
    private val dialog: DialogViewThemeUtils
)
