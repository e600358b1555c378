/*
 * Butter Knife binder for the personal centre screen that assigns the eight view fields from the
 * inflated layout by id and clears them on unbind. The fragment's click setup in initCreat relies
 * on every one of these fields being set first.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  private PersonalCenterFragment target;

  @UiThread
  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has a different class, so a
    // layout without one of these eight ids fails at bind time rather than later with a null
    // field.
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
    target.exit_fl = Utils.findRequiredViewAsType(source, R.id.exit_fl, "field 'exit_fl'", ConstraintLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.bind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'bind'", ConstraintLayout.class);
    target.myLayoutRv = Utils.findRequiredViewAsType(source, R.id.my_layout_rv, "field 'myLayoutRv'", RecyclerView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any handler that touches these fields, such as handleMessage updating the name
    // or bind row, would throw NullPointerException.
    target.exit = null;
    target.edit = null;
    target.exit_fl = null;
    target.userIcon = null;
    target.userName = null;
    target.bind = null;
    target.myLayoutRv = null;
    target.userInfo = null;
  }
}
