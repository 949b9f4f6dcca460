/*
 * Friends list with firstFriendTotal and secondFriendTotal counts, plus one entry per friend
 * holding avatar, nickname, member name, amount, account and mobile.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class RecruitFriendsBean {

    private int firstFriendTotal;
    private int secondFriendTotal;
    private List<ListBean> list;

    public int getFirstFriendTotal() {
        return firstFriendTotal;
    }

    public int getSecondFriendTotal() {
        return secondFriendTotal;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String head_imgurl;
        private String nickname;
        private String trans_member_name;
        private String amount;
        private String account;
        private String mobile;
        /**
         * Local UI toggle for showing a friend's contact details. Being transient, it is excluded
         * from Java serialization; it starts false and is changed only through
         * setContactInformationVisibility.
         */
        private transient boolean contactInformationVisible;

        public String getHead_imgurl() {
            return head_imgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTrans_member_name() {
            return trans_member_name;
        }

        public String getAmount() {
            return amount;
        }

        public String getAccount() {
            return account;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isContactInformationVisible() {
            return contactInformationVisible;
        }

        public void setContactInformationVisibility(boolean contactInformationVisible) {
            this.contactInformationVisible = contactInformationVisible;
        }
    }
}
