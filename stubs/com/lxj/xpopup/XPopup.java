// Stand-in for XPopup (not served): the input-confirm popup as an AlertDialog, the attach list as a PopupMenu on its view.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private final Context mContext;
    private String mTitle;
    private String mContent;
    private OnInputConfirmListener mInputListener;
    private String[] mItems;
    private int[] mIcons;
    private OnSelectListener mSelectListener;
    private View mAtView;

    private XPopup(Context context) {
        mContext = context;
    }

    public static XPopup get(Context context) {
        return new XPopup(context);
    }

    public XPopup asInputConfirm(String title, String content, OnInputConfirmListener listener) {
        mTitle = title;
        mContent = content;
        mInputListener = listener;
        return this;
    }

    public XPopup asAttachList(String[] items, int[] icons, OnSelectListener listener) {
        mItems = items;
        mIcons = icons;
        mSelectListener = listener;
        return this;
    }

    public XPopup atView(View view) {
        mAtView = view;
        return this;
    }

    public void show() {
        if (mInputListener != null) {
            final EditText input = new EditText(mContext);
            input.setId(android.R.id.edit);
            new AlertDialog.Builder(mContext)
                    .setTitle(mTitle)
                    .setMessage(mContent)
                    .setView(input)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mInputListener.onConfirm(input.getText().toString());
                        }
                    })
                    .show();
        } else if (mSelectListener != null) {
            PopupMenu menu = new PopupMenu(mContext, mAtView);
            for (int i = 0; i < mItems.length; i++) {
                MenuItem item = menu.getMenu().add(0, i, i, mItems[i]);
                if (i < mIcons.length) {
                    item.setIcon(mIcons[i]);
                }
            }
            menu.setForceShowIcon(mIcons.length > 0);
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    mSelectListener.onSelect(item.getItemId(), mItems[item.getItemId()]);
                    return true;
                }
            });
            menu.show();
        }
    }
}
