/*
 * Holds an upload screen whose only behavior is a button that flips a pause flag and changes its
 * label on each click. initView and initData do no work, so the initData call in onResume has no
 * effect.
 */
package com.cydefen.gaomi.ui.activity.cloud.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseFragment;

public class UploadFragment extends BaseFragment {

    private boolean isAllPause = false;

    @BindView(R.id.btn_all_pause)
    Button mBtn_all_pause;

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_upload;
    }

    @OnClick(R.id.btn_all_pause)
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_all_pause:
                // The first click sets the flag to true and shows "全部暂停"; the next sets it to
                // false and shows "全部开始", alternating from then on.
                if (!isAllPause) {//全部暂停
                    isAllPause = true;
                    mBtn_all_pause.setText("全部暂停");
                } else {
                    isAllPause = false;
                    mBtn_all_pause.setText("全部开始");
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
