/*
 * Shows the demo tutorial web page in a WebView created in code, passing the user id, token,
 * vendor and language as query parameters. init sets up the title bar, rebuilds the URL, adds the
 * WebView under the title and then loads it. Both the system back and the title back button step
 * through the page's history before leaving the screen, and the right title icon reloads the page.
 * On view destruction, the page's videos are paused through JavaScript before the WebView is
 * cleared and destroyed.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.VideoTutorialLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.HashMap;

public class VideoTutorialFragment extends BaseFragment<VideoTutorialLayoutBinding> implements TitleViewForStandard.TitleClick {
    public final static String TAG = "VideoTutorialFragment";
    private WebView web;
    /**
     * The initial value uses a fixed zh-CN language and empty user id and token when no user info
     * exists. initUrl overwrites it in init before anything is loaded.
     */
    String url = Retrofit.getInstence().getH5Url() + "/demonstrate/index.html?userId=" + (UserInfoController.getInstance().getUserInfoBean() == null ? "" : UserInfoController.getInstance().getUserInfoBean().getUserId()) + "&token=" + (UserInfoController.getInstance().getUserInfoBean() == null ? "" : UserInfoController.getInstance().getUserInfoBean().getToken()) +
            "&vendor=" + SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor) + "&language=zh-CN&mainColor=117FFC&fakeFullscreen=1";

    @Override
    public int getLayoutId() {
        return R.layout.video_tutorial_layout;
    }

    @Override
    protected void init() {
        // The title uses the seventh entry of my_set_array when the array has more than six
        // entries, and falls back to R.string.demo otherwise.
        String[] array = mActivity.getResources().getStringArray(R.array.my_set_array);
        String titleText = mActivity.getResources().getString(R.string.demo);
        if (array != null && array.length > 6) {
            titleText = array[6];
        }
        getViewDataBinding().title.setInit(titleText, this);
        getViewDataBinding().title.setImRightShow(R.mipmap.refresh_black);
        mActivity.getWindow().setFlags(0x01000000, 0x01000000);
        // The order matters: the URL must be built and the WebView created before addLoadWeb uses
        // both.
        initUrl();
        initWebview();
        addLoadWeb();
    }

    private void addLoadWeb() {
        // An empty header map, so the request carries no extra headers.
        HashMap<String, String> map = new HashMap<>();
        web.loadUrl(url, map);
        WebSettings webSettings = web.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        // LOAD_NO_CACHE makes every load and reload fetch the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Mixed-content mode exists only from API 21. On older versions the platform default
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //不允许https页面加载http资源
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        web.setFocusable(false);
        // Each override only calls super, so the default progress, title and alert behaviour
        // applies.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Back first moves through the page's own history. Returning true consumes the event, and
        // the screen is left only when there is no history.
        if (web.canGoBack()) {
            web.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (web != null) {
            // Videos are paused while the WebView is still alive, because the JavaScript call
            // cannot run after destroy.
            stopPlay();
            web.clearCache(true);
            web.clearHistory();
            web.clearFormData();
            web.freeMemory();
            web.removeAllViews();
            web.destroy();
            web.removeView(getViewDataBinding().root.getChildAt(1));
        }
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }


    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;

    private void fullScreen(boolean itf) {
        if (itf) {
            ((MainAcitivty) mActivity).keepScreenLight();
            ((MainAcitivty) mActivity).changeStatusBar(true);
            ((MainAcitivty) mActivity).screenCrientation(true);
            LiveDataBusController.getInstance().sendBusMessage("MainPageFragment", Message.obtain(null, EventType.HIDE_BOTTOM_NAVIGATION_BAR));
        } else {
            ((MainAcitivty) mActivity).stopScreenLight();
            ((MainAcitivty) mActivity).changeStatusBar(false);
            ((MainAcitivty) mActivity).screenCrientation(false);
            LiveDataBusController.getInstance().sendBusMessage("MainPageFragment", Message.obtain(null, EventType.SHOW_BOTTOM_NAVIGATION_BAR));
        }
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The title back button mirrors onBackPressed, but it pops the screen itself
                // through the activity when there is no page history.
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.im_right:
                // Reloads the page currently shown, for example after the user has navigated
                // inside it.
                web.reload();
                break;
        }
    }

    private void initUrl() {
        // The language parameter follows the app language instead of the fixed zh-CN in the field
        // initializer.
        String language = LanguageUtil.getLanguageToCN_TW_EN();
        try {
            // With no user info, getUserInfoBean returns null and the call throws. The catch then
            // builds the same URL with empty userId and token.
            url = Retrofit.getInstence().getH5Url() + "/demonstrate/index.html?userId=" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "&token=" + UserInfoController.getInstance().getUserInfoBean().getToken() +
                    "&vendor=" + SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor) + "&language=" + language + "&mainColor=117FFC&fakeFullscreen=1";
        } catch (Exception e) {
            url = Retrofit.getInstence().getH5Url() + "/demonstrate/index.html?userId=&token=" +
                    "&vendor=" + SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor) + "&language=" + language + "&mainColor=117FFC&fakeFullscreen=1";
        }
    }


    /**
     * Rebuilds url from the current user and language, then reloads the WebView's current page.
     * url itself is loaded only by addLoadWeb.
     */
    public void reload() {
        initUrl();
        web.reload();
    }

    private void initWebview() {
        web = new WebView(mActivity);
        // Zero width and height with these constraints make the WebView fill the full width, from
        // the bottom of the title to the bottom of the root.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        params.leftToLeft = 0;
        params.rightToRight = 0;
        params.bottomToBottom = 0;
        params.topToBottom = R.id.title;
        // Inserted at child index 2 of the root layout.
        getViewDataBinding().root.addView(web, 2, params);
    }


    public void stopPlay() {
        if (web != null) {
            //通知网页停止视频播放
            web.loadUrl("JavaScript:pauseAllVds()");
        }
    }
}
