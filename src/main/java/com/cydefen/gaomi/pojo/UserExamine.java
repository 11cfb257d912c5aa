/*
 * Holds one client record as mutable fields with plain accessors, mixing int codes (sex, warranty,
 * butler_status) with text fields and one list. No accessor validates or converts anything, so sex
 * can hold values other than 1 or 2, and unset ints read 0. The list of extra contact ways is
 * stored and returned as the same reference, so a caller that changes the returned list changes
 * this object's state.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Client file for editing; sex 1 male, 2 female; label_id is comma-joined.
 */
public class UserExamine {

    private int id;
    private String client_name;
    private String description;
    private int sex;
    private String identity_card;
    /**
     * Age is held as text, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String age;
    private String birthday;
    private String contact_way1;
    /**
     * Unlike contact_way1, which is a single string, the extra numbers arrive as separate list
     * elements rather than one joined string.
     */
    private List<String> contact_way2;
    private String email;
    private String province;
    private String city;
    private String district;
    private String address;
    private String label_name;
    /**
     * label_name and label_id are independent strings; nothing here keeps their item counts or
     * their order in step.
     */
    private String label_id;
    private int warranty;
    private int butler_status;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getContact_way1() {
        return contact_way1;
    }

    public void setContact_way1(String contact_way1) {
        this.contact_way1 = contact_way1;
    }

    public List<String> getContact_way2() {
        return contact_way2;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setContact_way2(List<String> contact_way2) {
        this.contact_way2 = contact_way2;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public int getWarranty() {
        return warranty;
    }

    public void setWarranty(int warranty) {
        this.warranty = warranty;
    }

    public int getButler_status() {
        return butler_status;
    }

    public void setButler_status(int butler_status) {
        this.butler_status = butler_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
