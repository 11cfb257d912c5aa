/*
 * Shows the registration protocol as a title bar and a WebView filled from
 * UserPresenter.register_protocol. initView configures the WebView first. When initData's request
 * succeeds, the returned title goes into the title bar and the description is rendered as HTML
 * with those settings already in place. Links in the page load inside the same WebView, and long
 * presses are consumed.
 */
package com.cydefen.gaomi.ui.activity.login;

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
import com.cydefen.gaomi.pojo.RegisterAgr;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/register/protocol")
public class RegisterAgrActivity extends BaseActivity {
    @BindView(R.id.t_title)
    TitleBar titleBar;
    private UserPresenter mPresenter;

    @BindView(R.id.webView)
    WebView mWebView;
    @Override
    public void initView() {
        processStatusBar(titleBar,true,true);
        mPresenter = new UserPresenter(this);
        initWebView();
    }

    @Override
    public void initData() {
        // Only a success callback is supplied, so on failure the WebView stays empty and the title
        // is left unchanged.
        mPresenter.register_protocol(new OnRequestListener<RegisterAgr>() {
            @Override
            public void onRequestSuccess(RegisterAgr agr) {
                // Title and description come from the same response. The null base URL gives
                // relative links in the description no base to resolve against.
                titleBar.setTitle(agr.getTitle());
                // desc is loaded as HTML markup rather than as a URL. The markup is taken as is,
                // with the charset passed as the encoding.
                mWebView.loadDataWithBaseURL(null,agr.getDesc(),"text/html","utf-8",null);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_agr;
    }

    private void initWebView() {
        // The local alias only shortens the calls below; it is the same object as mWebView.
        WebView webView = mWebView;
        // JavaScript is enabled here and again through webSettings below; the second call sets the
        // same value.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the given view and returning true keeps navigation inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as handled, so the WebView's default
                // long-press handling does not run.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());//辅助WebView处理Javascript的对话框，网站图标，网站title，加载进度等
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);    //设置WebView属性，运行执行js脚本
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setLoadWithOverviewMode(true);
        // SINGLE_COLUMN layout, together with overview mode, fits the content to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        // With LARGEST set here, the chain below ends with fontSize 20. fontSize stays 1 only if
        // getTextSize matches none of the five values.
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        //应用可以有一个字体大小的首选项，SMALLEST=4dp，SMALLER=8dp，NORMAL=12dp，LARGER=16dp，LARGEST=20dp
        int fontSize = 1;
        if (webSettings.getTextSize() == WebSettings.TextSize.SMALLEST) {
            fontSize = 4;
        } else if (webSettings.getTextSize() == WebSettings.TextSize.SMALLER) {
            fontSize = 8;
        } else if (webSettings.getTextSize() == WebSettings.TextSize.NORMAL) {
            fontSize = 12;
        } else if (webSettings.getTextSize() == WebSettings.TextSize.LARGER) {
            fontSize = 16;
        } else if (webSettings.getTextSize() == WebSettings.TextSize.LARGEST) {
            fontSize = 20;
        }
        webSettings.setUseWideViewPort(true);    //是否支持HTML的“viewport”标签或者使用wide viewport
        // From the trace above this sets 20, which applies to text that has no size of its own.
        webSettings.setDefaultFontSize(fontSize);
        // A WebView holds a single WebChromeClient, so this one replaces the client set earlier.
        // Its override only defers to the default title handling.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

    }
}
