/*
 * The outer class declares no fields or methods of its own. All the data lives in the static
 * nested GBean, which can be created without an outer instance and carries a project's id, name
 * and two int values as plain mutable properties.
 */
package com.cydefen.gaomi.pojo;

/**
 * Holds the project row that FileProList copies from.
 */
public class FileProNameList {

    /**
     * One project row.
     */
    public static class GBean {
        private int id;
        private String project_name;
        /**
         * warranty and days both default to 0 and are unchecked, so a 0 cannot be told apart from
         * an unset value.
         */
        private int warranty;
        private int days;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public int getWarranty() {
            return warranty;
        }

        public void setWarranty(int warranty) {
            this.warranty = warranty;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
