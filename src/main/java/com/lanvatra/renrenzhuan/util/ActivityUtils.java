/*
 * Opens screens outside this app through implicit intents: the dialer with a number filled in,
 * this app's page in system settings, and a viewer for a URL.
 */
package com.lanvatra.renrenzhuan.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class ActivityUtils {

    public static void openDial(Context context, String phoneNumber) {
        // ACTION_DIAL only fills in the number; the user still places the call, so no call
        // permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public static void openAppSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
