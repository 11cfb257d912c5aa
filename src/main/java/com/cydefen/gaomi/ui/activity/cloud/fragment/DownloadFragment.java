/*
 * Holds the download screen: a button toggles an all-pause flag and switches its label, while
 * initView and initData do nothing and initData is rerun on each resume.
 */
package com.cydefen.gaomi.ui.activity.cloud.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseFragment;

public class DownloadFragment extends BaseFragment{
    @BindView(R.id.btn_all_pause)
    Button mBtn_all_pause;
    private boolean isAllPause=false;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_all_pause)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_all_pause:
                // isAllPause starts false. The first click sets it true with one label, and the
                // next click sets it back to false with the other label.
                if(!isAllPause){
                    isAllPause=true;
                    mBtn_all_pause.setText("全部暂停");
                }else{
                    isAllPause=false;
                    mBtn_all_pause.setText("全部开始");
                }
                break;
        }
    }
}
