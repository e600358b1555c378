/*
 * Implements the binding by keeping one dirty bit per observable setting plus one full-refresh
 * bit, and on rebind turns each changed integer into display text through
 * DeviceLensConfigByGunBallUtil. A setter, or setVariable with a BR id, registers the holder in a
 * numbered listener slot, marks its bit and requests a rebind. A later value change in a
 * registered holder reaches onFieldChange and marks the same bit. executeBindings then takes and
 * clears the flags under the lock and writes text only to views whose bit, or the full-refresh bit
 * 0x80, is set. Bit and slot pairs are dynamicMode 0x1/0, dynamicLevel 0x2/1, trigger 0x4/2, speed
 * 0x8/3, type 0x10/4, backlight 0x20/5, mirror 0x40/6.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.util.viewutil.DeviceLensConfigByGunBallUtil;
import com.galrafen.yun.BR;

public class DeviceLensConfigGunBallLayoutBindingImpl extends DeviceLensConfigGunBallLayoutBinding {
  /**
   * This layout has no included layouts, so null goes to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to indices in the bindings array. Views found by id take indices 8 to 23, while
   * indices 0 to 7 hold the root and the seven text views whose tags the constructor later clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index here must match the index the private constructor casts for that view; changing
    // one without the other hands the wrong view to a field.
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.video, 9);
    sViewsWithIds.put(R.id.device_name_cl, 10);
    sViewsWithIds.put(R.id.device_name_im, 11);
    sViewsWithIds.put(R.id.cl_mirror_mode, 12);
    sViewsWithIds.put(R.id.ivMirrorMode, 13);
    sViewsWithIds.put(R.id.cl_wide_dynamic_mode, 14);
    sViewsWithIds.put(R.id.ivWideDynamicMode, 15);
    sViewsWithIds.put(R.id.cl_wide_dynamic_level, 16);
    sViewsWithIds.put(R.id.ivWideDynamicLevel, 17);
    sViewsWithIds.put(R.id.cl_backlight_mode, 18);
    sViewsWithIds.put(R.id.ivBacklightMode, 19);
    sViewsWithIds.put(R.id.cl_IRCUT_Trigger, 20);
    sViewsWithIds.put(R.id.ivIRCUTTrigger, 21);
    sViewsWithIds.put(R.id.save, 22);
    sViewsWithIds.put(R.id.fl, 23);
  }

  /**
   * The root ConstraintLayout from index 0, kept only so its tag can be cleared; callers never see
   * it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Pending work as bits: 0x1 to 0x40 for the seven holders and 0x80 for a full refresh. The
   * starting -1 is replaced with 0x80 by invalidateAll in the constructor before any use. Every
   * access is under synchronized(this) because setters and change callbacks can mark bits while
   * executeBindings is taking them.
   */
  private long mDirtyFlags = -1L;

  public DeviceLensConfigGunBallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the size of the bindings array, one more than the highest index, 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private DeviceLensConfigGunBallLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the listener slot count, covering the slot ids 0 to 6 given to updateRegistration. Each
    // view is cast from its own index and passed in the order of the base constructor's
    // parameters.
    super(bindingComponent, root, 7
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.FrameLayout) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.galrafen.yun.view.TitleViewForStandard) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.galrafen.yun.view.NewMediaPlayLayout) bindings[9]
        );
    // Clears the tags that mapBindings used to locate the bound views, now that each one is held
    // in a field.
    this.deviceNameTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.speed.setTag(null);
    this.tvBacklightMode.setTag(null);
    this.tvIRCUTTrigger.setTag(null);
    this.tvMirrorMode.setTag(null);
    this.tvWideDynamicLevel.setTag(null);
    this.tvWideDynamicMode.setTag(null);
    // Links the root view back to this binding, which the static bind and
    // DataBindingUtil.getBinding use to find it again.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all seven text views even if no
    // setter is called. With every holder still null, each util method then receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x80 alone satisfies every mask in executeBindings,
        // since each mask includes 0x80.
        mDirtyFlags = 0x80L;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts as pending, including one set only by a holder's value change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.dynamicMode == variableId) {
        setDynamicMode((ObservableField<Integer>) variable);
    }
    else if (BR.dynamicLevel == variableId) {
        setDynamicLevel((ObservableField<Integer>) variable);
    }
    else if (BR.trigger == variableId) {
        setTrigger((ObservableField<Integer>) variable);
    }
    else if (BR.speed == variableId) {
        setSpeed((ObservableField<Integer>) variable);
    }
    else if (BR.type == variableId) {
        setType((ObservableField<Integer>) variable);
    }
    else if (BR.backlight == variableId) {
        setBacklight((ObservableField<Integer>) variable);
    }
    else if (BR.mirror == variableId) {
        setMirror((ObservableField<Integer>) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMirror(@Nullable ObservableField<Integer> Mirror) {
    // updateRegistration drops the listener on the holder previously in slot 6 and listens to
    // Mirror instead, so only the current holder causes rebinds; null just removes the old
    // listener.
    updateRegistration(6, Mirror);
    this.mirrorValue = Mirror;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    // Notifies observers of this binding object. The text views change only when the scheduled
    // rebind runs.
    notifyPropertyChanged(BR.mirror);
    super.requestRebind();
  }

  @Override
  public void setSpeed(@Nullable ObservableField<Integer> Speed) {
    updateRegistration(3, Speed);
    this.speedValue = Speed;
    synchronized(this) {
        // Worked case: 0x8 tested against mask 0x88 in executeBindings is nonzero, so the speed
        // text is recomputed and set. Against mask 0x81 it gives 0, so the dynamicMode block is
        // skipped.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.speed);
    super.requestRebind();
  }

  @Override
  public void setTrigger(@Nullable ObservableField<Integer> Trigger) {
    updateRegistration(2, Trigger);
    this.triggerValue = Trigger;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.trigger);
    super.requestRebind();
  }

  @Override
  public void setType(@Nullable ObservableField<Integer> Type) {
    updateRegistration(4, Type);
    this.typeValue = Type;
    synchronized(this) {
        // type's bit 0x10 drives the text of deviceNameTv, not a tv* row view.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  public void setDynamicLevel(@Nullable ObservableField<Integer> DynamicLevel) {
    updateRegistration(1, DynamicLevel);
    this.dynamicLevelValue = DynamicLevel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dynamicLevel);
    super.requestRebind();
  }

  @Override
  public void setBacklight(@Nullable ObservableField<Integer> Backlight) {
    updateRegistration(5, Backlight);
    this.backlightValue = Backlight;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.backlight);
    super.requestRebind();
  }

  @Override
  public void setDynamicMode(@Nullable ObservableField<Integer> DynamicMode) {
    updateRegistration(0, DynamicMode);
    this.dynamicModeValue = DynamicMode;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dynamicMode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDynamicMode((ObservableField<Integer>) object, fieldId);
        case 1 :
            return onChangeDynamicLevel((ObservableField<Integer>) object, fieldId);
        case 2 :
            return onChangeTrigger((ObservableField<Integer>) object, fieldId);
        case 3 :
            return onChangeSpeed((ObservableField<Integer>) object, fieldId);
        case 4 :
            return onChangeType((ObservableField<Integer>) object, fieldId);
        case 5 :
            return onChangeBacklight((ObservableField<Integer>) object, fieldId);
        case 6 :
            return onChangeMirror((ObservableField<Integer>) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind follows.
    return false;
  }
  private boolean onChangeDynamicMode(ObservableField<Integer> DynamicMode, int fieldId) {
    // ObservableField reports a set value with the id BR._all, so only that id marks the bit; any
    // other id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDynamicLevel(ObservableField<Integer> DynamicLevel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTrigger(ObservableField<Integer> Trigger, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSpeed(ObservableField<Integer> Speed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeType(ObservableField<Integer> Type, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBacklight(ObservableField<Integer> Backlight, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMirror(ObservableField<Integer> Mirror, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps any bit set by a change that arrives during this
      // pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer dynamicModeGet = null;
    java.lang.Integer dynamicLevelGet = null;
    java.lang.Integer triggerGet = null;
    java.lang.Integer speedGet = null;
    java.lang.Integer typeGet = null;
    java.lang.Integer backLightGet = null;
    // Each holder field is read once into a local, so every block below works from one reference
    // for the whole pass.
    androidx.databinding.ObservableField<java.lang.Integer> dynamicMode = dynamicModeValue;
    androidx.databinding.ObservableField<java.lang.Integer> dynamicLevel = dynamicLevelValue;
    androidx.databinding.ObservableField<java.lang.Integer> type = typeValue;
    androidx.databinding.ObservableField<java.lang.Integer> trigger = triggerValue;
    androidx.databinding.ObservableField<java.lang.Integer> speed = speedValue;
    androidx.databinding.ObservableField<java.lang.Integer> mirror = mirrorValue;
    androidx.databinding.ObservableField<java.lang.Integer> backlight = backlightValue;

    java.lang.String typeMapGunBallTypevalueJavaLangString = null;
    java.lang.Integer mirrorGet = null;
    java.lang.String mirrorMapMirrorvalueJavaLangString = null;
    java.lang.String triggerMapTriggervalueJavaLangString = null;
    java.lang.String speedMapCalculateInternetSpeedvalueJavaLangString = null;
    java.lang.String dynamicModeMapGetDynamicModevalueJavaLangString = null;
    java.lang.String dynamicLevelMapGetDynamicLevelvalueJavaLangString = null;
    java.lang.String backLightMapBacklightvalueJavaLangString = null;

    // Runs when dynamicMode's bit or 0x80 is set. A null holder leaves the Integer null, and the
    // util method is still called with that null.
    if ((dirtyFlags & 0x81L) != 0) {
            if (dynamicMode != null) {
                // read dynamicMode.get()
                dynamicModeGet = dynamicMode.get();
            }
        // read com.galrafen.yun.util.viewutil.DeviceLensConfigByGunBallUtil.getDynamicMode(dynamicMode.get())
        dynamicModeMapGetDynamicModevalueJavaLangString = DeviceLensConfigByGunBallUtil.getDynamicMode(dynamicModeGet);
    }
    if ((dirtyFlags & 0x82L) != 0) {
            if (dynamicLevel != null) {
                // read dynamicLevel.get()
                dynamicLevelGet = dynamicLevel.get();
            }
        // read com.galrafen.yun.util.viewutil.DeviceLensConfigByGunBallUtil.getDynamicLevel(dynamicLevel.get())
        dynamicLevelMapGetDynamicLevelvalueJavaLangString = DeviceLensConfigByGunBallUtil.getDynamicLevel(dynamicLevelGet);
    }
    if ((dirtyFlags & 0x84L) != 0) {
            if (trigger != null) {
                // read trigger.get()
                triggerGet = trigger.get();
            }
        // read com.galrafen.yun.util.viewutil.DeviceLensConfigByGunBallUtil.getTrigger(trigger.get())
        triggerMapTriggervalueJavaLangString = DeviceLensConfigByGunBallUtil.getTrigger(triggerGet);
    }
    // Speed is the one value converted through calculateInternetSpeed rather than a get* lookup.
    if ((dirtyFlags & 0x88L) != 0) {
            if (speed != null) {
                // read speed.get()
                speedGet = speed.get();
            }
        // read com.galrafen.yun.util.viewutil.DeviceLensConfigByGunBallUtil.calculateInternetSpeed(speed.get())
        speedMapCalculateInternetSpeedvalueJavaLangString = DeviceLensConfigByGunBallUtil.calculateInternetSpeed(speedGet);
    }
    if ((dirtyFlags & 0x90L) != 0) {
            if (type != null) {
                // read type.get()
                typeGet = type.get();
            }
        // read com.galrafen.yun.util.viewutil.DeviceLensConfigByGunBallUtil.getGunBallType(type.get())
        typeMapGunBallTypevalueJavaLangString = DeviceLensConfigByGunBallUtil.getGunBallType(typeGet);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
            if (backlight != null) {
                // read backlight.get()
                backLightGet = backlight.get();
            }
        // read com.galrafen.yun.util.viewutil.DeviceLensConfigByGunBallUtil.getBacklight(backlight.get())
        backLightMapBacklightvalueJavaLangString = DeviceLensConfigByGunBallUtil.getBacklight(backLightGet);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
            if (mirror != null) {
                // read mirror.get()
                mirrorGet = mirror.get();
            }
        // read com.galrafen.yun.util.viewutil.DeviceLensConfigByGunBallUtil.getMirror(mirror.get())
        mirrorMapMirrorvalueJavaLangString = DeviceLensConfigByGunBallUtil.getMirror(mirrorGet);
    }
    // Writes happen only after every string is computed, using the same masks as the blocks above.
    // Each view therefore gets the string computed in this pass, never the initial null from a
    // skipped block.
    if ((dirtyFlags & 0x90L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTv, typeMapGunBallTypevalueJavaLangString);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedMapCalculateInternetSpeedvalueJavaLangString);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacklightMode, backLightMapBacklightvalueJavaLangString);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIRCUTTrigger, triggerMapTriggervalueJavaLangString);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMirrorMode, mirrorMapMirrorvalueJavaLangString);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWideDynamicLevel, dynamicLevelMapGetDynamicLevelvalueJavaLangString);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        // Last write; views whose bits were clear keep their previous text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWideDynamicMode, dynamicModeMapGetDynamicModevalueJavaLangString);
    }
  }
}
