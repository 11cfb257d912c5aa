/*
 * Wraps one display string with a getter and setter; unset text reads null.
 */
package com.cydefen.gaomi.pojo;

/**
 * Weekday option text.
 */
public class WeekList {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
