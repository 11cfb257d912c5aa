/*
 * Inner list adapter that shows each file's name, update time and thumbnail. Image files load
 * their URL directly. Video files load a frame taken from the video through an OSS processing
 * query added to the URL. Every other type shows the document icon. selectAll sets every item's
 * select flag and redraws the list.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.FileLists;
import com.bumptech.glide.Glide;

public class RecentFileSecondAdapter extends BaseRecyclerViewAdapter<RecentFileSecondAdapter.RecentFileSecondViewHolder, FileLists.ListBean> {


    /**
     * Set through setOnCheckListener, which takes the CloudClassifyListAdapter listener type
     * rather than the OnCheckListener declared in this class.
     */
    private CloudClassifyListAdapter.OnCheckListener onCheckListener;

    public RecentFileSecondAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(RecentFileSecondViewHolder holder, int position, final FileLists.ListBean data) {



            holder.mTv_file_name.setText(data.getFile_name());
            holder.mTv_update_time.setText(data.getUpdate_time());
            if(data.getType()==1){
                Glide.with(getContext()).load(data.getFile_url()).into(holder.mIv_avatar);
            }else if (data.getType()==2){
                // The query asks Alibaba Cloud OSS for a JPEG frame taken 7000 ms into the video,
                // sized 800 by 600.
                Glide.with(getContext()).load(data.getFile_url()+"?x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast").into(holder.mIv_avatar);
            }else{
                // The icon is set both as the background and, through Glide, as the image content.
                holder.mIv_avatar.setBackgroundResource(R.mipmap.ic_doc_file);
                Glide.with(getContext()).load(R.mipmap.ic_doc_file).into(holder.mIv_avatar);

            }


    }



    @Override
    public RecentFileSecondViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new RecentFileSecondViewHolder(
                inflater.inflate(R.layout.item_recent_cloud_file, parent, false));
    }




    class RecentFileSecondViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_avatar)
        ImageView mIv_avatar;
        @BindView(R.id.tv_file_name)
        TextView mTv_file_name;
        @BindView(R.id.tv_update_time)
        TextView mTv_update_time;
        @BindView(R.id.tab_file)
        RelativeLayout mTab_file;






        public RecentFileSecondViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);



        }
    }


    public void setOnCheckListener(CloudClassifyListAdapter.OnCheckListener listener) {
        this.onCheckListener = listener;
    }

    public interface OnCheckListener {
        void onCheck(int position, boolean isCheck);
    }

    /**
     * Changes only the model flags and then redraws every row; no listener is told about the
     * change.
     */
    public void selectAll(boolean isCheck) {
        for (FileLists.ListBean entity : getDatas()) {
            entity.setSelect(isCheck);
        }
        notifyDataSetChanged();
    }

}
