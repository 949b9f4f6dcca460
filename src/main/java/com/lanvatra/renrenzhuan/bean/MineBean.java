/*
 * Profile data for the mine screen: avatar address, name, mobile, invite code, today's and
 * yesterday's money and balance, all held as strings. Its list holds announcement entries whose
 * content MineAnnouncementAdapter shows, with a placeholder when the content is empty.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class MineBean {

    private String head_imgurl;
    private String name;
    private String mobile;
    private String invite_code;
    private String todayMoney;
    private String yesterdayMoney;
    private String balance;
    private List<ListBean> list;

    public String getHead_imgurl() {
        return head_imgurl;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getTodayMoney() {
        return todayMoney;
    }

    public String getYesterdayMoney() {
        return yesterdayMoney;
    }

    public String getBalance() {
        return balance;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
