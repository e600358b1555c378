/*
 * Binds LocalConfigFragment's title bar and RecyclerView fields from the inflated view and clears
 * them in unbind. The constructor must run before initCreat uses the fields. unbind may run only
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class LocalConfigFragment_ViewBinding implements Unbinder {
  private LocalConfigFragment target;

  @UiThread
  public LocalConfigFragment_ViewBinding(LocalConfigFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
    // and its message quotes the field name.
    target.localSetLayoutTitle = Utils.findRequiredViewAsType(source, R.id.local_set_layout_title, "field 'localSetLayoutTitle'", TitleView.class);
    target.localSetLayoutRl = Utils.findRequiredViewAsType(source, R.id.local_set_layout_rl, "field 'localSetLayoutRl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalConfigFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localSetLayoutTitle = null;
    target.localSetLayoutRl = null;
  }
}
