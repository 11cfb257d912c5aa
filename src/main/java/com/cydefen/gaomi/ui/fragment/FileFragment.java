/*
 * Shows a client-file screen with two child fragments chosen by a bottom RadioGroup. initView sets
 * up the presenter and both children and registers the listener. initData and each onResume call
 * getFile. getFile fetches the file list, which switches between the tabs and an empty message and
 * puts the count in the title. It also fetches user info into isTryout and days. onClick reads
 * those two values: when isTryout is 1, four actions show a popup instead of navigating.
 */
package com.cydefen.gaomi.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.pojo.UserInfo;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.fragment.file.FileByNameFragment;
import com.cydefen.gaomi.ui.fragment.file.FileByTimeFragment;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class FileFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_time)
    RadioButton rbTime;
    @BindView(R.id.rb_name)
    RadioButton rbName;
    @BindView(R.id.title)
    TitleBar titleBar;

    private FileByTimeFragment fileByTimeFragment = new FileByTimeFragment();
    private FileByNameFragment fileByNameFragment = new FileByNameFragment();
    private Fragment currentFragment;
    private List<BaseFragment> list;
    private UserPresenter mPresenter;
    @BindView(R.id.tv_no_info)
    TextView mTv_no_info;
    @BindView(R.id.rl_container)
    FrameLayout frameLayout;
    /**
     * initNoPerPop builds a new popup here each time one of the four gated actions is clicked.
     */
    private CustomPopupWindow noPerrPop;
    /**
     * Copied from UserInfo.getDefaults(). A value of 1 blocks search, batch, label and project. It
     * stays 0 until the reply arrives, so those actions are allowed before then.
     */
    private int isTryout;
    /**
     * Copied from UserInfo.getDays() and shown in the popup's text.
     */
    private int days;
    /**
     * type and naime are passed unchanged to client_file_list. No shown code changes them.
     */
    private int type = 2;
    private int naime = 0;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_file;
    }

    @Override
    public void initView() {

        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);

        list = new ArrayList<>();
        list.add(fileByTimeFragment);
        list.add(fileByNameFragment);
        currentFragment = fileByTimeFragment;
        bottomGuide.setOnCheckedChangeListener(this);

        addFragment();

    }

    @Override
    public void initData() {
        getFile();
    }

    private void getFile() {
        mPresenter.client_file_list(type, naime, new OnRequestListener<List<FileBean>>() {
            @Override
            public void onRequestSuccess(List<FileBean> data) {
                // An empty list hides the tabs and the container and shows mTv_no_info; a
                // non-empty list does the reverse. The title always shows the size, so 3 files
                // give "客户档案(3)".
                if (data.size() == 0) {
                    bottomGuide.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    mTv_no_info.setVisibility(View.VISIBLE);
                } else {
                    bottomGuide.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.VISIBLE);
                    mTv_no_info.setVisibility(View.GONE);
                }
                titleBar.setTitle("客户档案" + "(" + data.size() + ")");
                dismissLoading();
            }
        });
        // This second request runs alongside the list request, and its reply updates the fields
        // that onClick checks.
        mPresenter.getUserInfo(new OnRequestListener<UserInfo>() {
            @Override
            public void onRequestSuccess(UserInfo data) {
                isTryout = data.getDefaults();
                days = data.getDays();
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads each time the fragment resumes, so files added through the floating button's
        // route appear on return.
        super.onResume();
        //数据更新
        getFile();
    }


    @Override
    public void onDestroy() {
        //释放资源
        super.onDestroy();
        // When the host activity is finishing, this empties the window's decor view and calls
        // finish.
        if (getActivity().isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }

    /**
     * Adds both children in one transaction and hides the second, so fileByTimeFragment matches
     * the initial currentFragment. It must run only once, because adding the same instance again
     * throws.
     */
    public void addFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(R.id.rl_container, fileByTimeFragment);
        fragmentTransaction.add(R.id.rl_container, fileByNameFragment);

        fragmentTransaction.hide(fileByNameFragment);
        fragmentTransaction.commit();
    }

    /**
     * Hides the recorded child, shows the given one and records it as current, all in one commit.
     */
    public void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction();
        fragmentTransaction.hide(currentFragment);
        fragmentTransaction.show(fragment);
        currentFragment = fragment;
        fragmentTransaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_time:
                switchFragment(fileByTimeFragment);
                break;
            case R.id.rb_name:
                switchFragment(fileByNameFragment);
                break;
        }
    }

    @OnClick({R.id.btn_float, R.id.tv_search, R.id.tv_file_batch, R.id.tv_file_label,
            R.id.tv_file_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_float:
                ARouter.getInstance().
                        build("/file/client_file_useradd").navigation();
                break;
            case R.id.tv_search:
                // A trial user whose flag is 1 gets the popup. Anyone else goes straight to the
                // search route. The three cases below follow the same rule.
                if (isTryout == 1) {
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.fragment_file);
                } else {
                    ARouter.getInstance().
                            build("/file/search").navigation();
                }
                break;
            case R.id.tv_file_batch:
                if (isTryout == 1) {
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.fragment_file);
                } else {
                    ARouter.getInstance().
                            build("/file/batch").navigation();
                }
                break;
            case R.id.tv_file_label:
                if (isTryout == 1) {
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.fragment_file);
                } else {
                    ARouter.getInstance().
                            build("/file/labellist").navigation();
                }
                break;
            case R.id.tv_file_project:
                if (isTryout == 1) {
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.fragment_file);
                } else {
                    ARouter.getInstance().
                            build("/file/projectmanage").navigation();
                }
                break;
            default:break;
        }

    }

    /**
     * Builds a full-width, wrap-height popup from pop_no_cloud_permission, with the builder's
     * focus and outside-cancel flags set. The prompt includes days, so 7 gives "您7天试用期限已过，无法
     * 查看档案".
     */
    private void initNoPerPop() {
        noPerrPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)//设置动画
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_no_cloud_permission)
                .builder();
        TextView mTvPrompt = (TextView) noPerrPop.getItemView(R.id.tv_tips);
        Button mBnDismiss = (Button) noPerrPop.getItemView(R.id.btn_dismiss);
        mTvPrompt.setText("您" + days + "天试用期限已过，无法 查看档案");

        // The button opens the /user/qrcode route first and then closes the popup.
        mBnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/qrcode").navigation();
                noPerrPop.dismiss();
            }
        });
    }


}
