/*
 * Shows a WebView screen reached through the "/home/direct" route. initView sets up the status bar
 * and a UserPresenter, then initWebView applies every setting before any page is loaded:
 * JavaScript runs, followed links stay inside the view, long presses are swallowed and text is
 * sized at the largest step; initData does no work.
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
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/home/direct")
public class NewHandActivity extends BaseActivity {

    private UserPresenter mPresenter;

    @BindView(R.id.title)
    TitleBar titleBar;

    @BindView(R.id.webView)
    WebView mWebView;


    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        initWebView();

    }

    private void initWebView() {
        WebView webView = mWebView;
        webView.getSettings().setJavaScriptEnabled(true);
        //设置能够解析Javascript
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps followed links inside
                // this WebView instead of letting the system hand them to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press handling
                // does not run.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        //设置支持JavaScript脚本
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setLoadWithOverviewMode(true); //将图片调整到适合webview大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // The size follows the text size the settings now report: because LARGEST was just set,
        // the last branch matches and size becomes 20, which setDefaultFontSize applies below; 1
        // is kept only if no branch matches.
        int size = 1;
        if (webSettings.getTextSize() == WebSettings.TextSize.SMALLEST) {
            size = 4;
        } else if (webSettings.getTextSize() == WebSettings.TextSize.SMALLER) {
            size = 8;
        } else if (webSettings.getTextSize() == WebSettings.TextSize.NORMAL) {
            size = 12;
        } else if (webSettings.getTextSize() == WebSettings.TextSize.LARGER) {
            size = 16;
        } else if (webSettings.getTextSize() == WebSettings.TextSize.LARGEST) {
            size = 20;
        }

        webSettings.setUseWideViewPort(true);//加载网页适应屏幕显示
        webSettings.setDefaultFontSize(size);
        // This client replaces the plain WebChromeClient set above, and its title callback only
        // passes through to the default behaviour.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_hand;
    }


    @Override
    public void initData() {

    }


}
