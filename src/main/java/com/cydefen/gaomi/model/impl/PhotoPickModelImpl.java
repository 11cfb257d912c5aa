/*
 * Runs a MediaStore query on a new thread. It folds the rows into a LinkedHashMap keyed by parent
 * directory that counts images and keeps the newest path per folder, then posts success or a
 * failure message through mHandler.
 */
package com.cydefen.gaomi.model.impl;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.cydefen.gaomi.model.IPhotoPickModel;
import com.cydefen.gaomi.pojo.PhotoFolder;
import com.cydefen.gaomi.ui.activity.common.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from MediaStore on a background thread and groups them by folder.
 * Folders come ordered by their newest image, oldest first; the callback runs on the UI thread.
 */
public class PhotoPickModelImpl implements IPhotoPickModel {

    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever thread posts it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void getPhotoes(final Context context, final RequestCallback<List<PhotoFolder>> rc) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the file path column is read; DATE_MODIFIED ascending gives the
                // oldest-first order the folder loop depends on.
                Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null,
                        MediaStore.Images.Media.DATE_MODIFIED + " ASC");
                // A null cursor means the query could not run, and it is reported as a failure.
                if (cursor == null) {
                    postFailure(rc, "读取图片失败");
                    return;
                }
                Map<String, PhotoFolder> folders = new LinkedHashMap<>();
                try {
                    int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(dataIndex);
                        // Rows whose file no longer exists on disk are skipped, so neither counts
                        // nor preview paths include them.
                        if (path == null || !new File(path).exists()) {
                            continue;
                        }
                        File parent = new File(path).getParentFile();
                        if (parent == null) {
                            continue;
                        }
                        String dir = parent.getAbsolutePath();
                        // Example: rows a1 in A, b1 in B and a2 in A leave B before A, with A's
                        // count at 2 and its path a2.
                        PhotoFolder folder = folders.remove(dir);
                        if (folder == null) {
                            folder = new PhotoFolder();
                            folder.setDir(dir);
                            folder.setName(parent.getName());
                        }
                        folder.setCount(folder.getCount() + 1);
                        // Rows come oldest first, so the folder's newest image is the last one seen,
                        // and re-inserting moves the folder behind those with older images.
                        folder.setFirstPhotoPath(path);
                        folders.put(dir, folder);
                    }
                } finally {
                    // Closed in finally, so the cursor is released even when the column lookup
                    // throws.
                    cursor.close();
                }
                // Finding no readable images is also a failure, so onSuccess never receives an
                // empty list.
                if (folders.isEmpty()) {
                    postFailure(rc, "没有找到图片");
                    return;
                }
                // Copied into a list on the worker thread before posting.
                final List<PhotoFolder> result = new ArrayList<>(folders.values());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        rc.onSuccess(result);
                    }
                });
            }
        }).start();
    }

    private void postFailure(final RequestCallback<List<PhotoFolder>> rc, final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                rc.onFailure(message);
            }
        });
    }
}
