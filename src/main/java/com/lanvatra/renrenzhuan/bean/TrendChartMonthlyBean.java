/*
 * Monthly trend points pairing an integer trans_water_count with a month_day label kept as text,
 * unlike the daily chart's integer hour.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class TrendChartMonthlyBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int trans_water_count;
        private String month_day;

        public int getTrans_water_count() {
            return trans_water_count;
        }

        public String getMonth_day() {
            return month_day;
        }
    }
}
