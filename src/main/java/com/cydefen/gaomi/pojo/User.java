/*
 * Carries the account returned at logon as plain fields with getters and setters. It implements
 * Serializable, so the whole object can be written out and read back as one unit.
 */
package com.cydefen.gaomi.pojo;

import java.io.Serializable;

/**
 * Logged-in user returned by logon/logon; Saver keeps it serialised, session_id goes with every request.
 */
public class User implements Serializable {
    /**
     * Fixed at 1 so that a stored copy still reads back after compatible field changes; changing a
     * field's type can still make an older stored copy unreadable.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String session_id;
    private String username;
    private String mobile;
    /**
     * mobile, phone, nickname and nick are independent fields; no setter copies one into another,
     * so a reader must pick the field the source actually filled.
     */
    private String phone;
    private String nickname;
    private String nick;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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
