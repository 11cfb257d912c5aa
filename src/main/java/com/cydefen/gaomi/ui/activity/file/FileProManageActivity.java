/*
 * Hosts two list fragments in rl_container, switched by a radio group, and sets the title bar to a
 * count fetched through the presenter. initView builds the presenter, wires the title-bar and
 * radio callbacks, then adds both fragments with the by-name one hidden. After that, switching
 * only hides and shows them, so each keeps its views and loaded data. currentFragment records
 * which one is visible, and it must match what addFragment leaves shown. The floating button and
 * the title bar's right button open other routes.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileProAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileProList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.fragment.file.FileProByNameFragment;
import com.cydefen.gaomi.ui.fragment.file.FileProByTimeFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/file/projectmanage")
public class FileProManageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.rb_time)
    RadioButton rbTime;
    @BindView(R.id.rb_name)
    RadioButton rbName;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;

    private UserPresenter mPresenter;
    private FileProAdapter mAdapter;
    private List<BaseFragment> list;
    private Fragment currentFragment;
    /**
     * Both fragments are created with the activity, and the same instances are used for the
     * initial add and every later switch.
     */
    private FileProByTimeFragment fileProByTimeFragment = new FileProByTimeFragment();
    private FileProByNameFragment fileProByNameFragment = new FileProByNameFragment();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_pro_manage;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mAdapter = new FileProAdapter(this);

        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                ARouter.getInstance().build("/file/probatch")
                        .navigation();
            }
        });

        list = new ArrayList<>();
        list.add(fileProByTimeFragment);
        list.add(fileProByNameFragment);
        // This must name the fragment left visible by addFragment, because switchFragment hides
        // whatever this field holds.
        currentFragment = fileProByTimeFragment;

        bottomGuide.setOnCheckedChangeListener(this);
        addFragment();
    }

    @Override
    public void initData() {
        mPresenter.project_files_list(2, 0, new OnRequestListener<List<FileProList>>() {
            @Override
            public void onRequestSuccess(List<FileProList> fileProLists) {
                // The title becomes the fixed label followed by the list size in parentheses;
                // three items give "(3)". Loading is dismissed only in this success callback.
                titleBar.setTitle("项目档案(" + fileProLists.size() + ")");
                dismissLoading();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when the activity is finishing, not merely being destroyed for recreation, are the
        // decor view's children removed and finish called.
        if (isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }


    public void addFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // removeRestored runs on the same transaction before the adds, so its effect on
        // rl_container is committed together with the two new fragments.
        removeRestored(ft, R.id.rl_container);
        ft.add(R.id.rl_container, fileProByTimeFragment);
        ft.add(R.id.rl_container, fileProByNameFragment);
        // Both fragments are attached at once and the by-name one is hidden, so only the by-time
        // fragment shows at start.
        ft.hide(fileProByNameFragment);
        ft.commit();
    }

    public void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding and showing in a single commit swaps the visible tab without recreating either
        // fragment.
        ft.hide(currentFragment);
        ft.show(fragment);
        currentFragment = fragment;
        ft.commit();
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any id other than the two radio buttons leaves the visible fragment unchanged.
        switch (id) {
            case R.id.rb_time:
                switchFragment(fileProByTimeFragment);
                break;
            case R.id.rb_name:
                switchFragment(fileProByNameFragment);
                break;
        }
    }

    @OnClick({R.id.btn_float})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_float:
                ARouter.getInstance().build("/file/proadd")
                        .navigation();
                break;
        }
    }


}
