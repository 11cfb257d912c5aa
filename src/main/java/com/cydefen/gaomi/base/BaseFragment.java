/*
 * Gives fragments a fixed creation sequence: onCreateView inflates the layout id a subclass
 * returns, binds its annotated views with ButterKnife and only then calls the subclass's setup
 * hooks. It also supplies IView defaults, namely loading indicators that do nothing and a toast
 * guarded against a detached fragment, plus a status-bar helper.
 */
package com.cydefen.gaomi.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cydefen.gaomi.util.StatusBarUtils;

/**
 * Base for fragments: inflates setLayoutId(), binds the views, then runs initView and initData.
 */
public abstract class BaseFragment extends Fragment implements IView {

    public abstract int setLayoutId();

    public abstract void initView();

    public abstract void initData();

    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        // initView runs before initData, and both run after binding.
        initView();
        initData();
        return mRootView;
    }

    /**
     * Looks the id up in this fragment's own layout.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Only valid after onCreateView has run; before that mRootView is null.
        return (T) mRootView.findViewById(id);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showToast(String msg) {
        // getActivity() is null once the fragment is detached, for example when a late callback
        // arrives, so the toast is then dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void processStatusBar(final View actionbarView, final boolean transparentStatusbar, final boolean lightStatusBar) {
        // Needs the fragment attached to an activity, since StatusBarUtils is built from
        // getActivity().
        StatusBarUtils.from(getActivity()).setActionbarView(actionbarView)
                .setTransparentStatusbar(transparentStatusbar)
                .setLightStatusBar(lightStatusBar)
                .process();
    }
}
