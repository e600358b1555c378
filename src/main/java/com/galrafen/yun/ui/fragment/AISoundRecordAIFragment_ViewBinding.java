/*
 * Connects an AISoundRecordAIFragment to the views of an inflated layout and releases them again.
 * The constructor assigns each looked-up view to a field of the fragment, and unbind nulls those
 * fields and forgets the fragment. Only one unbind per binding is allowed; a repeat call throws
 * IllegalStateException.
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

/**
 * The fragment fields it fills are written directly from this class, so they must not be private.
 */
public class AISoundRecordAIFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as released.
   */
  private AISoundRecordAIFragment target;

  /**
   * Each lookup is required. A missing id, or a view of another class, makes
   * findRequiredViewAsType throw IllegalStateException naming the field, and the fields after it
   * stay unset. All 18 ids below must therefore exist in the layout behind source.
   */
  @UiThread
  public AISoundRecordAIFragment_ViewBinding(AISoundRecordAIFragment target, View source) {
    this.target = target;

    target.mBackView = Utils.findRequiredViewAsType(source, R.id.voice_record_back, "field 'mBackView'", ImageView.class);
    // Three separate ImageViews are bound, for record, record1 and record2, each from its own id.
    target.mRecordView = Utils.findRequiredViewAsType(source, R.id.voice_record_record, "field 'mRecordView'", ImageView.class);
    target.mRecordView1 = Utils.findRequiredViewAsType(source, R.id.voice_record_record1, "field 'mRecordView1'", ImageView.class);
    target.mRecordView2 = Utils.findRequiredViewAsType(source, R.id.voice_record_record2, "field 'mRecordView2'", ImageView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.voice_record_time, "field 'mTimeTextView'", TextView.class);
    target.mListenLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_listen, "field 'mListenLayout'", RelativeLayout.class);
    target.mSaveLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_save, "field 'mSaveLayout'", RelativeLayout.class);
    // The text and record views each come as a RelativeLayout with its inner TextView, followed by
    // a LinearLayout for each side.
    target.mTextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_text_rl, "field 'mTextRelativeLayout'", RelativeLayout.class);
    target.mTextTextView = Utils.findRequiredViewAsType(source, R.id.voice_record_text_rl_tv, "field 'mTextTextView'", TextView.class);
    target.mRecordRelativeLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_record_rl, "field 'mRecordRelativeLayout'", RelativeLayout.class);
    target.mRecordTextView = Utils.findRequiredViewAsType(source, R.id.voice_record_record_rl_tv, "field 'mRecordTextView'", TextView.class);
    target.mTextLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_text_ly, "field 'mTextLayout'", LinearLayout.class);
    target.mRecordLayout = Utils.findRequiredViewAsType(source, R.id.voice_record_record_ly, "field 'mRecordLayout'", LinearLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.voice_record_text, "field 'mEditText'", EditText.class);
    // The two RadioButtons are bound as independent fields; nothing in this binding links them.
    target.mRB1 = Utils.findRequiredViewAsType(source, R.id.voice_record_rb1, "field 'mRB1'", RadioButton.class);
    target.mRB2 = Utils.findRequiredViewAsType(source, R.id.voice_record_rb2, "field 'mRB2'", RadioButton.class);
    // The second listen and save controls are bound as RelativeLayouts, like the first pair.
    target.mListenLayout2 = Utils.findRequiredViewAsType(source, R.id.voice_record_listen2, "field 'mListenLayout2'", RelativeLayout.class);
    target.mSaveLayout2 = Utils.findRequiredViewAsType(source, R.id.voice_record_save2, "field 'mSaveLayout2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AISoundRecordAIFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the first field assignment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
