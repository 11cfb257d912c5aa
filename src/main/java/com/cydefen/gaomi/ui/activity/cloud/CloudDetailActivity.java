/*
 * Registers the "/cloud/detail" route to a screen that only supplies activity_cloud_detail as its
 * layout; its initView and initData do nothing.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/cloud/detail")
public class CloudDetailActivity extends BaseActivity {

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloud_detail;
    }
}
