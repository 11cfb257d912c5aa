/*
 * Provides a generic RecyclerView adapter base that keeps its items in a list and sends item
 * clicks and long clicks to one optional listener. Subclasses build holders in createHolder and
 * fill them in showViewHolder, and onCreateViewHolder and onBindViewHolder forward to these. The
 * list changes through add, remove and clear. The listener can be swapped at any time because the
 * click handlers read it only when a click arrives.
 */
package com.cydefen.gaomi.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.LinkedList;
import java.util.List;

public abstract class AbsRecyclerAdapter<T> extends RecyclerView.Adapter<AbsViewHolder> {
    protected Context mContext;
    /**
     * Starts as an empty list, so add and getItemCount still work when the constructor is given
     * null.
     */
    protected List<T> mData = new LinkedList<>();
    protected LayoutInflater mInflater;


    private OnItemClickListener onItemClickListener;

    /**
     * This function will be called when createViewHolder.
     */
    protected abstract AbsViewHolder createHolder(ViewGroup parent, int viewType);

    /**
     * This function will be called when bindViewHolder.
     */
    protected abstract void showViewHolder(AbsViewHolder holder, int position);


    /**
     * A non-null list is stored as given, not copied, so the caller and this adapter change the
     * same list.
     */
    public AbsRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        if (data != null) {
            mData = data;
        }
    }

    @Override
    public AbsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final AbsViewHolder holder, int position) {
        showViewHolder(holder, position);
        // Handlers are set anew on every bind and ask the holder for its adapter position at click
        // time, so a row that moved after binding reports where it is now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClickListener != null) {
                    return onItemClickListener.onLongClick(view, holder.getAdapterPosition());
                }
                // Returning false leaves the long click unconsumed when no listener is set.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 1;
    }


    /**
     * The list mutators do not notify the RecyclerView, so callers must call the matching notify
     * method afterwards for the change to show.
     */
    public void add(T data) {
        mData.add(data);
    }

    public void add(int position, T data) {
        mData.add(position, data);
    }


    public void addAll(List<T> list) {
        mData.addAll(list);
    }

    public void addAll(int position, List<T> list) {
        mData.addAll(position, list);
    }

    public void remove(int position) {
        mData.remove(position);
    }

    public void remove(T data) {
        mData.remove(data);
    }

    public void clear() {
        mData.clear();
    }






    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onClick(View view, int position);

        boolean onLongClick(View view, int position);
    }

    /**
     * A no-op listener whose long click returns false, so long presses are not consumed.
     */
    public static class DefaultItemClickListener implements OnItemClickListener {
        @Override
        public void onClick(View view, int position) {

        }

        @Override
        public boolean onLongClick(View view, int position) {
            return false;
        }
    }



    protected static class EmptyViewHolder extends AbsViewHolder {


        private ImageView image;

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
