/*
 * Shows a project archive in two fragment tabs, one by time and one by name, switched with a
 * bottom radio group. initView fills id and nick from the intent and passes the id to both
 * fragments through one shared Bundle. It then adds both fragments with only the time tab visible
 * and listens to the radio group. initData titles the screen with nick, and onResume runs it again
 * each time the screen comes back. currentFragment tracks the visible tab, so each switch hides
 * exactly that fragment.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.ui.fragment.schedule.team.SchFileProByNameFragment;
import com.cydefen.gaomi.ui.fragment.schedule.team.SchFileProByTimeFragment;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sch/profilelist")
public class SchProFileActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_time)
    RadioButton rbTime;
    @BindView(R.id.rb_name)
    RadioButton rbName;

    /**
     * Holds the visible tab. initView sets it to the time fragment and each switch replaces it, so
     * it must match what the container shows.
     */
    private Fragment currentFragment;
    private SchFileProByTimeFragment fileByTimeFragment = new SchFileProByTimeFragment();
    private SchFileProByNameFragment fileByNameFragment = new SchFileProByNameFragment();
    private List<BaseFragment> list;

    /**
     * Stays 0 when the intent has no "id" extra, and that 0 still reaches both fragments.
     */
    @Autowired
    int id;

    @Autowired
    String nick;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sch_pro_file;
    }

    @Override
    public void initView() {
        // Runs before the Bundle is built, so the injected id is copied in rather than the default
        // 0.
        ARouter.getInstance().inject(this);

        list = new ArrayList<>();
        list.add(fileByTimeFragment);
        list.add(fileByNameFragment);
        // One Bundle is shared by both fragments, so both read the same "id" key.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fileByTimeFragment.setArguments(bundle);
        fileByNameFragment.setArguments(bundle);

        currentFragment = fileByTimeFragment;

        bottomGuide.setOnCheckedChangeListener(this);
        addFragment();
    }

    @Override
    public void initData() {
        // With no "nick" extra, concatenation puts the text null in front of the suffix.
        titleBar.setTitle(nick+"的项目档案");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title again on every resume, so the title bar shows nick plus the suffix each
        // time this screen returns to the front.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when the activity is ending for good does it detach every view under the decor view
        // and call finish on the activity returned by getActivity.
        if (isFinishing()) {
            ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
            rootView.removeAllViews();
            super.getActivity().finish();
        }
    }

    /**
     * 把所有的fragment全部都add进去，但是只显示第一个，其余的全部都hide。
     */
    public void addFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // removeRestored works on the same transaction before the adds, so both steps commit
        // together.
        removeRestored(transaction, R.id.rl_container);
        transaction.add(R.id.rl_container, fileByTimeFragment);
        transaction.add(R.id.rl_container, fileByNameFragment);
        // Both fragments stay added. Only the time tab is shown, which matches currentFragment as
        // set in initView.
        transaction.hide(fileByNameFragment);
        transaction.commit();
    }

    /**
     * 从currentFragment所对应的fragment切换到nextFragment对应的fragment
     *
     * @param nextFragment 下一个要显示的fragment
     */
    public void switchFragment(Fragment nextFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Selecting the tab already shown hides and then shows the same fragment in one
        // transaction, so it stays visible.
        transaction.hide(currentFragment);
        transaction.show(nextFragment);
        currentFragment = nextFragment;
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other checked id, including -1 when the group is cleared, leaves the visible tab as
        // it is.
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
