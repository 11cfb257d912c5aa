/*
 * Holds one day's entries as four ListBean lists alongside four int counters. The class only
 * stores values, so the counters are never computed from list sizes and can disagree with them.
 * Each list and counter is filled and read on its own through its setter and getter.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Schedule of one day: num/count for business, nums/counts for private entries.
 */
public class IndexList {

    /**
     * Int counters start at 0 and change only through their setters. Nothing here checks them
     * against any list's size.
     */
    private int num;
    private int count;
    private int nums;
    private int counts;
    /**
     * All four lists share the ListBean element type and are null until set. Each getter returns
     * the stored list itself, not a copy, so changes made by a caller show up here.
     */
    private List<ListBean> list;
    /**
     * A separate field from list. Nothing here filters entries into it by ListBean.status, so
     * whatever fills it decides what it holds.
     */
    private List<ListBean> status_list;
    private List<ListBean> lists;
    private List<ListBean> status_lists;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getStatus_list() {
        return status_list;
    }

    public void setStatus_list(List<ListBean> status_list) {
        this.status_list = status_list;
    }

    public List<ListBean> getLists() {
        return lists;
    }

    public void setLists(List<ListBean> lists) {
        this.lists = lists;
    }

    public List<ListBean> getStatus_lists() {
        return status_lists;
    }

    public void setStatus_lists(List<ListBean> status_lists) {
        this.status_lists = status_lists;
    }

    /**
     * One entry; status 1 is done.
     */
    public static class ListBean {
        private int id;
        private String title;
        private String content;
        private String client_name;
        private String project_name;
        /**
         * push_status and type_status are plain ints with no value rules here, and an unset one
         * reads 0.
         */
        private int push_status;
        /**
         * Only the class comment gives meaning to 1. Any other int is accepted unchanged, and an
         * unset field reads 0, which is not done.
         */
        private int status;
        /**
         * The time is kept as a string and never parsed, so sorting or comparing by it is up to
         * the caller.
         */
        private String update_time;
        private int type_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public int getPush_status() {
            return push_status;
        }

        public void setPush_status(int push_status) {
            this.push_status = push_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getType_status() {
            return type_status;
        }

        public void setType_status(int type_status) {
            this.type_status = type_status;
        }
    }
}
