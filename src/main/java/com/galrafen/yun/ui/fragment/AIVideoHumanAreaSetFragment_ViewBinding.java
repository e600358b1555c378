/*
 * Wires an AIVideoHumanAreaSetFragment to the views of its inflated layout and later releases
 * them. The constructor looks up each required id under the given root view and stores the typed
 * result straight into the fragment's fields. unbind sets every one of those fields back to null.
 * The calls go once each and in that order, and a second unbind fails.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.MyDrawView;
import com.galrafen.yun.view.PlayLayout;

/**
 * Implementing Unbinder lets the owner keep this object and release the views later without
 * knowing the concrete fragment type.
 */
public class AIVideoHumanAreaSetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, and unbind treats null here as its
   * "already cleared" flag.
   */
  private AIVideoHumanAreaSetFragment target;

  /**
   * Must run on the main thread after the layout holding these ids is inflated. Each lookup
   * searches under source and throws IllegalStateException naming the field if the id is absent or
   * the view is not of the stated class.
   */
  @UiThread
  public AIVideoHumanAreaSetFragment_ViewBinding(AIVideoHumanAreaSetFragment target, View source) {
    this.target = target;

    // The quoted "field '...'" string only feeds that error message, so it should follow the field
    // name when a field is renamed.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.zonesetting_back, "field 'mBackView'", ImageView.class);
    target.mSaveTextView = Utils.findRequiredViewAsType(source, R.id.zonesetting_save, "field 'mSaveTextView'", TextView.class);
    target.mVideoPlayUtil = Utils.findRequiredViewAsType(source, R.id.zonesetting_view, "field 'mVideoPlayUtil'", PlayLayout.class);
    target.mMyDrawView = Utils.findRequiredViewAsType(source, R.id.zonesetting_drawview, "field 'mMyDrawView'", MyDrawView.class);
    // Ids with the _land suffix and their counterparts without it are bound as separate fields,
    // e.g. zonesetting_ly1_land to mDetectLayout4Land and zonesetting_ly1 to mDetectLayout. Both
    // sets must exist in the layout or construction fails.
    target.mDetectTextView4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting_tv1_land, "field 'mDetectTextView4Land'", TextView.class);
    target.mDetectLayout4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting_ly1_land, "field 'mDetectLayout4Land'", LinearLayout.class);
    target.mDrawLayout4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting_ly2_land, "field 'mDrawLayout4Land'", RelativeLayout.class);
    target.mClearLayout4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting_ly3_land, "field 'mClearLayout4Land'", RelativeLayout.class);
    target.mCloseLayout4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting_ly4_land, "field 'mCloseLayout4Land'", RelativeLayout.class);
    target.mLandLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting_landly, "field 'mLandLayout'", LinearLayout.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting_viewly, "field 'mViewLayout'", LinearLayout.class);
    target.mNotice1TextView = Utils.findRequiredViewAsType(source, R.id.zonesetting_notice1, "field 'mNotice1TextView'", TextView.class);
    target.mNotice2TextView = Utils.findRequiredViewAsType(source, R.id.zonesetting_notice2, "field 'mNotice2TextView'", TextView.class);
    target.mNotice3TextView = Utils.findRequiredViewAsType(source, R.id.zonesetting_notice3, "field 'mNotice3TextView'", TextView.class);
    target.mNotice4TextView = Utils.findRequiredViewAsType(source, R.id.zonesetting_notice4, "field 'mNotice4TextView'", TextView.class);
    target.mDetectLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting_ly1, "field 'mDetectLayout'", LinearLayout.class);
    target.mDetectTextView = Utils.findRequiredViewAsType(source, R.id.zonesetting_tv1, "field 'mDetectTextView'", TextView.class);
    target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting_ly2, "field 'mDrawLayout'", RelativeLayout.class);
    target.mDrawTextView = Utils.findRequiredViewAsType(source, R.id.zonesetting_tv2, "field 'mDrawTextView'", TextView.class);
    target.mClearLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting_ly3, "field 'mClearLayout'", RelativeLayout.class);
    target.mCloseTextView = Utils.findRequiredViewAsType(source, R.id.zonesetting_tv4, "field 'mCloseTextView'", TextView.class);
    target.mCloseLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting_ly4, "field 'mCloseLayout'", RelativeLayout.class);
    target.mPorLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting_porly, "field 'mPorLayout'", LinearLayout.class);
    target.mTargetTextView = Utils.findRequiredViewAsType(source, R.id.zonesetting_target_tv, "field 'mTargetTextView'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.zonesetting_sb, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fragment's fields can still be reached after the binding's own
    // reference is dropped.
    AIVideoHumanAreaSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the exception above instead of clearing
    // twice.
    this.target = null;

    // From here on the fragment no longer holds its views, and any later use of these fields
    // without a new binding throws NullPointerException.
    target.mBackView = null;
    target.mSaveTextView = null;
    target.mVideoPlayUtil = null;
    target.mMyDrawView = null;
    target.mDetectTextView4Land = null;
    target.mDetectLayout4Land = null;
    target.mDrawLayout4Land = null;
    target.mClearLayout4Land = null;
    target.mCloseLayout4Land = null;
    target.mLandLayout = null;
    target.mViewLayout = null;
    target.mNotice1TextView = null;
    target.mNotice2TextView = null;
    target.mNotice3TextView = null;
    target.mNotice4TextView = null;
    target.mDetectLayout = null;
    target.mDetectTextView = null;
    target.mDrawLayout = null;
    target.mDrawTextView = null;
    target.mClearLayout = null;
    target.mCloseTextView = null;
    target.mCloseLayout = null;
    target.mPorLayout = null;
    target.mTargetTextView = null;
    target.mSeekBar = null;
  }
}
