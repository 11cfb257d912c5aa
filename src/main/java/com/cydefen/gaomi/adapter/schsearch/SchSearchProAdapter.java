/*
 * Lists project files from a home search result in rows inflated from item_search_file_pro_list.
 * The holder's ButterKnife binding fills three text views. onBindViewHolder writes the project
 * name inside title brackets and the day count with a day suffix.
 */
package com.cydefen.gaomi.adapter.schsearch;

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
import com.cydefen.gaomi.pojo.HomeSearch;

public class SchSearchProAdapter extends BaseRecyclerViewAdapter<SchSearchProAdapter.SchSearchProViewHolder, HomeSearch.ProjectFilesListBean> {

    public SchSearchProAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SchSearchProViewHolder holder, int position, HomeSearch.ProjectFilesListBean projectFileList) {
        // A project named "Plan" is shown as "《Plan》"; a null name would appear as "null" inside
        // the brackets.
        holder.mTv_nickname.setText("《" + projectFileList.getProject_name() + "》");
        // getDays() is concatenated as it is, so a value of 5 prints as "5天".
        holder.mTv_days.setText(projectFileList.getDays() + "天");
    }

    @Override
    public SchSearchProViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new SchSearchProViewHolder(inflater.inflate(R.layout.item_search_file_pro_list, parent, false));
    }

    class SchSearchProViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tv_warranty)
        TextView mTv_warranty;
        @BindView(R.id.tv_day)
        TextView mTv_days;

        public SchSearchProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
