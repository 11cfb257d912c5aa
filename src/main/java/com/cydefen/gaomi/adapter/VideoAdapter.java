/*
 * Binds a list of local files to RecyclerView rows, one per file, each with a Glide-loaded image,
 * the file name and a formatted size. Taps and long presses on a row go to an optional listener
 * set through setOnItemClickLitener, along with the row's current adapter position. With no
 * listener set, neither gesture does anything, though the long press is still consumed.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydefen.gaomi.R;

import java.io.File;
import java.util.List;

/**
 * Local video list: each row shows a frame of the video, its file name and its size.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    private Context mContext;
    private List<File> mFiles;
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public VideoAdapter(Context context, List<File> files) {
        this.mContext = context;
        this.mFiles = files;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the folder-spinner row layout; passing parent with attachToRoot false lets the
        // RecyclerView attach the row itself while the parent's layout params still apply.
        return new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_photo_spinner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, int position) {
        File file = mFiles.get(position);
        holder.mTv_name.setText(file.getName());
        // length() is in bytes; Formatter turns it into a short unit string for the context's
        // locale.
        holder.mTv_size.setText(Formatter.formatFileSize(mContext, file.length()));
        Glide.with(mContext).load(file).into(holder.mIv_thumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // The position is read at click time rather than captured in onBindViewHolder,
                    // so it stays right after items move; it can be RecyclerView.NO_POSITION if
                    // the row was removed but not yet laid out.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so a plain click is not also delivered
                // for the same touch.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called with it.
        return mFiles == null ? 0 : mFiles.size();
    }

    /**
     * Reuses the folder row layout: image, name line and count line.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView mIv_thumb;
        TextView mTv_name;
        TextView mTv_size;

        VideoViewHolder(View itemView) {
            super(itemView);
            mIv_thumb = (ImageView) itemView.findViewById(R.id.id_spinner_image);
            mTv_name = (TextView) itemView.findViewById(R.id.id_spinner_dir);
            mTv_size = (TextView) itemView.findViewById(R.id.id_spinner_count);
        }
    }
}
