/*
 * A recycler adapter that lists TradeList entries, showing each entry's name in the item_memo_type
 * row layout. BaseRecyclerViewAdapter holds the data and hands each item to onBindViewHolder
 * together with its position.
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

public class ProfessionListAdapter extends BaseRecyclerViewAdapter<ProfessionListAdapter.ProfessionListViewHolder,TradeList>{



    public ProfessionListAdapter(Context context ){
        super(context);
    }

    @Override
    public void onBindViewHolder(ProfessionListViewHolder holder, int position, TradeList data) {

        holder.mTv_name.setText(data.getName());
    }

    @Override
    public ProfessionListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new ProfessionListViewHolder(
                inflater.inflate(R.layout.item_memo_type, parent, false));
    }



    class ProfessionListViewHolder extends RecyclerView.ViewHolder {




        @BindView(R.id.tv_name)
        TextView mTv_name;


        public ProfessionListViewHolder(View itemView) {
            super(itemView);
            // Fills mTv_name through the generated
            // ProfessionListAdapter$ProfessionListViewHolder_ViewBinding, which is why the field
            // is not private.
            ButterKnife.bind(this, itemView);
        }
    }
}
