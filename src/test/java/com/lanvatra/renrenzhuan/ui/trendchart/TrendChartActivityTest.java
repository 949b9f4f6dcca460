/*
 * Tests the trend screen's two line charts: an hourly chart for today, filtered by content type
 * through a popup list, and a daily chart for a range picked in the date-range dialog. entries
 * flattens a chart's first data set into "label=value " pairs, and pickRange drives the dialog.
 * Both helpers therefore rely on one data set per chart and on the dialog tag
 * "TrendChartActivity".
 */
package com.lanvatra.renrenzhuan.ui.trendchart;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TrendChartActivityTest extends AppTestCase {

    /**
     * Each point prints as its attached data when that is set (a MM-dd label on the range chart),
     * or else as its x cast to int (the hour). Then comes '=' and y truncated to int, so hour 9
     * with value 5 gives "9=5 ".
     */
    private static String entries(TrendChartActivity activity, int chartId) {
        StringBuilder sb = new StringBuilder();
        for (Entry e : ((LineChart) activity.findViewById(chartId)).getData().getDataSetByIndex(0).getValues()) {
            sb.append(e.getData() != null ? e.getData() : (int) e.getX()).append('=').append((int) e.getY()).append(' ');
        }
        return sb.toString();
    }

    /**
     * Uses getFragmentManager rather than the support manager because the picker is a framework
     * DialogFragment. It sets both spinners directly and confirms. The month is reduced by one
     * because DatePicker counts months from 0 while LocalDate counts from 1. settle lets the
     * reload that follows finish.
     */
    private void pickRange(TrendChartActivity activity, LocalDate start, LocalDate end) {
        click(activity.findViewById(R.id.iv_trend_chart_monthly_select_date));
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag("TrendChartActivity")).getDialog();
        ((DatePicker) dialog.findViewById(DatePickerDialog.START_PICKER_ID)).updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        ((DatePicker) dialog.findViewById(DatePickerDialog.END_PICKER_ID)).updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
    }

    @Test
    public void typesDailyChartAndMonthlyChartOfPickedRange() {
        signIn("wx-zhangsan");
        TrendChartActivity activity = start(TrendChartActivity.class);
        StringBuilder allDay = new StringBuilder();
        // Expected hourly line: all 24 hours, with 5 at hour 9, 3 at hour 10 and 0 elsewhere, i.e.
        // "0=0 … 9=5 10=3 … 23=0 ".
        for (int h = 0; h < 24; h++) allDay.append(h).append('=').append(h == 9 ? 5 : h == 10 ? 3 : 0).append(' ');
        assertEquals(allDay.toString(), entries(activity, R.id.linechart_trend_chart_daily));

        click(activity.findViewById(R.id.ll_trend_chart_daily_select_type));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView types = popup.findViewById(R.id.rv_trend_chart_pw_select_type);
        settle();
        // The list starts with 全部 ("all") and then three categories, so position 2 is the second
        // category.
        assertEquals("全部|热门资讯|娱乐八卦|财经新闻|", texts(types));
        click(types.findViewHolderForAdapterPosition(2).itemView);
        settle();
        assertEquals("今日娱乐八卦分时趋势", text(activity.getWindow().getDecorView(), R.id.tv_trend_chart_daily_title));
        // Choosing that type drops only hour 9 to 0. So the 3 at hour 10 belongs to this type, and
        // the 5 at hour 9 belongs to another type.
        assertEquals(allDay.toString().replace("9=5", "9=0"), entries(activity, R.id.linechart_trend_chart_daily));

        LocalDate today = LocalDate.now();
        // A four-day range ending today gives one point per day, labelled MM-dd, including a day
        // whose value is 0.
        pickRange(activity, today.minusDays(3), today);
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MM-dd");
        assertEquals(today.minusDays(3).format(md) + "=10 " + today.minusDays(2).format(md) + "=0 "
                + today.minusDays(1).format(md) + "=4 " + today.format(md) + "=8 ", entries(activity, R.id.linechart_trend_chart_monthly));

        // A start date after the end date is refused with a toast; the title check below shows the
        // previous range is kept.
        pickRange(activity, today, today.minusDays(1));
        assertEquals(activity.getString(R.string.trend_chart_toast_startdate_greaterthan_enddate), ShadowToast.getTextOfLatestToast());

        // Feeding the callback an empty list directly clears the chart to no points. The title
        // keeps the last accepted range (LocalDate's yyyy-MM-dd form) and the all-types label.
        activity.onGetMonthlyLineChart(new ArrayList<>(), true);
        assertEquals("", entries(activity, R.id.linechart_trend_chart_monthly));
        assertEquals(today.minusDays(3) + " 至 " + today + " 全部趋势", text(activity.getWindow().getDecorView(), R.id.tv_trend_chart_monthly_title));
    }
}
