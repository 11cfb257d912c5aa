/*
 * Carries five independent account properties through plain getters and setters. Nothing validates
 * or links them, so any combination, including null strings, is kept exactly as set.
 */
package com.cydefen.gaomi.pojo;

/**
 * Account data from center/account.
 */
public class AccountBean {

    /**
     * id starts at 0 until set, so an unset id cannot be told apart from a real 0.
     */
    private int id;
    private String username;
    private String mobile;
    private String nick;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
