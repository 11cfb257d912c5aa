package com.cydefen.gaomi.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.AccountBean;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 账号管理: the account from center/account, phone and password changes, and the app locks
 * (gesture pattern and fingerprint).
 */
@Route(path = "/mine/accountmanage")
public class AccountActivity extends BaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private CircleImageView mIv_avatar;
    private TextView mTv_nick;
    private TextView mTv_mobile;
    private CheckBox mCb_gesture;
    private CheckBox mCb_finger;
    private View mTab_reset_gesture;

    private UserPresenter mPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.title);
        mIv_avatar = (CircleImageView) findViewById(R.id.iv_avatar);
        mTv_nick = (TextView) findViewById(R.id.tv_nick);
        mTv_mobile = (TextView) findViewById(R.id.tv_mobile);
        mCb_gesture = (CheckBox) findViewById(R.id.cb_gesture);
        mCb_finger = (CheckBox) findViewById(R.id.cb_finger);
        mTab_reset_gesture = findViewById(R.id.tab_reset_gesture);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        findViewById(R.id.tab_phone).setOnClickListener(this);
        findViewById(R.id.tab_reset_pass).setOnClickListener(this);
        mTab_reset_gesture.setOnClickListener(this);
        mCb_gesture.setOnClickListener(this);
        mCb_finger.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * The account is read again on every return, so a changed phone number shows at once.
     */
    private void initAccount() {
        mPresenter.account(new OnRequestListener<AccountBean>() {
            @Override
            public void onRequestSuccess(AccountBean account) {
                if (!TextUtils.isEmpty(account.getAvatar())) {
                    RequestOptions options = new RequestOptions().fallback(R.mipmap.ic_default_head);
                    Glide.with(getActivity()).load(account.getAvatar()).apply(options).into(mIv_avatar);
                }
                mTv_nick.setText(account.getNick());
                mTv_mobile.setText(account.getMobile());
            }
        });
    }

    /**
     * The lock settings change on the pattern screens, so the switches are read again on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initAccount();
        mCb_gesture.setChecked(Saver.getGestureFlag());
        mCb_finger.setChecked(Saver.getFingerFlg());
        mTab_reset_gesture.setVisibility(Saver.getGestureFlag() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_phone:
                ARouter.getInstance().build("/mine/resetphone").navigation();
                break;
            case R.id.tab_reset_pass:
                ARouter.getInstance().build("/user/resetpass").navigation();
                break;
            case R.id.cb_gesture:
                // The box only shows the stored flag; the pattern screens change it. A new pattern
                // is drawn on the setting screen; clearing one first asks for the old pattern
                // (gestureFlg 1).
                mCb_gesture.setChecked(Saver.getGestureFlag());
                if (!Saver.getGestureFlag()) {
                    startActivity(new Intent(this, SettingPatternPswActivity.class));
                } else {
                    Intent intent = new Intent(this, ClosePatternPswActivity.class);
                    intent.putExtra("gestureFlg", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tab_reset_gesture:
                // gestureFlg 2: the old pattern is checked, then a new one is set.
                Intent intent = new Intent(this, StartPatternPswActivity.class);
                intent.putExtra("gestureFlg", 2);
                startActivity(intent);
                break;
            case R.id.cb_finger:
                Saver.putFingerFlg(mCb_finger.isChecked());
                break;
        }
    }
}
