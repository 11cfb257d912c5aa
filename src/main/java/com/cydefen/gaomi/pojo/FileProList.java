/*
 * Mutable project entry with id, project name, warranty and days, a selection flag and two pinyin
 * strings. It can be built empty or from a FileProNameList.GBean.
 */
package com.cydefen.gaomi.pojo;

public class FileProList {
    private int id;
    private String project_name;
    private int warranty;
    private int days;


    /**
     * Starts false under both constructors, and only setSelect changes it.
     */
    private boolean isSelect;
    public boolean isSelect() {
        return isSelect;
    }
    /**
     * The accessors use the boolean bean form isSelect and setSelect.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
    public FileProList() {
    }
    /**
     * Copies four fields from data and puts pinYin in FirstPinYin, leaving PinYin null and
     * isSelect false.
     */
    public FileProList(FileProNameList.GBean data,String pinYin) {

        this.id=data.getId();
        this.project_name=data.getProject_name();
        this.warranty=data.getWarranty();
        this.days=data.getDays();
        this.FirstPinYin=pinYin;
    }
        /**
         * PinYin and FirstPinYin are independent strings, so setting one never touches the other.
         */
        private String PinYin;

public String getPinYin() {
        return PinYin;
        }

public void setPinYin(String pinYin) {
        PinYin = pinYin;
        }
        private String FirstPinYin;

public String getFirstPinYin() {
        return FirstPinYin;
        }

public void setFirstPinYin(String firstPinYin) {
        FirstPinYin = firstPinYin;
        }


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
