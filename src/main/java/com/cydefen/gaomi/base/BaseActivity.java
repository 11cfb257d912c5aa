/*
 * Base for the app's screens. onCreate sets the subclass layout, binds ButterKnife views and
 * registers the screen in App's activity list, and only then calls initView and initData. Font
 * size is pinned two ways: getResources resets fontScale to the default, and scaledDensity is set
 * to density on creation and on restart. A finishing screen leaves App's list in onDestroy. The
 * IView loading hooks are empty here, and showToast shows a short Toast.
 */
package com.cydefen.gaomi.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.util.StatusBarUtils;

public abstract class BaseActivity extends AppCompatActivity implements IView {

    protected abstract int setLayoutId();

    public abstract void initView();

    public abstract void initData();

    private boolean isWindowLoadingSuccess = false;
    private boolean isStartedShowLoading = false;
    private CustomPopupWindow loadingView;
    private App application;
    private BaseActivity oContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero id skips setContentView and leaves the subclass to set its own content; binding
        // still runs.
        if (setLayoutId() != 0) {
            setContentView(setLayoutId());
        }
        ButterKnife.bind(this);
        // The cast throws ClassCastException unless the manifest's application class is App.
        if (application == null) {
            //得到Application对象
            application = (App) getApplication();
        }
        oContext = this;//把当前的上下文环境传递给BaseActivity
        // Needs application and oContext set above, since addActivity passes oContext to
        // application.
        addActivity();//调用方法，完成Activity管理的添加

        // Runs after ButterKnife.bind, so bound views are ready in both methods.
        initView();
        initData();

        // 让sp与dp一致，字体不随系统字体大小缩放
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: with density 3.0 and a larger system font giving scaledDensity 3.45, 14sp would
        // be 48.3px; after this line it is 42px, the same as 14dp.
        metrics.scaledDensity = metrics.density;

    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        //这样设置正常字体大小 及比例
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 让sp与dp一致，字体不随系统字体大小缩放
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        metrics.scaledDensity = metrics.density;
    }

    /**
     * 添加Activity
     */
    public void addActivity() {
        application.addActivity_(oContext);
    }

    /**
     * 删除Activity
     */
    public void removeActivity() {
        application.removeActivity_(oContext);
    }

    /**
     * 退出项目，关闭所有Activity
     */
    public void removeALLActivity() {
        application.removeALLActivity_();
    }

    /**
     * Removes the fragments the system restored into the container after the process was killed,
     * so that the tabs added again do not lie over them.
     */
    protected void removeRestored(FragmentTransaction transaction, int containerId) {
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == containerId) {
                transaction.remove(restored);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a finishing screen leaves the list: removeActivity calls finish(), which would close
        // a screen destroyed for rotation or by the system.
        if (isFinishing()) {
            removeActivity();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Shows a loading popup that was requested before the window ever had focus.
        // isWindowLoadingSuccess turns true on the first focus and stays true, so this fires at
        // most once.
        if (hasFocus && !isWindowLoadingSuccess && isStartedShowLoading) {
            isStartedShowLoading = false;
            loadingView.showCenter(setLayoutId());
        }
        if (hasFocus)
            isWindowLoadingSuccess = true;
    }

    /**
     * Empty here, though presenters call dismissLoading as requests end; subclasses override these
     * to show and hide real progress UI.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    protected void processStatusBar(final View actionbarView, final boolean transparentStatusbar, final boolean lightStatusBar) {
        StatusBarUtils.from(this).setActionbarView(actionbarView)
                .setTransparentStatusbar(transparentStatusbar)
                .setLightStatusBar(lightStatusBar)
                .process();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public Activity getActivity() {
        return this;
    }

}
