/*
 * Shows SchWeekList entries as toggle chips labelled with their task time, inflated from
 * item_sch_month_list. Each entry's status field holds the selection: 1 is selected (white on
 * blue) and 0 is unselected (black on white). A click flips the status in the adapter's data list
 * and restyles the chip at once. isSelectedPosition, from OnInitSelectedPosition, reads that same
 * status, so callers see the current selection.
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

public class SchMonthAdapter extends BaseRecyclerViewAdapter<SchMonthAdapter.FileViewHolder, SchWeekList> implements OnInitSelectedPosition {

    private OnClickListener onClickListener;


    public SchMonthAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final FileViewHolder holder, final int position, final SchWeekList data) {
          // Status 1 draws white text on blue. Status 0 draws black text on white. Any
          // other status keeps whatever the holder last showed.
          if (data.getStatus() == 1) {
            holder.mTv_name.setText(data.getTask_time());
            holder.mTv_name.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.mTv_name.setBackgroundResource(R.drawable.sch_blue_soild);
        }
      else if (data.getStatus() == 0) {
            holder.mTv_name.setText(data.getTask_time());
            holder.mTv_name.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.mTv_name.setBackgroundResource(R.drawable.sch_white_soild);
        }
        // Runs for every status, so even an entry outside 0 and 1 gets its label.
        holder.mTv_name.setText(data.getTask_time());
        holder.mTv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the status from getDatas() at click time rather than from bind-time state,
                // so repeated clicks alternate 1, 0, 1.
                if (getDatas().get(position).getStatus() == 1) {
                    holder.mTv_name.setText(data.getTask_time());
                    holder.mTv_name.setBackgroundResource(R.drawable.sch_white_soild);
                    holder.mTv_name.setTextColor(getContext().getResources().getColor(R.color.black));
                    getDatas().get(position).setStatus(0);
                } else {
                    holder.mTv_name.setText(data.getTask_time());
                    holder.mTv_name.setTextColor(getContext().getResources().getColor(R.color.white));
                    holder.mTv_name.setBackgroundResource(R.drawable.sch_blue_soild);
                    // Any status other than 1, including values outside 0 and 1, becomes 1 on
                    // click.
                    getDatas().get(position).setStatus(1);
                }
            }
        });


    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        return new FileViewHolder(layoutInflater.inflate(R.layout.item_sch_month_list, parent, false));
    }
    @Override
    public boolean isSelectedPosition(int position) {
        // True only for status 1; every other value counts as unselected.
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

    public void setOnClickListener( OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback type taking a row position; setOnClickListener stores one instance in
     * onClickListener.
     */
    public interface OnClickListener{
        void onClick(int position);
    }
}
