/*
 * Plain mutable row bean with seven data properties plus a selection flag; each setter stores its
 * argument unchanged. Nothing derives firstPinYin from client_name, so a caller must set it before
 * any grouping that reads it.
 */
package com.cydefen.gaomi.pojo;

/**
 * Birthday row from a search or a letter group; select is the local check state.
 */
public class BirthdaySearch {

    private int id;
    private String client_name;
    private String birthday;
    private int day;
    private String avatar;
    private String contact_way1;
    private String firstPinYin;
    /**
     * isSelect starts false and is exposed through isSelect()/setSelect, which JavaBeans treats as
     * the boolean property select. Toggling it changes only this row.
     */
    private boolean isSelect;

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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContact_way1() {
        return contact_way1;
    }

    public void setContact_way1(String contact_way1) {
        this.contact_way1 = contact_way1;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
