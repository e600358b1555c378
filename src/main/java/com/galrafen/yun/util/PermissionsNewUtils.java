/*
 * Wraps EasyPermissions for checking and requesting Android runtime permissions. It keeps two
 * SharedPreferences records keyed by the concatenated permission names: a refusal marker and, in
 * Chinese-language mode only, a last-request timestamp. It also maps a permission group to prompt
 * text, description text, usage text, or an event type. Every lookup joins the array in the given
 * order with no separator, so the same permissions in a different order produce a different key or
 * string. The text methods test exact equality for single permissions such as camera and substring
 * containment for groups, and the branch order decides which message wins.
 */
package com.galrafen.yun.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.permissions.EasyPermissions;

public class PermissionsNewUtils {
    /**
     * Key prefix under which setRequestTime stores the last request timestamp.
     */
    public static final String SHAREDPREFERENCES_AUTHORITY = "Authority";
    //储存上次请求时间
    public static final String SHAREDPREFERENCES_LAST_REQUEST_TIME = "last_request_time";
    //储存拒绝记录
    public static final String PERMISSION_REFUSED = "permission_refused";
    public static final String ACCESS_WIFI_STATE = "android.permission.ACCESS_WIFI_STATE";
    public static final String PERMISSION_CAMERA = "android.permission.CAMERA";
    public static final String PERMISSION_RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String PERMISSION_READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String PERMISSION_GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";
    public static final String PERMISSION_CALL_PHONE = "android.permission.CALL_PHONE";
    public static final String PERMISSION_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String PERMISSION_ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String PERMISSION_SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    public static final String PERMISSION_BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
    public static final String PERMISSION_BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    public static final String PERMISSION_BLUETOOTH = "android.permission.BLUETOOTH";
    public static final String PERMISSION_BLUETOOTH_ADMIN = "android.permission.BLUETOOTH_ADMIN";

    //统一权限请求码
    public static final int REQUEST_ALL_PERMISSION = 100;


    //判断是否含有该权限组
    public static boolean hasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    //判断该权限组是否被记录为拒绝过
    public static boolean permissionsNoRefuse(String... permissions) {
        // Builds the same key as setRefusePermission. For example, CAMERA then RECORD_AUDIO
        // becomes one string, and the reverse order is a different key. An empty array skips the
        // lookup and returns false.
        String permissionsName = "";
        for (String permission : permissions) {
            permissionsName += permission;
        }
        if (!TextUtils.isEmpty(permissionsName)) {
            long lastRequestTime = SharedPreferencesUtils.getSharedPreferencesDataLong(SHAREDPREFERENCES_LAST_REQUEST_TIME, PERMISSION_REFUSED + "_" + permissionsName);
            // setRefusePermission writes 1, so any stored value above zero counts as a recorded
            // refusal.
            return lastRequestTime > 0;
        }
        return false;
    }


    //请求多个权限的权限
    public static void requestPermissions(Activity context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(context, rationale, requestCode, perms);
    }

    //判断是否永久禁止权限
    public static boolean permissionsPermanentlyDenied(Activity activity, String... perms) {
        return EasyPermissions.somePermissionDenied(activity, perms);
    }

    /**
     * 权限相关交互的设置
     */
    //记录该用户拒绝该权限
    public static void setRefusePermission(String[] permissions) {
        // The key must be built exactly as in permissionsNoRefuse for the refusal to be found
        // later. An empty array stores nothing.
        String permissionsName = "";
        for (String permission : permissions) {
            permissionsName += permission;
        }
        if (!TextUtils.isEmpty(permissionsName)) {
            // Stores the constant 1 as a flag rather than a time, even though it shares the
            // long-value store with the request timestamps.
            SharedPreferencesUtils.setSharedPreferencesDataLong(SHAREDPREFERENCES_LAST_REQUEST_TIME, PERMISSION_REFUSED + "_" + permissionsName, 1);
        }
    }

