// Stand-in for the UMeng share service's UMImage (not served): an image to share, by URL or as a local file.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    private final String mUrl;
    private final File mFile;

    public UMImage(Context context, String url) {
        mUrl = url;
        mFile = null;
    }

    public UMImage(Context context, File file) {
        mUrl = null;
        mFile = file;
    }

    public String getUrl() {
        return mUrl;
    }

    public File getFile() {
        return mFile;
    }
}
