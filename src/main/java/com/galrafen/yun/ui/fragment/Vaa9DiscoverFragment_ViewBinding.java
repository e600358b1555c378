/*
 * Connects Vaa9DiscoverFragment to its layout. The constructor finds the progress bar, root
 * layout, WebView, three title buttons and title text under source by id, checks each one's class
 * and stores it in the fragment; unbind clears them.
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

public class Vaa9DiscoverFragment_ViewBinding implements Unbinder {
  private Vaa9DiscoverFragment target;

  /**
   * findRequiredViewAsType throws, naming the field in its message, if any id is missing from
   * source or is bound to a view of another class.
   */
  @UiThread
  public Vaa9DiscoverFragment_ViewBinding(Vaa9DiscoverFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.positionLayoutRoot = Utils.findRequiredViewAsType(source, R.id.position_layout_root, "field 'positionLayoutRoot'", ConstraintLayout.class);
    target.showWebLayoutWeb = Utils.findRequiredViewAsType(source, R.id.position_layout_webView, "field 'showWebLayoutWeb'", WebView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.title_left_im, "field 'left'", ImageView.class);
    target.left2 = Utils.findRequiredViewAsType(source, R.id.title_left_im2, "field 'left2'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.title_right_im, "field 'right'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Vaa9DiscoverFragment target = this.target;
    // Because target is nulled before the fields, a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.positionLayoutRoot = null;
    target.showWebLayoutWeb = null;
    target.left = null;
    target.left2 = null;
    target.right = null;
    target.mTitle = null;
  }
}
