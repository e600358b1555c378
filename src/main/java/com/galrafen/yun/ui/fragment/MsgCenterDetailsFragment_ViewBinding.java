/*
 * Binds MsgCenterDetailsFragment's eight typed views and two plain View fields from the inflated
 * layout, and nulls them all in unbind. The constructor fills the fields that initCreat then uses
 * for listeners and text. unbind clears the stored target first, so a second call throws
 * IllegalStateException, and any later access to those fields sees null.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

public class MsgCenterDetailsFragment_ViewBinding implements Unbinder {
  private MsgCenterDetailsFragment target;

  @UiThread
  public MsgCenterDetailsFragment_ViewBinding(MsgCenterDetailsFragment target, View source) {
    this.target = target;

    target.mMsgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mMsgTitle'", TextView.class);
    target.mMsgTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mMsgTime'", TextView.class);
    target.mMsgContext = Utils.findRequiredViewAsType(source, R.id.context, "field 'mMsgContext'", TextView.class);
    target.mRefuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'mRefuse'", TextView.class);
    target.mArage = Utils.findRequiredViewAsType(source, R.id.argee, "field 'mArage'", TextView.class);
    target.mCancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'mCancle'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    // root and root2 only need the View type, so findRequiredView is used without a class cast; a
    // missing id still fails with the quoted field name.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.root2 = Utils.findRequiredView(source, R.id.root2, "field 'root2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterDetailsFragment target = this.target;
    // A null target means unbind already ran, so clearing again is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgTitle = null;
    target.mMsgTime = null;
    target.mMsgContext = null;
    target.mRefuse = null;
    target.mArage = null;
    target.mCancle = null;
    target.mTv = null;
    target.mClose = null;
    target.root = null;
    target.root2 = null;
  }
}
