/*
 * Builds a popup whose content is a RecyclerView listing the given folders through
 * PhotoFolderAdapter. A row click looks the folder up in the same list, scans its directory with
 * listPhotos and passes the folder path, first photo and photo paths to the listener. The adapter
 * is rebound on each showAtLocation.
 */
package com.cydefen.gaomi.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cydefen.gaomi.PhotoFolderAdapter;
import com.cydefen.gaomi.adapter.base.AbsRecyclerAdapter;
import com.cydefen.gaomi.pojo.PhotoFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 相册选择弹窗: lists the photo folders; picking one hands back its path, first photo and photos.
 */
public class PhotoSpinnerWindow extends PopupWindow {

    private final PhotoFolderAdapter mAdapter;

    public PhotoSpinnerWindow(Context context, final List<PhotoFolder> folders, final OnItemSelectedListener listener) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundColor(Color.WHITE);
        // The adapter reads the caller's list itself, so folders added later are shown.
        mAdapter = new PhotoFolderAdapter(context, folders);
        mAdapter.setOnItemClickListener(new AbsRecyclerAdapter.DefaultItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position is checked against the live list, which may have changed since the
                // adapter last bound its rows.
                if (position < 0 || position >= folders.size() || listener == null) {
                    return;
                }
                PhotoFolder folder = folders.get(position);
                listener.onSelected(view, folder.getDir(), folder.getFirstPhotoPath(), listPhotos(folder.getDir()));
            }
        });
        recyclerView.setAdapter(mAdapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 60 percent of the screen height, e.g. 1920 px gives 1152.
        setHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f));
        setFocusable(true);
        // Together with focusable and a background drawable, a tap outside dismisses the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * The image files of a folder, as full paths.
     */
    static List<String> listPhotos(String dir) {
        List<String> photos = new ArrayList<>();
        // File.list gives null for a path that is not a readable directory, so a null or missing
        // dir yields an empty list; names keep the order the file system returns.
        String[] names = dir == null ? null : new File(dir).list();
        if (names != null) {
            for (String name : names) {
                // Locale.ROOT keeps lowercasing independent of the device language, so ".JPG"
                // still matches under a Turkish locale, where "I" would otherwise become a dotless
                // "ı".
                String lower = name.toLowerCase(Locale.ROOT);
                if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                        || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp")) {
                    photos.add(dir + File.separator + name);
                }
            }
        }
        return photos;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Rebinding before showing picks up folders added to the list since the popup was built.
        mAdapter.notifyDataSetChanged();
        super.showAtLocation(parent, gravity, x, y);
    }

    public interface OnItemSelectedListener {
        void onSelected(View v, String folderPath, String firstPath, List<String> photoList);
    }
}
