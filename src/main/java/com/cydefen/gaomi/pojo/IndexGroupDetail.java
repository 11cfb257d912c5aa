/*
 * Flat record of one member's profile, label, group and mobile, with only getters and setters and
 * no logic between the fields.
 */
package com.cydefen.gaomi.pojo;

/**
 * One team member as the leader sees it.
 */
public class IndexGroupDetail {

    private String nick;
    private String avatar;
    /**
     * Kept separately from nick. No code here derives one from the other, so both must be set.
     */
    private String first_nick;
    private String label_name;
    /**
     * Int fields such as this one, gid and warranty_status default to 0 when never set, so a 0
     * cannot be told apart from an absent value.
     */
    private int label_status;
    private String group_name;
    /**
     * Numeric group id that sits beside group_name. Nothing here keeps the two in step.
     */
    private int gid;
    private String mobile;
    private int warranty_status;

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

    public String getFirst_nick() {
        return first_nick;
    }

    public void setFirst_nick(String first_nick) {
        this.first_nick = first_nick;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public int getLabel_status() {
        return label_status;
    }

    public void setLabel_status(int label_status) {
        this.label_status = label_status;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getWarranty_status() {
        return warranty_status;
    }

    public void setWarranty_status(int warranty_status) {
        this.warranty_status = warranty_status;
    }
}
