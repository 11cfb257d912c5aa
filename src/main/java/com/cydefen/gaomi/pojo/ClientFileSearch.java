/*
 * Wraps a list of ClientfileBean rows under one property. Each row carries an int id, a name, an
 * avatar, an int day count and a contact string. Both classes are plain mutable beans with no
 * validation.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Client files found by name.
 */
public class ClientFileSearch {

    /**
     * clientfile stays null until it is set, so callers that iterate it need a null check.
     * setClientfile keeps the passed List reference itself, not a copy.
     */
    private List<ClientfileBean> clientfile;

    public List<ClientfileBean> getClientfile() {
        return clientfile;
    }

    public void setClientfile(List<ClientfileBean> clientfile) {
        this.clientfile = clientfile;
    }

    /**
     * One client file row.
     */
    public static class ClientfileBean {
        private int id;
        private String client_name;
        private String avatar;
        /**
         * day defaults to 0 and has no range check; a negative value is stored as given.
         */
        private int day;
        private String contact_way1;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getContact_way1() {
            return contact_way1;
        }

        public void setContact_way1(String contact_way1) {
            this.contact_way1 = contact_way1;
        }
    }
}
