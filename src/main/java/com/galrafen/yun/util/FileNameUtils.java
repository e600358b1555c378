/*
 * Builds and looks up local file paths for recordings, screenshots, cover images, cruise covers,
 * alarm pictures, APKs and downloads. Each path is a base folder from FileUtils plus a name built
 * from ids and, in most cases, a millisecond timestamp. Most per-user folders come from the
 * current user id in UserInfoController. When the base-folder lookup throws, the folder stays an
 * empty string, so the method still returns the bare name. The lookup and delete methods scan the
 * cover folder and match file paths by substring.
 */
package com.galrafen.yun.util;

import com.galrafen.yun.controller.UserInfoController;

import java.io.File;
import java.io.IOException;

public class FileNameUtils {
    /**
     * Separator between name parts, so device D1 and channel 2 give D1@_@2@_@ followed by the
     * timestamp. It is public, static and not final, so any reassignment changes every later name.
     */
    public static String FILE_NAME_INTERVAL = "@_@";

    /***
     * 根据文件名截图返回缓存路径下的具体文件路径
     * */
    public static String containScreenShotCoverFileName(String deviceId) {
        String containStr = "";
        try {
            File file = new File(FileUtils.getFileStoragePathCover());
            if (file.isDirectory()) {
                for (File file1 : file.listFiles()) {
                    if (file1.getAbsolutePath().contains(deviceId)) {
                        return file1.getAbsolutePath();
                    }
                }
            }
        } catch (Exception e) {

        }
        return containStr;
    }

    /**
     * creatScreenShotCoverFileName4Group names group covers groupId plus group.jpg, so the group
     * suffix separates them from device covers with the same id.
     */
    public static String containScreenShotCoverFileName4Group(String groupId) {
        String containStr = "";
        try {
            File file = new File(FileUtils.getFileStoragePathCover());
            if (file.isDirectory()) {
                for (File file1 : file.listFiles()) {
                    if (file1.getAbsolutePath().contains(groupId + "group")) {
                        return file1.getAbsolutePath();
                    }
                }
            }
        } catch (Exception e) {

        }
        return containStr;
    }

    /***
     * 获得报警图片的写入路径
     * */
    public static String creatAlarmPicWritePath(String fileName) {
        return FileUtils.getFileStoragePathAlarm() + fileName + ".jpg";
    }

    /***
     * 获得apk的写入路径
     * */
    public static String creatApkWritePath(String filePath) {

        // Keeps the text after the last slash: dl/x/app.apk gives app.apk. With no slash
        // lastIndexOf is -1, so the whole string is used.
        String apkName = filePath.substring(filePath.lastIndexOf("/") + 1);
        return FileUtils.getFileStoragePathTemp() + apkName;
    }

