/*
 * Shows MemoLabel items as single-text rows, each showing the label's title, using the
 * item_trade_list layout. onCreateViewHolder inflates a row, and the holder's constructor binds
 * its name view through ButterKnife. onBindViewHolder only writes the title and attaches no
 * listeners, so each row is display only.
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
import com.cydefen.gaomi.pojo.MemoLabel;

public class MemoProAdapter extends BaseRecyclerViewAdapter<MemoProAdapter.MemoProViewHolder, MemoLabel> {

    public MemoProAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(MemoProViewHolder holder, int position, MemoLabel data) {
        // The title is the row's only content, so this one call fully replaces whatever a recycled
        // row showed before.
        holder.mTv_name.setText(data.getTitle());
    }

    @Override
    public MemoProViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new MemoProViewHolder
                (inflater.inflate(R.layout.item_trade_list,parent,false));
    }

    class MemoProViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTv_name;

        /**
         * ButterKnife.bind fills mTv_name from itemView; it must run before onBindViewHolder
         * touches the field.
         */
        public MemoProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
