// Stand-in for haibin CalendarView's Calendar (not served): one day of the calendar with its scheme marks.
package com.haibin.calendarview;

import com.cydefen.gaomi.util.Lauar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar {

    static class Scheme {
        final int color;
        final String text;

        Scheme(int color, String text) {
            this.color = color;
            this.text = text;
        }
    }

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    int getSchemeColor() {
        return schemeColor;
    }

    public void addScheme(int color, String text) {
        schemes.add(new Scheme(color, text));
    }

    List<Scheme> getSchemes() {
        return schemes;
    }

    /** The lunar date of this day. */
    public String getLunar() {
        return Lauar.getLunars(String.valueOf(year), String.valueOf(month), String.valueOf(day));
    }

    /** yyyyMMdd: the key of this day in the map given to CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
