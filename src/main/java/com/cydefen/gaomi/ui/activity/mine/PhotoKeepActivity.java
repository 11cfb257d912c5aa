/*
 * Shows the to-do items for the day stored in Saver, and the title bar's save button writes the
 * content area as an image through BitMapUtil. initData puts the day heading in mTv_time and asks
 * UserPresenter's index_list for that day. It then feeds the adapter the regular list followed by
 * the status list. When the save callback reports a file, onImageSaved runs; here it only shows a
 * toast, and it is protected so a subclass can replace it.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.PhotoKeepAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.BitMapUtil;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片保存: the schedule day's to-do list, saved as a picture to the phone's Pictures folder.
 */
@Route(path = "/schedule/photokeep")
public class PhotoKeepActivity extends BaseActivity {

    protected TitleBar titleBar;
    private View mTab_content;
    private TextView mTv_time;
    private TextView mTv_no_data;
    private RecyclerView mRecyclerView;
    private UserPresenter mPresenter;
    private PhotoKeepAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sch_photo;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.title);
        mTab_content = findViewById(R.id.tab_content);
        mTv_time = (TextView) findViewById(R.id.tv_time);
        mTv_no_data = (TextView) findViewById(R.id.tv_no_data);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mAdapter = new PhotoKeepAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inside the scroll view every row is laid out, so the picture holds the whole list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        titleBar.setTitle("图片保存");
        titleBar.setRightText("保存");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                // Back simply closes the screen; nothing is saved on the way out.
                finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {
                // The picture is made from mTab_content, which holds the heading and the list, and
                // the callback receives the saved File.
                BitMapUtil.saveToPictures(getActivity(), mTab_content, "高秘日程", new OnRequestListener<File>() {
                    @Override
                    public void onRequestSuccess(File imageFile) {
                        onImageSaved(imageFile);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        // The same day and lists as the schedule tab's text share.
        mTv_time.setText(Saver.getYears() + "年" + Saver.getMonths() + "月" + Saver.getDays() + "日 待办事项");
        // The year is sent as a String; month, day and week go as Saver returns them.
        mPresenter.index_list(String.valueOf(Saver.getYears()), Saver.getMonths(), Saver.getDays(),
                Saver.getWeeks(), new OnRequestListener<IndexList>() {
                    @Override
                    public void onRequestSuccess(IndexList data) {
                        // The items are copied into a new list, so appending the status items
                        // leaves data.getList() unchanged. For example, 3 list items and 2 status
                        // items give 5 rows, with the status ones last.
                        List<IndexList.ListBean> list = new ArrayList<>(data.getList());
                        list.addAll(data.getStatus_list());
                        mAdapter.setDatas(list);
                        // The notice shows only when both lists are empty; the list view itself
                        // stays visible either way.
                        mTv_no_data.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * The picture is in the gallery; the share screen shares it instead.
     */
    protected void onImageSaved(File imageFile) {
        Toast.makeText(getApplicationContext(), "已保存到您的手机相册咯", Toast.LENGTH_SHORT).show();
    }
}
