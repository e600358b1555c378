/*
 * Wires the shop page's views into a FeiXunKeMallFragment's fields and later clears them. The
 * constructor finds the progress bar, the ConstraintLayout root, the WebView and the title bar's
 * three images and text by id and casts each to its field type. unbind nulls all seven fields and
 * forgets the target, so it works once per binding.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class FeiXunKeMallFragment_ViewBinding implements Unbinder {
  private FeiXunKeMallFragment target;

  /**
   * Each lookup fails on a missing id or a wrong view type, naming the field in the message, so
   * the layout must hold all seven ids.
   */
  @UiThread
  public FeiXunKeMallFragment_ViewBinding(FeiXunKeMallFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.positionLayoutRoot = Utils.findRequiredViewAsType(source, R.id.position_layout_root, "field 'positionLayoutRoot'", ConstraintLayout.class);
    target.showWebLayoutWeb = Utils.findRequiredViewAsType(source, R.id.position_layout_webView, "field 'showWebLayoutWeb'", WebView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.title_left_im, "field 'left'", ImageView.class);
    target.left2 = Utils.findRequiredViewAsType(source, R.id.title_left_im2, "field 'left2'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.title_right_im, "field 'right'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeiXunKeMallFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.positionLayoutRoot = null;
    target.showWebLayoutWeb = null;
    target.left = null;
    target.left2 = null;
    target.right = null;
    target.tv = null;
  }
}
