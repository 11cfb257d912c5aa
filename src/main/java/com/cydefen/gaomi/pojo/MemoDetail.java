/*
 * A single memo with a title, content, a numeric type and a list of file URLs. The type is never
 * checked against the values the class comment lists.
 */
package com.cydefen.gaomi.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * One memo: type 0 text, 1 images, 3 voice.
 */
public class MemoDetail {

    private int tid;
    private String title;
    private String content;
    private int type;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete class. The getter
     * returns the same list object, so edits through it change this memo.
     */
    private ArrayList<String> files_url;

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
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

    public ArrayList<String> getFiles_url() {
        return files_url;
    }

    public void setFiles_url(ArrayList<String> files_url) {
        this.files_url = files_url;
    }
}
