/*
 * Holds one team member search hit as four mutable fields with plain getters and setters. Nothing
 * here checks or converts a value, so an unset string reads null and an unset id reads 0.
 */
package com.cydefen.gaomi.pojo;

/**
 * Team member found by search; username is the phone number.
 */
public class TeamSearch {

    private int id;
    private String nick;
    private String username;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
