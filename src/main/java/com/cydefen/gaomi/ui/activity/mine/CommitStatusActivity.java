/*
 * Result screen reached through "/user/commitstatus". ARouter fills status, titles, contents and
 * tips from the intent, and initData shows a success or failure icon with the given title, content
 * and tip text.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/commitstatus")
public class CommitStatusActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView mTv_content;
    @BindView(R.id.iv_status)
    ImageView mIv_status;
    @BindView(R.id.tv_tips)
    TextView mTv_tips;

    @Autowired
    boolean status;

    @Autowired
    String titles;

    @Autowired
    String contents;

    @Autowired
    String tips;

    @Override
    public void initView() {
        // Injection has to happen before initData reads the four fields, or they keep their
        // defaults of false and null.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar,true,true);
    }

    @Override
    public void initData() {
        // A missing status extra leaves false, which shows the failure icon.
        if (status){
            mIv_status.setBackgroundResource(R.mipmap.ic_success);
        }else {
            mIv_status.setBackgroundResource(R.mipmap.ic_failure);
        }
        titleBar.setTitle(titles);
        mTv_content.setText(contents);
        mTv_tips.setText(tips);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_commit_status;
    }

}
