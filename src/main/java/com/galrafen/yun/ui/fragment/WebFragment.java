/*
 * Shows a web page in a WebView placed under a title bar. The caller stores the title, URL and
 * type through initPragme (and setCardType4g) before initCreat runs. initCreat styles the title
 * bar, creates the WebView, inserts it into the root layout and loads the URL with one extra
 * header. When type is 3, that header is a Referer chosen from mCardType4g, and weixin pay links
 * are handed to another app. Any other type sends an Accept-Language header, which is re-sent on
 * every in-page navigation. The back arrow and the system back key step through the WebView
 * history first. The close button sets isExit so the page is left at once. onDestroyView tears the
 * WebView down.
 */
package com.galrafen.yun.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.view.TitleView;

import java.util.HashMap;

public class WebFragment extends BaseFragment {


    @BindView(R.id.show_web_layout_title)
    TitleView showWebLayoutTitle;
    @BindView(R.id.show_web_layout_root)
    ConstraintLayout showWebLayoutRoot;
    /**
     * Not bound from the layout: initWebview creates it in code, so it is null until initCreat has
     * run.
     */
    private WebView showWebLayoutWeb;
    /**
     * Set only by initPragme, so it must be filled before initCreat loads it.
     */
    String url;
    /**
     * Passed to initTitleView in initCreat, so it must also be set before that call.
     */
    String title;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * A value of 3 selects the Referer header and weixin pay handling; every other value selects
     * the Accept-Language header path.
     */
    int type;

    /**
     * Once true, onBackPressed stops consuming the back key, so the host leaves instead of walking
     * back through page history.
     */
    boolean isExit = false;
    public static final String TAG = "WebFragment";

    @Override
    public int getLayoutId() {
        return R.layout.web_layout;
    }

    /**
     * The hosting activity must be a WebViewActivity, or the cast on the next line throws
     * ClassCastException. initWebview must run before addLoadWeb, because addLoadWeb dereferences
     * showWebLayoutWeb.
     */
    @Override
    public void initCreat() {
        ((WebViewActivity) mActivity).changeStatusColor(R.color.white);
        showWebLayoutTitle.setLayoutBg(R.color.white);
        showWebLayoutTitle.setTitleColor(R.color.font_base_color);
        showWebLayoutTitle.initTitleView(R.mipmap.arrow_left, title, R.mipmap.close, false, this);
        isExit = false;
        progress.setVisibility(View.GONE);
        initWebview();
        addLoadWeb();
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void addLoadWeb() {
        HashMap<String, String> extraHeaders = new HashMap<String, String>();

        // The first page load gets exactly one extra header, and type decides which one.
        if (type == 3) {
            String source = "Referer";
            String appKey = "referer-a.example";
            // The Referer value changes for any card type other than "001". A null mCardType4g
            // also takes the second value, because "001".equals(null) is false.
            if (!"001".equals(mCardType4g)) {
                appKey = "referer-b.example";
            }
            extraHeaders.put(source, appKey);
        } else {
            // For example, a "CN" result gives "zh-cn", and anything else gives "en-us".
            boolean isCN = LanguageUtil.getLanguageToCN_EN2().equals("CN");
            String source = "Accept-Language";
            String appKey = isCN ? "zh-cn" : "en-us";
            extraHeaders.put(source, appKey);
        }

        Log.e("wy", "====extraHeaders====" + url);
        showWebLayoutWeb.loadUrl(url, extraHeaders);
        WebSettings webSettings = showWebLayoutWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // 支持内容 重新布局
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现放大缩小 按钮
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Every load goes to the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf-8");
        showWebLayoutWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Headers given to loadUrl apply only to that single request. For non-3 types, each
            // navigation is therefore reloaded here with Accept-Language, and true is returned so
            // the WebView does not load it a second time without the header.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "url=" + url);
                if (type == 3){
                    // A weixin pay link is opened through an ACTION_VIEW intent. If no app can
                    // take it, startActivity throws, the exception is swallowed, and the link
                    // falls through to the default handling below.
                    if (url.startsWith("weixin://wap/pay?")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            // 无法打开时交给 WebView 默认处理
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
                HashMap<String, String> extraHeaders = new HashMap<String, String>();
                boolean isCN = LanguageUtil.getLanguageToCN_EN2().equals("CN");
                String source = "Accept-Language";
                String appKey = isCN ? "zh-cn" : "en-us";
                extraHeaders.put(source, appKey);
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });
        showWebLayoutWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

    }

    /**
     * A 0×0 size with these constraints makes the view fill the area between the title bar and the
     * parent's left, right and bottom edges. Index 1 is the slot that onDestroyView later removes.
     */
    private void initWebview() {
        showWebLayoutWeb = new WebView(mActivity);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        params.leftToLeft = 0;
        params.rightToRight = 0;
        params.bottomToBottom = 0;
        params.topToBottom = R.id.show_web_layout_title;
        showWebLayoutRoot.addView(showWebLayoutWeb, 1, params);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void onFastClick(View v) {

    }


    /**
     * isExit is set before back is triggered, so this fragment's onBackPressed returns false and
     * does not step back through page history.
     */
    @Override
    public void rigthClick() {
        super.rigthClick();
        isExit = true;
        mActivity.onBackPressed();
    }

    /**
     * Goes back one page while the WebView has history; otherwise it leaves the activity.
     */
    @Override
    public void leftClick() {
        if (showWebLayoutWeb.canGoBack()) {
            showWebLayoutWeb.goBack();
        } else {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    /**
     * Returns true only when it went back one page in the WebView; false lets the caller carry on
     * with its own back handling.
     */
    @Override
    public boolean onBackPressed() {
        if (isExit) {
            return false;
        }
        if (showWebLayoutWeb.canGoBack()) {
            showWebLayoutWeb.goBack();
            return true;//先退出webVeiw浏览器
        }
        return false;
    }

    /**
     * Read only on the type 3 path of addLoadWeb, so it matters only when set before initCreat.
     */
    public void setCardType4g(String cardType4g) {
        this.mCardType4g = cardType4g;
    }

    private String mCardType4g;

    /**
     * Stores the page arguments; it must be called before initCreat, which reads all three.
     */
    public void initPragme(String title, String url, int type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }


    /**
     * The null check covers a view destroyed before initCreat created the WebView. The removed
     * child is index 1, where initWebview inserted the WebView.
     */
    @Override
    public void onDestroyView() {
        //删除WebView
        if (showWebLayoutWeb != null) {
            showWebLayoutWeb.clearCache(true);
            showWebLayoutWeb.clearHistory();
            showWebLayoutWeb.clearFormData();
            showWebLayoutWeb.freeMemory();
            showWebLayoutWeb.removeAllViews();
            showWebLayoutWeb.destroy();
            showWebLayoutRoot.removeView(showWebLayoutRoot.getChildAt(1));
        }
        super.onDestroyView();
    }
}
