/*
 * Holds a map of grouped members plus a nested per-member record. The map's values are typed
 * Object, so nothing here turns them into ListsBean records; whoever reads the map must do that
 * conversion itself.
 */
package com.cydefen.gaomi.pojo;

import java.util.Map;

/**
 * Team members grouped by letter: each letter maps to a JSON array of ListsBean.
 */
public class IndexGroup {

    /**
     * Null until setList is called. The getter hands back this same map, so edits made through it
     * change this object.
     */
    private Map<String, Object> list;

    public Map<String, Object> getList() {
        return list;
    }

    public void setList(Map<String, Object> list) {
        this.list = list;
    }

    /**
     * One member; username is the phone number.
     */
    public static class ListsBean {
        private int id;
        private String username;
        private String nick;
        private String label_name;
        /**
         * Plain int, so it reads 0 when never set. Nothing here says what it counts.
         */
        private int count;
        private String avatar;
        /**
         * Stored as given. Nothing here derives it from nick or checks that it matches the map key
         * the member sits under.
         */
        private String firstPinYin;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getFirstPinYin() {
            return firstPinYin;
        }

        public void setFirstPinYin(String firstPinYin) {
            this.firstPinYin = firstPinYin;
        }
    }
}
