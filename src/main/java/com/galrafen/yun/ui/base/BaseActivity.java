/*
 * onCreate stores the support fragment manager and then calls registerLiveData; onDestroy calls
 * unregisterLiveData before the framework teardown; onClick splits taps into onSingleClick and
 * onFastClick by time. Pages share one LoadingDialogFragment, created on first use and shown under
 * a fixed tag, which later calls update in place. The cancel methods close it for any event or
 * only for a matching event id.
 */
package com.galrafen.yun.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.ui.dialog.LoadingDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;

/**
 * Base of every activity: keeps the fragment manager, registers the page on the message bus for
 * its lifetime, owns the shared loading dialog and filters out fast repeated clicks.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, LiveDataBusController.LiveDataBusCallBack {
    /**
     * 上一次点击的时间
     */
    private long mLastClickTime;
    /**
     * 防止快速点击的时间间隔（毫秒）
     */
    private long timeInterval = 300;
    public FragmentManager mFragmentManager;
    private LoadingDialogFragment loadingDlogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        // Because this runs inside super.onCreate, registerLiveData is called before a subclass's
        // own onCreate code that follows its super call.
        registerLiveData();
    }

    @Override
    public void onDestroy() {
        unregisterLiveData();
        super.onDestroy();
    }

    /**
     * 注册消息总线，onCreate中调用
     */
    public abstract void registerLiveData();

    /**
     * 解除消息总线注册，onDestroy中调用
     */
    public abstract void unregisterLiveData();

    public abstract void onSingleClick(View v);

    public abstract void onFastClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks move mLastClickTime: with 300 ms, taps at 1000, 1200 and 1350 give
        // single, fast, single, since 1350 minus 1000 is 350.
        if ((currentTime - mLastClickTime) > timeInterval) {
            //单击事件
            onSingleClick(v);
            mLastClickTime = currentTime;
        } else {
            //快速点击事件
            onFastClick(v);
        }
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void creatLoadDialog(String text, int eventId) {
        creatLoadDialog(text, eventId, 0);
    }

    public void creatLoadDialog(String text, int eventId, int maxTime) {
        creatLoadDialog(text, eventId, maxTime, false);
    }

    public void creatLoadDialog(String text, int eventId, boolean canCancle) {
        creatLoadDialog(text, eventId, 0, canCancle);
    }

    /**
     * One loading dialog is reused. Its text, event id and cancel flag are updated even while it
     * shows; the countdown (maxTime seconds, 0 for none) is set only when it is shown.
     */
    public void creatLoadDialog(String text, int eventId, int maxTime, boolean canCancle) {
        // Created once and kept for the activity's life, so every caller updates the same dialog.
        if (loadingDlogFragment == null) {
            loadingDlogFragment = new LoadingDialogFragment();
        }
        loadingDlogFragment.setText(text, eventId);
        loadingDlogFragment.setFlag(canCancle);
        // Also checks the manager under the tag, so a second copy is not added while one is
        // already registered there.
        if (!FragmentCheckUtil.dialogFragmentIsShow(loadingDlogFragment)
                && mFragmentManager.findFragmentByTag("LoadingDialogFragment") == null) {
            loadingDlogFragment.setCountdown(maxTime);
            try {
                // showNow commits at once, so the dialog is in the manager under the tag before
                // this method returns.
                loadingDlogFragment.showNow(mFragmentManager, "LoadingDialogFragment");
            } catch (IllegalStateException e) {
                // the state is saved: the dialog cannot be shown now
            }
        }
    }

    public void cancleLoadDialog() {
        if (loadingDlogFragment != null && FragmentCheckUtil.dialogFragmentIsShow(loadingDlogFragment)) {
            loadingDlogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Closes the dialog only when it was opened for this event id.
     */
    public void cancleLoadDialog(int eventId) {
        if (loadingDlogFragment != null && FragmentCheckUtil.dialogFragmentIsShow(loadingDlogFragment)
                && eventId == loadingDlogFragment.getEventTag()) {
            loadingDlogFragment.dismissAllowingStateLoss();
        }
    }

    public void cancleLoadDialogNoCheckIsShow(int eventId) {
        // Unlike cancleLoadDialog(int), this dismisses whenever the event id matches, whether or
        // not dialogFragmentIsShow reports the dialog as shown.
        if (loadingDlogFragment != null && eventId == loadingDlogFragment.getEventTag()) {
            loadingDlogFragment.dismissAllowingStateLoss();
        }
    }
}
