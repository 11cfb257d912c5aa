/*
 * Mutable profile holder for days, defaults, nick, avatar, profession, sex and trade text, grade
 * and group names, a ctime string, warranty status, check count, gid and a qrcode string. Each
 * field has a plain getter and setter with no validation.
 */
package com.cydefen.gaomi.pojo;

public class UserInfo {

    private int days;
    private int defaults;
    private String nick;
    private String avatar;
    private String profession_text;
    /**
     * sex_text, trade_text and profession_text are plain strings, and no code here maps them from
     * numeric codes.
     */
    private String sex_text;
    private String trade_text;
    private String grade_name;
    /**
     * ctime is kept as a String and is never parsed here.
     */
    private String ctime;
    /**
     * warranty_status and check_count are ints that stay 0 until set.
     */
    private int warranty_status;
    private int check_count;
    private String group_name;
    private int gid;
    /**
     * The qrcode accessors sit above the field they use, but Java resolves fields anywhere in the
     * class, so the order has no effect.
     */
    public String getQrcode() {
        return qrcode;
    }
    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
    private String qrcode;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getDefaults() {
        return defaults;
    }

    public void setDefaults(int defaults) {
        this.defaults = defaults;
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

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getWarranty_status() {
        return warranty_status;
    }

    public void setWarranty_status(int warranty_status) {
        this.warranty_status = warranty_status;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getCheck_count() {
        return check_count;
    }

    public void setCheck_count(int check_count) {
        this.check_count = check_count;
    }
    /**
     * The accessors are not in declaration order, and the gid accessors sit between those for
     * check_count and sex_text.
     */
    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }
    public String getSex_text() {
        return sex_text;
    }

    public void setSex_text(String sex_text) {
        this.sex_text = sex_text;
    }

    public String getTrade_text() {
        return trade_text;
    }

    public void setTrade_text(String trade_text) {
        this.trade_text = trade_text;
    }

    public String getProfession_text() {
        return profession_text;
    }

    public void setProfession_text(String profession_text) {
        this.profession_text = profession_text;
    }
}
