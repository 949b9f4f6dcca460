/*
 * Home banner list in which each entry holds a path, a link url and a name, read-only through
 * getters; nothing here assigns the fields.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class HomeBannerBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String path;
        private String url;
        private String name;

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
