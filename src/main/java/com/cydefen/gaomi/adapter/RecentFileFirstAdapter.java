/*
 * Outer list of recent files grouped by time. Each row shows the group's time as a header above a
 * nested RecyclerView, which gets its own RecentFileSecondAdapter for that group's files. A click
 * on a nested file is routed by type: 1 opens the photo detail route and 2 the video detail route,
 * both with url and titles extras. Type 3 launches the WPS Office app with the file URL as data.
 * Any other type does nothing.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.FileLists;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecentFileFirstAdapter extends  BaseRecyclerViewAdapter<RecentFileFirstAdapter.RecentFileFirstViewHolder, FileLists>{



    /**
     * Only stored and read through the two accessors in this class.
     */
    private boolean ischecked;
    private FileLists.ListBean list;
    private RecentFileSecondAdapter adapter;
    private Context mContext;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public RecentFileFirstAdapter(Context context ){
        super(context);
        this.mContext = context;


    }



    @Override
    public void onBindViewHolder(RecentFileFirstViewHolder holder, int position, final  FileLists data) {

        // A new inner adapter is made on each bind; the field keeps only the one for the row bound
        // last.
        adapter = new RecentFileSecondAdapter(mContext);
        holder.typename.setText(data.getTime());
        LinearLayoutManager layoutManager =new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure lets the nested list size itself to its content inside the outer row.
        layoutManager.setAutoMeasureEnabled(true);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(adapter);
        adapter.setDatas(data.getList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // data is the row's own group, captured final, so itemPosition indexes that
                // group's file list.
                if( data.getList().get(itemPosition).getType()==1){
                    ARouter.getInstance().build("/cloud/photodetail").withString("url",data.getList().get(itemPosition).getFile_url())
                            .withString("titles",data.getList().get(itemPosition).getFile_name()).navigation();
                }
                else if( data.getList().get(itemPosition).getType()==2){
                    ARouter.getInstance().build("/cloud/videodetail").withString("url",data.getList().get(itemPosition).getFile_url())
                            .withString("titles",data.getList().get(itemPosition).getFile_name()).navigation();
                }

                else if( data.getList().get(itemPosition).getType()==3){
                    PackageManager packageManager = getContext().getPackageManager();
                    // Returns null when that package is not installed, and the click is then
                    // ignored.
                    Intent intent = packageManager.getLaunchIntentForPackage("cn.wps.moffice_eng");
                    // WPS Office is not installed
                    if (intent == null) {
                        return;
                    }

                    // The bundle is empty, so putExtras adds nothing.
                    Bundle bundle = new Bundle();
                    intent.setData(Uri.parse(data.getList().get(itemPosition).getFile_url()));
                    intent.putExtras(bundle);

                    getContext().startActivity(intent);
                }



            }

            @Override
            public void onItemLongClickListener(int itemPosition) {

            }
        });

    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);

    }

    @Override
    public RecentFileFirstViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new RecentFileFirstViewHolder(
                inflater.inflate(R.layout.item_first_recent_file, parent, false));
    }



    class RecentFileFirstViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.type_name)
        TextView typename;

        @BindView(R.id.recycleView)
        RecyclerView recyclerView;



        public RecentFileFirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
