/*
 * Shows a list of TradeList entries, one name per row, on top of BaseRecyclerViewAdapter. Each row
 * is inflated from the memo type item layout. The holder's constructor binds the name TextView
 * through ButterKnife, and onBindViewHolder writes the row's TradeList name into it.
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
import com.cydefen.gaomi.pojo.TradeList;

public class TradeListAdapter extends BaseRecyclerViewAdapter<TradeListAdapter.TradeListViewHolder,TradeList> {


    public TradeListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(TradeListViewHolder holder, int position, TradeList data) {
        holder.mTv_name.setText(data.getName());
    }

    @Override
    public TradeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // The parent is passed so the row's layout parameters are read, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new TradeListViewHolder(inflater.inflate(R.layout.item_memo_type,parent,false));
    }

    class TradeListViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView mTv_name;
        public TradeListViewHolder(View itemView) {
            super(itemView);
            // This fills mTv_name from itemView; without it, onBindViewHolder would call setText
            // on a null field.
            ButterKnife.bind(this,itemView);
        }
    }
}
