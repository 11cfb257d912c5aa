/*
 * Describes one folder by its path, display name, photo count and first photo path. All four are
 * set from outside; count is not worked out from dir here.
 */
package com.cydefen.gaomi.pojo;

/**
 * Local photo folder: its path, name, photo count and first photo.
 */
public class PhotoFolder {

    private String dir;
    private String name;
    /**
     * Reads 0 until set. Nothing checks it against the folder's real contents.
     */
    private int count;
    private String firstPhotoPath;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFirstPhotoPath() {
        return firstPhotoPath;
    }

    public void setFirstPhotoPath(String firstPhotoPath) {
        this.firstPhotoPath = firstPhotoPath;
    }
}
