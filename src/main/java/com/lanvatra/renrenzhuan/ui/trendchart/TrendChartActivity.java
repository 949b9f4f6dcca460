/*
 * Shows two line charts of a per-type count: a daily chart plotted by hour and a monthly chart
 * over a chosen date range. On start it asks the presenter for the type list, and on success the
 * first type is stamped into both type labels (the name as text, the id as the view tag) and only
 * the daily chart is loaded. Those tags are the shared state: each popup pick rewrites a tag and
 * reloads, and the load methods read the id back from the tag. The monthly chart loads once a date
 * range is picked, and a monthly type pick is refused until then; the onGet callbacks hide the
 * loading indicator and redraw the charts.
 */
package com.lanvatra.renrenzhuan.ui.trendchart;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.bean.TrendChartDailyBean;
import com.lanvatra.renrenzhuan.bean.TrendChartMonthlyBean;
import com.lanvatra.renrenzhuan.util.DateUtils;
import com.lanvatra.renrenzhuan.util.ListUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.lanvatra.renrenzhuan.widget.popup.CustomPopupWindow;
import com.lanvatra.renrenzhuan.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 走势图
 */
public class TrendChartActivity extends BaseMvpActivity<TrendChartPresenter, TrendChartModel> implements TrendChartContract.IView, View.OnClickListener {

    /**
     * Tapping this row opens the daily type popup; the arrow icon below points up while that popup
     * is shown.
     */
    @BindView(R.id.ll_trend_chart_daily_select_type)
    LinearLayout mLlDailySelectType;
    @BindView(R.id.tv_trend_chart_daily_title)
    TextView mTvDailyTitle;
    /**
     * Shows the selected daily type name; its tag holds that type's Integer id, which
     * getDailyChartDatas reads to build the request.
     */
    @BindView(R.id.tv_trend_chart_daily_type)
    TextView mTvDailyType;
    @BindView(R.id.iv_trend_chart_daily_select_type)
    ImageView mIvDailySelectType;
    @BindView(R.id.linechart_trend_chart_daily)
    LineChart mLineChartDaily;
    @BindView(R.id.ll_trend_chart_monthly_select_type)
    LinearLayout mLlMonthlySelectType;
    @BindView(R.id.tv_trend_chart_monthly_title)
    TextView mTvMonthlyTitle;
    /**
     * Same role as the daily type label: the text is the type name and the tag its Integer id,
     * read by getMonthlyChartDatas.
     */
    @BindView(R.id.tv_trend_chart_monthly_type)
    TextView mTvMonthlyType;
    @BindView(R.id.iv_trend_chart_monthly_select_type)
    ImageView mIvMonthlySelectType;
    @BindView(R.id.linechart_trend_chart_monthly)
    LineChart mLineChartMonthly;
    /**
     * Opens the date-range dialog that sets mStartDate and mEndDate and then loads the monthly
     * chart.
     */
    @BindView(R.id.iv_trend_chart_monthly_select_date)
    ImageView mIvMonthlySelectDate;

    /**
     * Filled by the last successful onGetTypes; this same list instance is given to both popup
     * adapters, and it is cleared and refilled in place rather than replaced.
     */
    private List<HomeListBean.ListBean> mTypeDatas = new ArrayList<>();

    /**
     * Built on first open and reused afterwards, so its height is fixed by the type count at that
     * first moment.
     */
    private CustomPopupWindow mDailySelectTypePw;

    private CustomPopupWindow mMonthlySelectTypePw;

    /**
     * Monthly range in DateUtils.PATTERN_SHORT form; both stay null until a valid range is picked
     * in the date dialog.
     */
    private String mStartDate, mEndDate;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_trend_chart;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // All three taps go to onClick, which routes by view id.
        mLlDailySelectType.setOnClickListener(this);
        mLlMonthlySelectType.setOnClickListener(this);
        mIvMonthlySelectDate.setOnClickListener(this);

