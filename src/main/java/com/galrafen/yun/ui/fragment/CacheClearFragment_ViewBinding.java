/*
 * Connects CacheClearFragment's view fields to views in an inflated layout, and releases them
 * again. The constructor stores target, then looks up each id inside source and writes the typed
 * view into the matching field. ButterKnife's findRequiredViewAsType throws if an id is missing or
 * its view has another class, so the layout must contain all eleven. unbind may run once, after
 * construction: it clears the stored target, then nulls every field the constructor set. Apart
 * from the title, the views come in pairs, a ConstraintLayout and a TextView for each entry.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class CacheClearFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is what marks the binding as already
   * released.
   */
  private CacheClearFragment target;

  @UiThread
  public CacheClearFragment_ViewBinding(CacheClearFragment target, View source) {
    this.target = target;

    // Each lookup searches only inside source, so source must be the root of the fragment's
    // inflated layout. The quoted field text goes into the exception message when a view is absent
    // or of another type.
    target.clearCacheLayoutTitle = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_title, "field 'clearCacheLayoutTitle'", TitleView.class);
    target.clearCacheLayoutImCacheTvRight = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_im_cache_tv_right, "field 'clearCacheLayoutImCacheTvRight'", TextView.class);
    target.clearCacheLayoutImCache = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_im_cache, "field 'clearCacheLayoutImCache'", ConstraintLayout.class);
    target.clearCacheLayoutDownloadFileTvRight = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_download_file_tv_right, "field 'clearCacheLayoutDownloadFileTvRight'", TextView.class);
    target.clearCacheLayoutDownloadFile = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_download_file, "field 'clearCacheLayoutDownloadFile'", ConstraintLayout.class);
    target.clearCacheLayoutLocalImCacheTvRight = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_local_im_cache_tv_right, "field 'clearCacheLayoutLocalImCacheTvRight'", TextView.class);
    target.clearCacheLayoutLocalImCache = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_local_im_cache, "field 'clearCacheLayoutLocalImCache'", ConstraintLayout.class);
    target.clearCacheLayoutLocalVideoCacheTvRight = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_local_video_cache_tv_right, "field 'clearCacheLayoutLocalVideoCacheTvRight'", TextView.class);
    target.clearCacheLayoutLocalVideoCache = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_local_video_cache, "field 'clearCacheLayoutLocalVideoCache'", ConstraintLayout.class);
    target.clearCacheLayoutLogFileTvRight = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_log_file_tv_right, "field 'clearCacheLayoutLogFileTvRight'", TextView.class);
    target.clearCacheLayoutLogFile = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout_log_file, "field 'clearCacheLayoutLogFile'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheClearFragment target = this.target;
    // A second unbind lands here and throws instead of silently doing nothing, so callers must
    // call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment even if the
    // fragment outlives it.
    this.target = null;

    // Nulling the fields lets the views, and the layout they belong to, be garbage-collected while
    // the fragment instance is kept.
    target.clearCacheLayoutTitle = null;
    target.clearCacheLayoutImCacheTvRight = null;
    target.clearCacheLayoutImCache = null;
    target.clearCacheLayoutDownloadFileTvRight = null;
    target.clearCacheLayoutDownloadFile = null;
    target.clearCacheLayoutLocalImCacheTvRight = null;
    target.clearCacheLayoutLocalImCache = null;
    target.clearCacheLayoutLocalVideoCacheTvRight = null;
    target.clearCacheLayoutLocalVideoCache = null;
    target.clearCacheLayoutLogFileTvRight = null;
    target.clearCacheLayoutLogFile = null;
  }
}
