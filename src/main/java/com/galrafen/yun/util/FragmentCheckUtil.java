/*
 * Null-safe checks that a fragment of either BaseFragment type is added, and that a
 * BaseDialogFragment is added and its dialog exists and is showing.
 */
package com.galrafen.yun.util;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.base.BaseFragment;

public class FragmentCheckUtil {
    public static boolean fragmentIsAdd(BaseFragment fragment) {
        return !(fragment == null || !fragment.isAdded());
    }
    public static boolean fragmentIsAdd(com.galrafen.yun.ui.fragment2.BaseFragment fragment) {
        return !(fragment == null || !fragment.isAdded());
    }
    public static boolean dialogFragmentIsShow(BaseDialogFragment fragment) {
        return !(fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing() || !fragment.isAdded());
    }
    /**
     * Also requires a non-empty tag and that the manager finds some fragment under it, which need
     * not be this same instance.
     */
    public static boolean dialogFragmentIsShow(BaseDialogFragment fragment, String tag, FragmentManager manager) {
        return !(fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing() || !fragment.isAdded() || TextUtils.isEmpty(tag) || manager == null || manager.findFragmentByTag(tag) == null);
    }
}
