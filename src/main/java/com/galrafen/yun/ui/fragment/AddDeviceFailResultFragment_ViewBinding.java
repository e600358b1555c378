/*
 * Attaches the failure-result fragment's five views by resource id: the title bar, the error
 * message and code texts, and the account row with its text. It detaches them again in unbind().
 * Lookup happens once, in the constructor on the UI thread, and unbind() may run only once per
 * binding.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class AddDeviceFailResultFragment_ViewBinding implements Unbinder {
  private AddDeviceFailResultFragment target;

  @UiThread
  public AddDeviceFailResultFragment_ViewBinding(AddDeviceFailResultFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has a
    // different class.
    target.adddeviceFailLayoutTitle = Utils.findRequiredViewAsType(source, R.id.adddevice_fail_layout_title, "field 'adddeviceFailLayoutTitle'", TitleView.class);
    target.adddeviceFailLayoutErrorMsg = Utils.findRequiredViewAsType(source, R.id.adddevice_fail_layout_error_msg, "field 'adddeviceFailLayoutErrorMsg'", TextView.class);
    target.adddeviceFailLayoutErrorCode = Utils.findRequiredViewAsType(source, R.id.adddevice_fail_layout_error_code, "field 'adddeviceFailLayoutErrorCode'", TextView.class);
    target.addDeviceFailLayoutBindUserAccount = Utils.findRequiredViewAsType(source, R.id.adddevice_fail_layout_bind_user_account, "field 'addDeviceFailLayoutBindUserAccount'", LinearLayout.class);
    target.addDeviceFailBindUserAccount = Utils.findRequiredViewAsType(source, R.id.adddevice_fail_bind_user_account, "field 'addDeviceFailBindUserAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceFailResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes any later unbind() fail the check above rather than
    // clear the fields again.
    this.target = null;

    target.adddeviceFailLayoutTitle = null;
    target.adddeviceFailLayoutErrorMsg = null;
    target.adddeviceFailLayoutErrorCode = null;
    target.addDeviceFailLayoutBindUserAccount = null;
    target.addDeviceFailBindUserAccount = null;
  }
}
