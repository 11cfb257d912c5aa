/*
 * Shows one teaching item: a video player, a title, a description and an HTML body, all fetched by
 * id through UserPresenter. setLayoutId triggers ARouter injection of id and url from the
 * launching Intent. initView creates the presenter and configures the WebView. initData then
 * requests the detail and fills every view on success. initData uses mPresenter, so it depends on
 * initView having run first. The url extra is used only as the video thumbnail, never as page
 * content.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeachDetail;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

@Route(path = "/user/teachdetail")
public class TeachDetailActivity extends BaseActivity {

    @BindView(R.id.videoplayer)
    JzvdStd jzvdStd;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_titles)
    TextView mTv_titles;
    @BindView(R.id.tv_desc)
    TextView mTv_desc;
    @BindView(R.id.titles)
    TitleBar titleBar;

    /**
     * Detail id from the "id" extra. It stays 0 when the extra is absent, because the injector
     * falls back to the field's current value.
     */
    @Autowired
    int id;
    /**
     * Thumbnail image address for the player. It is null when the "url" extra is missing.
     */
    @Autowired
    String url;
    private UserPresenter mPresenter;

    @Override
    protected int setLayoutId() {
        // Fills id and url from the Intent extras, so any code that reads them must run after this
        // call.
        ARouter.getInstance().inject(this);
        return R.layout.activity_teach_detail;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        initWebView();
    }

    @Override
    public void initData() {
        // Only onRequestSuccess is overridden, so all view updates happen in that one callback,
        // using the fetched TeachDetail.
        mPresenter.help_detail(id, new OnRequestListener<TeachDetail>() {
            @Override
            public void onRequestSuccess(TeachDetail data) {
                jzvdStd.setUp(data.getVideo(), data.getTitle());
                // The thumbnail comes from the Intent's url extra, not from the fetched detail, so
                // a missing extra gives the player no thumbnail source.
                Glide.with(getActivity()).load(url).into(jzvdStd.thumbImageView);
                mTv_titles.setText(data.getTitle());
                mTv_desc.setText(data.getDesc());
                // The content is rendered as an HTML string, not fetched as a page. It is loaded
                // as-is, neither URL-decoded nor treated as base64.
                mWebView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
            }
        });
    }

    /**
     * Sets up the WebView before any content arrives: in-view link handling, no long-press menu,
     * zoom, a single-column layout and a default font size derived from the text-size setting.
     */
    private void initWebView() {
        WebView webView = mWebView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loadUrl marks each clicked link as handled, so links open inside
        // this same WebView instead of in another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Returning true consumes every long click, which suppresses the WebView's default
        // long-press behaviour such as text selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);//充满屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        // Text size is fixed to LARGEST just above, so the chain below always yields fontSize =
        // 20.
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // Maps each TextSize step to a font size in steps of 4, from SMALLEST = 4 up to LARGEST =
        // 20. The starting value of 1 is kept only if no branch matches.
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
        webSettings.setUseWideViewPort(true);
        // Applies the mapped size as the WebView's default font size for the HTML body loaded in
        // initData.
        webSettings.setDefaultFontSize(fontSize);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String titles) {
                super.onReceivedTitle(view, titles);
            }
        });


    }
}
