/*
 * Reads the status bar height in pixels from the system's own dimension resource, and returns 0
 * when the platform defines no such resource.
 */
package com.lanvatra.renrenzhuan.util;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }
}
