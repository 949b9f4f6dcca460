/*
 * Signs in, opens the main screen and checks the home tab built from server data: two banners
 * whose images and click targets come from the server, a list of article types with unit prices,
 * and a type that opens its article list whose rows open web pages. Web targets are checked
 * through their "title" and "url" extras.
 */
package com.lanvatra.renrenzhuan.ui.home;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.SingleRequest;
import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.ui.articlelist.ArticleListActivity;
import com.lanvatra.renrenzhuan.ui.commonweb.CommonWebActivity;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestCase {

    /**
     * Checks that the intent targets CommonWebActivity and carries the given "title" and "url"
     * extras.
     */
    private static void assertWeb(Intent intent, String title, String url) {
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void bannersAndTypesFromServerOpenTheirPagesAndArticles() throws Exception {
        signIn("wx-zhangsan");
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = main.findViewById(R.id.rv_home);
        // The banner's first child is treated as the pager, and its children are the banner pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        await(() -> pager.getChildCount() == 2 && rv.getChildCount() == 4);
        assertEquals("热门资讯|单价 0.10元|娱乐八卦|单价 0.08元|财经新闻|单价 0.12元|", texts(rv));

        // Glide's SingleRequest holds its load source in a private "model" field. Each banner view
        // stores its request under Glide's view-target tag, so reading the field gives the URL
        // each page loaded.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            images.add(model.get(pager.getChildAt(i).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)));
        }
        assertEquals(Arrays.asList("http://api.app.example/img/banner1.png", "http://api.app.example/img/banner2.png"), images);
        click(pager.getChildAt(1));
        assertWeb(shadowOf(main).getNextStartedActivity(), "邀请有礼", "http://api.app.example/page/invite");

        // Adapter position 2 is the second listed type, whose name and id extras are checked next.
        click(rv.findViewHolderForAdapterPosition(2).itemView);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("娱乐八卦", list.getStringExtra("types_name"));
        // getIntExtra falls back to 0, so a missing id fails instead of matching by accident.
        assertEquals(2, list.getIntExtra("type_id", 0));

        // Started with the captured intent, so it receives the same type id and name extras.
        ArticleListActivity articles = start(ArticleListActivity.class, list);
        RecyclerView rows = articles.findViewById(R.id.rv_article_list);
        await(() -> rows.getChildCount() == 2);
        assertEquals("娱乐八卦", text(articles.getWindow().getDecorView(), R.id.tv_action_bar_title));
        assertEquals("新剧定档引热议|综艺收视周榜出炉|", texts(rows));
        // Position 1 is the second article row, so the page title and URL must belong to that
        // article.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertWeb(shadowOf(articles).getNextStartedActivity(), "综艺收视周榜出炉", "http://api.app.example/article/202");
    }
}
