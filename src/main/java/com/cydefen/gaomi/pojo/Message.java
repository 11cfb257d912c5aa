/*
 * Summary row of a message: an int id plus a title and a creation time kept as strings. It has no
 * content field; MessageDetail carries that instead.
 */
package com.cydefen.gaomi.pojo;

/**
 * Message row.
 */
public class Message {

    private int id;
    private String title;
    private String create_time;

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
