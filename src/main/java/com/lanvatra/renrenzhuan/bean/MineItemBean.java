/*
 * Describes one menu row by icon and title resource ids, a divider flag and a target Class. The
 * three-argument constructor delegates with dividerVisible set to true, so only rows built with
 * the four-argument form can hide their divider.
 */
package com.lanvatra.renrenzhuan.bean;

public class MineItemBean {

    private int imageResId;
    private int titleResId;
    private boolean dividerVisible;
    private Class<?> clazz;

    public MineItemBean(int imageResId, int titleResId, Class<?> clazz) {
        this(imageResId, titleResId, true, clazz);
    }

    public MineItemBean(int imageResId, int titleResId, boolean dividerVisible, Class<?> clazz) {
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.dividerVisible = dividerVisible;
        this.clazz = clazz;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
