/*
 * Shows one file record's title, description, creation time and attachments, and lets the user
 * delete it. initView runs ARouter injection to fill id and type, then wires the title bar. The
 * left button finishes the screen, and the right button opens a confirmation dialog that deletes
 * the record through UserPresenter. initData uses mPresenter and id, both set in initView, and
 * picks its request by type. Type 1 loads a client file detail and shows attachments according to
 * the record's own type; any other value loads project file data into the image grid.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.base.PhotoGridViewAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileDetails;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.activity.common.BigImagesActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/file/detaillist")
public class FileDetailListActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_titles)
    TextView mTv_title;
    @BindView(R.id.tv_desc)
    TextView mTv_desc;
    @BindView(R.id.tv_createtime)
    TextView mTv_createtime;
    @BindView(R.id.gridView)
    GridView mGridView;
    @BindView(R.id.tab_record_file)
    LinearLayout mTab_record_file;
    @BindView(R.id.iv_doc)
    ImageView mIv_doc;

    private UserPresenter mPresenter;
    /**
     * Filled by ARouter injection from the intent; it stays 0 when the extra is missing.
     */
    @Autowired
    int id;
    /**
     * Chooses the request in initData: 1 loads a client file detail, any other value loads project
     * file data.
     */
    @Autowired
    int type;
    /**
     * Trimmed attachment urls from the project-file response; initRecyclerView reads them.
     */
    private List<String> list;
    private PhotoGridViewAdapter adapter;

    @Override
    public void initView() {

        // Must run before id or type is used, since both are 0 until injected.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true,true);
        mPresenter = new UserPresenter(this);
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                new CancelOrOkDialogs(getActivity(),"删除后该档案后无法恢复,是否确定删除？"){
                    @Override
                    public void ok() {
                        super.ok();
                        Log.e("ids", "ok: "+FileDetailListActivity.this.id );
                        // Deletes by the injected id. On success it shows a toast, hides the
                        // loading indicator and closes the screen, while the dialog itself is
                        // dismissed right away without waiting for the response.
                        mPresenter.client_file_data_delete(FileDetailListActivity.this.id, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                SmartToast.show("删除成功！");
                                dismissLoading();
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
        });
    }

    @Override
    public void initData() {
        if (type == 1) {
            mPresenter.client_file_details(id, new OnRequestListener<FileDetails>() {
                @Override
                public void onRequestSuccess(FileDetails object) {
                    mTv_desc.setText(object.getDescription());
                    mTv_title.setText(object.getTitle());
                    mTv_createtime.setText(object.getCreate_time());
                    // The record's own type picks the attachment view: 0 hides the grid, 1 shows
                    // images, 2 shows the document icon and 3 shows the recording tab. Any other
                    // value leaves the layout defaults.
                    if (object.getType() == 0) {
                        mGridView.setVisibility(View.GONE);
                    } else if (object.getType() == 1) {
                        //gridview
                        mGridView.setVisibility(View.VISIBLE);
                        try {
                            // Any exception in this block, such as one from a missing url list, is
                            // printed by the catch below and leaves the grid without an adapter.
                            if (object.getFiles_url().size() != 0) {
                                List<String> list = new ArrayList<>();
                                StringBuffer sb;
                                sb = new StringBuffer();
                                // Builds a trimmed url list, while sb joins the raw urls with a
                                // full-width comma. For example, ["a ", "b"] gives list [a, b] and
                                // sb "a ，b".
                                for (int i = 0; i < object.getFiles_url().size(); i++) {
                                    String a = object.getFiles_url().get(i);
                                    if (i == 0) {
                                        sb.append(a);
                                        list.add(a.trim());
                                    } else {
                                        sb.append("，" + a);
                                        list.add(a.trim());
                                    }
                                }
                                Log.e("list", "onBindViewHolder: " + list.toString());
                                adapter = new PhotoGridViewAdapter(getActivity(), list);
                                mGridView.setAdapter(adapter);
                                mGridView.setNumColumns(3);
                                // Tapping a cell opens BigImagesActivity with that cell's single
                                // url as the "urls" extra. Positions line up with list because the
                                // adapter was built from the same list.
                                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent();
                                        intent.putExtra("urls", list.get(position));
                                        intent.setClass(getActivity(), BigImagesActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (object.getType() == 2) {
                        mIv_doc.setVisibility(View.VISIBLE);
                    } else if (object.getType() == 3) {
                        //录音
                        mTab_record_file.setVisibility(View.VISIBLE);
                    }
                    mTab_record_file.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    mIv_doc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the first url of the record; nothing happens without one.
                            List<String> files = object.getFiles_url();
                            if (files == null || files.isEmpty() || files.get(0) == null) {
                                return;
                            }
                            String url = files.get(0);
                            Intent docintent = getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                            // the viewer app may not be installed
                            if (docintent == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // The url becomes the intent data, which the launched app receives to
                            // open.
                            docintent.setData(Uri.parse(url));
                            docintent.putExtras(bundle);
                            startActivity(docintent);
                        }
                    });
                }
            });
        } else {
            // Any type other than 1 lands here. A null url list skips filling the grid and also
            // skips dismissLoading.
            mPresenter.project_files_data_details(id, new OnRequestListener<FileDetails>() {
                @Override
                public void onRequestSuccess(FileDetails object) {
                    mTv_desc.setText(object.getDescription());
                    mTv_title.setText(object.getTitle());
                    mTv_createtime.setText(object.getCreate_time());
                    if (object.getFiles_url() != null) {
                        list = new ArrayList<>();
                        StringBuffer sb;
                        sb = new StringBuffer();
                        // Same trimming loop as the type 1 branch, but it fills the list field
                        // that initRecyclerView reads rather than a local list.
                        for (int j = 0; j < object.getFiles_url().size(); j++) {
                            String a = object.getFiles_url().get(j);
                            if (j == 0) {
                                sb.append(a);
                                list.add(a.trim());
                            } else {
                                sb.append("，" + a);
                                list.add(a.trim());
                            }
                        }
                        initRecyclerView();
                        dismissLoading();
                    }
                }
            });
        }

    }

    /**
     * Binds the grid to the list field in three columns, so list must be filled before this is
     * called. Unlike the type 1 branch, tapping a cell here does nothing.
     */
    private void initRecyclerView() {
        adapter = new PhotoGridViewAdapter(getActivity(), list);
        mGridView.setAdapter(adapter);
        mGridView.setNumColumns(3);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_detail_list;
    }
}
