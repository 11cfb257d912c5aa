/*
 * Holds a folder's pid, name and update time as plain mutable properties with no validation.
 */
package com.cydefen.gaomi.pojo;

/**
 * Cloud folder; pid is the id to open it with.
 */
public class CloudFolder {

    /**
     * pid defaults to 0 until set, so an unset folder and a pid of 0 look the same.
     */
    private int pid;
    private String file_name;
    private String update_time;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
