/*
 * Two-string record of a leader's nick and a group name. Both are null until their setters run,
 * and nothing here links or checks them.
 */
package com.cydefen.gaomi.pojo;

/**
 * Leader and team found by the leader's phone.
 */
public class JoinTeam {

    private String nick;
    private String group_name;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
