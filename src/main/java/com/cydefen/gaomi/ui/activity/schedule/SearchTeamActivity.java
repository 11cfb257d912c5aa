/*
 * Runs a team-member search on every change to the search box. The trimmed text goes to
 * UserPresenter.my_group_search together with the current user's id. A reply is shown only if the
 * box still holds the text it was sent for. showResult replaces the adapter's data and switches
 * between the list and the no-data label. Tapping a row opens that member's detail, and the row's
 * down icon opens that member's team. Both are reached by router path with the member's id.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.TeamSearchAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeamSearch;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the members of the user's own team by name as the user types.
 */
@Route(path = "/team/search")
public class SearchTeamActivity extends BaseActivity {

    private TitleBar titleBar;
    private EditText mEt_search;
    private TextView mTv_no_data;
    private RecyclerView mRecyclerView;

    private UserPresenter mPresenter;
    private TeamSearchAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_team;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.title);
        mEt_search = (EditText) findViewById(R.id.et_search);
        mTv_no_data = (TextView) findViewById(R.id.tv_no_data);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        // Both click listeners read mAdapter.getDatas() at click time, so a position always
        // indexes the list currently shown.
        mAdapter = new TeamSearchAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The detail screen receives the member id as the int extra "id".
                ARouter.getInstance().build("/schedule/teamdetail")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        // The down icon opens that member's own team, as on the team list.
        mAdapter.setOnClickListener(new TeamSearchAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                ARouter.getInstance().build("/team/downteamlist")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .withString("nick", mAdapter.getDatas().get(position).getNick())
                        .navigation();
            }
        });
        mEt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, deletions included, with no delay. Fast typing
                // therefore sends one request per keystroke, and text of only spaces trims to
                // empty.
                search(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * mid is the current user, whose team is searched. An empty name just clears the list.
     */
    private void search(final String name) {
        if (TextUtils.isEmpty(name)) {
            // An empty query also shows the no-data label, because showResult decides visibility
            // by list size alone.
            showResult(new ArrayList<TeamSearch>());
            return;
        }
        // name is final so the callback can compare it with the box's text when the reply arrives.
        mPresenter.my_group_search(name, Saver.getUser().getId(), new OnRequestListener<List<TeamSearch>>() {
            @Override
            public void onRequestSuccess(List<TeamSearch> data) {
                // Replies can arrive out of order. Example: the user types "张" and then "张三". If
                // the reply for "张" arrives last, the box reads "张三", so that reply is dropped and
                // does not overwrite the newer result.
                if (!name.equals(mEt_search.getText().toString().trim())) {
                    return;
                }
                showResult(data);
            }
        });
    }

    private void showResult(List<TeamSearch> data) {
        mAdapter.setDatas(data);
        // The label and the list always have opposite visibility: size 0 shows only the label, and
        // any other size shows only the list.
        mTv_no_data.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
