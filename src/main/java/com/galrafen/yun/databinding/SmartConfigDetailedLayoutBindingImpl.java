/*
 * Binds the smart-config detail screen layout, whose ConstraintLayout root holds a title bar, a
 * list and a frame container, to the fields exposed by the abstract parent. It declares no
 * variables and observes nothing, so its dirty-flag cycle only serves the base class:
 * invalidateAll sets one bit, executeBindings clears it, and hasPendingBindings reports whether
 * that has happened yet.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galrafen.yun.R;

/**
 * SmartConfigDetailedLayoutBinding的实现类
 * 
 * 负责将XML布局与Activity/Fragment绑定，处理视图初始化
 */
public class SmartConfigDetailedLayoutBindingImpl extends SmartConfigDetailedLayoutBinding  {

    // 包含的其他布局文件，此处为null表示没有包含其他布局
    @Nullable
    private static final IncludedLayouts sIncludes;
    
    // 需要绑定的视图ID与内部ID的映射
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // 静态初始化块，定义视图ID映射
    static {
        sIncludes = null;
        // The three views are looked up by id; the numbers are their slots in the bindings array,
        // with slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);  // 标题栏
        sViewsWithIds.put(R.id.rv, 2);     // 列表
        sViewsWithIds.put(R.id.fl, 3);     // 布局框架容器
    }
    
    // ==================== 视图引用 ====================
    
    // 根布局和视图
    @NonNull
    private final ConstraintLayout mboundView0;
    
    // 数据绑定相关字段
    private long mDirtyFlags = -1L;
    
    /**
     * 构造函数，初始化数据绑定
     * 
     * @param bindingComponent 数据绑定组件
     * @param view 关联的视图
     */
    public SmartConfigDetailedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // An array of 4 fits the root plus the three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    
    /**
     * 私有构造函数，实际处理视图绑定
     * 
     * @param bindingComponent 数据绑定组件
     * @param view 关联的视图
     * @param bindings 视图绑定对象数组
     */
    private SmartConfigDetailedLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Field count 0 means no observable fields; the array slots are reordered to match the
        // parent's fl, rv, title order.
        super(bindingComponent, view, 0
            , (android.widget.FrameLayout) bindings[3]  // 布局框架容器
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]  // 列表
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[1]  // 标准标题栏
            );
        
        // 初始化根视图
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's binding tag; setRootTag then associates the view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Leaves one pending bit until the first pass runs.
        invalidateAll();
    }
    
    // ==================== 数据绑定方法 ====================

    /**
     * 执行数据绑定
     * 此布局没有需要绑定的数据，只清除脏标志
     */
    @Override
    protected void executeBindings() {
        // Nothing is read from the snapshot; clearing it is what makes hasPendingBindings turn
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
    }
    
    /**
     * 检查是否存在待处理的绑定
     * 
     * @return true如果存在待处理的绑定，false否则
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
    
    /**
     * 使所有绑定无效
     * 标记为需要重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    /**
     * 处理被观察字段的变化
     * 此布局没有被观察的字段
     * 
     * @param variableId 局部字段ID
     * @return 始终为false
     */
    @Override
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    /**
     * 设置变量值
     * 此布局没有变量
     * 
     * @param variableId 变量ID
     * @param variable 变量值
     * @return 始终为true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored and every id is reported as set.
        return true;
    }
}
