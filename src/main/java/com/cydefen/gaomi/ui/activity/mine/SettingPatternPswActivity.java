package com.cydefen.gaomi.ui.activity.mine;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.ChaosGestureView;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.UserPresenter;

import java.util.List;

/**
 * 设置手势密码: the old pattern is dropped and a new one is drawn twice, then the gesture lock is
 * turned on.
 */
public class SettingPatternPswActivity extends BaseActivity implements ChaosGestureView.GestureCallBack {
    @BindView(R.id.title)
    TitleBar titleBar;

    private ChaosGestureView gestureView;
    private UserPresenter mPresenter;
    /**
     * Set once the new pattern is stored.
     */
    private boolean patternSet;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting_pattern_psw;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        gestureView = (ChaosGestureView) findViewById(R.id.gesture1);
        // With no stored pattern the view takes the next two matching drawings as the new one.
        gestureView.clearCache();
        gestureView.setGestureCallBack(this);
        gestureView.clearCacheLogin();
    }

    @Override
    public void initData() {

    }

    @Override
    public void gestureVerifySuccessListener(int count, List<ChaosGestureView.GestureBean> list, boolean isVerifySuccess) {
        if (isVerifySuccess) {
            patternSet = true;
            Saver.putGestureFlag(true);
            mPresenter.gesture(new OnRequestListener<String>() {
                @Override
                public void onRequestSuccess(String data) {
                    finish();
                }
            });
        }
    }

    /**
     * Leaving before a new pattern is stored leaves no pattern, so the gesture lock goes off.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!patternSet) {
            Saver.putGestureFlag(false);
        }
    }
}
