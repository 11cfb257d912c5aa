/*
 * Lets the user pick a document file from external storage and hands its path back to the caller.
 * initData scans storage on a worker thread once for each suffix in SUFFIXES. Then, on the UI
 * thread, it fills the adapter and swaps the loading indicator for either the list or an empty
 * notice. A tap on a row puts that file's path in the result and closes the screen; long presses
 * do nothing.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the documents on external storage for picking and returns the chosen path as the "path"
 * extra with RESULT_OK.
 */
@Route(path = "/common/wordlist")
public class WordActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_gif)
    ImageView mLoading;
    @BindView(R.id.loading_text)
    TextView mLoadingText;

    /**
     * Each suffix is searched in turn and its hits are appended in this order, so all matches for
     * .doc come before those for .docx, and so on.
     */
    private static final String[] SUFFIXES = {".doc", ".docx", ".pdf", ".xls", ".xlsx", ".ppt", ".pptx", ".txt"};

    private WordAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_word;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mAdapter = new WordAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row's File comes from the adapter by position; only its path string is
                // returned, under the "path" key.
                Intent intent = new Intent();
                intent.putExtra("path", mAdapter.getItem(position).getPath());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

    @Override
    public void initData() {
        // Storage is scanned off the main thread; only the result goes back to the list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Built entirely on the worker thread and handed to the UI thread only after the
                // loop ends, so nothing writes to it while the adapter shows it.
                final List<File> files = new ArrayList<>();
                for (String suffix : SUFFIXES) {
                    List<File> found = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(), suffix);
                    // A null result for a suffix is skipped, so one failed lookup leaves the other
                    // suffixes' hits in place.
                    if (found != null) {
                        files.addAll(found);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setDatas(files);
                        // The spinner is hidden in both cases. The text view is reused to say
                        // nothing was found, for example when all eight suffix searches come back
                        // empty or null.
                        mLoading.setVisibility(View.INVISIBLE);
                        if (files.isEmpty()) {
                            mLoadingText.setText("手机中没有找到文档");
                        } else {
                            mLoadingText.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * One row per document: file name over its folder.
     */
    static class WordAdapter extends BaseRecyclerViewAdapter<WordAdapter.WordViewHolder, File> {

        WordAdapter(Context context) {
            super(context);
        }

        @Override
        public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            // Android's built-in two-line row is used; the holder maps text1 to the file name and
            // text2 to the parent folder.
            return new WordViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(WordViewHolder holder, int position, File file) {
            holder.mTv_name.setText(file.getName());
            holder.mTv_path.setText(file.getParent());
        }

        static class WordViewHolder extends RecyclerView.ViewHolder {
            TextView mTv_name;
            TextView mTv_path;

            WordViewHolder(View itemView) {
                super(itemView);
                mTv_name = (TextView) itemView.findViewById(android.R.id.text1);
                mTv_path = (TextView) itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
