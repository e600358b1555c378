/*
 * Binds the nine views of the sound alarm output screen into AISoundAlarmOutputFragment's fields
 * by resource id, and clears them in unbind(). The constructor must run before the fragment
 * touches its views. unbind() nulls the same fields and the target, so it works only once per
 * binding.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class AISoundAlarmOutputFragment_ViewBinding implements Unbinder {
  private AISoundAlarmOutputFragment target;

  @UiThread
  public AISoundAlarmOutputFragment_ViewBinding(AISoundAlarmOutputFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view is not of the given class.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.voice_alarm_back, "field 'mBackView'", ImageView.class);
    target.mSaveTextView = Utils.findRequiredViewAsType(source, R.id.voice_alarm_save, "field 'mSaveTextView'", TextView.class);
    target.mVoiceLinearLayout = Utils.findRequiredViewAsType(source, R.id.voice_alarm_ly1, "field 'mVoiceLinearLayout'", LinearLayout.class);
    target.mTimeLinearLayout = Utils.findRequiredViewAsType(source, R.id.voice_alarm_ly2, "field 'mTimeLinearLayout'", LinearLayout.class);
    target.mAlarmLinearLayout = Utils.findRequiredViewAsType(source, R.id.voice_alarm_ly3, "field 'mAlarmLinearLayout'", LinearLayout.class);
    target.mAlarm2LinearLayout = Utils.findRequiredViewAsType(source, R.id.voice_alarm_ly4, "field 'mAlarm2LinearLayout'", LinearLayout.class);
    target.mVoiceTextView = Utils.findRequiredViewAsType(source, R.id.voice_alarm_tv, "field 'mVoiceTextView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.voice_alarm_lv, "field 'mListView'", ListView.class);
    target.mImgView = Utils.findRequiredViewAsType(source, R.id.voice_alarm_img, "field 'mImgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AISoundAlarmOutputFragment target = this.target;
    // A null target means unbind() already ran, so a repeat call throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no references to the discarded view tree.
    target.mBackView = null;
    target.mSaveTextView = null;
    target.mVoiceLinearLayout = null;
    target.mTimeLinearLayout = null;
    target.mAlarmLinearLayout = null;
    target.mAlarm2LinearLayout = null;
    target.mVoiceTextView = null;
    target.mListView = null;
    target.mImgView = null;
  }
}
