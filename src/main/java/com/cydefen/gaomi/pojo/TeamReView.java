/*
 * Join applications held as a count plus a list. The count is set separately and not taken from
 * the list's size, so the two can disagree.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Join applications with their count.
 */
public class TeamReView {

    private int count;
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One application: status 0 refused, 1 pending, 2 approved.
     */
    public static class ListBean {
        private int id;
        /**
         * Free text stored exactly as given.
         */
        private String details;
        private String create_time;
        /**
         * Any int is accepted. An unset status reads 0, which the class comment names as refused,
         * so an unset application looks refused.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
