/*
 * Binds the alarm picture fragment's views from an inflated layout into its fields, and later
 * releases them. The constructor looks up each of eighteen ids in the source view, checks the
 * view's type and writes it into the matching target field. unbind clears those same fields and
 * drops the target reference. A binding can be unbound only once: a second call finds the target
 * already null and throws.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.ScalableImageView;
import com.galrafen.yun.view.TitleView;

/**
 * Implements the Unbinder contract, so the owner can release every bound view through a single
 * unbind call.
 */
public class AlarmPicShowFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AlarmPicShowFragment target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. The source is the root view that is
   * searched for every id.
   */
  @UiThread
  public AlarmPicShowFragment_ViewBinding(AlarmPicShowFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the requested class. The
    // exception names the field from the quoted description, so a layout change that drops or
    // retypes a view fails here instead of leaving a null for later.
    target.alarmParticularsTitle = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_title, "field 'alarmParticularsTitle'", TitleView.class);
    target.alarmParticularsMoveDeviceName = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_move_device_name, "field 'alarmParticularsMoveDeviceName'", TextView.class);
    target.alarmParticularsMoveAlarmPic1 = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_move_alarm_pic1, "field 'alarmParticularsMoveAlarmPic1'", ImageView.class);
    target.alarmParticularsMoveAlarmTitle = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_move_alarm_title, "field 'alarmParticularsMoveAlarmTitle'", TextView.class);
    target.alarmParticularsMoveAlarmContent = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_move_alarm_content, "field 'alarmParticularsMoveAlarmContent'", TextView.class);
    // Container views, such as the move-alarm block and the big image overlay, are bound as
    // ConstraintLayout. The layout must declare them with that class or a subclass.
    target.alarmParticularsMove = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_move, "field 'alarmParticularsMove'", ConstraintLayout.class);
    target.alarmParticularsBigImageLayout = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_image_layout, "field 'alarmParticularsBigImageLayout'", ConstraintLayout.class);
    // The large image must resolve to the app's ScalableImageView class, not a plain ImageView.
    target.alarmParticularsBigImageLayoutIm = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_image_layout_im, "field 'alarmParticularsBigImageLayoutIm'", ScalableImageView.class);
    target.alarmParticularsBigImageLayoutDownCons = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_image_layout_down_cons, "field 'alarmParticularsBigImageLayoutDownCons'", ConstraintLayout.class);
    target.alarmParticularsBigImageLayoutDown = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_image_layout_down, "field 'alarmParticularsBigImageLayoutDown'", ImageView.class);
    target.alarmParticularsBigImageLayoutShareCons = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_image_layout_share_cons, "field 'alarmParticularsBigImageLayoutShareCons'", ConstraintLayout.class);
    target.alarmParticularsBigImageLayoutShare = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_image_layout_share, "field 'alarmParticularsBigImageLayoutShare'", ImageView.class);
    target.alarmParticularsBigImageLayoutDownProsess = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_image_layout_down_prosess, "field 'alarmParticularsBigImageLayoutDownProsess'", TextView.class);
    target.alarmParticularsBigPicTitle = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_pic_title, "field 'alarmParticularsBigPicTitle'", ConstraintLayout.class);
    target.alarmParticularsBigPicTitleBackArea = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_pic_title_back_area, "field 'alarmParticularsBigPicTitleBackArea'", ConstraintLayout.class);
    target.alarmParticularsBigPicTitleBack = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_pic_title_back, "field 'alarmParticularsBigPicTitleBack'", ImageView.class);
    target.alarmParticularsBigPicPath = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_pic_path, "field 'alarmParticularsBigPicPath'", TextView.class);
    target.alarmParticularsBigImageLayoutImOperationCl = Utils.findRequiredViewAsType(source, R.id.alarm_particulars_big_image_layout_im_operation_cl, "field 'alarmParticularsBigImageLayoutImOperationCl'", ConstraintLayout.class);
  }

  /**
   * Marked CallSuper so that an overriding subclass keeps both the field clearing and the
   * repeated-call check.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlarmPicShowFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so once this call returns the
    // binding no longer holds the fragment.
    this.target = null;

    // Nulling every bound field lets the old views be garbage collected even if the fragment
    // object stays referenced.
    target.alarmParticularsTitle = null;
    target.alarmParticularsMoveDeviceName = null;
    target.alarmParticularsMoveAlarmPic1 = null;
    target.alarmParticularsMoveAlarmTitle = null;
    target.alarmParticularsMoveAlarmContent = null;
    target.alarmParticularsMove = null;
    target.alarmParticularsBigImageLayout = null;
    target.alarmParticularsBigImageLayoutIm = null;
    target.alarmParticularsBigImageLayoutDownCons = null;
    target.alarmParticularsBigImageLayoutDown = null;
    target.alarmParticularsBigImageLayoutShareCons = null;
    target.alarmParticularsBigImageLayoutShare = null;
    target.alarmParticularsBigImageLayoutDownProsess = null;
    target.alarmParticularsBigPicTitle = null;
    target.alarmParticularsBigPicTitleBackArea = null;
    target.alarmParticularsBigPicTitleBack = null;
    target.alarmParticularsBigPicPath = null;
    target.alarmParticularsBigImageLayoutImOperationCl = null;
  }
}
