/*
 * Runs a memo search on every edit of the search box and shows the matches, or a no-data notice
 * when there are none. Each change trims the text and passes it to search. search either clears
 * the list for an empty keyword or asks UserPresenter for matches. A reply is shown through
 * showResult only if the box still holds the same keyword. Tapping a row routes to the memo detail
 * screen with that memo's id.
 */
package com.cydefen.gaomi.ui.activity.memo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.MemoSearchAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.MemoList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches memos by title as the user types; a row opens the memo.
 */
@Route(path = "/memo/search")
public class MemoSearchActivity extends BaseActivity {

    private TitleBar titleBar;
    private EditText mEt_search;
    private TextView mTv_no_data;
    private RecyclerView mRecyclerView;

    private UserPresenter mPresenter;
    private MemoSearchAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memo_search;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.title);
        mEt_search = (EditText) findViewById(R.id.et_search);
        mTv_no_data = (TextView) findViewById(R.id.tv_no_data);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mAdapter = new MemoSearchAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id comes from the adapter's current list at the tapped position, so it
                // belongs to the row the user sees after the latest showResult.
                ARouter.getInstance().build("/memo/detail")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        mEt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed before searching, so typing only spaces counts as an empty
                // keyword and just clears the list.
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
     * An empty keyword just clears the list, since the presenter refuses it with a toast.
     */
    private void search(final String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showResult(new ArrayList<MemoList>());
            return;
        }
        mPresenter.memos_search(keyword, new OnRequestListener<List<MemoList>>() {
            @Override
            public void onRequestSuccess(List<MemoList> data) {
                // Requests are not cancelled, so a reply can arrive after the user has typed more.
                // For example, the reply for "ab" that lands after the box reads "abc" is dropped,
                // leaving the "abc" reply to fill the list.
                if (!keyword.equals(mEt_search.getText().toString().trim())) {
                    return;
                }
                showResult(data);
            }
        });
    }

    private void showResult(List<MemoList> data) {
        mAdapter.setDatas(data);
        // Exactly one of the notice and the list is visible: an empty list shows the notice, and
        // anything else shows the rows.
        mTv_no_data.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
