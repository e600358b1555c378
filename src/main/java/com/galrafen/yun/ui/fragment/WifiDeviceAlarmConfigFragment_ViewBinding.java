/*
 * Connects the alarm settings fragment's fields to the views of its inflated layout and releases
 * them again. The constructor looks up each view by resource id and assigns it to the matching
 * fragment field. unbind sets every one of those fields back to null. The string passed with each
 * lookup names the field, so a failed lookup reports which field could not be bound. The fragment
 * must not use these fields before the constructor runs or after unbind.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class WifiDeviceAlarmConfigFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; being null marks the bindings as
   * already cleared.
   */
  private WifiDeviceAlarmConfigFragment target;

  @UiThread
  public WifiDeviceAlarmConfigFragment_ViewBinding(WifiDeviceAlarmConfigFragment target, View source) {
    this.target = target;

    target.mBackView = Utils.findRequiredViewAsType(source, R.id.alarm_config_back, "field 'mBackView'", ImageView.class);
    target.mSaveView = Utils.findRequiredViewAsType(source, R.id.alarm_config_save, "field 'mSaveView'", TextView.class);
    target.mAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_config_alarm_sw, "field 'mAlarmSwitch'", Switch.class);
    target.mAllLinearLayout = Utils.findRequiredViewAsType(source, R.id.alarm_config_all_ly, "field 'mAllLinearLayout'", LinearLayout.class);
    target.mSenSeekBar = Utils.findRequiredViewAsType(source, R.id.alarm_config_sen_sb, "field 'mSenSeekBar'", SeekBar.class);
    // Bound as a ConstraintLayout, so the layout's view with this id must be that class or a
    // subclass.
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.region, "field 'mRegion'", ConstraintLayout.class);
    target.mSenTextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_sen_tv, "field 'mSenTextView'", TextView.class);
    target.mMsgLinearLayout = Utils.findRequiredViewAsType(source, R.id.alarm_config_msg_ly, "field 'mMsgLinearLayout'", LinearLayout.class);
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_type_tv, "field 'mTypeTextView'", TextView.class);
    target.mTypeSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_config_type_sw, "field 'mTypeSwitch'", Switch.class);
    target.mPersonLinearLayout = Utils.findRequiredViewAsType(source, R.id.alarm_config_person_ly, "field 'mPersonLinearLayout'", LinearLayout.class);
    // The llPersonAmplify row and its swPersonAmplify switch are bound the same way as the person
    // row above them.
    target.mllPersonAmplify = Utils.findRequiredViewAsType(source, R.id.llPersonAmplify, "field 'mllPersonAmplify'", LinearLayout.class);
    target.mPersonTextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_person_tv, "field 'mPersonTextView'", TextView.class);
    target.mPersonSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_config_person_sw, "field 'mPersonSwitch'", Switch.class);
    target.swPersonAmplify = Utils.findRequiredViewAsType(source, R.id.swPersonAmplify, "field 'swPersonAmplify'", Switch.class);
    target.mLightSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_config_light_sw, "field 'mLightSwitch'", Switch.class);
    target.mLightSeekBar = Utils.findRequiredViewAsType(source, R.id.alarm_config_light_sb, "field 'mLightSeekBar'", SeekBar.class);
    target.mLightTextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_light_tv, "field 'mLightTextView'", TextView.class);
    // findRequiredView skips the class check, so this field takes whatever view type the layout
    // uses for the light time row. The voice time row and the two red-blue light views below are
    // bound the same way.
    target.mLightTimeLinearLayout = Utils.findRequiredView(source, R.id.alarm_config_light_time_ly, "field 'mLightTimeLinearLayout'");
    target.mLightTimeTextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_light_time_tv, "field 'mLightTimeTextView'", TextView.class);
    target.mVoiceSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_config_voice_sw, "field 'mVoiceSwitch'", Switch.class);
    target.mVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.alarm_config_voice_sb, "field 'mVoiceSeekBar'", SeekBar.class);
    target.mVoiceTextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_voice_tv, "field 'mVoiceTextView'", TextView.class);
    target.mVoiceTimeLinearLayout = Utils.findRequiredView(source, R.id.alarm_config_voice_time_ly, "field 'mVoiceTimeLinearLayout'");
    target.mVoiceTimeTextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_voice_time_tv, "field 'mVoiceTimeTextView'", TextView.class);
    // Two separate ids feed two fields: one is the time row and one is the plain row for the
    // red-blue light.
    target.mRedBlueLightLy = Utils.findRequiredView(source, R.id.alarm_config_red_blue_light_time_ly, "field 'mRedBlueLightLy'");
    target.mRedBlueLightLy2 = Utils.findRequiredView(source, R.id.alarm_config_red_blue_light_ly, "field 'mRedBlueLightLy2'");
    target.mRedBlueLightTV = Utils.findRequiredViewAsType(source, R.id.alarm_config_red_blue_light_time_tv, "field 'mRedBlueLightTV'", TextView.class);
    target.mRedBlueLightSw = Utils.findRequiredViewAsType(source, R.id.alarm_config_red_blue_light_sw, "field 'mRedBlueLightSw'", Switch.class);
    target.mVoiceSetLinearLayout = Utils.findRequiredViewAsType(source, R.id.alarm_config_voice_set_ly, "field 'mVoiceSetLinearLayout'", LinearLayout.class);
  }

  /**
   * Expected to be called once, when the fragment's view goes away, so the fragment no longer
   * holds views from a destroyed layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiDeviceAlarmConfigFragment target = this.target;
    // A second call finds target already null and throws, so double unbinding fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, and any field later added to the
    // constructor must also be cleared in this list.
    target.mBackView = null;
    target.mSaveView = null;
    target.mAlarmSwitch = null;
    target.mAllLinearLayout = null;
    target.mSenSeekBar = null;
    target.mRegion = null;
    target.mSenTextView = null;
    target.mMsgLinearLayout = null;
    target.mTypeTextView = null;
    target.mTypeSwitch = null;
    target.mPersonLinearLayout = null;
    target.mllPersonAmplify = null;
    target.mPersonTextView = null;
    target.mPersonSwitch = null;
    target.swPersonAmplify = null;
    target.mLightSwitch = null;
    target.mLightSeekBar = null;
    target.mLightTextView = null;
    target.mLightTimeLinearLayout = null;
    target.mLightTimeTextView = null;
    target.mVoiceSwitch = null;
    target.mVoiceSeekBar = null;
    target.mVoiceTextView = null;
    target.mVoiceTimeLinearLayout = null;
    target.mVoiceTimeTextView = null;
    target.mRedBlueLightLy = null;
    target.mRedBlueLightLy2 = null;
    target.mRedBlueLightTV = null;
    target.mRedBlueLightSw = null;
    target.mVoiceSetLinearLayout = null;
  }
}
