/*
 * Daily trend points, each pairing an integer hour with an integer trans_water_count, so they can
 * be plotted without parsing.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class TrendChartDailyBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int hour;
        private int trans_water_count;

        public int getHour() {
            return hour;
        }

        public int getTrans_water_count() {
            return trans_water_count;
        }
    }
}
