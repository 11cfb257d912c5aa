/*
 * Shows memo labels as tabs over a ViewPager of pages, with a leading "全部" tab whose id is 0, and
 * opens the memo search and add screens. initView sets up the status bar, creates the presenter
 * and sends the title bar's right button to the search route. The tabs are filled only in
 * onHiddenChanged when the fragment becomes visible. A logged-out user is sent to login instead;
 * otherwise memos_list is requested and its callback builds titles, ids and pages. initData does
 * nothing, so no tabs are built until a hide/show change reports the fragment visible.
 */
package com.cydefen.gaomi.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.MemoLabelAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.MemoLabel;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.fragment.memo.MyFragment;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class MemoFragment extends BaseFragment {
    @BindView(R.id.mViewPager)
    ViewPager viewPager;
    @BindView(R.id.mTableLayout)
    TabLayout tableLayout;
    @BindView(R.id.t_title)
    TitleBar m_title;

    /**
     * Created in initView, so onHiddenChanged depends on initView having run first.
     */
    private UserPresenter mPresenter;
    /**
     * The three lists are parallel: index i in mTitleList, mTitleId and mFragmentList describes
     * the same tab.
     */
    private List<String> mTitleList;
    private List<Integer> mTitleId;
    private List<Fragment> mFragmentList;
    private MemoLabelAdapter memoLabelAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_memo;
    }

    @Override
    public void initView() {
        processStatusBar(m_title, true, true);
        mPresenter = new UserPresenter(this);
        initTitle();
        initFragment();
        // Only the right button does anything; the left button handler is left empty.
        m_title.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onRightButtonClickListener(View view) {
                ARouter.getInstance().build("/memo/search").navigation();
            }

            @Override
            public void onLeftButtonClickListener(View view) {
            }
        });
    }

    private void initTitle() {
    }

    private void initFragment() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!Saver.getLoginState()) {
                ARouter.getInstance().build("/user/login").navigation();
            } else {

                // The lists are recreated on each show, before the request, so the callback fills
                // fresh lists rather than the previous set.
                mTitleList = new ArrayList<>();
                mTitleId = new ArrayList<>();
                mFragmentList = new ArrayList<>();


                mPresenter.memos_list(new OnRequestListener<List<MemoLabel>>() {
                    @Override
                    public void onRequestSuccess(List<MemoLabel> list) {
                        // Index 0 is the "全部" tab with id 0, then the labels in server order;
                        // labels A (id 5) and B (id 9) give titles [全部, A, B] and ids [0, 5, 9].
                        mTitleId.add(0);
                        mTitleList.add("全部");
                        for (int i = 0; i < list.size(); i++) {
                            mTitleList.add(list.get(i).getTitle());
                            mTitleId.add(list.get(i).getId());
                        }
                        for (int i = 0; i < mTitleList.size(); i++) {
                            tableLayout.addTab(tableLayout.newTab().setText(mTitleList.get(i)));
                            // Each page gets its label id as a string, so the all tab's page
                            // receives "0".
                            mFragmentList.add(MyFragment.newInstance(mTitleId.get(i) + ""));
                            // The adapter is built from the lists as filled so far; after the last
                            // pass it holds every page and title.
                            viewPager.setAdapter(new MemoLabelAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
                            tableLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.btn_float)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_float:
                ARouter.getInstance().build("/memo/add").navigation();
                break;
        }
    }
}
