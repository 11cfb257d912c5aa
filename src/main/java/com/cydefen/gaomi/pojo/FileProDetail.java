/*
 * Pairs a project header (pid, project_name, descriptions) with a list of ListBean records.
 * ListBean has the same fields as FileDetailList.ListBean but is a separate nested type, so
 * instances of one cannot be assigned to the other. Both levels are plain mutable beans with no
 * validation.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Project header with a page of its records.
 */
public class FileProDetail {

    private int pid;
    private String project_name;
    /**
     * The header field is descriptions, while each record uses description; because the names
     * differ, the two are set separately.
     */
    private String descriptions;
    /**
     * list is null until setList runs and keeps the caller's List reference.
     */
    private List<ListBean> list;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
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
        private int type;
        /**
         * files_url may be null or empty, and the List passed to the setter is the one returned
         * later.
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
