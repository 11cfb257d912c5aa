// Stand-in for LoadingDialog's StyleManager (not served): the style every LoadingDialog takes after LoadingDialog.initStyle.
package com.xiasuhuei321.loadingdialog.manager;

public class StyleManager {

    private boolean mAnim = true;
    private int mRepeatTime;
    private int mContentSize = -1;
    private boolean mIntercept;

    /** Whether the success/failure text is animated in. */
    public StyleManager Anim(boolean anim) {
        mAnim = anim;
        return this;
    }

    /** How many more times that animation repeats. */
    public StyleManager repeatTime(int repeatTime) {
        mRepeatTime = repeatTime;
        return this;
    }

    /** Text size in sp; -1 keeps the default. */
    public StyleManager contentSize(int contentSize) {
        mContentSize = contentSize;
        return this;
    }

    /** Whether the dialog keeps the back key (cannot be cancelled) while it shows. */
    public StyleManager intercept(boolean intercept) {
        mIntercept = intercept;
        return this;
    }

    public boolean isAnim() {
        return mAnim;
    }

    public int getRepeatTime() {
        return mRepeatTime;
    }

    public int getContentSize() {
        return mContentSize;
    }

    public boolean isIntercept() {
        return mIntercept;
    }
}
