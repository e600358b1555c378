/*
 * Binds WifiModifyFragment's views. The constructor fills the fragment's title, list and
 * swipe-refresh fields from the inflated layout, and unbind nulls them and drops the fragment
 * reference, so a second call throws.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class WifiModifyFragment_ViewBinding implements Unbinder {
    private WifiModifyFragment target;

    @UiThread
    public WifiModifyFragment_ViewBinding(WifiModifyFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw, so binding fails at
        // once instead of leaving a field null.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.wifi_change_title, "field 'mTitleView'", TitleView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.wifi_change_lv, "field 'mListView'", ListView.class);
        target.mSl = Utils.findRequiredViewAsType(source, R.id.wifi_change_sw, "field 'mSl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiModifyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.mListView = null;
        target.mSl = null;
    }
}
