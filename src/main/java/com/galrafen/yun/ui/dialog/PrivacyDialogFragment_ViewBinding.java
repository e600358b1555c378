/*
 * Binds the privacy dialog's title, confirm, cancel, notice and link text views to the fragment's
 * fields, and nulls them on unbind. All five ids are required TextViews, so a layout that drops
 * any of them, privacy_dialog_to included, fails during binding with that field's quoted name.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class PrivacyDialogFragment_ViewBinding implements Unbinder {
  private PrivacyDialogFragment target;

  @UiThread
  public PrivacyDialogFragment_ViewBinding(PrivacyDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.privacyDialogSure = Utils.findRequiredViewAsType(source, R.id.privacy_dialog_sure, "field 'privacyDialogSure'", TextView.class);
    target.mTvDialogCancel = Utils.findRequiredViewAsType(source, R.id.privacy_dialog_cancel, "field 'mTvDialogCancel'", TextView.class);
    target.privacyDialogLog = Utils.findRequiredViewAsType(source, R.id.privacy_dialog_log, "field 'privacyDialogLog'", TextView.class);
    target.privacyDialogTo = Utils.findRequiredViewAsType(source, R.id.privacy_dialog_to, "field 'privacyDialogTo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyDialogFragment target = this.target;
    // A null target means the bindings were already cleared. Nulling it before the fields keeps
    // unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.privacyDialogSure = null;
    target.mTvDialogCancel = null;
    target.privacyDialogLog = null;
    target.privacyDialogTo = null;
  }
}
