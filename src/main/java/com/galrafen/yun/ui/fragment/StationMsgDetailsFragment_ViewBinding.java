/*
 * Puts the six views of a message details screen into the fields of a StationMsgDetailsFragment,
 * and sets those fields back to null on unbind. A binding can be cleared only once, because a
 * second unbind throws.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class StationMsgDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, so a repeated unbind is
   * detected and the binding no longer holds the fragment.
   */
  private StationMsgDetailsFragment target;

  @UiThread
  public StationMsgDetailsFragment_ViewBinding(StationMsgDetailsFragment target, View source) {
    this.target = target;

    // Each typed lookup throws an exception that names the field if source lacks the id or the
    // view has another type. The root and root2 lookups below check only that the view exists.
    target.mMsgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mMsgTitle'", TextView.class);
    target.mMsgTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mMsgTime'", TextView.class);
    target.mMsgContext = Utils.findRequiredViewAsType(source, R.id.context, "field 'mMsgContext'", TextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.root2 = Utils.findRequiredView(source, R.id.root2, "field 'root2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so its view fields can still be
    // cleared afterwards.
    StationMsgDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgTitle = null;
    target.mMsgTime = null;
    target.mMsgContext = null;
    target.mClose = null;
    target.root = null;
    target.root2 = null;
  }
}
