/*
 * Connects IncomeBreakdownActivity's three view fields to views found by ID, either in the
 * activity's decor view or under a given root, and clears them again on unbind.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdown;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;
import com.google.android.material.tabs.TabLayout;

public class IncomeBreakdownActivity_ViewBinding implements Unbinder {

    private IncomeBreakdownActivity target;

    @UiThread
    public IncomeBreakdownActivity_ViewBinding(IncomeBreakdownActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeBreakdownActivity_ViewBinding(IncomeBreakdownActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when a view is missing or
        // has the wrong type.
        target.mIvTrendChart = Utils.findRequiredViewAsType(source, R.id.iv_income_breakdown_trend_chart, "field 'mIvTrendChart'", ImageView.class);
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl_income_breakdown, "field 'mTl'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_income_breakdown, "field 'mVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeBreakdownActivity target = this.target;
        // unbind works only once, because target is cleared first, so a second call throws instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvTrendChart = null;
        target.mTl = null;
        target.mVp = null;
    }
}
