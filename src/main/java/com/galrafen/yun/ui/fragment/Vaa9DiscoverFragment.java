/*
 * Shows a fixed web page in an embedded WebView under a title bar. The two left buttons step back
 * and forward through the page history, and the right button reloads. initCreat sets the title
 * text and status colour, wires the three buttons to this fragment, hides the progress bar and
 * starts loading; the WebViewClient then shows the bar while a page loads. Every status colour
 * call casts mActivity to MainAcitivty, so the host activity must be of that class.
 */
package com.galrafen.yun.ui.fragment;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;

public class Vaa9DiscoverFragment extends BaseFragment {

    public static final String TAG = "Vaa9DiscoverFragment";

    @BindView(R.id.position_layout_root)
    ConstraintLayout positionLayoutRoot;
    @BindView(R.id.position_layout_webView)
    WebView showWebLayoutWeb;

    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Start page loaded by addLoadWeb. It is final and never changes.
     */
    final String url = "https://m.discover.example";

    @BindView(R.id.title_left_im)
    ImageView left;

    @BindView(R.id.title_left_im2)
    ImageView left2;
    @BindView(R.id.title_tv)
    TextView mTitle;
    @BindView(R.id.title_right_im)
    ImageView right;


    @Override
    public int getLayoutId() {
        return R.layout.vaa9_location_layout;
    }

    @Override
    public void initCreat() {
        mTitle.setText(getResources().getString(R.string.discover));
        ((MainAcitivty) mActivity).changeStatusColor(R.color.base_blue);
        left.setOnClickListener(this);
        left2.setOnClickListener(this);
        right.setOnClickListener(this);

        progress.setVisibility(View.GONE);
        addLoadWeb();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Back and forward only move when the WebView reports history in that direction; a tap with
     * nothing to go to does nothing.
     */
    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_im:
                if (showWebLayoutWeb.canGoBack()) {
                    showWebLayoutWeb.goBack();
                }
                break;
            case R.id.title_left_im2:
                if (showWebLayoutWeb.canGoForward()) {
                    showWebLayoutWeb.goForward();
                }
                break;
            case R.id.title_right_im:
                showWebLayoutWeb.reload();
                break;
        }
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }

    /**
     * Lets a caller re-apply the blue status colour. The null check skips it while mActivity is
     * null.
     */
    public void changeStatusColor() {
        if (mActivity != null) {

            ((MainAcitivty) mActivity).changeStatusColor(R.color.base_blue);
        }
    }

    /**
     * Starts the load and then configures the WebView. JavaScript and DOM storage are on, pinch
     * zoom uses the built-in controls, and wide viewport with overview mode opens pages fitted to
     * the screen width. File, file-URL and universal file-URL access are all switched off.
     */
    private void addLoadWeb() {
        showWebLayoutWeb.loadUrl(url);
        WebSettings settings = showWebLayoutWeb.getSettings();
        //使用javascript
        settings.setJavaScriptEnabled(true);

        //支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        //启用localStorage
        settings.setDomStorageEnabled(true);

        showWebLayoutWeb.setWebChromeClient(new WebChromeClient());
        // Ties the progress bar to page events: it is visible from onPageStarted until
        // onPageFinished, so each navigation or reload shows it again.
        showWebLayoutWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Tears the WebView down by clearing its cache, history and form data, freeing memory and
     * destroying it. It then removes the root's child at index 1 and sets the status colour again
     * before the base class finishes.
     */
    @Override
    public void onDestroyView() {

        if (showWebLayoutWeb != null) {
            showWebLayoutWeb.clearCache(true);
            showWebLayoutWeb.clearHistory();
            showWebLayoutWeb.clearFormData();
            showWebLayoutWeb.freeMemory();
            showWebLayoutWeb.removeAllViews();
            showWebLayoutWeb.destroy();
            positionLayoutRoot.removeView(positionLayoutRoot.getChildAt(1));
        }

        ((MainAcitivty) mActivity).changeStatusColor(R.color.base_blue);

        super.onDestroyView();
    }
}
