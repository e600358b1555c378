/*
 * Collects locally stored pictures and videos, filters them by device and time, and lays them out
 * as day groups. getPicList and getVideoList each scan two folders: the logged-in user's folder,
 * and the direct folder filtered by user id. They wrap each accepted file in a MediaFileBean, sort
 * the beans, and pass them to addTitleMediaFileBeanMap. That method puts a title bean holding the
 * day's file count before each day's files, and stores each day's list in the picture or video
 * map. Filtering goes through hasFileFilter and hasThisDeviceFile, and separationIotId fills the
 * device fields from the file name.
 */
package com.galrafen.yun.viewmodel;

import android.text.TextUtils;

import com.galrafen.yun.bean.MediaFileBean;
import com.galrafen.yun.bean.MediaFileFilterBean;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * File details for all
 */

public class MultimediaFileDetailsAllViewModel extends BaseFragmentViewModel {

    /**
     * Day groups from addTitleMediaFileBeanMap, keyed by the value formatTimeToZore returns; each
     * list starts with its title bean. Entries stay across calls, and a group with the same key
     * replaces the earlier one.
     */
    private Map<Long, ArrayList<MediaFileBean>> mTimeTypePicMediaFileBeanMap = new HashMap<Long, ArrayList<MediaFileBean>>();
    /**
     * Same as the picture map, but for video groups (type 1).
     */
    private Map<Long, ArrayList<MediaFileBean>> mTimeTypeVideoMediaFileBeanMap = new HashMap<Long, ArrayList<MediaFileBean>>();

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Gathers pictures from the user's folder and from the direct folder. Returns null if anything
     * throws; the user's folder is skipped when no user is logged in.
     */
    public List<MediaFileBean> getPicList(MediaFileFilterBean fileFilterBean) {
        List<MediaFileBean> dataList = null;
        ArrayList<MediaFileBean> listarray = new ArrayList<MediaFileBean>();
        try {
            // With no user logged in, path stays null and the user-folder scan is replaced by an
            // empty list.
            String path = UserInfoController.getInstance().getUserInfoBean() == null ? null :
                    FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
            List<String> picFileList = path == null ? new ArrayList<String>() :
                    CacheUtil.getFolder(new File(path), CacheUtil.imageType());
            long fileCreatTime = 0;
            for (int i = 0; i < picFileList.size(); i++) {
                String picName = picFileList.get(i);
                // The file name is appended to the folder path with no separator added.
                // File.lastModified gives 0 for a file it cannot read, and that time is used both
                // for filtering and for grouping.
                fileCreatTime = new File(path + picName).lastModified();
                if (hasFileFilter(fileFilterBean, picName, fileCreatTime)) {
                    MediaFileBean fileBeanPic = new MediaFileBean();
                    fileBeanPic.setFilePath(path + picName);
                    fileBeanPic.setSelect(false);
                    fileBeanPic.setTitle(false);
                    // File names with fewer than three parts give an empty device id and name.
                    String[] split = separationIotId(picName);
                    fileBeanPic.setBelongToDeviceIotid(split[0]);
                    fileBeanPic.setBelongToDeviceName(split[1]);
                    fileBeanPic.setFileType(0);
                    fileBeanPic.setFileCreatTime(fileCreatTime);
                    listarray.add(fileBeanPic);
                }
            }

            // Without a user, the direct folder is filtered by uid "0". This getFolder call takes
            // an extension and the uid, unlike the user-folder call.
            String uid = UserInfoController.getInstance().getUserInfoBean() == null ? "0" :
                    UserInfoController.getInstance().getUserInfoBean().getUserId();
            List<String> picFileList2 = CacheUtil.getFolder(new File(FileUtils.getFileStoragePath4Direct()), ".jpg", uid);
            for (int i = 0; i < picFileList2.size(); i++) {
                String picName = picFileList2.get(i);
                fileCreatTime = new File(FileUtils.getFileStoragePath4Direct() + picName).lastModified();
                if (hasFileFilter(fileFilterBean, picName, fileCreatTime)) {
                    MediaFileBean fileBeanPic2 = new MediaFileBean();
                    fileBeanPic2.setFilePath(FileUtils.getFileStoragePath4Direct() + picName);
                    String[] split = separationIotId(picName);
                    fileBeanPic2.setBelongToDeviceIotid(split[0]);
                    fileBeanPic2.setBelongToDeviceName(split[1]);
                    fileBeanPic2.setSelect(false);
                    fileBeanPic2.setTitle(false);
                    fileBeanPic2.setFileType(0);
                    fileBeanPic2.setFileCreatTime(fileCreatTime);
                    listarray.add(fileBeanPic2);
                }
            }

            // Ordering comes from MediaFileBean's own comparison. The grouping below starts a new
            // day only where neighbouring items differ in day, so items of one day must end up
            // adjacent.
            Collections.sort(listarray);
            // Type 0 routes the day groups into the picture map.
            dataList = addTitleMediaFileBeanMap(listarray, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Mirrors getPicList for .mp4 files in both folders. Each bean is marked with file type 1 and
     * the groups go into the video map. Any exception leaves the result null.
     */
    public List<MediaFileBean> getVideoList(MediaFileFilterBean fileFilterBean) {
        List<MediaFileBean> dataList = null;
        ArrayList<MediaFileBean> listarray = new ArrayList<MediaFileBean>();
        try {
            String path = UserInfoController.getInstance().getUserInfoBean() == null ? null :
                    FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
            List<String> videoFileList = path == null ? new ArrayList<String>() :
                    CacheUtil.getFolder(new File(path), ".mp4");
            long fileCreatTime = 0;
            for (int i = 0; i < videoFileList.size(); i++) {
                String picName = videoFileList.get(i);
                fileCreatTime = new File(path + picName).lastModified();
                if (hasFileFilter(fileFilterBean, picName, fileCreatTime)) {
                    MediaFileBean fileBeanPic = new MediaFileBean();
                    fileBeanPic.setFilePath(path + picName);
                    String[] split = separationIotId(picName);
                    fileBeanPic.setBelongToDeviceIotid(split[0]);
                    fileBeanPic.setBelongToDeviceName(split[1]);
                    fileBeanPic.setSelect(false);
                    fileBeanPic.setTitle(false);
                    fileBeanPic.setFileType(1);
                    fileBeanPic.setFileCreatTime(fileCreatTime);
                    listarray.add(fileBeanPic);
                }

            }

            String uid = UserInfoController.getInstance().getUserInfoBean() == null ? "0" :
                    UserInfoController.getInstance().getUserInfoBean().getUserId();
            List<String> videoFileList2 = CacheUtil.getFolder(new File(FileUtils.getFileStoragePath4Direct()), ".mp4", uid);
            for (int i = 0; i < videoFileList2.size(); i++) {
                String picName = videoFileList2.get(i);
                fileCreatTime = new File(FileUtils.getFileStoragePath4Direct() + picName).lastModified();
                if (hasFileFilter(fileFilterBean, picName, fileCreatTime)) {
                    MediaFileBean fileBeanPic2 = new MediaFileBean();
                    fileBeanPic2.setFilePath(FileUtils.getFileStoragePath4Direct() + picName);
                    String[] split = separationIotId(picName);
                    fileBeanPic2.setBelongToDeviceIotid(split[0]);
                    fileBeanPic2.setBelongToDeviceName(split[1]);
                    fileBeanPic2.setSelect(false);
                    fileBeanPic2.setTitle(false);
                    fileBeanPic2.setFileType(1);
                    fileBeanPic2.setFileCreatTime(fileCreatTime);
                    listarray.add(fileBeanPic2);
                }
            }

            Collections.sort(listarray);
            dataList = addTitleMediaFileBeanMap(listarray, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Add separators
     */
    private List<MediaFileBean> addTitleMediaFileBean(ArrayList<MediaFileBean> change) {
        // Builds the same title-separated list as addTitleMediaFileBeanMap without filling the
        // maps, counting files per title as it goes. Example with A and B on day 1 and C on day 2:
        // after C's title is added, the list is [T1, A, B, T2] and countInTitle is 2, so index 4 -
        // 2 - 2 = 0 is T1, which gets count 2. After the last item the list is [T1, A, B, T2, C],
        // so index 5 - 1 - 1 = 3 is T2, which gets count 1.
        ArrayList<MediaFileBean> changeAll = new ArrayList<MediaFileBean>();
        long lastTimeStamp = 0;
        int countInTitle = 0;
        for (int i = 0; i < change.size(); i++) {
            MediaFileBean mediaFile = change.get(i);
            // A zero lastTimeStamp marks the first item. It also marks any item that follows one
            // whose time was 0, so such an item opens a new title.
            if (lastTimeStamp == 0) {
                MediaFileBean fileBeanTitle = new MediaFileBean();
                fileBeanTitle.setTitle(true);
                fileBeanTitle.setFileCreatTime(mediaFile.getFileCreatTime());
                changeAll.add(fileBeanTitle);
                fileBeanTitle.setFilePath("");
            } else if (lastTimeStamp != mediaFile.getFileCreatTime()
                    && !TimeZoneUtil.twoTimeIsSameDay(mediaFile.getFileCreatTime(), lastTimeStamp)) {
                MediaFileBean fileBeanTitle = new MediaFileBean();
                fileBeanTitle.setTitle(true);
                fileBeanTitle.setFileCreatTime(mediaFile.getFileCreatTime());
                changeAll.add(fileBeanTitle);
                fileBeanTitle.setFilePath("");
                //statistical data
                try {
                    // Minus 2 steps back over the title just added and the previous group's files.
                    // The empty catch leaves the count unset if that index is out of range.
                    MediaFileBean fileBeanTitle2 = changeAll.get(changeAll.size() - countInTitle - 2);
                    if (fileBeanTitle2.isTitle()) {
                        fileBeanTitle2.setFileCount(countInTitle);
                    }
                } catch (Exception e) {
                }
                countInTitle = 0;
            }
            changeAll.add(mediaFile);
            countInTitle++;
            lastTimeStamp = mediaFile.getFileCreatTime();
            //The last piece of data
            if (i == change.size() - 1) {
                try {
                    // Minus 1 because no new title was added here; countInTitle files sit between
                    // the title and the end of the list.
                    MediaFileBean fileBeanTitle2 = changeAll.get(changeAll.size() - countInTitle - 1);
                    if (fileBeanTitle2.isTitle()) {
                        fileBeanTitle2.setFileCount(countInTitle);
                    }
                } catch (Exception e) {
                }
                countInTitle = 0;
            }
        }
        return changeAll;
    }

    private List<MediaFileBean> addTitleMediaFileBeanMap(ArrayList<MediaFileBean> change, int type) {
        // temp collects one day's title and files. It is flushed to changeAll and to a map when
        // the day changes and after the last item.
        ArrayList<MediaFileBean> changeAll = new ArrayList<MediaFileBean>();
        ArrayList<MediaFileBean> temp = new ArrayList<MediaFileBean>();
        long lastTimeStamp = 0;
        for (int i = 0; i < change.size(); i++) {
            MediaFileBean mediaFile = change.get(i);
            if (lastTimeStamp == 0) {
                MediaFileBean fileBeanTitle = new MediaFileBean();
                fileBeanTitle.setTitle(true);
                fileBeanTitle.setFileCreatTime(mediaFile.getFileCreatTime());
                temp.add(fileBeanTitle);
                fileBeanTitle.setFilePath("");
            } else if (lastTimeStamp != mediaFile.getFileCreatTime()
                    && !TimeZoneUtil.twoTimeIsSameDay(mediaFile.getFileCreatTime(), lastTimeStamp)) {


                // lastTimeStamp still holds the previous item's time here, so the group is keyed
                // by the day being closed, not the new one. temp is then replaced by a new list,
                // so the list stored in the map is not appended to afterwards.
                addMediaFileBeanToTimeMap(temp, type, lastTimeStamp);
                //This time is not the same day. The data is processed in the previous batch.
                changeAll.addAll(temp);
                //Expand to the next day
                temp = new ArrayList<MediaFileBean>();
                MediaFileBean fileBeanTitle = new MediaFileBean();
                fileBeanTitle.setTitle(true);
                fileBeanTitle.setFileCreatTime(mediaFile.getFileCreatTime());
                temp.add(fileBeanTitle);
                fileBeanTitle.setFilePath("");
            }
            temp.add(mediaFile);
            lastTimeStamp = mediaFile.getFileCreatTime();
            //The last piece of data
            if (i == change.size() - 1) {
                // The final group is flushed here. An empty input never enters the loop, so the
                // result is an empty list and the maps are untouched.
                addMediaFileBeanToTimeMap(temp, type, lastTimeStamp);
                changeAll.addAll(temp);
            }
        }

        return changeAll;
    }

    private void addMediaFileBeanToTimeMap(ArrayList<MediaFileBean> temp, int type, long lastTimeStamp) {

        long getStartTime = this.formatTimeToZore(lastTimeStamp);
        // Index 0 holds the title in the lists built by addTitleMediaFileBeanMap, and the count
        // leaves it out. Example: [T, A, B] gives T a count of 3 - 1 = 2.
        MediaFileBean fileBeanTitle2 = temp.get(0);
        if (fileBeanTitle2.isTitle()) {
            fileBeanTitle2.setFileCount(temp.size() - 1);
        }
        // Type values other than 0 and 1 still set the count but store nothing.
        if (type == 0) {
            mTimeTypePicMediaFileBeanMap.put(getStartTime, temp);
        } else if (type == 1) {
            mTimeTypeVideoMediaFileBeanMap.put(getStartTime, temp);
        }


    }

    private long formatTimeToZore(long currentTime) {
        // Converts the time to a date through TimeUtils.millisecondToDate and back. A -1 result
        // keeps the raw time as the key.
        long data = TimeUtils.dateToMillisecond(TimeUtils.millisecondToDate(currentTime));
        if (data == -1) {
            data = currentTime;
        }
        return data;
    }

    private boolean hasFileFilter(MediaFileFilterBean fileFilterBean, String picName, long fileCreatTime) {
        // A null filter accepts every file.
        if (fileFilterBean == null) return true;
        if (!hasThisDeviceFile(picName, fileFilterBean.getFilterDeviceName())) {
            return false;
        }
        // A zero start or stop means that bound is not set, and bounds that are set are inclusive.
        if (fileFilterBean.getStartTimeInt() != 0
                && fileFilterBean.getStopTimeInt() != 0) {
            if (fileFilterBean.getStartTimeInt() > fileCreatTime || fileFilterBean.getStopTimeInt() < fileCreatTime) {
                return false;
            }
        }
        // Example: start 100 with stop 0 rejects a file at 50 and keeps one at 100.
        if (fileFilterBean.getStartTimeInt() != 0
                && fileFilterBean.getStopTimeInt() == 0) {
            if (fileFilterBean.getStartTimeInt() > fileCreatTime) {
                return false;
            }
        }
        if (fileFilterBean.getStartTimeInt() == 0
                && fileFilterBean.getStopTimeInt() != 0) {
            if (fileFilterBean.getStopTimeInt() < fileCreatTime) {
                return false;
            }
        }
        return true;
    }

    private boolean hasThisDeviceFile(String fileName, String filterDeviceName) {
        try {
            // Names are read as parts joined by "@_@", with the device name second. An empty or
            // null filter matches any file.
            String[] split = fileName.split("@_@");
            // A name without "@_@" has a single part, so split[1] throws and the catch falls back
            // to a plain substring test.
            if (split[1].equals(filterDeviceName) || TextUtils.isEmpty(filterDeviceName)) {
                return true;
            }
        } catch (Exception e) {
            if (TextUtils.isEmpty(filterDeviceName)
                    || fileName.contains(filterDeviceName)) {
                return true;
            }
        }
        return false;
    }

    public String[] separationIotId(String fileName) {
        // String.split treats FILE_NAME_INTERVAL as a regular expression and drops trailing empty
        // parts.
        String[] split = fileName.split(FileNameUtils.FILE_NAME_INTERVAL);
        // Needs at least three parts. Example: a name with three parts gives its first two, and a
        // name with two parts gives two empty strings.
        if (split.length > 2) {
            return new String[]{split[0], split[1]};
        }
        return new String[]{"", ""};
    }

    /**
     * Like separationIotId, but takes the second and third name parts
     */
    public String[] separationIotId2(String fileName) {
        String[] split = fileName.split(FileNameUtils.FILE_NAME_INTERVAL);
        // Needs at least four parts; with fewer, two empty strings come back.
        if (split.length > 3) {
            return new String[]{split[1], split[2]};
        }
        return new String[]{"", ""};
    }
}
