package com.cydefen.gaomi.pojo;

import java.util.Map;

/**
 * Birthdays grouped by name: each letter maps to a JSON array of rows.
 */
public class BirthdayByName {

    private Map<String, Object> list;

    public Map<String, Object> getList() {
        return list;
    }

    public void setList(Map<String, Object> list) {
        this.list = list;
    }
}
