/*
 * Flat profile record of eighteen fields: avatar, ID card images and number, sex, age, birthdays,
 * trade and profession, entry time, job number and creation time. It only stores values and checks
 * none of them, so any cross-field rule must be kept by whoever fills or reads it.
 */
package com.cydefen.gaomi.pojo;

/**
 * Own profile as center/user_info sends it; sex 0 is female.
 */
public class PersonalInfo {

    private String avatar;
    /**
     * Two separate strings for the two sides of the card. Nothing here requires either side to be
     * set.
     */
    private String idcard_positive;
    private String idcard_negative;
    /**
     * Any int is accepted. Only 0 is given a meaning by the class comment, and an unset field also
     * reads 0, so an unset sex and female look the same.
     */
    private int sex;
    private String nick;
    /**
     * Stored as a string, unlike the int codes beside it, so it must be compared as text.
     */
    private String user_type;
    private String idcard;
    /**
     * Stored apart from birthday. No code here computes age from either birthday string, so the
     * two can disagree.
     */
    private int age;
    private String birthday;
    /**
     * A second birthday string next to birthday. Nothing here compares or merges the two, and
     * birthday_status is not derived from them.
     */
    private String card_birthday;
    private String trade;
    private String profession;
    /**
     * Numeric ids kept beside the trade and profession names. Nothing keeps each id in step with
     * its name, and an unset id reads 0.
     */
    private int trade_id;
    private int profession_id;
    private String entry_time;
    private String job_num;
    private String create_time;
    private int birthday_status;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIdcard_positive() {
        return idcard_positive;
    }

    public void setIdcard_positive(String idcard_positive) {
        this.idcard_positive = idcard_positive;
    }

    public String getIdcard_negative() {
        return idcard_negative;
    }

    public void setIdcard_negative(String idcard_negative) {
        this.idcard_negative = idcard_negative;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCard_birthday() {
        return card_birthday;
    }

    public void setCard_birthday(String card_birthday) {
        this.card_birthday = card_birthday;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(int trade_id) {
        this.trade_id = trade_id;
    }

    public int getProfession_id() {
        return profession_id;
    }

    public void setProfession_id(int profession_id) {
        this.profession_id = profession_id;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }

    public String getJob_num() {
        return job_num;
    }

    public void setJob_num(String job_num) {
        this.job_num = job_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getBirthday_status() {
        return birthday_status;
    }

    public void setBirthday_status(int birthday_status) {
        this.birthday_status = birthday_status;
    }
}