    public static String creatI8HRecordFileName(String deviceId, String channel) {
        String storePath = "";
        try {
            storePath = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean() != null ? UserInfoController.getInstance().getUserInfoBean().getUserId() : "0");
        } catch (Exception e) {

        }
        return storePath + (UserInfoController.getInstance().getUserInfoBean() != null ? UserInfoController.getInstance().getUserInfoBean().getUserId() : "0") + FILE_NAME_INTERVAL + deviceId + FILE_NAME_INTERVAL + channel + FILE_NAME_INTERVAL + System.currentTimeMillis() + ".mp4";
    }

    /***
     * 根据设备的信息创建文件名称
     * */
    public static String creatRecordFileName(String deviceId, String channel) {
        // Without user info the id lookup throws inside the try, storePath stays empty, and only
        // the bare file name is returned.
        String storePath = "";
        try {
            storePath = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
        } catch (Exception e) {

        }
        return storePath + deviceId + FILE_NAME_INTERVAL + channel + FILE_NAME_INTERVAL + System.currentTimeMillis() + ".mp4";
    }

    /**
     * Returns the folder path plus the name of the first plain file in the user's folder whose
     * trimmed name contains fileName. It returns an empty string if the folder cannot be listed or
     * nothing matches.
     */
    public static String isContainsFile(String fileName) {
        String result = "";
        String localPath = "";
        try {
            localPath = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
        } catch (Exception e) {

        }
        File file = new File(localPath);
        File[] files = file.listFiles();
        if (files == null) return "";
        for (int i = 0; i < files.length; i++) {
            if (!files[i].isDirectory()) {
                String filePath = files[i].getName();
                if (filePath.trim().contains(fileName)) {
                    return localPath + filePath;
                }
            }
        }

        return result;
    }

    /**
     * Takes hours and minutes from an H:M:S duration, so 01:23:45 gives 0123, and any other shape
     * keeps 0000. The folder and an empty file are created so the path exists before returning,
     * and an IOException returns an empty string. Example: device D1 and channel 3 give D1_3_0123_
     * plus the time and .mp4.
     */
    public static String getDownloadPathName(String deviceId, int channel, String videoDuration) {
        try {

            String[] durationLogo = videoDuration.split(":");
            String ti = "0000";
            if (durationLogo.length == 3) {
                ti = durationLogo[0] + durationLogo[1];
            }
            String fileDownloadPath = FileUtils.getFileDownloadPath("VideoDownload/");
            String fileName = deviceId + "_" + channel + "_" + ti + "_" + System.currentTimeMillis() + ".mp4";
            File fileFolder = new File(fileDownloadPath);
            if (!fileFolder.exists()) { //如果目录不存在，则创建一个目录
                fileFolder.mkdirs();
            }

            File fileReal = new File(fileFolder, fileName);
            if (!fileReal.exists()) { //如果文件不存在，则创建文件
                fileReal.createNewFile();
            }

            return fileDownloadPath + fileName;

        } catch (IOException e) {

            return "";

        }
    }

    /***
     * 根据设备的信息创建截图文件名称
     * */
    public static String creatScreenShotFileName(String deviceId, String channel) {
        String storePath = "";
        try {
            storePath = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean() == null ? "0" : UserInfoController.getInstance().getUserInfoBean().getUserId());
        } catch (Exception e) {

        }
        return storePath + deviceId + FILE_NAME_INTERVAL + channel + FILE_NAME_INTERVAL + System.currentTimeMillis() + ".jpg";
    }

    public static String creatScreenShotFileName4Direct(String deviceId, String channel) {
        String storePath = "";
        try {
            // The folder is keyed by the device id instead of a user id.
            storePath = FileUtils.getFileStoragePathUid(deviceId);
        } catch (Exception e) {

        }
        //设备Id_通道_时间
        return storePath + deviceId + FILE_NAME_INTERVAL + channel + FILE_NAME_INTERVAL + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Returns only the user's folder, with no file name, or an empty string when the user lookup
     * fails.
     */
    public static String creatLocalVideoScreenShotFileName() {
        String storePath = "";
        try {
            storePath = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
        } catch (Exception e) {

        }
        return storePath;
    }

    /***
     * 创建屏幕上封面的路径
     * */
    public static String creatScreenShotCoverFileName(String deviceId) {
        String storePath = "";
        try {
            storePath = FileUtils.getFileStoragePathCover();
        } catch (Exception e) {

        }
        // The timestamp follows the device id directly, so D1 and 1000 give D11000.jpg, which the
        // substring search in containScreenShotCoverFileName finds.
        return storePath + deviceId + System.currentTimeMillis() + ".jpg";
    }

    /***
     * 创建屏幕上分组封面的路径
     * */
    public static String creatScreenShotCoverFileName4Group(String groupId) {
        String storePath = "";
        try {
            storePath = FileUtils.getFileStoragePathCover();
        } catch (Exception e) {

        }
        // The name has no timestamp, so every save for a group targets the same path.
        return storePath + groupId + "group.jpg";
    }

    /***
     * 创建巡航的截图封面
     * */
    public static String creatScreenShotCruiseFileName(String cruiseId, String deviceId, int position) {
        String storePath = "";
        try {
            storePath = FileUtils.getFileStoragePathCruise();
        } catch (Exception e) {

        }
        // Parts are joined with *, so cruise C1, device D1 and position 0 give C1*D1*0.jpg.
        return storePath + cruiseId + "*" + deviceId + "*" + position + ".jpg";
    }

    /***
     * 删除本地的缓存 新增的文件路径
     * */
    public static String deleteContainScreenShotCoverFileName(String deviceId, String filePathAdd) {
        String containStr = "";
        try {
            containStr = FileUtils.getFileStoragePathCover();
            File file = new File(containStr);
            if (file.isDirectory()) {
                for (File file1 : file.listFiles()) {
                    if (file1.getAbsolutePath().contains(deviceId) && !file1.getAbsolutePath().equals(filePathAdd)) {
                        CacheUtil.deleteFile(file1.getAbsolutePath());
                        return containStr;
                    }
                }
            }
        } catch (Exception e) {

        }
        return containStr;
    }

    /***
     * 删除本地的缓存 新增的文件路径
     * */
    public static String deleteContainScreenShotCoverFileName4Group(String groupId, String filePathAdd) {
        String containStr = "";
        try {
            containStr = FileUtils.getFileStoragePathCover();
            File file = new File(containStr);
            if (file.isDirectory()) {
                for (File file1 : file.listFiles()) {
                    if (file1.getAbsolutePath().contains(groupId + "group") && !file1.getAbsolutePath().equals(filePathAdd)) {
                        CacheUtil.deleteFile(file1.getAbsolutePath());
                        return containStr;
                    }
                }
            }
        } catch (Exception e) {

        }
        return containStr;
    }
}
