/*
 * Hosts one WebFragment that shows a page chosen by the launching intent. initCreat reads the
 * extras, configures the fragment, then attaches it synchronously into R.id.web_layout_fl. The
 * back key is offered to that fragment before the activity handles it. On destroy, an optional bus
 * tag receives a close event so the caller can react. changeStatusColor is a separate public
 * helper for tinting the status bar.
 */
package com.galrafen.yun.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.presenter.WebViewActivityPersenter;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.base.BaseFragmentActivity;
import com.galrafen.yun.ui.fragment.WebFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.EventType;

/*浏览界面*/
public class WebViewActivity extends BaseFragmentActivity<WebViewActivityPersenter> {
    /**
     * Luminance from ColorUtils runs from 0 for black to 1 for white, and 0.5 or above counts as
     * light; for example white (1.0) is light and black (0.0) is dark.
     */
    private boolean isLightColor(@ColorInt int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * colorId is a color resource id, not a color value; it is resolved twice, once for the bar
     * color and once for the light check.
     */
    public void changeStatusColor(int colorId) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(colorId));
        //浅色背景时状态栏字体改为深色
        if (isLightColor(getResources().getColor(colorId))) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Zero clears every system UI flag on the decor view, including a light status bar
            // flag set by an earlier call.
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    private FragmentManager mFragmentManager;
    private WebFragment mWebFragment;
    /**
     * Bus tag from the launching intent; it is non-empty only when the caller passed liveBus_tag
     * to be told that this activity closed.
     */
    private String busTag;

    @Override
    public void initCreat() {
        Bundle bundle = getIntent().getExtras();
        mFragmentManager = getSupportFragmentManager();
        mWebFragment = new WebFragment();
        // Without extras the fragment is still attached, just without a title, url or type.
        if (null != bundle) {
            int type = bundle.getInt("type");
            final String title = bundle.getString("title");
            String url = bundle.getString("url");
            String cardType4g = bundle.getString("cardType4g");
            busTag = bundle.getString("liveBus_tag");
            mWebFragment.initPragme(title, url, type);
            if (!TextUtils.isEmpty(cardType4g)) {
                mWebFragment.setCardType4g(cardType4g);
            }
        }
        // Runs after the fragment is configured, so its parameters are in place before it is
        // attached.
        replaceFragment(mWebFragment, R.id.web_layout_fl, "WebFragment");
    }

    @Override
    public boolean replaceFragment(BaseFragment fragment, int resId, String tag) {
        if (fragment != null) {
            // commitNowAllowingStateLoss applies the transaction synchronously and does not throw
            // if state was already saved, so the fragment is added when this returns.
            mFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                    .replace(resId, fragment, tag).commitNowAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_layout;
    }

    @Override
    public WebViewActivityPersenter creatPersenter() {
        return new WebViewActivityPersenter();
    }

    @Override
    public void onBackPressed() {
        // The fragment is asked first whether it handled the press, and the default back handling
        // runs only when it did not.
        //如果添加了 就比较是否能返回 如果返回失败则退出
        if (FragmentCheckUtil.fragmentIsAdd(mWebFragment)) {
            if (!mWebFragment.onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void unregisterLiveData() {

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

    @Override
    public void registerLiveData() {

    }

    @Override
    public void onDestroy() {
        // The tag is cleared after sending, so the close event goes out at most once for it.
        if (!TextUtils.isEmpty(busTag)){
            LiveDataBusController.getInstance().sendBusMessage(busTag, Message.obtain(null, EventType.WEB_ACTIVITY_CLOSE));
            busTag = null;
        }
        super.onDestroy();
    }
}
