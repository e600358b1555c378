/*
 * Shows a fixed web page in an embedded WebView, using the same layout as Vaa9DiscoverFragment but
 * without setting a title text. initCreat sets the status colour, wires the two left buttons and
 * the right button to this fragment, hides the progress bar and starts the load. The WebViewClient
 * then shows the bar while each page loads, and onDestroyView tears the WebView down. Each status
 * colour call casts mActivity to MainAcitivty, so the host activity must be of that class.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;

public class Vaa9LocationFragment extends BaseFragment {

    public static final String TAG = "Vaa9LocationFragment";

    @BindView(R.id.position_layout_root)
    ConstraintLayout positionLayoutRoot;


    @BindView(R.id.position_layout_webView)
    WebView showWebLayoutWeb;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Start page passed to loadUrl in addLoadWeb.
     */
    final String url = "http://w.518gps.com/Skins/DefaultIndex/?locale=cn&back=true";

    @BindView(R.id.title_left_im)
    ImageView left;

    @BindView(R.id.title_left_im2)
    ImageView left2;

    @BindView(R.id.title_right_im)
    ImageView right;

    @Override
    public int getLayoutId() {
        return R.layout.vaa9_location_layout;
    }

    @Override
    public void initCreat() {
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
     * The first left image goes back and the second goes forward, but only when the WebView has
     * history in that direction; the right image reloads the current page.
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
     * Lets a caller re-apply the blue status colour. It is skipped while mActivity is null.
     */
    public void changeStatusColor() {
        if (mActivity != null) {

            ((MainAcitivty) mActivity).changeStatusColor(R.color.base_blue);
        }
    }

    /**
     * Loads the page and sets up the WebView. JavaScript and DOM storage are enabled, zoom uses
     * the built-in controls, and wide viewport plus overview mode opens content fitted to the
     * width. File, file-URL and universal file-URL access are disabled.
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
        // Shows the progress bar from each page start until its finish, which covers reloads and
        // back or forward navigation as well.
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

    private void initWebview() {
        showWebLayoutWeb = new WebView(mActivity);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToBottom = R.id.position_layout_title;
        positionLayoutRoot.addView(showWebLayoutWeb, 1, params);
    }

    /**
     * Clears cache, history and form data, frees memory and destroys the WebView, then removes the
     * root's child at index 1. The null check skips all of this when the field is not set.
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
