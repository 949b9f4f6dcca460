/*
 * Switches a view between VISIBLE and GONE, so a hidden view takes no space. Sets a view's height
 * in pixels by applying its layout params again, so those params must already exist.
 */
package com.lanvatra.renrenzhuan.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void setIsVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