    /**
     * 判断权限组中是否存在未被永久拒绝的权限
     *
     * @param activity
     * @param permissions 权限组
     * @return 存在未被永久拒绝的权限时返回true
     */

    public static boolean checkRequestRefusePermission(Activity activity, String... permissions) {
        // Returns true as soon as one permission is not permanently denied. It returns false when
        // every permission is permanently denied, and also when the array is empty.
        boolean permissionPermanentlyDenied = true;
        for (String permission : permissions) {
            permissionPermanentlyDenied = EasyPermissions.permissionPermanentlyDenied(activity, permission);
            if (!permissionPermanentlyDenied) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取权限对应的提示词
     *
     * @param perms
     * @return
     */
    public static String lackPermissions(String[] perms) {
        // Because equals is used for camera, the camera message appears only when CAMERA is the
        // sole entry. For example, CAMERA plus RECORD_AUDIO fails that test, contains neither
        // storage nor phone, and so gets the microphone message. Storage is checked before phone,
        // microphone and location, so any group that includes storage gets the storage message.
        String permissionsName = "";
        for (String permission : perms) {
            permissionsName += permission;
        }
        String permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.turn_on_permissions_phone_system_settings);
        if (permissionsName.equals(PERMISSION_CAMERA)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.lack_camera_permissions_please_open_corresponding_permissions_phone_system_settings);
        } else if (permissionsName.contains(PERMISSION_WRITE_EXTERNAL_STORAGE) || permissionsName.contains(PERMISSION_READ_EXTERNAL_STORAGE)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.lack_storage_permissions_please_open_corresponding_permissions_phone_system_settings);
        } else if (permissionsName.contains(PERMISSION_READ_PHONE_STATE)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.lack_phone_permissions_please_open_corresponding_permissions_phone_system_settings);
        } else if (permissionsName.contains(PERMISSION_RECORD_AUDIO)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.lack_microphone_permissions_please_open_corresponding_permissions_phone_system_settings);
        } else if (permissionsName.contains(PERMISSION_ACCESS_COARSE_LOCATION) ||
                permissionsName.contains(PERMISSION_ACCESS_FINE_LOCATION)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.lack_location_permissions_please_open_corresponding_permissions_phone_system_settings);
        }
        return permissionMessage;
    }

    /**
     * 获取权限描述
     *
     * @param perms
     * @return
     */
    public static String permissionDescription(String[] perms) {
        String permissionsName = "";
        for (String permission : perms) {
            permissionsName += permission;
        }
        // Branches follow the same order as lackPermissions, with an extra Bluetooth case. The
        // four Bluetooth checks all lead to one message, so overlapping substrings such as
        // BLUETOOTH inside BLUETOOTH_SCAN do not change the outcome.
        String permissionMessage = SeeApplication.getMyApplication().getResources().getString(R.string.turn_on_permissions_phone_system_settings);
        if (permissionsName.equals(PERMISSION_CAMERA)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.description_of_camera_permissions);
        } else if (permissionsName.contains(PERMISSION_WRITE_EXTERNAL_STORAGE) || permissionsName.contains(PERMISSION_READ_EXTERNAL_STORAGE)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.description_of_file_read_and_write_permissions);
        } else if (permissionsName.contains(PERMISSION_READ_PHONE_STATE)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.mobile_phone_status_permission_description);
        } else if (permissionsName.contains(PERMISSION_RECORD_AUDIO)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.description_of_recording_permissions);
        } else if (permissionsName.contains(PERMISSION_ACCESS_COARSE_LOCATION) ||
                permissionsName.contains(PERMISSION_ACCESS_FINE_LOCATION)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.description_of_location_information_permissions);
        } else if (permissionsName.contains(PERMISSION_BLUETOOTH_SCAN) || permissionsName.contains(PERMISSION_BLUETOOTH_CONNECT)
                || permissionsName.contains(PERMISSION_BLUETOOTH) || permissionsName.contains(PERMISSION_BLUETOOTH_ADMIN)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.description_of_bluetooth_information_permissions);
        }
        return permissionMessage;
    }

    /**
     * 获取权限使用说明
     *
     * @param perms
     * @return
     */
    public static String permissionInstructions(String[] perms) {
        String permissionsName = "";
        for (String permission : perms) {
            permissionsName += permission;
        }
        // The base usage text is always included, and a matching permission-specific prefix is
        // prepended to it. Storage is tested before camera here. Camera and microphone each need
        // to be the only entry, so a mixed group such as CAMERA plus RECORD_AUDIO gets only the
        // base text.
        String permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.permission_usage_instructions);
        if (permissionsName.contains(PERMISSION_WRITE_EXTERNAL_STORAGE) || permissionsName.contains(PERMISSION_READ_EXTERNAL_STORAGE)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.privacy_string_8) + permissionMessage;
        } else if (permissionsName.equals(PERMISSION_CAMERA)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.permission_camera) + permissionMessage;
        } else if (permissionsName.equals(PERMISSION_RECORD_AUDIO)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.permission_microphone) + permissionMessage;
        } else if (permissionsName.contains(PERMISSION_ACCESS_COARSE_LOCATION) ||
                permissionsName.contains(PERMISSION_ACCESS_FINE_LOCATION)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.privacy_string_6) + permissionMessage;
        } else if (permissionsName.contains(PERMISSION_BLUETOOTH_SCAN) || permissionsName.contains(PERMISSION_BLUETOOTH_CONNECT)
                || permissionsName.contains(PERMISSION_BLUETOOTH) || permissionsName.contains(PERMISSION_BLUETOOTH_ADMIN)) {
            permissionMessage = SeeApplication.getResourcesContext().getResources().getString(R.string.permission_bluetooth) + permissionMessage;
        }
        return permissionMessage;
    }

    /**
     * Returns -1 when nothing matches, for example a Bluetooth-only group, or camera mixed with a
     * permission that has no branch. Camera must be the only entry. Any group containing a storage
     * permission becomes the read/write type before phone, recording or location are considered.
     */
    public static int denyPermissionType(String[] perms) {
        String permissionsName = "";
        for (String permission : perms) {
            permissionsName += permission;
        }
        int type = -1;
        if (permissionsName.equals(PERMISSION_CAMERA)) {
            type = EventType.DENY_CAMERA_PERMISSION;
        } else if (!permissionsName.contains(PERMISSION_WRITE_EXTERNAL_STORAGE)
                && !permissionsName.contains(PERMISSION_READ_EXTERNAL_STORAGE)) {
            if (permissionsName.contains(PERMISSION_READ_PHONE_STATE)) {
                type = EventType.DENY_PHONE_PERMISSION;
            } else if (permissionsName.contains(PERMISSION_RECORD_AUDIO)) {
                type = EventType.DENY_RECORDING_PERMISSION;
            } else if (permissionsName.contains(PERMISSION_ACCESS_COARSE_LOCATION) ||
                    permissionsName.contains(PERMISSION_ACCESS_FINE_LOCATION)) {
                type = EventType.DENY_LOCATION_PERMISSION;
            }
        } else {
            type = EventType.DENY_READ_AND_WRITE_PERMISSIONS;
        }
        return type;
    }

    //设置最后一次权限请求时间（仅中文环境下记录）
    public static void setRequestTime(String... permissions) {
        // Nothing is recorded unless LanguageUtil reports "CN". The Authority prefix keeps this
        // timestamp separate from the refusal marker, so permissionsNoRefuse never reads it.
        if (LanguageUtil.getLanguageToCN_EN().equals("CN")) {
            String permissionsName = "";
            for (String permission : permissions) {
                permissionsName += permission;
            }
            if (!TextUtils.isEmpty(permissionsName)) {
                SharedPreferencesUtils.setSharedPreferencesDataLong(SHAREDPREFERENCES_LAST_REQUEST_TIME, SHAREDPREFERENCES_AUTHORITY + "_" + permissionsName, System.currentTimeMillis());
            }
        }
    }

}
