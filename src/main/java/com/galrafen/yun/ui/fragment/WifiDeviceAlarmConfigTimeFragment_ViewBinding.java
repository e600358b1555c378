/*
 * Connects the alarm time fragment's fields to the views of its inflated layout and clears them
 * again. The constructor looks up each view by id and assigns the matching field. unbind nulls the
 * reference to the fragment and each bound field. Each lookup is required, so a layout missing any
 * of these ids fails at bind time.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class WifiDeviceAlarmConfigTimeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which refuses to run a second time.
   */
  private WifiDeviceAlarmConfigTimeFragment target;

  @UiThread
  public WifiDeviceAlarmConfigTimeFragment_ViewBinding(WifiDeviceAlarmConfigTimeFragment target,
      View source) {
    this.target = target;

    target.mBackView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_back, "field 'mBackView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_title, "field 'mTitleTextView'", TextView.class);
    target.mAlarmLinearLayout = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_alarm_ly, "field 'mAlarmLinearLayout'", LinearLayout.class);
    target.mAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_alarm_sw, "field 'mAlarmSwitch'", Switch.class);
    target.mAlarmAllLinearLayout = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_alarm_allly, "field 'mAlarmAllLinearLayout'", LinearLayout.class);
    // Three radio buttons are bound as independent fields.
    target.mTimeRb1 = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_rb1, "field 'mTimeRb1'", RadioButton.class);
    target.mTimeRb2 = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_rb2, "field 'mTimeRb2'", RadioButton.class);
    target.mTimeRb3 = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_rb3, "field 'mTimeRb3'", RadioButton.class);
    target.mDuanLinearLayout = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_duan_ly, "field 'mDuanLinearLayout'", LinearLayout.class);
    // Four start and end pairs follow, stv1 to stv4 and etv1 to etv4, each bound to its own
    // TextView field.
    target.mStime1TextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_stv1, "field 'mStime1TextView'", TextView.class);
    target.mEtime1TextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_etv1, "field 'mEtime1TextView'", TextView.class);
    target.mStime2TextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_stv2, "field 'mStime2TextView'", TextView.class);
    target.mEtime2TextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_etv2, "field 'mEtime2TextView'", TextView.class);
    target.mStime3TextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_stv3, "field 'mStime3TextView'", TextView.class);
    target.mEtime3TextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_etv3, "field 'mEtime3TextView'", TextView.class);
    target.mStime4TextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_stv4, "field 'mStime4TextView'", TextView.class);
    target.mEtime4TextView = Utils.findRequiredViewAsType(source, R.id.alarm_config_time_etv4, "field 'mEtime4TextView'", TextView.class);
  }

  /**
   * Drops the fragment's view references once its view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiDeviceAlarmConfigTimeFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
    target.mTitleTextView = null;
    target.mAlarmLinearLayout = null;
    target.mAlarmSwitch = null;
    target.mAlarmAllLinearLayout = null;
    target.mTimeRb1 = null;
    target.mTimeRb2 = null;
    target.mTimeRb3 = null;
    target.mDuanLinearLayout = null;
    target.mStime1TextView = null;
    target.mEtime1TextView = null;
    target.mStime2TextView = null;
    target.mEtime2TextView = null;
    target.mStime3TextView = null;
    target.mEtime3TextView = null;
    target.mStime4TextView = null;
    target.mEtime4TextView = null;
  }
}
