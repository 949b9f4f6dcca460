/*
 * Contribution totals for today, yesterday and overall, kept as strings exactly as received.
 */
package com.lanvatra.renrenzhuan.bean;

public class RecruitContributionBean {

    private String todayMoney;
    private String yesterdayMoney;
    private String totalMoney;

    public String getTodayMoney() {
        return todayMoney;
    }

    public String getYesterdayMoney() {
        return yesterdayMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }
}
