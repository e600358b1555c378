/*
 * Connects Vaa9LocationFragment to its layout. The constructor finds the progress bar, root
 * layout, WebView and the three title buttons under source by id, checks their classes and assigns
 * the fragment fields; unbind nulls them.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class Vaa9LocationFragment_ViewBinding implements Unbinder {
  private Vaa9LocationFragment target;

  /**
   * Each findRequiredViewAsType call throws if its id is missing from source or the view has
   * another class, so the layout must contain all six.
   */
  @UiThread
  public Vaa9LocationFragment_ViewBinding(Vaa9LocationFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.positionLayoutRoot = Utils.findRequiredViewAsType(source, R.id.position_layout_root, "field 'positionLayoutRoot'", ConstraintLayout.class);
    target.showWebLayoutWeb = Utils.findRequiredViewAsType(source, R.id.position_layout_webView, "field 'showWebLayoutWeb'", WebView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.title_left_im, "field 'left'", ImageView.class);
    target.left2 = Utils.findRequiredViewAsType(source, R.id.title_left_im2, "field 'left2'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.title_right_im, "field 'right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Vaa9LocationFragment target = this.target;
    // Target is cleared first, so any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.positionLayoutRoot = null;
    target.showWebLayoutWeb = null;
    target.left = null;
    target.left2 = null;
    target.right = null;
  }
}
