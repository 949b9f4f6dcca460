/*
 * Stores strings in one private shared preferences file used by every caller. getString never
 * returns null for a missing key and gives the empty default instead. Writes use apply, so they
 * are saved in the background and report no failure.
 */
package com.lanvatra.renrenzhuan.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    private static final String FILE_NAME = "renrenzhuan";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static void removeString(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
