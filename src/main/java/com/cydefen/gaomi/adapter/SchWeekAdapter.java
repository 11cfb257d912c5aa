/*
 * Shows week entries as tappable labels, each styled as selected or unselected from the item's
 * status value. onCreateViewHolder inflates a row and the holder binds its tv_name label.
 * onBindViewHolder sets the label's text and colors, then installs a click handler that flips the
 * stored status between 1 and 0. Because that handler writes the status back into the adapter's
 * data list, isSelectedPosition reads the same value and reports the rows the user has toggled.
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
import com.cydefen.gaomi.customview.flowtag.OnInitSelectedPosition;
import com.cydefen.gaomi.pojo.SchWeekList;

public class SchWeekAdapter extends BaseRecyclerViewAdapter<SchWeekAdapter.FileViewHolder, SchWeekList> implements OnInitSelectedPosition {

    private OnClickListener onClickListener;

    public SchWeekAdapter(Context context) {
        super(context);
    }

    /**
     * Status 1 gives white text on the blue drawable and status 0 gives black text on the white
     * one; for any other value, the colors the view already had stay in place.
     */
    @Override
    public void onBindViewHolder(final FileViewHolder holder, final int i, final SchWeekList data) {

        //1选中
        if(data.getStatus()==1){
            holder.mTv_name.setText(data.getTask_time());
            holder.mTv_name.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.mTv_name.setBackgroundResource(R.drawable.sch_blue_soild);
        }
        else if(data.getStatus()==0){
            holder.mTv_name.setText(data.getTask_time());
            holder.mTv_name.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.mTv_name.setBackgroundResource(R.drawable.sch_white_soild);
        }



        holder.mTv_name.setText(data.getTask_time());
        // The handler reads the status through getDatas() at the position captured when this row
        // was bound, restyles the label on the spot and stores the flipped value. No adapter
        // notification is sent, so only this label changes. Example: a status of 1 becomes 0 and
        // the label turns black on white.
        holder.mTv_name.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                //选中
                if(getDatas().get(i).getStatus()==1){
                    holder.mTv_name.setText(data.getTask_time());
                    holder.mTv_name.setBackgroundResource(R.drawable.sch_white_soild);
                    holder.mTv_name.setTextColor(getContext().getResources().getColor(R.color.black));
                    getDatas().get(i).setStatus(0);
                }
                else {
                    holder.mTv_name.setText(data.getTask_time());
                    holder.mTv_name.setTextColor(getContext().getResources().getColor(R.color.white));
                    holder.mTv_name.setBackgroundResource(R.drawable.sch_blue_soild);
                    getDatas().get(i).setStatus(1);
                }
            }
        });
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, LayoutInflater layoutInflater) {
        return new FileViewHolder(layoutInflater.inflate(R.layout.item_sch_week_list, viewGroup, false));
    }

    /**
     * A row counts as selected exactly when its status is 1, the same value the click handler
     * sets.
     */
    @Override
    public boolean isSelectedPosition(int position) {

        return getDatas().get(position).getStatus() == 1;
    }


    class FileViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTv_name;

        public FileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(SchWeekAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClick(int position);

    }


}
