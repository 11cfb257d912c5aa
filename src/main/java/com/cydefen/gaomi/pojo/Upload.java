package com.cydefen.gaomi.pojo;

/**
 * Result of annex/upload: the served URL of the stored file and its original name.
 */
public class Upload {

    private String file;
    private String name;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
