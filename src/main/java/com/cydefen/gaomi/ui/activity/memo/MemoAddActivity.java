/*
 * Builds and saves a memo with a title, content, a label and one optional attachment: up to nine
 * photos or one voice recording. The label list loads at start and the first label is preselected.
 * Photos are uploaded as soon as they are picked, and their returned paths build up in mPicList.
 * Recording and playback run on one background thread as raw PCM at 44100 Hz, mono, 16-bit. On
 * save, the `type` field decides whether plain text, the joined photo paths, or a freshly uploaded
 * audio file path goes to memos_add, and the screen closes on success.
 */
package com.cydefen.gaomi.ui.activity.memo;

import android.app.Activity;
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
import android.support.v7.widget.LinearLayoutManager;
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
import com.cydefen.gaomi.adapter.MemoTypeAdapter;
import com.cydefen.gaomi.adapter.base.AbsRecyclerAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Const;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.MemoLabel;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.activity.common.PhotoPickActivity;
import com.cydefen.gaomi.ui.activity.common.PhotoPreviewActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Screen opened through the router path below; layout comes from setLayoutId, and views are bound
 * to the annotated fields before initView runs.
 */
@Route(path = "/memo/add")
public class MemoAddActivity extends BaseActivity {


    @BindView(R.id.title)
    TitleBar titleBar;

    @BindView(R.id.et_title)
    EditText mEt_title;
    @BindView(R.id.et_content)
    EditText mEt_content;
    @BindView(R.id.tv_pro_type)
    TextView mTv_pro_type;
    @BindView(R.id.id_image_view)
    RecyclerView mImageGridView;
    private LocalImageGridAdapter mImageGridAdapter;
    /**
     * Photo paths shown in the grid, plus a trailing add-icon asset path whenever fewer than nine
     * photos are chosen; the grid adapter reads this same list.
     */
    private List<String> mImagePath;
    /**
     * Server-side paths returned by successful uploads, in the order the uploads finish; joined
     * with ", " on save when type is 1, and also gets the audio path in the audio case.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Views inside the record popup; they are looked up again each time initRecord builds a new
     * popup.
     */
    TextView mTv_record_keep, mTv_record_reset, mTv_time_record,mTv_isrecord;
    ImageView mIv_speech;
    @BindView(R.id.iv_play)
    ImageView mIv_play;
    @BindView(R.id.tv_result)
    TextView mTv_result;
    @BindView(R.id.tab_record_file)
    LinearLayout mTab_record_file;
    private UserPresenter mPresenter;
    private CustomPopupWindow memoTypePop, ProLabelPop;
    private MemoTypeAdapter memoProAdapter;
    /**
     * Last batch of picked paths, or after a long-press delete, the remaining photos without the
     * add icon.
     */
    private ArrayList<String> images;
    /**
     * Id of the selected label, sent with every memos_add call; set from the first loaded label
     * and then from popup clicks.
     */
    private int memoProId;
    /**
     * Grid position last tapped, read later by the photo option in the type popup to choose
     * between picking and previewing.
     */
    private int positions;
    /**
     * Attachment kind sent to the server: 0 text only, 1 photos, 3 audio; also selects the save
     * branch in onViewClicked.
     */
    private int type=0;
    private CustomPopupWindow recordPop;
    /**
     * PCM file written by the latest startRecord; read by play and uploaded on save. playFail sets
     * it back to null, which blocks further playback.
     */
    private File audioFile;
    private Chronometer chronometer;
    private long startRecordTime;
    private long stopRecordTime;
    private Timer timer1;
    private TimerTask timerTask;
    /***
     * 录音时写入,播放时读出的缓存
     */
    private static final int BUFFER_SIZE = 2048;
    /**
     * 目标文件
     */
    private FileOutputStream fileOutputStream;
    /**
     * 录音使用
     */
    private AudioRecord audioRecord;
    /**
     * 指示录音状态的标志
     */
    private volatile boolean isRecording;
    /**
     * 单线程线程池
     */
    private ExecutorService executorService;
    /**
     * 主线程的Handler
     */
    private Handler mainThreadHandler;
    /**
     * 读取缓存
     */
    private byte[] buffer;
    private AudioTrack audioTrack;
    /**
     * Set on the main thread before playback is queued and cleared in doPlay's finally block, so
     * taps on play are ignored until the current playback ends.
     */
    private volatile boolean isPlaying;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_memo;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        timer1 = new Timer();
        memoProAdapter = new MemoTypeAdapter(getActivity());

