/*
 * Mutable client entry for an indexed list holding id, client name, first contact, warranty, days,
 * avatar, index tag, label status, name, first pinyin and full pinyin. It can be filled field by
 * field or copied from a FileBeanName together with a pinyin string.
 */
package com.cydefen.gaomi.pojo;

public class FileBean {
    private int id;
    private String client_name;
    private String contact_way1;
    private int warranty;
    private int days;
    private String avatar;
    public String getIndexTag() {
        return indexTag;
    }
    public void setIndexTag(String indexTag) {
        this.indexTag = indexTag;
    }

    private String indexTag;
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The no-argument constructor leaves every field at 0 or null so that setters can fill it.
     */
    public FileBean() {
    }

    /**
     * Copies six fields from data and stores pinYin as FirstPinYin, leaving PinYin, indexTag, name
     * and label_status at 0 or null. A null data throws NullPointerException on the first getter
     * call.
     */
    public FileBean(FileBeanName data, String pinYin) {

        this.id=data.getId();
        this.client_name=data.getClient_name();
        this.contact_way1=data.getContact_way1();
        this.warranty=data.getWarranty();
        this.days=data.getDays();
        this.avatar=data.getAvatar();
        this.FirstPinYin=pinYin;
    }

public int getLabel_status() {
    return label_status;
}

    public void setLabel_status(int label_status) {
        this.label_status = label_status;
    }

    private int label_status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * name is separate from client_name, and neither the constructor nor any setter copies one
     * into the other.
     */
    private String name;
    private String FirstPinYin;
    public String getFirstPinYin() {
        return FirstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        FirstPinYin = firstPinYin;
    }
    private String PinYin;
    public String getPinYin() {
        return PinYin;
    }
    public void setPinYin(String pinYin) {
        PinYin = pinYin;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getContact_way1() {
        return contact_way1;
    }

    public void setContact_way1(String contact_way1) {
        this.contact_way1 = contact_way1;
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
