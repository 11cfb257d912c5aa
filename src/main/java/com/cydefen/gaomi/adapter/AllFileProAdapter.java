/*
 * Renders FileProDetail records into rows laid out like AllFileAdapter's: type 0 is text only, 1
 * is a three-column image grid, 2 is a document icon and 3 is a recording strip. Each bind hides
 * all three areas first, then shows the one that matches the type. Tapping a grid image starts
 * BigImagesActivity with only the tapped URL in the "urls" extra. Tapping the document icon passes
 * the record's URLs as the data of the launch intent for a fixed package.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.base.PhotoGridViewAdapter;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.FileProDetail;
import com.cydefen.gaomi.ui.activity.common.BigImagesActivity;

import java.util.ArrayList;
import java.util.List;

public class AllFileProAdapter extends BaseRecyclerViewAdapter<AllFileProAdapter.AllFileProViewHolder, FileProDetail.ListBean> {
    /**
     * Holds only the grid adapter built most recently; each type-1 bind overwrites it.
     */
    private PhotoGridViewAdapter adapter;

    public AllFileProAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(AllFileProViewHolder holder, final int position, final FileProDetail.ListBean data) {
        holder.mTv_title.setText(data.getTitle());
        holder.mTv_content.setText(data.getDescription());
        holder.mTv_createtime.setText(data.getCreate_time());
        // Hiding every area first stops a recycled row from keeping the previous record's grid,
        // icon or strip.
        holder.mGridView.setVisibility(View.GONE);
        holder.mIv_doc.setVisibility(View.GONE);
        holder.mTab_record_file.setVisibility(View.GONE);
        if (data.getType() == 0) { //只有文字的类型
            holder.mGridView.setVisibility(View.GONE);
        } else if (data.getType() == 1) { //九宫格显示
            holder.mGridView.setVisibility(View.VISIBLE);
            // Exceptions while building the grid are printed, and the grid's adapter is cleared so
            // the row shows no images.
            try {
                // With an empty list, setup is skipped and the grid keeps its current adapter and
                // listener.
                if (data.getFiles_url().size() != 0) {
                    final List<String> list = new ArrayList<>();
                    StringBuffer sb = new StringBuffer();
                    // Each URL is trimmed into list in its original order. The listener below
                    // reads list by the tapped cell index.
                    for (int i = 0; i < data.getFiles_url().size(); i++) {
                        String strURl = data.getFiles_url().get(i);
                        if (i == 0) {
                            sb.append(strURl);
                            list.add(strURl.trim());
                        } else {
                            sb.append("，" + strURl);
                            list.add(strURl.trim());
                        }
                    }
                    Log.e("list", "onBindViewHolder: " + list.toString());

                      adapter = new PhotoGridViewAdapter(getContext(), list);
                    holder.mGridView.setAdapter(adapter);
                    holder.mGridView.setNumColumns(3);
                    holder.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            Intent intent = new Intent();
                            // Here position is the tapped cell, so with list [a, b, c] a tap on
                            // the second cell sends "b" alone.
                            intent.putExtra("urls",list.get(position));
                            intent.setClass(getContext(),BigImagesActivity.class);
                            // Unlike AllFileAdapter, this starts the activity from getContext()
                            // without casting it to Activity.
                            getContext().startActivity(intent);

                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.mGridView.setAdapter(null);
            }
        } else if (data.getType() == 2) { //文档 2
            holder.mIv_doc.setVisibility(View.VISIBLE);
        } else if (data.getType() == 3) {
            holder.mTab_record_file.setVisibility(View.VISIBLE);
        }
        // Both listeners are replaced on every bind, whatever the record's type.
        holder.mTab_record_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //录音文件的点击事件


            }
        });
        holder.mIv_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //信息文档的点击事件
                //获取文件地址
                String substr = data.getFiles_url().toString().substring(1, data.getFiles_url().toString().length() - 1);
                //获取WPS包的默认Intent
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                // If the package cannot be launched, the tap is ignored.
                if (intent == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                intent.setData(Uri.parse(substr));
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public AllFileProViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Reuses the same row layout as AllFileAdapter, and viewType is ignored.
        return new AllFileProViewHolder(inflater.inflate(R.layout.item_all_file, parent, false));
    }

    class AllFileProViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.tv_createtime)
        TextView mTv_createtime;
        @BindView(R.id.tv_content)
        TextView mTv_content;
        @BindView(R.id.gridView)
        GridView mGridView;
        @BindView(R.id.tab_record_file)
        LinearLayout mTab_record_file;
        @BindView(R.id.iv_doc)
        ImageView mIv_doc;


        public AllFileProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
