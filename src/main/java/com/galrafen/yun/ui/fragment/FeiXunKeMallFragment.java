/*
 * Shows a shop web page in a WebView under a title bar, with title images for back, forward and
 * reload and a progress bar that follows page loads. initCreat sets the status bar colour, routes
 * the three title images to onSingleClick, hides the progress bar and starts the page through
 * addLoadWeb. onDestroyView tears the WebView down, removes the root's second child and sets the
 * status colour again. All views come from the bound fields, so they are usable only while the
 * view is bound.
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

/**
 * 商城网页
 */
public class FeiXunKeMallFragment extends BaseFragment {
    public final static String TAG = FeiXunKeMallFragment.class.getSimpleName();

    /**
     * Page loaded by addLoadWeb; from there the WebView's own history decides what back and
     * forward reach.
     */
    final String url = "https://shop.example/shop/wap/#/index";
    @BindView(R.id.title_left_im)
    ImageView left;
    @BindView(R.id.title_left_im2)
    ImageView left2;
    @BindView(R.id.title_right_im)
    ImageView right;
    @BindView(R.id.title_tv)
    TextView tv;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.position_layout_root)
    ConstraintLayout positionLayoutRoot;
    @BindView(R.id.position_layout_webView)
    WebView showWebLayoutWeb;

    @Override
    public int getLayoutId() {
        return R.layout.vaa9_location_layout;
    }

    /**
     * Casts the host to MainAcitivty, so this fragment must live in that activity or the cast
     * fails.
     */
    @Override
    public void initCreat() {
        ((MainAcitivty) mActivity).changeStatusColor(R.color.base_blue);
        left.setOnClickListener(this);
        left2.setOnClickListener(this);
        right.setOnClickListener(this);
        tv.setText(mActivity.getResources().getString(R.string.mall));
        // Starts hidden; the WebViewClient set in addLoadWeb shows it on each page start and hides
        // it on each finish.
        progress.setVisibility(View.GONE);
        addLoadWeb();
    }

    @Override
    public void onSingleClick(View v) {
        // Back and forward are guarded by canGoBack and canGoForward, so at either end of the
        // history a tap does nothing; reload always runs.
        switch (v.getId()) {
            case R.id.title_left_im:
                //返回上一页
                if (showWebLayoutWeb.canGoBack())
                    showWebLayoutWeb.goBack();
                break;
            case R.id.title_left_im2:
                //前进
                if (showWebLayoutWeb.canGoForward())
                    showWebLayoutWeb.goForward();
                break;
            case R.id.title_right_im:
                //刷新
                showWebLayoutWeb.reload();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Returns false in every case, so a back press does not step through the WebView history; only
     * the left title image does that.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Builds a new WebView that fills the space below the title view, inserts it into the root at
     * index 1 and points the field at it.
     */
    private void initWebview() {
        showWebLayoutWeb = new WebView(mActivity);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToBottom = R.id.position_layout_title;
        positionLayoutRoot.addView(showWebLayoutWeb, 1, layoutParams);
    }

    /**
     * After the load is issued, the same WebView gets JavaScript, zoom with built-in controls, a
     * wide viewport with overview mode, file access and DOM storage.
     */
    private void addLoadWeb() {
        showWebLayoutWeb.loadUrl(url);
        WebSettings webSettings = showWebLayoutWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        showWebLayoutWeb.setWebChromeClient(new WebChromeClient());
        // shouldOverrideUrlLoading is not overridden, so links keep loading inside this WebView;
        // only the two page callbacks are changed, to drive the progress bar.
        showWebLayoutWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cache, history and form data are cleared before destroy, and afterwards whatever child
        // sits at index 1 of the root is removed.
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

    /**
     * Lets the host reapply the blue status bar; while mActivity is null it does nothing.
     */
    public void changeStatusColor() {
        if (mActivity != null)
            ((MainAcitivty) mActivity).changeStatusColor(R.color.base_blue);
    }
}
