/*
 * Hosts two child fragments in one container and switches between them with a radio group.
 * initView adds both once with the leader child hidden. The checked-change callback then hides
 * whichever child is current and shows the chosen one, so currentFragment must always name the
 * visible child. Each time this fragment is shown again, it fetches group counts and writes them
 * into the two radio labels.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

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
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexGroups;
import com.cydefen.gaomi.presenter.UserPresenter;

import java.util.ArrayList;
import java.util.List;

public class TeamFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.rb_all_team)
    RadioButton rbAllTeam;
    @BindView(R.id.rb_team_leader)
    RadioButton rbTeamLeader;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    /**
     * The child now shown; starts as allTeamFragment to match the hide in addFragment.
     */
    private Fragment currentFragment;
    /**
     * Both children are created with this fragment and reused on every switch, so their state
     * survives switching.
     */
    private AllTeamFragment allTeamFragment = new AllTeamFragment();
    private TeamLeaderFragment teamLeaderFragment = new TeamLeaderFragment();
    private List<BaseFragment> list;


    private UserPresenter mPresenter;
    private int page = 1;
    private int numcount;
    private int numcounts;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_team;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        list = new ArrayList<>();
        list.add(allTeamFragment);
        list.add(teamLeaderFragment);
        currentFragment = allTeamFragment;
        bottomGuide.setOnCheckedChangeListener(this);
        addFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Runs only on a change from hidden to shown, not on first creation; page stays 1
            // here.
            mPresenter.group_lists(page, new OnRequestListener<IndexGroups>() {
                @Override
                public void onRequestSuccess(IndexGroups data) {

                    // A null result or unbound radio buttons land in the catch and leave the old
                    // labels.
                    try {
                        // Each label gets its count in parentheses; a count of 12 appends "(12)".
                        rbAllTeam.setText("全部团员"+ "(" + data.getNumcount() + ")");
                        rbTeamLeader.setText("团队长"+ "(" + data.getNumcounts() + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When the host is finishing, destroying this fragment also clears its window's views.
        if (getActivity().isFinishing()) {
            ViewGroup viewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
            viewGroup.removeAllViews();

            super.getActivity().finish();
        }
    }

    /**
     * Called once from initView; both children go into rl_container in one transaction and the
     * leader child is hidden, so only allTeamFragment shows at first.
     */
    public void addFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.rl_container, allTeamFragment);
        transaction.add(R.id.rl_container, teamLeaderFragment);
        transaction.hide(teamLeaderFragment);
        transaction.commit();
    }

    public void switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The old child is hidden and the new one shown in one commit, and currentFragment is
        // updated so the next switch hides the right one.
        transaction.hide(currentFragment);
        transaction.show(fragment);
        currentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons are ignored.
        switch (checkedId) {
            case R.id.rb_all_team:
                switchFragment(allTeamFragment);
                break;
            case R.id.rb_team_leader:
                switchFragment(teamLeaderFragment);
                break;
            default:
                break;
        }
    }

    @OnClick({
    })
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


}
