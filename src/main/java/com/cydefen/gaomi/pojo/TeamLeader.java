/*
 * Wraps a list of leader records under one field. The nested ListsBean has the same fields as
 * IndexGroup.ListsBean except firstPinYin, yet it is a separate class, so the two cannot be
 * swapped.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Team leaders of the own team.
 */
public class TeamLeader {

    /**
     * Null until setLists is called. The getter returns the stored list itself, so callers that
     * add or remove entries change this object.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One leader; username is the phone number.
     */
    public static class ListsBean {
        private int id;
        private String username;
        private String nick;
        private String label_name;
        private String avatar;
        /**
         * Plain int that reads 0 when unset. Nothing here says what it counts or ties it to any
         * list size.
         */
        private int count;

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

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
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
    }
}
