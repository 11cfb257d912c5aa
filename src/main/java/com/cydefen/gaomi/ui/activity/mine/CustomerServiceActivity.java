/*
 * Customer-service page reached through "/user/customerservice". initView configures the WebView,
 * then initData asks UserPresenter for content under the label "联系官方客服" and renders the HTML from
 * the returned AboutUs. Links clicked in the page open in the same WebView.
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

@Route(path = "/user/customerservice")
public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;

    @BindView(R.id.webView)
    WebView mWebView;

    private UserPresenter mPresenter;

    @Override
    public void initView() {
        processStatusBar(titleBar,true,true);
        mPresenter = new UserPresenter(this);
        initWebView();
    }

    @Override
    public void initData(){
        // Nothing is loaded until the success callback runs; until then the WebView stays empty.
        mPresenter.content("联系官方客服",new OnRequestListener<AboutUs>() {
            @Override
            public void onRequestSuccess(AboutUs aboutUs) {
                // The charset is passed as the encoding; the HTML is loaded as-is, without
                // percent-encoding or base64.
                mWebView.loadDataWithBaseURL(null,aboutUs.getContent(),"text/html","utf-8",null);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_customer_service;
    }

    /**
     * Has to run before content is loaded so the JavaScript, zoom and layout settings apply to it.
     */
    private void initWebView() {
        WebView webView = mWebView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() { // 重写shouldOverrideUrlLoading方法。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every requested URL in this WebView and returns true, so no external
                // browser is opened.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;//返回true关闭长按事件。
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        // The size is set to LARGEST and then read back, so the chain below picks 20; the other
        // branches only matter if a different size is set here.
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        int fontSize;
        if ((webSettings.getTextSize() == WebSettings.TextSize.SMALLEST)) {
            fontSize = 4;
        } else if ((webSettings.getTextSize() == WebSettings.TextSize.SMALLER)) {
            fontSize = 8;
        } else if ((webSettings.getTextSize() == WebSettings.TextSize.NORMAL)) {
            fontSize = 12;
        } else if ((webSettings.getTextSize() == WebSettings.TextSize.LARGER)) {
            fontSize = 16;
        } else if ((webSettings.getTextSize() == WebSettings.TextSize.LARGEST)) {
            fontSize = 20;
        } else {
            fontSize = 1;
        }
        webSettings.setUseWideViewPort(true);
        // Accepts values from 1 to 72; with the current setting it receives 20.
        webSettings.setDefaultFontSize(fontSize);
        // This second WebChromeClient replaces the one set earlier, and its onReceivedTitle only
        // calls the default.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });
    }
}
