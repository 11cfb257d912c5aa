/*
 * Help article with title, desc, video and content strings, all null until set. Only content is
 * documented as HTML, and nothing here parses it or validates video.
 */
package com.cydefen.gaomi.pojo;

/**
 * Help article; content is HTML.
 */
public class TeachDetail {

    private String title;
    private String desc;
    private String video;
    private String content;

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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
