/*
 * Starts the article list screen and the in-app web screen. Each method packs its arguments into
 * Intent extras under fixed keys, which the target activities must read with the same names and
 * types.
 */
package com.lanvatra.renrenzhuan.util;

import android.content.Context;
import android.content.Intent;

import com.lanvatra.renrenzhuan.ui.articlelist.ArticleListActivity;
import com.lanvatra.renrenzhuan.ui.commonweb.CommonWebActivity;

public class ActivityManagers {

    public static void startArticleList(Context context, String typesName, int typeId) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("types_name", typesName);
        // typeId is stored as an int extra, so the reader must use getIntExtra with a default
        // value.
        intent.putExtra("type_id", typeId);
        context.startActivity(intent);
    }

    public static void startCommonWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
