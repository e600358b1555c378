/*
 * Fills the picture chooser's cancel, camera and album text views from the inflated layout and
 * nulls them on unbind. Each id is required, so a layout without one, or with a non-TextView under
 * it, fails at construction.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class PicSelectionFragment_ViewBinding implements Unbinder {
  private PicSelectionFragment target;

  @UiThread
  public PicSelectionFragment_ViewBinding(PicSelectionFragment target, View source) {
    this.target = target;

    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.takePicture = Utils.findRequiredViewAsType(source, R.id.take_picture, "field 'takePicture'", TextView.class);
    target.photoAlbum = Utils.findRequiredViewAsType(source, R.id.photo_album, "field 'photoAlbum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicSelectionFragment target = this.target;
    // Clearing the target first means a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
    target.takePicture = null;
    target.photoAlbum = null;
  }
}
