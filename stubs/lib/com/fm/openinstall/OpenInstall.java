// Stand-in for the OpenInstall SDK (com.fm.openinstall): only the members this app calls. No server: a wake-up
// intent's data URI gives the channel (query parameter channelCode) and the data (the rest of its query).
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import java.util.ArrayList;
import java.util.List;

public final class OpenInstall {

    private static Context sContext;

    private OpenInstall() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.isOpaque() || adapter == null) return;
        List<String> rest = new ArrayList<>();
        if (uri.getEncodedQuery() != null) {
            for (String pair : uri.getEncodedQuery().split("&")) {
                if (!pair.equals("channelCode") && !pair.startsWith("channelCode=")) rest.add(pair);
            }
        }
        adapter.onWakeUp(new AppData(uri.getQueryParameter("channelCode"), TextUtils.join("&", rest)));
    }
}
