/*
 * Connects MultimediaFileShowFragment's view fields to the views of its inflated layout and later
 * disconnects them. The constructor looks each ID up in the given root view and stores the typed
 * result in the matching fragment field; unbind sets each of those fields back to null. unbind may
 * run only once per binding, because it clears its own target reference first and throws if it
 * finds it already cleared.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.ScalableImageView;

public class MultimediaFileShowFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private MultimediaFileShowFragment target;

  @UiThread
  public MultimediaFileShowFragment_ViewBinding(MultimediaFileShowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the ID is absent
    // from source or the view has another type, so a layout change shows up here rather than as a
    // later null.
    target.mediaFileShowLayoutImCons = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_im_cons, "field 'mediaFileShowLayoutImCons'", LinearLayout.class);
    target.mediaFileShowLayoutImFrame = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_im_frame, "field 'mediaFileShowLayoutImFrame'", FrameLayout.class);
    target.mediaFileShowLayoutIm = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_im, "field 'mediaFileShowLayoutIm'", ScalableImageView.class);
    target.mediaFileShowLayoutViewPager = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_viewPager, "field 'mediaFileShowLayoutViewPager'", ViewPager.class);
    target.mediaFileShowLayoutTitle = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_title, "field 'mediaFileShowLayoutTitle'", ConstraintLayout.class);
    target.mediaFileShowLayoutTitleBackArea = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_title_back_area, "field 'mediaFileShowLayoutTitleBackArea'", ConstraintLayout.class);
    target.mediaFileShowLayoutTitleBackArea2 = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_title_back_area2, "field 'mediaFileShowLayoutTitleBackArea2'", ImageView.class);
    target.mediaFileShowLayoutTitleBack = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_title_back, "field 'mediaFileShowLayoutTitleBack'", ImageView.class);
    target.mediaFileShowLayoutTitlePicPath = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_title_pic_path, "field 'mediaFileShowLayoutTitlePicPath'", TextView.class);
    target.mediaFileShowLayoutTitlePicCreateTime = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_title_pic_createTime, "field 'mediaFileShowLayoutTitlePicCreateTime'", TextView.class);
    target.mediaFileShowLayoutImSdSurfaceSdArea = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_im_sd_surface_sd_area, "field 'mediaFileShowLayoutImSdSurfaceSdArea'", ConstraintLayout.class);
    target.mediaFileShowLayoutImSdShare = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_im_sd_share, "field 'mediaFileShowLayoutImSdShare'", LinearLayout.class);
    target.mediaFileShowLayoutImSdDelete = Utils.findRequiredViewAsType(source, R.id.media_file_show_layout_im_sd_delete, "field 'mediaFileShowLayoutImSdDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultimediaFileShowFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // fragment reachable.
    this.target = null;

    // After this the fragment must not touch these view fields; code that still does gets a
    // NullPointerException.
    target.mediaFileShowLayoutImCons = null;
    target.mediaFileShowLayoutImFrame = null;
    target.mediaFileShowLayoutIm = null;
    target.mediaFileShowLayoutViewPager = null;
    target.mediaFileShowLayoutTitle = null;
    target.mediaFileShowLayoutTitleBackArea = null;
    target.mediaFileShowLayoutTitleBackArea2 = null;
    target.mediaFileShowLayoutTitleBack = null;
    target.mediaFileShowLayoutTitlePicPath = null;
    target.mediaFileShowLayoutTitlePicCreateTime = null;
    target.mediaFileShowLayoutImSdSurfaceSdArea = null;
    target.mediaFileShowLayoutImSdShare = null;
    target.mediaFileShowLayoutImSdDelete = null;
  }
}
