/*
 * Screen that asks the user to redraw their gesture pattern and then acts on the integer mode
 * gestureFlg from the launching intent. With 1 it clears the stored gesture and returns to
 * MainActivity, with 2 it moves on to SettingPatternPswActivity to set a new pattern, and with 3
 * it just returns to MainActivity. The gesture view reports results through
 * gestureVerifySuccessListener. The verification link opens a popup where UserPresenter checks the
 * login password instead; on success the gesture flag in Saver is cleared and the user goes to
 * MainActivity.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.ChaosGestureView;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.PasswordEditText;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.MainActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coder.zzq.smartshow.toast.SmartToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 手势密码界面
 */
public class ClosePatternPswActivity extends BaseActivity implements ChaosGestureView.GestureCallBack{

    private ChaosGestureView gestureView;

    @BindView(R.id.title)
    TitleBar titleBar;

    private CircleImageView mIv_head;

    private UserPresenter mPresenter;
    private CustomPopupWindow resetGusterPop;
    private TextView tv_user_name;
    /**
     * Stays -1 when the intent has no "gestureFlg" extra; any value other than 1, 2 or 3 makes a
     * successful gesture do nothing.
     */
    private int gestureFlg = -1;

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        // From Lollipop on, the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        mPresenter = new UserPresenter(this);
        gestureFlg = getIntent().getIntExtra("gestureFlg",-1);
        gestureView = (ChaosGestureView) findViewById(R.id.gesture1);
        mIv_head = (CircleImageView) findViewById(R.id.iv_head);
        // Registers this activity for gesture results; this must follow the findViewById above, or
        // gestureView would still be null.
        gestureView.setGestureCallBack(this);
        gestureView.clearCacheLogin();
    }

    @Override
    public void initData() {
        // A logged-in user's avatar comes from Saver through Glide, with the default head as
        // fallback when the loaded value is null; a logged-out user gets the default head as a
        // background.
        if (Saver.getLoginState()) {
            RequestOptions requestOptions = new RequestOptions().fallback(R.mipmap.ic_default_head);
            Glide.with(getActivity())
                    .load(Saver.getAvator())
                    .apply(requestOptions)
                    .into(mIv_head);
        } else {
            mIv_head.setBackgroundResource(R.mipmap.ic_default_head);
        }
    }

    @Override
    public void gestureVerifySuccessListener(int count, List<ChaosGestureView.GestureBean> lastGestureList, boolean isSelLastGesPic) {
        // Only acts when the gesture view reports isSelLastGesPic as true.
        if (isSelLastGesPic){
            if (gestureFlg == 1){//如果进来是清空手势密码
                // Both the Saver flag and the view cache are reset before navigating, and finish()
                // removes this screen from the back stack.
                Saver.putGestureFlag(false);
                gestureView.clearCache();
                SmartToast.show("清空手势密码成功");
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }else if (gestureFlg == 2){//重置手势密码
                SmartToast.show("验证手势密码成功,请重新设置");
                startActivity(new Intent(this, SettingPatternPswActivity.class));
                finish();
            }else if (gestureFlg == 3){//关闭手势密码
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @OnClick({R.id.tv_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verification:
                // A new popup is built on every click, so its listeners are attached to fresh
                // views each time.
                initCheckPassPop();
                resetGusterPop.showCenter(R.layout.activity_close_pattern_psw);
                break;
        }
    }



    /**
     * Builds a focusable popup that outside touches cannot dismiss, with full width and content
     * height, then wires its cancel and confirm buttons.
     */
    private void initCheckPassPop() {
        resetGusterPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true).setOutSideCancel(false)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_reset_guster)
                .builder();
        PasswordEditText et_pass = (PasswordEditText) resetGusterPop.getItemView(R.id.et_pass);
        TextView tvCancel = (TextView) resetGusterPop.getItemView(R.id.tv_cancel);
        TextView tvConfirm = (TextView) resetGusterPop.getItemView(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected, but the password is passed on untrimmed, so
                // leading or trailing spaces reach the check.
                if (TextUtils.isEmpty(et_pass.getText().toString().trim()))
                    SmartToast.show("请输入登录密码进行验证");
                else {
                    // Only the success callback is handled here: it clears the Saver flag and the
                    // view cache as mode 1 does, then dismisses the popup before going to
                    // MainActivity.
                    mPresenter.check_password(et_pass.getText().toString(), new OnRequestListener<String>() {
                        @Override
                        public void onRequestSuccess(String aBoolean) {
                            Saver.putGestureFlag(false);
                            gestureView.clearCache();
                            Toast.makeText(ClosePatternPswActivity.this,"清空手势密码成功,请重新设置手势密码",Toast.LENGTH_LONG).show();
                            resetGusterPop.dismiss();
                            Intent intent = new Intent(ClosePatternPswActivity.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetGusterPop.dismiss();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected int setLayoutId() {
        // The same layout id is also passed to showCenter when the popup opens.
        return R.layout.activity_close_pattern_psw;
    }
}
