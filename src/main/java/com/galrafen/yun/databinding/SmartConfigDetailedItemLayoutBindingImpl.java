/*
 * Turns one SmartConfigItemBean into the state of a settings row: a title, an optional switch
 * image, an optional right-hand text, an optional arrow, and two check-style texts for people and
 * car whose left drawables show selection. setBean registers the bean as observed local field 0
 * and marks it dirty. onChangeBean sets narrower bits when the bean reports a swich or rightString
 * change. executeBindings later reads the bean once, derives visibility, drawables and text, and
 * writes only the views whose bits are set. Every read and write of mDirtyFlags goes through this
 * object's monitor.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.SmartConfigItemBean;
import com.galrafen.yun.viewhelp.SmartConfigDetailedHelp;
import com.galrafen.yun.BR;

/**
 * SmartConfigDetailedItemLayoutBinding的实现类
 * 
 * 负责将XML布局与Kotlin/Java代码绑定，处理视图引用和数据绑定逻辑
 */
public class SmartConfigDetailedItemLayoutBindingImpl extends SmartConfigDetailedItemLayoutBinding {

    // 包含的其他布局文件，此处为null表示没有包含其他布局
    @Nullable
    private static final IncludedLayouts sIncludes;

    // 需要绑定的视图ID与内部ID的映射
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 静态初始化块，定义视图ID映射
    static {
        sIncludes = null;

        // Index 7 of the bindings array is reserved for the guideline, which is looked up by its
        // id; the other indexes come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 7);
    }

    // ========================== 视图引用 ==========================

    // 未在父类中公开的视图
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows the switch: its background flips between the open and closed images by bean.swich, and
     * it is GONE unless showRightSwich is true.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Holds the formatted right-hand string and is visible only when showRightString is true.
     */
    @NonNull
    private final TextView mboundView6;
    // 根布局和视图
    @NonNull
    private final ConstraintLayout mboundView0;

    // 数据绑定相关字段
    private long mDirtyFlags = -1L;

    // ========================== 构造函数 ==========================

