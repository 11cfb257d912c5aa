/*
 * Same three fields as MemoList, but kept as a separate type. The id defaults to 0, and
 * update_time is a raw string that nothing here parses.
 */
package com.cydefen.gaomi.pojo;

/**
 * Memo row of one category.
 */
public class MemoTypeList {

    private int id;
    private String title;
    private String update_time;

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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
