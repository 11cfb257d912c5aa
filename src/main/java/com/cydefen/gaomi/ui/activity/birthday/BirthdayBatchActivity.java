/*
 * Shows the user's birthday entries grouped under index letters, lets the user tick entries, and
 * deletes the ticked ones in one request after confirmation. onResume reloads the list each time.
 * The load flattens the letter-keyed reply into one adapter list and records where each letter's
 * group begins, which the side index bar uses to scroll. Ticks are kept by list position in
 * mSelectedItem and turned into a comma-separated id string at delete time. A successful delete
 * closes the screen.
 */
package com.cydefen.gaomi.ui.activity.birthday;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.BirthdayBatchAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.BirthdayByName;
import com.cydefen.gaomi.pojo.BirthdaySearch;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 生日批量管理
 */
@Route(path = "/birthday/batch")
public class BirthdayBatchActivity extends BaseActivity {

    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    @BindView(R.id.recyclerView)
    RecyclerView xRecyclerView;

    @BindView(R.id.tab_delete)
    LinearLayout mTab_delete;
    @BindView(R.id.tv_delete)
    TextView mTv_delete;
    @BindView(R.id.cb_checked)
    CheckBox mCb_checked;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;

    /**
     * Adapter for the flattened list; the first row of each letter group carries that letter
     * through setFirstPinYin.
     */
    private BirthdayBatchAdapter byNameAdapter;

    private UserPresenter mPresenter;
    /**
     * Page passed by getAllBirList; nothing here changes it, so each load asks for page 1.
     */
    private int page = 1;
    /**
     * Maps a list position to the entry id of each ticked row; because it is keyed by position,
     * ticking the same row twice keeps one entry.
     */
    private Map<Integer, Integer> mSelectedItem = new HashMap<>();
    /**
     * Buffer for the delete id list, emptied before reuse in onClickDelete.
     */
    private StringBuilder ids = new StringBuilder();
    /**
     * Comma-separated ids of the last delete attempt, read later by the dialog's ok callback.
     */
    private String id;

