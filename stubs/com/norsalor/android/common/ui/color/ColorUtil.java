// Stand-in for com.norsalor.android.common.ui.color.ColorUtil of the maker's common-UI library (not served by any registry).
package com.norsalor.android.common.ui.color;

import android.content.Context;

public class ColorUtil {
    private final Context context;

    public ColorUtil(Context context) {
        this.context = context;
    }
}
