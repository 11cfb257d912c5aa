/*
 * Prepares a birthday list for a letter index. sortData fills and sorts each row's indexTag in
 * place. getTags, run on the sorted list, then gives the letters in display order.
 */
package com.cydefen.gaomi.util;

import android.text.TextUtils;

import com.cydefen.gaomi.pojo.BirthdayList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按姓名分组的生日列表: 给每条记录定字母(indexTag)、按字母排序、取字母索引
 */
public class CommonUtilBir {

    /**
     * 每条记录的字母: 服务器给的 indexTag, 否则所在分组的字母(分组第一条带 firstPinYin), 否则姓名首字母;
     * 然后按字母排序(A~Z, 其它字符 '#' 排最后), 同字母保持原顺序
     */
    public static void sortData(List<BirthdayList.ListBean> list) {
        // group carries the last non-empty firstPinYin forward and is never reset. Only rows
        // before the first such header fall back to the name's initial.
        String group = null;
        for (BirthdayList.ListBean bean : list) {
            if (!TextUtils.isEmpty(bean.getFirstPinYin())) {
                group = bean.getFirstPinYin();
            }
            if (TextUtils.isEmpty(bean.getIndexTag())) {
                bean.setIndexTag(group != null ? group : String.valueOf(AndroidUtil.getHeadChar(bean.getClient_name())));
            }
        }
        // Collections.sort is stable. Example: tags "b", "A", "#" map to 1, 0 and 26, so they sort
        // as A, b, #.
        Collections.sort(list, new Comparator<BirthdayList.ListBean>() {
            @Override
            public int compare(BirthdayList.ListBean o1, BirthdayList.ListBean o2) {
                return letterOrder(o1.getIndexTag()) - letterOrder(o2.getIndexTag());
            }
        });
    }

    /**
     * 排好序的列表里出现的字母, 按顺序连成一个字符串, 如 "ABL#"
     */
    public static String getTags(List<BirthdayList.ListBean> list) {
        StringBuilder tags = new StringBuilder();
        for (BirthdayList.ListBean bean : list) {
            String tag = bean.getIndexTag();
            // Empty tags are skipped, and a tag already in the string is not added again. An empty
            // list gives "".
            if (!TextUtils.isEmpty(tag) && tags.indexOf(tag) < 0) {
                tags.append(tag);
            }
        }
        return tags.toString();
    }

    private static int letterOrder(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            // Lower-case tags sort with their upper-case letters, and any non-letter sorts last.
            char c = Character.toUpperCase(tag.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return c - 'A';
            }
        }
        return 26;
    }
}
