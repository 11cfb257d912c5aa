/*
 * Referral summary with three int counters and a list of users. The counters are set independently
 * and are not computed from the list size, so a caller must not assume they match.
 */
package com.cydefen.gaomi.pojo;

import java.util.List;

/**
 * Referral counts with the referred users.
 */
public class RecommBean {

    /**
     * All three counters default to 0. Nothing here requires total_now to equal direct_count plus
     * indirect_count; for example, 3 and 2 may sit beside any total.
     */
    private int direct_count;
    private int indirect_count;
    private int total_now;
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<ListBean> list;

    public int getDirect_count() {
        return direct_count;
    }

    public void setDirect_count(int direct_count) {
        this.direct_count = direct_count;
    }

    public int getIndirect_count() {
        return indirect_count;
    }

    public void setIndirect_count(int indirect_count) {
        this.indirect_count = indirect_count;
    }

    public int getTotal_now() {
        return total_now;
    }

    public void setTotal_now(int total_now) {
        this.total_now = total_now;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One referred user.
     */
    public static class ListBean {
        /**
         * uid is an int id kept separate from mobile. Neither is checked for format or uniqueness
         * here.
         */
        private int uid;
        private String nick;
        private String mobile;
        private String avatar;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
