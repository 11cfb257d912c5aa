/*
 * A search screen that sends each non-empty, trimmed query from the search box to
 * UserPresenter.index_search and shows what comes back in three result sections, or a "no results"
 * panel when all three are empty. initView builds the seven list adapters first, then attaches
 * them to their RecyclerViews and sets their click listeners, and only then starts watching the
 * search box; both later steps need the adapter fields to be non-null. The response callback drops
 * answers for text no longer in the box. Tapping a row in a list opens a detail route through
 * ARouter and passes the row's id.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.schsearch.SchSearchBirAdapter;
import com.cydefen.gaomi.adapter.schsearch.SchSearchCloudAdapter;
import com.cydefen.gaomi.adapter.schsearch.SchSearchFileAdapter;
import com.cydefen.gaomi.adapter.schsearch.SchSearchIndexLAdapter;
import com.cydefen.gaomi.adapter.schsearch.SchSearchLabelAdapter;
import com.cydefen.gaomi.adapter.schsearch.SchSearchMemoAdapter;
import com.cydefen.gaomi.adapter.schsearch.SchSearchProAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.HomeSearch;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lljjcoder.citylist.widget.CleanableEditView;

/**
 * Registers this activity with ARouter under "/file/search", so other screens open it by building
 * that path.
 */
@Route(path = "/file/search")
public class FileSearchActivity extends BaseActivity {

    /**
     * Created in initView with this activity as its argument, and used only by the text watcher to
     * run searches.
     */
    private UserPresenter mPresenter;

    /**
     * The view fields below are filled by FileSearchActivity_ViewBinding from the layout ids in
     * the annotations.
     */
    @BindView(R.id.title)
    TitleBar titleBar;

    @BindView(R.id.tab_sch)
    LinearLayout mTab_sch;

    @BindView(R.id.tab_bir)
    LinearLayout mTab_bir;

    /**
     * Shown only when getClientFile_list() in the latest applied response is non-empty; the rows
     * it heads are shown in mRv_file through searchFileAdapter.
     */
    @BindView(R.id.tab_kehu)
    LinearLayout mTab_kehu;

    /**
     * Shown only when getProjectFiles_list() is non-empty; its rows go to mRv_pro through
     * searchProAdapter.
     */
    @BindView(R.id.tab_pro)
    LinearLayout mTab_pro;

    @BindView(R.id.tab_cloud)
    LinearLayout mTab_cloud;

    @BindView(R.id.tab_memo)
    LinearLayout mTab_memo;

    /**
     * Shown only when getClientFileLabel_list() is non-empty; its rows go to mRv_label through
     * searchLabelAdapter.
     */
    @BindView(R.id.tab_label)
    LinearLayout mTab_label;

    @BindView(R.id.rv_sch)
    RecyclerView mRv_sch;

    @BindView(R.id.rv_bir)
    RecyclerView mRv_bir;

    @BindView(R.id.rv_cloud)
    RecyclerView mRv_cloud;

    @BindView(R.id.rv_pro)
    RecyclerView mRv_pro;

    @BindView(R.id.rv_memo)
    RecyclerView mRv_memo;

    @BindView(R.id.rv_file)
    RecyclerView mRv_file;

    @BindView(R.id.rv_label)
    RecyclerView mRv_label;


    /**
     * Each text change with a non-empty query sends one request. Nothing here delays or drops
     * requests between keystrokes.
     */
    @BindView(R.id.tv_search)
    CleanableEditView mTv_search;

    /**
     * Visible only after an applied response in which all three displayed lists are empty. An
     * empty query hides it, and so does a response with any non-empty list.
     */
    @BindView(R.id.tab_no_info)
    LinearLayout mTab_no_info;

    //搜索结果
    @BindView(R.id.scroll_info)
    ScrollView mScroll_info;


    /**
     * One adapter per RecyclerView. Each is built in initView before initRecyclerView and
     * onItemPositionGo use it.
     */
    private SchSearchIndexLAdapter searchIndexLAdapter;
    private SchSearchBirAdapter searchBirAdapter;
    private SchSearchCloudAdapter searchCloudAdapter;
    private SchSearchProAdapter searchProAdapter;
    private SchSearchMemoAdapter searchMemoAdapter;
    private SchSearchFileAdapter searchFileAdapter;
    private SchSearchLabelAdapter searchLabelAdapter;

