/*
 * Home list response whose entries carry an id, a type name, a path and a price kept as text. Only
 * id and types_name have setters, so callers can change those two after loading, while path and
 * price stay read-only.
 */
package com.lanvatra.renrenzhuan.bean;

import java.util.List;

public class HomeListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String types_name;
        private String path;
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypes_name() {
            return types_name;
        }

        public void setTypes_name(String types_name) {
            this.types_name = types_name;
        }

        public String getPath() {
            return path;
        }

        public String getPrice() {
            return price;
        }
    }
}
