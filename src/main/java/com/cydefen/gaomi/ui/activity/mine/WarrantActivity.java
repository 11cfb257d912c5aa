/*
 * Lets the user choose one of three authorization states, 0, 1 or 2, and save it to the server,
 * next to an HTML explanation shown in a WebView. The starting state arrives through the warranty
 * route parameter, which initView injects first. Three checkboxes act as a single choice: checking
 * one stores its value in warranty and unchecks the other two. initData reflects the incoming
 * value in the boxes and loads the explanation, and the keep button sends warranty and closes the
 * screen on success.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.AboutUs;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;

@Route(path = "/user/warranty")
public class WarrantActivity extends BaseActivity {
    /**
     * Holds the selected state, 0, 1 or 2 once a box has been checked.
     */
    @Autowired
    int warranty;
    @BindView(R.id.titles)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.cb_no_warranty)
    CheckBox mCb_no_warranty;
    @BindView(R.id.cb_ban_warranty)
    CheckBox mCb_ban_warranty;
    @BindView(R.id.cb_warranty)
    CheckBox mCb_warranty;
    private UserPresenter mPresenter;

    @Override
    public void initView() {
        // Injection comes first so warranty holds the caller's value, not 0, when the boxes are
        // later set from it.
        ARouter.getInstance().inject(this);

        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);

        initWebView();

        mCb_no_warranty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check acts. The uncheck events fired by setChecked(false) on the other
                // boxes do nothing, so the listeners do not trigger each other in a loop.
                // Unchecking the checked box by hand leaves warranty at its last value.
                if (isChecked) {
                    warranty = 0;
                    mCb_ban_warranty.setChecked(false);
                    mCb_warranty.setChecked(false);
                }
            }
        });
        mCb_ban_warranty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    warranty = 1;
                    mCb_no_warranty.setChecked(false);
                    mCb_warranty.setChecked(false);
                }
            }
        });
        mCb_warranty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    warranty = 2;
                    mCb_no_warranty.setChecked(false);
                    mCb_ban_warranty.setChecked(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Any value other than 0 or 1 lands in the last branch; e.g. 5 checks mCb_warranty, whose
        // listener from initView then sets warranty to 2.
        if (warranty == 0) {
            mCb_no_warranty.setChecked(true);
            mCb_ban_warranty.setChecked(false);
            mCb_warranty.setChecked(false);
        } else if (warranty == 1) {
            mCb_no_warranty.setChecked(false);
            mCb_ban_warranty.setChecked(true);
            mCb_warranty.setChecked(false);
        } else {
            mCb_no_warranty.setChecked(false);
            mCb_ban_warranty.setChecked(false);
            mCb_warranty.setChecked(true);
        }
        mPresenter.content("授权规则介绍", new OnRequestListener<AboutUs>() {
            @Override
            public void onRequestSuccess(AboutUs result) {
                // The content is rendered from the string itself, with no page fetched and no base
                // URL for it.
                mWebView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_warrant;
    }

    @OnClick(R.id.btn_keep)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_keep:
                // Sends whatever value the last checked box left in warranty; the screen closes
                // only in the success callback.
                mPresenter.member_warranty_status(warranty, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        SmartToast.show("修改成功");
                        finish();
                    }
                });
                break;
        }
    }

    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            // Navigation from links stays in this WebView instead of leaving the screen.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView's own long-press handling
                // does not start.
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient());
        //webview scale full screen
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        settings.setSupportZoom(true);//是否可以缩放
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        settings.setLoadsImagesAutomatically(true);//加载图片

        // Since LARGEST is set right here, the chain below picks size 20 as long as the WebView
        // reports the value just set.
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        int size;
        if (settings.getTextSize() == WebSettings.TextSize.SMALLEST) {
            size = 4;
        } else if (settings.getTextSize() == WebSettings.TextSize.SMALLER) {
            size = 8;
        } else if (settings.getTextSize() == WebSettings.TextSize.NORMAL) {
            size = 12;
        } else if (settings.getTextSize() == WebSettings.TextSize.LARGER) {
            size = 16;
        } else if (settings.getTextSize() == WebSettings.TextSize.LARGEST) {
            size = 20;
        } else {
            size = 1;
        }

        settings.setUseWideViewPort(true);
        settings.setDefaultFontSize(size);
        // This chrome client replaces the plain one set earlier, since a WebView holds only one.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

    }
}
