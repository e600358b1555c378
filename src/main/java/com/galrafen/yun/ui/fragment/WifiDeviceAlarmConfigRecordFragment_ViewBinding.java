/*
 * Connects the voice record fragment's fields to the views of its inflated layout and later clears
 * them. The constructor finds each required view by id and assigns it to the named fragment field.
 * unbind drops the fragment reference and sets each of those fields to null. Binding happens once
 * per view creation; a second unbind throws.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class WifiDeviceAlarmConfigRecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind uses it as a once-only guard.
   */
  private WifiDeviceAlarmConfigRecordFragment target;

  @UiThread
  public WifiDeviceAlarmConfigRecordFragment_ViewBinding(WifiDeviceAlarmConfigRecordFragment target,
      View source) {
    this.target = target;

    target.mBackView = Utils.findRequiredViewAsType(source, R.id.voice_record_back, "field 'mBackView'", ImageView.class);
    target.mRecordView = Utils.findRequiredViewAsType(source, R.id.voice_record_record, "field 'mRecordView'", ImageView.class);
    target.mRecordView1 = Utils.findRequiredViewAsType(source, R.id.voice_record_record1, "field 'mRecordView1'", ImageView.class);
    target.mRecordView2 = Utils.findRequiredViewAsType(source, R.id.voice_record_record2, "field 'mRecordView2'", ImageView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.voice_record_time, "field 'mTimeTextView'", TextView.class);
    target.mListenLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_listen, "field 'mListenLayout'", RelativeLayout.class);
    target.mSaveLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_save, "field 'mSaveLayout'", RelativeLayout.class);
    target.mTextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_text_rl, "field 'mTextRelativeLayout'", RelativeLayout.class);
    target.mTextTextView = Utils.findRequiredViewAsType(source, R.id.voice_record_text_rl_tv, "field 'mTextTextView'", TextView.class);
    target.mRecordRelativeLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_record_rl, "field 'mRecordRelativeLayout'", RelativeLayout.class);
    target.mRecordTextView = Utils.findRequiredViewAsType(source, R.id.voice_record_record_rl_tv, "field 'mRecordTextView'", TextView.class);
    target.mTextLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_text_ly, "field 'mTextLayout'", LinearLayout.class);
    target.mRecordLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_record_ly, "field 'mRecordLayout'", LinearLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.voice_record_text, "field 'mEditText'", EditText.class);
    // The two radio buttons are bound as separate fields, and nothing here groups them.
    target.mRB1 = Utils.findRequiredViewAsType(source, R.id.voice_record_rb1, "field 'mRB1'", RadioButton.class);
    target.mRB2 = Utils.findRequiredViewAsType(source, R.id.voice_record_rb2, "field 'mRB2'", RadioButton.class);
    // A second listen and save pair is bound beside the first, each from its own id.
    target.mListenLayout2 = Utils.findRequiredViewAsType(source, R.id.voice_record_listen2, "field 'mListenLayout2'", RelativeLayout.class);
    target.mSaveLayout2 = Utils.findRequiredViewAsType(source, R.id.voice_record_save2, "field 'mSaveLayout2'", RelativeLayout.class);
    target.mTitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_title_ly, "field 'mTitleLinearLayout'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.voice_record_title, "field 'mTitleTextView'", TextView.class);
    target.mEditLinearLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_edit_ly, "field 'mEditLinearLayout'", LinearLayout.class);
    // Two default layouts come from distinct ids, voice_record_default_ly and
    // voice_record_default_ly2.
    target.mDefaultLinearLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_default_ly, "field 'mDefaultLinearLayout'", LinearLayout.class);
    target.mDefaultLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.voice_record_default_ly2, "field 'mDefaultLinearLayout2'", LinearLayout.class);
  }

  /**
   * Releases the views so the fragment holds no references into a destroyed layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiDeviceAlarmConfigRecordFragment target = this.target;
    // target is cleared before the fields, so a repeated call throws IllegalStateException instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor's assignments one for one.
    target.mBackView = null;
    target.mRecordView = null;
    target.mRecordView1 = null;
    target.mRecordView2 = null;
    target.mTimeTextView = null;
    target.mListenLayout = null;
    target.mSaveLayout = null;
    target.mTextRelativeLayout = null;
    target.mTextTextView = null;
    target.mRecordRelativeLayout = null;
    target.mRecordTextView = null;
    target.mTextLayout = null;
    target.mRecordLayout = null;
    target.mEditText = null;
    target.mRB1 = null;
    target.mRB2 = null;
    target.mListenLayout2 = null;
    target.mSaveLayout2 = null;
    target.mTitleLinearLayout = null;
    target.mTitleTextView = null;
    target.mEditLinearLayout = null;
    target.mDefaultLinearLayout = null;
    target.mDefaultLinearLayout2 = null;
  }
}
