// Stand-in for com.norsalor.android.common.ui.theme.utils.MaterialViewThemeUtils of the maker's common-UI library (not served by any registry).
package com.norsalor.android.common.ui.theme.utils;

import com.norsalor.android.common.ui.color.ColorUtil;
import com.norsalor.android.common.ui.theme.MaterialSchemes;

public class MaterialViewThemeUtils {
    private final MaterialSchemes schemes;
    private final ColorUtil colorUtil;

    public MaterialViewThemeUtils(MaterialSchemes schemes, ColorUtil colorUtil) {
        this.schemes = schemes;
        this.colorUtil = colorUtil;
    }
}
