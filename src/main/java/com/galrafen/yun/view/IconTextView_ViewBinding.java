/*
 * The single-argument constructor uses the target itself as the view to search. unbind can run
 * only once, because it clears target first and throws on a second call.
 */
package com.galrafen.yun.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

/**
 * Binds IconTextView's text and icon to the views of its inflated layout and clears them again on
 * unbind.
 */
public class IconTextView_ViewBinding implements Unbinder {
  private IconTextView target;

  @UiThread
  public IconTextView_ViewBinding(IconTextView target) {
    this(target, target);
  }

  @UiThread
  public IconTextView_ViewBinding(IconTextView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.icon = null;
  }
}
