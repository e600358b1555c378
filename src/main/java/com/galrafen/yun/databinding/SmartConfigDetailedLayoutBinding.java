package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * SmartConfigDetailedLayoutBinding 数据绑定抽象基类
 * 
 * 此类由DataBinding框架自动生成，用于绑定智能配置详情页面布局
 * 提供布局文件与Kotlin/Java代码之间的绑定关系
 */
public abstract class SmartConfigDetailedLayoutBinding extends ViewDataBinding {
  
  // ==================== 视图绑定变量 ====================
  
  /** 布局框架容器 */
  @NonNull
  public final FrameLayout fl;
  
  /** 列表 */
  @NonNull
  public final RecyclerView rv;
  
  /** 标准标题栏 */
  @NonNull
  public final TitleViewForStandard title;

  // ==================== 构造函数 ====================

  /**
   * 构造函数 初始化视图绑定变量
   * 
   * @param component DataBinding组件实例
   * @param root 根视图
   * @param localFieldCount 需要绑定的字段数量
   * @param fl 布局框架容器
   * @param rv 列表
   * @param title 标准标题栏
   */
  protected SmartConfigDetailedLayoutBinding(Object component, View root, int localFieldCount, FrameLayout fl,
      RecyclerView rv, TitleViewForStandard title) {
    // The implementation passes 0 for localFieldCount, because this layout observes nothing.
    super(component, root, localFieldCount);
    // The views are set once and never replaced, so they stay valid as long as the root view
    // lives.
    this.fl = fl;
    this.rv = rv;
    this.title = title;
  }

  // ==================== 绑定工厂方法 ====================

  /**
   * 绑定方法，用于从布局中获取绑定实例
   * 
   * @param view 根视图
   * @return 绑定实例
   */
  public static SmartConfigDetailedLayoutBinding bind(@NonNull View view) {
    // view must be the root of smart_config_detailed_layout. The layout id decides which
    // implementation is built, and the cast depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定方法，用于从布局中获取绑定实例
   * 
   * @param view 根视图
   * @param component DataBinding组件
   * @return 绑定实例
   * @deprecated 使用不带component参数的版本
   */
  @Deprecated
  public static SmartConfigDetailedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id names this layout.
    return (SmartConfigDetailedLayoutBinding) ViewDataBinding.bind(component, view, R.layout.smart_config_detailed_layout
    );
  }

  // ==================== 布局inflate方法 ====================

  /**
   * 通过inflate创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @return 绑定实例
   */
  @NonNull
  public static SmartConfigDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the layout_ params on the layout's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 通过inflate创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @param root 父视图
   * @param attachToRoot 是否添加到父视图
   * @return 绑定实例
   */
  @NonNull
  public static SmartConfigDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass a parent to keep the root's layout_ params. attachToRoot true also adds the view to
    // that parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 通过inflate创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @param root 父视图
   * @param attachToRoot 是否添加到父视图
   * @param component DataBinding组件
   * @return 绑定实例
   * @deprecated 使用不带component参数的版本
   */
  @Deprecated
  @NonNull
  public static SmartConfigDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id names this layout.
    return (SmartConfigDetailedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smart_config_detailed_layout, root,
        attachToRoot, component);
  }

  /**
   * 通过inflate创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @param component DataBinding组件
   * @return 绑定实例
   * @deprecated 使用不带component参数的版本
   */
  @Deprecated
  @NonNull
  public static SmartConfigDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attach.
    return (SmartConfigDetailedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smart_config_detailed_layout,
        null, false, component);
  }

}
