/*
 * Holds one record as a title, a description, a creation time string, an int type code and a list
 * of file URLs, each a plain mutable property. It has the same fields as FileDetailList.ListBean
 * without the id, so a record of this type carries no identifier.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * One client or project record.
 */
public class FileDetails {

    private String title;
    private String description;
    private String create_time;
    private int type;
    /**
     * files_url keeps the passed List reference and stays null until set.
     */
    private List<String> files_url;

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
