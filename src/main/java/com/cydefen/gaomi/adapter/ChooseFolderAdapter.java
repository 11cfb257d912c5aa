/*
 * Shows cloud folders in a RecyclerView, one row per CloudFolder with its name and update time.
 * Rows are inflated from item_folder, and each holder binds its text views through ButterKnife
 * when it is constructed.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.CloudFolder;

public class ChooseFolderAdapter extends BaseRecyclerViewAdapter<ChooseFolderAdapter.ChooseFolderViewHolder
        , CloudFolder> {

    public ChooseFolderAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ChooseFolderViewHolder viewHolder, int position, CloudFolder data) {
        // Only text is set here, so every bind fully overwrites a recycled row.
        viewHolder.mTv_file_name.setText(data.getFile_name());
        viewHolder.mTv_createtime.setText(data.getUpdate_time());
    }

    @Override
    public ChooseFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Passing false lets the RecyclerView do the attaching while the row still gets the
        // parent's layout params.
        return new ChooseFolderViewHolder(inflater.inflate(R.layout.item_folder,parent,false));
    }

    class ChooseFolderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_file_name)
        TextView mTv_file_name;
        @BindView(R.id.tv_time)
        TextView mTv_createtime;

        public ChooseFolderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching _ViewBinding class for this holder and fills both
            // fields from the row view.
            ButterKnife.bind(this,itemView);
        }
    }
}
