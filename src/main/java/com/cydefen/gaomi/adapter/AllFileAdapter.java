/*
 * Renders FileDetailList records into rows whose extra area depends on the record's type: 0 is
 * text only, 1 is a three-column image grid, 2 is a document icon and 3 is a recording strip. Each
 * bind first hides all three areas because rows are recycled, then shows the one area that matches
 * the type. Tapping a grid image opens PhotoPreviewActivity with the record's whole URL list and
 * the tapped index. Tapping the document icon passes the record's URLs as the data of the launch
 * intent for a fixed package, if that package can be launched.
 */
package com.cydefen.gaomi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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
import com.cydefen.gaomi.pojo.FileDetailList;
import com.cydefen.gaomi.ui.activity.common.PhotoPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class AllFileAdapter extends BaseRecyclerViewAdapter<AllFileAdapter.FileViewHolder, FileDetailList.ListBean> {
    /**
     * Holds only the grid adapter built most recently; each type-1 bind replaces it, so it is not
     * tied to any one row.
     */
    private PhotoGridViewAdapter adapter;
    /**
     * Stored separately because the grid tap casts it to Activity, so the adapter must be built
     * with an Activity context for that tap to work.
     */
    private Context contexts;

    public AllFileAdapter(Context context) {
        super(context);
        this.contexts=context;
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, final int position, final FileDetailList.ListBean data) {
        holder.mTv_title.setText(data.getTitle());
        holder.mTv_content.setText(data.getDescription());
        holder.mTv_createtime.setText(data.getCreate_time());
        // All areas start hidden so a recycled row doesn't keep the previous record's grid, icon
        // or strip.
        holder.mGridView.setVisibility(View.GONE);
        holder.mIv_doc.setVisibility(View.GONE);
        holder.mTab_record_file.setVisibility(View.GONE);
        if (data.getType() == 0) { //只有文字的类型
            holder.mGridView.setVisibility(View.GONE);
        } else if (data.getType() == 1) { //九宫格显示
            holder.mGridView.setVisibility(View.VISIBLE);
            // Any exception while building the grid, such as a null url list, is printed and the
            // grid's adapter is cleared so the row shows no images.
            try {
                // An empty URL list skips setup, so the visible grid keeps whatever adapter and
                // listener it already had.
                if (data.getFiles_url().size() != 0) {
                    final List<String> list = new ArrayList<>();
                    StringBuffer sb = new StringBuffer();
                    // Copies each URL in order, trimmed, into list, which the click listener below
                    // captures.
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

                    // Each bind builds a new grid adapter over this record's list and shows it in
                    // three columns.
                    adapter = new PhotoGridViewAdapter(getContext(), list);
                    holder.mGridView.setAdapter(adapter);
                    holder.mGridView.setNumColumns(3);
                    holder.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            LogUtil.d("fsdfdfssfsf"+list.toString());
                              // Here position is the tapped grid cell, not the row. The cast holds
                              // because list was created as an ArrayList.
                              PhotoPreviewActivity.startActivity((Activity) contexts, (ArrayList<String>) list, position);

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
        // Listeners are set on every bind, even when their area is hidden, replacing the ones left
        // by the previous record.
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
                // A null launch intent means the package cannot be launched, so the tap does
                // nothing.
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
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Every row uses the same layout, so viewType is ignored and visibility alone decides
        // which area shows.
        return new FileViewHolder(inflater.inflate(R.layout.item_all_file, parent, false));
    }

    /**
     * ButterKnife fills these fields in the constructor through the generated binding class, so
     * they are set before any bind.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {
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


        public FileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
