/*
 * Shows an income breakdown screen of three swipeable pages, each an IncomeBreakdownPageFragment
 * built with its own type code, under a tab bar with custom tab views. Tab titles come from a
 * string array resource. Each tab carries an indicator image that is visible only for the selected
 * tab, and a listener toggles the indicators as the selection changes. A trend chart icon opens
 * TrendChartActivity.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdown;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.ui.incomebreakdownpage.IncomeBreakdownPageFragment;
import com.lanvatra.renrenzhuan.ui.trendchart.TrendChartActivity;
import com.lanvatra.renrenzhuan.util.ViewUtils;
import com.lanvatra.renrenzhuan.widget.tablayout.OnTabSelectedListenerWrap;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class IncomeBreakdownActivity extends BaseMvpActivity<IncomeBreakdownPresenter, IncomeBreakdownModel>
        implements IncomeBreakdownContract.IView, View.OnClickListener {

    @BindView(R.id.iv_income_breakdown_trend_chart)
    ImageView mIvTrendChart;
    @BindView(R.id.tl_income_breakdown)
    TabLayout mTl;
    @BindView(R.id.vp_income_breakdown)
    ViewPager mVp;

    @Override
    public void initView() {
        super.initView();
        mIvTrendChart.setOnClickListener(this);

        initPagesAndTabs();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_income_breakdown_trend_chart) {
            startActivity(TrendChartActivity.class);
        }
    }

    private void initPagesAndTabs() {
        // 设置 Pages
        List<Fragment> fragments = new ArrayList<>();
        // Pages are created with the codes 0, 1001 and 1002 in tab order, and titles are matched
        // to tabs by index, so the titles array must follow this order.
        fragments.add(IncomeBreakdownPageFragment.newInstance(0));
        fragments.add(IncomeBreakdownPageFragment.newInstance(1001));
        fragments.add(IncomeBreakdownPageFragment.newInstance(1002));

        IncomeBreakdownPagerAdapter pagerAdapter = new IncomeBreakdownPagerAdapter(getSupportFragmentManager(), fragments);
        mVp.setAdapter(pagerAdapter);
        // A limit of 2 keeps the pages on both sides of the current one alive, so with three pages
        // none is destroyed while swiping.
        mVp.setOffscreenPageLimit(2);

        // 设置 Tabs
        mTl.setupWithViewPager(mVp);
        // setupWithViewPager has just created one tab per page, so the custom views are applied
        // after it. getTabAt returns null for an index past the tab count, and the null check
        // skips those titles if the array has more entries than there are pages.
        String[] tabs = mContext.getResources().getStringArray(R.array.income_breakdown_tabs);
        for (int i=0;i<tabs.length;i++) {
            TabLayout.Tab tabItem = mTl.getTabAt(i);
            if (tabItem != null) {
                tabItem.setCustomView(R.layout.activity_income_breakdown_tab_item);
                if (tabItem.getCustomView() != null) {
                    TextView tv_tab_text= tabItem.getCustomView().findViewById(R.id.tv_income_breakdown_tab_item_tabtext);
                    tv_tab_text.setText(tabs[i]);
                    View iv_indicator = tabItem.getCustomView().findViewById(R.id.iv_income_breakdown_tab_item_tabindicator);
                    // Only the first tab shows its indicator at the start, matching the
                    // ViewPager's initial page 0; later changes are left to the listener below.
                    ViewUtils.setIsVisible(iv_indicator, i == 0);
                }
            }
        }

        mTl.addOnTabSelectedListener(new OnTabSelectedListenerWrap() {
            @Override
            public void onTabSelectedWrap(TabLayout.Tab tab) {
                // 选中 tab
                if (tab.getCustomView() != null) {
                    View iv_indicator = tab.getCustomView().findViewById(R.id.iv_income_breakdown_tab_item_tabindicator);
                    ViewUtils.setIsVisible(iv_indicator, true);
                }
            }

            @Override
            public void onTabUnselectedWrap(TabLayout.Tab tab) {
                // 未选中 tab
                if (tab.getCustomView() != null) {
                    View iv_indicator = tab.getCustomView().findViewById(R.id.iv_income_breakdown_tab_item_tabindicator);
                    ViewUtils.setIsVisible(iv_indicator, false);
                }
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_income_breakdown;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }
}
