/*
 * Hosts two fragments, all teams and team leaders, in one container and switches between them from
 * a bottom radio group, while the radio labels show counts from a group_lists request. initView
 * injects the name extra, adds both fragments once with the leader one hidden, and registers the
 * radio listener. After that, switching only hides and shows, so each fragment keeps its state.
 * initData, rerun on every onResume, sets the title from name and refreshes the two counts.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexGroups;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.fragment.schedule.team.AllTeamFragment;
import com.cydefen.gaomi.ui.fragment.schedule.team.TeamLeaderFragment;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/teamlist")
public class MyCreateTeamActivity extends BaseActivity  implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_all_team)
    RadioButton rbAllTeam;
    @BindView(R.id.rb_team_leader)
    RadioButton rbTeamLeader;

    private AllTeamFragment allTeamFragment = new AllTeamFragment();   //               全部团队
    private TeamLeaderFragment teamLeaderFragment = new TeamLeaderFragment(); // 团队长
    /**
     * The fragment that is currently visible; it must start as the one addFragment leaves shown,
     * or the first switch would hide the wrong one.
     */
    private Fragment currentFragment;
    private List<BaseFragment> list;
    @Autowired
    String name;
    private UserPresenter mPresenter;
    private int numcount;
    private int numcounts;
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_create_team;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        // Must run before initData reads name for the title.
        ARouter.getInstance().inject(this);
        mPresenter = new UserPresenter(this);
        list = new ArrayList<>();
        list.add(allTeamFragment);
        list.add(teamLeaderFragment);
        // Matches addFragment, which leaves allTeamFragment visible and hides the other one.
        currentFragment = allTeamFragment;
        bottomGuide.setOnCheckedChangeListener(this);

        addFragment();


    }

    @Override
    public void initData() {
        titleBar.setTitle(name+"的团队数据");
        // page stays 1, and only the two counts in the response are used here.
        mPresenter.group_lists(page, new OnRequestListener<IndexGroups>() {
            @Override
            public void onRequestSuccess(IndexGroups indexGroups) {
                try {
                    // A null response or a failing getter is caught, and the labels keep their
                    // previous text.
                    rbAllTeam.setText("全部团员(" + indexGroups.getNumcount() + ")");
                    rbTeamLeader.setText("团队长" + "(" + indexGroups.getNumcounts() + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when the activity is really finishing, and not when it is destroyed for a
        // configuration change, are the decor view's children removed.
        if (isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }

    public void addFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        removeRestored(transaction, R.id.rl_container);
        transaction.add(R.id.rl_container, allTeamFragment);
        transaction.add(R.id.rl_container, teamLeaderFragment);
        // Both fragments are added once and the leader list is hidden, so switchFragment never has
        // to add or replace a fragment.
        transaction.hide(teamLeaderFragment);
        transaction.commit();
    }

    public void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Selecting the fragment that is already shown hides and shows it in one transaction, so
        // it stays visible.
        transaction.hide(currentFragment);
        transaction.show(fragment);
        currentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {

            // Checked ids other than these two radio buttons are ignored.
            case R.id.rb_all_team:

                switchFragment(allTeamFragment);
                break;
            case R.id.rb_team_leader:
                switchFragment(teamLeaderFragment);
                break;
        }
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