    /**
     * The order matters: adapters first, then initRecyclerView, which attaches them, then
     * onItemPositionGo, which calls methods on them. Moving either call above the constructors
     * would pass or dereference null fields.
     */
    @Override
    public void initView() {
        processStatusBar(titleBar, true,true);
        // This presenter must exist before the watcher below can fire, because the watcher calls
        // it.
        mPresenter = new UserPresenter(this);

        searchIndexLAdapter = new SchSearchIndexLAdapter(getActivity());

        searchBirAdapter = new SchSearchBirAdapter(getActivity());

        searchCloudAdapter = new SchSearchCloudAdapter(getActivity());

        searchProAdapter = new SchSearchProAdapter(getActivity());

        searchMemoAdapter = new SchSearchMemoAdapter(getActivity());

        searchFileAdapter = new SchSearchFileAdapter(getActivity());
        searchLabelAdapter = new SchSearchLabelAdapter(getActivity());

        // Every adapter field must already be set here; otherwise setAdapter would receive null
        // and the list would stay empty.
        initRecyclerView();

        // onItemPositionGo calls setOnItemClickListener on six of the adapters, so it has to run
        // after they are constructed.
        onItemPositionGo();

        //监听
        mTv_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reads the edit view itself rather than s and trims it, so text made only of spaces
            // counts as empty and sends no request.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //搜索框为空的情况
                if (TextUtils.isEmpty(mTv_search.getText().toString().trim())) {

                    // An empty query sends no request and hides the results and the no-results
                    // panel.
                    mScroll_info.setVisibility(View.GONE);
                    mTab_no_info.setVisibility(View.GONE);

                } else {
                    // The trimmed text is captured as final so the callback can compare it with
                    // the box later. Example: typing "a" then "ab" sends two requests; if the
                    // answer for "a" arrives while the box holds "ab", it is dropped.
                    final String query = mTv_search.getText().toString().trim();
                    // Only the success path is handled here; what happens on a failed request is
                    // left to the presenter and OnRequestListener.
                    mPresenter.index_search(query, new OnRequestListener<HomeSearch>() {
                        @Override
                        public void onRequestSuccess(HomeSearch data) {
                            // A response for text that is no longer shown is not applied.
                            if (!query.equals(mTv_search.getText().toString().trim())) {
                                // The loading indicator is dismissed even for a dropped stale
                                // response, so it does not stay on screen while the newer request
                                // is pending.
                                dismissLoading();
                                return;
                            }
                            // Each list getter used here must return a non-null list, or size()
                            // throws here. The "no results" panel appears when the three lists
                            // this screen displays are all empty.
                            if (data.getClientFile_list().size() == 0 &&
                                    data.getProjectFiles_list().size() == 0 &&
                                    data.getClientFileLabel_list().size() == 0) {

                                // The results area is hidden as well, so sections left from an
                                // earlier query are not shown beside the "no results" panel.
                                mScroll_info.setVisibility(View.GONE);
                                mTab_no_info.setVisibility(View.VISIBLE);

                            } else {
                                // The results area is not made visible here; each non-empty list
                                // below shows it.
                                mTab_no_info.setVisibility(View.GONE);
                            }

                            // The three sections are decided independently. Example: a client-file
                            // list with 2 rows and two empty lists shows only mTab_kehu, hides
                            // mTab_pro and mTab_label, and makes mScroll_info visible.
                            if (data.getClientFile_list().size() != 0) {
                                mTab_kehu.setVisibility(View.VISIBLE);
                                // A section whose list comes back empty only has its tab hidden;
                                // its adapter keeps the rows from the previous query.
                                searchFileAdapter.setDatas(data.getClientFile_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            } else {
                                mTab_kehu.setVisibility(View.GONE);
                            }

                            if (data.getProjectFiles_list().size() != 0) {
                                mTab_pro.setVisibility(View.VISIBLE);
                                searchProAdapter.setDatas(data.getProjectFiles_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            } else {
                                mTab_pro.setVisibility(View.GONE);
                            }

                            if (data.getClientFileLabel_list().size() != 0) {
                                mTab_label.setVisibility(View.VISIBLE);
                                searchLabelAdapter.setDatas(data.getClientFileLabel_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            } else {
                                mTab_label.setVisibility(View.GONE);
                            }

                            // Runs only on success.
                            dismissLoading();
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Left empty because all setup happens in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    protected int setLayoutId() {
        // The layout must contain every id that FileSearchActivity_ViewBinding looks up, or
        // binding fails.
        return R.layout.activity_file_search;
    }


    /**
     * Gives each of the seven lists its own LinearLayoutManager, because RecyclerView does not
     * allow one layout manager to be attached to two RecyclerViews at once.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_sch.setLayoutManager(manager);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring when the data changes.
        mRv_sch.setHasFixedSize(true);
        // Nested scrolling stays on so these lists pass scroll events to the enclosing scroll
        // container.
        mRv_sch.setNestedScrollingEnabled(true);
        mRv_sch.setAdapter(searchIndexLAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_bir.setLayoutManager(manager1);
        mRv_bir.setHasFixedSize(true);
        mRv_bir.setNestedScrollingEnabled(true);
        mRv_bir.setAdapter(searchBirAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_cloud.setLayoutManager(manager2);
        mRv_cloud.setHasFixedSize(true);
        mRv_cloud.setNestedScrollingEnabled(true);
        mRv_cloud.setAdapter(searchCloudAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(getActivity());
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_pro.setLayoutManager(manager3);
        mRv_pro.setHasFixedSize(true);
        mRv_pro.setNestedScrollingEnabled(true);
        mRv_pro.setAdapter(searchProAdapter);

        LinearLayoutManager manager4 = new LinearLayoutManager(getActivity());
        manager4.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_memo.setLayoutManager(manager4);
        mRv_memo.setHasFixedSize(true);
        mRv_memo.setNestedScrollingEnabled(true);
        mRv_memo.setAdapter(searchMemoAdapter);

        LinearLayoutManager manager5 = new LinearLayoutManager(getActivity());
        manager5.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_file.setLayoutManager(manager5);
        mRv_file.setHasFixedSize(true);
        mRv_file.setNestedScrollingEnabled(true);
        mRv_file.setAdapter(searchFileAdapter);

        LinearLayoutManager manager6 = new LinearLayoutManager(getActivity());
        manager6.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_label.setLayoutManager(manager6);
        mRv_label.setHasFixedSize(true);
        mRv_label.setNestedScrollingEnabled(true);
        mRv_label.setAdapter(searchLabelAdapter);


    }

    /**
     * Each listener reads the row at the clicked position from its adapter's current list and
     * sends that row's id under the key "id" to a fixed route. Long clicks are accepted but do
     * nothing. The position is used as an index into getDatas(), so it must be within that list.
     */
    private void onItemPositionGo() {
        searchMemoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/memo/detail")
                        .withInt("id", searchMemoAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

        searchFileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/file/detail")
                        .withInt("id", searchFileAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

        searchProAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/file/prodetail")
                        .withInt("id", searchProAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

        searchBirAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/birthday/detail")
                        .withInt("id", searchBirAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

        searchIndexLAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/sch/indexlistdetail")
                        .withInt("id", searchIndexLAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });


        // Chooses the target by the row's getType(). 0 opens "/cloud/filedetail" with the id sent
        // as "pid". 1 opens "/cloud/photodetail" with the id and url. 2 opens "/cloud/videodetail"
        // with the url only. 3 hands the URL to an external app. Every case sends the file name as
        // "titles". Any other type value does nothing.
        searchCloudAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (searchCloudAdapter.getDatas().get(position).getType() == 0) {
                    ARouter.getInstance()
                            .build("/cloud/filedetail")
                            .withInt("pid", searchCloudAdapter.getDatas().get(position).getId())
                            .withString("titles", searchCloudAdapter.getDatas().get(position).getFile_name())
                            .navigation();
                } else if (searchCloudAdapter.getDatas().get(position).getType() == 1) {
                    ARouter.getInstance()
                            .build("/cloud/photodetail")
                            .withInt("id", searchCloudAdapter.getDatas().get(position).getId())
                            .withString("url", searchCloudAdapter.getDatas().get(position).getFile_url())
                            .withString("titles", searchCloudAdapter.getDatas().get(position).getFile_name())
                            .navigation();
                } else if (searchCloudAdapter.getDatas().get(position).getType() == 2) {
                    ARouter.getInstance()
                            .build("/cloud/videodetail")
                            .withString("url", searchCloudAdapter.getDatas().get(position).getFile_url())
                            .withString("titles", searchCloudAdapter.getDatas().get(position).getFile_name())
                            .navigation();
                } else if (searchCloudAdapter.getDatas().get(position).getType() == 3) {
                    // 用 WPS 打开文档
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                    // getLaunchIntentForPackage returns null when that package is not installed or
                    // has no launcher activity; in that case the click does nothing.
                    if (intent == null) {
                        return;
                    }
                    Bundle extras = new Bundle();
                    // The file URL becomes the intent's data, so the launched app receives it
                    // through getData().
                    intent.setData(Uri.parse(searchCloudAdapter.getDatas().get(position).getFile_url()));
                    intent.putExtras(extras);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

    }
}
