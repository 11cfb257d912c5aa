/*
 * Plain mutable holder for one drive entry: an id, two separate int codes, a name, a URL, a
 * timestamp string and a selection flag. The setters store values as given and make no range
 * checks, so the class itself never enforces which codes are valid.
 */
package com.cydefen.gaomi.pojo;

/**
 * Cloud drive item: type 0 folder, 1 image, 2 video, 3 document; select is the local check state.
 */
public class AllFile {

    private int id;
    /**
     * type and types are distinct fields with their own accessors; setting one never changes the
     * other.
     */
    private int type;
    private int types;
    private String file_name;
    private String file_url;
    private String update_time;
    /**
     * The accessor pair isSelect()/setSelect follows the JavaBeans boolean pattern, so the
     * property is named select. It starts false for every new instance.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
