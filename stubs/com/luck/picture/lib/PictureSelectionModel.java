// Stand-in for PictureSelector's PictureSelectionModel (see PictureSelector): the gallery's settings, then forResult opens it.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        intent = new Intent(activity, PictureSelectorActivity.class).putExtra("mimeType", mimeType);
    }

    public PictureSelectionModel theme(int styleId) {
        intent.putExtra("theme", styleId);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        intent.putExtra("max", max);
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        intent.putExtra("min", min);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int columns) {
        intent.putExtra("columns", columns);
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        intent.putExtra("gif", gif);
        return this;
    }

    /** Media ticked already when the gallery opens. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> ticked) {
        if (ticked != null) intent.putExtra("ticked", new ArrayList<>(ticked));
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    // The settings below change nothing here: the gallery always ticks several, shows no camera
    // and no preview, and gives the files as they are.

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean preview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoom) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean sound) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }
}
