/*
 * Implements PreviewGunBallLayoutBinding by finding every view of preview_gun_ball_layout once and
 * then keeping three views' visibility in step with two observable booleans. Setting showPtz or
 * fullscreen registers a listener on the new ObservableField, records a dirty bit in mDirtyFlags
 * and requests a rebind. Later changes inside those fields arrive through onFieldChange and set
 * the same bits. executeBindings then snapshots and clears the bits and updates only the views
 * whose inputs changed: showPtz drives clPtz, and fullscreen drives the Group mboundView2 and
 * title in the opposite sense. mDirtyFlags is shared by these paths and guarded by
 * synchronized(this).
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class PreviewGunBallLayoutBindingImpl extends PreviewGunBallLayoutBinding {
  /**
   * Passed as null to mapBindings, so no included-layout bindings are set up.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. Slots 4 to 34 are found by id, while slots 0 to
   * 3 (the root, title, the Group and clPtz) are the views with bound expressions and are located
   * by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits: 0x1 means showPtz changed, 0x2 means fullscreen changed and 0x4 means everything
   * must be rebound; zero means the views already match the variables.
   */
  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * A ConstraintLayout Group, so setting its visibility also applies to the views it references;
   * it has no public field and is updated only from executeBindings.
   */
  @NonNull
  private final Group mboundView2;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.media_play, 4);
    sViewsWithIds.put(R.id.gl, 5);
    sViewsWithIds.put(R.id.function_cl, 6);
    sViewsWithIds.put(R.id.shot, 7);
    sViewsWithIds.put(R.id.video, 8);
    sViewsWithIds.put(R.id.talk, 9);
    sViewsWithIds.put(R.id.monitor, 10);
    sViewsWithIds.put(R.id.clarity, 11);
    sViewsWithIds.put(R.id.playback, 12);
    sViewsWithIds.put(R.id.ptz, 13);
    sViewsWithIds.put(R.id.smart_rlue, 14);
    sViewsWithIds.put(R.id.drive, 15);
    sViewsWithIds.put(R.id.calibration, 16);
    sViewsWithIds.put(R.id.gl2, 17);
    sViewsWithIds.put(R.id.ivClose, 18);
    sViewsWithIds.put(R.id.ptz_position, 19);
    sViewsWithIds.put(R.id.zoom_cl, 20);
    sViewsWithIds.put(R.id.v2, 21);
    sViewsWithIds.put(R.id.zoom_reduce, 22);
    sViewsWithIds.put(R.id.zoom_add, 23);
    sViewsWithIds.put(R.id.zoom_tv, 24);
    sViewsWithIds.put(R.id.focus_cl, 25);
    sViewsWithIds.put(R.id.v3, 26);
    sViewsWithIds.put(R.id.focus_reduce, 27);
    sViewsWithIds.put(R.id.focus_add, 28);
    sViewsWithIds.put(R.id.focus_tv, 29);
    sViewsWithIds.put(R.id.open_list, 30);
    sViewsWithIds.put(R.id.fl, 31);
    sViewsWithIds.put(R.id.media_play_layout_loding, 32);
    sViewsWithIds.put(R.id.progress, 33);
    sViewsWithIds.put(R.id.tv, 34);
  }

  public PreviewGunBallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 35 is the size of the bindings array, one more than the highest slot, 34, used in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private PreviewGunBallLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable local fields: slot 0 is showPtz and slot 1 is fullscreen,
    // matching updateRegistration and onFieldChange. Each bindings index is cast to the parameter
    // type at that position, so these indexes and the puts in the static block must agree.
    super(bindingComponent, root, 2
        , (com.galrafen.yun.view.IconTextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.galrafen.yun.view.IconTextView) bindings[11]
        , (com.galrafen.yun.view.IconTextView) bindings[15]
        , (android.widget.FrameLayout) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (com.galrafen.yun.view.IconTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
        , (com.galrafen.yun.view.IconTextView) bindings[12]
        , (android.widget.ProgressBar) bindings[33]
        , (com.galrafen.yun.view.IconTextView) bindings[13]
        , (com.galrafen.yun.view.PTZPositionView) bindings[19]
        , (com.galrafen.yun.view.IconTextView) bindings[7]
        , (com.galrafen.yun.view.IconTextView) bindings[14]
        , (com.galrafen.yun.view.IconTextView) bindings[9]
        , (com.galrafen.yun.view.TitleViewForStandard) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[26]
        , (com.galrafen.yun.view.IconTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        );
    // Starts with all bits set; invalidateAll below replaces this with 0x4, which falls in both
    // the 0x5 and 0x6 masks and so refreshes both variables' views.
    this.mDirtyFlags = -1;
    // Clears the tags that marked the bound views during mapBindings, now that the references are
    // held in fields.
    this.clPtz.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
    this.mboundView2.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view so a later bind or DataBindingUtil lookup on that view
    // can find it.
    setRootTag(root);
    // Forces a first full pass so the three views get a visibility even if no variable is ever
    // set: with both variables null, clPtz becomes GONE and the Group and title VISIBLE.
    invalidateAll();
  }

  /**
   * True from a change until the executeBindings pass that consumes it, because any non-zero bit
   * counts.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since 0x4 alone already covers both variables; requestRebind
        // runs outside the lock.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  // 191 is the id of the showPtz variable, 159 the id of fullscreen
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than the two variables, so generic variable setting can tell
    // this layout lacks it; an object that is not an ObservableField fails the unchecked cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.showPtz == variableId) {
      setShowPtz((ObservableField<Boolean>) variable);
    }
    else if (BR.fullscreen == variableId) {
      setFullscreen((ObservableField<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowPtz(@Nullable ObservableField<Boolean> showPtz) {
    // Registration comes first: it moves the listener in slot 0 from the previous field to the new
    // one, or drops it for null, so edits to a replaced field no longer mark this binding dirty.
    updateRegistration(0, showPtz);
    this.showPtz = showPtz;
    synchronized(this) {
        // Bit 0x1 limits the next pass to clPtz; the fullscreen-driven views are left alone unless
        // their own bit is also set.
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding object itself, which is separate from rebinding its own
    // views.
    notifyPropertyChanged(BR.showPtz);
    // Only schedules the rebind; the views change when executeBindings runs, not before this
    // method returns.
    super.requestRebind();
  }

  @Override
  public void setFullscreen(@Nullable ObservableField<Boolean> fullscreen) {
    // Slot 1 holds the fullscreen listener; the steps run in the same order as in setShowPtz.
    updateRegistration(1, fullscreen);
    this.fullscreen = fullscreen;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fullscreen);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called by the base class when a registered field reports a change; localFieldId is the slot
    // given to updateRegistration, and any other slot returns false so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeShowPtz((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeFullscreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShowPtz(androidx.databinding.ObservableField<java.lang.Boolean> ShowPtz, int fieldId) {
    // ObservableField.set reports its change as BR._all, so only that id marks the variable dirty;
    // returning true lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFullscreen(androidx.databinding.ObservableField<java.lang.Boolean> Fullscreen, int fieldId) {
    // Same as onChangeShowPtz, for bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a change that arrives during this pass sets a fresh bit
    // and causes another pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> showPtz = this.showPtz;
    boolean showPtzJavaLangObjectNull = false;
    androidx.databinding.ObservableField<java.lang.Boolean> fullscreen = this.fullscreen;
    boolean fullscreenJavaLangObjectNull = false;
    boolean showPtzGet = false;
    int showPtzViewVISIBLEViewGONE = 0;
    boolean fullscreenGet = false;
    int fullscreenViewVISIBLEViewGONE = 0;

    // 0x5 selects a showPtz change (0x1) or a full rebind (0x4). Example: after setShowPtz with a
    // field holding true, dirtyFlags is 0x1, so this block yields VISIBLE, while 0x1 & 0x6 is 0
    // and the fullscreen block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // read showPtz != null
      showPtzJavaLangObjectNull = (showPtz) != (null);
      // A null field, or a field holding null, leaves showPtzGet false, because safeUnbox turns a
      // null Boolean into false; clPtz then becomes GONE.
      if (showPtzJavaLangObjectNull) {



        // read showPtz.get()
        showPtzGet = ViewDataBinding.safeUnbox(showPtz.get());
      }
      if (showPtzGet) {
          dirtyFlags |= 0x40L;
      }
      else {
          dirtyFlags |= 0x20L;
      }


      // read showPtz.get() ? View.VISIBLE : View.GONE
      showPtzViewVISIBLEViewGONE = ((showPtzGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x6 selects a fullscreen change (0x2) or a full rebind (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
      // read fullscreen != null
      fullscreenJavaLangObjectNull = (fullscreen) != (null);
      // As with showPtz, a null field or a null value counts as false, which here means VISIBLE.
      if (fullscreenJavaLangObjectNull) {



        // read fullscreen.get()
        fullscreenGet = ViewDataBinding.safeUnbox(fullscreen.get());
      }
      if (fullscreenGet) {
          dirtyFlags |= 0x10L;
      }
      else {
          dirtyFlags |= 0x8L;
      }


      // read fullscreen.get() ? View.GONE : View.VISIBLE
      fullscreenViewVISIBLEViewGONE = ((fullscreenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Views are written only when their inputs were re-read above, so a variable that did not
    // change never resets its views.
    if ((dirtyFlags & 0x5L) != 0) {

      this.clPtz.setVisibility(showPtzViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The inverse of showPtz: fullscreen true hides both the Group's views and title, and false
      // or null shows them.
      this.mboundView2.setVisibility(fullscreenViewVISIBLEViewGONE);
      this.title.setVisibility(fullscreenViewVISIBLEViewGONE);
    }
  }
}
