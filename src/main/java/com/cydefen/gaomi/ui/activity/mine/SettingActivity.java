/*
 * Settings screen that shows the cache size and app version, opens other screens by ARouter path,
 * and runs three flows: an update check, cache clearing and logout. The update flow has a fixed
 * order: the presenter's success callback stores apkUrl and appVersion, then loadNewVersion builds
 * a popup that reads both fields, then the popup is shown. Cache clearing and logout each build a
 * fresh CancelOrOkDialogs and act only in its ok() override. mPresenter is created in initView,
 * and the version tab uses it on click.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.VersionCode;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;
import com.cydefen.gaomi.util.CacheUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Registers this screen under "/user/setting" so other code can reach it through
 * ARouter.build(...).navigation().
 */
@Route(path = "/user/setting")
public class SettingActivity extends BaseActivity {


    @BindView(R.id.t_title)
    TitleBar titleBar;
    @BindView(R.id.tv_cache_size)
    TextView mTv_cache_size;//缓存大小
    @BindView(R.id.tv_version_name)
    TextView mTv_version_name;//软件版本
    /**
     * Holds whichever confirm dialog was built last; the clear-cache and logout cases each replace
     * it with a new instance.
     */
    private CancelOrOkDialogs dialog;//提示框
    private UserPresenter mPresenter;
    private CustomPopupWindow clearCachePop;
    private CustomPopupWindow updatePop;
    /**
     * The version callback fills this before loadNewVersion runs; the "update now" listener parses
     * it into the Uri it opens.
     */
    private String apkUrl;
    /**
     * Shown as "v" + appVersion in the popup, so it must be set before loadNewVersion builds that
     * popup.
     */
    private String appVersion;

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        // onViewClicked calls versionUp on this presenter, so it has to exist before the version
        // tab can be clicked.
        mPresenter = new UserPresenter(this);
    }

    @Override
    public void initData() {
        // Shows CacheUtil's text as returned; after clearing, the label is set to a literal "0K"
        // instead of being measured again.
        mTv_cache_size.setText(CacheUtil.getTotalCacheSize(this));
        mTv_version_name.setText(AndroidUtil.getVerName(this));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * One handler serves all eight ids; the switch either navigates by route path or starts the
     * version, cache or logout flow, and any id not listed here never reaches it.
     */
    @OnClick({R.id.tab_personal_info, R.id.tab_version, R.id.tab_clear_cache, R.id.btn_logout, R.id.tab_message, R.id.tab_account, R.id.tab_my_team, R.id.tab_about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_personal_info:
                ARouter.getInstance().build("/user/personalinfo").navigation();
                break;
            case R.id.tab_message:
                ARouter.getInstance().build("/mine/message").navigation();
                break;
            case R.id.tab_my_team:
                ARouter.getInstance().build("/user/myteam").navigation();
                break;
            case R.id.tab_about_us:
                ARouter.getInstance().build("/user/aboutus").navigation();
                break;
            case R.id.tab_account:
                ARouter.getInstance().build("/mine/accountmanage").navigation();
                break;
            case R.id.tab_version:
                // The check runs asynchronously; only the success callback is overridden here, so
                // this screen reacts only when the request succeeds.
                mPresenter.versionUp(new OnRequestListener<VersionCode>() {
                    @Override
                    public void onRequestSuccess(VersionCode code) {
                        // Compares integer version codes. For example, installed 5 and server 6
                        // shows the update popup, while installed 6 and server 6 shows the
                        // "already latest" toast.
                        if (AndroidUtil.getVerCode(SettingActivity.this) < code.getVersion_android()) {
                            // Both fields are assigned before loadNewVersion because the popup
                            // text and its button listener read them.
                            appVersion = code.getVersion_android_name();
                            apkUrl = code.getUrl_android();
                            loadNewVersion();
                            updatePop.showCenter(R.layout.activity_setting);
                        } else {
                            SmartToast.show("您已经是最新版啦");
                        }
                    }
                });
                break;
            case R.id.tab_clear_cache://清除缓存
                // The cache is cleared only in ok(); cancel() just defers to the base dialog.
                dialog = new CancelOrOkDialogs(getActivity(), "确定要清除系统缓存吗？") {
                    @Override
                    public void ok() {
                        super.ok();
                        CacheUtil.clearAllCache(SettingActivity.this);
                        // Resets the size label at once so it matches the cleared cache without a
                        // new CacheUtil call.
                        mTv_cache_size.setText("0K");
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };
                dialog.show();
                break;
            case R.id.btn_logout:
                dialog = new CancelOrOkDialogs(getActivity(), "确定退出登录？") {
                    @Override
                    public void ok() {
                        super.ok();
                        // Logout order: saved login state is cleared, the launcher badge count is
                        // removed, removeALLActivity and finish run, the dialog is dismissed, and
                        // navigation to the login route comes last.
                        Saver.logout();
                        ShortcutBadger.removeCount(getActivity());//角标清0

                        removeALLActivity();
                        finish();
                        dismiss();
                        ARouter.getInstance().build("/user/login").navigation();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };
                dialog.show();
                break;
        }
    }

    /**
     * Builds a new full-screen, focusable popup from pop_update on every call. The popup can be
     * dismissed by tapping outside or by the close button; its version label and "update now"
     * button depend on appVersion and apkUrl.
     */
    private void loadNewVersion() {
        updatePop = new CustomPopupWindow.Builder(this)
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentView(R.layout.pop_update)
                .builder();
        // The close button only dismisses the popup and leaves the stored URL and version as they
        // are.
        updatePop.getItemView(R.id.closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePop.dismiss();
            }
        });
        ((TextView) updatePop.getItemView(R.id.versionName)).setText("v" + appVersion);
        // Dismisses the popup first, then opens apkUrl with an ACTION_VIEW intent in a chooser
        // titled for picking a browser.
        updatePop.getItemView(R.id.updateNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePop.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(apkUrl);
                intent.setData(content_url);
                // Starting the chooser only when some app resolves the VIEW intent avoids
                // ActivityNotFoundException; otherwise a toast asks the user to get a browser.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.resolveActivity(getPackageManager());
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                } else {
                    Toast.makeText(getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }
}
