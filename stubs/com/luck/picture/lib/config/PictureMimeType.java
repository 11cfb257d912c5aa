// Stand-in for PictureSelector's PictureMimeType (see PictureSelector): which media the gallery lists.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
