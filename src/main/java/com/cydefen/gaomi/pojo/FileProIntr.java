/*
 * Holds a project's name, description and an int warranty value as plain mutable properties.
 * warranty defaults to 0, and nothing in this class interprets its value; that is left to the
 * caller.
 */
package com.cydefen.gaomi.pojo;

/**
 * Project name, description and authorisation for editing.
 */
public class FileProIntr {

    private String project_name;
    private String description;
    private int warranty;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getWarranty() {
        return warranty;
    }

    public void setWarranty(int warranty) {
        this.warranty = warranty;
    }
}
