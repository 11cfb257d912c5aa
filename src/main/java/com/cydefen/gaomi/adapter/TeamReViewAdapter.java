/*
 * Lists TeamReView.ListBean entries, each row showing the entry's details and creation time along
 * with a no button and a yes button. onCreateViewHolder inflates item_review and binds its views,
 * and onBindViewHolder fills them. Both buttons go to the single OnClickListener given through
 * setOnClickListener: no calls onClick and yes calls onClicks, each with the row position.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.TeamReView;

public class TeamReViewAdapter extends BaseRecyclerViewAdapter<TeamReViewAdapter.TeamReViewViewHolder, TeamReView.ListBean> {

    private OnClickListener onClickListener;

    public TeamReViewAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(TeamReViewViewHolder holder, final int position, TeamReView.ListBean data) {

        holder.mTv_title.setText(data.getDetails());
        holder.mTv_createtime.setText(data.getCreate_time());
        holder.mBtn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when the row was bound. The listener field is
                // read only at tap time, so setOnClickListener may be called after rows are bound.
                onClickListener.onClick(position);
            }
        });
        holder.mBtn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClicks(position);
            }
        });

    }


    @Override
    public TeamReViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_review, parent, false);
        return new TeamReViewViewHolder(view);
    }

    class TeamReViewViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.tv_time)
        TextView mTv_createtime;
        @BindView(R.id.btn_no)
        Button mBtn_no;
        @BindView(R.id.btn_yes)
        Button mBtn_yes;

        public TeamReViewViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onClick receives the no button's position and onClicks the yes button's. An implementer
     * tells the two actions apart only by which method is called.
     */
    public interface  OnClickListener  {
        void onClick(int position);
        void onClicks(int position);
    }
}
