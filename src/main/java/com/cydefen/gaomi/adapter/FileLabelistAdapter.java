/*
 * Lists FileLabelList labels, each shown as its name followed by its count in parentheses. Each
 * row has a delete text that reports the row's position to the listener given to
 * setOnClickListener. The adapter removes nothing itself, so updating the data after a delete is
 * up to that listener.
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
import com.cydefen.gaomi.pojo.FileLabelList;

public class FileLabelistAdapter extends BaseRecyclerViewAdapter<FileLabelistAdapter.FileLabelistViewHolder, FileLabelList> {


    private OnClickListener onClickListener;

    public FileLabelistAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(FileLabelistAdapter.FileLabelistViewHolder holder, final int position, FileLabelList data) {
        // For a label named A with a count of 4, the text is A(4).
        holder.mTv_name.setText(data.getLabel_name() + "(" + data.getCount() + ")");
        holder.mTv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound; onClickListener must
                // already be set when the delete text is tapped.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public FileLabelistAdapter.FileLabelistViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new FileLabelistViewHolder(inflater.inflate(R.layout.item_label_list, parent, false));
    }

    class FileLabelistViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete)
        TextView mTv_delete;
        @BindView(R.id.tv_name)
        TextView mTv_name;

        public FileLabelistViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
