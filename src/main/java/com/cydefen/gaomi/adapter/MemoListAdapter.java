/*
 * Lists memo entries by title and update time and lets the user delete one from its row.
 * onBindViewHolder fills the row and wires the delete icon to delMemoList, which first asks for
 * confirmation in a dialog. Only on ok does it call the presenter's memos_delete, and only that
 * request's success callback removes the entry and refreshes the list. The caller supplies one
 * presenter, and every row shares it.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.MemoTypeList;
import com.cydefen.gaomi.presenter.UserPresenter;

public class MemoListAdapter extends BaseRecyclerViewAdapter<MemoListAdapter.MemoListViewHolder, MemoTypeList>{

    /**
     * Carries out the delete request; it is supplied by the constructor and kept for the adapter's
     * lifetime.
     */
    private UserPresenter userPresenter;

    public MemoListAdapter(Context context, UserPresenter userPresenter) {
        super(context);
        this.userPresenter = userPresenter;
    }


    @Override
    public void onBindViewHolder(MemoListViewHolder holder, int position, MemoTypeList data) {
        holder.mTv_title.setText(data.getTitle());
        holder.mTv_time.setText(data.getUpdate_time());

        // A new listener is attached on every bind and captures this row's id and position. It
        // replaces any listener the recycled view still carried from an earlier item.
        holder.mIv_delete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delMemoList(data.getId(),position);
                    }
                });

    }

    /**
     * 删除备忘录
     */
    private void delMemoList(int id, int position) {

        // The anonymous dialog subclass overrides ok to start the delete. cancel only defers to
        // the dialog's own handling, so cancelling changes no data.
        CancelOrOkDialogs cancelOrOkDialog =  new CancelOrOkDialogs(getContext(),"是否删除此条备忘录，不可恢复？"){
            @Override
            public void ok() {
                super.ok();
                // The list is only changed inside onRequestSuccess, so the row stays in place
                // until the request reports success.
                userPresenter.memos_delete(id, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        // notifyDataSetChanged rebinds every row after the removal, so each
                        // remaining row's listener picks up its shifted position.
                        getDatas().remove(position);
                        notifyDataSetChanged();
                        dismiss();
                    }
                });
            }

            @Override
            public void cancel() {
                super.cancel();
            }
        };

        cancelOrOkDialog.show();
    }

    @Override
    public MemoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new MemoListViewHolder
                (inflater.inflate(R.layout.item_memo,parent,false));
    }

    /**
     * The three fields are filled by ButterKnife.bind in the constructor through
     * MemoListAdapter$MemoListViewHolder_ViewBinding.
     */
    class MemoListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.tv_time)
        TextView mTv_time;
        @BindView(R.id.iv_delete)
        ImageView mIv_delete;

        public MemoListViewHolder(View itemView) {
            super(itemView);
            // bind must run before any field is read; until then the fields are null.
            ButterKnife.bind(this, itemView);
        }
    }

}