        initImageGridView();

        // A single worker thread runs startRecord and doPlay one after another, so a play request
        // made during recording waits until the recording loop exits.
        executorService = Executors.newSingleThreadExecutor();
        mainThreadHandler = new Handler(Looper.getMainLooper());
        buffer = new byte[BUFFER_SIZE];


        // Long press removes the recording attachment: it stops any playback, clears the duration
        // text (which lets the mic record again), brings the photo grid back and resets the memo
        // to text only.
        mTab_record_file.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isPlaying = false;
                // audioTrack is null until something has been played; the NullPointerException
                // from stop() is a RuntimeException, so resetQuietly catches it.
                resetQuietly(audioTrack);
                mTab_record_file.setVisibility(View.GONE);
                mTv_result.setText("");
                mImageGridView.setVisibility(View.VISIBLE);
                type=0;

                return false;
            }
        });

    }

    @Override
    public void initData() {
        // Fills the label adapter and preselects the first entry, so a non-empty list is expected;
        // get(0) on an empty list would throw.
        mPresenter.memos_list(new OnRequestListener<List<MemoLabel>>() {
            @Override
            public void onRequestSuccess(List<MemoLabel> data) {
                memoProAdapter.setDatas(data);
                memoProId = memoProAdapter.getDatas().get(0).getId();
                mTv_pro_type.setText(memoProAdapter.getDatas().get(0).getTitle());
                dismissLoading();
            }
        });

    }


    @OnClick({R.id.btn_keep, R.id.iv_play, R.id.tab_pro_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tab_pro_type:
                initProLabel();
                ProLabelPop.showCenter(R.layout.fragment_memo);
                break;
            case R.id.iv_play:
                // Nothing recorded yet, or already playing: ignore the tap.
                if (audioFile == null || isPlaying) {
                    return;
                }
                isPlaying = true;
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        doPlay(audioFile);
                    }
                });
                break;

            case R.id.btn_keep:

                // Strips the brackets from List.toString, e.g. ["a.jpg", "b.jpg"] gives "a.jpg,
                // b.jpg"; an empty list gives "".
                final String s=mPicList.toString().substring(1, mPicList.toString().length() - 1);

                // Text-only memo: no attachment string is sent.
                if (type==0){
                    mPresenter.memos_add(mEt_title.getText().toString().trim(), memoProId, mEt_content.getText()
                            .toString().trim(), type, "", new OnRequestListener<List<MemoLabel>>() {
                        @Override
                        public void onRequestSuccess(List<MemoLabel> data) {


                            SmartToast.show("保存成功");
                            dismissLoading();
                            finish();

                        }
                    });
                }else if (type==1){
                    // Photo memo: if no upload has finished yet, the memo is sent with an empty
                    // attachment.
                    if (mPicList.size()!=0) {
                        mPresenter.memos_add(mEt_title.getText().toString().trim(), memoProId, mEt_content.getText()
                                .toString().trim(), type, s, new OnRequestListener<List<MemoLabel>>() {
                            @Override
                            public void onRequestSuccess(List<MemoLabel> data) {


                                SmartToast.show("保存成功");
                                finish();

                            }
                        });
                    }else {
                        mPresenter.memos_add(mEt_title.getText().toString().trim(), memoProId, mEt_content.getText()
                                .toString().trim(), type, "", new OnRequestListener<List<MemoLabel>>() {
                            @Override
                            public void onRequestSuccess(List<MemoLabel> data) {


                                SmartToast.show("保存成功");
                                dismissLoading();
                                finish();

                            }
                        });
                    }
                }else if (type==3){

                    // Audio memo: the PCM file is uploaded first, and memos_add runs only inside
                    // the upload success callback, using the server path it returns. With no
                    // recorded file, nothing is sent.
                    if (audioFile != null && !TextUtils.isEmpty(audioFile.toString())) {
                        mPresenter.upload(audioFile, "memoadd", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload data) {
                                mPicList.add(data.getFile());
                                Log.e("record", "onRequestSuccess: " + data.getFile());
                                mPresenter.memos_add(mEt_title.getText().toString().trim(), memoProId, mEt_content
                                        .getText().toString().trim(), type, data.getFile(), new
                                        OnRequestListener<List<MemoLabel>>() {
                                    @Override
                                    public void onRequestSuccess(List<MemoLabel> data) {
                                        SmartToast.show("保存成功");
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

    private void initImageGridView() {
        // The capacity of 9 matches the photo limit; the list starts with only the add icon, so
        // the grid shows a single add cell.
        mImagePath = new ArrayList<>(9);
        mImagePath.add("file:///android_asset/ic_add.png");
        mImageGridAdapter = new LocalImageGridAdapter(this, mImagePath);
        mImageGridView.setLayoutManager(new GridLayoutManager(this, 3));
        mImageGridView.setItemAnimator(new DefaultItemAnimator());
        mImageGridView.setAdapter(mImageGridAdapter);

        // A tap on any cell opens the photo-or-record chooser; the chosen option then uses the
        // stored position.
        mImageGridAdapter.setOnItemClickListener(new AbsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                positions = position;
                initMemoType();
                memoTypePop.showCenter(R.layout.activity_add_memo);
            }

            @Override
            public boolean onLongClick(View view, int position) {
                // The trailing add icon cannot be deleted.
                if (position == mImagePath.size() - 1 && mImagePath.get(position).equals("file:///android_asset/ic_add.png")) {
                    return false;
                }
                mImagePath.remove(position);
                images = getTempList();
                //选图后删除就重新上传图片
                mPicList.clear();
                // Every remaining photo is uploaded again, so mPicList is rebuilt from the new
                // set; entries come back asynchronously and in completion order.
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
                // Deleting from a full grid (nine photos, no icon) leaves the last entry as a
                // photo, so the add icon is appended back here.
                checkSelectedCount();
                return true;

            }
        });


    }


    private ArrayList<String> getTempList() {
        // A copy, so removing the trailing add icon here leaves it in the list the grid shows.
        ArrayList<String> strings = new ArrayList<>(mImagePath);
        // The add icon is only present while fewer than nine photos are chosen, so it is removed
        // only when it is actually last.
        if (mImagePath.get(mImagePath.size() - 1).equals("file:///android_asset/ic_add.png")) {
            strings.remove(mImagePath.size() - 1);
        }
        return strings;
    }

    private int getSelectedCount() {
        // Counts how many more photos may be picked, assuming the add icon is last: with 3 photos
        // the list size is 4, giving 9 - 4 + 1 = 6.
        return 9 - mImagePath.size() + 1;
    }

    /**
     * 判断选图个数是否已满，并更改数据集
     */
    private void checkSelectedCount() {
        // Ten entries means nine photos plus the icon: drop the icon so no more can be added.
        // Otherwise, put the icon back if it is missing.
        if (mImagePath.size() >= 10) {
            mImagePath.remove(mImagePath.size() - 1);
            mImageGridAdapter.notifyItemRemoved(mImagePath.size());
        } else if (!mImagePath.get(mImagePath.size() - 1).equals("file:///android_asset/ic_add.png")) {
            mImagePath.add("file:///android_asset/ic_add.png");
            mImageGridAdapter.notifyDataSetChanged();
        }
    }

    private void initProLabel() {
        // A new popup is built on each tap and shares the single label adapter, whose click
        // listener is replaced each time.
        ProLabelPop = new CustomPopupWindow.Builder(this)
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pro_label)
                .builder();
        RecyclerView recyclerView = (RecyclerView) ProLabelPop.getItemView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(memoProAdapter);

        memoProAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicking a label stores its id for saving and shows its title.
                memoProId = memoProAdapter.getDatas().get(position).getId();
                mTv_pro_type.setText(memoProAdapter.getDatas().get(position).getTitle());
                ProLabelPop.dismiss();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

    }


    private void initMemoType() {
        // Rebuilt on every grid tap; its two options set `type` before they act.
        memoTypePop = new CustomPopupWindow.Builder(this)
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_memo_type)
                .builder();
        TextView mTv_photo = (TextView) memoTypePop.getItemView(R.id.tv_photo);
        TextView mTv_record = (TextView) memoTypePop.getItemView(R.id.tv_record);

        mTv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=1;
                // Tapping the add cell opens the picker limited to the remaining slots; tapping a
                // photo previews the photo list without the icon, where that index lines up
                // because the icon is always last.
                if (positions == mImagePath.size() - 1 && mImagePath.get(positions).equals("file:///android_asset/ic_add" +
                        ".png")) {
                    //最后一张图片添加图标的时候执行
                    PhotoPickActivity.startActivityForResult(MemoAddActivity.this, Const.PHOTO_REQUEST_CODE, -1, MemoAddActivity
                            .this.getSelectedCount());
                } else {
                    PhotoPreviewActivity.startActivity(MemoAddActivity.this, MemoAddActivity
                            .this.getTempList(), positions);
                }
                memoTypePop.dismiss();
            }
        });
        mTv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                type=3;

                // Creates the popup and looks up its views, so recordPop exists before showBottom
                // is called on it.
                MemoAddActivity.this.initRecord();

                recordPop.showBottom(R.layout.activity_add_memo);
                MemoAddActivity.this.mImageGridView.setVisibility(View.GONE);


                memoTypePop.dismiss();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled; other request codes or a cancelled pick leave the grid
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == Const.PHOTO_REQUEST_CODE) {
            if (data != null) {
                images = data.getStringArrayListExtra("data");
                if (images != null && images.size() > 0) {
                    // Inserts the new paths before the trailing add icon, which is present because
                    // the picker is only opened from that cell.
                    mImagePath.addAll(mImagePath.size() - 1, images);
                    mImageGridAdapter.notifyDataSetChanged();
                    checkSelectedCount();
                }
            }
            // Each new photo is uploaded separately; a success appends its server path, and a
            // failure removes that local path again.
            for (int i = 0; images != null && i < images.size(); i++) {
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
                        // A failed upload removes only that photo from the grid and the
                        // selected images. Other values stay as they are.
                        mImagePath.remove(path);
                        images.remove(path);
                        checkSelectedCount();
                        mImageGridAdapter.notifyDataSetChanged();
                    }
                });

            }
        }
    }


    private void initRecord() {
        // Not focusable and not cancelled by an outside tap, so it closes only through its close,
        // keep or reset buttons.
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
        mTv_isrecord= (TextView) recordPop.getItemView(R.id.tv_isrecord);

        chronometer = (Chronometer) recordPop.getItemView(R.id.timer);

        TextView mTv_close = (TextView) recordPop.getItemView(R.id.tv_close);
        mTv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty duration text means no kept recording, so the grid comes back;
                // otherwise the recording tab takes its place.
                if (TextUtils.isEmpty(mTv_result.getText().toString().trim())){

                    mImageGridView.setVisibility(View.VISIBLE);
                }else {
                    mImageGridView.setVisibility(View.GONE);
                }

                recordPop.dismiss();

            }
        });

        mTv_record_keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the recording tab on the screen; play and long-press delete act on it from
                // there.
                mTab_record_file.setVisibility(View.VISIBLE);

                mTv_record_keep.setVisibility(View.GONE);
                mTv_record_keep.setVisibility(View.GONE);
                recordPop.dismiss();


            }
        });
        mTv_record_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Discards the shown result and then toggles recording just like the mic button,
                // so pressing reset while idle starts a new take straight away.
                mTv_record_keep.setVisibility(View.GONE);
                mTv_record_reset.setVisibility(View.GONE);
                mTab_record_file.setVisibility(View.GONE);
                mTv_result.setText("");
                // Clearing the volatile flag is what ends the read loop in startRecord on the
                // worker thread.
                if (isRecording) {
                    mTv_isrecord.setText("开始录音");
                    isRecording = false;
                    chronometer.stop();
                } else {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    // The computed value is the minutes since the base just set, which is 0 here,
                    // so the format becomes "00:%s" followed by the chronometer's MM:SS text.
                    int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
                    chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
                    chronometer.start();
                    mTv_isrecord.setText("结束录音");
                    isRecording = true;
                    executorService.submit(new Runnable() {
                        @Override
                        public void run() {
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
            public void onClick(View v) {
                // A non-empty duration text means a recording has already been kept; only one is
                // allowed per memo.
                if (!TextUtils.isEmpty(mTv_result.getText().toString().trim())){
                    SmartToast.show("最多只能添加一条录音");
                    return;
                }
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
        // Called from the worker thread, so the flag and label reset run on the main thread
        // through the handler.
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
     * 开始录音
     */
    private boolean startRecord() {
        try {
            // The file is named after the current time in milliseconds under a folder in external
            // storage; it holds raw PCM with no header, and doPlay reads it back with the same
            // rate, channel and encoding.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/SpeechProcessDemo/" + System.currentTimeMillis() + ".pcm");

            // audioFile is set before recording starts, so play and save see this file even if
            // recording later fails.
            audioFile=file;
            Log.e("录音文件位置 = ", "doStart: "+file);
            file.getParentFile().mkdirs();
            file.createNewFile();

            fileOutputStream = new FileOutputStream(file);
            // 创建AudioRecord，用于录音
            int minBufferSize = AudioRecord.getMinBufferSize(44100,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // The buffer size is at least the platform minimum and never smaller than one
            // BUFFER_SIZE read.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, BUFFER_SIZE));
            // 开始录音
            audioRecord.startRecording();
            startRecordTime = System.currentTimeMillis();
            // Runs until the main thread clears isRecording; a read that returns zero or a
            // negative error code ends the recording as a failure.
            while (isRecording) {// 每次读取BUFFER_SIZE个字节
                int result = audioRecord.read(buffer, 0, BUFFER_SIZE);
                if (result <= 0) {
                    return false;
                }
                // 写入文件
                fileOutputStream.write(buffer, 0, result);
            }

            // On a normal stop, stopRecord stops and nulls the recorder, so the release in finally
            // only runs for the failure paths.
            return stopRecord();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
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
     * 结束录音
     *
     * @return true表示成功
     */
    private boolean stopRecord() {
        try {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            fileOutputStream.close();
            stopRecordTime = System.currentTimeMillis();
            // Whole seconds by integer division, e.g. 3999 ms gives 3. The result, keep and reset
            // only show when the value is above 3, so a take of 4 seconds or less leaves the text
            // empty and can be recorded again.
            final int second = (int) ((stopRecordTime - startRecordTime) / 1000);
            if (second > 3) {
                // UI changes are posted because this runs on the executor thread.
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
    protected void onDestroy() {
        super.onDestroy();
        // Ends any running recording loop; shutdownNow also interrupts the worker and drops queued
        // tasks.
        isRecording = false;
        executorService.shutdownNow();
    }

    private void doPlay(File file) {
        int minBufferSize = AudioTrack.getMinBufferSize(44100,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // Uses the same 44100 Hz mono 16-bit settings as recording, so the raw bytes play back at
        // the right speed.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBufferSize, BUFFER_SIZE), AudioTrack.MODE_STREAM);

        audioTrack.play();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Streams the file in BUFFER_SIZE chunks until read returns -1 at the end. The loop
            // never checks isPlaying; stopping from the long press works through the reset of the
            // shared track.
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                int result = audioTrack.write(buffer, 0, read);
                // Only these error codes abort playback; any other return value lets the loop
                // continue.
                switch (result) {
                    case AudioTrack.ERROR_DEAD_OBJECT:
                    case AudioTrack.ERROR_BAD_VALUE:
                    case AudioTrack.ERROR_INVALID_OPERATION:
                        playFail();
                        return;
                    default:
                        break;
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            playFail();
        } finally {
            // Runs on every exit path, so the play button works again and the track is stopped and
            // released even after an error.
            isPlaying = false;
            if (fileInputStream != null) {
                closeQuietly(fileInputStream);
            }
            resetQuietly(audioTrack);
        }
    }

    /**
     * 关闭一个{@link FileInputStream}，不在乎是否抛出异常
     *
     * @param fileInputStream 待关闭的目标{@link FileInputStream}
     */
    private void closeQuietly(FileInputStream fileInputStream) {
        try {
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放失败提示
     */
    private void playFail() {
        // Clearing the file makes further taps on play return early.
        audioFile = null;
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * 重设{@link AudioTrack}状态，并不在乎结果
     *
     * @param audioTrack 目标{@link AudioTrack}
     */
    private void resetQuietly(AudioTrack audioTrack) {
        try {
            // Stop can throw on a track that is uninitialized or already released; the catch keeps
            // callers on both threads from failing.
            audioTrack.stop();
            audioTrack.release();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

}
