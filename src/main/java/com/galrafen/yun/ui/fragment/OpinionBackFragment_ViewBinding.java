/*
 * Butter Knife binder that looks up the feedback screen's four views by id in the inflated layout
 * and assigns them to the fragment's fields, then nulls those fields again on unbind.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class OpinionBackFragment_ViewBinding implements Unbinder {
  private OpinionBackFragment target;

  @UiThread
  public OpinionBackFragment_ViewBinding(OpinionBackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not present under source or the view is not of
    // the given class. The quoted text names the field in that error.
    target.feedbackLayoutTitle = Utils.findRequiredViewAsType(source, R.id.feedback_layout_title, "field 'feedbackLayoutTitle'", TitleView.class);
    target.feedbackLayoutContactEt = Utils.findRequiredViewAsType(source, R.id.feedback_layout_contact_et, "field 'feedbackLayoutContactEt'", EditText.class);
    target.feedbackLayoutInfoEt = Utils.findRequiredViewAsType(source, R.id.feedback_layout_info_et, "field 'feedbackLayoutInfoEt'", EditText.class);
    target.feedbackLayoutInfoCount = Utils.findRequiredViewAsType(source, R.id.feedback_layout_info_count, "field 'feedbackLayoutInfoCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionBackFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so using them after unbind
    // throws NullPointerException.
    target.feedbackLayoutTitle = null;
    target.feedbackLayoutContactEt = null;
    target.feedbackLayoutInfoEt = null;
    target.feedbackLayoutInfoCount = null;
  }
}
