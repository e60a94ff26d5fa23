// Stand-in for com.yarolegovich:mp util.Utils (not served by any registry here): the dp conversion the app calls.
package com.yarolegovich.mp.util;

import android.content.Context;

public class Utils {
  private Utils() {}

  public static int dpToPixels(Context context, int dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
