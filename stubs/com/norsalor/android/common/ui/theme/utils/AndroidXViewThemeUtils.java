// Stand-in for com.norsalor.android.common.ui.theme.utils.AndroidXViewThemeUtils of the maker's common-UI library (not served by any registry).
package com.norsalor.android.common.ui.theme.utils;

import com.norsalor.android.common.ui.theme.MaterialSchemes;

public class AndroidXViewThemeUtils {
    private final MaterialSchemes schemes;
    private final AndroidViewThemeUtils platform;

    public AndroidXViewThemeUtils(MaterialSchemes schemes, AndroidViewThemeUtils platform) {
        this.schemes = schemes;
        this.platform = platform;
    }
}
