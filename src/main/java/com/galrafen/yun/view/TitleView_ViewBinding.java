/*
 * Connects a TitleView's fields to the child views of a layout by id. The constructor looks up
 * each view under source and assigns it to the matching field, and unbind sets those same fields
 * back to null. The one-argument constructor searches the TitleView itself, so its views must
 * already be inflated under it.
 */
package com.galrafen.yun.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class TitleView_ViewBinding implements Unbinder {
  private TitleView target;

  @UiThread
  public TitleView_ViewBinding(TitleView target) {
    this(target, target);
  }

  @UiThread
  public TitleView_ViewBinding(TitleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.titleLeftIm = Utils.findRequiredViewAsType(source, R.id.title_left_im, "field 'titleLeftIm'", ImageView.class);
    target.titleRightIm = Utils.findRequiredViewAsType(source, R.id.title_right_im, "field 'titleRightIm'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.titleEtLy = Utils.findRequiredViewAsType(source, R.id.title_et_ly, "field 'titleEtLy'", ConstraintLayout.class);
    target.titleLy = Utils.findRequiredViewAsType(source, R.id.title_ly, "field 'titleLy'", ConstraintLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleView target = this.target;
    // A second call to unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIm = null;
    target.titleRightIm = null;
    target.titleTv = null;
    target.titleRightTv = null;
    target.titleEt = null;
    target.titleEtLy = null;
    target.titleLy = null;
    target.back = null;
  }
}
