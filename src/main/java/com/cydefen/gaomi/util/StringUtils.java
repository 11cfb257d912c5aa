package com.cydefen.gaomi.util;

import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 按固定的 Locale 格式化, 小数点不随系统语言变成逗号, 例如 format("%.2f", 2.5) 得 "2.50"
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.CHINA, format, args);
    }
}
