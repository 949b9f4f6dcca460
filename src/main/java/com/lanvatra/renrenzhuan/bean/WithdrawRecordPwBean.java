/*
 * Popup option like RecruitPwBean but with a String id; the two-argument constructor shows the
 * divider, and the three-argument form can pass false to hide it.
 */
package com.lanvatra.renrenzhuan.bean;

public class WithdrawRecordPwBean {

    private String text;
    private String id;
    private boolean dividerVisible;

    public WithdrawRecordPwBean(String text, String id) {
        this(text, id, true);
    }

    public WithdrawRecordPwBean(String text, String id, boolean dividerVisible) {
        this.text = text;
        this.id = id;
        this.dividerVisible = dividerVisible;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }
}
