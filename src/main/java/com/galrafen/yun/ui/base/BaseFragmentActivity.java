/*
 * Activity base that sets a layout supplied by the subclass, lets the subclass initialise, colours
 * the status bar, and offers helpers to add, replace, remove, hide and show fragments in
 * containers. Fragment changes go through single transactions on mFragmentManager committed with
 * commitNowAllowingStateLoss, so each change is applied before the method returns and a later
 * lookup by id or tag already sees it; the looping removers rely on this. Most helpers return
 * false for null input or a caught exception and true after committing. Many come in pairs for
 * BaseFragment and the fragment2 BaseFragment, differing only in animation and in which type they
 * accept.
 */
package com.galrafen.yun.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galrafen.yun.R;
import com.galrafen.yun.presenter.BaseActivityPersenter;

/**
 * Description:采用fragment
 */
public abstract class BaseFragmentActivity<T extends BaseActivityPersenter> extends BasePresenterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the presenter that BasePresenterActivity creates exists
        // before the layout is set and initCreat is called.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // initCreat runs after setContentView, so views of the getLayoutId layout can already be
        // looked up there.
        initCreat();
        // The colour is set after initCreat, so it overrides any setStatusBarColor call a subclass
        // makes inside initCreat.
        setStatusBarColor(R.color.status_bar_bule);

    }

    public abstract int getLayoutId();

    public abstract void initCreat();

    /**
     * 添加Fragment
     *
     * @param fragment 需要加载的Fragment
     * @param id       容器ID
     */
    public boolean addFragment(BaseFragment fragment, int id, String tag) {
        // A null fragment returns false without starting a transaction.
        if (fragment == null) {
            return false;
        }
        // With a null or empty tag the fragment is added untagged, so getFragment(String) and the
        // tag-based removers cannot find it later. commitNowAllowingStateLoss applies the add at
        // once and does not fail after the activity state is saved, though such a change may be
        // lost on restore. Any exception returns false.
        try {
            (TextUtils.isEmpty(tag) ? mFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                    .add(id, fragment) : mFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                    .add(id, fragment, tag)).commitNowAllowingStateLoss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same add for the fragment2 BaseFragment type, but with no try block: an exception from the
     * commit reaches the caller instead of yielding false.
     */
    public boolean addFragment(com.galrafen.yun.ui.fragment2.BaseFragment fragment, int id, String tag) {
        if (fragment == null) {
            return false;
        }
        (TextUtils.isEmpty(tag) ? mFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out).add(id, fragment)
                : mFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out).add(id, fragment, tag))
                .commitNowAllowingStateLoss();
        return true;
    }

    // 设置传入动画
    public boolean addFragment(com.galrafen.yun.ui.fragment2.BaseFragment fragment, int id, String tag, int in, int out) {
        // in and out are animation resource ids passed straight to setCustomAnimations for the
        // entering and exiting fragment.
        try {
            if (fragment == null) {
                return false;
            }
            (TextUtils.isEmpty(tag) ? mFragmentManager.beginTransaction().setCustomAnimations(in, out)
                    .add(id, fragment) : mFragmentManager.beginTransaction()
                    .setCustomAnimations(in, out).add(id, fragment, tag)).commitNowAllowingStateLoss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    // 无动画添加fragment
    public boolean addNoAnimFragment(com.galrafen.yun.ui.fragment2.BaseFragment fragment, int id, String tag) {
        // No animations or transition are set, so the fragment appears at once.
        try {
            if (fragment == null) {
                return false;
            }
            (TextUtils.isEmpty(tag) ? mFragmentManager.beginTransaction().add(id, fragment)
                    : mFragmentManager.beginTransaction().add(id, fragment, tag)).commitNowAllowingStateLoss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 替换Fragment
     */
    public boolean replaceFragment(BaseFragment fragment, int id, String tag) {
        if (fragment == null) {
            return false;
        }
        try {
            // replace takes out the fragments currently added to container id and adds this one; a
            // null tag leaves the fragment findable only by container id.
            mFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                    .replace(id, fragment, tag).commitNowAllowingStateLoss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Identical to the previous overload but typed for the fragment2 BaseFragment.
     */
    public boolean replaceFragment(com.galrafen.yun.ui.fragment2.BaseFragment fragment, int id, String tag) {
        if (fragment == null) {
            return false;
        }
        try {
            mFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                    .replace(id, fragment, tag).commitNowAllowingStateLoss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean replaceNoAnimFragment(com.galrafen.yun.ui.fragment2.BaseFragment fragment, int id, String tag) {
        // -1 for both animations is the value replaceFragment checks to pick TRANSIT_NONE instead
        // of custom animations.
        return replaceFragment(fragment, id, tag, -1, -1);
    }

    public boolean replaceFragment(com.galrafen.yun.ui.fragment2.BaseFragment fragment, int id, String tag, int in, int out) {
        if (fragment == null) {
            return false;
        }
        // TRANSIT_NONE is used only when both in and out are -1; e.g. (-1, -1) replaces with no
        // animation, while (R.anim.slide_right_in, -1) still goes through setCustomAnimations.
        try {
            (in == -1 && out == -1 ? mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE) :
                    mFragmentManager.beginTransaction().setCustomAnimations(in, out))
                    .replace(id, fragment, tag).commitNowAllowingStateLoss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 移除Fragment
     */
    public boolean removeFragment(BaseFragment fragment) {
        if (fragment != null) {
            try {
                mFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                        .remove(fragment).commitNowAllowingStateLoss();
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    // 移除fragment
    public boolean removeFragment(com.galrafen.yun.ui.fragment2.BaseFragment fragment) {
        if (fragment != null) {
            try {
                mFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                        .remove(fragment).commitNowAllowingStateLoss();
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * 移除Fragment
     */
    public boolean removeFragment(String tag) {
        Fragment f;
        try {
            if (TextUtils.isEmpty(tag)) {
                return false;
            }
            // 首先判断是否已经加载，后移除防止crash
            f = mFragmentManager.findFragmentByTag(tag);
            // Only the older BaseFragment type is removed here; a tag resolving to a fragment2
            // BaseFragment or any other fragment returns false, which removeMvvmFragment and
            // removeFragment(String, int, int) cover.
            if (f instanceof BaseFragment) {
                mFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                        .remove(f).commitNowAllowingStateLoss();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public boolean removeFragment(String tag, int inAnim, int outAnim) {
        Fragment f;
        try {
            if (TextUtils.isEmpty(tag)) {
                return false;
            }
            // 首先判断是否已经加载，后移除防止crash
            f = mFragmentManager.findFragmentByTag(tag);
            // Accepts both BaseFragment types; (-1, -1) removes with TRANSIT_NONE, as in
            // replaceFragment.
            if (f instanceof BaseFragment || f instanceof com.galrafen.yun.ui.fragment2.BaseFragment) {
                (inAnim == -1 && outAnim == -1 ? mFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE)
                        : mFragmentManager.beginTransaction().setCustomAnimations(inAnim, outAnim))
                        .remove(f).commitNowAllowingStateLoss();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public boolean removeNoAnimFragment(String tag) {
        return removeFragment(tag, -1, -1);
    }

    /**
     * Accepts any Fragment subclass, unlike the BaseFragment-typed removers.
     */
    public boolean removeNoBaseFragment(Fragment fragment) {
        if (fragment != null) {
            try {
                mFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                        .remove(fragment).commitNowAllowingStateLoss();
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * 无动画移除fragment
     */
    public boolean removeFragmentNoAnim(BaseFragment baseFragment) {
        // No try block here, so a failing commit throws to the caller rather than returning false.
        if (baseFragment != null) {
            mFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .remove(baseFragment).commitNowAllowingStateLoss();
            return true;
        } else {
            return false;
        }
    }

    public boolean removeFragmentNoAnim(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        // As in removeFragment(String), only the older BaseFragment type matches; everything else
        // returns false.
        if (fragment instanceof BaseFragment) {
            mFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .remove(fragment).commitNowAllowingStateLoss();
            return true;
        } else {
            return false;
        }

    }

    public boolean hideFragment(int viewId) {
        // findFragmentById resolves the fragment attached to container viewId; an empty container
        // returns false.
        Fragment fragment = mFragmentManager.findFragmentById(viewId);
        if (fragment != null) {
            mFragmentManager.beginTransaction()
                    .hide(fragment).commitNowAllowingStateLoss();
            return true;
        } else {
            return false;
        }
    }

    public boolean hideFragment(BaseFragment fragment) {
        if (fragment != null) {
            mFragmentManager.beginTransaction()
                    .hide(fragment).commitNowAllowingStateLoss();
            return true;
        } else {
            return false;
        }
    }

    public boolean hideFragment(com.galrafen.yun.ui.fragment2.BaseFragment fragment) {
        if (fragment != null) {
            try {
                mFragmentManager.beginTransaction()
                        .hide(fragment).commitNowAllowingStateLoss();
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Unlike showFragment(BaseFragment), no animation is set here.
     */
    public boolean showFragment(int viewId) {
        Fragment fragment = mFragmentManager.findFragmentById(viewId);
        if (fragment != null) {
            mFragmentManager.beginTransaction()
                    .show(fragment).commitNowAllowingStateLoss();
            return true;
        } else {
            return false;
        }
    }

    public boolean showFragment(BaseFragment fragment) {
        if (fragment != null) {
            mFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                    .show(fragment).commitNowAllowingStateLoss();
            return true;
        } else {
            return false;
        }
    }

    // 根据ID获取fragment
    public androidx.fragment.app.Fragment getFragment(int viewId) {
        return mFragmentManager.findFragmentById(viewId);
    }

    // 根据Tag获取fragment
    public Fragment getFragment(String tag) {
        // A null or empty tag yields null without querying the manager.
        return TextUtils.isEmpty(tag) ? null : mFragmentManager.findFragmentByTag(tag);
    }

    public boolean removeNoAnimFragment(int layout) {
        try {
            // Removes any fragment type found in the container, with no animation set.
            Fragment f = mFragmentManager.findFragmentById(layout);
            if (f != null) {
                mFragmentManager.beginTransaction()
                        .remove(f).commitNowAllowingStateLoss();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public boolean removeFragment(int layout) {
        Fragment f;
        try {
            // 首先判断是否已经加载，后移除防止crash
            f = getFragment(layout);
            // Fragments of neither BaseFragment type are left in place and give false.
            if (f instanceof BaseFragment || f instanceof com.galrafen.yun.ui.fragment2.BaseFragment) {
                mFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                        .remove(f).commitNowAllowingStateLoss();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    // 最多移除10次容器中的fragment
    public void removeListFragment(int layout) {
        // 0 is treated as no container, so the method ends at once.
        if (layout == 0) {
            return;
        }
        // limit caps the loop at 10 lookups: a container with 3 BaseFragments is emptied on passes
        // 1 to 3 and pass 4 finds null, while one holding 12 keeps 2 after pass 10. Each removal
        // commits synchronously, so the next getFragment call already sees the fragment beneath. A
        // fragment of neither BaseFragment type is never removed, so it is found again on every
        // pass until the cap.
        int limit = 0;
        while (true) {
            limit++;
            if (limit > 10) {
                return;
            }
            Fragment framgent = getFragment(layout);
            if (framgent == null) {
                return;
            }
            if (framgent instanceof BaseFragment) {
                removeFragment((BaseFragment) framgent);
            } else if (framgent instanceof com.galrafen.yun.ui.fragment2.BaseFragment) {
                removeFragment((com.galrafen.yun.ui.fragment2.BaseFragment) framgent);
            }
        }
    }

    // 移除容器中的fragment，直到遇到指定tag的fragment
    public void removeListToTagFragment(int layout, String fragmentTag) {
        if (layout == 0) {
            return;
        }
        // Same 10-pass cap as removeListFragment.
        int limit = 0;
        while (true) {
            limit++;
            if (limit > 10) {
                return;
            }
            Fragment framgent = getFragment(layout);
            if (framgent == null) {
                return;
            }
            // fragmentTag is dereferenced here, so it must be non-null once the container holds a
            // fragment; the fragment carrying that tag and any beneath it stay in place.
            if (fragmentTag.equals(framgent.getTag())) {
                return;
            }

            if (framgent instanceof BaseFragment) {
                removeFragment((BaseFragment) framgent);
            } else if (framgent instanceof com.galrafen.yun.ui.fragment2.BaseFragment) {
                removeFragment((com.galrafen.yun.ui.fragment2.BaseFragment) framgent);
            }
        }
    }

    public void setStatusBarColor(@ColorRes int colorResId) {
        Window window = getWindow();
        // Window.setStatusBarColor takes effect only when the window draws system bar backgrounds
        // and the status bar is not translucent, hence both flag changes come first.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(colorResId));
    }

    public boolean removeMvvmFragment(String tag) {
        Fragment f;
        try {
            if (TextUtils.isEmpty(tag)) {
                return false;
            }
            // 首先判断是否已经加载，后移除防止crash
            f = mFragmentManager.findFragmentByTag(tag);
            // Counterpart of removeFragment(String) for the fragment2 BaseFragment type only.
            if (f instanceof com.galrafen.yun.ui.fragment2.BaseFragment) {
                mFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
                        .remove(f).commitNowAllowingStateLoss();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

}
