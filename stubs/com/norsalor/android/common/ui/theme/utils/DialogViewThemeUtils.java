// Stand-in for com.norsalor.android.common.ui.theme.utils.DialogViewThemeUtils of the maker's common-UI library (not served by any registry).
package com.norsalor.android.common.ui.theme.utils;

import com.norsalor.android.common.ui.theme.MaterialSchemes;

public class DialogViewThemeUtils {
    private final MaterialSchemes schemes;

    public DialogViewThemeUtils(MaterialSchemes schemes) {
        this.schemes = schemes;
    }
}
