/*
 * onAttach stores the hosting activity and this page's child fragment manager, which every add,
 * replace, remove, hide, show and lookup helper below works on, so those calls change this page's
 * own children, not the activity's. Each new view gets a keyboard-closing click handler and has
 * clickRepson reset to false before initCreat runs, and onDestroyView clears the bound fields
 * again. In onClick the noClickEvent block is checked before the timing filter. Loading dialog
 * calls are forwarded to the hosting BaseActivity, and the remove-by-tag and remove-by-id helpers
 * find their target through getFragment.
 */
package com.galrafen.yun.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.Unbinder;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.presenter.PersenterToView;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for the older screens whose views are bound with ButterKnife. It inflates getLayoutId,
 * binds the annotated fields, calls initCreat, filters out fast repeated clicks and manages child
 * fragments with committed-now transactions. T is the type of the parent fragment that hosts this
 * one as a child, read back through getMyParentFragment.
 */
public abstract class BaseFragment<T extends Fragment> extends Fragment implements View.OnClickListener,
        PersenterToView, LiveDataBusController.LiveDataBusCallBack, TitleView.titleClick {
    /**
     * 上一次点击的时间
     */
    private long mLastClickTime;
    /**
     * 防止快速点击的时间间隔（毫秒）
     */
    private long timeInterval = 300;
    private Unbinder unbinder;
    public FragmentManager mFragmentManager;
    /**
     * Set in onAttach; hideSoftInput checks it, onClick's toast uses it, and the loading dialog
     * calls need it to be a BaseActivity.
     */
    public FragmentActivity mActivity;
    /**
     * When true the page's back (left) button is blocked, see flagLeftClick.
     */
    private boolean flagLeftClick = false;
    /**
     * While true every click is dropped and noClickInfo is shown instead.
     */
    private boolean noClickEvent = false;
    /**
     * Pages that load their settings first keep this false until the data has arrived, and only
     * then let their controls respond.
     */
    public boolean clickRepson = false;

    public abstract int getLayoutId();

    /**
     * 初始化数据和视图，在onCreateView中、视图绑定之后调用
     */
    public abstract void initCreat();

    public abstract boolean onBackPressed();

    public abstract void onSingleClick(View v);

    public abstract void onFastClick(View v);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mFragmentManager = getChildFragmentManager();
    }

    /**
     * 初始化Fragment根视图，绑定控件并调用initCreat
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = bindViews(this, view);
        // Closes the keyboard for whatever view holds focus in the activity when this view is
        // built.
        hideSoftInput();
        // A click on the empty part of the page closes the soft keyboard and does not fall
        // through to the page below.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
            }
        });
        // Reset on every new view, so a page that gates its controls on loaded data starts blocked
        // again after its view is recreated.
        clickRepson = false;
        initCreat();
        return view;
    }

    /**
     * Binds the @BindView fields of a page to the views of its layout. The generated
     * X_ViewBinding class of the page (or of the nearest super class that has one) is used when
     * present; otherwise each annotated field is looked up by its id. The returned Unbinder clears
     * the fields again.
     */
    static Unbinder bindViews(final Object target, View source) {
        // Walks from the page's own class up through its superclasses and stops at the first
        // android, androidx or java class, so framework fields are never scanned.
        for (Class<?> c = target.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            Class<?> bindingClass;
            try {
                // Passing true runs the binding class's static setup on lookup; a missing class
                // only moves the search on to the superclass.
                bindingClass = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                // The constructor must take exactly class c and a View: for a page MyPage without
                // a binding whose parent BasePage has one, BasePage_ViewBinding(BasePage, View) is
                // used and only the parent's fields are bound.
                Constructor<?> constructor = bindingClass.getConstructor(c, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (Exception e) {
                // Once a binding class is found, any failure to construct it is fatal and the
                // reflective path below is not tried.
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
            }
        }
        // Reached only when no class in the chain has a binding class.
        final List<Field> boundFields = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            // getDeclaredFields sees private fields too, one class at a time, so fields declared
            // in superclasses are bound as well.
            for (Field field : c.getDeclaredFields()) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView == null) {
                    continue;
                }
                // A missing id gives null, which is still written to the field and recorded,
                // without an error.
                View view = source.findViewById(bindView.value());
                // A view of the wrong type throws at once, leaving the fields already set earlier
                // in this pass in place.
                if (view != null && !field.getType().isInstance(view)) {
                    throw new IllegalStateException("View " + field.getName() + " of " + target.getClass().getName()
                            + " is a " + view.getClass().getName() + ", not a " + field.getType().getName());
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                    // Recorded only after the set succeeds, so the unbinder touches only fields
                    // that were written.
                    boundFields.add(field);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // This unbinder nulls only the fields it set and then clears its list, so a second unbind
        // does nothing.
        return new Unbinder() {
            @Override
            public void unbind() {
                for (Field field : boundFields) {
                    try {
                        field.set(target, null);
                    } catch (IllegalAccessException e) {
                        // the field was accessible when bound
                    }
                }
                boundFields.clear();
            }
        };
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                // unbind throws if called twice; the fields are already cleared then.
            }
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (noClickEvent) {
            // noClickInfo is asked for twice; a page returning an empty string has the click
            // dropped with no toast.
            if (!TextUtils.isEmpty(noClickInfo())) {
                ToastUtils.getToastUtils().showToast(mActivity, noClickInfo());
            }
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Blocked clicks return before this point, so they never move mLastClickTime.
        if ((currentTime - mLastClickTime) > timeInterval) {
            //单击事件
            onSingleClick(v);
            mLastClickTime = currentTime;
        } else {
            //快速点击事件
            onFastClick(v);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * 标题栏左侧（返回）点击；页面按需重写
     */
    @Override
    public void leftClick() {
    }

    /**
     * 标题栏右侧点击；页面按需重写
     */
    @Override
    public void rigthClick() {
    }

    /**
     * 标题栏中间文字点击；页面按需重写
     */
    @Override
    public void centerTvClick() {
    }

    /**
     * The manager that holds this page's child fragments and dialogs.
     */
    public FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    /**
     * The parent fragment this page was added to, cast to the type the page declares.
     */
    @SuppressWarnings("unchecked")
    public T getMyParentFragment() {
        // Unchecked cast: null when the page has no parent fragment, and a parent of another type
        // fails only where the result is used as T.
        return (T) getParentFragment();
    }

    /**
     * 禁止点击时提示的信息
     */
    public String noClickInfo() {
        return "";
    }

    /**
     * While set, every click is dropped before the timing filter; set it to false to let the page
     * respond again.
     */
    public void setNoClickEvent(boolean noClickEvent) {
        this.noClickEvent = noClickEvent;
    }

    public boolean isClickRepson() {
        return clickRepson;
    }

    public void setClickRepson(boolean clickRepson) {
        this.clickRepson = clickRepson;
    }

    /**
     * @return true while the back (left) button of the page is blocked
     */
    public boolean flagLeftClick() {
        return flagLeftClick;
    }

    public void setFlagLeftClick(boolean flagLeftClick) {
        this.flagLeftClick = flagLeftClick;
    }

    /**
     * 设置防止快速点击时间间隔
     */
    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void hideSoftInput() {
        // Does nothing before attachment or when no view in the activity has focus.
        if (mActivity != null) {
            View v = mActivity.getCurrentFocus();
            if (v != null) {
                Utils.hideSoftInput(mActivity, v.getWindowToken());
            }
        }
    }

    /**
     * The loading dialog belongs to the hosting activity; nothing is shown when it has none.
     */
    public void creatLoadDialog(String text, int eventId) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).creatLoadDialog(text, eventId);
        }
    }

    public void cancleLoadDialog(int eventId) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).cancleLoadDialog(eventId);
        }
    }

    /**
     * 以 tag 为标识添加一个 Fragment
     */
    public boolean addFragment(Fragment fragment, @IdRes int containerViewId, String tag) {
        return addFragment(fragment, containerViewId, tag, R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public boolean addFragment(Fragment fragment, @IdRes int containerViewId, String tag, int enter, int exit) {
        if (fragment == null) {
            return false;
        }
        try {
            // Passing -1 for both enter and exit selects no transition instead of custom
            // animations; any other pair is used as animation resources.
            FragmentTransaction transaction = enter == -1 && exit == -1 ? mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE) :
                    mFragmentManager.beginTransaction().setCustomAnimations(enter, exit);
            // An empty tag adds the fragment untagged, so getFragment(String) cannot find it
            // later.
            if (TextUtils.isEmpty(tag)) {
                transaction.add(containerViewId, fragment);
            } else {
                transaction.add(containerViewId, fragment, tag);
            }
            // Runs the transaction before returning and does not throw for a saved state; adding a
            // fragment that is already added throws, which is caught and reported as false.
            transaction.commitNowAllowingStateLoss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean addNoAnimFragment(Fragment fragment, @IdRes int containerViewId, String tag) {
        return addFragment(fragment, containerViewId, tag, -1, -1);
    }

    public boolean replaceFragment(Fragment fragment, @IdRes int containerViewId, String tag) {
        if (fragment == null) {
            return false;
        }
        try {
            mFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                    .replace(containerViewId, fragment, tag).commitNowAllowingStateLoss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the same slide animations as the three-argument addFragment.
     */
    public boolean removeFragment(Fragment fragment) {
        return removeFragment(fragment, R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public boolean removeNoAnimFragment(Fragment fragment) {
        return removeFragment(fragment, -1, -1);
    }

    public boolean removeFragment(Fragment fragment, int enter, int exit) {
        if (fragment == null) {
            return false;
        }
        try {
            FragmentTransaction transaction = enter == -1 && exit == -1 ? mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE) :
                    mFragmentManager.beginTransaction().setCustomAnimations(enter, exit);
            transaction.remove(fragment).commitNowAllowingStateLoss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 以tag为参数删除一个Fragment
     */
    public boolean removeFragment(String tag) {
        // An empty tag or a missing fragment returns false without any transaction.
        Fragment f = getFragment(tag);
        if (f != null) {
            return removeFragment(f);
        }
        return false;
    }

    /**
     * 以容器id为参数删除一个Fragment（容器中最上层的）
     */
    public boolean removeFragment(@IdRes int id) {
        Fragment f = getFragment(id);
        if (f != null) {
            return removeFragment(f);
        }
        return false;
    }

    public boolean removeNoAnimFragment(@IdRes int id) {
        Fragment f = getFragment(id);
        if (f != null) {
            return removeNoAnimFragment(f);
        }
        return false;
    }

    /**
     * Removes the fragments of a container from the top, at most 10.
     */
    public void removeListFragment(@IdRes int id) {
        if (id == 0) {
            return;
        }
        // Each pass removes the container's top fragment, so a stack of three is emptied in three
        // passes; the loop stops at an empty container, a failed remove or after ten removals.
        for (int i = 0; i < 10; i++) {
            Fragment f = getFragment(id);
            if (f == null || !removeFragment(f)) {
                return;
            }
        }
    }

    public boolean hideFragment(Fragment fragment) {
        if (fragment != null) {
            // Unlike add and remove, hide and show are not wrapped in try, so a transaction
            // failure reaches the caller.
            mFragmentManager.beginTransaction().hide(fragment).commitNowAllowingStateLoss();
            return true;
        }
        return false;
    }

    public boolean showFragment(Fragment fragment) {
        if (fragment != null) {
            mFragmentManager.beginTransaction().show(fragment).commitNowAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * The child fragment with this tag, typed as the caller needs it.
     */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F getFragment(String tag) {
        // Also null before onAttach, when mFragmentManager is not yet set.
        if (TextUtils.isEmpty(tag) || mFragmentManager == null) {
            return null;
        }
        return (F) mFragmentManager.findFragmentByTag(tag);
    }

    /**
     * The top child fragment of a container, typed as the caller needs it.
     */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F getFragment(@IdRes int id) {
        if (mFragmentManager == null) {
            return null;
        }
        // findFragmentById checks the added fragments newest first, so with several in one
        // container the last added one is returned.
        return (F) mFragmentManager.findFragmentById(id);
    }
}
