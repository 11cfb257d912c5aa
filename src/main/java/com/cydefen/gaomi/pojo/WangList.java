package com.cydefen.gaomi.pojo;

/**
 * Title of a schedule entry on a calendar day.
 */
public class WangList {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
