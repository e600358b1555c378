/*
 * ButterKnife binder that injects SystemMsgFragment's title, confirm and message TextViews by id,
 * and clears them on unbind. A missing view or one of the wrong type throws during construction,
 * naming the field.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class SystemMsgFragment_ViewBinding implements Unbinder {
  private SystemMsgFragment target;

  @UiThread
  public SystemMsgFragment_ViewBinding(SystemMsgFragment target, View source) {
    this.target = target;

    // Ids map to fields by name: title to mTitle, sure to mSure, context to mContext.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", TextView.class);
    target.mContext = Utils.findRequiredViewAsType(source, R.id.context, "field 'mContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgFragment target = this.target;
    // A second unbind throws, because the first one clears target before it nulls the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSure = null;
    target.mContext = null;
  }
}
