/*
 * Binds AIVideoHumanFragment's fields to views in its layout and clears them later. The views are
 * a back image, a save text and an enable switch, plus time and channel rows and a seek bar with a
 * progress text. They also include alarm rows with switches, checkboxes and a grid, similarity and
 * zone rows, and alarm sound controls. The constructor does a required id lookup under source for
 * each, and unbind nulls the same 32 fields after dropping the target reference, so a second
 * unbind throws.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.GridView4NoScroll;

/**
 * Implementing Unbinder lets the owner release these views without naming this class.
 */
public class AIVideoHumanFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and that null serves as the cleared flag.
   */
  private AIVideoHumanFragment target;

  /**
   * Must run on the main thread after inflation. A missing id, or a view not of the given class,
   * throws IllegalStateException with the quoted field description in its message.
   */
  @UiThread
  public AIVideoHumanFragment_ViewBinding(AIVideoHumanFragment target, View source) {
    this.target = target;

    target.mBackView = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_back, "field 'mBackView'", ImageView.class);
    target.mSaveTextView = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_save, "field 'mSaveTextView'", TextView.class);
    target.mIsenableTextView = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_enabletv1, "field 'mIsenableTextView'", TextView.class);
    target.mEnableSwitch = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_sw1, "field 'mEnableSwitch'", Switch.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_time, "field 'mTimeLayout'", LinearLayout.class);
    // mCover1Layout and mCoverLayout use findRequiredView, which checks only that the id exists
    // and does not check the view's class, unlike the typed lookups around them.
    target.mCover1Layout = Utils.findRequiredView(source, R.id.videohide_nvr_cover1, "field 'mCover1Layout'");
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_sb, "field 'mSeekBar'", SeekBar.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_progress, "field 'mProgressText'", TextView.class);
    target.mCHLayout = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_ch_ly, "field 'mCHLayout'", LinearLayout.class);
    target.mCHImageView = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_ch_iv, "field 'mCHImageView'", ImageView.class);
    target.mCHTextView = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_ch, "field 'mCHTextView'", TextView.class);
    target.mCoverLayout = Utils.findRequiredView(source, R.id.videohide_nvr_cover, "field 'mCoverLayout'");
    target.mAlarmLayout = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_ly, "field 'mAlarmLayout'", LinearLayout.class);
    target.mAlarmImageView = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_iv, "field 'mAlarmImageView'", ImageView.class);
    target.mAlarmAllLayout = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_all_ly, "field 'mAlarmAllLayout'", LinearLayout.class);
    target.mAlarmLayout1 = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_ly1, "field 'mAlarmLayout1'", LinearLayout.class);
    // The field numbers follow the id numbers, not the order of binding: alarm_sw3 is bound before
    // alarm_sw2, and alarm_sw4 comes last as mAlarmSwitchLight4.
    target.mAlarmSwitch3 = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_sw3, "field 'mAlarmSwitch3'", Switch.class);
    target.mAlarmLayout3 = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_ly3, "field 'mAlarmLayout3'", LinearLayout.class);
    target.mAlarmSwitch2 = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_sw2, "field 'mAlarmSwitch2'", Switch.class);
    target.mAlarmLayout4 = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_ly4, "field 'mAlarmLayout4'", LinearLayout.class);
    // GridView4NoScroll is a class within this codebase, and the lookup fails if the view under
    // this id is any other class.
    target.mAlarmGridView = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_gv, "field 'mAlarmGridView'", GridView4NoScroll.class);
    target.mSimiLayout = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_simi_ly, "field 'mSimiLayout'", LinearLayout.class);
    target.mSimiImageView = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_simi_iv, "field 'mSimiImageView'", ImageView.class);
    target.mSimiLayout1 = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_simi_bar_ly, "field 'mSimiLayout1'", LinearLayout.class);
    target.mZoneTypeLayout = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_zone_ly, "field 'mZoneTypeLayout'", LinearLayout.class);
    target.mZoneTypeImageViewAll = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_zone_iv, "field 'mZoneTypeImageViewAll'", ImageView.class);
    // Bound as CheckBox, so replacing either view in the layout with another widget type breaks
    // construction here.
    target.m485CheckBox = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_cb1, "field 'm485CheckBox'", CheckBox.class);
    target.mVideoCheckBox = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_cb2, "field 'mVideoCheckBox'", CheckBox.class);
    target.mAlarmLayout5 = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_ly5, "field 'mAlarmLayout5'", LinearLayout.class);
    target.mAlarmSoundLayout = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_sound_ly, "field 'mAlarmSoundLayout'", LinearLayout.class);
    target.mAlarmSoundTextView = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_sound_tv, "field 'mAlarmSoundTextView'", TextView.class);
    target.mAlarmSwitchLight4 = Utils.findRequiredViewAsType(source, R.id.videohide_nvr_alarm_sw4, "field 'mAlarmSwitchLight4'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local keeps the fragment reachable for the nulling below once the binding's own field is
    // cleared.
    AIVideoHumanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the guard above.
    this.target = null;

    // All 32 fields from the constructor are nulled in the same order. Any field added to the
    // constructor needs a matching line here, or it keeps its view after unbind.
    target.mBackView = null;
    target.mSaveTextView = null;
    target.mIsenableTextView = null;
    target.mEnableSwitch = null;
    target.mTimeLayout = null;
    target.mCover1Layout = null;
    target.mSeekBar = null;
    target.mProgressText = null;
    target.mCHLayout = null;
    target.mCHImageView = null;
    target.mCHTextView = null;
    target.mCoverLayout = null;
    target.mAlarmLayout = null;
    target.mAlarmImageView = null;
    target.mAlarmAllLayout = null;
    target.mAlarmLayout1 = null;
    target.mAlarmSwitch3 = null;
    target.mAlarmLayout3 = null;
    target.mAlarmSwitch2 = null;
    target.mAlarmLayout4 = null;
    target.mAlarmGridView = null;
    target.mSimiLayout = null;
    target.mSimiImageView = null;
    target.mSimiLayout1 = null;
    target.mZoneTypeLayout = null;
    target.mZoneTypeImageViewAll = null;
    target.m485CheckBox = null;
    target.mVideoCheckBox = null;
    target.mAlarmLayout5 = null;
    target.mAlarmSoundLayout = null;
    target.mAlarmSoundTextView = null;
    target.mAlarmSwitchLight4 = null;
  }
}