    /**
     * 构造函数，初始化数据绑定
     * 
     * @param bindingComponent 数据绑定组件
     * @param view 关联的视图
     */
    public SmartConfigDetailedItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects 8 views, the root plus seven, into an array before the private constructor
        // casts them by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * 私有构造函数，实际处理视图绑定
     * 
     * @param bindingComponent 数据绑定组件
     * @param view 关联的视图
     * @param bindings 视图绑定对象数组
     */
    private SmartConfigDetailedItemLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed bean; array positions 4, 7, 2 and 5
        // feed car, gl1, ivArrow and people in the order the parent constructor takes them.
        super(bindingComponent, view, 1
                // 一个被观察的局部字段（bean）
                , (TextView) bindings[4], (Guideline) bindings[7], (AppCompatImageView) bindings[2], (TextView) bindings[5]);
        // 初始化视图引用
        this.car.setTag(null);
        // Clearing each tag drops the binding marker that mapBindings used to find the view.
        this.ivArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.people.setTag(null);
        // Ties the root view to this binding so lookups such as DataBindingUtil.getBinding can
        // find it.
        setRootTag(view);
        // Replaces the field's initial -1 with the full-rebind bit 0x8 and schedules the first
        // pass, so the views get values even before setBean is called; with no bean the switch
        // shows its closed image and the switch, right text and arrow are GONE.
        invalidateAll();
    }

    // ========================== 数据绑定方法 ==========================

    /**
     * 执行数据绑定
     * 根据数据变化更新视图显示
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during this pass stay
        // in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local so a setBean call in the middle of the pass cannot
        // mix values from two beans.
        SmartConfigItemBean bean = this.bean;
        String beanRightString = null;
        SmartConfigItemBean.Type beanType = null;
        int detectionTargetVisibility = 0;
        boolean beanShowRightSwich = false;
        boolean beanShowRightString = false;
        boolean beanShowRightArrow = false;
        int beanSwitchPeople = 0;
        int beanSwitchCar = 0;
        String beanLeftTitle = null;
        int beanShowRightSwichVisibility = 0;
        int beanShowRightStringVisibility = 0;
        int beanShowRightArrowVisibility = 0;
        boolean peopleSelected = false;
        boolean carSelected = false;
        Drawable peopleDrawable = null;
        Drawable carDrawable = null;
        int beanSwichDummy = 0;
        boolean beanSwich0 = false;
        Drawable beanSwichBackground = null;

        // Bit meanings: 0x1 is a new bean or a whole-bean change, 0x2 a swich change, 0x4 a
        // rightString change, and 0x8 invalidateAll. The masks pick which of these each group
        // depends on: 0xd (1, 4, 8) for the right text, 0x9 (1, 8) for titles, visibility and
        // check drawables, and 0xb (1, 2, 8) for the switch image.
        if ((dirtyFlags & 0xf) != 0) {
            // 计算派生数据
            if ((dirtyFlags & 0xd) != 0) {
                // With a null bean, both type and text stay null and still go through the
                // formatter.
                if (bean != null) {
                    // 读取bean.rightString
                    beanRightString = bean.getRightString();
                    // 读取bean.type
                    beanType = bean.getType();
                }

                // 格式化后的值
                beanRightString = SmartConfigDetailedHelp.itemFormatToString(beanType, beanRightString);
                // Detection targets are recomputed only for a new bean or a full rebind; a
                // rightString-only change (0x4) skips this, and car and people visibility stay as
                // they were.
                if ((dirtyFlags & 0x9) != 0) {
                    boolean showDetectionTarget = SmartConfigDetailedHelp.showDetectionTarget(beanType);
                    if ((dirtyFlags & 0x9) != 0) {
                        if (showDetectionTarget) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    // One result drives both car and people: VISIBLE when showDetectionTarget
                    // returns true, GONE otherwise.
                    detectionTargetVisibility = showDetectionTarget ? View.VISIBLE : View.GONE;
                }
            }

            // These properties have no bit of their own, because onChangeBean reports only swich
            // and rightString one by one. A change to the title, the arrow or string flags, or
            // people/car selection reaches the views only through setBean, a whole-bean (_all)
            // notification or invalidateAll.
            if ((dirtyFlags & 0x9) != 0) {
                if (bean != null) {
                    // 读取bean.showRightSwich
                    beanShowRightSwich = bean.isShowRightSwich();
                    // 读取bean.switchPeople
                    beanSwitchPeople = bean.getSwitchPeople();
                    // 读取bean.showRightString
                    beanShowRightString = bean.isShowRightString();
                    // 读取bean.showRightArrow
                    beanShowRightArrow = bean.isShowRightArrow();
                    // 读取bean.leftTitle
                    beanLeftTitle = bean.getLeftTitle();
                    // 读取bean.switchCar
                    beanSwitchCar = bean.getSwitchCar();
                }
                if ((dirtyFlags & 0x9) != 0) {
                    if (beanShowRightSwich) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9) != 0) {
                    if (beanShowRightString) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9) != 0) {
                    if (beanShowRightArrow) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 布尔值转换
                beanShowRightSwichVisibility = beanShowRightSwich ? View.VISIBLE : View.GONE;
                // Selection is exact equality with 1: switchPeople 1 gives the selected check,
                // while 0, 2 or -1 all give the gray unselected one; a null bean leaves it at 0.
                peopleSelected = beanSwitchPeople == 1;
                beanShowRightStringVisibility = beanShowRightString ? View.VISIBLE : View.GONE;
                beanShowRightArrowVisibility = beanShowRightArrow ? View.VISIBLE : View.GONE;
                carSelected = beanSwitchCar == 1;
                if ((dirtyFlags & 0x9) != 0) {
                    if (peopleSelected) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9) != 0) {
                    if (carSelected) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // 选中状态图标
                peopleDrawable = peopleSelected ? getRoot().getContext().getDrawable(R.mipmap.check_select_true) : getRoot().getContext().getDrawable(R.mipmap.check_select_false_gray);
                carDrawable = carSelected ? getRoot().getContext().getDrawable(R.mipmap.check_select_true) : getRoot().getContext().getDrawable(R.mipmap.check_select_false_gray);
            }

            // Example: a bean notifying BR.swich sets only 0x2. 0x2 & 0xd and 0x2 & 0x9 are 0,
            // while 0x2 & 0xb is 2, so this block alone runs and only the switch background is
            // rewritten.
            if ((dirtyFlags & 0xb) != 0) {
                if (bean != null) {
                    // 读取bean.swich
                    beanSwichDummy = bean.getSwich();
                }

                // 开关是否关闭
                beanSwich0 = (beanSwichDummy) == (0);
                // Only 0 counts as closed: swich 0 (or a null bean) picks switch_close, and any
                // other value such as 1 or -1 picks switch_open.
                if ((dirtyFlags & 0xb) != 0) {
                    if (beanSwich0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // 开关背景图
                beanSwichBackground = beanSwich0 ? getRoot().getContext().getDrawable(R.mipmap.switch_close) : getRoot().getContext().getDrawable(R.mipmap.switch_open);
            }
        }
        // 批量绑定更新
        if ((dirtyFlags & 0x9) != 0) {
            // Views are written only after every value has been derived; this group rewrites the
            // title, both check drawables and every visibility.
            TextViewBindingAdapter.setDrawableLeft(this.car, carDrawable);
            this.car.setVisibility(detectionTargetVisibility);
            this.ivArrow.setVisibility(beanShowRightArrowVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, beanLeftTitle);
            this.mboundView3.setVisibility(beanShowRightSwichVisibility);
            this.mboundView6.setVisibility(beanShowRightStringVisibility);
            this.people.setVisibility(detectionTargetVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.people, peopleDrawable);
        }
        // Also reached on a new bean or a full rebind, since 0xb includes 0x1 and 0x8.
        if ((dirtyFlags & 0xb) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, beanSwichBackground);
        }
        // The formatted text is set even while the view is GONE, so it is already in place when
        // showRightString turns true.
        if ((dirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, beanRightString);
        }
    }

    // ========================== 工具方法 ==========================

    /**
     * 检查是否存在待处理的绑定
     * 
     * @return true如果存在待处理的绑定，false否则
     */
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x8 left by the constructor until the first
        // pass clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 使所有绑定无效
     * 标记为需要重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches every mask, so any narrower bits already
            // set add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * 处理被观察字段的变化
     * 当被观察对象的属性发生变化时被调用
     * 
     * @param variableId 局部字段ID
     * @return true表示变化已处理，false表示未处理
     */
    @Override
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {

        // Slot 0 is the only observed field, registered by setBean; returning true lets the base
        // class schedule a rebind, and false ignores the event.
        switch (variableId) {
            case 0: {
                return onChangeBean((SmartConfigItemBean) variable, fieldId);
            }
        }
        return false;
    }

    /**
     * 处理bean变量变化
     * 
     * @param variable bean变量值
     * @param fieldId 字段ID
     * @return true表示处理成功，false表示处理失败
     */
    private boolean onChangeBean(SmartConfigItemBean variable, int fieldId) {
        // 0为整个对象变化，其余为bean的单个属性变化
        if (fieldId == BR._all) {
            synchronized (this) {
                // A whole-bean change needs the same work as setBean, so it reuses 0x1.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.swich) {
            synchronized (this) {
                // 0x2 limits the next pass to the switch background.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.rightString) {
            synchronized (this) {
                // 0x4 limits the next pass to the formatter and the right-hand text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property returns false, so no rebind is requested for it.
        return false;
    }

    // 注意：bean字段已在父类SmartConfigDetailedItemLayoutBinding中定义

    /**
     * 设置bean变量
     * 
     * @param Bean 要设置的对象
     */
    @Override
    public void setBean(@Nullable SmartConfigItemBean Bean) {
        // Registers the new bean as observed slot 0 before storing it, which moves the property
        // listener off the previous bean; null only unregisters.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the bean variable itself changed, then schedules
        // the pass that reads it.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * 设置变量值
     * 
     * @param variableId 变量ID
     * @param variable 变量值
     * @return true表示设置成功，false表示设置失败
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.bean is reported unhandled with false; a non-null value of another
        // type fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((SmartConfigItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
