/*
 * One popup option with display text and an integer id; the two-argument constructor shows the
 * divider, and passing false to the longer constructor hides it.
 */
package com.lanvatra.renrenzhuan.bean;

public class RecruitPwBean {

    private String text;
    private int id;
    private boolean dividerVisible;

    public RecruitPwBean(String text, int id) {
        this(text, id, true);
    }

    public RecruitPwBean(String text, int id, boolean dividerVisible) {
        this.text = text;
        this.id = id;
        this.dividerVisible = dividerVisible;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }
}
