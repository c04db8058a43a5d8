/* Replacement for BottomNavigationViewEx (not served on Maven Central): only its dp-to-pixel helper is used. */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;

public class BottomNavigationViewEx {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
