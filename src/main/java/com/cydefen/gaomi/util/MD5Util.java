/*
 * Hashes a string's UTF-8 bytes with MD5 and writes each byte as two lowercase hex digits, giving
 * 32 characters.
 */
package com.cydefen.gaomi.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要, 结果为32位小写十六进制
 */
public class MD5Util {

    public static String MD5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The shift sign-extends negative bytes, so the mask keeps only the high nibble;
                // byte 0xff gives 'f' then 'f'. Character.forDigit returns lowercase letters.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Java platforms are required to provide both MD5 and UTF-8, so this wrap in an
            // unchecked exception is not expected to be reached in practice.
            throw new IllegalStateException(e);
        }
    }
}
