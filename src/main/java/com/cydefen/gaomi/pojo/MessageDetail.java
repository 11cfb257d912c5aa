/*
 * Title, creation time and body of one message, all stored as strings. Unlike Message it has no
 * id, so the object alone cannot say which row it came from.
 */
package com.cydefen.gaomi.pojo;

/**
 * One message.
 */
public class MessageDetail {

    private String title;
    private String create_time;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
