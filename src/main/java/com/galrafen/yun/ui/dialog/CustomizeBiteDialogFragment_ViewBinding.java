/*
 * Attaches seven views from an inflated layout to fields of CustomizeBiteDialogFragment, and later
 * releases them. The constructor finds each view by resource id and expected class through
 * ButterKnife's Utils, which fails at bind time if a required view is missing or has another type.
 * unbind sets the same seven fields back to null, so the fragment no longer holds those views
 * after release.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class CustomizeBiteDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  private CustomizeBiteDialogFragment target;

  @UiThread
  public CustomizeBiteDialogFragment_ViewBinding(CustomizeBiteDialogFragment target,
      View source) {
    this.target = target;

    target.deviceNameEditCancle = Utils.findRequiredViewAsType(source, R.id.device_name_edit_cancle, "field 'deviceNameEditCancle'", TextView.class);
    target.deviceNameEditSure = Utils.findRequiredViewAsType(source, R.id.device_name_edit_sure, "field 'deviceNameEditSure'", TextView.class);
    target.deviceNameText = Utils.findRequiredViewAsType(source, R.id.device_name_text, "field 'deviceNameText'", TextView.class);
    target.deviceNameEditEditName = Utils.findRequiredViewAsType(source, R.id.device_name_edit_edit_name, "field 'deviceNameEditEditName'", EditText.class);
    target.deviceNameEditClear = Utils.findRequiredViewAsType(source, R.id.device_name_edit_clear, "field 'deviceNameEditClear'", ImageView.class);
    target.deviceNameSelectIcon = Utils.findRequiredViewAsType(source, R.id.device_name_select_icon, "field 'deviceNameSelectIcon'", ImageView.class);
    target.deviceNameSelectTv = Utils.findRequiredViewAsType(source, R.id.device_name_select_tv, "field 'deviceNameSelectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizeBiteDialogFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceNameEditCancle = null;
    target.deviceNameEditSure = null;
    target.deviceNameText = null;
    target.deviceNameEditEditName = null;
    target.deviceNameEditClear = null;
    target.deviceNameSelectIcon = null;
    target.deviceNameSelectTv = null;
  }
}
