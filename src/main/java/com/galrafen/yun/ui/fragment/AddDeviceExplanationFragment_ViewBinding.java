/*
 * Attaches the explanation fragment's title bar and text view from its inflated layout, and
 * detaches them in unbind(), which may be called only once.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class AddDeviceExplanationFragment_ViewBinding implements Unbinder {
  private AddDeviceExplanationFragment target;

  @UiThread
  public AddDeviceExplanationFragment_ViewBinding(AddDeviceExplanationFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or resolves to a view of another class.
    target.adddeviceexplainLayoutTitle = Utils.findRequiredViewAsType(source, R.id.adddeviceexplain_layout_title, "field 'adddeviceexplainLayoutTitle'", TitleView.class);
    target.adddeviceexplainLayoutExplain = Utils.findRequiredViewAsType(source, R.id.adddeviceexplain_layout_explain, "field 'adddeviceexplainLayoutExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceExplanationFragment target = this.target;
    // A null target means unbind() already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adddeviceexplainLayoutTitle = null;
    target.adddeviceexplainLayoutExplain = null;
  }
}
