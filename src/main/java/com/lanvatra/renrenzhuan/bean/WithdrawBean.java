/*
 * Withdrawal screen data: balance, mobile, selectable amount options and a list of notice strings
 * under matter.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class WithdrawBean {

    private String balance;
    private String mobile;
    private List<ListBean> list;
    private List<String> matter;

    public String getBalance() {
        return balance;
    }

    public String getMobile() {
        return mobile;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<String> getMatter() {
        return matter;
    }

    public static class ListBean {
        private String price;
        /**
         * Transient UI flag for the chosen amount option; it starts false and changes only through
         * setSelected.
         */
        private transient boolean selected;

        public String getPrice() {
            return price;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
