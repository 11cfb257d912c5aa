/*
 * Collects free-text feedback and submits it through the user presenter. A text watcher enables
 * the commit button only while the text is longer than nine characters. When the request returns,
 * its flag decides whether the commit-status route shows the success screen or the failure screen.
 * This screen then closes in both cases.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;

@Route(path = "/user/feedback")
public class FeedBackActivity extends BaseActivity {

    /**
     * Created in initView and used by OnBtnCommit to send the feedback request.
     */
    private UserPresenter mPresenter;
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.btn_commit)
    Button mBtn_commit;

    @BindView(R.id.et_content)
    EditText mEt_content;
    @BindView(R.id.tv_tips)
    TextView mTv_tips;
    @Override
    public void initView() {
        processStatusBar(titleBar,true,true);
        mPresenter=new UserPresenter(this);
        mEt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts raw characters, spaces included. For example, "abcdefghij" (10
                // characters) shows the enabled blue button and hides the tip, while nine
                // characters or fewer disable the button and show the tip.
                if (charSequence.length()>9){
                    mTv_tips.setVisibility(View.GONE);
                    mBtn_commit.setClickable(true);
                    mBtn_commit.setEnabled(true);
                    mBtn_commit.setBackgroundResource(R.drawable.soild_blue_fang_bg);
                }else {
                    mTv_tips.setVisibility(View.VISIBLE);
                    mBtn_commit.setClickable(false);
                    mBtn_commit.setEnabled(false);
                    mBtn_commit.setBackgroundResource(R.drawable.soild_gray_fang_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Checks the trimmed text even though the watcher counted untrimmed length. So ten spaces
     * enable the button but end here with a prompt toast and no request.
     */
    public void OnBtnCommit(View view){
        if (TextUtils.isEmpty(mEt_content.getText().toString().trim())){
            SmartToast.show("请输入您的意见");
            return;
        }
        // onRequestSuccess does nothing; the outcome is handled only in onFlagGet.
        mPresenter.suggestion(mEt_content.getText().toString().trim(),new OnRequestListener<String>(){

            @Override
            public void onRequestSuccess(String s) {

            }

            @Override
            public void onFlagGet(int flag) {
                // Runs the listener's own flag handling before choosing a result screen.
                super.onFlagGet(flag);
                // Only flag 200 counts as success; any other value, including other 2xx codes,
                // opens the failure screen.
                if (flag==200){
                    // Passes the status, titles, contents and tips extras to the commit-status
                    // route. finish() follows, so going back skips the feedback form.
                    ARouter.getInstance().build("/user/commitstatus").withBoolean("status",true)
                            .withString("titles","提交成功")
                            .withString("contents","意见反馈提交成功")
                            .withString("tips","感谢您提的宝贵意见 我们会虚心听取您的反馈").navigation();
                    finish();
                }else {
                    // Uses the same four extra keys with status false. The form still closes, so
                    // resubmitting means opening this screen again.
                    ARouter.getInstance().build("/user/commitstatus").withBoolean("status",false)
                            .withString("titles","提交失败")
                            .withString("contents","意见反馈提交失败")
                            .withString("tips","提交失败，你可以重新提交看看").navigation();
                    finish();
                }
            }
        });
    }
    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_feed_back;
    }
}
