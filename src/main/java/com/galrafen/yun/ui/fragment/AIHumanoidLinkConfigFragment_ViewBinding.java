/*
 * Binds the views of the humanoid link config screen into the fragment's fields, then clears them
 * again. The constructor looks up eighteen views in the given source view by resource id and
 * assigns each one to its target field. unbind() nulls those same fields and drops the target, so
 * it can run only once per binding.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class AIHumanoidLinkConfigFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled by unbind(),
   * which treats null as the already-unbound marker.
   */
  private AIHumanoidLinkConfigFragment target;

  @UiThread
  public AIHumanoidLinkConfigFragment_ViewBinding(AIHumanoidLinkConfigFragment target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException, naming the quoted field,
    // when the id is absent from source or the view has another class. A layout that lacks any of
    // these ids therefore fails here instead of leaving a null field.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.linkconfig_back, "field 'mBackView'", ImageView.class);
    target.mSaveView = Utils.findRequiredViewAsType(source, R.id.linkconfig_save, "field 'mSaveView'", TextView.class);
    target.mEmailCheckBox = Utils.findRequiredViewAsType(source, R.id.linkconfig_email_cb, "field 'mEmailCheckBox'", CheckBox.class);
    target.mEmailLayoutView = Utils.findRequiredViewAsType(source, R.id.linkconfig_email_view, "field 'mEmailLayoutView'", LinearLayout.class);
    target.mAlarmCheckBox = Utils.findRequiredViewAsType(source, R.id.linkconfig_alarm_cb, "field 'mAlarmCheckBox'", CheckBox.class);
    target.mAlarmView = Utils.findRequiredViewAsType(source, R.id.linkconfig_alarm_iv, "field 'mAlarmView'", ImageView.class);
    target.mAlarmLayout = Utils.findRequiredViewAsType(source, R.id.linkconfig_alarm_ly, "field 'mAlarmLayout'", LinearLayout.class);
    target.mPTZTextView = Utils.findRequiredViewAsType(source, R.id.linkconfig_ptz_tv, "field 'mPTZTextView'", TextView.class);
    target.mPTZLayout = Utils.findRequiredViewAsType(source, R.id.linkconfig_ptz_ly, "field 'mPTZLayout'", LinearLayout.class);
    // The two cover views are looked up without a type check, so any View subclass is accepted for
    // them.
    target.mCover1Layout = Utils.findRequiredView(source, R.id.linkconfig_cover1, "field 'mCover1Layout'");
    target.mPTZCheckBox = Utils.findRequiredViewAsType(source, R.id.linkconfig_ptz_cb, "field 'mPTZCheckBox'", CheckBox.class);
    target.mPTZLayoutView = Utils.findRequiredViewAsType(source, R.id.linkconfig_ptz_view, "field 'mPTZLayoutView'", LinearLayout.class);
    target.mSoundTextView = Utils.findRequiredViewAsType(source, R.id.linkconfig_sound_tv, "field 'mSoundTextView'", TextView.class);
    target.mSoundLayout = Utils.findRequiredViewAsType(source, R.id.linkconfig_sound_ly, "field 'mSoundLayout'", LinearLayout.class);
    target.mCover2Layout = Utils.findRequiredView(source, R.id.linkconfig_cover2, "field 'mCover2Layout'");
    target.mSoundCheckBox = Utils.findRequiredViewAsType(source, R.id.linkconfig_sound_cb, "field 'mSoundCheckBox'", CheckBox.class);
    target.mLightCheckBox = Utils.findRequiredViewAsType(source, R.id.linkconfig_light_cb, "field 'mLightCheckBox'", CheckBox.class);
    target.mLightLayoutView = Utils.findRequiredViewAsType(source, R.id.linkconfig_light_view, "field 'mLightLayoutView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIHumanoidLinkConfigFragment target = this.target;
    // A second unbind() call throws instead of passing silently, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree. Any code that
    // touches these fields after unbind() sees null.
    target.mBackView = null;
    target.mSaveView = null;
    target.mEmailCheckBox = null;
    target.mEmailLayoutView = null;
    target.mAlarmCheckBox = null;
    target.mAlarmView = null;
    target.mAlarmLayout = null;
    target.mPTZTextView = null;
    target.mPTZLayout = null;
    target.mCover1Layout = null;
    target.mPTZCheckBox = null;
    target.mPTZLayoutView = null;
    target.mSoundTextView = null;
    target.mSoundLayout = null;
    target.mCover2Layout = null;
    target.mSoundCheckBox = null;
    target.mLightCheckBox = null;
    target.mLightLayoutView = null;
  }
}
