/*
 * Stores strings on disk with an expiry. put writes one file per key under cacheDir: the first
 * line holds the absolute deadline in epoch milliseconds, and the rest holds the value.
 * getAsString reads that deadline back and returns the remaining text or null. An instance holds
 * only its directory, so all instances share the same files.
 */
package com.cydefen.gaomi.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 简单的磁盘缓存: 每个 key 一个文件(在应用缓存目录的 ACache 下), 首行是过期时间(毫秒)
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        // CacheUtil.clearAllCache deletes this folder together with everything else under
        // getCacheDir(). Calling get again recreates it.
        File dir = new File(ctx.getCacheDir(), "ACache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    private File fileOf(String key) {
        // The same key always maps to the same file, so a later put replaces the earlier value and
        // deadline.
        return new File(cacheDir, MD5Util.MD5(key));
    }

    /**
     * 保存字符串, saveTime 为有效期(秒)
     */
    public void put(String key, String value, int saveTime) {
        // The 1000L forces long arithmetic. For 30 days, 2,592,000 s × 1000 = 2,592,000,000, which
        // is larger than the int maximum of 2,147,483,647. A saveTime of 0 or less gives a
        // deadline that is already reached.
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        Writer writer = null;
        try {
            // FileOutputStream truncates any existing file. A write error is only printed, so the
            // caller cannot tell that put failed.
            writer = new OutputStreamWriter(new FileOutputStream(fileOf(key)), "UTF-8");
            // The value comes after the first newline, so it can contain newlines of its own.
            writer.write(deadline + "\n" + value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取字符串, 不存在或已过期时返回 null (过期的文件顺便删除)
     */
    public String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            // An empty file makes readLine return null. Long.parseLong then throws
            // NumberFormatException, which is caught below and returns null.
            long deadline = Long.parseLong(reader.readLine());
            // The comparison is strictly later, so a value is still returned in the very
            // millisecond of its deadline.
            if (System.currentTimeMillis() > deadline) {
                reader.close();
                // reader is set to null so the finally block does not close it a second time.
                reader = null;
                file.delete();
                return null;
            }
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[1024];
            int len;
            // The rest of the file is read raw, not line by line, so newlines in the value come
            // back unchanged.
            while ((len = reader.read(buf)) != -1) {
                sb.append(buf, 0, len);
            }
            return sb.toString();
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
