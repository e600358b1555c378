/*
 * Base for data-binding fragments: onCreateView inflates the layout named by getLayoutId, then
 * calls init once the binding exists. Every click registered with this listener passes through
 * onClick, which applies a blocking flag and a time debounce before dispatching to onSingleClick
 * or onFastClick. The remaining methods add, remove, hide, show or replace fragments on the child
 * FragmentManager captured in onAttach. Each of them commits synchronously with
 * commitNowAllowingStateLoss, and an enter/exit pair of -1, -1 selects no animation.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galrafen.yun.R;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    /**
     * 上一次点击的时间
     */
    private long mLastClickTime;
    /**
     * 防止快速点击的时间间隔（毫秒）
     */
    private long timeInterval = 300;
    /**
     * Null until onCreateView runs, so getViewDataBinding must not be used before then.
     */
    private V viewDataBinding;
    public FragmentManager mFragmentManager;
    /**
     * Both are set in onAttach; mFragmentManager is the child manager, so every helper acts on
     * fragments nested inside this one.
     */
    public FragmentActivity mActivity;

    /**
     * When true, onClick drops every click and shows noClickInfo as a toast if it is non-empty.
     */
    private boolean noClickEvent = false;

    /**
     * Layout resource inflated in onCreateView.
     */
    public abstract int getLayoutId();

    public V getViewDataBinding() {
        return viewDataBinding;
    }

    /**
     * 初始化数据和视图，在onCreateView中调用
     */
    protected abstract void init();

    /**
     * Subclasses return true when they have handled back themselves, as
     * AutomaticMaintenanceFragment does by closing a child fragment.
     */
    public abstract boolean onBackPressed();

    /**
     * 禁止点击时提示的信息
     *
     * @return
     */
    public String noClickInfo() {
        // An empty string means blocked clicks are dropped without a toast.
        return "";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mFragmentManager = getChildFragmentManager();
    }

    /**
     * 初始化Fragment根视图并调用init
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent and not attached; the fragment framework attaches
        // the returned view.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        hideSoftInput();
        // A click that reaches the root, outside any child that handles it, hides the keyboard.
        viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
            }
        });
        // init runs after the binding exists but before the view is returned, so subclasses may
        // use getViewDataBinding there, but the view is not yet on screen.
        init();
        return viewDataBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (noClickEvent) {
            if (!TextUtils.isEmpty(noClickInfo())) {
                ToastUtils.getToastUtils().showToast(mActivity, noClickInfo());
            }
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Only single clicks update mLastClickTime. With the default 300 ms, clicks at 1000, 1200
        // and 1400 ms give single, fast (200 ≤ 300), then single (400 > 300 measured from 1000).
        if ((currentTime - mLastClickTime) > timeInterval) {
            //单击事件
            onSingleClick(v);
            //重置上一次点击时间
            mLastClickTime = currentTime;
        } else {
            //快速点击事件
            onFastClick(v);
        }
    }

    public abstract void onSingleClick(View v);

    public abstract void onFastClick(View v);

    /**
     * 以 tag 为标识添加一个 Fragment
     *
     * @param containerViewId （fragment容器id）。
     * @param tag             添加的 fragment 的标签
     */
    public boolean addFragment(BaseFragment fragment, int containerViewId, @NonNull String tag) {
        // Defaults to the slide-right animation pair.
        return addFragment(fragment, containerViewId, tag, R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * 以 tag 为标识添加一个 Fragment
     *
     * @param containerViewId （fragment容器id）。
     * @param tag             添加的 fragment 的标签
     * @param enter           进场动画
     * @param exit            出场动画
     */
    public boolean addFragment(BaseFragment fragment, @IdRes int containerViewId, String tag, int enter, int exit) {
        if (fragment != null) {
            // An empty tag adds the fragment untagged, so the tag-based removeFragment and
            // getFragment cannot find it later.
            FragmentTransaction transaction = TextUtils.isEmpty(tag) ? mFragmentManager.beginTransaction().setCustomAnimations(enter, exit).add(containerViewId, fragment) :
                    mFragmentManager.beginTransaction().setCustomAnimations(enter, exit).add(containerViewId, fragment, tag);
            // The synchronous commit means the fragment is already added when this returns;
            // state-loss commits do not throw after state is saved, but that change may not
            // survive a restore.
            transaction.commitNowAllowingStateLoss();
            return true;
        }
        return false;
    }

    public boolean addNoAnimFragment(BaseFragment fragment, @IdRes int containerId, String tag) {
        if (fragment != null) {
            // Unlike addFragment, this variant catches any exception and reports it as false.
            try {
                FragmentTransaction transaction =
                        TextUtils.isEmpty(tag) ? mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).add(containerId, fragment) :
                                mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).add(containerId, fragment, tag);
                transaction.commitNowAllowingStateLoss();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 以tag为参数删除一个Fragment
     *
     * @param tag
     */
    public boolean removeFragment(String tag) {
        // Only BaseFragment instances are removed; true is returned once one is found, whatever
        // the removal outcome.
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        Fragment f = mFragmentManager.findFragmentByTag(tag);
        if (f instanceof BaseFragment) {
            removeFragment((BaseFragment) f);
            return true;
        }
        return false;
    }


    /**
     * Repeatedly removes the fragment that findFragmentById reports for the container, at most 10
     * times, stopping early when it is empty. Every fragment met is cast to BaseFragment, so the
     * container must hold only those.
     */
    public void removeListFragment(@IdRes int id) {
        if (id == 0) {
            return;
        }
        for (int i = 0; i < 10; i++) {
            Fragment f = getFragment(id);
            if (f == null) {
                return;
            } else {
                removeFragment((BaseFragment) f);
            }
        }
    }

    /**
     * Same loop, but it stops at the first fragment tagged t, keeping that one and everything
     * found after it.
     */
    public void removeListFragment(String t, @IdRes int id) {
        if (TextUtils.isEmpty(t) || id == 0) {
            return;
        }
        for (int i = 0; i < 10; i++) {
            Fragment f = getFragment(id);
            if (f == null) {
                return;
            } else if (t.equals(f.getTag())) {
                return;
            } else {
                removeFragment((BaseFragment) f);
            }
        }
    }


    /**
     * 以容器id为参数删除一个Fragment
     *
     * @param id
     */
    public boolean removeFragment(@IdRes int id) {
        // Removal uses the slide-right animation pair.
        Fragment f = mFragmentManager.findFragmentById(id);
        if (f instanceof BaseFragment) {
            removeFragment((BaseFragment) f);
            return true;
        }
        return false;
    }

    public boolean removeNoAnimFragment(@IdRes int id) {
        Fragment f = mFragmentManager.findFragmentById(id);
        if (f instanceof BaseFragment) {
            removeNoAnimFragment((BaseFragment) f);
            return true;
        }
        return false;
    }

    public boolean removeNoAnimFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        Fragment f = mFragmentManager.findFragmentByTag(tag);
        if (f instanceof BaseFragment) {
            removeNoAnimFragment((BaseFragment) f);
            return true;
        }
        return false;
    }


    public boolean removeNoAnimFragment(Fragment fragment) {
        // -1, -1 selects TRANSIT_NONE in the three-argument form.
        return removeFragment(fragment, -1, -1);
    }

    public boolean removeFragment(Fragment fragment) {
        // The removal's result is discarded; this form returns false in every case, so callers
        // needing the outcome use the three-argument form.
        removeFragment(fragment, R.anim.slide_right_in, R.anim.slide_right_out);
        return false;
    }

    /**
     * An enter and exit pair of -1, -1 removes without animation; any other pair is applied as
     * custom animations. Exceptions are caught and reported as false.
     */
    public boolean removeFragment(Fragment fragment, int enter, int exit) {
        if (fragment != null) {
            try {
                FragmentTransaction transaction = enter == -1 && exit == -1 ? mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE) :
                        mFragmentManager.beginTransaction().setCustomAnimations(enter, exit);
                transaction.remove(fragment);
                transaction.commitNowAllowingStateLoss();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public boolean removeNoAnimFragment(BaseFragment fragment) {
        return removeFragment(fragment, -1, -1);
    }

    public boolean removeFragment(BaseFragment fragment) {
        removeFragment(fragment, R.anim.slide_right_in, R.anim.slide_right_out);
        return false;
    }

    /**
     * Same behavior for BaseFragment arguments; Java picks between these overloads by the
     * argument's static type at compile time.
     */
    public boolean removeFragment(BaseFragment fragment, int enter, int exit) {
        if (fragment != null) {
            try {
                FragmentTransaction transaction = enter == -1 && exit == -1 ? mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE) :
                        mFragmentManager.beginTransaction().setCustomAnimations(enter, exit);
                transaction.remove(fragment);
                transaction.commitNowAllowingStateLoss();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }


    /**
     * 以容器id为参数隐藏一个Fragment
     *
     * @param id
     */
    public boolean hideFragment(@IdRes int id) {
        Fragment f = mFragmentManager.findFragmentById(id);
        if (f != null) {
            // Unlike removal, hide and show do not catch exceptions from the commit.
            mFragmentManager.beginTransaction().hide(f).commitNowAllowingStateLoss();
            return true;
        }
        return false;
    }

    public Fragment getFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        return mFragmentManager.findFragmentByTag(tag);
    }

    public Fragment getFragment(@IdRes int id) {
        // For a container, this is the fragment the FragmentManager finds by id, which is what
        // onBackPressed and removeListFragment remove first.
        return mFragmentManager.findFragmentById(id);
    }

    /**
     * 隐藏指定的Fragment
     *
     * @param fragment
     */
    public boolean hideFragment(BaseFragment fragment) {
        if (fragment != null) {
            mFragmentManager.beginTransaction().hide(fragment).commitNowAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * 以容器id为参数显示一个Fragment
     *
     * @param id
     */
    public boolean showFragment(@IdRes int id) {
        Fragment f = mFragmentManager.findFragmentById(id);
        if (f != null) {
            mFragmentManager.beginTransaction().show(f).commitNowAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * 显示指定的Fragment
     *
     * @param fragment
     */
    public boolean showFragment(BaseFragment fragment) {
        if (fragment != null) {
            mFragmentManager.beginTransaction().show(fragment).commitNowAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * 以tag为参数 替换fragment
     *
     * @param fragment
     * @param containerViewId
     * @param tag
     */
    public boolean replaceFragment(BaseFragment fragment, @IdRes int containerViewId, String tag) {
        return replaceFragment(fragment, containerViewId, tag, R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public boolean replaceNoAnimFragment(BaseFragment fragment, @IdRes int containerViewId, String tag) {
        return replaceFragment(fragment, containerViewId, tag, -1, -1);
    }

    /**
     * 以tag为参数 替换fragment
     *
     * @param enter 进场动画
     * @param exit  出场动画
     */
    public boolean replaceFragment(BaseFragment fragment, @IdRes int containerId, String tag, int enter, int exit) {
        if (fragment != null) {
            try {
                // Replace removes the fragments in the container and adds this one; the tag is
                // passed through even when empty or null.
                FragmentTransaction transaction = enter == -1 && exit == -1 ? mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE) :
                        mFragmentManager.beginTransaction().setCustomAnimations(enter, exit);
                transaction.replace(containerId, fragment, tag);
                transaction.commitNowAllowingStateLoss();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 设置防止快速点击时间间隔
     *
     * @param timeInterval 毫秒值
     */
    public void setTimeInterval(Long timeInterval) {
        // The Long is unboxed on assignment, so passing null throws.
        this.timeInterval = timeInterval;
    }


    public void setNoClickEvent(boolean noClickEvent) {
        this.noClickEvent = noClickEvent;
    }

    public void hideSoftInput() {
        // Does nothing until the fragment is attached or when no view in the activity has focus.
        if (mActivity != null) {
            View v = mActivity.getCurrentFocus();
            if (v != null) {
                Utils.hideSoftInput(mActivity, v.getWindowToken());
            }
        }
    }

    boolean flagLeftClick = false;

    public void setFlagLeftClick(boolean flagLeftClick) {
        this.flagLeftClick = flagLeftClick;
    }
}
