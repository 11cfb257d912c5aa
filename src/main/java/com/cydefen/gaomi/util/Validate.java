/*
 * Checks mainland mobile numbers against one precompiled pattern; null fails rather than throwing.
 */
package com.cydefen.gaomi.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validate {

    /**
     * 1, then a digit from 3 to 9, then nine more digits, 11 digits in all with nothing before or
     * after.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 大陆手机号: 11位, 以13~19开头
     */
    public static boolean validatePhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
