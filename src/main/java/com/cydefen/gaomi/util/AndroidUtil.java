/*
 * Static helpers with no shared mutable state. They cover opening the dialer, reading and
 * formatting dates from the device Calendar, app version lookups, an email check, launcher badges
 * chosen by manufacturer through ShortcutBadger, and a name's upper-case index letter. For a
 * Chinese character that letter comes from the range its GB2312 code falls in. Each date method
 * builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.cydefen.gaomi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 常用工具: 拨号、日期、版本号、角标、拼音首字母等
 */
public class AndroidUtil {

    /**
     * The array is indexed by DAY_OF_WEEK - 1. Calendar.SUNDAY is 1, so index 0 is "日" and
     * Saturday (7) is "六".
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
    /**
     * GB2312 一级汉字(按拼音排序)中每个声母第一个字的区位码, 最后一项是一级汉字的结束
     */
    private static final int[] GB_CODES = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119,
            49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    /**
     * There are 23 letters against 24 codes, so GB_CODES[i + 1] in the lookup never goes out of
     * range. I, U and V have no range and are never returned.
     */
    private static final char[] GB_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * 打开拨号界面并填好号码(ACTION_DIAL 不需要拨打电话权限)
     */
    public static void toCallPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Android throws when an activity is started from a non-Activity context without
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份, 1~12
     */
    public static int getMonth() {
        // Calendar.MONTH is zero-based: January is 0, so it returns 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天是周几: "一"~"六", 周日为"日"
     */
    public static String getWeek() {
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 指定日期是周几, date 形如 "2019-3-7"(月日可不补零); 解析失败时返回今天
     */
    public static String getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // With the single-letter pattern, zero-padded input such as "2019-03-07" also parses.
            calendar.setTime(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 例如 "2019-03-07"
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 例如 "08:30"
     */
    public static String getTimebyHour(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 是否全部是数字
     */
    public static boolean isNumericZidai(String str) {
        // An empty string returns true. Character.isDigit also accepts non-ASCII digits such as
        // full-width ones.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 华为桌面角标, 数量为0时清除
     */
    public static void setHuaweiBadge(int count, Context context) {
        // The three badge setters split manufacturers between them: huawei and honor, samsung, and
        // everyone else. Calling all three therefore applies the count exactly once.
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER)) {
            applyBadge(count, context);
        }
    }

    /**
     * 三星桌面角标
     */
    public static void setSamsungBadge(int count, Context context) {
        if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            applyBadge(count, context);
        }
    }

    /**
     * 其它厂商的桌面角标(由 ShortcutBadger 按桌面选择方式)
     */
    public static void setNotificationBadge(int count, Context context) {
        String maker = Build.MANUFACTURER;
        if (!"huawei".equalsIgnoreCase(maker) && !"honor".equalsIgnoreCase(maker) && !"samsung".equalsIgnoreCase(maker)) {
            applyBadge(count, context);
        }
    }

    private static void applyBadge(int count, Context context) {
        // A count of zero or less removes the badge.
        if (count > 0) {
            ShortcutBadger.applyCount(context, count);
        } else {
            ShortcutBadger.removeCount(context);
        }
    }

    /**
     * 姓名的首字母(大写): 英文取首字母, 常用汉字取拼音首字母, 其它为 '#'
     */
    public static char getHeadChar(String name) {
        if (name == null || name.trim().length() == 0) {
            return '#';
        }
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return Character.toUpperCase(c);
        }
        try {
            // A character GB2312 cannot encode becomes a one-byte replacement, and ASCII digits
            // are also one byte. Both fail the length check and give '#'.
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length == 2) {
                // & 0xff removes the sign extension of Java's signed bytes. Example: bytes 0xB0,
                // 0xA1 give 176 × 256 + 161 = 45217, which equals GB_CODES[0], so the result is
                // 'A'.
                int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
                for (int i = 0; i < GB_LETTERS.length; i++) {
                    // Each range is half-open. A code of 45300 falls in [45253, 45761) and gives
                    // 'B'. Codes below 45217 or at or above 55290 match no range and fall through
                    // to '#'.
                    if (code >= GB_CODES[i] && code < GB_CODES[i + 1]) {
                        return GB_LETTERS[i];
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return '#';
    }
}
