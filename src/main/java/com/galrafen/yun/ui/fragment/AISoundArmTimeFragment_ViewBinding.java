/*
 * Connects an AISoundArmTimeFragment to the views of an inflated layout, and later releases them.
 * The constructor looks up each view by its resource id inside the given root view and writes it
 * straight into a field of the fragment. unbind then nulls those same fields and drops the stored
 * fragment. The calls must pair up: one construction per root view, then a single unbind, because
 * a second unbind throws IllegalStateException.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

/**
 * Implementing Unbinder lets a caller hold this object and release the bindings without knowing
 * the fragment type. Because this separate class assigns the fragment's fields directly, those
 * fields cannot be private.
 */
public class AISoundArmTimeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; setting it to null is what marks the
   * bindings as cleared.
   */
  private AISoundArmTimeFragment target;

  /**
   * All lookups run eagerly, so a layout mismatch surfaces here rather than at first use.
   * findRequiredViewAsType searches the view tree of source for the id and throws
   * IllegalStateException when the view is absent or of an incompatible class; the quoted field
   * string goes into that error's message. Every lookup is required, so the layout behind source
   * must hold all 46 ids below. Otherwise binding stops at the first missing one, earlier fields
   * stay assigned, and later ones stay unset.
   */
  @UiThread
  public AISoundArmTimeFragment_ViewBinding(AISoundArmTimeFragment target, View source) {
    // Stored first so unbind can reach the fragment later. If a lookup below throws, the
    // constructor never returns this object, so no unbind can follow.
    this.target = target;

    // Back is bound as an ImageView and save as a TextView, so the layout must declare these ids
    // with compatible view classes.
    target.theirtimeBack = Utils.findRequiredViewAsType(source, R.id.theirtime_back, "field 'theirtimeBack'", ImageView.class);
    target.theirtimeSave = Utils.findRequiredViewAsType(source, R.id.theirtime_save, "field 'theirtimeSave'", TextView.class);
    target.mWeekTextView = Utils.findRequiredViewAsType(source, R.id.theirtime_weekday, "field 'mWeekTextView'", TextView.class);
    target.theirtimeWeekLy = Utils.findRequiredViewAsType(source, R.id.theirtime_week_ly, "field 'theirtimeWeekLy'", LinearLayout.class);
    // From here the ids repeat in eight groups numbered 0 to 7. Each group binds a start TextView,
    // a LinearLayout named lyN0, a stop TextView, a LinearLayout named lyN1, and the enclosing
    // lyN. Adding a group needs matching ids in the layout, fields in the fragment, and lines in
    // unbind.
    target.theirtimeStart0 = Utils.findRequiredViewAsType(source, R.id.theirtime_start0, "field 'theirtimeStart0'", TextView.class);
    target.theirtimeLy00 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly00, "field 'theirtimeLy00'", LinearLayout.class);
    target.theirtimeStop0 = Utils.findRequiredViewAsType(source, R.id.theirtime_stop0, "field 'theirtimeStop0'", TextView.class);
    target.theirtimeLy01 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly01, "field 'theirtimeLy01'", LinearLayout.class);
    target.theirtimeLy0 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly0, "field 'theirtimeLy0'", LinearLayout.class);
    target.theirtimeStart1 = Utils.findRequiredViewAsType(source, R.id.theirtime_start1, "field 'theirtimeStart1'", TextView.class);
    target.theirtimeLy10 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly10, "field 'theirtimeLy10'", LinearLayout.class);
    target.theirtimeStop1 = Utils.findRequiredViewAsType(source, R.id.theirtime_stop1, "field 'theirtimeStop1'", TextView.class);
    target.theirtimeLy11 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly11, "field 'theirtimeLy11'", LinearLayout.class);
    target.theirtimeLy1 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly1, "field 'theirtimeLy1'", LinearLayout.class);
    target.theirtimeStart2 = Utils.findRequiredViewAsType(source, R.id.theirtime_start2, "field 'theirtimeStart2'", TextView.class);
    target.theirtimeLy20 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly20, "field 'theirtimeLy20'", LinearLayout.class);
    target.theirtimeStop2 = Utils.findRequiredViewAsType(source, R.id.theirtime_stop2, "field 'theirtimeStop2'", TextView.class);
    target.theirtimeLy21 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly21, "field 'theirtimeLy21'", LinearLayout.class);
    target.theirtimeLy2 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly2, "field 'theirtimeLy2'", LinearLayout.class);
    target.theirtimeStart3 = Utils.findRequiredViewAsType(source, R.id.theirtime_start3, "field 'theirtimeStart3'", TextView.class);
    target.theirtimeLy30 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly30, "field 'theirtimeLy30'", LinearLayout.class);
    target.theirtimeStop3 = Utils.findRequiredViewAsType(source, R.id.theirtime_stop3, "field 'theirtimeStop3'", TextView.class);
    target.theirtimeLy31 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly31, "field 'theirtimeLy31'", LinearLayout.class);
    target.theirtimeLy3 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly3, "field 'theirtimeLy3'", LinearLayout.class);
    target.theirtimeStart4 = Utils.findRequiredViewAsType(source, R.id.theirtime_start4, "field 'theirtimeStart4'", TextView.class);
    target.theirtimeLy40 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly40, "field 'theirtimeLy40'", LinearLayout.class);
    target.theirtimeStop4 = Utils.findRequiredViewAsType(source, R.id.theirtime_stop4, "field 'theirtimeStop4'", TextView.class);
    target.theirtimeLy41 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly41, "field 'theirtimeLy41'", LinearLayout.class);
    target.theirtimeLy4 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly4, "field 'theirtimeLy4'", LinearLayout.class);
    target.theirtimeStart5 = Utils.findRequiredViewAsType(source, R.id.theirtime_start5, "field 'theirtimeStart5'", TextView.class);
    target.theirtimeLy50 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly50, "field 'theirtimeLy50'", LinearLayout.class);
    target.theirtimeStop5 = Utils.findRequiredViewAsType(source, R.id.theirtime_stop5, "field 'theirtimeStop5'", TextView.class);
    target.theirtimeLy51 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly51, "field 'theirtimeLy51'", LinearLayout.class);
    target.theirtimeLy5 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly5, "field 'theirtimeLy5'", LinearLayout.class);
    target.theirtimeStart6 = Utils.findRequiredViewAsType(source, R.id.theirtime_start6, "field 'theirtimeStart6'", TextView.class);
    target.theirtimeLy60 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly60, "field 'theirtimeLy60'", LinearLayout.class);
    target.theirtimeStop6 = Utils.findRequiredViewAsType(source, R.id.theirtime_stop6, "field 'theirtimeStop6'", TextView.class);
    target.theirtimeLy61 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly61, "field 'theirtimeLy61'", LinearLayout.class);
    target.theirtimeLy6 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly6, "field 'theirtimeLy6'", LinearLayout.class);
    target.theirtimeStart7 = Utils.findRequiredViewAsType(source, R.id.theirtime_start7, "field 'theirtimeStart7'", TextView.class);
    target.theirtimeLy70 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly70, "field 'theirtimeLy70'", LinearLayout.class);
    target.theirtimeStop7 = Utils.findRequiredViewAsType(source, R.id.theirtime_stop7, "field 'theirtimeStop7'", TextView.class);
    target.theirtimeLy71 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly71, "field 'theirtimeLy71'", LinearLayout.class);
    target.theirtimeLy7 = Utils.findRequiredViewAsType(source, R.id.theirtime_ly7, "field 'theirtimeLy7'", LinearLayout.class);
    // Subtract and add are bound as RelativeLayouts, not buttons. No click listeners are attached
    // anywhere in this binding.
    target.theirtimeSubtract = Utils.findRequiredViewAsType(source, R.id.theirtime_subtract, "field 'theirtimeSubtract'", RelativeLayout.class);
    target.theirtimeAdd = Utils.findRequiredViewAsType(source, R.id.theirtime_add, "field 'theirtimeAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AISoundArmTimeFragment target = this.target;
    // A null target means unbind already ran. A repeat call therefore fails here with a clear
    // message, instead of with a NullPointerException on the first field assignment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released while the fragment is still
    // kept in the local variable for the assignments below.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to the binding must also be
    // added to this list, or its view stays referenced by the fragment after unbind.
    target.theirtimeBack = null;
    target.theirtimeSave = null;
    target.mWeekTextView = null;
    target.theirtimeWeekLy = null;
    target.theirtimeStart0 = null;
    target.theirtimeLy00 = null;
    target.theirtimeStop0 = null;
    target.theirtimeLy01 = null;
    target.theirtimeLy0 = null;
    target.theirtimeStart1 = null;
    target.theirtimeLy10 = null;
    target.theirtimeStop1 = null;
    target.theirtimeLy11 = null;
    target.theirtimeLy1 = null;
    target.theirtimeStart2 = null;
    target.theirtimeLy20 = null;
    target.theirtimeStop2 = null;
    target.theirtimeLy21 = null;
    target.theirtimeLy2 = null;
    target.theirtimeStart3 = null;
    target.theirtimeLy30 = null;
    target.theirtimeStop3 = null;
    target.theirtimeLy31 = null;
    target.theirtimeLy3 = null;
    target.theirtimeStart4 = null;
    target.theirtimeLy40 = null;
    target.theirtimeStop4 = null;
    target.theirtimeLy41 = null;
    target.theirtimeLy4 = null;
    target.theirtimeStart5 = null;
    target.theirtimeLy50 = null;
    target.theirtimeStop5 = null;
    target.theirtimeLy51 = null;
    target.theirtimeLy5 = null;
    target.theirtimeStart6 = null;
    target.theirtimeLy60 = null;
    target.theirtimeStop6 = null;
    target.theirtimeLy61 = null;
    target.theirtimeLy6 = null;
    target.theirtimeStart7 = null;
    target.theirtimeLy70 = null;
    target.theirtimeStop7 = null;
    target.theirtimeLy71 = null;
    target.theirtimeLy7 = null;
    target.theirtimeSubtract = null;
    target.theirtimeAdd = null;
  }
}
