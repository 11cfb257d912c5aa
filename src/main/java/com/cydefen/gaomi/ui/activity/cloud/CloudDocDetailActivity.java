/*
 * Opens a routed document page. ARouter fills the title and address from the navigation extras,
 * and the title bar shows the title. initData then loads the address into a JavaScript-enabled web
 * view whose links stay inside it.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import im.delight.android.webview.AdvancedWebView;

/**
 * Shows the cloud document at "url" in a web view, titled with "titles".
 */
@Route(path = "/cloud/docdetail")
public class CloudDocDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.webview)
    AdvancedWebView mWebView;

    @Autowired
    String titles;
    @Autowired
    String url;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloud_doc_detail;
    }

    @Override
    public void initView() {
        // Fills titles and url from the extras of the route that started this screen; it has to
        // run before either field is read.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        titleBar.setTitle(titles);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links inside the document open in the same view.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this view instead
                // of handing it to a browser.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        mWebView.loadUrl(url);
    }
}
