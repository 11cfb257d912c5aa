/*
 * Prepares the app process once at start: it initializes the xUtils, ARouter, JPush, Umeng and
 * SmartShow libraries, calls Saver.initSaver, replaces the StrictMode VM policy and installs a
 * global LoadingDialog style. It also keeps a list of open activities. BaseActivity adds each
 * screen from onCreate and removes it from onDestroy, and removeALLActivity_ walks the list to
 * close every screen.
 */
package com.cydefen.gaomi.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.StrictMode;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.core.SmartShow;
import com.squareup.leakcanary.LeakCanary;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.xiasuhuei321.loadingdialog.manager.StyleManager;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class App extends Application {

    private List<Activity> oList;//用于存放所有启动的Activity的集合
    private static Context mAppContext;

    @Override
    public void onCreate() {
        super.onCreate();

        // getAppContext returns null until this line has run.
        mAppContext = getApplicationContext();


        oList = new ArrayList<Activity>();
        x.Ext.init(this);
        x.Ext.setDebug(true); // 是否输出debug日志
        // ARouter reads the log and debug switches at init, so both calls must stay ahead of
        // ARouter.init.
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        ARouter.init(this);

        Saver.initSaver(this);

        SmartShow.init(this);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());

        UMShareAPI.get(this);
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng",UMConfigure.DEVICE_TYPE_PHONE,"");
        //注册微信
        PlatformConfig.setWeixin("YOUR_WX_APP_ID","YOUR_WX_APP_SECRET");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");



        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();



        //设置全局的Loading效果
        StyleManager mStyleManager = new StyleManager();
        mStyleManager.Anim(false)
                .repeatTime(0)
                .contentSize(-1)
                .intercept(true);
        LoadingDialog.initStyle(mStyleManager);//全局生效

    }

    protected void setupLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        LeakCanary.install(this);
    }

    /**
     * Each call resets the configuration to defaults, which puts fontScale back to 1, so sp sizes
     * ignore the system font setting; the Resources object is updated in place and then returned.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        //这样设置正常字体大小 及比例
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 添加Activity
     *
     * @param activity
     */
    public void addActivity_(Activity activity) {
        if (!oList.contains(activity)) {
            oList.add(activity);
        }
    }

    /**
     * 移除 Activity
     *
     * @param activity
     */
    public void removeActivity_(Activity activity) {
        // An activity that is not in the list is neither removed nor finished, so calling this for
        // an unregistered screen does nothing.
        if (oList.contains(activity)) {
            oList.remove(activity);
            activity.finish();
        }
    }

    /**
     * 退出所有Activity
     */
    public void removeALLActivity_() {
        // Only calls finish; each entry leaves the list later, when that BaseActivity's onDestroy
        // sees isFinishing and calls removeActivity_.
        for (Activity activity : oList) {
            activity.finish();
        }
    }

    public static Context getAppContext(){
        return mAppContext;
    }


}
