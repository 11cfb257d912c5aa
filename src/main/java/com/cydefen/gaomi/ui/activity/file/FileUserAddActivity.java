/*
 * Builds a form for adding a file entry to the record whose id arrives as a routing extra. The
 * entry can be plain text, up to nine photos, one picked document or one voice recording. Tapping
 * a grid cell opens a type popup. Photos upload as soon as they are picked, and the values each
 * upload returns collect in mPicList; a document path comes back through onActivityResult; audio
 * is recorded to a raw PCM file. The type field is set by the latest popup choice or result, and
 * long-clicking a shown attachment tab resets it to 0; on save it decides which upload and which
 * client_file_data_add call run. Recording and playback both run on one single-thread executor and
 * share one byte buffer, and the volatile isRecording and isPlaying flags let the UI thread stop
 * or guard them.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.annotation.SuppressLint;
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
import android.widget.Button;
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

/**
 * Registered under this route path so ARouter can open it; callers pass the id extra that the
 * injector copies into id.
 */
@Route(path = "/file/client_file_data_add")
public class FileUserAddActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.btn_keep)
    Button mBtn_keep;
    @BindView(R.id.iv_play)
    ImageView mIv_play;
    @BindView(R.id.et_title)
    EditText mEt_title;
    @BindView(R.id.et_content)
    EditText mEt_content;
    @BindView(R.id.id_image_view)
    RecyclerView mImageGridView;
    @BindView(R.id.tab_record_file)
    LinearLayout mTab_record_file;
    @BindView(R.id.tv_result)
    TextView mTv_result;
    @BindView(R.id.tab_doc_file)
    LinearLayout mTab_doc_file;
    private LocalImageGridAdapter mImageGridAdapter;
    /**
     * Paths shown in the grid. While fewer than nine photos are present, the last entry is the add
     * placeholder asset, and code that reads the last element assumes the list is never empty.
     */
    private List<String> mImagePath;
    private UserPresenter mPresenter;
    private CustomPopupWindow fileTypePop;
    private CustomPopupWindow recordPop;
    /**
     * Set by tv_photo (1), tv_record (3) and a document result (2), and reset to 0 by the tab
     * long-clicks; onViewClicked branches on it when saving.
     */
    private int type = 0;// 0:文字   1：图片  2：word   3：录音
    /**
     * Index of the grid cell last tapped; tv_photo's handler compares it with the placeholder's
     * index to choose between picking more photos and previewing.
     */
    private int positions;

    //语音
    private static final int BUFFER_SIZE = 2048;
    /**
     * Written on the UI thread and polled by the executor's record loop; clearing it ends the
     * loop, which then calls stopRecord.
     */
    private volatile boolean isRecording;
    /**
     * Set before a playback task is submitted and cleared in doPlay's finally block, so repeated
     * taps on play start at most one playback at a time.
     */
    private volatile boolean isPlaying;
    /**
     * Single-thread executor: recording and playback run one after another on it, which is what
     * lets them share buffer without overlapping.
     */
    private ExecutorService executorService;
    /**
     * Created for each recording in startRecord and released when that recording ends.
     */
    private AudioRecord audioRecord;
    /**
     * The newest recording's PCM file, assigned by startRecord on the executor thread; playFail
     * sets it back to null.
     */
    private File audioFile;
    private FileOutputStream fileOutputStream;
    private byte[] buffer;
    private Handler mainThreadHandler;
    /**
     * Wall-clock bounds of the last recording, used by stopRecord to compute its length in whole
     * seconds.
     */
    private long startRecordTime, stopRecordTime;
    ImageView mIv_speech;
    TextView mTv_record_reset, mTv_record_keep, mTv_isrecord;
    /**
     * Filled by ARouter.getInstance().inject in initView and sent with every client_file_data_add
     * call.
     */
    @Autowired
    int id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_user_add;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Must run before id is used, since it fills id from the launching Intent.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        initImageGridView();
        // The executor, handler and buffer are set up here, before any record or play handler can
        // fire, because those handlers use all three.
        executorService = Executors.newSingleThreadExecutor();
        mainThreadHandler = new Handler(Looper.getMainLooper());
        buffer = new byte[BUFFER_SIZE];
        // Long-clicking the shown recording tab discards it from the form. The tab hides, the
        // length text clears so a new recording is allowed, the photo grid returns and a save
        // falls back to text only.
        mTab_record_file.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mTab_record_file.setVisibility(View.GONE);
                mTv_result.setText("");
                mImageGridView.setVisibility(View.VISIBLE);
                type = 0;
                return false;
            }
        });


        // Same reset for the document tab, which also clears wordPath.
        mTab_doc_file.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mTab_doc_file.setVisibility(View.GONE);
                wordPath = "";
                mImageGridView.setVisibility(View.VISIBLE);
                type = 0;
                return false;
            }
        });
    }

    private void initImageGridView() {
        // Starts with only the placeholder, so the first tap always reaches the photo-picker path.
        mImagePath = new ArrayList<>(9);
        mImagePath.add("file:///android_asset/ic_add.png");
        mImageGridAdapter = new LocalImageGridAdapter(this, mImagePath);
        mImageGridView.setLayoutManager(new GridLayoutManager(this, 3));
        mImageGridView.setItemAnimator(new DefaultItemAnimator());
        mImageGridView.setAdapter(mImageGridAdapter);
        // A tap on any cell, photo or placeholder, opens the type popup, which is rebuilt on every
        // tap.
        mImageGridAdapter.setOnItemClickListener(new AbsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                positions = position;
                initMemoType();
                fileTypePop.showCenter(R.layout.activity_file_user_add);

            }

            @Override
            public boolean onLongClick(View view, int position) {
                // Long-clicking the trailing placeholder is ignored and returns false; any photo
                // cell is removed.
                if (position == mImagePath.size() - 1 && mImagePath.get(position).equals("file:///android_asset/ic_add.png"))
                    return false;
                // The entry is removed from the grid list, and every remaining grid image is picked
                // again. mPicList is then rebuilt by re-uploading them, so its order follows upload
                // completion order.
                mImagePath.remove(position);
                images = getTempList();
                mPicList.clear();
                for (int i = 0; i < images.size(); i++) {
                    File file = new File(images.get(i));
                    mPresenter.upload(file, "memoadd", new OnRequestListener<Upload>() {
                        @Override
                        public void onRequestSuccess(Upload upload) {
                            mPicList.add(upload.getFile());
                            dismissLoading();
                        }
                    });
                }
                // The grid drops the removed cell, and checkSelectedCount then re-adds the
                // placeholder if this removal came from a full grid of nine photos that had none.
                mImageGridAdapter.notifyItemRemoved(position);
                checkSelectedCount();
                return true;
            }
        });
    }

    /**
     * Latest picked batch, or after a long-click removal the grid's photos without the
     * placeholder.
     */
    private ArrayList<String> images;
    /**
     * Values returned by successful uploads. For type 1 they are joined into the saved attachment
     * string, and the type 2 and 3 branches also append their upload result here.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    /**
     * A copy of the grid's images without the trailing placeholder, so the grid keeps it.
     */
    private ArrayList<String> getTempList() {
        ArrayList<String> tempList = new ArrayList<>(mImagePath);
        if (tempList.get(mImagePath.size() - 1).equals("file:///android_asset/ic_add.png"))
            tempList.remove(mImagePath.size() - 1);
        return tempList;
    }

    /**
     * How many more photos the picker may return: nine minus the photos already shown, where size
     * counts the placeholder. Example: 3 photos plus the placeholder gives 9 - 4 + 1 = 6.
     */
    private int getSelectedCount() {
        return 9 - mImagePath.size() + 1;
    }

    /**
     * Keeps the placeholder rule after each change. At ten or more entries the last one, the
     * placeholder, is removed; below ten, a placeholder is appended unless the list already ends
     * with one. Example: 7 photos plus placeholder, pick 2, giving 10 entries, so the placeholder
     * goes and 9 photos remain.
     */
    private void checkSelectedCount() {
        if (mImagePath.size() >= 10) {
            mImagePath.remove(mImagePath.size() - 1);
            mImageGridAdapter.notifyItemRemoved(mImagePath.size());
        } else {
            if (mImagePath.get(mImagePath.size() - 1).equals("file:///android_asset/ic_add.png"))
                return;
            mImagePath.add("file:///android_asset/ic_add.png");
            mImageGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Path of the picked document, set from the result Intent and cleared by long-clicking the
     * document tab; used only for a type 2 save.
     */
    private String wordPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Const.PHOTO_REQUEST_CODE:
                    if (data != null) {
                        images = data.getStringArrayListExtra("data");
                        if (images != null && images.size() > 0) {
                            // Inserted at size() - 1 so the new photos go before the trailing
                            // placeholder, which stays last until checkSelectedCount decides
                            // whether it is kept.
                            mImagePath.addAll(mImagePath.size() - 1, images);
                            mImageGridAdapter.notifyDataSetChanged();
                            checkSelectedCount();
                        }
                    }
                    // Each picked photo uploads right away; mPicList collects the returned values
                    // in completion order, and a type 1 save sends them.
                    for (int i = 0; i < images.size(); i++) {
                        // Captured as final so the failure callback can remove exactly this path
                        // from both lists.
                        final String path = images.get(i);
                        File file = new File(path);
                        mPresenter.upload(file, "memoadd", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload upload) {
                                mPicList.add(upload.getFile());
                                dismissLoading();
                            }

                            @Override
                            public void onRequestFailed(String msg) {
                                super.onRequestFailed(msg);

                                // A failed upload removes only that photo from the grid and the
                                // picked batch. Other values stay as they are.
                                mImagePath.remove(path);
                                images.remove(path);
                                checkSelectedCount();
                                mImageGridAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    break;

                case Const.WORD_REQUEST_CODE:{
                    // A picked document switches the form to document mode: its path is kept for
                    // upload at save time, its tab is shown and the photo grid is hidden.
                    type = 2;
                    wordPath = data.getStringExtra("path");
                    mTab_doc_file.setVisibility(View.VISIBLE);
                    mImageGridView.setVisibility(View.GONE);
                }
                break;

            }
        }
    }

    @OnClick({R.id.btn_keep, R.id.iv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_keep:
                // mPicList.toString() gives "[a, b]"; dropping the first and last characters
                // leaves "a, b", the comma-separated list sent for type 1. An empty list yields
                // "".
                String s = mPicList.toString().substring(1, mPicList.toString().length() - 1);
                // Text only: sent as type 0 with no attachment.
                if (type == 0) {
                    mPresenter.client_file_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), 0, "", new OnRequestListener<String>() {
                        @Override
                        public void onRequestSuccess(String o) {
                            dismissLoading();
                            finish();
                        }
                    });
                } else if (type == 1) {
                    // With no successful photo upload yet, the save is sent as a text-only entry
                    // instead.
                    if (mPicList.size() !=0 ){
                        mPresenter.client_file_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), type, s, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String o) {
                                dismissLoading();
                                finish();
                            }
                        });
                    }else {
                        mPresenter.client_file_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), 0, "", new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String o) {
                                dismissLoading();
                                finish();
                            }
                        });

                    }

                } else if (type == 2) {
                    // The document uploads only at save time, and the entry is submitted from the
                    // upload callback with the returned value, so the save waits for the upload.
                    File file = new File(wordPath);
                    mPresenter.upload(file, "fileuseradd", new OnRequestListener<Upload>() {
                        @Override
                        public void onRequestSuccess(Upload upload) {
                            mPicList.add(upload.getFile());
                            Log.e("record", "onRequestSuccess: " + upload.getFile());
                            mPresenter.client_file_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), type, upload.getFile(), new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String o) {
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
                    // Without a recording nothing is sent and the screen stays open.
                    if (audioFile != null && !TextUtils.isEmpty(audioFile.toString())) {
                        mPresenter.upload(audioFile, "memoadd", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload upload) {
                                mPicList.add(upload.getFile());
                                Log.e("record", "onRequestSuccess: " + upload.getFile());
                                mPresenter.client_file_data_add(mEt_title.getText().toString().trim(), id, mEt_content.getText().toString().trim(), type, upload.getFile(), new OnRequestListener<String>() {
                                    @Override
                                    public void onRequestSuccess(String o) {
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
            case R.id.iv_play:
                // audioFile is null until a recording starts and after a playback failure.
                // isPlaying is raised here on the UI thread so a second tap before the task starts
                // cannot queue another playback.
                if (audioFile != null && !isPlaying) {
                    isPlaying = true;
                    executorService.submit(new Runnable() {
                        @Override
                        public void run() {
                            doPlay(audioFile);
                        }
                    });
                }
                break;
        }
    }

    private void initMemoType() {
        // Built anew on each grid tap with focus and outside-tap dismissal; showCenter receives
        // the activity's layout id.
        fileTypePop = new CustomPopupWindow.Builder(this)
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_file_type)
                .builder();
        TextView tv_photo = fileTypePop.getItemView(R.id.tv_photo);
        TextView tv_record = fileTypePop.getItemView(R.id.tv_record);
        TextView tv_doc = fileTypePop.getItemView(R.id.tv_doc);
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                // Tapping the trailing placeholder opens the picker, limited to getSelectedCount;
                // tapping a photo opens a preview of all photos, without the placeholder, at that
                // index.
                if (positions == mImagePath.size() - 1 && mImagePath.get(positions).equals("file:///android_asset/ic_add.png")) {
                    PhotoPickActivity.startActivityForResult(FileUserAddActivity.this, Const.PHOTO_REQUEST_CODE, -1, getSelectedCount());
                } else {
                    PhotoPreviewActivity.startActivity(FileUserAddActivity.this, getTempList(), positions);
                }
                fileTypePop.dismiss();


            }
        });
        tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recording mode: the recording popup is built fresh and shown, and the grid is
                // hidden.
                type = 3;
                initRecord();
                recordPop.showBottom(R.layout.activity_file_user_add);
                mImageGridView.setVisibility(View.GONE);
                fileTypePop.dismiss();

            }
        });
        tv_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the document list for a result; the chosen path returns in
                // onActivityResult under WORD_REQUEST_CODE, which also sets type to 2.
                ARouter.getInstance().build("/common/wordlist")
                        .navigation(getActivity(),Const.WORD_REQUEST_CODE);
                fileTypePop.dismiss();

            }
        });
    }

    /**
     * Builds the recording popup, which outside taps cannot dismiss, and wires its controls. The
     * view fields assigned here are used later by stopRecord and recordFail.
     */
    private void initRecord() {
        recordPop = new CustomPopupWindow.Builder(this)
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(false)
                .setOutSideCancel(false)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_record)
                .builder();
        mTv_record_reset = recordPop.getItemView(R.id.tv_record_reset);
        mTv_record_keep = recordPop.getItemView(R.id.tv_record_keep);
        mIv_speech = recordPop.getItemView(R.id.iv_speech);
        mTv_isrecord = recordPop.getItemView(R.id.tv_isrecord);
        Chronometer timer = recordPop.getItemView(R.id.timer);
        TextView tv_close = recordPop.getItemView(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing restores the grid only when no recording length is shown; a shown length
                // means a recording of more than three seconds exists.
                if (TextUtils.isEmpty(mTv_result.getText().toString().trim())) {
                    mImageGridView.setVisibility(View.VISIBLE);
                } else {
                    mImageGridView.setVisibility(View.GONE);

                }
                recordPop.dismiss();
            }
        });
        mTv_record_keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeping shows the recording tab on the form; audioFile still holds the file that
                // a save will upload.
                mTab_record_file.setVisibility(View.VISIBLE);
                mTv_record_keep.setVisibility(View.GONE);
                mTv_record_keep.setVisibility(View.GONE);
                recordPop.dismiss();
            }
        });
        // Reset clears the shown result and the tab, then acts as the same start/stop toggle as
        // the microphone button, without its one-recording limit.
        mTv_record_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTv_record_keep.setVisibility(View.GONE);
                mTv_record_reset.setVisibility(View.GONE);
                mTab_record_file.setVisibility(View.GONE);
                mTv_result.setText("");
                // A running recording is stopped by clearing isRecording; the executor loop sees
                // this and finishes through stopRecord.
                if (isRecording) {
                    mTv_isrecord.setText("开始录音");
                    isRecording = false;
                    timer.stop();
                } else {
                    // The chronometer counts from now. Since the base was just set, the computed
                    // value is 0 and the format becomes "00:%s", which prefixes the chronometer's
                    // own minutes:seconds text.
                    timer.setBase(SystemClock.elapsedRealtime());//计时器清零
                    int hour = (int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000 / 60);
                    timer.setFormat("0" + String.valueOf(hour) + ":%s");
                    timer.start();
                    mTv_isrecord.setText("结束录音");
                    isRecording = true;
                    // Recording runs on the executor. A false result from startRecord, caused by a
                    // failed read or an exception, is reported on the UI thread by recordFail.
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
            public void onClick(View view) {
                // Non-empty result text means a recording is already kept, so a second one is
                // refused with a toast.
                if (TextUtils.isEmpty(mTv_result.getText().toString().trim())) {
                    if (isRecording) {
                        mTv_isrecord.setText("开始录音");
                        isRecording = false;
                        timer.stop();
                    } else {
                        timer.setBase(SystemClock.elapsedRealtime());//计时器清零
                        int hour = (int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000 / 60);
                        timer.setFormat("0" + String.valueOf(hour) + ":%s");
                        timer.start();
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
                } else {
                    SmartToast.show("最多只能添加一条录音");
                }


            }
        });
    }

    /**
     * Posted to the main looper because it is called from the executor thread and touches views;
     * it also clears isRecording so the next tap starts a fresh recording.
     */
    private void recordFail() {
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
     * Runs on the executor thread and blocks until isRecording turns false. Each recording goes to
     * a new timestamp-named .pcm file under a folder in external storage. The file holds raw
     * 16-bit mono samples at 44100 Hz with no header, the same format doPlay plays back.
     */
    private boolean startRecord() {
        try {
            audioFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/SpeechProcessDemo/" + System.currentTimeMillis() + ".pcm");
            Log.e("录音文件位置 = ", "doStart: " + audioFile);
            //noinspection ResultOfMethodCallIgnored
            audioFile.getParentFile().mkdirs();
            //noinspection ResultOfMethodCallIgnored
            audioFile.createNewFile();
            fileOutputStream = new FileOutputStream(audioFile);

            int minBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // The recorder's buffer is at least BUFFER_SIZE, so each 2048-byte read fits even
            // where the device minimum is smaller.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, BUFFER_SIZE));
            audioRecord.startRecording();
            startRecordTime = System.currentTimeMillis();
            while (isRecording) {
                // read returns a byte count or a negative error code; zero or less ends the
                // recording as a failure.
                int read = audioRecord.read(buffer, 0, BUFFER_SIZE);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    return false;
                }
            }
            // A normal stop is finished by stopRecord, whose result becomes this method's result.
            return stopRecord();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (audioRecord != null)
                audioRecord.release();
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean stopRecord() {
        try {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            fileOutputStream.close();
            stopRecordTime = System.currentTimeMillis();
            // Integer division truncates. For example, 3900 ms gives 3 and shows nothing, while
            // 4100 ms gives 4 and shows the length with the keep and reset buttons. A recording of
            // three seconds or less still returns true and stays in audioFile.
            final int second = (int) ((stopRecordTime - startRecordTime) / 1000);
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
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets a running record loop finish; shutdownNow then interrupts the
        // executor and drops queued tasks.
        isRecording = false;
        executorService.shutdownNow();
    }

    /**
     * Runs on the executor thread. It streams the raw PCM file into an AudioTrack set to the
     * recording's format, in buffer-sized chunks, until read returns -1 at end of file.
     */
    private void doPlay(File audioFile) {
        int minBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, BUFFER_SIZE), AudioTrack.MODE_STREAM);
        audioTrack.play();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(audioFile);
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    int write = audioTrack.write(buffer, 0, read);
                    // A negative write result is an error code; these three end playback through
                    // playFail.
                    if (write == AudioTrack.ERROR_INVALID_OPERATION || write == AudioTrack.ERROR_BAD_VALUE || write == AudioManager.ERROR_DEAD_OBJECT) {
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
            // Cleared on every exit so the play button works again; the stream and track are
            // released even after a failure.
            isPlaying = false;
            if (fileInputStream != null)
                closeQuietly(fileInputStream);
            resetQuietly(audioTrack);
        }
    }

    /**
     * stop and release can throw if the track never initialized; that is logged rather than
     * allowed to escape doPlay's finally block.
     */
    private void resetQuietly(AudioTrack audioTrack) {
        try {
            audioTrack.stop();
            audioTrack.release();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dropping audioFile makes later play taps, and a type 3 save, skip the failed file. The toast
     * is posted to the main thread because this runs on the executor.
     */
    private void playFail() {
        this.audioFile = null;
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                SmartToast.show("播放失败");
            }
        });
    }

    /**
     * Close errors are only logged, so doPlay's finally block still reaches resetQuietly.
     */
    private void closeQuietly(FileInputStream fileInputStream) {
        try {
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
