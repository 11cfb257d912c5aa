/*
 * Contact entry made of a name and a phone, sorted by a head letter computed once from the name.
 */
package com.cydefen.gaomi.pojo;

import android.support.annotation.NonNull;

import com.cydefen.gaomi.util.AndroidUtil;

public class Users implements Comparable {
    private String userName;
    private String phone;
    private char headLetter; // 姓名的拼音首字母

    public Users(String userName, String phone) {
        this.userName = userName;
        this.phone = phone;
        // There are no setters, so headLetter stays matched to userName for the object's whole
        // life.
        this.headLetter = AndroidUtil.getHeadChar(userName);
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public char getHeadLetter() {
        return headLetter;
    }

    @Override
    public boolean equals(Object o) {
        // Two objects are equal only when both are Users and both name and phone match.
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        if (this == o) return true;
        Users k = (Users) o;
        return (getUserName().equals(k.getUserName()) && getPhone().equals(k.getPhone()));
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, and the name hash is multiplied by 31 before the phone hash is
        // added.
        int result = userName == null ? 0 : userName.hashCode();
        return 31 * result + (phone == null ? 0 : phone.hashCode());
    }

    @Override
    public int compareTo(@NonNull Object another) {
        if (!(another instanceof Users)) {
            throw new ClassCastException();
        }
        Users that = (Users) another;
        // 我们按照首字母排序
        /**
         * 我们把特殊字符放在最后 依次按照数字、大写字母、小写字母排列
         * 以按名字进行排序
         */
        if (this.getHeadLetter() == '#') {
            // Entries with '#' sort after all others, and two '#' entries compare as equal.
            if (that.getHeadLetter() == '#') {
                return 0;
            } else {
                return 1;
            }
        } else {

            if (that.getHeadLetter() == '#') {
                return -1;
            } else if (that.getHeadLetter() > this.getHeadLetter()) {
                return -1;
            } else if (that.getHeadLetter() == this.getHeadLetter()) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
