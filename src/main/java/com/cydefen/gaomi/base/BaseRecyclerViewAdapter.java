package com.cydefen.gaomi.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个类用来打造一个万能的RecyclerView.Adapter 只需要使用范型确定 ViewHolder 和 Item中的javaBean 即可
 * 例如 UserAdapter extends BaseRecyclerViewAdapter<UserHolder,User>
 *
 * @param <V> 用户提供一个自定义的ViewHolder
 * @param <T> 用户提供一个自定义的javaBean 数据结构
 */
public abstract class BaseRecyclerViewAdapter<V extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<V> {
    /**
     * item的显示内容 数据结构 自定义
     */
    private List<T> datas;
    /**
     * 如果单独一个页面有多个地方需要使用同一个adapter 可以通过该属性设置当前list的max位，改变item数量
     */
    private int max = Integer.MAX_VALUE;
    /**
     * 创建adapter时传入的上下文
     */
    private Context context;
    /**
     * 用于Adapter传入一个ViewHolder 方便加载item布局
     */
    private LayoutInflater inflater;

    /**
     * The inflater is built once from this context and handed to every onCreateViewHolder call.
     */
    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 设置最长的列表（如果多个地方需要使用该adapter 但是列表size需要相同 通过该方法 然后 调用notifyDataSetChanged()）
     *
     * @param max
     */
    public void setMax(int max) {
        // max caps only the shown count and never trims datas; e.g. 10 items with max 3 shows
        // positions 0 to 2.
        this.max = max;
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    /**
     * 通过这个回调函数将adapter的部分控制权限下放出去，然后通过外部实现点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置数据源并刷新列表，可以传入null
     *
     * @param datas
     */
    public void setDatas(List<T> datas) {
        // datas may be null; getItemCount then returns 0 and addDatas starts a new list, but
        // getItem and binding need a non-null list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<T> moreDatas) {
        // start is the old shown count, so adding 3 items to 5 inserts positions 5 to 7. The list given
        // to setDatas is modified here and must support addAll.
        if (this.datas == null) {
            this.datas = new ArrayList<T>();
        }
        int start = getItemCount();
        datas.addAll(moreDatas);
        int count = getItemCount() - start;
        if (count > 0) {
            notifyItemRangeInserted(start, count);
        }
    }

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType, inflater);
    }

    @Override
    public void onBindViewHolder(final V holder, final int position) {
        // Listeners are set again on every bind and capture the bound position;
        // onItemClickListener is read at click time, so a listener set after binding still takes
        // effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemLongClickListener(position);
                // Returning true consumes the long press, so the ordinary click does not fire as
                // well.
                return true;
            }
        });
        onBindViewHolder(holder, position, datas.get(position));
    }

    public List<T> getDatas() {
        return this.datas;
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        // Shows the smaller of size and max, e.g. 20 items with max 5 gives 5; a null list gives
        // 0.
        return datas == null ? 0 : datas.size() > max ? max : datas.size();
    }

    /**
     * item的点击回调函数，给外面回调
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 自定义的adapter需要实现该方法，返回真实的ViewHolder类型
     *
     * @param parent
     * @param viewType
     * @param inflater
     * @return
     */
    public abstract V onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater);

    /**
     * 用户自定义的adapter需要实现该方法，方便给每个item设置数据
     *
     * @param holder
     * @param position
     * @param t
     */
    public abstract void onBindViewHolder(V holder, int position, T t);

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClickListener(int position);
    }
}
