/*
 * Connects the preset-naming dialog's title, cancel and confirm text views, snapshot image, name
 * field and clear icon to the fragment's fields in one pass on the UI thread. Each lookup is
 * required and typed, so the layout must contain all six ids with matching view classes, or
 * binding stops with the quoted field name. unbind nulls all six so the fragment keeps no
 * reference to a destroyed view.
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

public class PresetDialogFragment_ViewBinding implements Unbinder {
  private PresetDialogFragment target;

  @UiThread
  public PresetDialogFragment_ViewBinding(PresetDialogFragment target, View source) {
    this.target = target;

    target.presetPorintLayoutTitle = Utils.findRequiredViewAsType(source, R.id.preset_porint_layout_title, "field 'presetPorintLayoutTitle'", TextView.class);
    target.presetPorintLayoutCancle = Utils.findRequiredViewAsType(source, R.id.preset_porint_layout_cancle, "field 'presetPorintLayoutCancle'", TextView.class);
    target.presetPorintLayoutSure = Utils.findRequiredViewAsType(source, R.id.preset_porint_layout_sure, "field 'presetPorintLayoutSure'", TextView.class);
    target.presetPorintLayoutIm = Utils.findRequiredViewAsType(source, R.id.preset_porint_layout_im, "field 'presetPorintLayoutIm'", ImageView.class);
    // The edit field id and the clear-icon id differ only in suffix: the EditText goes to
    // presetPorintLayoutEdit and the ImageView to presetPorintLayoutClear.
    target.presetPorintLayoutEdit = Utils.findRequiredViewAsType(source, R.id.preset_porint_layout_edit_et, "field 'presetPorintLayoutEdit'", EditText.class);
    target.presetPorintLayoutClear = Utils.findRequiredViewAsType(source, R.id.preset_porint_layout_edit_iv, "field 'presetPorintLayoutClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.presetPorintLayoutTitle = null;
    target.presetPorintLayoutCancle = null;
    target.presetPorintLayoutSure = null;
    target.presetPorintLayoutIm = null;
    target.presetPorintLayoutEdit = null;
    target.presetPorintLayoutClear = null;
  }
}
