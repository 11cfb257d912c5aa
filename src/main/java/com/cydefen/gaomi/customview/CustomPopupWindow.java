/*
 * Wraps a PopupWindow whose settings are gathered by the nested Builder and applied once in the
 * private constructor, which also inflates the content layout. Callers fetch views from that
 * layout with getItemView, then show the popup over the decor view of the Activity found behind
 * the builder's context.
 */
package com.cydefen.gaomi.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 自定义弹窗: a PopupWindow built from a layout, shown in the centre or at the bottom of the screen.
 */
public class CustomPopupWindow {

    private final PopupWindow mPopupWindow;
    private final View contentView;
    private final Context context;

    private CustomPopupWindow(Builder builder) {
        context = builder.context;
        // Inflated without a parent, so the size comes from the builder, wrap_content by default,
        // not from the layout's root attributes.
        contentView = LayoutInflater.from(context).inflate(builder.contentViewId, null);
        // fouse is the PopupWindow focusable flag, which lets the popup take key input and Back.
        mPopupWindow = new PopupWindow(contentView, builder.width, builder.height, builder.fouse);
        mPopupWindow.setOutsideTouchable(builder.outsideCancel);
        // Transparent so only the inflated layout is visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 0 leaves the default animation in place.
        if (builder.animStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.animStyle);
        }
    }

    /**
     * 获取弹窗中的控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getItemView(int viewId) {
        // T is chosen by the caller; a view of another type throws ClassCastException where the
        // result is assigned.
        return (T) contentView.findViewById(viewId);
    }

    /**
     * 居中显示; the layout id only names the calling screen, the popup is shown over its window.
     */
    public void showCenter(int parentLayoutRes) {
        mPopupWindow.showAtLocation(getParentView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 底部显示
     */
    public void showBottom(int parentLayoutRes) {
        mPopupWindow.showAtLocation(getParentView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // Calling it on a popup that is not showing does nothing.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private View getParentView() {
        Context c = context;
        // Peels ContextWrapper layers, such as a themed context, until an Activity is reached; the
        // builder's context must be an Activity or wrap one, otherwise the cast below fails.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return ((Activity) c).getWindow().getDecorView();
    }

    public static class Builder {
        private final Context context;
        private int contentViewId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean fouse;
        private boolean outsideCancel;
        private int animStyle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int contentViewId) {
            // Required before builder(), since the constructor inflates this id.
            this.contentViewId = contentViewId;
            return this;
        }

        /**
         * Pixels or a LayoutParams constant such as MATCH_PARENT; setheight takes the same.
         */
        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFouse(boolean fouse) {
            this.fouse = fouse;
            return this;
        }

        public Builder setOutSideCancel(boolean outsideCancel) {
            this.outsideCancel = outsideCancel;
            return this;
        }

        public Builder setAnimationStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public CustomPopupWindow builder() {
            return new CustomPopupWindow(this);
        }
    }
}
