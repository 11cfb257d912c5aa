/*
 * Builds the request signature. Non-null parameters are joined in key order as "k=v&", the key
 * suffix is appended, and the result is hashed with MD5Util.
 */
package com.cydefen.gaomi.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名: 参数按键名排序拼成 "k=v&", 末尾加 key=密钥, 取MD5(小写)
 */
public class QfpayUtil {

    private static final String SIGN_KEY = "YOUR_SIGN_SALT";

    public static String sign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        // The copy is a TreeMap built from a plain Map, so it sorts keys by natural String order
        // no matter how the caller's map orders them. A null key would throw.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // xUtils 不发送值为 null 的参数, 所以签名里也跳过
            if (entry.getValue() == null) {
                continue;
            }
            // String.valueOf makes the Integer 1 and the String "1" sign the same, e.g. {type=1,
            // mobile=138…} gives "mobile=138…&type=1&key=…".
            sb.append(entry.getKey()).append('=').append(String.valueOf(entry.getValue())).append('&');
        }
        sb.append("key=").append(SIGN_KEY);
        return MD5Util.MD5(sb.toString());
    }
}
