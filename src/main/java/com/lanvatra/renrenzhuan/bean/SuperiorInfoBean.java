/*
 * Details of the user's superior: avatar address, nickname, mobile, level name and account, all
 * strings exposed only through getters.
 */
package com.lanvatra.renrenzhuan.bean;

public class SuperiorInfoBean {

    private String head_imgurl;
    private String nickname;
    private String mobile;
    private String level_name;
    private String account;

    public String getHead_imgurl() {
        return head_imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getAccount() {
        return account;
    }
}
