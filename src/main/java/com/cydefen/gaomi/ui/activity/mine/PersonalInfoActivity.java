/*
 * Shows and edits the user's profile. initData asks UserPresenter for the stored profile and the
 * trade list, fills the views, and copies the values needed for saving into fields. Taps open
 * popups and date pickers that update both the views and those fields; the save button sends the
 * fields back through user_info_edit and closes the screen on success. Images take one of two
 * routes chosen by cameraStatus: the avatar goes through gallery pick, crop and upload, while ID
 * card photos come from CameraActivity and are uploaded. Profession choices depend on trade_id, so
 * changing the trade clears the profession and reloads its list.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.ProfessionListAdapter;
import com.cydefen.gaomi.adapter.TradeListAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.customview.calendarpicker.CalendarSelector;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.PersonalInfo;
import com.cydefen.gaomi.pojo.TradeList;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;
import com.cydefen.gaomi.util.BitMapUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lypeer.fcpermission.FcPermissions;
import com.lypeer.fcpermission.impl.FcPermissionsCallbacks;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Route(path = "/user/personalinfo")
public class PersonalInfoActivity extends BaseActivity implements FcPermissionsCallbacks, CalendarSelector.ICalendarSelectorCallBack {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.iv_head)
    CircleImageView mIv_head;
    @BindView(R.id.et_nickname)
    EditText mEt_nickname;
    @BindView(R.id.et_gender)
    TextView mEt_gender;
    @BindView(R.id.tv_level)
    TextView mTv_level;
    @BindView(R.id.tv_industry)
    TextView mEt_industry;
    @BindView(R.id.tv_job)
    TextView mEt_job;
    @BindView(R.id.et_id_number)
    EditText mEt_id_number;
    @BindView(R.id.tv_age)
    TextView mTv_age;
    @BindView(R.id.tv_birthday)
    TextView mTv_birthday;
    @BindView(R.id.tv_card_birthday)
    TextView mTv_card_birthday;
    @BindView(R.id.tv_work_time)
    TextView mTv_work_time;
    @BindView(R.id.tv_job_number)
    EditText mEt_job_number;
    @BindView(R.id.tv_createtime)
    TextView mTv_createtime;
    @BindView(R.id.iv_card_positive)
    ImageView mIv_card_positive;
    @BindView(R.id.iv_card_negative)
    ImageView mIv_card_negative;

    /**
     * Created in initView and used for every server call here: profile load, trade and profession
     * lists, uploads and the final save.
     */
    private UserPresenter mPresenter;
    /**
     * Holds the avatar URL from the loaded profile, replaced by the URL returned from an avatar
     * upload, and sent as-is on save.
     */
    private String avatar = "";
    /**
     * Mirrors the birthday that will be saved; set from the profile, then by transmitPeriod, and
     * finally re-read from mTv_birthday on save when it is non-empty.
     */
    private String birthday = "";
    private String card_birthday = "";
    private String industory = "";
    private String job = "";
    /**
     * Server URLs of the two ID card images, loaded with the profile and replaced after each
     * successful card upload; the save call sends them back unchanged otherwise.
     */
    private String idCardpositive = "";
    private String idCardNegative = "";

    private TradeListAdapter tradeListAdapter;
    /**
     * The popups are rebuilt on every tap that opens them, so these fields always point at the
     * most recent instance.
     */
    private CustomPopupWindow tradePop;
    private CustomPopupWindow genderPop;
    private CustomPopupWindow cameraPop;

    private TimePickerView pvTime;

    /* 头像保存目录 */
    private static String path = "/sdcard/myHead/";
    private Bitmap head;// 头像Bitmap

    /**
     * Tells onActivityResult which image flow is active: 1 front ID card, 2 back ID card, 3
     * avatar. Each tap sets it before starting its flow.
     */
    private int cameraStatus = 1;

    /**
     * Calendar kind sent on save: loaded from the profile, then set to 1 or 2 by transmitPeriod
     * depending on Saver.getId().
     */
    private int birthday_status;
    /**
     * 0 means no trade chosen; the job tap is refused while it is 0 because professions are
     * fetched per trade.
     */
    private int trade_id = 0;
    private int profession_id = 0;
    private CalendarSelector mCalendarSelector;
    private ProfessionListAdapter professionListAdapter;
    private CustomPopupWindow professionPop;

    /**
     * Entry date in yyyy-MM-dd from getTime, or whatever the profile returned.
     */
    private String entry_time = "";

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        tradeListAdapter = new TradeListAdapter(this);
        // The calendar selector reports the user's choice back through transmitPeriod, since this
        // activity is passed as its callback.
        mCalendarSelector = new CalendarSelector(getActivity(), 0, this);
        professionListAdapter = new ProfessionListAdapter(this);
        initListener();
    }

    private void initListener() {
        mEt_id_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only reacts once at least 10 characters exist, because substring(6, 10) needs
                // them; shorter input leaves the age field untouched.
                if (s.length() >= 10) {
                    // Characters 6 to 9 are taken as a four-digit year and subtracted from
                    // AndroidUtil.getYear(). For example, if those characters are 1985 and
                    // getYear() returns 2020, the age field shows 35.
                    String substring = s.toString().substring(6, 10);
                    if (AndroidUtil.isNumericZidai(substring)) {
                        int year = AndroidUtil.getYear() - Integer.parseInt(substring);
                        mTv_age.setText(year + "");
                    } else {
                        // Non-numeric characters in that slot only show a warning; the previous
                        // age stays in place.
                        SmartToast.show("输入的身份证号码可能不正确");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initData() {

        // The profile request and the trade list request below run independently; either callback
        // may arrive first, since they fill different state.
        mPresenter.user_info(new OnRequestListener<PersonalInfo>() {
            @Override
            public void onRequestSuccess(PersonalInfo personalInfo) {
                RequestOptions options = new RequestOptions()
                        .fallback(R.mipmap.ic_default_head);
                // Glide is only called for non-empty URLs, so an empty avatar keeps whatever the
                // layout shows; the fallback image covers a null model.
                if (!TextUtils.isEmpty(personalInfo.getAvatar())) {
                    Glide.with(getActivity()).load(personalInfo.getAvatar()).thumbnail(0.1f).apply(options).into(mIv_head);
                }

                if (!TextUtils.isEmpty(personalInfo.getIdcard_positive())) {
                    Glide.with(getActivity()).load(personalInfo.getIdcard_positive()).thumbnail(0.1f).apply(options).into(mIv_card_positive);
                }

                if (!TextUtils.isEmpty(personalInfo.getIdcard_negative())) {
                    Glide.with(getActivity()).load(personalInfo.getIdcard_negative()).thumbnail(0.1f).apply(options).into(mIv_card_negative);
                }
                // The server's sex value maps 0 to female and anything else to male. The same
                // number is kept in sexId at the end of this callback, so a save without touching
                // the gender popup sends it back unchanged.
                if (personalInfo.getSex() == 0) {
                    mEt_gender.setText("女");
                } else {
                    mEt_gender.setText("男");
                }

                avatar = personalInfo.getAvatar();
                mEt_nickname.setText(personalInfo.getNick());
                mTv_level.setText(personalInfo.getUser_type());
                mEt_id_number.setText(personalInfo.getIdcard());
                mTv_age.setText(personalInfo.getAge() + "");
                mTv_birthday.setText(personalInfo.getBirthday());
                mTv_card_birthday.setText(personalInfo.getCard_birthday());
                mEt_industry.setText(personalInfo.getTrade());
                mEt_job.setText(personalInfo.getProfession());
                mTv_work_time.setText(personalInfo.getEntry_time());
                mEt_job_number.setText(personalInfo.getJob_num());
                mTv_createtime.setText(personalInfo.getCreate_time());

                birthday = personalInfo.getBirthday();
                card_birthday = personalInfo.getCard_birthday();
                entry_time = personalInfo.getEntry_time();
                trade_id = personalInfo.getTrade_id();
                profession_id = personalInfo.getProfession_id();
                // When the profile already has a trade, its professions are fetched at once, so
                // the job popup has data without the user picking the trade again.
                if (trade_id != 0) {
                    mPresenter.list_profession(trade_id, new OnRequestListener<List<TradeList>>() {
                        @Override
                        public void onRequestSuccess(List<TradeList> tradeListList) {
                            professionListAdapter.setDatas(tradeListList);
                        }
                    });
                }
                idCardpositive = personalInfo.getIdcard_positive();
                idCardNegative = personalInfo.getIdcard_negative();
                birthday_status = personalInfo.getBirthday_status();
                sexId = personalInfo.getSex();
            }
        });

        mPresenter.list_trade(new OnRequestListener<List<TradeList>>() {
            @Override
            public void onRequestSuccess(List<TradeList> tradeListList) {
                tradeListAdapter.setDatas(tradeListList);
            }
        });


    }

    private int sexId;


    @OnClick({R.id.btn_keep,
            R.id.et_gender,
            R.id.tv_birthday,
            R.id.tv_industry,
            R.id.tv_work_time,
            R.id.iv_head,
            R.id.tv_job,
            R.id.iv_card_positive,
            R.id.iv_card_negative,
            R.id.tv_card_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_keep:
                // An empty birthday field value falls back to a fixed default date; otherwise the
                // text currently shown in mTv_birthday is what gets saved.
                if (TextUtils.isEmpty(birthday)) {
                    birthday = "2000-01-01";
                } else {
                    birthday = mTv_birthday.getText().toString().trim();
                }
                if (TextUtils.isEmpty(entry_time)) {
                    entry_time = "2000-01-01";
                } else {
                    entry_time = mTv_work_time.getText().toString().trim();
                }
                // Age is required because it is parsed with Integer.parseInt below; an empty field
                // would fail there.
                if (TextUtils.isEmpty(mTv_age.getText().toString().trim())) {
                    SmartToast.show("请输入您的年龄");
                    return;
                }
                // Arguments are a mix of live view text (nickname, ID number, age, job number) and
                // the mirrored fields; only a successful response shows the toast and closes the
                // screen.
                mPresenter.user_info_edit(avatar, mEt_nickname.getText().toString().trim(),
                        sexId,
                        mEt_id_number.getText().toString().trim(),
                        Integer.parseInt(mTv_age.getText().toString().trim()),
                        card_birthday,
                        birthday,
                        idCardpositive,
                        idCardNegative,
                        trade_id,
                        profession_id,
                        entry_time,
                        mEt_job_number.getText().toString().trim(), birthday_status,
                        new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                SmartToast.show("保存成功");
                                finish();
                            }
                        });
                break;
            case R.id.tv_birthday:
                mCalendarSelector.show(mTv_birthday);
                break;
            case R.id.tv_industry:
                initTradeListPop();
                tradePop.showBottom(R.layout.activity_personal_info);
                break;
            case R.id.et_gender:
                initGenderPop();
                genderPop.showBottom(R.layout.activity_personal_info);
                break;
            case R.id.tv_work_time:
                // A new picker is built on each tap. Only year, month and day are selectable, from
                // a fixed earliest year up to AndroidUtil.getYear(), and the chosen date goes both
                // to the view and to entry_time.
                pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mTv_work_time.setText(getTime(date));
                        entry_time = getTime(date);
                    }
                }).isDialog(true)
                        .setRange(1919, AndroidUtil.getYear())
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择入司时间")
                        .setSubmitText("确定")
                        .isCenterLabel(false)
                        .build();
                pvTime.show();


                break;
            case R.id.iv_head:
                // The avatar flow asks for camera permission through FcPermissions with request
                // code 2; a grant lands in onPermissionsGranted, a denial in onPermissionsDenied.
                cameraStatus = 3;
                FcPermissions.requestPermissions(getActivity(), "该功能需要开启摄像头", 2, Manifest.permission.CAMERA);
                break;
            case R.id.tv_job:
                // Professions come from list_profession for the chosen trade, so without a trade
                // the popup would have no relevant data.
                if (trade_id == 0) {
                    SmartToast.show("请先选择行业");
                    return;
                }
                initProfessionListPop();
                professionPop.showBottom(R.layout.activity_personal_info);
                break;
            case R.id.iv_card_positive:
                // cameraStatus is set before takePhoto so that the result of the camera screen is
                // routed to the front-card upload.
                cameraStatus = 1;
                takePhoto(1);
                break;
            case R.id.iv_card_negative:
                cameraStatus = 2;
                takePhoto(2);
                break;
            case R.id.tv_card_birthday:
                // Same picker setup as the entry date, but the chosen date goes to the ID-card
                // birthday view and card_birthday.
                pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mTv_card_birthday.setText(getTime(date));
                        card_birthday = getTime(date);
                    }
                }).isDialog(true)
                        .setRange(1919, AndroidUtil.getYear())
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择身份证生日")
                        .setSubmitText("确定")
                        .isCenterLabel(false)
                        .build();
                pvTime.show();

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void takePhoto(int status) {
        // 检测是否有写存储卡的权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        // CameraActivity is only launched when camera permission is already granted; otherwise
        // only the request with code 18 is made on this tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 18);
        } else {
            CameraActivity.navToCamera(this, status);
        }
    }


    //图库
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Whatever the request code, a grant opens the system image picker with request code 1;
        // onActivityResult then crops the picked image when cameraStatus is 3.
        Intent picture = new Intent(Intent.ACTION_PICK, null);
        picture.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(picture, 1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown after FcPermissions reports that the camera permission was refused, so the avatar
        // cannot be changed.
        showToast("用户拒绝了摄像头权限，无法更换头像.");
    }


    private String getTime(Date date) {
        // A new formatter is made per call, giving dates like yyyy-MM-dd used both for display and
        // for the saved values.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void initTradeListPop() {
        tradePop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_trade_list)
                .builder();

        // The adapter instance outlives each popup, so the trade list loaded in initData is shown
        // again without a new request.
        RecyclerView recyclerView = (RecyclerView) tradePop.getItemView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(tradeListAdapter);

        tradeListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tradePop.dismiss();
                mEt_industry.setText(tradeListAdapter.getItem(position).getName());
                // The old profession belongs to the old trade, so both its text and profession_id
                // are reset before the new trade's professions are fetched.
                mEt_job.setText("");//当选择其他行业时，清空原有职业；
                profession_id = 0;
                trade_id = tradeListAdapter.getItem(position).getId();
                // Replaces the profession adapter data for the new trade; until this answer
                // arrives, the job popup still shows the previous list.
                mPresenter.list_profession(trade_id, new OnRequestListener<List<TradeList>>() {
                    @Override
                    public void onRequestSuccess(List<TradeList> tradeListList) {
                        professionListAdapter.setDatas(tradeListList);

                    }
                });
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

        TextView cancel = (TextView) tradePop.getItemView(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tradePop.dismiss();
            }
        });


    }

    /**
     * Same layout as the trade popup, reused with the profession adapter; picking an item sets
     * both the job text and profession_id.
     */
    private void initProfessionListPop() {
        professionPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_trade_list)
                .builder();

        RecyclerView recyclerView = (RecyclerView) professionPop.getItemView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(professionListAdapter);

        professionListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                professionPop.dismiss();
                mEt_job.setText(professionListAdapter.getItem(position).getName());
                profession_id = professionListAdapter.getItem(position).getId();

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

        TextView cancel = (TextView) professionPop.getItemView(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                professionPop.dismiss();
            }
        });


    }

    private void initGenderPop() {
        genderPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_gender)
                .builder();

        TextView man = (TextView) genderPop.getItemView(R.id.tv_man);
        TextView woman = (TextView) genderPop.getItemView(R.id.tv_women);
        TextView ok = (TextView) genderPop.getItemView(R.id.tv_ok);
        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gender popup uses the same numbering as the profile: 1 for male, 0 for
                // female, written to sexId for the save call.
                sexId = 1;
                mEt_gender.setText("男");
                genderPop.dismiss();
            }
        });
        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexId = 0;
                mEt_gender.setText("女");
                genderPop.dismiss();
            }
        });
        // The confirm button only closes the popup; a choice is recorded only by tapping one of
        // the two gender options.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                genderPop.dismiss();
            }
        });
    }

    /**
     * 裁剪
     */
    public void cropPhoto(Uri uri) {
        // Asks a crop activity for a square 1:1 crop scaled to 150 by 150 pixels. Because
        // return-data is true, the result carries the bitmap in the "data" extra, which
        // onActivityResult reads under request code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);// 启动裁剪程序
    }

    /**
     * 保存裁剪之后的图片数据
     */
    private void setPicToView(Bitmap bitmap) {
        // Without mounted external storage nothing is written and the method returns silently; the
        // upload in onActivityResult goes ahead anyway.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return;
        }
        FileOutputStream b = null;
        File file = new File(path);
        // mkdirs makes the folder on first use, so the stream below can create head.jpg inside it.
        file.mkdirs();// 创建文件夹
        String fileName = path + "head.jpg";

        try {
            b = new FileOutputStream(fileName);
            // JPEG at quality 100 writes the cropped bitmap at full quality; the finally block
            // flushes and closes the stream even if writing throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (b != null) {
                try {
                    b.flush();
                    b.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely, so the previous images and URLs
        // remain.
        if (resultCode == RESULT_OK) {
            // cameraStatus decides the route: 3 means the gallery, crop and upload chain for the
            // avatar, any other value means an ID card photo from the camera screen.
            if (cameraStatus == 3) {
                switch (requestCode) {
                    case 1:
                        if (resultCode == RESULT_OK) {
                            // Step one of the avatar chain: the picked image URI is handed to
                            // cropPhoto, whose result comes back as request code 3.
                            cropPhoto(data.getData());// 裁剪图片
                        }

                        break;
                    case 3:
                        if (data != null) {
                            head = data.getExtras().getParcelable("data");
                            if (head != null) {
                                setPicToView(head);// 保存在SD卡中
                                // The cropped bitmap is compressed to a file by BitMapUtil and
                                // uploaded; only on success is the returned URL shown and stored
                                // in avatar for the next save.
                                File file = BitMapUtil.compressImage(head);
                                Log.d("file", "onActivityResult: " + file.toString());
                                mPresenter.upload(file, "个人头像", new OnRequestListener<Upload>() {
                                    @Override
                                    public void onRequestSuccess(Upload upload) {
                                        RequestOptions options = new RequestOptions()
                                                .fallback(R.mipmap.ic_default_head);
                                        Glide.with(getActivity()).load(upload.getFile()).apply(options).into(mIv_head);
                                        avatar = upload.getFile();
                                    }
                                });

                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Camera results are only accepted with request code 19 and a non-empty "result"
                // string extra, which is used as the image file path.
                if (requestCode == 19 && data != null) {
                    String imagePath = data.getStringExtra("result");
                    Log.e("PersonalInfoActivity", "onActivityResult: " + imagePath);
                    if (!TextUtils.isEmpty(imagePath)) {
                        // cameraStatus set by the tapped card picks which upload label, ImageView
                        // and URL field receive the result.
                        if (cameraStatus == 1) {
                            File filePositive = new File(imagePath);
                            mPresenter.upload(filePositive, "身份证正面", new OnRequestListener<Upload>() {
                                @Override
                                public void onRequestSuccess(Upload upload) {
                                    Glide.with(getActivity()).load(upload.getFile()).into(mIv_card_positive);
                                    idCardpositive = upload.getFile();
                                    SmartToast.show("身份证正面上传成功");
                                }
                            });
                        } else if (cameraStatus == 2) {
                            File fileNegative = new File(imagePath);
                            mPresenter.upload(fileNegative, "身份证反面", new OnRequestListener<Upload>() {
                                @Override
                                public void onRequestSuccess(Upload upload) {
                                    Glide.with(getActivity()).load(upload.getFile()).into(mIv_card_negative);
                                    idCardNegative = upload.getFile();
                                    SmartToast.show("身份证反面上传成功");

                                }
                            });

                        }
                    }

                }
            }

        }
    }


    @Override
    public void transmitPeriod(HashMap<String, String> widths) {
        // Saver.getId() selects the calendar kind. In the 0 branch, month and day text are joined,
        // the last character is dropped and the month character is replaced by a dash: for inputs
        // such as "3月" and "15日", the result is "3月15日", then "3月15", then "3-15".
        if (Saver.getId() == 0) {
            birthday_status = 1;//公历
            birthday = widths.get("month") + widths.get("day").trim();
            birthday = birthday.substring(0, (birthday.length() - 1));
            birthday = birthday.replaceAll("月", "-");
            mTv_birthday.setText("新历" + birthday);
        } else if (Saver.getId() == 1) {
            birthday_status = 2;//农历
            birthday = widths.get("month") + widths.get("day").trim();
            mTv_birthday.setText(widths.get("month") + widths.get("day").trim());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_info;
    }
}
