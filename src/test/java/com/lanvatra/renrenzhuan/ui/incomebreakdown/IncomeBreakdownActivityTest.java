/*
 * Signs in, selects each of the three tabs on the income breakdown screen, reads every row's
 * amount from that page's list, and compares them with the server's records. Rows on the tabs
 * after the first must also carry one fixed title each. Finally, the chart icon must launch the
 * trend chart screen.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdown;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.ui.trendchart.TrendChartActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@Config(qualifiers = "h4000dp") // all rows laid out at once
public class IncomeBreakdownActivityTest extends AppTestCase {

    @Test
    public void eachTabListsItsRecordsAndChartButtonOpensTrendChart() {
        signIn("wx-zhangsan");
        IncomeBreakdownActivity activity = start(IncomeBreakdownActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tl_income_breakdown);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp_income_breakdown)).getAdapter();
        String[] expected = {
                "0.05|0.10|0.30|0.30|0.50|0.20|0.40|0.15|1.00|0.50|1.00|2.00|",
                "0.30|0.50|0.40|1.00|2.00|",
                "0.05|0.10|0.30|0.20|0.15|0.50|1.00|"};
        // The empty first entry is never used: titles on page 0 are not checked.
        String[] titles = {"", "阅读收益", "好友进贡"};
        for (int page = 0; page < 3; page++) {
            tabs.getTabAt(page).select();
            settle();
            RecyclerView rv = pages.getItem(page).getView().findViewById(R.id.rv_income_breakdown_page);
            StringBuilder amounts = new StringBuilder();
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, which
            // is why the tall screen qualifier is needed.
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                String title = text(rv.findViewHolderForAdapterPosition(i).itemView, R.id.tv_income_breakdown_page_item_title);
                if (page > 0) assertEquals(titles[page], title);
                // Replacing the unit character with "|" turns "0.05元" into "0.05|", so the amounts
                // join into the expected strings.
                amounts.append(text(rv.findViewHolderForAdapterPosition(i).itemView, R.id.tv_income_breakdown_page_item_amount).replace("元", "|"));
            }
            assertEquals(expected[page], amounts.toString());
        }
        click(activity.findViewById(R.id.iv_income_breakdown_trend_chart));
        assertStarted(activity, TrendChartActivity.class);
    }
}
