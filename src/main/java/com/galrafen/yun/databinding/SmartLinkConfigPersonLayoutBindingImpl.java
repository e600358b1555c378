/*
 * Implements the binding for smart_link_config_person_layout. It locates the layout's views into a
 * 21-slot array, hands them to the abstract parent, and keeps five observables in sync with those
 * views. Every setter, and every change notification from a registered observable, sets one bit in
 * mDirtyFlags and leads through requestRebind to executeBindings. That method takes and clears the
 * bits under the object lock, derives visibilities, drawables and texts only for the dirty inputs,
 * and applies them to the views. Bit 0x20 marks a full refresh and is part of every test mask, so
 * invalidateAll recomputes everything.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class SmartLinkConfigPersonLayoutBindingImpl extends SmartLinkConfigPersonLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id go into slots 11 to 20 of the bindings array. Slots 0 to 10 hold the views
    // that have binding expressions, and the constructor clears the tags of exactly those eleven.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.gl1, 12);
    sViewsWithIds.put(R.id.gl2, 13);
    sViewsWithIds.put(R.id.gl5, 14);
    sViewsWithIds.put(R.id.alarm_output, 15);
    sViewsWithIds.put(R.id.str, 16);
    sViewsWithIds.put(R.id.rv, 17);
    sViewsWithIds.put(R.id.gl6, 18);
    sViewsWithIds.put(R.id.gl7, 19);
    sViewsWithIds.put(R.id.fl, 20);
  }

  /**
   * Root view, slot 0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Slot 10 shows the text built from ptzNumberValue.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView10;

  /**
   * Slot 2: its background shows the open or closed switch image for enableSwitch.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;

  /**
   * Slot 8: its background shows the open or closed switch image for ptzEnableSwitch.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView8;

  public SmartLinkConfigPersonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 21 entries, one for each slot from 0 to 20, which the private
    // constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private SmartLinkConfigPersonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 5 is the number of observable slots, matching local field ids 0 to 4 in the setters and
    // onFieldChange. Each cast depends on the slot numbering: for example, alarmOutput is
    // bindings[15] because R.id.alarm_output was put at 15.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (com.galrafen.yun.view.TitleViewForStandard) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.armTime.setTag(null);
    this.audition.setTag(null);
    this.linkEnble.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.promptVoice.setTag(null);
    this.ptzEnble.setTag(null);
    this.ptzNumber.setTag(null);
    this.voice.setTag(null);
    // setRootTag links the root view back to this binding. invalidateAll then schedules a full
    // first pass, so the views get values even if no setter is ever called.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs. Bit 0x20 alone is enough because every section of
          // executeBindings tests a mask that contains it. This also replaces the all-ones start
          // value of mDirtyFlags, and every later read or write of mDirtyFlags happens inside
          // synchronized(this).
          mDirtyFlags = 0x20L;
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
   * Maps a generic variable id to its typed setter and returns false for ids this layout does not
   * declare. A value that is not an ObservableField fails the cast with ClassCastException, while
   * the element type is not checked here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.enableSwitch == variableId) {
      setEnableSwitch((ObservableField<Integer>) variable);
    }
    else if (BR.voiceId == variableId) {
      setVoiceId((ObservableField<Integer>) variable);
    }
    else if (BR.type == variableId) {
      setType((ObservableField<Integer>) variable);
    }
    else if (BR.ptzEnableSwitch == variableId) {
      setPtzEnableSwitch((ObservableField<Integer>) variable);
    }
    else if (BR.ptzNumber == variableId) {
      setPtzNumber((ObservableField<String>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEnableSwitch(@Nullable ObservableField<Integer> EnableSwitch) {
    // Every setter follows the same order: swap the listener for its slot so later changes reach
    // onFieldChange, store the field, set its bit under the lock, notify property observers, then
    // request a rebind. The slot and bit pairs are enableSwitch 0/0x1, voiceId 1/0x2, type 2/0x4,
    // ptzEnableSwitch 3/0x8 and ptzNumber 4/0x10.
    updateRegistration(0, EnableSwitch);
    this.enableSwitch = EnableSwitch;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.enableSwitch);
    super.requestRebind();
  }

  @Override
  public void setPtzEnableSwitch(@Nullable ObservableField<Integer> PtzEnableSwitch) {
    updateRegistration(3, PtzEnableSwitch);
    this.ptzEnableSwitch = PtzEnableSwitch;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.ptzEnableSwitch);
    super.requestRebind();
  }

  @Override
  public void setPtzNumber(@Nullable ObservableField<String> PtzNumber) {
    updateRegistration(4, PtzNumber);
    this.ptzNumberValue = PtzNumber;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.ptzNumber);
    super.requestRebind();
  }

  @Override
  public void setType(@Nullable ObservableField<Integer> Type) {
    updateRegistration(2, Type);
    this.type = Type;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  public void setVoiceId(@Nullable ObservableField<Integer> VoiceId) {
    updateRegistration(1, VoiceId);
    this.voiceId = VoiceId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.voiceId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEnableSwitch((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeVoiceId((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeType((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangePtzEnableSwitch((ObservableField<Integer>) object, fieldId);
      case 4 :
        return onChangePtzNumber((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeEnableSwitch(ObservableField<Integer> EnableSwitch, int fieldId) {
    // Only a whole-object change marks the field dirty; notifications for any other id return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVoiceId(ObservableField<Integer> VoiceId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeType(ObservableField<Integer> Type, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePtzEnableSwitch(ObservableField<Integer> PtzEnableSwitch, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePtzNumber(ObservableField<String> PtzNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals once, so the whole pass uses one set of observables.
    androidx.databinding.ObservableField<java.lang.Integer> enableSwitch = this.enableSwitch;
    androidx.databinding.ObservableField<java.lang.Integer> voiceId = this.voiceId;
    androidx.databinding.ObservableField<java.lang.Integer> type = this.type;
    androidx.databinding.ObservableField<java.lang.Integer> ptzEnableSwitch = this.ptzEnableSwitch;
    androidx.databinding.ObservableField<java.lang.String> ptzNumberValue = this.ptzNumberValue;
    java.lang.Integer enableSwitchGet = null;
    int enableSwitchValue = 0;
    boolean enableSwitchIsZero = false;
    boolean enableSwitchNotOne = false;
    android.graphics.drawable.Drawable enableSwitchDrawable = null;
    java.lang.String voiceIdText = null;
    java.lang.Integer typeGet = null;
    int typeValue = 0;
    boolean typeIsZero = false;
    boolean typeNotZero = false;
    boolean typeNotOne = false;
    int linkEnbleVisibility = 0;
    java.lang.Integer ptzEnableSwitchGet = null;
    int ptzEnableSwitchValue = 0;
    boolean ptzEnableSwitchNotOne = false;
    boolean ptzEnableSwitchIsZero = false;
    int ptzNumberVisibility = 0;
    android.graphics.drawable.Drawable ptzEnableSwitchDrawable = null;
    java.lang.String ptzNumberText = null;
    boolean promptVoiceHidden = false;
    int promptVoiceVisibility = 0;
    boolean armTimeHidden = false;
    int armTimeVisibility = 0;
    boolean ptzEnbleHidden = false;
    int ptzEnbleVisibility = 0;

    // 0x25 covers enableSwitch, type or a full refresh. enableSwitch is read whenever any of these
    // changed because the visibility rules below combine it with type. A null observable or a null
    // value unboxes to 0.
    if ((dirtyFlags & 0x25L) != 0) {
      if (enableSwitch != null) {
        // read enableSwitch.get()
        enableSwitchGet = enableSwitch.get();
      }
      enableSwitchValue = ViewDataBinding.safeUnbox(enableSwitchGet);

      if ((dirtyFlags & 0x21L) != 0) {
        enableSwitchIsZero = enableSwitchValue == 0;
        if((dirtyFlags & 0x21L) != 0) {
          if(enableSwitchIsZero) {
                  // Bits above 0x20 are set only in the local copy, to record which side of a
                  // condition was taken. Of these, only 0x2000 and 0x100 are tested later in this
                  // method.
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }

        // switch is shown closed when enableSwitch is 0
        enableSwitchDrawable = ((enableSwitchIsZero) ? (getRoot().getContext().getDrawable(R.mipmap.switch_close)) : (getRoot().getContext().getDrawable(R.mipmap.switch_open)));
      }

      // Example: enableSwitch 1 gives false and records 0x1000, while 0 or any other value gives
      // true and records 0x2000, which later forces typeNotZero to be computed.
      enableSwitchNotOne = enableSwitchValue != 1;
      if((dirtyFlags & 0x25L) != 0) {
        if(enableSwitchNotOne) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
      }
    }

    // The helper is given the observable itself, not its current value.
    if ((dirtyFlags & 0x22L) != 0) {
      voiceIdText = com.galrafen.yun.viewhelp.SmartConfigDetailedHelp.voiceId(voiceId);
    }

    // 0x2d also includes ptzEnableSwitch because the ptzEnble rule below depends on type as well.
    if ((dirtyFlags & 0x2dL) != 0) {
      if (type != null) {
        // read type.get()
        typeGet = type.get();
      }
      typeValue = ViewDataBinding.safeUnbox(typeGet);

      if ((dirtyFlags & 0x24L) != 0) {
        typeIsZero = typeValue == 0;
        if((dirtyFlags & 0x24L) != 0) {
          if(typeIsZero) {
                  dirtyFlags |= 0x200000L;
          }
          else {
                  dirtyFlags |= 0x100000L;
          }
        }

        // linkEnble is hidden only when type is 0: type 0 gives GONE and type 2 gives VISIBLE.
        linkEnbleVisibility = ((typeIsZero) ? (View.GONE) : (View.VISIBLE));
      }

      if ((dirtyFlags & 0x2cL) != 0) {
        // typeNotZero feeds both ptzEnble (mask 0x2c) and armTime. When type is 0, bit 0x100 is
        // recorded so that ptzEnableSwitch is read again further down.
        typeNotZero = typeValue != 0;
        if((dirtyFlags & 0x2cL) != 0) {
          if(typeNotZero) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
      }

      if ((dirtyFlags & 0x25L) != 0) {
        typeNotOne = typeValue != 1;
        if ((dirtyFlags & 0x25L) != 0) {
          if(typeNotOne)  {
                  dirtyFlags |= 0x20000L;
          }  else  {
                  dirtyFlags |= 0x10000L;
          }
        }
      }
    }

    // 0x28 covers ptzEnableSwitch or a full refresh; the row visibility and the slot 8 drawable
    // both come from this one read.
    if ((dirtyFlags & 0x28L) != 0) {
      if (ptzEnableSwitch != null) {
        // read ptzEnableSwitch.get()
        ptzEnableSwitchGet = ptzEnableSwitch.get();
      }
      ptzEnableSwitchValue = ViewDataBinding.safeUnbox(ptzEnableSwitchGet);

      ptzEnableSwitchNotOne = ptzEnableSwitchValue != 1;
      ptzEnableSwitchIsZero = ptzEnableSwitchValue == 0;
      if ((dirtyFlags & 0x28L) != 0) {
        if(ptzEnableSwitchNotOne) {
                dirtyFlags |= 0x800000L;
        }
        else {
                dirtyFlags |= 0x400000L;
        }
      }
      if ((dirtyFlags & 0x28L) != 0) {
        if(ptzEnableSwitchIsZero)  {
                dirtyFlags |= 0x2000000L;
        }  else  {
                dirtyFlags |= 0x1000000L;
        }
      }

      // The ptzNumber row shows only for a value of exactly 1; 0, -1, or a null value (unboxed to
      // 0) hide it.
      ptzNumberVisibility = ((ptzEnableSwitchNotOne) ? (View.GONE) : (View.VISIBLE));
      // switch is shown closed when ptzEnableSwitch is 0
      ptzEnableSwitchDrawable = getRoot().getContext().getDrawable((ptzEnableSwitchIsZero) ? (R.mipmap.switch_close) : (R.mipmap.switch_open));
    }

    // 0x30 covers ptzNumber or a full refresh; the helper gets the observable rather than its
    // string.
    if ((dirtyFlags & 0x30L) != 0) {
      ptzNumberText = com.galrafen.yun.viewhelp.SmartConfigDetailedHelp.addPtzName(ptzNumberValue);
    }
    // Bit 0x2000 means enableSwitch is not 1. If only enableSwitch changed, the 0x2c block was
    // skipped and typeNotZero is still false, yet armTime needs it. This recomputes it from
    // typeValue, which was read because 0x25 lies inside 0x2d.
    if ((dirtyFlags & 0x2000L) != 0) {
      typeNotZero = typeValue != 0;

      if ((dirtyFlags & 0x2cL) != 0) {
              if(typeNotZero) {
                      dirtyFlags |= 0x200L;
              }  else {
                      dirtyFlags |= 0x100L;
              }
      }
    }
    // Example: type 1 with enableSwitch 1 makes both flags false, so the views are VISIBLE; type 1
    // with enableSwitch 0 gives GONE.
    if ((dirtyFlags & 0x25L) != 0) {
          // audition and prompt voice are hidden unless type and enableSwitch are both 1
          promptVoiceHidden = typeNotOne || enableSwitchNotOne;
          if ((dirtyFlags & 0x25L) != 0) {
                  if(promptVoiceHidden) {
                          dirtyFlags |= 0x8000L;
                  }  else {
                          dirtyFlags |= 0x4000L;
                  }
          }

          promptVoiceVisibility = promptVoiceHidden ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x25L) != 0) {
          // armTime is hidden only when enableSwitch is not 1 and type is not 0. For example,
          // enableSwitch 0 with type 2 hides it, while type 0 or enableSwitch 1 shows it. When
          // enableSwitch is 1, typeNotZero may not have been computed, but the && gives false
          // either way.
          armTimeHidden = enableSwitchNotOne && typeNotZero;
          if ((dirtyFlags & 0x25L) != 0) {
                  if(armTimeHidden) {
                          dirtyFlags |= 0x80000L;
                  }  else {
                          dirtyFlags |= 0x40000L;
                  }
          }

          armTimeVisibility = armTimeHidden ? View.GONE : View.VISIBLE;
    }
    // Reached only when type is 0 (bit 0x100). Then ptzEnble is hidden only if ptzEnableSwitch
    // holds -1; a null observable or value unboxes to 0 and keeps it shown.
    if ((dirtyFlags & 0x100L) != 0) {
            if (ptzEnableSwitch != null) {
              ptzEnableSwitchGet = ptzEnableSwitch.get();
            }
            ptzEnbleHidden = ViewDataBinding.safeUnbox(ptzEnableSwitchGet) == -1;
    }
    if ((dirtyFlags & 0x2cL) != 0) {

            // Any non-zero type hides ptzEnble whatever ptzEnableSwitch holds. For example, type 1
            // gives GONE, type 0 with ptzEnableSwitch 1 gives VISIBLE, and type 0 with -1 gives
            // GONE.
            if(typeNotZero) {
                    ptzEnbleHidden = true;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if(ptzEnbleHidden) {
                            dirtyFlags |= 0x80L;
                    }  else {
                            dirtyFlags |= 0x40L;
                    }
            }

            ptzEnbleVisibility = ptzEnbleHidden ? View.GONE : View.VISIBLE;
    }

    // Each view is written under the same mask that was used to compute its value, so a value not
    // computed in this pass is never applied.
    if ((dirtyFlags & 0x25L) != 0) {
      this.armTime.setVisibility(armTimeVisibility);
      this.audition.setVisibility(promptVoiceVisibility);
      this.promptVoice.setVisibility(promptVoiceVisibility);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.linkEnble.setVisibility(linkEnbleVisibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ptzNumberText);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, enableSwitchDrawable);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, ptzEnableSwitchDrawable);
      this.ptzNumber.setVisibility(ptzNumberVisibility);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      this.ptzEnble.setVisibility(ptzEnbleVisibility);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voice, voiceIdText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): enableSwitch
      flag 1 (0x2L): voiceId
      flag 2 (0x4L): type
      flag 3 (0x8L): ptzEnableSwitch
      flag 4 (0x10L): ptzNumber
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
