/*
 * Butter Knife binding for VoiceDialogFragment: the constructor finds the required ListView by id
 * in the given view and stores it in the fragment's field, and unbind clears that field once.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class VoiceDialogFragment_ViewBinding implements Unbinder {
  private VoiceDialogFragment target;

  @UiThread
  public VoiceDialogFragment_ViewBinding(VoiceDialogFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.dialog_voice_alarm_lv, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceDialogFragment target = this.target;
    // A second unbind fails fast, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
