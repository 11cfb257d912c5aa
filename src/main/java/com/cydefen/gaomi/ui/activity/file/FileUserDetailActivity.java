/*
 * Shows one client record in an editable form and saves the edits. initView injects the routed id,
 * then initData fetches the record and the label list; the record callback fills the widgets and
 * copies non-text values (sex, warranty, butler status, label id, region, avatar) into fields.
 * Listeners and pickers keep those fields in step with user input, and onActivityResult takes a
 * label chosen on another screen. Pressing save gathers the widget text plus those fields into one
 * edit request and closes the screen when it succeeds.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.LabelListAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Const;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileLabelList;
import com.cydefen.gaomi.pojo.UserExamine;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lljjcoder.citypickerview.widget.CityPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Route path other screens use to open this form; the caller passes the record id as the "id" int
 * extra.
 */
@Route(path = "/file/client_file_userexamine")
public class FileUserDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.et_name)
    EditText mEt_name;
    @BindView(R.id.et_desc)
    EditText mEt_desc;
    @BindView(R.id.cb_gender_man)
    CheckBox mCb_gender_man;
    @BindView(R.id.cb_gender_women)
    CheckBox mCb_gender_women;
    @BindView(R.id.et_idcard)
    EditText mEt_idcard;
    @BindView(R.id.et_age)
    TextView mEt_age;
    @BindView(R.id.tv_birthday)
    TextView mTv_birthday;
    @BindView(R.id.et_phone1)
    EditText mEt_phone1;
    @BindView(R.id.et_phone2)
    EditText mEt_phone2;
    @BindView(R.id.et_phone3)
    EditText mEt_phone3;
    @BindView(R.id.et_email)
    EditText mEt_email;
    @BindView(R.id.tv_provice)
    TextView mTv_provice;
    @BindView(R.id.et_address)
    EditText mEt_address;
    @BindView(R.id.tv_label)
    TextView mTv_label;
    @BindView(R.id.btn_keep)
    Button mBtn_keep;
    @BindView(R.id.tv_add_phone)
    TextView mTv_add_phone;
    @BindView(R.id.iv_delete_phone3)
    ImageView mIv_delete_phone3;
    @BindView(R.id.tab_phone3)
    LinearLayout mTab_phone3;
    @BindView(R.id.cb_warranty)
    CheckBox mCb_warranty;


    /**
     * Record id read from the launch intent; it stays 0 if the extra is missing. Both the fetch
     * and the save send it.
     */
    @Autowired
    int id;
    @BindView(R.id.cb_butler_status)
    CheckBox mCb_butler_status;
    /**
     * Issues the fetch and save requests and reports back through OnRequestListener callbacks.
     */
    private UserPresenter mPresenter;
    /**
     * 1 for man and 2 for woman, the codes the record and the gender checkboxes use; 0 until the
     * record loads or a box is toggled.
     */
    private int sex;
    /**
     * 0/1 copy of the warranty checkbox, sent on save.
     */
    private int warranty;
    /**
     * 0/1 copy of the butler-status checkbox, sent on save.
     */
    private int butler_status;
    private TimePickerView pvTime;
    //选择省 市区
    private CityPicker cityPicker;
    /**
     * Region parts sent on save; set from the loaded record and overwritten by the city picker,
     * while mTv_provice shows them joined by spaces.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Label id sent on save; the label name is only displayed in mTv_label.
     */
    private String labelid;
    private String avatar;
    /**
     * Trimmed secondary phone numbers from the record; only the first two reach the form.
     */
    private List<String> phonelist = new ArrayList<>();
    private LabelListAdapter labelListAdapter;
    CustomPopupWindow labelPop;
    private String labelName;
    /**
     * Id of the loaded record, passed to the label chooser; the save request sends id instead.
     */
    private int clientId;
    /**
     * Second contact value built from the phone2 and phone3 fields at save time.
     */
    private String contact_way2;

    @Override
    public void initView() {
        // Injection runs first so id holds the intent value before initData sends it.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar,true,true);
        mPresenter = new UserPresenter(this);
        // Created here so the label-list callback in initData has an adapter to fill.
        labelListAdapter = new LabelListAdapter(this);

        initListener();
    }

    private void initListener() {
        // The two gender boxes act as a pair: checking one unchecks the other and unchecking one
        // checks the other. Each setChecked call fires the other box's listener only if its state
        // changes, and that listener sets sex to the same value, so the chain stops after one
        // step.
        mCb_gender_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                  sex = 1;
                  mCb_gender_women.setChecked(false);
              }else {
                    sex = 2;
                    mCb_gender_women.setChecked(true);
                }
            }
        });
        mCb_gender_women.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    sex = 2;
                    mCb_gender_man.setChecked(false);
                }else {
                    sex = 1;
                    mCb_gender_man.setChecked(true);
                }
            }
        });
        // Also runs when the record loader changes the box, so warranty always ends as 0 or 1
        // after that.
        mCb_warranty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    warranty = 1;
                }else {
                    warranty = 0;
                }
            }
        });
        mCb_butler_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    butler_status = 1;
                }else {
                    butler_status = 0;
                }
            }
        });
        // Removing the third phone hides its row, brings back the add link and clears its text, so
        // the save sends no hidden number.
        mIv_delete_phone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTab_phone3.setVisibility(View.GONE);
                mTv_add_phone.setVisibility(View.VISIBLE);
                mEt_phone3.setText("");
            }
        });
        // Re-shows the third phone row without changing its text.
        mTv_add_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTab_phone3.setVisibility(View.VISIBLE);
                mTv_add_phone.setVisibility(View.GONE);
            }
        });
        mEt_idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // With at least ten characters, the four at index 6 to 9 are read as a birth year
                // and the age becomes AndroidUtil.getYear() minus it; the length check keeps
                // substring(6, 10) in range. When isNumericZidai rejects those four characters, a
                // toast is shown instead, again on every later change while the length stays at
                // ten or more.
                if (charSequence.length()>=10){
                    String bir = charSequence.toString().substring(6, 10);
                    if(AndroidUtil.isNumericZidai(bir)){
                        int birth = Integer.parseInt(bir);
                        int age = AndroidUtil.getYear() - birth;
                        mEt_age.setText(age + "");
                    }else {
                        SmartToast.show("输入的身份证号码可能不正确");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        // Fetches the record by id; on success copies each value into its widget and into the
        // fields the save sends.
        mPresenter.client_file_userexamine(id, new OnRequestListener<UserExamine>() {
            @Override
            public void onRequestSuccess(UserExamine userExamine) {
                try {
                    mEt_name.setText(userExamine.getClient_name());
                    mEt_desc.setText(userExamine.getDescription());
                    // Checking a gender box runs its listener, which also unchecks the other box;
                    // a sex code other than 1 or 2 leaves both boxes as they were.
                    if (userExamine.getSex() == 1){
                        sex = 1;
                        mCb_gender_man.setChecked(true);
                    }else if (userExamine.getSex() == 2){
                        mCb_gender_women.setChecked(true);
                    }
                    clientId = userExamine.getId();
                    // Overwrites whatever the listeners set, so sex equals the record's code even
                    // when no box changed.
                    sex = userExamine.getSex();
                    // Setting the id card runs the watcher, which may compute an age; the next
                    // line then replaces it with the record's age.
                    mEt_idcard.setText(userExamine.getIdentity_card());
                    mEt_age.setText(userExamine.getAge());
                    mTv_birthday.setText(userExamine.getBirthday());
                    mEt_phone1.setText(userExamine.getContact_way1());
                    // Two secondary numbers need the third phone row shown; otherwise its
                    // visibility is left unchanged.
                    if (userExamine.getContact_way2().size() == 2){
                        mTab_phone3.setVisibility(View.VISIBLE);
                    }
                    StringBuffer sb = new StringBuffer();
                    for (int i=0;i<userExamine.getContact_way2().size();i++){
                        String s = userExamine.getContact_way2().get(i);
                        if (i==0){
                            sb.append(s);
                            phonelist.add(s.trim());
                        }else {
                            sb.append("，"+s);
                            phonelist.add(s.trim());
                        }
                    }
                    // One number fills phone2; two or more fill phone2 and phone3, and any beyond
                    // the second are not shown. An empty list leaves both fields unchanged.
                    if (phonelist.size() != 0){
                        if (phonelist.size() == 1){
                            mEt_phone2.setText(phonelist.get(0));
                        }else {
                            mEt_phone2.setText(phonelist.get(0));
                            mEt_phone3.setText(phonelist.get(1));
                        }
                    }
                }catch (Exception e){
                    // An exception skips only the rest of the try block; email, region, label and
                    // checkbox values below are still applied and the loading indicator is still
                    // dismissed.
                    e.printStackTrace();
                }
                mEt_email.setText(userExamine.getEmail());
                // Joins the three region parts with spaces, the same format the city picker
                // writes.
                mTv_provice.setText(userExamine.getProvince()+" "+userExamine.getCity()+" "+userExamine.getDistrict());
                mEt_address.setText(userExamine.getAddress());
                mTv_label.setText(userExamine.getLabel_name());

                warranty = userExamine.getWarranty();
                butler_status = userExamine.getButler_status();
                labelid = userExamine.getLabel_id();
                province = userExamine.getProvince();
                city = userExamine.getCity();
                district = userExamine.getDistrict();
                avatar = userExamine.getAvatar();

                // Any nonzero code checks the box; if that changes its state, the listener
                // rewrites the field as 1.
                if (userExamine.getWarranty() == 0){
                    mCb_warranty.setChecked(false);
                }else{
                    mCb_warranty.setChecked(true);
                }
                if (userExamine.getButler_status() == 0){
                    mCb_butler_status.setChecked(false);
                }else {
                    mCb_butler_status.setChecked(true);
                }

                // Both requests in initData call dismissLoading on success, so whichever finishes
                // first hides the indicator.
                dismissLoading();
            }
        });
        // Loads the label list into labelListAdapter, independent of the record fetch.
        mPresenter.client_file_label_lists(new OnRequestListener<List<FileLabelList>>() {
            @Override
            public void onRequestSuccess(List<FileLabelList> data) {
                labelListAdapter.setDatas(data);
                dismissLoading();
            }
        });
    }
    /**
     * Click handler for the birthday, region, label and save views.
     */
    @OnClick({R.id.tv_birthday, R.id.tv_provice, R.id.tv_label, R.id.btn_keep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
                // Builds a new picker on each tap; the boolean array turns on only the year, month
                // and day columns, and the chosen date is written to the birthday text through
                // AndroidUtil.getTime.
                pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        mTv_birthday.setText(AndroidUtil.getTime(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .isCenterLabel(false)
                        .build();
                pvTime.show();
                break;
            case R.id.tv_provice:
                // A fresh picker is built on each tap; its selection updates the region fields.
                initCityPicker();
                cityPicker.show();
                break;
            case R.id.tv_label:
                // Opens the label chooser for this client and waits for a result under
                // CHOOSE_FILE_LABEL, which onActivityResult handles.
                ARouter.getInstance().build("/file/chooselabel").withInt("clientId",clientId).navigation(getActivity(),Const.NORMAL.CHOOSE_FILE_LABEL);
                break;
            case R.id.btn_keep:
                //电话2为空时参数为电话3，电话3为空时参数为电话2，否则两者以逗号拼接
                if(TextUtils.isEmpty(mEt_phone2.getText().toString().trim())){
                    // With phone2 empty, phone3 is sent alone. For example, "" and "139" send
                    // "139", while "138" and "139" send "138,139".
                    contact_way2 = mEt_phone3.getText().toString().trim();
                }else if (TextUtils.isEmpty(mEt_phone3.getText().toString().trim())){
                    contact_way2 = mEt_phone2.getText().toString().trim();
                }else {
                    contact_way2 = mEt_phone2.getText().toString().trim()+","+mEt_phone3.getText().toString().trim();
                }
                // Sends id with the trimmed text of each widget plus the values held in fields;
                // age and birthday go as the displayed text. On success the indicator is
                // dismissed, a toast is shown and the screen finishes.
                mPresenter.client_file_useredit(id, avatar, mEt_name.getText().toString().trim()
                        ,sex,
                        mEt_idcard.getText().toString().trim(), mTv_birthday.getText().toString().trim(),
                        mEt_age.getText().toString().trim(), mEt_desc.getText().toString().trim(),
                        mEt_phone1.getText().toString().trim(), contact_way2, mEt_email.getText().toString().trim(),
                        province, city, district, mEt_address.getText().toString().trim(), labelid, warranty, butler_status, new OnRequestListener<String>() {

                            @Override
                            public void onRequestSuccess(String s) {
                                dismissLoading();
                                SmartToast.show("保存成功");
                                finish();
                            }
                        });
                break;
        }
    }

    /**
     * Creates the region picker; onlyShowProvinceAndCity(false) keeps the district column, and the
     * callback below reads indexes 0 to 3 of the selection.
     */
    public void initCityPicker() {
        cityPicker = new CityPicker.Builder(getActivity())
                .textSize(15)
                .title("地址选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#ffffff")
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .confirTextColor("#637BFF")
                .cancelTextColor("#000000")
                .province("xx省")
                .city("xx市")
                .district("xx区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(5)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();

        // Stores the chosen province, city and district for the next save and shows them joined by
        // spaces; cancelling changes nothing.
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                province = citySelected[0];
                //城市
                city = citySelected[1];
                //区县
                district = citySelected[2];
                String code = citySelected[3];
                mTv_provice.setText(province + " " + city + " " + district);
            }
            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no intent are ignored, so the current label stays.
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                switch (requestCode) {
                    case Const.NORMAL.CHOOSE_FILE_LABEL:
                        // The chooser returns the id and the name as string extras; the id goes
                        // into labelid for saving and the name only to the display.
                        labelid = data.getStringExtra("labelId");
                        labelName = data.getStringExtra("labelName");
                        mTv_label.setText(labelName);
                        break;
                    default:
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_user_detail;
    }

}
