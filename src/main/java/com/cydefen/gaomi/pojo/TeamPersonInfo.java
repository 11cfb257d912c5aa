/*
 * Flat record of a member's level, nick, sex text, ID number, age, birthday, job number and two
 * time strings. It holds no logic, and every field is only stored and returned.
 */
package com.cydefen.gaomi.pojo;

/**
 * Personal data of a team member; name is the level.
 */
public class TeamPersonInfo {

    private String name;
    private String nick;
    /**
     * Sex arrives here as ready text, unlike PersonalInfo's int sex, so showing it needs no code
     * mapping.
     */
    private String sex_text;
    private String idcard;
    /**
     * Stored apart from birthday. Nothing here works out age from it, so the two can disagree.
     */
    private int age;
    private String birthday;
    private String job_num;
    /**
     * ctime and entry_time are both unparsed strings. Nothing here orders or compares them.
     */
    private String ctime;
    private String entry_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSex_text() {
        return sex_text;
    }

    public void setSex_text(String sex_text) {
        this.sex_text = sex_text;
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

    public String getJob_num() {
        return job_num;
    }

    public void setJob_num(String job_num) {
        this.job_num = job_num;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }
}
