/*
 * Combines a header (fid, client_name, warranty, label_name) with a list of ListBean records. The
 * header and the records are independent: nothing checks that a record belongs to this fid.
 * Nothing sorts or pages the list here either, so its order is whatever the setter received.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Client file header with a page of its records.
 */
public class FileDetailList {

    /**
     * fid and warranty default to 0 until set, so an unset header reads as zeros and null strings.
     */
    private int fid;
    private String client_name;
    private int warranty;
    private String label_name;
    /**
     * list is null until setList runs. The setter keeps the caller's reference, so edits made to
     * that List after setting are visible through getList.
     */
    private List<ListBean> list;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public int getWarranty() {
        return warranty;
    }

    public void setWarranty(int warranty) {
        this.warranty = warranty;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record: type 0 text, 1 images, 2 document, 3 voice.
     */
    public static class ListBean {
        private int id;
        private String title;
        private String description;
        private String create_time;
        /**
         * type is an unchecked int; a value outside the codes a reader expects is stored as given.
         */
        private int type;
        /**
         * files_url is null when unset, so callers must handle null as well as an empty list. The
         * same List reference passed in is the one returned.
         */
        private List<String> files_url;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getFiles_url() {
            return files_url;
        }

        public void setFiles_url(List<String> files_url) {
            this.files_url = files_url;
        }
    }
}
