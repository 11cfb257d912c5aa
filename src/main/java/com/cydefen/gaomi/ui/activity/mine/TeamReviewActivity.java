/*
 * Shows two team review lists, pending and reviewed, as fragments stacked in one container and
 * switched by a bottom radio group. initView creates the presenter, marks the pending fragment as
 * current and adds both fragments with the reviewed one hidden. Checking a radio button hides the
 * current fragment and shows the chosen one. initData asks the presenter for the type 1 and type 2
 * counts and writes them into the two button labels, and onResume repeats this so the counts
 * refresh whenever the screen returns.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeamReView;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.fragment.schedule.team.TeamReViewFragment;
import com.cydefen.gaomi.ui.fragment.schedule.team.TeamReViewedFragment;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/teamreview")
public class TeamReviewActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.t_title)
    TitleBar titleBar;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_review)
    RadioButton rbReview;
    @BindView(R.id.rb_reviewed)
    RadioButton rbReviewed;
    @BindView(R.id.rl_container)
    FrameLayout mRl_container;
    /**
     * Both fragments are created with the activity and reused; switching only hides and shows
     * them, so each keeps its state between switches.
     */
    private TeamReViewFragment reViewFragment = new TeamReViewFragment();
    private TeamReViewedFragment reViewedFragment = new TeamReViewedFragment();

    private Fragment currentFragment;
    private List<BaseFragment> list;
    private UserPresenter mPresenter;
    private CustomPopupWindow noPerrPop;

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);

        mPresenter = new UserPresenter(this);
        list = new ArrayList<>();
        list.add(reViewFragment);
        list.add(reViewedFragment);

        // Set before addFragment, which leaves this fragment visible, so the first switch hides
        // the fragment that is actually showing.
        currentFragment = reViewFragment;
        bottomGuide.setOnCheckedChangeListener(this);

        addFragment();
    }

    @Override
    public void initData() {
        // Type 1 fills the pending label, e.g. a count of 3 gives a label ending in "(3)"; the
        // type 2 request below fills the reviewed label the same way.
        mPresenter.my_goroup_authstr(1, new OnRequestListener<TeamReView>() {
            @Override
            public void onRequestSuccess(TeamReView result) {
                rbReview.setText("待审核(" + result.getCount() + ")");
            }
        });
        mPresenter.my_goroup_authstr(2, new OnRequestListener<TeamReView>() {
            @Override
            public void onRequestSuccess(TeamReView result) {
                rbReviewed.setText("已审核(" + result.getCount() + ")");
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_review;
    }

    /**
     * Calling initData here means the labels get fresh counts after the user comes back from
     * another screen.
     */
    public void onResume() {
        super.onResume();

        initData();
    }

    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }

    public void addFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // It receives the same transaction before the adds, so anything it queues is committed
        // together with them in one step.
        removeRestored(transaction, R.id.rl_container);
        transaction.add(R.id.rl_container, reViewFragment);
        transaction.add(R.id.rl_container, reViewedFragment);
        // Only the reviewed fragment is hidden, so the pending list shows first, matching
        // currentFragment.
        transaction.hide(reViewedFragment);
        transaction.commit();
    }

    public void switchFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(currentFragment);
        transaction.show(fragment);
        // Updated before commit so the next switch hides this fragment.
        currentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any other id leaves the fragments unchanged.
        switch (checkedId) {
            case R.id.rb_review:
                switchFragment(reViewFragment);
                break;
            case R.id.rb_reviewed:
                switchFragment(reViewedFragment);
                break;
        }
    }
}
