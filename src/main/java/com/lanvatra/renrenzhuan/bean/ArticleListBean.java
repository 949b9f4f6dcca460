/*
 * Article list response in which each entry carries a title, an image address and a link address,
 * exposed through getters only; nothing here assigns the fields.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class ArticleListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
