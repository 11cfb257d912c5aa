/*
 * Searches cloud files by name as the user types and lists the results; tapping a result opens a
 * viewer chosen by the item's type. Each text change sends a search request through the user
 * presenter. Each reply replaces the adapter's whole list, but only if the search box still holds
 * the text that request was made for, so replies for older text are dropped. Type 0 opens the file
 * detail screen by id, types 1 and 2 open the photo and video screens with a url and title, and
 * type 3 hands the url to an external app.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.schsearch.SearchCloudAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.CloudSearch;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 云盘搜索
 */
@Route(path = "/cloud/search")
public class CloudSearchActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.iv_back)
    ImageView mIv_back;
    @BindView(R.id.et_keyword)
    EditText mEt_keyword; //搜索文件名
    @BindView(R.id.recyclerView)
    RecyclerView xRecyclerView;

    /**
     * Holds the list shown; item clicks read its data at click time, so a position refers to the
     * last reply that was applied.
     */
    private SearchCloudAdapter mAdapter; //适配器
    private UserPresenter mPresenter;
    private int   page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloud_search;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mAdapter = new SearchCloudAdapter(this);
        initRecyclerView();
        // Only onTextChanged does any work: every edit, including deletions, sends a new request.
        mEt_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text made only of spaces counts as empty. That sends "#", whose reply lists all
                // files while the box is still empty.
                if (TextUtils.isEmpty(mEt_keyword.getText().toString().trim())) {
                    mPresenter.cloud_storage_file_classify_search("#", new OnRequestListener<List<CloudSearch>>() {
                        @Override
                        public void onRequestSuccess(List<CloudSearch> data) {
                            // Checked again when the reply arrives: if the user typed something in
                            // the meantime, this reply for empty text is dropped.
                            if (TextUtils.isEmpty(mEt_keyword.getText().toString().trim())) {
                                mAdapter.setDatas(data);
                            }
                        }
                    });

                } else {
                    // Captured once so the reply can be compared with what the box holds when it
                    // arrives. Example: typing "a" then "ab" sends two requests; if the reply for
                    // "a" arrives last, "a" does not equal "ab" and that reply is ignored.
                    final String keyword = mEt_keyword.getText().toString().trim();
                    mPresenter.cloud_storage_file_classify_search(keyword, new OnRequestListener<List<CloudSearch>>() {
                        @Override
                        public void onRequestSuccess(List<CloudSearch> data) {
                            // A non-empty keyword replaces the whole list with the reply,
                            // provided the keyword still matches the text shown.
                            if (keyword.equals(mEt_keyword.getText().toString().trim())) {
                                mAdapter.setDatas(data);
                            }
                        }
                    });

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Sets up a vertical list and routes item clicks by the clicked item's type.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager1);
        xRecyclerView.setHasFixedSize(true);
        xRecyclerView.setNestedScrollingEnabled(true);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Items whose type is not 0 to 3 do nothing when clicked.
                if(mAdapter.getDatas().get(position).getType()==0){
                    // The detail screen receives the item's id under the key pid, not id.
                    ARouter.getInstance()
                            .build("/cloud/filedetail")
                            .withInt("pid",mAdapter.getDatas().get(position).getId())
                            .withString("titles",mAdapter.getDatas().get(position).getFile_name())
                            .navigation();

                }else if (mAdapter.getDatas().get(position).getType()==1){
                    // The keys id, url and titles match the fields the photo screen reads from its
                    // intent.
                    ARouter.getInstance()
                            .build("/cloud/photodetail")
                            .withInt("id",mAdapter.getDatas().get(position).getId())
                            .withString("url",mAdapter.getDatas().get(position).getFile_url())
                            .withString("titles",mAdapter.getDatas().get(position).getFile_name())
                            .navigation();
                }else if (mAdapter.getDatas().get(position).getType()==2){
                    // The video screen takes only url and titles; the id is not passed.
                    ARouter.getInstance()
                            .build("/cloud/videodetail")
                            .withString("url",mAdapter.getDatas().get(position).getFile_url())
                            .withString("titles",mAdapter.getDatas().get(position).getFile_name())
                            .navigation();
                }else if (mAdapter.getDatas().get(position).getType()==3){
                    PackageManager packageManager = getActivity().getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage("cn.wps.moffice_eng");
                    // WPS Office not installed
                    if (intent == null) {
                        return;
                    }
                    // An empty bundle is added, so the extras carry nothing.
                    Bundle bundle=new Bundle();
                    // The launch intent is reused with the file url as its data, so the opened app
                    // is left to read the file from that url.
                    intent.setData(Uri.parse(mAdapter.getDatas().get(position).getFile_url()));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

}
