/*
 * Draws a grey letter header above each row whose tag differs from the previous row's, and pins
 * the current group's header at the top of the list. getItemOffsets reserves the header's height
 * above group-starting rows and onDraw paints headers into those gaps. onDrawOver paints the
 * pinned copy over the children, sliding it up as the next group's header arrives. Every method
 * maps adapter positions to mDatas rows through dataPosition, so the list given to setDatas must
 * match the adapter's data rows in order.
 */
package com.cydefen.gaomi.customview.contacts_recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cydefen.gaomi.pojo.BirthdayList;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母分组标题: a letter header (getIndexTag) above the first row of each group, and the current
 * group's header pinned at the top.
 */
public class CustomItemDecorationBir extends RecyclerView.ItemDecoration {

    /**
     * Held by reference, not copied; a null list is replaced by an empty one, so size checks work
     * on it.
     */
    private List<BirthdayList.ListBean> mDatas = new ArrayList<>();
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mPaddingLeft;

    public CustomItemDecorationBir(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Header height of 28 dp and text inset of 16 dp, converted to pixels once, e.g. 56 and 32
        // px at density 2.
        mTitleHeight = (int) (28 * density);
        mPaddingLeft = (int) (16 * density);
        mBgPaint.setColor(Color.parseColor("#F2F2F2"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The rows in display order (already sorted); tags is the letter list the side bar shows.
     */
    public void setDatas(List<BirthdayList.ListBean> list, String tags) {
        mDatas = list == null ? new ArrayList<BirthdayList.ListBean>() : list;
    }

    private String tagAt(int pos) {
        // Out-of-range positions give null, so row 0 compares against a null previous tag and
        // starts a group whenever it has a tag.
        return pos >= 0 && pos < mDatas.size() ? mDatas.get(pos).getIndexTag() : null;
    }

    /**
     * A row starts a group when it has a tag different from the row before it.
     */
    static boolean isGroupStart(String previousTag, String tag) {
        // Rows with an empty or null tag never start a group. For tags A, A, B the group starts
        // are rows 0 and 2.
        return !TextUtils.isEmpty(tag) && !tag.equals(previousTag);
    }

    private boolean isGroupStart(int pos) {
        return pos >= 0 && pos < mDatas.size() && isGroupStart(tagAt(pos - 1), tagAt(pos));
    }

    /**
     * Row of mDatas shown by a child; a wrapping adapter (pull-to-refresh header before the rows,
     * load-more footer after them) puts extra items around the data.
     */
    private int dataPosition(RecyclerView parent, View child) {
        int pos = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (pos == RecyclerView.NO_POSITION || adapter == null) {
            return RecyclerView.NO_POSITION;
        }
        // Extra items are treated as a header before the data, with an odd extra counted as
        // header: 2 extras shift positions by 1, 1 extra by 1, none by 0. Header rows thus map
        // below 0 and footer rows past the end, and isGroupStart rejects both.
        int extra = adapter.getItemCount() - mDatas.size();
        return pos - (extra > 0 ? (extra + 1) / 2 : 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only group-starting rows get the top gap that the header is drawn in.
        outRect.set(0, isGroupStart(dataPosition(parent, view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = dataPosition(parent, child);
            if (isGroupStart(pos)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The header sits directly above the child's top margin, filling the gap made by
                // getItemOffsets.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, tagAt(pos));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = null;
        int pos = RecyclerView.NO_POSITION;
        // Finds the first data row whose bottom is still below the top padding, skipping header
        // rows and rows already scrolled out.
        for (int i = 0; i < parent.getChildCount() && pos < 0; i++) {
            first = parent.getChildAt(i);
            int p = dataPosition(parent, first);
            if (p >= 0 && p < mDatas.size() && first.getBottom() > parent.getPaddingTop()) {
                pos = p;
            }
        }
        String tag = tagAt(pos);
        // There is no pinned header when no data row is visible, or when the first row's own
        // header is still fully shown below the top.
        if (TextUtils.isEmpty(tag) || first.getTop() > parent.getPaddingTop() + mTitleHeight) {
            return;
        }
        int top = parent.getPaddingTop();
        // 下一组的标题把当前标题推上去
        if (isGroupStart(pos + 1) && first.getBottom() < top + mTitleHeight) {
            // Example: with a 56 px header, top padding 0 and the first row's bottom at 40, top
            // becomes -16 and the header slides 16 px off the top.
            top = first.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tag);
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        c.drawRect(left, top, right, top + mTitleHeight, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent + descent puts the text's vertical
        // centre on the header's middle.
        float baseline = top + mTitleHeight / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(tag, left + mPaddingLeft, baseline, mTextPaint);
    }
}
