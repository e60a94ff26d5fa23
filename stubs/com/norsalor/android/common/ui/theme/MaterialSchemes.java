// Stand-in for com.norsalor.android.common.ui.theme.MaterialSchemes of the maker's common-UI library (not served by any registry).
package com.norsalor.android.common.ui.theme;

import androidx.annotation.ColorInt;

/** The colour schemes of one theme, built from its seed (primary) colour. */
public class MaterialSchemes {
    @ColorInt
    private final int primaryColor;

    private MaterialSchemes(@ColorInt int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public static MaterialSchemes fromColor(@ColorInt int primaryColor) {
        return new MaterialSchemes(primaryColor);
    }
}
