/*
 * Runs a birthday search screen: each edit of the keyword box sends a search through UserPresenter
 * and shows either the returned rows or a no-data text. initView creates the presenter and the
 * adapter before initRecyclerView attaches the adapter, and the text watcher is registered last,
 * so a search can start only once both exist. A reply is applied only if the box still holds the
 * text its request was made for. Tapping a row opens the detail route with that row's id.
 */
package com.cydefen.gaomi.ui.activity.birthday;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.BirthdaySearchAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.BirthdaySearch;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 生日搜索
 */

@Route(path = "/birthday/search")
public class BirthSearchActivity extends BaseActivity {

    /**
     * The four bound views are assigned by BirthSearchActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.t_title)
    TitleBar titleBar;
    @BindView(R.id.et_search)
    EditText mEt_keyword;
    @BindView(R.id.recyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;

    /**
     * Created in initView; every search started by the text watcher goes through this presenter.
     */
    private UserPresenter mPresenter;
    /**
     * Holds the rows on screen: results replace its data through setDatas, and item clicks read it
     * back through getDatas.
     */
    private BirthdaySearchAdapter mAdapter;

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mAdapter = new BirthdaySearchAdapter(BirthSearchActivity.this);
        initRecyclerView();
        // A search fires on every change, with no delay, so typing "abc" sends three requests, for
        // "a", "ab" and "abc"; the reply checks below keep only the one that matches the current
        // text.
        mEt_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Blank or whitespace-only input is sent as "#" rather than as an empty keyword.
                // This branch switches between the no-data text and the list, and puts non-empty
                // results into the adapter.
                if (TextUtils.isEmpty(mEt_keyword.getText().toString().trim())) {
                    mPresenter.birthdays_search("#", new OnRequestListener<List<BirthdaySearch>>() {
                        @Override
                        public void onRequestSuccess(List<BirthdaySearch> data) {
                            // A reply that comes after a keyword was typed is not applied.
                            if (!TextUtils.isEmpty(mEt_keyword.getText().toString().trim())) {
                                return;
                            }
                            // An empty reply hides the list but does not call setDatas, so the
                            // adapter keeps its previous rows.
                            if (data.size() == 0) {
                                mTv_no_data.setVisibility(View.VISIBLE);
                                xRecyclerView.setVisibility(View.GONE);
                            } else {
                                mAdapter.setDatas(data);
                                mTv_no_data.setVisibility(View.GONE);
                                xRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    // Trimmed once and captured as final so the callback can compare it with the
                    // box when the reply arrives; typing " ab " sends "ab".
                    final String keyword = mEt_keyword.getText().toString().trim();
                    mPresenter.birthdays_search(keyword, new OnRequestListener<List<BirthdaySearch>>() {
                        @Override
                        public void onRequestSuccess(List<BirthdaySearch> data) {
                            // A reply for a keyword that is no longer shown is not applied.
                            if (!keyword.equals(mEt_keyword.getText().toString().trim())) {
                                return;
                            }
                            // As in the blank case, an empty reply leaves the adapter's old rows
                            // in place and only swaps visibility.
                            if (data.size() == 0) {
                                mTv_no_data.setVisibility(View.VISIBLE);
                                xRecyclerView.setVisibility(View.GONE);
                            } else {
                                mAdapter.setDatas(data);
                                mTv_no_data.setVisibility(View.GONE);
                                xRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });


    }

    /**
     * Must run after mAdapter is created in initView, otherwise the list would be given a null
     * adapter and the click listener below would fail.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        // Tells RecyclerView that content changes do not change its own size, so it can skip a
        // full relayout when setDatas swaps rows.
        xRecyclerView.setHasFixedSize(true);
        //重点：激活ViewCompat的nest-scrolling特性
        xRecyclerView.setNestedScrollingEnabled(true);
        xRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the row from the adapter's current data, so the id matches what is shown
                // at that position after the latest setDatas.
                ARouter.getInstance()
                        .build("/birthday/detail")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_birth_search;
    }


    /**
     * Nothing is loaded up front; the list stays empty until the first text change.
     */
    @Override
    public void initData() {

    }
}
