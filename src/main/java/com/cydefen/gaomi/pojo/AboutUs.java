package com.cydefen.gaomi.pojo;

/**
 * Content page from indexc/content; content is HTML.
 */
public class AboutUs {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
