/*
 * Withdrawal history entries, each with a type name, an integer status code, amount, reason and
 * creation time. Amount and time stay strings, while status is numeric so callers can switch on
 * it.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class WithdrawRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String type_name;
        private int status;
        private String amount;
        private String reason;
        private String created_at;

        public String getType_name() {
            return type_name;
        }

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getReason() {
            return reason;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
