/*
 * One page of income entries, each with a title, description, amount and transaction time, all as
 * strings, so amounts and times are shown as received without any parsing here.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class IncomeBreakdownPageBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String description;
        private String amount;
        private String trans_time;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }

        public String getTrans_time() {
            return trans_time;
        }
    }
}
