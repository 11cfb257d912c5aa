/*
 * Holds a whole birthday screen in one object: a single UserBean header, three int counts and a
 * list of ListBean rows. The outer class and both nested classes are plain mutable beans whose
 * setters store values unchanged. The counts are separate fields, so nothing here keeps count,
 * card_count or name_count in step with the size of list. A reader must not assume they match.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Birthday list with the own birthday header and the sizes of the three tabs.
 */
public class BirthdayList {

    /**
     * user is null until setUser is called, so code that reads header values must check for null
     * first.
     */
    private UserBean user;
    private int count;
    private int card_count;
    private int name_count;
    /**
     * setList keeps the caller's List reference, so later edits to that list show through getList.
     * A list that is never set stays null rather than empty.
     */
    private List<ListBean> list;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCard_count() {
        return card_count;
    }

    public void setCard_count(int card_count) {
        this.card_count = card_count;
    }

    public int getName_count() {
        return name_count;
    }

    public void setName_count(int name_count) {
        this.name_count = name_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The own birthdays; day and days count down to the real and the ID-card birthday.
     */
    public static class UserBean {
        private String avatar;
        private String nick;
        /**
         * birthday and card_birthday are raw strings; no date parsing or format check happens in
         * this class.
         */
        private String birthday;
        private String card_birthday;
        /**
         * day and days are two independent ints that both default to 0. A zero may therefore mean
         * either that no value was set or that the value really is zero.
         */
        private int day;
        private int days;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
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

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }

    /**
     * One birthday row; day counts down to the next birthday.
     */
    public static class ListBean {
        private int id;
        private String client_name;
        private String birthday;
        /**
         * day is a plain int with no sign or range rule; a negative value is stored as given.
         */
        private int day;
        private String avatar;
        private String contact_way1;
        /**
         * actual_birthday is kept apart from birthday, and the two are never reconciled or
         * compared here.
         */
        private String actual_birthday;
        /**
         * indexTag and firstPinYin are not derived from client_name in this class. They stay null
         * until a caller sets them, so any grouping that reads them needs them filled first.
         */
        private String indexTag;
        private String firstPinYin;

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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContact_way1() {
            return contact_way1;
        }

        public void setContact_way1(String contact_way1) {
            this.contact_way1 = contact_way1;
        }

        public String getActual_birthday() {
            return actual_birthday;
        }

        public void setActual_birthday(String actual_birthday) {
            this.actual_birthday = actual_birthday;
        }

        public String getIndexTag() {
            return indexTag;
        }

        public void setIndexTag(String indexTag) {
            this.indexTag = indexTag;
        }

        public String getFirstPinYin() {
            return firstPinYin;
        }

        public void setFirstPinYin(String firstPinYin) {
            this.firstPinYin = firstPinYin;
        }
    }
}
