/*
 * Pairs an option's numeric id with its display name through plain accessors; an unset id reads 0
 * and an unset name reads null.
 */
package com.cydefen.gaomi.pojo;

/**
 * Industry or profession option.
 */
public class TradeList {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
