/*
 * Shows HTML content that the presenter fetches under a fixed key, in a WebView set up for
 * single-column, zoomable display. initView configures the WebView, and initData later loads the
 * returned HTML string into it. Links tapped inside the page open in the same WebView, and long
 * presses are consumed.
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

@Route(path = "/user/levelexplain")
public class LevelExplainActivity extends BaseActivity {

    private UserPresenter mPresenter;
    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.title)
    TitleBar titleBar;


    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        initWebView();

    }

    @Override
    public void initData() {
        mPresenter.content("等级说明", new OnRequestListener<AboutUs>() {
            @Override
            public void onRequestSuccess(AboutUs aboutUs) {
               // With a null base URL the HTML is loaded as data, so relative URLs inside it have
               // no page address to resolve against.
               mWebView.loadDataWithBaseURL(null, aboutUs.getContent(), "text/html", "utf-8", null);
            }
        });
    }


    private void initWebView() {
        final WebView mWebView = this.mWebView;
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loads every tapped URL in this WebView. Returning true keeps the system from
                // handling the URL elsewhere.
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling does not run.
                return true;
            }
        });

        // This plain client is replaced by the one set at the end of this method.
        mWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings1 = mWebView.getSettings();
        webSettings1.setJavaScriptEnabled(true);
        //取消链接聚焦
        webSettings1.setNeedInitialFocus(false);
        //缩放
        webSettings1.setSupportZoom(true);
        //适应屏幕
        webSettings1.setLoadWithOverviewMode(true);
        webSettings1.setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings1.setLoadsImagesAutomatically(true);
        // Sets the legacy text size to LARGEST; the expression below reads it back.
        webSettings1.setTextSize(WebSettings.TextSize.LARGEST);
        // Maps the text size to a point size: SMALLEST 4, SMALLER 8, NORMAL 12, LARGER 16, LARGEST
        // 20, anything else 1. With LARGEST set just above, the result is 20.
        final int currentTextSize = webSettings1.getTextSize() ==
                WebSettings.TextSize.SMALLEST ? 4 :
                webSettings1.getTextSize() == WebSettings.TextSize.SMALLER ? 8 :
                        webSettings1.getTextSize() == WebSettings.TextSize.NORMAL ? 12 :
                                webSettings1.getTextSize() == WebSettings.TextSize.LARGER ? 16 :
                                        webSettings1.getTextSize() == WebSettings.TextSize.LARGEST ? 20 : 1;


        webSettings1.setUseWideViewPort(true);
        // Sets the default font size to 20, the value derived above.
        webSettings1.setDefaultFontSize(currentTextSize);

        // Replaces the earlier chrome client. onReceivedTitle only calls super, so the page title
        // is not shown anywhere.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, final String title) {
                super.onReceivedTitle(view, title);


            }
        });
    }

    @Override
    protected int setLayoutId() {
        // Layout resource for this screen.
        return R.layout.activity_level_explain;
    }

}
