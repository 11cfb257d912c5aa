/*
 * Holds the same five fields as VersionCode with plain accessors: an Android version number, name
 * and URL, plus an iOS version string and URL.
 */
package com.cydefen.gaomi.pojo;

public class VersionUp {



    /**
     * version_android is an int while version_ios is a String, and no setter converts between them
     * or checks the URLs.
     */
    private int version_android;
    private String version_android_name;
    private String url_android;
    private String version_ios;
    private String url_ios;

    public int getVersion_android() {
        return version_android;
    }

    public void setVersion_android(int version_android) {
        this.version_android = version_android;
    }

    public String getVersion_android_name() {
        return version_android_name;
    }

    public void setVersion_android_name(String version_android_name) {
        this.version_android_name = version_android_name;
    }

    public String getUrl_android() {
        return url_android;
    }

    public void setUrl_android(String url_android) {
        this.url_android = url_android;
    }

    public String getVersion_ios() {
        return version_ios;
    }

    public void setVersion_ios(String version_ios) {
        this.version_ios = version_ios;
    }

    public String getUrl_ios() {
        return url_ios;
    }

    public void setUrl_ios(String url_ios) {
        this.url_ios = url_ios;
    }
}
