/*
 * hasPermissions is the check used both by the request path and by permissionPermanentlyDenied.
 * The two rationale queries separate a permission that was denied but can be asked for again from
 * one that was denied for good.
 */
package com.galrafen.yun.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限的查询与申请。
 * The explanation dialogs are the app's own (PermissionRequestFragment), so requestPermissions
 * goes straight to the system dialog; the result arrives in the activity's
 * onRequestPermissionsResult.
 */
public class EasyPermissions {

    /**
     * 是否已获得全部权限；Android 6.0 以下总是 true
     */
    public static boolean hasPermissions(Context context, String... perms) {
        // Before Android 6.0, permissions are granted at install time, so nothing is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null) {
            // A null context counts as not granted.
            return false;
        }
        // One missing permission returns false. An empty list returns true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限
     *
     * @param rationale 说明文字（说明框由调用方自己显示，这里不再使用）
     */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        // A null activity or an empty list sends nothing, so onRequestPermissionsResult is never
        // called for that requestCode.
        if (activity == null || perms == null || perms.length == 0) {
            return;
        }
        if (hasPermissions(activity, perms)) {
            // Nothing to ask: report every permission as granted at once.
            int[] grantResults = new int[perms.length];
            for (int i = 0; i < grantResults.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            // In this case the result arrives synchronously inside this call, whereas on the
            // system path it arrives later.
            activity.onRequestPermissionsResult(requestCode, perms, grantResults);
            return;
        }
        // The whole list is requested, including permissions that are already granted.
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /**
     * 是否有权限被拒绝过但仍可再次申请（系统会显示申请框）
     */
    public static boolean somePermissionDenied(Activity activity, String... perms) {
        for (String perm : perms) {
            // Returns true as soon as any permission is one the system would show a rationale for,
            // that is, one denied before without a permanent refusal.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限是否被永久拒绝（没有获得，且系统不再显示申请框）
     */
    public static boolean permissionPermanentlyDenied(Activity activity, String perm) {
        // The system shows no rationale for a permission that has never been requested either, so
        // such a permission also returns true here.
        return !hasPermissions(activity, perm) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
    }
}
