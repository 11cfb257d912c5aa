/*
 * Transfer-list screen whose two pages, downloads and uploads, share one container and are toggled
 * by a bottom radio group. initView wires the back icon to finish and records downloads as the
 * visible page. It then commits one transaction adding both fragments, with uploads hidden. After
 * that, each radio change hides the recorded page and shows the chosen one, so the fragments are
 * never recreated while switching.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.ui.activity.cloud.fragment.DownloadFragment;
import com.cydefen.gaomi.ui.activity.cloud.fragment.UploadFragment;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cloud/transferlist")
public class TransferListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.iv_back)
    ImageView mIv_back;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_download)
    RadioButton rbDownload;
    @BindView(R.id.rb_upload)
    RadioButton rbUpload;
    private DownloadFragment downloadFragment = new DownloadFragment();
    private UploadFragment uploadFragment = new UploadFragment();
    private List<BaseFragment> list;
    private Fragment currentFragment;  //当前被选中的fragment

    @Override
    public void initView() {
        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        list = new ArrayList<>();
        list.add(downloadFragment);
        list.add(uploadFragment);
        // Must agree with addFragment, which leaves the download page shown.
        currentFragment = downloadFragment;
        bottomGuide.setOnCheckedChangeListener(this);
        addFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_transfer_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when finishing, not on recreation. It clears the decor view's children and
        // calls finish on getActivity().
        if (isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }


    //添加fragment
    public void addFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // removeRestored gets this transaction before the adds, so its changes commit together
        // with them.
        removeRestored(transaction, R.id.rl_container);
        transaction.add(R.id.rl_container, downloadFragment);
        transaction.add(R.id.rl_container, uploadFragment);
        transaction.hide(uploadFragment);
        transaction.commit();
    }

    //切换fragment
    public void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Works only if currentFragment names the visible page. It is set before commit so the
        // next switch hides the right one.
        transaction.hide(currentFragment);
        transaction.show(fragment);
        currentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int mCheckedId) {

        // Ids other than the two buttons leave the visible page unchanged.
        switch (mCheckedId) {
            case R.id.rb_download:
                switchFragment(downloadFragment);
                break;
            case R.id.rb_upload:
                switchFragment(uploadFragment);
                break;
            default:
                break;
        }
    }
}
