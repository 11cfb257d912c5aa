/*
 * Fetches the 关于我们 content from UserPresenter when initData runs. The returned HTML string is
 * rendered in the JavaScript-enabled web view set up in initView.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.AboutUs;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 关于我们: the content page of that title, shown as HTML like the other content pages.
 */
@Route(path = "/user/aboutus")
public class AboutUsActivity extends BaseActivity {

    private TitleBar titleBar;
    private WebView mWebView;
    private UserPresenter mPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.title);
        mWebView = (WebView) findViewById(R.id.webView);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links tapped inside the content load in this same web view rather than leaving the
        // screen.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.content("关于我们", new OnRequestListener<AboutUs>() {
            @Override
            public void onRequestSuccess(AboutUs aboutUs) {
                // With a null base URL the HTML has no address of its own, so relative links and
                // images in the content have nothing to resolve against; the text is read as
                // UTF-8.
                mWebView.loadDataWithBaseURL(null, aboutUs.getContent(), "text/html", "utf-8", null);
            }
        });
    }
}
