/*
 * Binds WifiDeviceRegionSetFragment's views. The constructor finds the title, clear, complete and
 * play views in the inflated layout and stores them in the fragment's fields, and unbind sets
 * those fields back to null.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.PlayLayout2;
import com.galrafen.yun.view.TitleView;

public class WifiDeviceRegionSetFragment_ViewBinding implements Unbinder {
    private WifiDeviceRegionSetFragment target;

    @UiThread
    public WifiDeviceRegionSetFragment_ViewBinding(WifiDeviceRegionSetFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all four views.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
        target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
        target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", PlayLayout2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiDeviceRegionSetFragment target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.clear = null;
        target.complete = null;
        target.play = null;
    }
}
