/*
 * Plain mutable bean for one team member row: an id, nick, username, avatar, an int count and
 * firstPinYin. Nothing derives firstPinYin from nick, so it stays null until a caller sets it.
 */
package com.cydefen.gaomi.pojo;

/**
 * Member of a subordinate team; username is the phone number.
 */
public class DownTeamList {

    private int id;
    private String nick;
    private String username;
    private String avatar;
    /**
     * count is an int that defaults to 0, and this class never computes it from other fields.
     */
    private int count;
    private String firstPinYin;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }
}
