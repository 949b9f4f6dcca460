/*
 * Wires the views of a TrendChartActivity into its fields for the daily and monthly line-chart
 * sections, and clears them again. A constructor looks up each required view by id under a root
 * view and casts it to the field's type. unbind is then called once to null every field, so the
 * activity no longer refers to those views.
 */
package com.lanvatra.renrenzhuan.ui.trendchart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;
import com.github.mikephil.charting.charts.LineChart;

public class TrendChartActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TrendChartActivity target;

  @UiThread
  public TrendChartActivity_ViewBinding(TrendChartActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrendChartActivity_ViewBinding(TrendChartActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the given
    // class; the quoted field name appears in that error message.
    target.mLineChartDaily = Utils.findRequiredViewAsType(source, R.id.linechart_trend_chart_daily, "field 'mLineChartDaily'", LineChart.class);
    target.mTvDailyTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_chart_daily_title, "field 'mTvDailyTitle'", TextView.class);
    target.mLlDailySelectType = Utils.findRequiredViewAsType(source, R.id.ll_trend_chart_daily_select_type, "field 'mLlDailySelectType'", LinearLayout.class);
    target.mTvDailyType = Utils.findRequiredViewAsType(source, R.id.tv_trend_chart_daily_type, "field 'mTvDailyType'", TextView.class);
    target.mIvDailySelectType = Utils.findRequiredViewAsType(source, R.id.iv_trend_chart_daily_select_type, "field 'mIvDailySelectType'", ImageView.class);
    target.mLineChartMonthly = Utils.findRequiredViewAsType(source, R.id.linechart_trend_chart_monthly, "field 'mLineChartMonthly'", LineChart.class);
    target.mTvMonthlyTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_chart_monthly_title, "field 'mTvMonthlyTitle'", TextView.class);
    target.mLlMonthlySelectType = Utils.findRequiredViewAsType(source, R.id.ll_trend_chart_monthly_select_type, "field 'mLlMonthlySelectType'", LinearLayout.class);
    target.mTvMonthlyType = Utils.findRequiredViewAsType(source, R.id.tv_trend_chart_monthly_type, "field 'mTvMonthlyType'", TextView.class);
    target.mIvMonthlySelectType = Utils.findRequiredViewAsType(source, R.id.iv_trend_chart_monthly_select_type, "field 'mIvMonthlySelectType'", ImageView.class);
    target.mIvMonthlySelectDate = Utils.findRequiredViewAsType(source, R.id.iv_trend_chart_monthly_select_date, "field 'mIvMonthlySelectDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendChartActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChartDaily = null;
    target.mTvDailyTitle = null;
    target.mLlDailySelectType = null;
    target.mTvDailyType = null;
    target.mIvDailySelectType = null;
    target.mLineChartMonthly = null;
    target.mTvMonthlyTitle = null;
    target.mLlMonthlySelectType = null;
    target.mTvMonthlyType = null;
    target.mIvMonthlySelectType = null;
    target.mIvMonthlySelectDate = null;
  }
}
