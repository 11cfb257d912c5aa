/*
 * Screen for adding one material entry to the record whose id arrives through ARouter: typed text,
 * photos, a document or a voice recording, sent through UserPresenter. Photos sit in a
 * three-column grid whose trailing "+" cell opens a type popup. Each picked photo is uploaded
 * right away, and the returned file values collect in mPicList. Recording and playback of raw
 * 16-bit mono 44100 Hz PCM run on one single-thread executor, share one byte buffer, and post UI
 * changes back through a main-looper Handler, with the volatile isRecording and isPlaying flags
 * linking the two threads. The keep button uses the type value set by the last chosen option to
 * decide what to upload and submit, and a successful submit closes the screen.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.LocalImageGridAdapter;
import com.cydefen.gaomi.adapter.base.AbsRecyclerAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Const;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.activity.common.PhotoPickActivity;
import com.cydefen.gaomi.ui.activity.common.PhotoPreviewActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Route(path = "/file/prouser")
public class FileProUserAddActivity extends BaseActivity {

    /**
     * Filled from the Intent by the ARouter inject call in initView, and sent as the second
     * argument of every project_files_data_add call.
     */
    @Autowired
    int id;
    @BindView(R.id.title)
    TitleBar titleBar;


    private UserPresenter mPresenter;

    /**
     * Size of the shared read/write buffer and the lower bound for both the AudioRecord and
     * AudioTrack buffer sizes. 2048 bytes hold 1024 16-bit mono samples, about 23 ms at 44100 Hz.
     */
    private static final int BUFFER_SIZE = 2048;

    /**
     * Request code for the document list route; onActivityResult matches it to switch the screen
     * into document mode.
     */
    private static final int WORD_REQUEST_CODE = 0x68;

    private LocalImageGridAdapter mImageGridAdapter;
    /**
     * Grid contents: local image paths, then the "+" asset path as a sentinel cell while fewer
     * than nine images are held.
     */
    private List<String> mImagePath;
    /**
     * Holds either the latest batch returned by the picker or, after a long-press removal, the
     * grid paths without the sentinel.
     */
    private ArrayList<String> images;
    /**
     * Server file values returned by photo uploads, in callback order; joined into one string when
     * a type 1 entry is submitted.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    /**
     * Index of the last tapped grid cell; the photo option reads it to choose between opening the
     * picker and opening the preview.
     */
    private int positions;
    //文档文件路径
    private String wordPath;
    //是否在播放
    private volatile boolean isPlaying;
    //是否在录音
    private volatile boolean isRecording;
    //开始录音的时间
    private long startRecordTime;
    // 停止录音的时间
    private long stopRecordTime;
    /**
     * One worker thread: recording and playback tasks queue here, so they never overlap and can
     * share buffer.
     */
    private ExecutorService executorService;
    /**
     * Lets worker-thread code post view updates back to the main thread.
     */
    private Handler mainThreadHandler;
    private AudioRecord audioRecord;
    private FileOutputStream fileOutputStream;
    /**
     * Target of the current recording; it is also the file that is played back and the file
     * uploaded for type 3, and playFail sets it to null.
     */
    private File audioFile;
    private byte[] buffer;
    //标识资料类型：0：文字；1：图片；2：文档；3：录音
    private int type = 0;
    //文件类型弹窗
    private CustomPopupWindow fileTypePop;
    //录音弹窗
    private CustomPopupWindow recordPop;

    @BindView(R.id.id_image_view)
    RecyclerView mImageGridView;
    @BindView(R.id.iv_play)
    ImageView mIv_play;
    @BindView(R.id.tv_result)
    TextView mTv_result;
    /**
     * These record-popup views are not bound by ButterKnife; initRecord looks them up again each
     * time it builds the popup, so they stay null until the record option is first chosen.
     */
    TextView mTv_record_reset;
    TextView mTv_record_keep;
    @BindView(R.id.tab_record_file)
    LinearLayout mTab_record_file;
    ImageView mIv_speech;
    TextView mTv_isrecord;
    //已选文档的显示栏
    @BindView(R.id.tab_doc_file)
    LinearLayout mTab_doc_file;
    @BindView(R.id.et_title)
    EditText mEt_title;
    @BindView(R.id.et_content)
    EditText mEt_content;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_pro_user_add;
    }

    @Override
    public void initView() {
        // Must run before id is used; it fills id from the Intent extra.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        //初始化选择图片布局
        initImageGridView();
        // Created here and shut down in onDestroy; tasks submitted after shutdown would be
        // rejected.
        executorService = Executors.newSingleThreadExecutor();
        mainThreadHandler = new Handler(Looper.getMainLooper());
        buffer = new byte[BUFFER_SIZE];
        // A long press on the document bar drops the chosen document and returns to the text/photo
        // grid with type 0.
        mTab_doc_file.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mTab_doc_file.setVisibility(View.GONE);
                wordPath = "";
                mImageGridView.setVisibility(View.VISIBLE);
                type = 0;
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    private void initImageGridView() {
        mImagePath = new ArrayList<>(9);
        // The "+" sentinel; every grid check compares against this exact string to tell it from a
        // real image.
        mImagePath.add("file:///android_asset/ic_add.png");
        mImageGridAdapter = new LocalImageGridAdapter(this, mImagePath);
        mImageGridView.setLayoutManager(new GridLayoutManager(this, 3));
        mImageGridView.setItemAnimator(new DefaultItemAnimator());
        mImageGridView.setAdapter(mImageGridAdapter);
        mImageGridAdapter.setOnItemClickListener(new AbsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                positions = position;
                // A new popup is built on every tap before it is shown.
                initMemoType();
                fileTypePop.showCenter(R.layout.activity_file_pro_user_add);

            }

            @Override
            public boolean onLongClick(View view, int position) {
                // Long-pressing the trailing "+" cell removes nothing.
                if (position == mImagePath.size() - 1 && mImagePath.get(position).equals("file:///android_asset/ic_add.png")) {
                    return false;
                } else {
                    // After a removal, mPicList is rebuilt from scratch: it is cleared, then every
                    // remaining image is uploaded again. Each success appends its file value, so
                    // the order follows callback completion and the list is short until all
                    // uploads return.
                    mImagePath.remove(position);
                    images = getTempList();
                    mPicList.clear();
                    for (int i = 0; i < images.size(); i++) {
                        File file = new File(images.get(i));
                        mPresenter.upload(file, "memoadd", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload data) {
                                mPicList.add(data.getFile());
                            }
                        });
                    }
                    mImageGridAdapter.notifyItemRemoved(position);
                    // Restores the "+" cell when the grid drops below nine images. Example: nine
                    // images with no sentinel, remove one, size becomes 8 and the last item is an
                    // image, so "+" is appended.
                    checkSelectedCount();
                    return true;
                }
            }
        });
    }

    /**
     * Returns a copy, so mImagePath is not changed; it needs at least one element because the last
     * item is read unconditionally.
     */
    private ArrayList<String> getTempList() {
        ArrayList<String> tempList = new ArrayList<>(mImagePath);
        if (tempList.get(tempList.size() - 1).equals("file:///android_asset/ic_add.png")) {
            tempList.remove(tempList.size() - 1);
        }
        return tempList;
    }

    private int getSelectedCount() {
        // Free image slots passed to the picker as its limit. Example: only "+" gives 9 - 1 + 1 =
        // 9; four images plus "+" gives 9 - 5 + 1 = 5.
        return 9 - mImagePath.size() + 1;
    }

    private void checkSelectedCount() {
        // Example: nine images plus "+" gives size 10, so the trailing "+" is removed and the grid
        // is full. After the removal, size equals the old last index, which is the position
        // reported as removed.
        if (mImagePath.size() >= 10) {
            mImagePath.remove(mImagePath.size() - 1);
            mImageGridAdapter.notifyItemRemoved(mImagePath.size());
        } else {
            // Below ten items, a "+" is added only if the last item is not already the sentinel,
            // so it never appears twice at the end.
            if (!mImagePath.get(mImagePath.size() - 1).equals("file:///android_asset/ic_add.png")) {
                mImagePath.add("file:///android_asset/ic_add.png");
                mImageGridAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so type and the grid keep their previous state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Const.PHOTO_REQUEST_CODE:
                    //处理图片的情况
                    if (data != null) {
                        images = data.getStringArrayListExtra("data");
                        if (images != null && images.size() > 0) {
                            //在“+”之前插入选择的图片，确保“+”一直存在于最后一位
                            mImagePath.addAll(mImagePath.size() - 1, images);
                            mImageGridAdapter.notifyDataSetChanged();
                            checkSelectedCount();
                        }
                    }
                    // Every image from this pick is uploaded. A failure drops only that photo.
                    for (int i = 0; i < images.size(); i++) {
                        final String path = images.get(i);
                        File file = new File(path);
                        mPresenter.upload(file, "memoadd", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload data) {
                                mPicList.add(data.getFile());
                            }

                            @Override
                            public void onRequestFailed(String msg) {
                                super.onRequestFailed(msg);
                                // remove(Object) drops only the first entry equal to path; the
                                // grid and images each lose one copy of the failed photo.
                                mImagePath.remove(path);
                                images.remove(path);
                                checkSelectedCount();
                                mImageGridAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    break;
                case WORD_REQUEST_CODE:
                    //处理文件的情况
                    type = 2;
                    wordPath = data.getStringExtra("path");
                    mTab_doc_file.setVisibility(View.VISIBLE);
                    // Document mode hides the photo grid; the long press on the document bar
                    // brings it back.
                    mImageGridView.setVisibility(View.GONE);
                    break;
            }

        }
    }

    @OnClick({R.id.iv_play, R.id.btn_keep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // Plays only when a recording exists and is not already playing. isPlaying is set
                // on the main thread before submitting, so repeated taps queue a single task;
                // doPlay clears the flag when it finishes.
                if (audioFile != null) {
                    if (!isPlaying) {
                        isPlaying = true;
                        executorService.submit(new Runnable() {
                            @Override
                            public void run() {
                                doPlay(audioFile);
                            }
                        });
                    }
                }
                break;
            case R.id.btn_keep:
                // Strips the brackets from the list's toString. Example: [a, b] becomes "a, b",
                // and an empty list "[]" becomes "".
                String substring = mPicList.toString().substring(1, mPicList.toString().length() - 1);
                if (type == 0) {
                    // Text-only submit: type 0 with an empty file string.
                    mPresenter.project_files_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), 0, "", new OnRequestListener<String>() {
                        @Override
                        public void onRequestSuccess(String data) {
                            dismissLoading();
                            finish();
                        }
                    });
                } else if (type == 1) {
                    // Photos were picked, but no upload has succeeded yet or all have failed, so
                    // the entry is sent as text-only with type 0.
                    if (mPicList.size() != 0) {
                        mPresenter.project_files_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), type, substring, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                dismissLoading();
                                finish();
                            }
                        });
                    } else {
                        mPresenter.project_files_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), 0, "", new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                dismissLoading();
                                finish();
                            }
                        });
                    }
                } else if (type == 2) {
                    // The document is uploaded first; the entry is submitted only in the upload's
                    // success callback, using the returned file value.
                    File file1 = new File(wordPath);
                    mPresenter.upload(file1, "memoadd", new OnRequestListener<Upload>() {
                        @Override
                        public void onRequestSuccess(Upload data) {
                            Log.e("record", "onRequestSuccess: " + data.getFile());
                            mPresenter.project_files_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), type, data.getFile(), new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String data) {
                                    dismissLoading();
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onRequestFailed(String msg) {
                            super.onRequestFailed(msg);
                        }
                    });

                } else if (type == 3) {
                    // With no recording file (never recorded, or cleared by playFail), type 3
                    // submits nothing and the screen stays open.
                    if (audioFile != null && !TextUtils.isEmpty(audioFile.toString())) {
                        mPresenter.upload(audioFile, "memoadd", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload data) {
                                mPicList.add(data.getFile());
                                Log.e("record", "onRequestSuccess: " + data.getFile());
                                mPresenter.project_files_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), type, data.getFile(), new OnRequestListener<String>() {
                                    @Override
                                    public void onRequestSuccess(String data) {
                                        dismissLoading();
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onRequestFailed(String msg) {
                                super.onRequestFailed(msg);
                            }
                        });

                    }


                }
                break;
        }
    }

    /**
     * 点击“+”添加图片，提供三种类型可选择
     * 弹出选择框，提醒用户选择资料类型
     */

    private void initMemoType() {
        fileTypePop = new CustomPopupWindow.Builder(this)
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_file_type)
                .builder();
        TextView tv_photo = (TextView) fileTypePop.getItemView(R.id.tv_photo);
        TextView tv_record = (TextView) fileTypePop.getItemView(R.id.tv_record);
        TextView tv_doc = (TextView) fileTypePop.getItemView(R.id.tv_doc);
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                // Only the trailing "+" cell opens the picker, capped at the remaining slots; any
                // image cell opens the preview of the sentinel-free list starting at that cell.
                if (positions == mImagePath.size() - 1 && mImagePath.get(positions).equals("file:///android_asset/ic_add.png")) {
                    //如果是最后一项并且等于“+”号的项，则打开图片选择界面
                    PhotoPickActivity.startActivityForResult(FileProUserAddActivity.this, Const.PHOTO_REQUEST_CODE, -1, getSelectedCount());
                } else {
                    //否则则是浏览图片界面
                    PhotoPreviewActivity.startActivity(FileProUserAddActivity.this, getTempList(), positions);
                }
                fileTypePop.dismiss();
            }
        });
        tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing record switches to type 3 and hides the photo grid; tv_close shows the
                // grid again only if no recording result was kept.
                type = 3;
                initRecord();
                recordPop.showBottom(R.layout.activity_file_pro_user_add);
                mImageGridView.setVisibility(View.GONE);
                fileTypePop.dismiss();
            }
        });
        tv_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is not set here; onActivityResult sets it to 2 when a path comes back with
                // WORD_REQUEST_CODE.
                ARouter.getInstance().build("/common/wordlist").navigation(getActivity(), WORD_REQUEST_CODE);
                fileTypePop.dismiss();
            }
        });

    }

    private void initRecord() {
        // Unfocused, and not dismissed by outside taps; it closes only through the close or keep
        // views.
        recordPop = new CustomPopupWindow.Builder(this)
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(false)
                .setOutSideCancel(false)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_record)
                .builder();
        mTv_record_reset = (TextView) recordPop.getItemView(R.id.tv_record_reset);
        mTv_record_keep = (TextView) recordPop.getItemView(R.id.tv_record_keep);
        mIv_speech = (ImageView) recordPop.getItemView(R.id.iv_speech);
        TextView tv_close = (TextView) recordPop.getItemView(R.id.tv_close);
        // Local to this popup and captured by both the reset and speech listeners, so each popup
        // build has its own timer.
        Chronometer chronometer = (Chronometer) recordPop.getItemView(R.id.timer);
        mTv_isrecord = (TextView) recordPop.getItemView(R.id.tv_isrecord);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty result text means no recording was kept, so the photo grid comes back.
                if (TextUtils.isEmpty(mTv_result.getText().toString().trim())) {
                    mImageGridView.setVisibility(View.VISIBLE);
                } else {
                    mImageGridView.setVisibility(View.GONE);
                }
                recordPop.dismiss();
            }
        });
        //保存录音
        mTv_record_keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeping shows the recorded-file bar on the main screen; audioFile still points
                // at the last recording for playback and upload.
                mTab_record_file.setVisibility(View.VISIBLE);
                mTv_record_keep.setVisibility(View.GONE);
                mTv_record_keep.setVisibility(View.GONE);
                recordPop.dismiss();
            }
        });
        mTv_record_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the shown result and keep/reset views, then toggles recording in
                // the same way as the microphone button.
                mTv_record_keep.setVisibility(View.GONE);
                mTv_record_reset.setVisibility(View.GONE);
                mTab_record_file.setVisibility(View.GONE);
                mTv_result.setText("");
                if (isRecording) {
                    mTv_isrecord.setText("开始录音");
                    isRecording = false;
                    chronometer.stop();
                } else {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    // The chronometer base was set just before this line, so the difference is
                    // about 0 ms: 0 / 1000 / 60 gives 0, and the format becomes "00:%s".
                    int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
                    chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
                    chronometer.start();
                    mTv_isrecord.setText("结束录音");
                    isRecording = true;
                    // startRecord blocks the worker thread until isRecording turns false; a false
                    // return means setup or a read failed.
                    executorService.submit(new Runnable() {
                        @Override
                        public void run() {
                            //开始录音
                            if (!startRecord()) {
                                recordFail();
                            }
                        }
                    });

                }

            }
        });
        mIv_speech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At most one recording: once a duration is shown, the microphone button refuses
                // to start another.
                if (!TextUtils.isEmpty(mTv_result.getText().toString().trim())) {
                    SmartToast.show("最多只能添加一条录音");
                    return;
                }
                // Stopping only clears the flag; the worker loop in startRecord sees it after its
                // current read and then calls stopRecord.
                if (isRecording) {
                    mTv_isrecord.setText("开始录音");
                    isRecording = false;
                    chronometer.stop();
                } else {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
                    chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
                    chronometer.start();
                    mTv_isrecord.setText("结束录音");
                    isRecording = true;
                    executorService.submit(new Runnable() {
                        @Override
                        public void run() {
                            //开始录音
                            if (!startRecord()) {
                                recordFail();
                            }
                        }
                    });
                }
            }
        });
    }


    private void recordFail() {
        // Called from the worker thread, so the toast and text change are posted to the main
        // thread; isRecording is reset there so the next tap starts again.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                SmartToast.show("录音失败,请检查是否打开了麦克风权限");
                isRecording = false;
                mTv_isrecord.setText("开始录音");
            }
        });
    }

    /**
     * Runs on the worker thread. It captures microphone PCM into a new file until isRecording is
     * cleared and returns true only through stopRecord. Each call replaces audioFile, so the last
     * recording wins.
     */
    private boolean startRecord() {
        try {

            //新建一个文件
            audioFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/SpeechProcessDemo/" + System.currentTimeMillis() + ".pcm");
            Log.e("录音文件位置 = ", "doStart: " + audioFile);
            // Creates the directory and an empty file named by the current time in milliseconds,
            // so each recording gets its own file.
            audioFile.getParentFile().mkdirs();
            audioFile.createNewFile();

            //方便写入文件的流
            fileOutputStream = new FileOutputStream(audioFile);

            //采样率
            int sampleRateInHz = 44100;
            //单声道
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            //格式
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            //计算最小缓冲区
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);

            // The device minimum is raised to BUFFER_SIZE if smaller. Example: a reported 1792
            // becomes 2048, while 3584 stays 3584.
            minBufferSize = Math.max(minBufferSize, BUFFER_SIZE);

            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleRateInHz,
                    channelConfig,
                    audioFormat,
                    minBufferSize);
            audioRecord.startRecording();
            // Start of the timed span that stopRecord turns into whole seconds.
            startRecordTime = System.currentTimeMillis();
            //循环读取数据，写到输出流中
            while (isRecording) {
                // A blocking read of up to 2048 bytes; zero or a negative error code ends the
                // recording as a failure.
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    return false;
                }
            }
            //退出循环后结束录音
            return stopRecord();

        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
            // stopRecord releases audioRecord and sets it to null, so this release runs only on
            // failure paths; the stream is closed on every path.
            if (audioRecord != null) {
                audioRecord.release();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops and releases the recorder, closes the file, and measures the duration; only recordings
     * long enough get the result and the keep/reset controls, posted to the main thread.
     */
    private boolean stopRecord() {
        try {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            fileOutputStream.close();
            stopRecordTime = System.currentTimeMillis();
            //不超过3秒的录音不显示结果
            final int second = (int) ((stopRecordTime - startRecordTime) / 1000);
            // Integer division truncates. Example: 3999 ms gives 3, so nothing is shown; 4200 ms
            // gives 4 and shows "4秒".
            if (second > 3) {
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mTv_result.setText(second + "秒");
                        mTv_record_keep.setVisibility(View.VISIBLE);
                        mTv_record_reset.setVisibility(View.VISIBLE);
                    }
                });
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets an active recording loop exit; shutdownNow interrupts the worker
        // and drops queued tasks.
        isRecording = false;
        executorService.shutdownNow();
    }

    /**
     * 播放录音文件（PCM数据）
     */
    private void doPlay(File audioFile) {
        // Uses the same rate, channel count and encoding as startRecord; the file is raw PCM with
        // no header, so mismatched settings would play at the wrong speed or pitch.
        int sampleRateInHz = 44100;
        int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig,
                audioFormat);
        minBufferSize = Math.max(minBufferSize, BUFFER_SIZE);
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                sampleRateInHz,
                channelConfig,
                audioFormat,
                minBufferSize,
                AudioTrack.MODE_STREAM);
        // Streaming mode: write blocks while the track buffer is full, pacing the loop to playback
        // speed.
        audioTrack.play();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(audioFile);

            while (true) {
                // Reads the file into the buffer it shares with recording; -1 at end of file ends
                // the loop normally.
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    int write = audioTrack.write(buffer, 0, read);
                    boolean b = false;
                    // Write returns a byte count or a negative error code; only these three codes
                    // stop playback early with a failure toast.
                    switch (write) {
                        case AudioTrack.ERROR_BAD_VALUE:
                        case AudioTrack.ERROR_INVALID_OPERATION:
                        case AudioTrack.ERROR_DEAD_OBJECT:
                            b = true;
                            break;
                    }
                    if (b) {
                        playFail();
                        break;
                    }
                } else {
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            playFail();
        } finally {
            // Cleared on every exit path, so the play button works again after success, failure or
            // an exception.
            isPlaying = false;
            if (fileInputStream != null) {
                closeQuietly(fileInputStream);
            }
            resetQuietly(audioTrack);
        }
    }

    /**
     * Stops and releases the track; a RuntimeException from stop or release is only logged.
     */
    private void resetQuietly(AudioTrack audioTrack) {
        try {
            audioTrack.stop();
            audioTrack.release();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void playFail() {
        // Clearing audioFile disables both play and the type 3 upload until a new recording is
        // made.
        audioFile = null;
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                SmartToast.show("播放失败");
            }
        });
    }

    /**
     * Close errors are only logged, so cleanup in doPlay's finally never throws.
     */
    private void closeQuietly(FileInputStream fileInputStream) {
        try {
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
