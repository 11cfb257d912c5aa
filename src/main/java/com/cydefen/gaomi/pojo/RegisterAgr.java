/*
 * Title and body of an agreement. desc is stored as raw text, and nothing here parses or escapes
 * it.
 */
package com.cydefen.gaomi.pojo;

/**
 * Registration agreement; desc is HTML.
 */
public class RegisterAgr {

    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
