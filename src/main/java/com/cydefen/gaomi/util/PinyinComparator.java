/*
 * Orders FileBean items by their pinyin, placing entries whose first pinyin letter is A–Z before
 * all other entries.
 */
package com.cydefen.gaomi.util;

import com.cydefen.gaomi.pojo.FileBean;

import java.util.Comparator;

/**
 * 按拼音排序, 字母开头的排在非字母开头的前面
 */
public class PinyinComparator implements Comparator<FileBean> {
    @Override
    public int compare(FileBean o1, FileBean o2) {
        return sort(o1, o2);
    }

    private int sort(FileBean first, FileBean second) {
        // Only the first character decides the group, and an empty first pinyin makes charAt(0)
        // throw.
        char firstC = first.getFirstPinYin().toUpperCase().charAt(0);
        char secondC = second.getFirstPinYin().toUpperCase().charAt(0);

        // For example, "b…" against "1…" returns -1. Two letters, or two non-letters, fall back to
        // comparing the full pinyin strings.
        if (firstC <= 'Z' && firstC >= 'A') {
            if (secondC <= 'Z' && secondC >= 'A') {
                return first.getPinYin().compareTo(second.getPinYin());
            } else {
                return -1;
            }
        } else if (secondC <= 'Z' && secondC >= 'A') {
            return 1;
        } else {
            return first.getPinYin().compareTo(second.getPinYin());
        }
    }
}
