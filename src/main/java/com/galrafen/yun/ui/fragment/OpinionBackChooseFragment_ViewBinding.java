/*
 * Connects OpinionBackChooseFragment's view fields to the views of its inflated layout and later
 * disconnects them. The constructor looks up four IDs in the given root view and stores each typed
 * view in its field; unbind clears the target reference first, throwing if it is already gone, and
 * then sets those four fields to null.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class OpinionBackChooseFragment_ViewBinding implements Unbinder {
  private OpinionBackChooseFragment target;

  @UiThread
  public OpinionBackChooseFragment_ViewBinding(OpinionBackChooseFragment target, View source) {
    this.target = target;

    // A missing ID or wrong view type makes findRequiredViewAsType throw, naming the quoted field
    // in the message.
    target.fragmentFeedbackChooseLayoutFeed = Utils.findRequiredViewAsType(source, R.id.fragment_feedback_choose_layout_feed, "field 'fragmentFeedbackChooseLayoutFeed'", TextView.class);
    target.fragmentFeedbackChooseLayoutQq = Utils.findRequiredViewAsType(source, R.id.fragment_feedback_choose_layout_qq, "field 'fragmentFeedbackChooseLayoutQq'", TextView.class);
    target.fragmentFeedbackChooseLayoutCl = Utils.findRequiredViewAsType(source, R.id.fragment_feedback_choose_layout_cl, "field 'fragmentFeedbackChooseLayoutCl'", ConstraintLayout.class);
    target.fragmentFeedbackChooseLayoutRoot = Utils.findRequiredViewAsType(source, R.id.fragment_feedback_choose_layout_root, "field 'fragmentFeedbackChooseLayoutRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionBackChooseFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's listeners must not read these fields.
    target.fragmentFeedbackChooseLayoutFeed = null;
    target.fragmentFeedbackChooseLayoutQq = null;
    target.fragmentFeedbackChooseLayoutCl = null;
    target.fragmentFeedbackChooseLayoutRoot = null;
  }
}
