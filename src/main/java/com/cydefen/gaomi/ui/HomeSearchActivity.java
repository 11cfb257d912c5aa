/*
 * Implements a search screen that sends the trimmed text of the search box to the presenter on
 * every edit that leaves non-blank text, and shows the matches in seven grouped lists: birthdays,
 * calendar entries, cloud files, client files, projects, memos and client-file labels. initView
 * first creates the seven adapters, then attaches each one to its RecyclerView and to a click
 * handler, and only then adds the text watcher. A response is applied only if the box still holds
 * the query it was sent for. Each group's section is then shown or hidden by whether its list is
 * empty, and a "no results" panel appears when every list is empty. Tapping a row opens a detail
 * screen through ARouter by route path, except cloud documents, which go to an external app.
 */
package com.cydefen.gaomi.ui;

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
 * Registers this screen under a route path, so other screens can open it through ARouter by that
 * path.
 */
@Route(path = "/index/search")
public class HomeSearchActivity extends BaseActivity {

    /**
     * The tab_* layouts are the per-group sections that the search callback toggles, tab_no_info
     * is the empty-result panel, and each rv_* list shows one group's rows.
     */
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.scroll_info)
    ScrollView mScroll_info;
    @BindView(R.id.tab_sch)
    LinearLayout mTab_sch;
    @BindView(R.id.tab_bir)
    LinearLayout mTab_bir;
    @BindView(R.id.tab_kehu)
    LinearLayout mTab_kehu;
    @BindView(R.id.tab_pro)
    LinearLayout mTab_pro;
    @BindView(R.id.tab_cloud)
    LinearLayout mTab_cloud;
    @BindView(R.id.tab_memo)
    LinearLayout mTab_memo;
    @BindView(R.id.tab_label)
    LinearLayout mTab_label;
    @BindView(R.id.tab_no_info)
    LinearLayout mTab_no_info;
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
    /**
     * Shows client files. Its section is toggled through mTab_kehu, not through a tab named after
     * this list.
     */
    @BindView(R.id.rv_file)
    RecyclerView mRv_file;
    @BindView(R.id.rv_label)
    RecyclerView mRv_label;
    @BindView(R.id.tv_search)
    CleanableEditView mTv_search;
    /**
     * Sends the search requests. It is created in initView before the text watcher that uses it is
     * added.
     */
    private UserPresenter mPresenter;
    /**
     * The adapters are created in initView before initRecyclerView and onItemPositionGo run,
     * because both of those read these fields.
     */
    private SchSearchIndexLAdapter searchIndexLAdapter;
    private SchSearchBirAdapter searchBirAdapter;
    private SchSearchCloudAdapter searchCloudAdapter;
    private SchSearchProAdapter searchProAdapter;
    private SchSearchMemoAdapter searchMemoAdapter;
    private SchSearchFileAdapter searchFileAdapter;
    private SchSearchLabelAdapter searchLabelAdapter;


    @Override
    public void initView() {

        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);

        // These must exist before the two calls below. A null field would leave a list without an
        // adapter and would throw when its click listener is set.
        searchIndexLAdapter = new SchSearchIndexLAdapter(getActivity());
        searchBirAdapter = new SchSearchBirAdapter(getActivity());
        searchCloudAdapter = new SchSearchCloudAdapter(getActivity());
        searchProAdapter = new SchSearchProAdapter(getActivity());
        searchMemoAdapter = new SchSearchMemoAdapter(getActivity());
        searchFileAdapter = new SchSearchFileAdapter(getActivity());
        searchLabelAdapter = new SchSearchLabelAdapter(getActivity());


        initRecyclerView();
        onItemPositionGo();


        // There is no delay between keystrokes, so typing "abc" sends requests for "a", "ab" and
        // "abc". The check in the callback drops any reply that arrives for text the box no longer
        // holds.
        mTv_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is trimmed before the check, so a box holding only spaces counts as
                // empty.
                if (TextUtils.isEmpty(mTv_search.getText().toString().trim())){
                    // For empty input no request is sent; the results area and the "no results"
                    // panel are hidden.
                    mScroll_info.setVisibility(View.GONE);
                    mTab_no_info.setVisibility(View.GONE);
                }else {
                    // Final, so the callback can compare the query it was sent for against the
                    // current box text when the reply arrives.
                    final String query = mTv_search.getText().toString().trim();
                    // Only the success callback is overridden here.
                    mPresenter.index_search(query, new OnRequestListener<HomeSearch>() {
                        @Override
                        public void onRequestSuccess(HomeSearch homeSearch) {
                            // A response for text that is no longer shown is not applied.
                            if (!query.equals(mTv_search.getText().toString().trim())) {
                                // dismissLoading is called on both exit paths of this callback,
                                // the dropped one and the applied one.
                                dismissLoading();
                                return;
                            }
                            // This runs when all seven groups are empty. Each block below then
                            // takes its else branch and hides its own section, so the "no results"
                            // panel is left as the only visible result.
                            if (homeSearch.getBirthdays_list().size() == 0&&homeSearch.getCalendar_list().size() == 0
                                    &&homeSearch.getClientFile_list().size() == 0&&homeSearch.getCloudStorageFile_list().size() == 0
                                    &&homeSearch.getMemos_list().size() == 0&&homeSearch.getProjectFiles_list().size() == 0
                                    &&homeSearch.getClientFileLabel_list().size() == 0){
                                mScroll_info.setVisibility(View.GONE);
                                mTab_no_info.setVisibility(View.VISIBLE);

                            }

                            // Each group is handled on its own: a non-empty list hides the empty
                            // panel, shows its section, replaces its adapter's rows and reveals
                            // the scroll area, and an empty list hides its section, so sections
                            // from a previous query do not stay on screen. For example, 2
                            // birthdays, 1 memo and 0 of everything else leave only the bir and
                            // memo sections visible.
                            if (homeSearch.getBirthdays_list().size() != 0){
                                mTab_no_info.setVisibility(View.GONE);
                                mTab_bir.setVisibility(View.VISIBLE);
                                searchBirAdapter.setDatas(homeSearch.getBirthdays_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            }else {
                                mTab_bir.setVisibility(View.GONE);
                            }
                            if (homeSearch.getCalendar_list().size() != 0){
                                mTab_no_info.setVisibility(View.GONE);
                                mTab_sch.setVisibility(View.VISIBLE);
                                searchIndexLAdapter.setDatas(homeSearch.getCalendar_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            }else {
                                mTab_sch.setVisibility(View.GONE);
                            }
                            if (homeSearch.getCloudStorageFile_list().size() != 0){
                                mTab_no_info.setVisibility(View.GONE);
                                mTab_cloud.setVisibility(View.VISIBLE);
                                searchCloudAdapter.setDatas(homeSearch.getCloudStorageFile_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            }else {
                                mTab_cloud.setVisibility(View.GONE);
                            }
                            // Client files feed searchFileAdapter, which is shown in mRv_file
                            // under the mTab_kehu section.
                            if (homeSearch.getClientFile_list().size() != 0){
                                mTab_no_info.setVisibility(View.GONE);
                                mTab_kehu.setVisibility(View.VISIBLE);
                                searchFileAdapter.setDatas(homeSearch.getClientFile_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            }else {
                                mTab_kehu.setVisibility(View.GONE);
                            }
                            if (homeSearch.getProjectFiles_list().size() != 0){
                                mTab_no_info.setVisibility(View.GONE);
                                mTab_pro.setVisibility(View.VISIBLE);
                                searchProAdapter.setDatas(homeSearch.getProjectFiles_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            }else {
                                mTab_pro.setVisibility(View.GONE);
                            }
                            if (homeSearch.getMemos_list().size() != 0){
                                mTab_no_info.setVisibility(View.GONE);
                                mTab_memo.setVisibility(View.VISIBLE);
                                searchMemoAdapter.setDatas(homeSearch.getMemos_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            }else {
                                mTab_memo.setVisibility(View.GONE);
                            }
                            if (homeSearch.getClientFileLabel_list().size() != 0){
                                mTab_no_info.setVisibility(View.GONE);
                                mTab_label.setVisibility(View.VISIBLE);
                                searchLabelAdapter.setDatas(homeSearch.getClientFileLabel_list());
                                mScroll_info.setVisibility(View.VISIBLE);
                            }else {
                                mTab_label.setVisibility(View.GONE);
                            }

                            // Runs after every section has been updated for the current query.
                            dismissLoading();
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
     * Each list gets its own LinearLayoutManager, because RecyclerView rejects a layout manager
     * that is already attached to another RecyclerView. setHasFixedSize declares that adapter
     * changes do not change each list's own size.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_sch.setLayoutManager(manager);
        mRv_sch.setHasFixedSize(true);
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
     * Each listener reads the tapped row from its adapter's current data by position, so a click
     * always refers to the rows from the latest setDatas call. Long clicks do nothing.
     */
    private void onItemPositionGo() {

        searchLabelAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The title is the label name followed by its count in parentheses; for example,
                // "Work" with a count of 3 gives "Work(3)". It is sent along with the label id.
                ARouter.getInstance()
                        .build("/file/labeldetail")
                        .withString("title", searchLabelAdapter.getDatas().get(position).getLabel_name()+"("+
                                searchLabelAdapter.getDatas().get(position).getCount()+")")
                        .withInt("id",searchLabelAdapter.getDatas().get(position).getId())
                        .navigation();

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        // Opens the memo detail route with the memo's id.
        searchMemoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/memo/detail")
                        .withInt("id",searchMemoAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        // Client-file rows open the file detail route with the row id.
        searchFileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/file/detail")
                        .withInt("id",searchFileAdapter.getDatas().get(position).getId())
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
                        .withInt("id",searchProAdapter.getDatas().get(position).getId())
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
                        .withInt("id",searchBirAdapter.getDatas().get(position).getId())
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
                        .withInt("id",searchIndexLAdapter.getDatas().get(position).getId())
                        .navigation();

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        searchCloudAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The screen opened depends on the row type: 0 opens the file detail with the id
                // under "pid", 1 opens the photo screen with id and url, 2 opens the video screen
                // with url only, and 3 hands the file to an external app. Any other type does
                // nothing.
                if (searchCloudAdapter.getDatas().get(position).getType() == 0) {
                    ARouter.getInstance()
                            .build("/cloud/filedetail")
                            .withInt("pid", searchCloudAdapter.getDatas().get(position).getId())
                            .withString("titles",searchCloudAdapter.getDatas().get(position).getFile_name())
                            .navigation();

                }else if (searchCloudAdapter.getDatas().get(position).getType() == 1) {
                    ARouter.getInstance()
                            .build("/cloud/photodetail")
                            .withInt("id", searchCloudAdapter.getDatas().get(position).getId())
                            .withString("url", searchCloudAdapter.getDatas().get(position).getFile_url())
                            .withString("titles",searchCloudAdapter.getDatas().get(position).getFile_name())
                            .navigation();

                } else if (searchCloudAdapter.getDatas().get(position).getType() == 2) {
                    ARouter.getInstance()
                            .build("/cloud/videodetail")
                            .withString("url", searchCloudAdapter.getDatas().get(position).getFile_url())
                            .withString("titles",searchCloudAdapter.getDatas().get(position).getFile_name())
                            .navigation();

                } else if (searchCloudAdapter.getDatas().get(position).getType() == 3) {
                    // Documents are opened in WPS Office
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                    // getLaunchIntentForPackage returns null when that package is not installed,
                    // so in that case the tap does nothing.
                    if (intent == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The file URL is passed to the launched app as the intent's data URI.
                    intent.setData(Uri.parse(searchCloudAdapter.getDatas().get(position).getFile_url()));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });




    }

    /**
     * Left empty, since all setup runs in initView.
     */
    @Override
    public void initData() {


    }

    /**
     * Gives the layout resource for this screen. Every id the binding class looks up must exist in
     * this layout.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_search;
    }
}
