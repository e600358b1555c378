package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.SmartConfigItemBean;

/**
 * SmartConfig详情项布局绑定类 用于智能配置详情页面的列表项布局 通过DataBinding绑定SmartConfigItemBean数据模型
 */
public abstract class SmartConfigDetailedItemLayoutBinding extends ViewDataBinding {
    // ========================== 视图组件引用 ==========================

    /**
     * 车辆检测切换文本视图
     */
    @NonNull
    public final TextView car;

    /**
     * 引导线视图，用于布局定位
     */
    @NonNull
    public final Guideline gl1;

    /**
     * 右侧箭头图标视图
     */
    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * 人体检测切换文本视图
     */
    @NonNull
    public final TextView people;

    /**
     * 智能配置项数据模型
     */
    @Bindable
    protected SmartConfigItemBean bean;

    // ========================== 构造函数 ==========================

    /**
     * 构造函数 初始化视图组件引用并调用父类构造函数进行DataBinding初始化
     *
     * @param component  DataBinding组件
     * @param root       布局根视图
     * @param localFieldCount DataBinding局部字段数量
     * @param car        车辆检测切换文本视图
     * @param gl1        引导线视图
     * @param ivArrow    右侧箭头图标视图
     * @param people     人体检测切换文本视图
     */
    protected SmartConfigDetailedItemLayoutBinding(Object component, View root, int localFieldCount, TextView car,
            Guideline gl1, AppCompatImageView ivArrow, TextView people) {
        // localFieldCount is the number of observable slots the implementation watches.
        // SmartConfigDetailedItemLayoutBindingImpl passes 1: slot 0 holds bean.
        super(component, root, localFieldCount);

        // 初始化视图组件引用
        this.car = car;
        // The four view fields are final and set once here. Rebinding changes only their
        // properties, never which views they point to.
        this.gl1 = gl1;
        this.ivArrow = ivArrow;
        this.people = people;
    }

    // ========================== 静态方法 ==========================

    /**
     * 从视图中获取绑定实例 使用默认的DataBinding组件
     *
     * @param view 目标视图
     * @return 绑定实例
     */
    public static SmartConfigDetailedItemLayoutBinding bind(@NonNull View view) {
        // Delegates with the app-wide default component, so binding adapters installed through
        // DataBindingUtil also apply to views bound this way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 从视图中获取绑定实例（已弃用） 建议使用不带component参数的版本
     *
     * @param view 目标视图
     * @param component DataBinding组件（可能为null）
     * @return 绑定实例
     */
    @Deprecated
    public static SmartConfigDetailedItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // 使用DataBinding的映射方法获取绑定实例
        return (SmartConfigDetailedItemLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.smart_config_detailed_item_layout);
    }

    /**
     * 从布局文件创建绑定实例 使用默认的DataBinding组件
     *
     * @param inflater LayoutInflater实例
     * @return 新创建的绑定实例
     */
    @NonNull
    public static SmartConfigDetailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the layout_ params on the item's root are not resolved
        // against any container. Use the three-argument overload for list items.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 从布局文件创建绑定实例 使用默认的DataBinding组件，并指定根视图和是否附加到根视图
     *
     * @param inflater LayoutInflater实例
     * @param root 根视图（可能为null）
     * @param attachToRoot 是否将视图附加到根视图
     * @return 新创建的绑定实例
     */
    @NonNull
    public static SmartConfigDetailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once. A RecyclerView adapter should
        // pass false and let the list attach it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 从布局文件创建绑定实例（已弃用） 此方法已弃用，建议使用不带component参数的版本
     *
     * @param inflater LayoutInflater实例
     * @param root 根视图（可能为null）
     * @param attachToRoot 是否将视图附加到根视图
     * @param component DataBinding组件（可能为null）
     * @return 新创建的绑定实例
     */
    @Deprecated
    @NonNull
    public static SmartConfigDetailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // 通过DataBinding填充布局并创建绑定实例
        return (SmartConfigDetailedItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smart_config_detailed_item_layout,
                root, attachToRoot, component);
    }

    /**
     * 从布局文件创建绑定实例（已弃用） 此方法已弃用，建议使用不带component参数的版本
     *
     * @param inflater LayoutInflater实例
     * @param component DataBinding组件（可能为null）
     * @return 新创建的绑定实例
     */
    @Deprecated
    @NonNull
    public static SmartConfigDetailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // 通过DataBinding填充布局并创建绑定实例（不指定根视图）
        return (SmartConfigDetailedItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.smart_config_detailed_item_layout, null, false, component);
    }

    // ========================== 绑定变量 ==========================

    /**
     * 获取当前绑定的智能配置项数据模型
     *
     * @return 智能配置项数据模型实例
     */
    @Nullable
    public SmartConfigItemBean getBean() {
        // Returns the last value passed to setBean, or null before any call. Reading it does not
        // schedule a rebind.
        return bean;
    }

    /**
     * 设置智能配置项数据模型 由子类实现，用于将数据绑定到视图
     *
     * @param bean 智能配置项数据模型实例
     */
    public abstract void setBean(@Nullable SmartConfigItemBean bean);
}
