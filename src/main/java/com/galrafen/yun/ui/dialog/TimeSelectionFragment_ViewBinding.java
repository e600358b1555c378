/*
 * Ties TimeSelectionFragment to its layout. The constructor looks up five wheel pickers, the root
 * layout and the confirm and cancel text views in the given root view and writes them into the
 * fragment's fields. unbind sets those fields back to null. The constructor must run before the
 * fragment touches any of these views, and unbind may run only once per binding.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.wheelpicker.WheelPicker;
import com.galrafen.yun.R;

public class TimeSelectionFragment_ViewBinding implements Unbinder {
  private TimeSelectionFragment target;

  @UiThread
  public TimeSelectionFragment_ViewBinding(TimeSelectionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and names the field in the message. A layout missing any of the eight views therefore fails
    // here at bind time rather than later.
    target.timeChooseLayoutMonth = Utils.findRequiredViewAsType(source, R.id.time_choose_layout_month, "field 'timeChooseLayoutMonth'", WheelPicker.class);
    target.timeChooseLayoutWeek = Utils.findRequiredViewAsType(source, R.id.time_choose_layout_week, "field 'timeChooseLayoutWeek'", WheelPicker.class);
    target.timeChooseLayoutDay = Utils.findRequiredViewAsType(source, R.id.time_choose_layout_day, "field 'timeChooseLayoutDay'", WheelPicker.class);
    target.timeChooseLayoutHour = Utils.findRequiredViewAsType(source, R.id.time_choose_layout_hour, "field 'timeChooseLayoutHour'", WheelPicker.class);
    target.timeChooseLayoutMinute = Utils.findRequiredViewAsType(source, R.id.time_choose_layout_minute, "field 'timeChooseLayoutMinute'", WheelPicker.class);
    target.timeChooseLayoutRoot = Utils.findRequiredViewAsType(source, R.id.time_choose_layout_root, "field 'timeChooseLayoutRoot'", ConstraintLayout.class);
    target.timeChooseLayoutSure = Utils.findRequiredViewAsType(source, R.id.time_choose_layout_sure, "field 'timeChooseLayoutSure'", TextView.class);
    target.timeChooseLayoutCancel = Utils.findRequiredViewAsType(source, R.id.time_choose_layout_cancel, "field 'timeChooseLayoutCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSelectionFragment target = this.target;
    // Because target is cleared just below, a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeChooseLayoutMonth = null;
    target.timeChooseLayoutWeek = null;
    target.timeChooseLayoutDay = null;
    target.timeChooseLayoutHour = null;
    target.timeChooseLayoutMinute = null;
    target.timeChooseLayoutRoot = null;
    target.timeChooseLayoutSure = null;
    target.timeChooseLayoutCancel = null;
  }
}
