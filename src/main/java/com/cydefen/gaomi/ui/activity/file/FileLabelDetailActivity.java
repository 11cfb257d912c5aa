/*
 * Shows a label's files in two tabs, by time and by name, switched through a bottom radio group.
 * Launch extras give the label id passed to both fragments, the title for the title bar, and the
 * label name the right title button forwards to the edit route. Both fragments are added once and
 * the inactive one is hidden, so switching only toggles which one is visible. currentFragment
 * records the visible fragment so the next switch knows which one to hide.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.ui.fragment.file.FileLabelByNameFragment;
import com.cydefen.gaomi.ui.fragment.file.FileLabelByTimeFragment;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/file/labeldetail")
public class FileLabelDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private List<BaseFragment> list;
    private Fragment currentFragment;
    @BindView(R.id.t_title)
    TitleBar titleBar;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_time)
    RadioButton rbTime;
    @BindView(R.id.rb_name)
    RadioButton rbName;
    @Autowired
    String title;
    @Autowired
    int id;
    @Autowired
    String label_name;

    /**
     * Created together with the activity, so these same instances receive arguments, get added,
     * and are later shown or hidden.
     */
    private FileLabelByTimeFragment fileByTimeFragment = new FileLabelByTimeFragment();
    private FileLabelByNameFragment fileByNameFragment = new FileLabelByNameFragment();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_label_detail;
    }

    @Override
    public void initView() {
        // Injection must run first, because id and label_name are read below for the fragment
        // arguments and the edit route.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                ARouter.getInstance().build("/file/labeledit")
                        .withInt("id", id)
                        .withString("name", label_name)
                        .navigation();
            }
        });
        // Both fragments share one Bundle, so each receives the label id under "id".
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fileByTimeFragment.setArguments(bundle);
        fileByNameFragment.setArguments(bundle);
        list = new ArrayList<>();
        list.add(fileByTimeFragment);
        list.add(fileByNameFragment);
        // Matches addFragment, which leaves the time fragment visible; switchFragment relies on
        // this to hide the right one on the first switch.
        currentFragment = fileByTimeFragment;
        bottomGuide.setOnCheckedChangeListener(this);
        addFragment();
    }

    @Override
    public void initData() {
        titleBar.setTitle(title);
    }

    /**
     * Because initData runs on every resume, the title is set again each time the screen comes
     * back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }

    public void addFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        removeRestored(fragmentTransaction, R.id.rl_container);
        fragmentTransaction.add(R.id.rl_container, fileByTimeFragment);
        fragmentTransaction.add(R.id.rl_container, fileByNameFragment);
        // Both fragments share one container. Hiding the name fragment leaves the time fragment as
        // the one on screen.
        fragmentTransaction.hide(fileByNameFragment);
        fragmentTransaction.commit();
    }

    /**
     * Hides the fragment held in currentFragment and shows the given one within a single
     * transaction, then records the given one as current.
     */
    public void switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(currentFragment);
        fragmentTransaction.show(fragment);
        currentFragment = fragment;
        fragmentTransaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Checked ids other than the two tab buttons are ignored.
        switch (i) {
            case R.id.rb_time:
                switchFragment(fileByTimeFragment);
                break;
            case R.id.rb_name:
                switchFragment(fileByNameFragment);
                break;
        }
    }

}
