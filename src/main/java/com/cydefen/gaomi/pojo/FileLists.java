/*
 * Groups file entries under one time string: the outer class holds that string and a ListBean
 * list, and each entry is a plain mutable bean. Nothing checks that an entry's update_time falls
 * under the group's time, so the grouping is only as correct as the data set into it.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Recent cloud uploads of one day.
 */
public class FileLists {

    private String time;
    /**
     * list stays null until set and is stored by reference, not copied.
     */
    private List<ListBean> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One uploaded file; select is the local check state.
     */
    public static class ListBean {
        private int type;
        private String file_name;
        private String file_url;
        private String update_time;
        /**
         * isSelect starts false for each entry, and toggling one entry's flag never affects the
         * other entries or the group.
         */
        private boolean isSelect;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
