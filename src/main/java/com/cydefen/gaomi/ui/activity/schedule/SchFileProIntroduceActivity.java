/*
 * Shows a project introduction made of a title and a description, passed in the intent as "titles"
 * and "desc". initView injects those extras and adjusts the status bar around the title bar.
 * initData copies the two strings into their text views.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/sch/teamprointro")
public class SchFileProIntroduceActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView mTv_title;
    @BindView(R.id.tv_desc)
    TextView mTv_desc;

    @Autowired
    String desc;
    @Autowired
    String titles;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sch_file_pro_introduce;
    }

    @Override
    public void initView() {
        // desc and titles stay null until this injection runs, and null is what initData would
        // show if it read them earlier.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
    }

    @Override
    public void initData() {
        mTv_desc.setText(desc);
        mTv_title.setText(titles);
    }
}
