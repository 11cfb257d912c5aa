/*
 * Mutable holder for one client's birthday record: name, avatar, age, sex, birthday and card
 * birthday, one contact string and a list of further contacts, several int status flags, task
 * counts, and a push time and status. Every field has a plain getter and setter with no checks or
 * conversion.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

public class BirthdayDetail {

    /**
     * Nothing here is initialised, so unset ints read 0 and unset strings and the contact list
     * read null.
     */
    private int id;
    private String client_name;
    private String avatar;
    private String description;
    /**
     * Age is kept as a String while sex is an int, so callers must parse age themselves before
     * doing arithmetic with it.
     */
    private String age;
    private int sex;
    private String birthday;
    private String card_birthday;
    /**
     * Status fields are bare ints with no range check, and any value passed to a setter is kept.
     */
    private int birthday_status;
    private String contact_way1;
    private int client_status;
    private int calendar_status;
    private int card_status;
    private int reality_status;
    /**
     * task_time and task_times are separate ints, and neither setter updates the other.
     */
    private int task_time;
    private int task_times;
    /**
     * push_time is a String that is never parsed or checked here.
     */
    private String push_time;
    private int push_status;
    /**
     * Holds any number of extra contact strings, unlike the single contact_way1.
     */
    private List<String> contact_way2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCard_birthday() {
        return card_birthday;
    }

    public void setCard_birthday(String card_birthday) {
        this.card_birthday = card_birthday;
    }

    public int getBirthday_status() {
        return birthday_status;
    }

    public void setBirthday_status(int birthday_status) {
        this.birthday_status = birthday_status;
    }

    public String getContact_way1() {
        return contact_way1;
    }

    public void setContact_way1(String contact_way1) {
        this.contact_way1 = contact_way1;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getContact_way2() {
        return contact_way2;
    }

    /**
     * Stores the caller's list reference as is, and null is accepted.
     */
    public void setContact_way2(List<String> contact_way2) {
        this.contact_way2 = contact_way2;
    }

    public int getClient_status() {
        return client_status;
    }

    public void setClient_status(int client_status) {
        this.client_status = client_status;
    }

    public int getCalendar_status() {
        return calendar_status;
    }

    public void setCalendar_status(int calendar_status) {
        this.calendar_status = calendar_status;
    }

    public int getCard_status() {
        return card_status;
    }

    public void setCard_status(int card_status) {
        this.card_status = card_status;
    }

    public int getReality_status() {
        return reality_status;
    }

    public void setReality_status(int reality_status) {
        this.reality_status = reality_status;
    }

    public int getTask_time() {
        return task_time;
    }

    public void setTask_time(int task_time) {
        this.task_time = task_time;
    }

    public int getTask_times() {
        return task_times;
    }

    public void setTask_times(int task_times) {
        this.task_times = task_times;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public int getPush_status() {
        return push_status;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }
}
