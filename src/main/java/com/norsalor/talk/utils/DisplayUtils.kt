/*
 * Reads night mode by masking the context configuration's uiMode and comparing the result with
 * UI_MODE_NIGHT_YES.
 */
package com.norsalor.talk.utils

import android.content.Context
import android.content.res.Configuration

object DisplayUtils {
    /** True while the app shows its dark theme. */
    @JvmStatic
    fun isDarkModeOn(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
