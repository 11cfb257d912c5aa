/*
 * One selectable option, where task_time is a string label and status an int. An unset status
 * reads 0, not 1.
 */
package com.cydefen.gaomi.pojo;

/**
 * Weekday or month-day option; status 1 when chosen.
 */
public class SchWeekList {

    private String task_time;
    private int status;

    public String getTask_time() {
        return task_time;
    }

    public void setTask_time(String task_time) {
        this.task_time = task_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
