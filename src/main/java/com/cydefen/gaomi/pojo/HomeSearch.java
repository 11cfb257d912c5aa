/*
 * Gathers the results of one search into seven independent lists, one per kind of hit, each
 * holding its own static nested bean type. The outer class only stores and returns the lists; it
 * does not merge, sort, count or deduplicate hits, so a hit present in two lists appears twice.
 * Each list stays null until its setter runs, so callers must tell null apart from an empty list
 * before iterating. The nested beans share no base class, so code handling several kinds must read
 * each type separately.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Search hits of every kind.
 */
public class HomeSearch {

    /**
     * Every list field keeps the exact List reference passed to its setter, so changing that list
     * later changes what the getter returns.
     */
    private List<BirthdaysListBean> birthdays_list;
    private List<CalendarListBean> calendar_list;
    /**
     * clientFile_list and clientFileLabel_list hold different row types. The label rows carry a
     * single client_name string rather than ClientFileListBean rows.
     */
    private List<ClientFileListBean> clientFile_list;
    /**
     * Field names mix snake and camel case. A JavaBeans property name is taken from the accessor
     * after get or set, so renaming a field without its accessors, or the other way round, changes
     * what a name-based reader sees.
     */
    private List<CloudStorageFileListBean> cloudStorageFile_list;
    private List<MemosListBean> memos_list;
    private List<ProjectFilesListBean> projectFiles_list;
    private List<ClientFileLabelListBean> clientFileLabel_list;

    /**
     * Getters return the stored list directly, not a copy, so a caller that adds or removes items
     * changes this object's contents.
     */
    public List<BirthdaysListBean> getBirthdays_list() {
        return birthdays_list;
    }

    public void setBirthdays_list(List<BirthdaysListBean> birthdays_list) {
        this.birthdays_list = birthdays_list;
    }

    public List<CalendarListBean> getCalendar_list() {
        return calendar_list;
    }

    public void setCalendar_list(List<CalendarListBean> calendar_list) {
        this.calendar_list = calendar_list;
    }

    public List<ClientFileListBean> getClientFile_list() {
        return clientFile_list;
    }

    public void setClientFile_list(List<ClientFileListBean> clientFile_list) {
        this.clientFile_list = clientFile_list;
    }

    public List<CloudStorageFileListBean> getCloudStorageFile_list() {
        return cloudStorageFile_list;
    }

    public void setCloudStorageFile_list(List<CloudStorageFileListBean> cloudStorageFile_list) {
        this.cloudStorageFile_list = cloudStorageFile_list;
    }

    public List<MemosListBean> getMemos_list() {
        return memos_list;
    }

    public void setMemos_list(List<MemosListBean> memos_list) {
        this.memos_list = memos_list;
    }

    public List<ProjectFilesListBean> getProjectFiles_list() {
        return projectFiles_list;
    }

    public void setProjectFiles_list(List<ProjectFilesListBean> projectFiles_list) {
        this.projectFiles_list = projectFiles_list;
    }

    public List<ClientFileLabelListBean> getClientFileLabel_list() {
        return clientFileLabel_list;
    }

    public void setClientFileLabel_list(List<ClientFileLabelListBean> clientFileLabel_list) {
        this.clientFileLabel_list = clientFileLabel_list;
    }

    /**
     * Birthday hit.
     */
    public static class BirthdaysListBean {
        /**
         * id defaults to 0 and the strings default to null until their setters run.
         */
        private int id;
        private String client_name;
        /**
         * birthday is a raw string that is never parsed or checked here.
         */
        private String birthday;
        private String avatar;
        /**
         * contact_way1 is the only contact string carried; it is stored as given and may be null.
         */
        private String contact_way1;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContact_way1() {
            return contact_way1;
        }

        public void setContact_way1(String contact_way1) {
            this.contact_way1 = contact_way1;
        }
    }

    /**
     * Schedule hit.
     */
    public static class CalendarListBean {
        /**
         * Unlike CalendarDetail, this row carries an int id and only title, client_name and
         * project_name, and there is no conversion between the two types.
         */
        private int id;
        private String title;
        /**
         * client_name and project_name are each a single string and may be null when unset.
         */
        private String client_name;
        private String project_name;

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
    }

    /**
     * Client file hit.
     */
    public static class ClientFileListBean {
        private int id;
        private String client_name;
        private String avatar;
        private String contact_way1;
        /**
         * days is named differently from the day field of ClientFileSearch.ClientfileBean, so the
         * two types cannot be read through one shared accessor name.
         */
        private int days;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContact_way1() {
            return contact_way1;
        }

        public void setContact_way1(String contact_way1) {
            this.contact_way1 = contact_way1;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }

    /**
     * Cloud item hit.
     */
    public static class CloudStorageFileListBean {
        /**
         * Has the same five fields as CloudSearch but is a separate type, so copying between them
         * must be done field by field.
         */
        private int id;
        /**
         * type is an unchecked int code, stored as given.
         */
        private int type;
        private String file_name;
        private String file_url;
        /**
         * update_time is a raw string with no parsing or ordering applied.
         */
        private String update_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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
    }

    /**
     * Memo hit.
     */
    public static class MemosListBean {
        /**
         * Only id and title are carried; id defaults to 0 and title to null until set.
         */
        private int id;
        private String title;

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
    }

    /**
     * Project hit.
     */
    public static class ProjectFilesListBean {
        private int id;
        private String project_name;
        /**
         * days is a plain int that defaults to 0 and has no range check.
         */
        private int days;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }

    /**
     * Label hit; client_name lists its members.
     */
    public static class ClientFileLabelListBean {
        private int id;
        private String label_name;
        /**
         * client_name is one string, not a list, so splitting it into names is left to the caller.
         */
        private String client_name;
        /**
         * count is stored separately and never derived from client_name, so the two can disagree.
         */
        private int count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
