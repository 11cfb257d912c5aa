/*
 * Shows the team rule text, fetched from the server as HTML and rendered in a WebView. initView
 * sets up the status bar, the presenter and the WebView settings, and initData then requests the
 * content and loads it into the already configured WebView.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.AboutUs;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/user/teamrule")
public class TeamRuleActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView mWebView;
    private UserPresenter mPresenter;

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);

        mPresenter = new UserPresenter(this);

        initWebView();
    }

    @Override
    public void initData() {
        mPresenter.content("新建团队规则", new OnRequestListener<AboutUs>() {
            @Override
            public void onRequestSuccess(AboutUs result) {
                // The HTML is loaded as-is, neither URL-decoded nor treated as base64. The encoding
                // argument carries the charset so non-ASCII text renders.
                mWebView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_rule;
    }

    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            // Links tapped in the content open inside this same WebView; returning true tells the
            // WebView the load was handled here.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Consuming the long press keeps the WebView from starting its default long-press
                // handling, such as text selection.
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient());
        //webview scale full screen
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        settings.setSupportZoom(true);//是否可以缩放
        // Together with the wide viewport set below, the page is laid out at its viewport width
        // and then zoomed out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        settings.setLoadsImagesAutomatically(true);//加载图片

        // The text size was just set to LARGEST, so the chain below takes that branch and size
        // becomes 20; the other branches and the fallback of 1 apply only if the WebView reports
        // another value.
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
        // The default font size of 20 applies to text whose size the HTML leaves unset.
        settings.setDefaultFontSize(size);
        // A WebView keeps a single chrome client, so this one takes the place of the one set
        // above.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

    }
}
