/*
 * Shows a customer's files in two fragment tabs, one by time and one by name, chosen with a bottom
 * radio group. initView first fills id and nick from the intent through ARouter and passes the id
 * to both fragments in one Bundle. It then adds both fragments to the container with only the time
 * tab visible and starts listening to the radio group. initData puts nick into the title.
 * currentFragment records which tab is shown, so each switch hides exactly that fragment.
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
import com.cydefen.gaomi.ui.fragment.schedule.team.SchFileByNameFragment;
import com.cydefen.gaomi.ui.fragment.schedule.team.SchFileByTimeFragment;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sch/filelist")
public class SchFileActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_time)
    RadioButton rbTime;
    @BindView(R.id.rb_name)
    RadioButton rbName;


    @Autowired
    int id;//客户的id

    @Autowired
    String nick;

    /**
     * Holds the fragment now visible. It starts as the time tab and switchFragment updates it, so
     * it must always match what the container shows.
     */
    private Fragment currentFragment;
    private SchFileByTimeFragment fileByTimeFragment = new SchFileByTimeFragment();
    private SchFileByNameFragment fileByNameFragment = new SchFileByNameFragment();
    private List<BaseFragment> list;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sch_file;
    }

    @Override
    public void initView() {
        // Must come before the Bundle below; otherwise id is still 0 when it is copied into the
        // fragments' arguments.
        ARouter.getInstance().inject(this);

        list = new ArrayList<>();
        list.add(fileByTimeFragment);
        list.add(fileByNameFragment);
        // Both fragments get this same Bundle, so both read the same "id" key.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fileByTimeFragment.setArguments(bundle);
        fileByNameFragment.setArguments(bundle);

        currentFragment = fileByTimeFragment;

        // Only checks of rb_time or rb_name reach switchFragment through this listener.
        bottomGuide.setOnCheckedChangeListener(this);
        addFragment();
    }

    @Override
    public void initData() {
        // With no "nick" extra, string concatenation puts the text null in front of the suffix.
        titleBar.setTitle(nick+"的客户档案");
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
        // removeRestored works on the same transaction before the two adds, so its changes and the
        // adds commit together.
        removeRestored(transaction, R.id.rl_container);
        transaction.add(R.id.rl_container, fileByTimeFragment);
        transaction.add(R.id.rl_container, fileByNameFragment);
        // Both fragments stay added. Hiding the name tab leaves the time tab showing, which
        // matches currentFragment as set in initView.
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
        // If the tab already shown is selected again, hide and then show act on the same fragment
        // in one transaction, so it stays visible.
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