        // Sets the placeholder text and color each chart shows while it has no data, which is its
        // state until the first load returns.
        setLineChartNoDataStyle(mLineChartDaily);
        setLineChartNoDataStyle(mLineChartMonthly);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the load chain: types first, then the daily chart from inside onGetTypes.
        getTypes();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_trend_chart_daily_select_type:
                showDailySelectTypePw();
                break;
            case R.id.ll_trend_chart_monthly_select_type:
                showMonthlySelectTypePw();
                break;
            case R.id.iv_trend_chart_monthly_select_date:
                showMonthlySelectDateDialog();
                break;
            default:
                break;
        }
    }

    private void setLineChartNoDataStyle(LineChart lineChart) {
        lineChart.setNoDataText(getString(R.string.trend_chart_no_data));
        lineChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.color_202020));
        lineChart.invalidate();
    }

    /**
     * 日图表，选择类型
     */
    private void showDailySelectTypePw() {
        // Without types there is nothing to list, so only a toast is shown and no popup is built.
        if (ListUtils.isEmpty(mTypeDatas)) {
            showToast(getString(R.string.trend_chart_empty_types));
            return;
        }
        mIvDailySelectType.setImageResource(R.drawable.trend_chart_arrow_top);
        if (mDailySelectTypePw == null) {
            // Height is 45 per item, capped at 270 when there are more than six; e.g. 4 types give
            // 180, while 8 types stay at 270.
            int height = 270;
            if (mTypeDatas.size() <= 6) {
                height = mTypeDatas.size() * 45;
            }
            mDailySelectTypePw = new CustomPopupWindow.Builder(mContext)
                    .contentView(R.layout.activity_trend_chart_pw_select_type)
                    .width(90)
                    .height(height)
                    .build();
            // The arrow set to point up above is turned back down whenever the popup closes,
            // however it closes.
            mDailySelectTypePw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mIvDailySelectType.setImageResource(R.drawable.trend_chart_arrow_bottom);
                }
            });
            // The list lives inside the popup layout, so it is looked up through the popup.
            RecyclerView recyclerView = mDailySelectTypePw.findViewById(R.id.rv_trend_chart_pw_select_type);
            recyclerView.setLayoutManager(new WrapLinearLayoutManager(mContext));
            TrendChartSelectTypeAdapter typeAdapter = new TrendChartSelectTypeAdapter(mTypeDatas);
            typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The popup closes on every tap, including taps that go on to change nothing.
                    dismissPw(mDailySelectTypePw);
                    // Guards against a position that no longer exists in the list.
                    if (ListUtils.isEmpty(mTypeDatas) || mTypeDatas.size() <= position) {
                        return;
                    }
                    HomeListBean.ListBean bean = mTypeDatas.get(position);
                    // Picking the type already shown, matched by the Integer id in the tag, does
                    // not reload.
                    if (mTvDailyType.getTag() != null && mTvDailyType.getTag() instanceof Integer && (int) mTvDailyType.getTag() == bean.getId()) {
                        return;
                    }
                    mTvDailyType.setText(bean.getTypes_name());
                    mTvDailyType.setTag(bean.getId());
                    // getDailyChartDatas does not show loading itself, so it is shown here;
                    // onGetDailyChartDatas hides it.
                    showLoading();
                    getDailyChartDatas();
                }
            });
            recyclerView.setAdapter(typeAdapter);
        }
        showPw(mDailySelectTypePw, mLlDailySelectType, Gravity.END);
    }

    /**
     * 月图表，选择类型
     */
    private void showMonthlySelectTypePw() {
        // Same guard as the daily popup: no types means only a toast.
        if (ListUtils.isEmpty(mTypeDatas)) {
            showToast(getString(R.string.trend_chart_empty_types));
            return;
        }
        mIvMonthlySelectType.setImageResource(R.drawable.trend_chart_arrow_top);
        if (mMonthlySelectTypePw == null) {
            // Same height rule as the daily popup: 45 per item, capped at 270.
            int height = 270;
            if (mTypeDatas.size() <= 6) {
                height = mTypeDatas.size() * 45;
            }
            mMonthlySelectTypePw = new CustomPopupWindow.Builder(mContext)
                    .contentView(R.layout.activity_trend_chart_pw_select_type)
                    .width(90)
                    .height(height)
                    .build();
            mMonthlySelectTypePw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mIvMonthlySelectType.setImageResource(R.drawable.trend_chart_arrow_bottom);
                }
            });
            RecyclerView recyclerView = mMonthlySelectTypePw.findViewById(R.id.rv_trend_chart_pw_select_type);
            recyclerView.setLayoutManager(new WrapLinearLayoutManager(mContext));
            TrendChartSelectTypeAdapter typeAdapter = new TrendChartSelectTypeAdapter(mTypeDatas);
            typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    dismissPw(mMonthlySelectTypePw);
                    // Monthly data needs a date range, so a type pick before a range is chosen
                    // only shows a toast and leaves the label and tag unchanged.
                    if (StringUtils.isEmpty(mStartDate) || StringUtils.isEmpty(mEndDate)) {
                        showToast(getString(R.string.trend_chart_empty_monthly_date_range));
                        return;
                    }
                    if (ListUtils.isEmpty(mTypeDatas) || mTypeDatas.size() <= position) {
                        return;
                    }
                    HomeListBean.ListBean bean = mTypeDatas.get(position);
                    // Re-picking the type already shown does not reload.
                    if (mTvMonthlyType.getTag() != null && mTvMonthlyType.getTag() instanceof Integer && (int) mTvMonthlyType.getTag() == bean.getId()) {
                        return;
                    }
                    mTvMonthlyType.setText(bean.getTypes_name());
                    mTvMonthlyType.setTag(bean.getId());
                    // No showLoading here, since getMonthlyChartDatas shows it itself.
                    getMonthlyChartDatas();
                }
            });
            recyclerView.setAdapter(typeAdapter);
        }
        showPw(mMonthlySelectTypePw, mLlMonthlySelectType, Gravity.END);
    }

    /**
     * 月图表日期范围选择
     */
    private void showMonthlySelectDateDialog() {
        // The dialog opens preset to today's date.
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH);
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
                // One Calendar is reused: set to the start day and formatted twice, then set to
                // the end day and formatted twice. Months arrive zero-based, as the dialog was
                // seeded with Calendar.MONTH, matching Calendar.set.
                Calendar calendar = Calendar.getInstance();
                calendar.set(yearStart, monthStart, dayStart);
                String startDate = DateUtils.format(calendar.getTime(), DateUtils.PATTERN_SHORT);
                // This second form is parsed as a long below so the two days compare numerically.
                String formatStartDate = DateUtils.format(calendar.getTime(), DateUtils.PATTERN_SHORT_WITHOUT_UNDERLINE);
                calendar.set(yearEnd, monthEnd, dayEnd);
                String endDate = DateUtils.format(calendar.getTime(), DateUtils.PATTERN_SHORT);
                String formatEndDate = DateUtils.format(calendar.getTime(), DateUtils.PATTERN_SHORT_WITHOUT_UNDERLINE);
                // If either form does not parse as a long, the NumberFormatException is caught and
                // the range is not applied.
                try {
                    // A start after the end is rejected with a toast and the previous range is
                    // kept; equal days pass.
                    if (Long.valueOf(formatStartDate) > Long.valueOf(formatEndDate)) {
                        showToast(R.string.trend_chart_toast_startdate_greaterthan_enddate);
                        return;
                    }
                    // The range is stored before loading, and the load uses whatever monthly type
                    // the label tag holds.
                    mStartDate = startDate;
                    mEndDate = endDate;
                    getMonthlyChartDatas();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, currentYear, currentMonth, currentDay);
        // Selectable years run from a fixed first year up to the current year.
        int beginYear = 2019;
        int endYear = currentYear;
        dpd.setYearRange(beginYear, endYear);
        dpd.setCancelable(true);
        // Shown through the activity's fragment manager, tagged with this class's simple name.
        dpd.show(getFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 获取所有类型
     */
    private void getTypes() {
        // Without a presenter nothing is requested and no loading indicator is shown.
        if (mPresenter == null) {
            return;
        }
        showLoading();
        mPresenter.getTypes();
    }

    /**
     * 获取所有类型回调
     */
    @Override
    public void onGetTypes(List<HomeListBean.ListBean> datas, boolean isSuccess) {
        if (isSuccess) {
            // Refilled in place so the popup adapters, which hold this same list, see the new
            // items.
            mTypeDatas.clear();
            mTypeDatas.addAll(datas);
            if (ListUtils.notEmpty(mTypeDatas)) {
                // The first type becomes the default for both charts, but only the daily chart
                // loads now; the monthly one waits for a date range.
                mTvDailyType.setText(mTypeDatas.get(0).getTypes_name());
                mTvDailyType.setTag(mTypeDatas.get(0).getId());
                mTvMonthlyType.setText(mTypeDatas.get(0).getTypes_name());
                mTvMonthlyType.setTag(mTypeDatas.get(0).getId());
                // Loading stays visible here; onGetDailyChartDatas hides it.
                getDailyChartDatas();
            } else {
                // An empty list or a failed request ends the loading started in getTypes.
                hideLoading();
            }
        } else {
            hideLoading();
        }
    }

    /**
     * 根据所选类型，加载日图表数据
     */
    private void getDailyChartDatas() {
        if (mPresenter == null) {
            return;
        }
        // A null tag means no type has been set yet by onGetTypes or the popup.
        if (mTvDailyType.getTag() == null) {
            showToast(getString(R.string.trend_chart_empty_selected_type));
            return;
        }
        // Only an Integer tag leads to a request; any other tag ends here without a toast.
        if (mTvDailyType.getTag() instanceof Integer) {
            int typeId = (int) mTvDailyType.getTag();
            mPresenter.getDailyChartDatas(typeId);
        }
    }

    @Override
    public void onGetDailyChartDatas(List<TrendChartDailyBean.ListBean> datas, boolean isSuccess) {
        // Loading is hidden on failure too; on failure the chart keeps what it already shows.
        hideLoading();
        if (isSuccess) {
            // The title reads the label text, which was set before this request was made.
            mTvDailyTitle.setText(getString(R.string.trend_chart_daily_title, mTvDailyType.getText()));
            setDailyChartData(mLineChartDaily, datas);
        }
    }

    /**
     * 根据所选日期范围与类型，加载月图表数据
     */
    private void getMonthlyChartDatas() {
        if (mPresenter == null) {
            return;
        }
        if (mTvMonthlyType.getTag() == null) {
            showToast(getString(R.string.trend_chart_empty_selected_type));
            return;
        }
        if (mTvMonthlyType.getTag() instanceof Integer) {
            // Loading is shown only when a request is actually sent; onGetMonthlyLineChart hides
            // it.
            showLoading();
            int typeId = (int) mTvMonthlyType.getTag();
            mPresenter.getMonthlyLineChart(typeId, mStartDate, mEndDate);
        }
    }

    @Override
    public void onGetMonthlyLineChart(List<TrendChartMonthlyBean.ListBean> datas, boolean isSuccess) {
        hideLoading();
        if (isSuccess) {
            // The title uses the first and last returned days when data exist, and falls back to
            // the picked range when the list is empty; e.g. three entries give the first and third
            // entries' month_day.
            String startDate = ListUtils.notEmpty(datas) ? datas.get(0).getMonth_day() : mStartDate;
            String endDate = ListUtils.notEmpty(datas) ? datas.get(datas.size() - 1).getMonth_day() : mEndDate;
            mTvMonthlyTitle.setText(getString(R.string.trend_chart_monthly_title, startDate, endDate, mTvMonthlyType.getText()));
            setMonthlyChartData(mLineChartMonthly, datas);
        }
    }

    /**
     * 展示日图表
     */
    private void setDailyChartData(LineChart chart, List<TrendChartDailyBean.ListBean> datas) {
        // 先清空旧数据
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            // The old set's values are emptied first, so an empty response leaves a blank chart
            // instead of the previous line.
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(null);
        }
        // With no data the chart is only redrawn, and the styling and zoom below are skipped.
        if (ListUtils.isEmpty(datas)) {
            chart.invalidate();
            return;
        }
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // X is the hour reported by each item and Y its count, so point positions follow the
            // hours, not list order.
            entryList.add(new Entry(datas.get(i).getHour(), datas.get(i).getTrans_water_count()));
        }
        // No label, since the legend is turned off below.
        LineDataSet set = new LineDataSet(entryList, null);
        set.setMode(LineDataSet.Mode.LINEAR); // 设置线为折线
        set.setColor(ContextCompat.getColor(mContext, R.color.color_f44336));
        set.setLineWidth(1f); // 设置线的宽度
        set.setDrawCircles(true); // 是否显示点
        set.setCircleColor(ContextCompat.getColor(mContext, R.color.color_f44336)); // 设置点的颜色
        set.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.color_f44336)); // 设置点的内洞颜色
        set.setCircleRadius(2f); // 设置点的大小
        set.setHighlightEnabled(false); // 是否禁用点击高亮线
        set.setHighLightColor(ContextCompat.getColor(mContext, R.color.color_f44336)); // 设置点击交点后显示交高亮线的颜色
        set.setHighlightLineWidth(0.5f); // 设置点击交点后显示高亮线宽
        set.setDrawValues(true); // 是否显示每个节点的文本值
        set.setValueTextColor(ContextCompat.getColor(mContext, R.color.color_f44336)); // 设置点节点文字的颜色
        set.setValueTextSize(10f); // 设置点节点文字的大小
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // String.valueOf on a float always contains a decimal point, e.g. "12.0" for 12,
                // and the label is that text passed through substringBeforePoint.
                return StringUtils.substringBeforePoint(String.valueOf(value));
            }
        });

        // A new LineData replaces the whole chart data, so only this one set is drawn.
        LineData lineData = new LineData(set);
        chart.setData(lineData);
        chart.setLogEnabled(false);
        chart.setExtraOffsets(10f, 10f, 10f, 10f); // 设置表图与View边界的间距
        chart.getDescription().setEnabled(false); // 是否显示右下角描述
        chart.getLegend().setEnabled(false); // 是否显示图例说明
        chart.setDrawGridBackground(false); // 是否显示表格背景
        chart.setDrawBorders(false); // 是否显示边框
        chart.setTouchEnabled(true); // 设置是否可以触摸
        chart.setDragEnabled(true); // 设置是否可以拖拽
        chart.setScaleEnabled(false); // 是否可以缩放
        chart.setPinchZoom(true); // 如果禁用,扩展可以在x轴和y轴分别完成
        chart.animateX(1000); // 进入动画
        chart.setDoubleTapToZoomEnabled(true); // 设置是否可以通过双击屏幕放大图表
        chart.setHighlightPerDragEnabled(false); // 设置拖拽时是否显示高亮线
        chart.setDragDecelerationEnabled(false); // 设置拖拽后是否有减速效果
        // zoom multiplies the current scale, and the chart clamps the scale at its minimum, so
        // factor 0 first resets to the fully zoomed-out view; the next call then sets the scale
        // from the point count.
        chart.zoom(0f, 1f, 0f, 0f);
        // Aims at about nine points per screen: 24 points give 24 / 9 ≈ 2.67 times, and the rest
        // is reached by dragging; fewer than nine points give a factor below 1, which the chart
        // clamps to 1, so all points stay in view.
        chart.zoom(datas.size() / 9f, 1f, 0f, 0f); // 按节点数横向缩放

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(true); // 设置x轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置标签位置
        xAxis.setAxisLineWidth(1f); // 设置x轴线宽度
        xAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.color_cccccc)); // 设置x轴线颜色
        xAxis.setDrawLabels(true); // 设置x轴标签
        xAxis.setDrawGridLines(false); // 设置从该轴到图表中绘制网格线
        xAxis.setTextSize(10f); // 设置标签的textSize
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_202020)); // 设置标签的textColor
        xAxis.setGranularityEnabled(true); // 是否以Granularity为最小单位
        xAxis.setGranularity(1f); // 这样有两个相同的浮动值将不会显示在轴上
        // Starting x at 0 puts hour 0 at the left edge, even when the first hour returned is
        // later.
        xAxis.setAxisMinimum(0f);

        chart.getAxisRight().setEnabled(false);
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(mContext, R.color.color_cccccc)); // 设置左边Y轴线颜色
        yAxisLeft.setAxisLineWidth(1f); // 设置左边Y轴线宽度
        yAxisLeft.setDrawGridLines(false);
        // Y values appear only as the point labels set on the data set; the axis itself shows no
        // numbers.
        yAxisLeft.setDrawLabels(false); // 不显示左边Y轴字
        yAxisLeft.setAxisMinimum(0f);

        chart.getLegend().setEnabled(false); // 是否显示图例说明

        chart.invalidate();
    }

    /**
     * 展示月图表
     */
    private void setMonthlyChartData(LineChart chart, List<TrendChartMonthlyBean.ListBean> datas) {
        // 先清空旧数据
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            // Emptying the old set first means an empty response leaves a blank chart.
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(null);
        }
        // With no data the chart is only redrawn, and the rest of the setup is skipped.
        if (ListUtils.isEmpty(datas)) {
            chart.invalidate();
            return;
        }
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Monthly x is the list index, and each entry carries its month_day string as data,
            // which the x axis formatter reads back.
            entryList.add(new Entry(i, datas.get(i).getTrans_water_count(), datas.get(i).getMonth_day()));
        }
        // No label, since the legend is turned off below.
        LineDataSet set = new LineDataSet(entryList, null);
        set.setMode(LineDataSet.Mode.LINEAR); // 设置线为折线
        set.setColor(ContextCompat.getColor(mContext, R.color.color_2979ff));
        set.setLineWidth(1f); // 设置线的宽度
        set.setDrawCircles(true); // 是否显示点
        set.setCircleColor(ContextCompat.getColor(mContext, R.color.color_2979ff)); // 设置点的颜色
        set.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.color_2979ff)); // 设置点的内洞颜色
        set.setCircleRadius(2f); // 设置点的大小
        set.setHighlightEnabled(false); // 是否禁用点击高亮线
        set.setHighLightColor(ContextCompat.getColor(mContext, R.color.color_2979ff)); // 设置点击交点后显示交高亮线的颜色
        set.setHighlightLineWidth(0.5f); // 设置点击交点后显示高亮线宽
        set.setDrawValues(true); // 是否显示每个节点的文本值
        set.setValueTextColor(ContextCompat.getColor(mContext, R.color.color_2979ff)); // 设置点节点文字的颜色
        set.setValueTextSize(10f); // 设置点节点文字的大小
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Same value labels as the daily chart: the float's text passed through
                // substringBeforePoint.
                return StringUtils.substringBeforePoint(String.valueOf(value));
            }
        });

        LineData lineData = new LineData(set);
        chart.setData(lineData);
        chart.setLogEnabled(false);
        chart.setExtraOffsets(10f, 10f, 10f, 10f); // 设置表图与View边界的间距
        chart.getDescription().setEnabled(false); // 是否显示右下角描述
        chart.getLegend().setEnabled(false); // 是否显示图例说明
        chart.setDrawGridBackground(false); // 是否显示表格背景
        chart.setDrawBorders(false); // 是否显示边框
        chart.setTouchEnabled(true); // 设置是否可以触摸
        chart.setDragEnabled(true); // 设置是否可以拖拽
        chart.setScaleEnabled(false); // 是否可以缩放
        chart.setPinchZoom(true); // 如果禁用,扩展可以在x轴和y轴分别完成
        chart.animateX(1000); // 进入动画
        chart.setDoubleTapToZoomEnabled(true); // 设置是否可以通过双击屏幕放大图表
        chart.setHighlightPerDragEnabled(false); // 设置拖拽时是否显示高亮线
        chart.setDragDecelerationEnabled(false); // 设置拖拽后是否有减速效果
        // Same reset-then-zoom as the daily chart, here aiming at six points per screen: 30 days
        // give 30 / 6 = 5 times.
        chart.zoom(0f, 1f, 0f, 0f);
        chart.zoom(datas.size() / 6f, 1f, 0f, 0f); // 按节点数横向缩放

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(true); // 设置x轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置标签位置
        xAxis.setAxisLineWidth(1f); // 设置x轴线宽度
        xAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.color_cccccc)); // 设置x轴线颜色
        xAxis.setDrawLabels(true); // 设置x轴标签
        xAxis.setDrawGridLines(false); // 设置从该轴到图表中绘制网格线
        xAxis.setTextSize(10f); // 设置标签的textSize
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_202020)); // 设置标签的textColor
        xAxis.setGranularityEnabled(true); // 是否以Granularity为最小单位
        xAxis.setGranularity(1f); // 这样有两个相同的浮动值将不会显示在轴上
        // Starting at 0 lines index 0, the first day, up with the left edge.
        xAxis.setAxisMinimum(0f);
        // x轴标签显示对应节点的日期
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            @NotNull
            public String getFormattedValue(float value) {
                // The formatter holds this call's entryList, so labels always match the set just
                // built; the value is cut to an int index, e.g. 2.0 gives the third day, and
                // indexes out of range, such as -1 or entryList.size(), get an empty label.
                if (ListUtils.notEmpty(entryList) && entryList.size() > (int) value && (int) value >= 0) {
                    return String.valueOf(entryList.get((int) value).getData());
                }
                return "";
            }
        });

        chart.getAxisRight().setEnabled(false);
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(mContext, R.color.color_cccccc)); // 设置左边Y轴线颜色
        yAxisLeft.setAxisLineWidth(1f); // 设置左边Y轴线宽度
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawLabels(false); // 不显示左边Y轴字
        // Granularity 1 keeps the axis steps whole, as counts are whole numbers.
        yAxisLeft.setGranularity(1f);
        yAxisLeft.setAxisMinimum(0f);

        chart.getLegend().setEnabled(false); // 是否显示图例说明

        // Redraws the chart so the new data and styling show.
        chart.invalidate();
    }

}
