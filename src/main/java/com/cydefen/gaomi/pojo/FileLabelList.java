/*
 * Plain mutable bean for one label, with an id, a name, a count and a status code; setters store
 * values as given.
 */
package com.cydefen.gaomi.pojo;

/**
 * Client label with its member count; status 1 when the asked client has it.
 */
public class FileLabelList {

    private int id;
    private String label_name;
    private int count;
    /**
     * status and count default to 0 and are not checked against any range, so an unset status
     * reads the same as 0.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