    /**
     * Flipped on each tap of mCb_checked and passed to the adapter's selectAll.
     */
    private boolean isAllSelect;
    /**
     * Maps an index letter to the position of that letter's first row in the adapter list; cleared
     * and rebuilt on every non-empty load.
     */
    private Map<String, Integer> positions = new HashMap<>();

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        byNameAdapter = new BirthdayBatchAdapter(getActivity());
        initRecyclerView();
        mCb_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllSelect = !isAllSelect;
                byNameAdapter.selectAll(isAllSelect);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_birthday_batch;
    }

    private void getAllBirList() {
        mPresenter.birthdays_list2(page, 3, new OnRequestListener<BirthdayByName>() {
            @Override
            public void onRequestSuccess(BirthdayByName data) {
                // Any exception while reading the reply is only printed; no message is shown, and
                // views changed before the failure keep their new state.
                try {
                    // An empty map hides the delete bar, the list and the index bar; the adapter
                    // keeps whatever rows it held before.
                    if (data.getList().size() == 0) {
                        mTab_delete.setVisibility(View.GONE);
                        mTv_no_data.setVisibility(View.VISIBLE);
                        xRecyclerView.setVisibility(View.GONE);
                        mIndexListBean.setVisibility(View.GONE);

                    } else {
                        mTab_delete.setVisibility(View.VISIBLE);
                        mTv_no_data.setVisibility(View.GONE);
                        xRecyclerView.setVisibility(View.VISIBLE);
                        mIndexListBean.setVisibility(View.VISIBLE);

                        Map<String, Object> aMap = data.getList();


                        List<BirthdaySearch> mList = new ArrayList<>();
                        // Groups are appended in the map's iteration order, and positions records
                        // the running row count at each key. Example: "A" with 2 entries then "B"
                        // with 3 gives A→0, B→2 and five rows in total.
                        Iterator<String> iterator = aMap.keySet().iterator();
                        positions.clear();
                        int itemIndex = 0;
                        while (iterator.hasNext()) {
                            String s = iterator.next();
                            // Recorded before the group's size is known, so an empty group points
                            // at the position where the next group starts.
                            positions.put(s, itemIndex);

                            // Each group is serialised again and parsed into BirthdaySearch
                            // objects; a value that is not a JSONArray throws ClassCastException,
                            // which the catch below absorbs.
                            JSONArray array = (JSONArray) aMap.get(s);
                            List<BirthdaySearch> birthdays = JSONObject.parseArray(
                                    array.toJSONString(),
                                    BirthdaySearch.class
                            );

                            if (birthdays != null && birthdays.size() > 0) {
                                // Only the first entry of a group carries the letter, which marks
                                // where that group begins in the flat list.
                                birthdays.get(0).setFirstPinYin(s);
                                itemIndex += birthdays.size();
                                mList.addAll(birthdays);
                            }
                        }
                        byNameAdapter.setDatas(mList);
                        // Registers the index bar listener again after positions is rebuilt; the
                        // listener reads positions when a letter is touched, so it always uses the
                        // latest load.
                        initSelectorBar();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only et_search is bound here; tapping it opens the search screen instead of taking input on
     * this screen.
     */
    @OnClick(R.id.et_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.et_search) {
            ARouter.getInstance().build("/birthday/search")
                    .navigation();
        }
    }

    private void initSelectorBar() {

        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                Integer lastFirstVisiblePosition;

                // Letters with no group in the last load return null, so touching them does not
                // scroll.
                lastFirstVisiblePosition = positions.get(s);
                if (lastFirstVisiblePosition != null) {
                    Log.e("afd", "s:----->" + lastFirstVisiblePosition);
                    xRecyclerView.scrollToPosition(lastFirstVisiblePosition);
                }
            }
        });

    }

    /**
     * Reloading here refreshes the list on every return to this screen and also does the first
     * load, since initData is empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAllBirList();
    }

    @Override
    public void initData() {

    }

    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setAdapter(byNameAdapter);

        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        byNameAdapter.setOnCheckListener(new BirthdayBatchAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, boolean check) {

                if (check) {
                    // Stores the entry id of the row at that position. The map's size drives the
                    // count on the delete label, so two ticks show 删除(2).
                    mSelectedItem.put(position, byNameAdapter.getItem(position).getId());
                    mTv_delete.setText("删除" + "(" + mSelectedItem.size() + ")");
                } else {
                    mSelectedItem.remove(position);
                    mTv_delete.setText("删除" + "(" + mSelectedItem.size() + ")");
                }
            }
        });
    }

    /**
     * Builds the id list from every ticked row and asks for confirmation before sending it; with
     * nothing ticked it only shows a toast.
     */
    public void onClickDelete(View view) {


        if (mSelectedItem.size() == 0) {
            SmartToast.show("至少选择一个");
        } else {
            // Starts a new buffer when one is left over from an earlier attempt, so old ids are
            // not sent again.
            if (!TextUtils.isEmpty(ids.toString())) {
                ids = new StringBuilder();
            }
            for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                ids.append(entry.getValue()).append(",");
            }
            // Drops the trailing comma, so ids 5 and 9 give "5,9," and then "5,9". The order
            // follows HashMap iteration, not list order.
            id = ids.substring(0, ids.lastIndexOf(","));


            new CancelOrOkDialogs(getActivity(), "确定要删除联系人的生日信息吗？") {
                @Override
                public void ok() {
                    super.ok();
                    Log.e("ids", "ok: " + id);
                    // The dialog is dismissed right after sending, without waiting for the reply;
                    // on success the activity finishes rather than refreshing the list in place.
                    mPresenter.birthdays_batch_delete(id, new OnRequestListener<String>() {
                        @Override
                        public void onRequestSuccess(String data) {
                            SmartToast.show("已成功删除选中的联系人，再次找回生日信息请手动添加");
                            finish();
                        }
                    });
                    dismiss();

                }

                @Override
                public void cancel() {
                    super.cancel();
                }
            }.show();
        }
    }


    /**
     * Opens the same search route as tapping et_search.
     */
    public void onClickSearch(View view) {
        ARouter.getInstance().build("/birthday/search").navigation();
    }
}
