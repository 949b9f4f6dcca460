/*
 * Invite-sharing data: a url, title, description and share image address, read-only through
 * getters.
 */
package com.lanvatra.renrenzhuan.bean;

public class RecruitInvitingNowBean {

    private String url;
    private String title;
    private String describe;
    private String share_img;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getShare_img() {
        return share_img;
    }
}
