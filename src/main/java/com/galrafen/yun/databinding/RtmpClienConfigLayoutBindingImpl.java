/*
 * Concrete binding that pushes number and pushCfg into the rtmp_clien_config_layout views. It uses
 * one dirty bitmask guarded by this object's monitor. The setters and change callbacks set bits
 * and request a rebind. executeBindings later takes and clears the mask, then rewrites only the
 * views whose bits are set. Bit 0x1 stands for number, 0x2 for the whole pushCfg, 0x4 to 0x80 for
 * its single properties, and 0x100 for invalidate-all. Each view's test mask combines its own bits
 * with 0x100, so a full invalidation refreshes everything.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.BR;

public class RtmpClienConfigLayoutBindingImpl extends RtmpClienConfigLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array that mapBindings fills. The slot numbers must
   * match the indexes read in the private constructor, for example title at 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.line1, 9);
    sViewsWithIds.put(R.id.client_ly, 10);
    sViewsWithIds.put(R.id.client_eidt, 11);
    sViewsWithIds.put(R.id.main_ly, 12);
    sViewsWithIds.put(R.id.main_audio_ly, 13);
    sViewsWithIds.put(R.id.main_rtmp_address_ly, 14);
    sViewsWithIds.put(R.id.main_rtmp_address_text, 15);
    sViewsWithIds.put(R.id.sub_ly, 16);
    sViewsWithIds.put(R.id.sub_audio_ly, 17);
    sViewsWithIds.put(R.id.sub_rtmp_address_ly, 18);
    sViewsWithIds.put(R.id.sub_rtmp_address_text, 19);
    sViewsWithIds.put(R.id.edit_fl, 20);
  }
  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * These text views show bound values but are not exposed by the parent class. Slots 1, 4 and 7
   * hold the index and the main and sub URLs.
   */
  @NonNull
  private final AppCompatTextView mboundView1;
  @NonNull
  private final AppCompatTextView mboundView4;
  @NonNull
  private final AppCompatTextView mboundView7;

  public RtmpClienConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the size of the bindings array, slots 0 through 20. The highest slot is edit_fl at 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private RtmpClienConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observable slots: slot 0 belongs to number and slot 1 to pushCfg,
    // matching updateRegistration and onFieldChange below.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[20]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (com.galrafen.yun.view.TitleViewForStandard) bindings[8]
        );
    // Clearing the tags on views that carry bound expressions resets the tags they had during
    // mapping.
    this.mainAudioEnable.setTag(null);
    this.mainEnable.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.subAudioEnable.setTag(null);
    this.subEnable.setTag(null);
    setRootTag(root);
    // Sets 0x100 so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: 0x100 alone selects every view mask, so the other bits add
      // nothing.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes by BR id to the typed setters. Unknown ids return false so callers can tell the
   * variable was not set. A value of the wrong type for a known id throws ClassCastException at
   * the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.number == variableId) {
      setNumber((ObservableField<Integer>) variable);
    }
    else if (BR.pushCfg == variableId) {
      setPushCfg((RtmpConfigBean.PushCfgDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNumber(@Nullable ObservableField<Integer> Number) {
    // Moves the slot-0 listener from the old field to the new one, so that set() on the observable
    // reaches onChangeNumber.
    updateRegistration(0, Number);
    this.number = Number;
    synchronized(this) {
      // Bit 0x1 reaches only mask 0x101, so only the index text is refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.number);
    super.requestRebind();
  }
  @Override
  public void setPushCfg(@Nullable RtmpConfigBean.PushCfgDTO PushCfg) {
    // Slot 1 watches pushCfg itself, so property notifications it raises arrive in
    // onChangePushCfg.
    updateRegistration(1, PushCfg);
    this.pushCfg = PushCfg;
    synchronized(this) {
      // 0x2 is part of every pushCfg view mask (0x10a, 0x106, 0x112, 0x182, 0x142, 0x122), so
      // replacing the entry refreshes all six of its views, but not the index.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pushCfg);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNumber((androidx.databinding.ObservableField<java.lang.Integer>) variable, fieldId);
      case 1 :
        return onChangePushCfg((com.galrafen.yun.bean.RtmpConfigBean.PushCfgDTO) variable, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all is accepted. An ObservableField raises that when set() changes its value.
   */
  private boolean onChangeNumber(ObservableField<Integer> Number, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each property id sets its own bit so only the matching view is redrawn. For example,
   * BR.mainUrl sets 0x10, which intersects only mask 0x112, so just mboundView4 gets new text.
   * BR._all sets 0x2 and refreshes all six pushCfg views. Other ids return false.
   */
  private boolean onChangePushCfg(RtmpConfigBean.PushCfgDTO PushCfg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.mainEnable) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.mainEnableAudio) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.mainUrl) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.subEnable) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.subEnableAudio) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.subUrl) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and gets its own rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Integer> number = this.number;
    RtmpConfigBean.PushCfgDTO pushCfg = this.pushCfg;
    // the number is shown one-based
    String textViewAndroidTextNumber = (dirtyFlags & 0x101L) != 0
        ? String.valueOf(ViewDataBinding.safeUnbox(number != null ? number.get() : null) + 1) : null;
    Drawable mainAudioEnableDrawable = null;
    Drawable mainEnableDrawable = null;
    String pushCfgMainUrl = null;
    String pushCfgSubUrl = null;
    Drawable subAudioEnableDrawable = null;
    Drawable subEnableDrawable = null;

    // 0x1fe covers every bit except number's, so a number-only change skips all the pushCfg work.
    if ((dirtyFlags & 0x1feL) != 0) {
      if ((dirtyFlags & 0x10aL) != 0) {
        // Only a value of exactly 1 counts as on. Null pushCfg, a null getter result or any other
        // number picks switch_close.
        boolean mainEnableAudioOn = ViewDataBinding.safeUnbox(pushCfg != null ? pushCfg.getMainEnableAudio() : null) == 1;
        if ((dirtyFlags & 0x10aL) != 0) {
          dirtyFlags |= mainEnableAudioOn ? 0x1000L : 0x800L;
        }
        mainAudioEnableDrawable = mainEnableAudioOn ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
      }
      if ((dirtyFlags & 0x106L) != 0) {
        boolean mainEnableOn = ViewDataBinding.safeUnbox(pushCfg != null ? pushCfg.getMainEnable() : null) == 1;
        if ((dirtyFlags & 0x106L) != 0) {
          dirtyFlags |= mainEnableOn ? 0x4000L : 0x2000L;
        }
        mainEnableDrawable = mainEnableOn ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
      }
      // With a null pushCfg the URL stays null, and the text view below is then given null.
      if ((dirtyFlags & 0x112L) != 0 && pushCfg != null) {
        pushCfgMainUrl = pushCfg.getMainUrl();
      }
      if ((dirtyFlags & 0x182L) != 0 && pushCfg != null) {
        pushCfgSubUrl = pushCfg.getSubUrl();
      }
      if ((dirtyFlags & 0x142L) != 0) {
        boolean subEnableAudioOn = ViewDataBinding.safeUnbox(pushCfg != null ? pushCfg.getSubEnableAudio() : null) == 1;
        if ((dirtyFlags & 0x142L) != 0) {
          dirtyFlags |= subEnableAudioOn ? 0x400L : 0x200L;
        }
        subAudioEnableDrawable = subEnableAudioOn ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
      }
      if ((dirtyFlags & 0x122L) != 0) {
        boolean subEnableOn = ViewDataBinding.safeUnbox(pushCfg != null ? pushCfg.getSubEnable() : null) == 1;
        if ((dirtyFlags & 0x122L) != 0) {
          dirtyFlags |= subEnableOn ? 0x10000L : 0x8000L;
        }
        subEnableDrawable = subEnableOn ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
      }
    }
    // Each view is written only when its own mask is hit, using the same masks as the computations
    // above. For a view that was not dirty, the local values stay null and are never applied.
    if ((dirtyFlags & 0x10aL) != 0) {
      ViewBindingAdapter.setBackground(this.mainAudioEnable, mainAudioEnableDrawable);
    }
    if ((dirtyFlags & 0x106L) != 0) {
      ViewBindingAdapter.setBackground(this.mainEnable, mainEnableDrawable);
    }
    if ((dirtyFlags & 0x101L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidTextNumber);
    }
    if ((dirtyFlags & 0x112L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, pushCfgMainUrl);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, pushCfgSubUrl);
    }
    if ((dirtyFlags & 0x142L) != 0) {
      ViewBindingAdapter.setBackground(this.subAudioEnable, subAudioEnableDrawable);
    }
    if ((dirtyFlags & 0x122L) != 0) {
      ViewBindingAdapter.setBackground(this.subEnable, subEnableDrawable);
    }
  }
}
