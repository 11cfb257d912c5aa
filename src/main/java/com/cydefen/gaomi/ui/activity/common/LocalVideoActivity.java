/*
 * Lists .mp4 files from external storage so the user can pick one, and returns the chosen path to
 * the caller as the "video" extra with RESULT_OK. initData starts a worker thread that builds the
 * list, either by scanning storage or by reading JSON entries back from ACache. The thread then
 * posts message 1 to a main-thread handler, which creates the adapter and hides the loading views.
 * A scan is cached under keys "0video", "1video", and so on, with the count and scan time kept in
 * the "table" preferences.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.VideoAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.util.ACache;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.utils.FileUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/cloud/localvideo")
public class LocalVideoActivity extends BaseActivity {
    private ImageView  mLoading;
    private TextView mLoadingText;
    private RecyclerView mRecyclerView;
    /**
     * Filled or replaced on the worker thread, and read by the handler only after message 1
     * arrives, so the adapter gets the finished list.
     */
    private List<File> mFiles;
    private Gson mGson;
    private ACache mCache;
    private VideoAdapter mAdapter;
    private SharedPreferences mPreferences;
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    mRecyclerView.setAdapter(mAdapter = new VideoAdapter(getActivity(), mFiles));

                    mLoading.setVisibility(View.INVISIBLE);
                    mLoadingText.setVisibility(View.INVISIBLE);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

                    mAdapter.setOnItemClickLitener(new VideoAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent();
                            // The position indexes mFiles, the same list the adapter was given.
                            intent.putExtra("video", mFiles.get(position).getPath());
                            LocalVideoActivity.this.setResult(RESULT_OK, intent);
                            finish();

                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });
                    break;
            }
            super.handleMessage(msg);
        }

    };

    @Override
    public void initView() {
        mLoading = (ImageView) findViewById(R.id.loading_gif);
        mRecyclerView = (RecyclerView) findViewById(R.id.id_recyclerview);
        mLoadingText = (TextView) findViewById(R.id.loading_text);

        mFiles = new ArrayList<>();
        mGson = new Gson();
        mCache = ACache.get(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }


    @Override
    public void initData() {
        initDate();
    }
    private void initDate() {
        // Storage and cache I/O run on this thread; views are touched only after the message
        // reaches the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                judge();
                Message message = new Message();
                message.what = 1;
                myHandler.sendMessage(message);
            }
        }).start();
    }
    private void judge() {
        try {
            mPreferences = getSharedPreferences("table", Context.MODE_PRIVATE);
        } catch (Exception e) {
        }
        // Missing keys default to first run, zero entries and a scan time of 0, and any of these
        // forces a scan.
        boolean first = mPreferences.getBoolean("firstVideo", true);
        int num = mPreferences.getInt("numVideo", 0);
        long timeBegin = mPreferences.getLong("VideoTime", 0);
        long timeEnd = System.currentTimeMillis();
        // Example: a scan saved at 10:00 and a check at 09:00 the next day gives 23 hours, under
        // 86,400,000 ms, so the cache is read; at 10:00 or later it rescans.
        long totalTime = timeEnd - timeBegin;

        // rescan storage on first run or when the cached list is a day old
        if (first | (timeBegin == 0) | (totalTime >= 24 * 60 * 60 * 1000)) {
            mFiles = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(), ".mp4");
            addCache();
        } else {
            // Reads keys "0video" through (num-1)+"video"; entries the cache returns as null are
            // skipped, so the list can end up shorter than num.
            for (int i = 0; i < num; i++) {
                String key = String.valueOf(i);
                String s = mCache.getAsString(key+"video");
                if (s != null) {
                    Log.d("aaa", "judge: " + s);
                    // Each entry is a File that was serialized to JSON by addCache.
                    File file = mGson.fromJson(s, File.class);
                    mFiles.add(file);
                }
            }
        }


    }
    /**
     * Stores each File as one JSON cache entry with an 86400-second lifetime, then saves the count
     * and current time that judge reads back.
     */
    private void addCache() {
        List<String> s = new ArrayList<>();
        for (int i = 0; i < mFiles.size(); i++) {
            String s1 = mGson.toJson(mFiles.get(i));
            s.add(s1);
        }

        for (int i = 0; i < s.size(); i++) {
            String key = String.valueOf(i);
            // The key for index i is i followed by "video", matching the lookup in judge; entries
            // left from a longer earlier scan sit beyond the new count and are not read.
            mCache.put(key+"video", s.get(i), 86400);
        }
        SharedPreferences.Editor edit = mPreferences.edit();
        edit.putBoolean("firstVideo", false);
        edit.putInt("numVideo", s.size());
        edit.putLong("VideoTime", System.currentTimeMillis());
        // commit writes before returning, and here it runs on the worker thread.
        edit.commit();
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_local_video;
    }
}
