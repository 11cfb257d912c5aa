/*
 * Holds one client row as six plain mutable properties: an id, a name, a contact string, two int
 * values and an avatar. Setters store values unchanged, with no range or null checks.
 */
package com.cydefen.gaomi.pojo;

/**
 * Client row that FileBean copies from.
 */
public class FileBeanName {

    private int id;
    private String client_name;
    private String contact_way1;
    /**
     * warranty and days are independent ints that default to 0. The class gives no meaning to
     * particular values, so callers must apply their own rules.
     */
    private int warranty;
    private int days;
    private String avatar;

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

    public String getContact_way1() {
        return contact_way1;
    }

    public void setContact_way1(String contact_way1) {
        this.contact_way1 = contact_way1;
    }

    public int getWarranty() {
        return warranty;
    }

    public void setWarranty(int warranty) {
        this.warranty = warranty;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
