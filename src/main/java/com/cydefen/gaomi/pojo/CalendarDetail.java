/*
 * Carries one schedule entry as thirteen independent properties, nine strings and four int codes,
 * with plain getters and setters. Times and dates are held as raw strings, so no parsing, ordering
 * or time-zone handling happens here. No setter checks or adjusts another field, so the entry is
 * only as consistent as the values put into it.
 */
package com.cydefen.gaomi.pojo;

/**
 * One schedule entry; fid and pid are comma-joined ids.
 */
public class CalendarDetail {

    /**
     * fid and pid are plain strings. This class never splits, trims or validates them, so any
     * handling of their parts is up to the caller.
     */
    private String fid;
    private String pid;
    private String client_name;
    private String project_name;
    /**
     * push_time, task_time and expiration_date are stored as separate strings, and nothing checks
     * their relative order.
     */
    private String push_time;
    private String task_time;
    /**
     * task_type, type, push_status and status are unrelated ints that all default to 0; setting
     * one leaves the others unchanged.
     */
    private int task_type;
    private String expiration_date;
    private String title;
    private String content;
    private int type;
    private int push_status;
    private int status;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getTask_time() {
        return task_time;
    }

    public void setTask_time(String task_time) {
        this.task_time = task_time;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
}
