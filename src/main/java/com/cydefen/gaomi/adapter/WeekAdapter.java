/*
 * Feeds a list of WeekList items to an AdapterView as checkbox rows. getView reuses a row when one
 * is passed in, keeping its CheckBox in a ViewHolder stored as the row's tag. It then sets the
 * item's text and reports each checked-state change, with the row's position, through the
 * OnCheckListener given to setOnCheckListener.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.pojo.WeekList;

import java.util.List;

public class WeekAdapter extends BaseAdapter {

    private List<WeekList> mList;
    private WeekAdapter.OnCheckListener onCheckListener;
    private LayoutInflater mInflater;


    public WeekAdapter(Context context, List<WeekList> week) {
        this.mList = week;
        mInflater = LayoutInflater.from(context);//布局解析器
    }

    @Override
    public int getCount() {
        return mList.size();//适配器中集合长度，集合包含有多少元素
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);//用户点击列表元素之后获取的数据
    }

    @Override
    public long getItemId(int position) {
        return position;//用户点击列表元启动后所关联的id
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        //重用已加载的布局
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the layout root's own layout params are not applied.
            convertView = mInflater.inflate(R.layout.item_sch_week, null);

            holder.mCb_week = (CheckBox) convertView
                    .findViewById(R.id.cb_week);
            // The tag carries the holder, so later calls for this row skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final WeekList week = mList.get(i);
        final int position = i;
        holder.mCb_week.setText(week.getText());
        // The listener is replaced on every call so it reports the current position;
        // setOnCheckListener must have been called before the user toggles a box.
        holder.mCb_week.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onCheckListener.onCheck(position, b);
            }
        });
        return convertView;
    }


    class ViewHolder {
        public CheckBox mCb_week;
    }


    public void setOnCheckListener(WeekAdapter.OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener {
        void onCheck(int index, boolean check);
    }


}
