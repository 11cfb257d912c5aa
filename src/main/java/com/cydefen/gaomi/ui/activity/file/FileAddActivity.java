/*
 * Screen for creating a client file: it collects name, gender, ID number, derived age, birthday,
 * up to three phone numbers, email, region, address, label, two on/off flags and a description,
 * then submits them in one UserPresenter.client_file_useradd call. initView injects the routed id,
 * creates the presenter, calendar selector and label adapter, and attaches listeners; initData
 * must run after it, since it uses that presenter to load labels into that adapter. Checkbox
 * listeners and picker callbacks write into private fields (sex, warranty, butler_status,
 * province, city, district, labelid), which the save button reads together with the live text of
 * the form views. The label is picked on a separate routed screen whose reply comes back through
 * onActivityResult, and a successful save closes this screen.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.DialogGLC;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.customview.calendarpicker.CalendarSelector;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileLabelList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lljjcoder.citypickerview.widget.CityPicker;

import java.util.HashMap;
import java.util.List;

@Route(path = "/file/client_file_useradd")
public class FileAddActivity extends BaseActivity implements CalendarSelector.ICalendarSelectorCallBack {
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
    @BindView(R.id.tv_add_phone)
    TextView mTv_add_phone;
    @BindView(R.id.iv_delete_phone3)
    ImageView mIv_delete_phone3;
    @BindView(R.id.tab_phone3)
    LinearLayout mTab_phone3;
    @BindView(R.id.cb_warranty)
    CheckBox mCb_warranty;
    @BindView(R.id.cb_butler_status)
    CheckBox mCb_butler_status;
    @BindView(R.id.btn_keep)
    Button mBtn_keep;
    /**
     * Filled from the "id" intent extra by ARouter.inject in initView; stays 0 when the extra is
     * absent.
     */
    @Autowired
    int id;
    private DialogGLC mDialog;
    private CalendarSelector mCalendarSelector;
    private CityPicker cityPicker;
    private TimePickerView pvTime;
    /**
     * Gender code sent on save: 1 while the first gender box is checked, 2 while the second is;
     * starts at 1.
     */
    private int sex = 1;
    /**
     * The three region parts stay empty strings until the city picker reports a selection, and are
     * sent as they are on save.
     */
    private String province="";
    private String city="";
    private String district="";
    private UserPresenter mPresenter;
    /**
     * Both flags hold only 0 or 1, mirroring their checkboxes through the listeners set in
     * initListener.
     */
    private int  warranty=0;
    private int butler_status=0;
    private String  avatar="";
    private String contact_way2="";
    /**
     * Set only from the label screen's reply in onActivityResult, so it is empty until a label is
     * chosen.
     */
    private String labelid="";
    private String labelName="";

    @Override
    public void initView() {
        // Must come first so id holds the intent extra before anything reads it.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        // The presenter and adapter created here are used by initData and the save button, so they
        // must exist before either runs.
        mPresenter = new UserPresenter(this);
        mCalendarSelector = new CalendarSelector(getActivity(), 0, this);
        labelListAdapter = new LabelListAdapter(this);
        initListener();
    }

    private void initListener() {
        // Reads the starting checkbox state before any listener is attached; if neither box is
        // checked sex keeps its default of 1, and if both are checked the second wins.
        if (mCb_gender_man.isChecked()) {
            sex = 1;
        }
        if (mCb_gender_women.isChecked()) {
            sex = 2;
        }
        // The two gender listeners keep the boxes opposite. Trace: unchecking the first box sets
        // sex to 2 and checks the second, whose listener sets sex to 2 again and unchecks the
        // first; that box is already unchecked, so setChecked fires no further event and the chain
        // stops.
        mCb_gender_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sex = 1;
                    mCb_gender_women.setChecked(false);
                } else {
                    sex = 2;
                    mCb_gender_women.setChecked(true);
                }
            }
        });
        mCb_gender_women.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sex = 2;
                    mCb_gender_man.setChecked(false);
                } else {
                    sex = 1;
                    mCb_gender_man.setChecked(true);
                }
            }
        });
        mCb_warranty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    warranty=1;
                }else {
                    warranty=0;
                }
            }
        });
        mCb_butler_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    butler_status=1;
                }else {
                    butler_status=0;
                }
            }
        });
        mIv_delete_phone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the third phone row also clears its text, so a removed number is not sent
                // on save; the add link is shown again so the row can be reopened.
                mTab_phone3.setVisibility(View.GONE);
                mTv_add_phone.setVisibility(View.VISIBLE);
                mEt_phone3.setText("");
            }
        });
        mTv_add_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the row; the add link itself stays visible.
                mTab_phone3.setVisibility(View.VISIBLE);
            }
        });
        mEt_idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change once the text has at least 10 characters, so the age is
                // recomputed, or the warning toast shown again, on each further keystroke.
                if (s.length() >= 10) {
                    // characters 6..10 of the ID number hold the birth year
                    String substring = s.toString().substring(6, 10);
                    if (AndroidUtil.isNumericZidai(substring)) {
                        // Age is the current year from AndroidUtil.getYear() minus those four
                        // digits, ignoring month and day, so it is the age reached during this
                        // year; it is written into the age view, which save then reads.
                        int year = AndroidUtil.getYear() - Integer.parseInt(substring);
                        mEt_age.setText(year + "");
                    }else {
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
        // Loads the label list into the adapter built in initView; on success the loading
        // indicator is dismissed here.
        mPresenter.client_file_label_lists(new OnRequestListener<List<FileLabelList>>() {
            @Override
            public void onRequestSuccess(List<FileLabelList> data) {
                labelListAdapter.setDatas(data);
                dismissLoading();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_add;
    }
    @OnClick({R.id.tv_birthday, R.id.tv_provice,R.id.tv_label,R.id.btn_keep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
                // The selector was created with this activity as its callback, and transmitPeriod
                // is where a chosen date is written into mTv_birthday.
                mCalendarSelector.show(mTv_birthday);
                break;
            case R.id.tv_provice:
                // A fresh picker is built on each tap; the previous choice lives only in the
                // province, city and district fields.
                initCityPicker();
                cityPicker.show();
                break;
            case R.id.tv_label:
                // Opens the label chooser for a result; its reply is matched by
                // Const.NORMAL.CHOOSE_FILE_LABEL in onActivityResult.
                ARouter.getInstance().build("/file/chooselabel").navigation(getActivity(),Const.NORMAL.CHOOSE_FILE_LABEL);
                break;

            case R.id.btn_keep:
                // If phone2 is empty, contact_way2 holds phone3, or "" when that is empty too. If only
                // phone2 is filled, it holds phone2. If both are filled, it holds "p2,p3" with no
                // spaces.
                if (TextUtils.isEmpty(mEt_phone2.getText().toString().trim())){
                    contact_way2=mEt_phone3.getText().toString().trim();
                }else if (TextUtils.isEmpty(mEt_phone3.getText().toString().trim())){
                    contact_way2=mEt_phone2.getText().toString().trim();
                }else {
                    contact_way2 = mEt_phone2.getText().toString().trim() + "," + mEt_phone3.getText().toString().trim();
                }
                // Every text value is read and trimmed at click time, while gender, region, label
                // and the two flags come from fields kept current by the listeners; on success the
                // screen closes with finish.
                mPresenter.client_file_useradd(avatar, mEt_name.getText().toString().trim(), sex,
                        mEt_idcard.getText().toString().trim(), mTv_birthday.getText().toString().trim(), 1, mEt_phone1.getText().toString().trim(), contact_way2,
                        mEt_email.getText().toString().trim(), province,
                        city, district, mEt_address.getText().toString().trim(), labelid,
                        warranty, butler_status,mEt_desc.getText().toString().trim(),mEt_age.getText().toString().trim(), new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                dismissLoading();
                                SmartToast.show("保存成功");
                                finish();
                            }
                        });
                break;
        }
    }

    /**
     * Builds a three-level picker (province, city, district), since onlyShowProvinceAndCity is
     * false; provinces scroll cyclically while cities and districts do not, and five rows are
     * visible.
     */
    public void initCityPicker() {
        cityPicker = new CityPicker.Builder(getActivity())
                .textSize(15)
                .title("选中所在地")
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
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];
                String code = citySelected[3];
                // Qualified with FileAddActivity.this because the locals above shadow the fields;
                // save reads these fields, not the text view.
                FileAddActivity.this.province=province;
                FileAddActivity.this.city=city;
                FileAddActivity.this.district=district;
                // Shows the three parts separated by single spaces, e.g. "A B C" for province A,
                // city B and district C.
                mTv_provice.setText(province + " "+city+" "+district);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    CustomPopupWindow labelPop;
    /**
     * Created in initView and filled by initData with the label list from the presenter.
     */
    private LabelListAdapter labelListAdapter;
    private void initLabelListPop() {
        labelPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_trade_list)
                .builder();
        RecyclerView recyclerView = (RecyclerView) labelPop.getItemView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(labelListAdapter);
        labelListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                labelPop.dismiss();
                mTv_label.setText(labelListAdapter.getItem(pos).getLabel_name());
            }

            @Override
            public void onItemLongClickListener(int pos) {
            }
        });
        TextView tv_cancel = (TextView) labelPop.getItemView(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                labelPop.dismiss();
            }
        });
    }
    private void showInDialog() {
        if (mDialog == null) {
            mDialog = new DialogGLC(this);
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
            mDialog.initCalendar();

        }
    }

    @Override
    public void transmitPeriod(HashMap<String, String> hashMap) {
        // When Saver.getId() is 0 the text is prefixed "新历 " and reshaped; otherwise it is
        // prefixed "农历 " and shown as month followed by the trimmed day.
        if (Saver.getId()==0){
            birthday = "新历 "+hashMap.get("month") + hashMap.get("day").trim();
            // Drops the last character, then turns every "月" into "-"; for month "3月" and day
            // "15日" this gives "新历 3月15日", then "新历 3月15", then "新历 3-15".
            birthday=birthday.substring(0,birthday.length()-1);
            birthday=birthday.replaceAll("月","-");
            mTv_birthday.setText(birthday);
        }else {
            mTv_birthday.setText("农历 " + hashMap.get("month") + hashMap.get("day").trim());
        }
    }
    /**
     * Holds only the last text built in the Saver.getId() == 0 branch; the save button reads
     * mTv_birthday, not this field.
     */
    private String birthday;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the label request is handled; a cancelled chooser leaves
        // labelid and the label text unchanged.
        if (resultCode==RESULT_OK&&requestCode==Const.NORMAL.CHOOSE_FILE_LABEL){
            labelid=data.getStringExtra("labelId");
            labelName=data.getStringExtra("labelName");
            mTv_label.setText(labelName);
        }
    }
}
