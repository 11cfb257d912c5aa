/*
 * Holds one team state as seven plain mutable properties: an int status code, an int count and
 * five strings. Setters store values as given. Nothing checks status against a range or ties count
 * to any other field.
 */
package com.cydefen.gaomi.pojo;

/**
 * Own team state: status 1 owner, 2 pending, 3 refused, 4 member.
 */
public class GroupStatus {

    private int status;
    private String group_name;
    /**
     * The field named string has the plain accessors getString and setString, which give the
     * JavaBeans property string.
     */
    private String string;
    private String username;
    private String mobile;
    private int count;
    /**
     * create_time is a raw string that is never parsed here.
     */
    private String create_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
