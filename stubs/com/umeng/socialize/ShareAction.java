// Stand-in for the UMeng share service's ShareAction (not served): the link or image goes to Android's share chooser (ACTION_SEND).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity mActivity;
    private UMWeb mWeb;
    private UMImage mImage;
    private SHARE_MEDIA[] mPlatforms = new SHARE_MEDIA[0];
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mPlatforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** Shows the board of configured platforms; the one picked gets the content through the chooser. */
    public void open() {
        final List<SHARE_MEDIA> shown = new ArrayList<>();
        for (SHARE_MEDIA platform : mPlatforms) {
            if (PlatformConfig.isConfigured(platform)) {
                shown.add(platform);
            }
        }
        String[] names = new String[shown.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = shown.get(i).toString();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(shown.get(which));
                    }
                })
                .show();
    }

    private void share(SHARE_MEDIA platform) {
        if (mListener != null) {
            mListener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        if (mImage != null && mImage.getFile() != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(mImage.getFile()));
        } else if (mImage != null) {
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, mImage.getUrl());
        } else {
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, mWeb.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, (mWeb.getDescription() != null ? mWeb.getDescription() + "\n" : "") + mWeb.getUrl());
        }
        try {
            mActivity.startActivity(Intent.createChooser(send, "分享到" + platform));
        } catch (ActivityNotFoundException e) {
            if (mListener != null) {
                mListener.onError(platform, e);
            }
            return;
        }
        // onResult fires as soon as the chooser has started, not when the platform reports a
        // finished share as in the UMeng SDK. onCancel is never called by this stub.
        if (mListener != null) {
            mListener.onResult(platform);
        }
    }
}
