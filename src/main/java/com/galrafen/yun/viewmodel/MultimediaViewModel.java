/*
 * Keeps an in-memory index of the current user's stored pictures and videos, and turns it into
 * groups titled by date for display. The index is two maps, one for pictures and one for videos,
 * each grouping files by a device id parsed from the file name. updateMediaFile rebuilds one map
 * from the files on disk, so it must run before getPicMediaFile, getVideoMediaFile,
 * filterMediaFile or getAllDeviceName can return anything; until then those methods see empty
 * maps. filterMediaFile also drops files by device name and by a time window before grouping them.
 * getPicNum and getVideoNum count files on disk directly and never read the maps.
 */
package com.galrafen.yun.viewmodel;

import android.text.TextUtils;

import com.galrafen.yun.bean.MediaFileFilterBean;
import com.galrafen.yun.bean.MediaFileListBean;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultimediaViewModel extends BaseFragmentViewModel {

    /**
     * Picture files keyed by the first file-name segment from separationIotId. updateMediaFile
     * clears and refills this map, and each list is re-sorted after every add.
     */
    private Map<String, ArrayList<MediaFileNewBean>> mDeviceIdTypePicMediaFileBeanMap;
    /**
     * Video counterpart of the picture map, filled only when updateMediaFile is called with the
     * MP4 type.
     */
    private Map<String, ArrayList<MediaFileNewBean>> mDeviceIdTypeVideoMediaFileBeanMap;

    public MultimediaViewModel(){
        mDeviceIdTypePicMediaFileBeanMap = new HashMap<>();
        mDeviceIdTypeVideoMediaFileBeanMap = new HashMap<>();
    }
    /**
     * Clears nothing, so both maps keep their contents across view teardown until the next
     * updateMediaFile call.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 过滤出符合条件的文件列表
     * @param mediaFileFilterBean   过滤器
     * @param mediaFileType         类型：图片或者视频 MediaFileNewBean.MediaFileTypeJPG ..MediaFileTypeMP4
     */
    public List<MediaFileListBean> filterMediaFile(MediaFileFilterBean mediaFileFilterBean, int mediaFileType){
        List<MediaFileListBean>  mediaFileListBeans = new ArrayList<>();

        // Groups are keyed by the formatted date string, so every file whose time formats to the
        // same date shares one MediaFileListBean.
        Map<String, MediaFileListBean> mediaFileListBeanNum = new HashMap<>();
        // Any type other than the JPG constant reads the video map, so an unknown type is treated
        // as video here, while updateMediaFile ignores it.
        if(mediaFileType == MediaFileNewBean.MediaFileTypeJPG) {
            Iterator<Map.Entry<String, ArrayList<MediaFileNewBean>>> deviceFileIterator = mDeviceIdTypePicMediaFileBeanMap.entrySet().iterator();
            while (deviceFileIterator.hasNext()) {
                Map.Entry<String, ArrayList<MediaFileNewBean>> deviceFile = deviceFileIterator.next();
                ArrayList<MediaFileNewBean> mediaFileNewBeans = deviceFile.getValue();
                for (MediaFileNewBean mediaFile : mediaFileNewBeans) {
                    // The device check runs first; an empty or null filter name lets every file
                    // through.
                    if (hasThisDeviceFile(mediaFile.getFilePath(), mediaFileFilterBean.getFilterDeviceName())) {
                        // 开始、结束时间都为0时不过滤
                        if(!((mediaFileFilterBean.getStartTimeInt() != 0 && mediaFileFilterBean.getStopTimeInt() != 0 && (mediaFileFilterBean.getStartTimeInt() > mediaFile.getFileCreatTime() || mediaFileFilterBean.getStopTimeInt() < mediaFile.getFileCreatTime()))
                        || (mediaFileFilterBean.getStartTimeInt() != 0 && mediaFileFilterBean.getStopTimeInt() == 0 && mediaFileFilterBean.getStartTimeInt() > mediaFile.getFileCreatTime())
                        || (mediaFileFilterBean.getStartTimeInt() == 0 && mediaFileFilterBean.getStopTimeInt() != 0 && mediaFileFilterBean.getStopTimeInt() < mediaFile.getFileCreatTime()))){
                            // Reached only when the time lies inside the window: a zero bound is
                            // open and a nonzero bound is inclusive. With start 1000 and stop
                            // 2000, time 1500 passes and 2500 fails; with start 1000 and stop 0,
                            // time 500 fails.
                            String date = TimeUtils.millisecondToDate(mediaFile.getFileCreatTime());
                            MediaFileListBean mediaFileListBean = mediaFileListBeanNum.get(date);
                            // The first file for a date creates its group and titles it with that
                            // date.
                            if(mediaFileListBean == null){
                                mediaFileListBean = new MediaFileListBean();
                                mediaFileListBean.setTitle(date);
                                mediaFileListBeanNum.put(date, mediaFileListBean);
                            }

                            // Creates the list if the group has none yet, so the add below cannot
                            // hit a null list.
                            if(mediaFileListBean.getList() == null){
                                mediaFileListBean.setList(new ArrayList<MediaFileNewBean>());
                            }

                            // The group's list is not re-sorted here, unlike in getPicMediaFile,
                            // so files keep the order in which devices and their lists were
                            // walked; device order follows HashMap iteration and is unspecified.
                            mediaFileListBean.getList().add(mediaFile);
                        }
                    }
                }
            }
        }else{
            // Same walk and filter as the picture branch, applied to the video map.
            Iterator<Map.Entry<String, ArrayList<MediaFileNewBean>>> deviceFileIterator = mDeviceIdTypeVideoMediaFileBeanMap.entrySet().iterator();
            while (deviceFileIterator.hasNext()){
                Map.Entry<String, ArrayList<MediaFileNewBean>> deviceFile = deviceFileIterator.next();
                ArrayList<MediaFileNewBean> mediaFileNewBeans = deviceFile.getValue();
                for(MediaFileNewBean mediaFile : mediaFileNewBeans){
                    if(hasThisDeviceFile(mediaFile.getFilePath(), mediaFileFilterBean.getFilterDeviceName())) {
                        if(!((mediaFileFilterBean.getStartTimeInt() != 0 && mediaFileFilterBean.getStopTimeInt() != 0 && (mediaFileFilterBean.getStartTimeInt() > mediaFile.getFileCreatTime() || mediaFileFilterBean.getStopTimeInt() < mediaFile.getFileCreatTime()))
                                || (mediaFileFilterBean.getStartTimeInt() != 0 && mediaFileFilterBean.getStopTimeInt() == 0 && mediaFileFilterBean.getStartTimeInt() > mediaFile.getFileCreatTime())
                                || (mediaFileFilterBean.getStartTimeInt() == 0 && mediaFileFilterBean.getStopTimeInt() != 0 && mediaFileFilterBean.getStopTimeInt() < mediaFile.getFileCreatTime()))){
                            String date = TimeUtils.millisecondToDate(mediaFile.getFileCreatTime());
                            MediaFileListBean mediaFileListBean = mediaFileListBeanNum.get(date);
                            if(mediaFileListBean == null){
                                mediaFileListBean = new MediaFileListBean();
                                mediaFileListBean.setTitle(date);
                                mediaFileListBeanNum.put(date, mediaFileListBean);
                            }

                            if(mediaFileListBean.getList() == null){
                                mediaFileListBean.setList(new ArrayList<MediaFileNewBean>());
                            }

                            mediaFileListBean.getList().add(mediaFile);
                        }
                    }
                }
            }
        }

        // A group exists only if it holds at least one matching file, so no match yields an empty
        // list.
        mediaFileListBeans.addAll(mediaFileListBeanNum.values());
        // Orders the groups by MediaFileListBean's own compareTo.
        Collections.sort(mediaFileListBeans);
        return mediaFileListBeans;
    }

    /**
     * Decides whether a full file path belongs to the filtered device by comparing the second
     * segment of the path, split on a literal separator, with the filter name.
     */
    private boolean hasThisDeviceFile(String filePath, String filterDeviceName) {

        try {
            // split takes a regular expression, but this separator has no special characters, so
            // it splits literally. Because the whole path is split, segment one is whatever
            // follows the first separator anywhere in it. A path without the separator gives a
            // one-element array, so the index below throws and control goes to the fallback.
            String[] splitDevice = filePath.split("@_@");
            String tmpDeviceName = splitDevice[1];
            // equals returns false for a null filter, and isEmpty then accepts it, so a null or
            // empty filter matches every path that has a device segment.
            if (tmpDeviceName.equals(filterDeviceName) || TextUtils.isEmpty(filterDeviceName)) {
                return true;
            }
        } catch (Exception e) {
            // This is the fallback when the path has no device part. It matches if the filter name
            // appears anywhere in the path. A null filter name is also accepted through isEmpty,
            // which is checked before contains.
            if(TextUtils.isEmpty(filterDeviceName) || filePath.contains(filterDeviceName)){
                return true;
            }
        }

        // Reached when the segment differs from a nonempty filter, or when the fallback finds no
        // match either.
        return false;
    }

    /**
     * 获取所有的设备名称
     */
    public List<String> getAllDeviceName(int mediaFileType){
        List<String> allDeviceName = new ArrayList<>();
        // Used as a set: key and value are the same name, so a repeated device name collapses to
        // one entry.
        Map<String, String> allDeviceNameHashSet = new HashMap<>();
        if(mediaFileType == MediaFileNewBean.MediaFileTypeJPG) {
            Iterator<Map.Entry<String, ArrayList<MediaFileNewBean>>> deviceFileIterator = mDeviceIdTypePicMediaFileBeanMap.entrySet().iterator();
            while (deviceFileIterator.hasNext()) {
                Map.Entry<String, ArrayList<MediaFileNewBean>> deviceFile = deviceFileIterator.next();
                ArrayList<MediaFileNewBean> mediaFileNewBeans = deviceFile.getValue();
                for (MediaFileNewBean mediaFile : mediaFileNewBeans) {
                    String filePath = mediaFile.getFilePath();
                    if (!TextUtils.isEmpty(filePath)) {
                        // Segment one of the full path is taken as the device name. A path without
                        // the separator leaves a one-element array, the index throws, and the
                        // empty catch skips that file.
                        String[] splitDevice = filePath.split(FileNameUtils.FILE_NAME_INTERVAL);
                        try {
                            allDeviceNameHashSet.put(splitDevice[1], splitDevice[1]);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }else{
            Iterator<Map.Entry<String, ArrayList<MediaFileNewBean>>> deviceFileIterator = mDeviceIdTypeVideoMediaFileBeanMap.entrySet().iterator();
            while (deviceFileIterator.hasNext()){
                Map.Entry<String, ArrayList<MediaFileNewBean>> deviceFile = deviceFileIterator.next();
                ArrayList<MediaFileNewBean> mediaFileNewBeans = deviceFile.getValue();
                for(MediaFileNewBean mediaFile : mediaFileNewBeans){
                    String filePath = mediaFile.getFilePath();
                    if (!TextUtils.isEmpty(filePath)) {
                        String[] splitDevice = filePath.split(FileNameUtils.FILE_NAME_INTERVAL);
                        try {
                            allDeviceNameHashSet.put(splitDevice[1], splitDevice[1]);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

        // The result follows the HashMap's key order, which is unspecified, and it is not sorted.
        Set<String> deviceNameSet = allDeviceNameHashSet.keySet();
        allDeviceName.addAll(deviceNameSet);

        return allDeviceName;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers alter what the other methods
     * read, and a later updateMediaFile clears the map callers hold.
     */
    public Map<String, ArrayList<MediaFileNewBean>> getDeviceIdTypePicMediaFileBeanMap() {
        return mDeviceIdTypePicMediaFileBeanMap;
    }

    /**
     * Live video map; it shares the same instance with the rest of the class, as the picture
     * getter does.
     */
    public Map<String, ArrayList<MediaFileNewBean>> getDeviceIdTypeVideoMediaFileBeanMap() {
        return mDeviceIdTypeVideoMediaFileBeanMap;
    }

    /**
     * Groups every picture by date with no filtering. Each group's list is re-sorted after every
     * add, so items in a group follow MediaFileNewBean's ordering, and the groups themselves are
     * sorted at the end.
     */
    public List<MediaFileListBean> getPicMediaFile(){
        List<MediaFileListBean>  mediaFileListBeans = new ArrayList<>();

        Map<String, MediaFileListBean> mediaFileListBeanNum = new HashMap<>();
        Iterator<Map.Entry<String, ArrayList<MediaFileNewBean>>> deviceFileIterator = mDeviceIdTypePicMediaFileBeanMap.entrySet().iterator();
        while (deviceFileIterator.hasNext()){
            Map.Entry<String, ArrayList<MediaFileNewBean>> deviceFile = deviceFileIterator.next();
            ArrayList<MediaFileNewBean> mediaFileNewBeans = deviceFile.getValue();
            for(MediaFileNewBean mediaFile : mediaFileNewBeans){
                String date = TimeUtils.millisecondToDate(mediaFile.getFileCreatTime());
                MediaFileListBean mediaFileListBean = mediaFileListBeanNum.get(date);
                if(mediaFileListBean == null){
                    mediaFileListBean = new MediaFileListBean();
                    mediaFileListBean.setTitle(date);
                    mediaFileListBeanNum.put(date, mediaFileListBean);
                }

                if(mediaFileListBean.getList() == null){
                    mediaFileListBean.setList(new ArrayList<MediaFileNewBean>());
                }

                mediaFileListBean.getList().add(mediaFile);
                Collections.sort(mediaFileListBean.getList());
            }
        }

        mediaFileListBeans.addAll(mediaFileListBeanNum.values());
        Collections.sort(mediaFileListBeans);
        return mediaFileListBeans;
    }

    /**
     * Counts JPG-suffixed files in the user's storage folder straight from disk, without using the
     * picture map. Returns -1 when any call in the try throws or when the folder helper returns
     * null.
     */
    public int getPicNum(){
        List<String> media = null;
        try {
            String fileStoragePathUid = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
            media = CacheUtil.getFolder(new File(fileStoragePathUid), MediaFileNewBean.MediaFileSuffixJPG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return media != null ? media.size() : -1;
    }

    /**
     * Video counterpart of getPicMediaFile, reading the video map with the same sorting inside
     * each group and across groups.
     */
    public List<MediaFileListBean> getVideoMediaFile(){
        List<MediaFileListBean>  mediaFileListBeans = new ArrayList<>();
        Map<String, MediaFileListBean> mediaFileListBeanNum = new HashMap<>();
        Iterator<Map.Entry<String, ArrayList<MediaFileNewBean>>> deviceFileIterator = mDeviceIdTypeVideoMediaFileBeanMap.entrySet().iterator();
        while (deviceFileIterator.hasNext()){
            Map.Entry<String, ArrayList<MediaFileNewBean>> deviceFile = deviceFileIterator.next();
            ArrayList<MediaFileNewBean> mediaFileNewBeans = deviceFile.getValue();
            for(MediaFileNewBean mediaFile : mediaFileNewBeans){
                String date = TimeUtils.millisecondToDate(mediaFile.getFileCreatTime());
                MediaFileListBean mediaFileListBean = mediaFileListBeanNum.get(date);
                if(mediaFileListBean == null){
                    mediaFileListBean = new MediaFileListBean();
                    mediaFileListBean.setTitle(date);
                    mediaFileListBeanNum.put(date, mediaFileListBean);
                }

                if(mediaFileListBean.getList() == null){
                    mediaFileListBean.setList(new ArrayList<MediaFileNewBean>());
                }

                mediaFileListBean.getList().add(mediaFile);
                Collections.sort(mediaFileListBean.getList());
            }
        }
        mediaFileListBeans.addAll(mediaFileListBeanNum.values());
        Collections.sort(mediaFileListBeans);
        return mediaFileListBeans;
    }

    /**
     * Same as getPicNum but for the MP4 suffix; -1 again signals a thrown exception or a null
     * listing.
     */
    public int getVideoNum(){

        List<String> media = null;
        try {
            String fileStoragePathUid = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
            media = CacheUtil.getFolder(new File(fileStoragePathUid), MediaFileNewBean.MediaFileSuffixMP4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return media != null ? media.size() : -1;
    }

    /**
     * Rebuilds one map from disk: the map for the given type is cleared first, then refilled from
     * the file names the folder helper returns. A type that is neither JPG nor MP4 changes
     * nothing. An exception is only printed, so the map keeps whatever entries were added before
     * it.
     */
    public void updateMediaFile(final int mediaFileType){
        try {
            if (mediaFileType == MediaFileNewBean.MediaFileTypeJPG) {
                mDeviceIdTypePicMediaFileBeanMap.clear();
                String fileStoragePathUid = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
                List<String> PicMedia = CacheUtil.getFolder(new File(fileStoragePathUid), MediaFileNewBean.MediaFileSuffixJPG);
                for (int i = 0; i < PicMedia.size(); i++) {
                    String file = PicMedia.get(i);
                    File file1 = new File(fileStoragePathUid + file);
                    // The file's last-modified time serves as its time; java.io.File returns 0 for
                    // a missing file, and 0 falls before any nonzero start in filterMediaFile.
                    Long updateTime = file1.lastModified();

                    MediaFileNewBean mediaFileNewBean = new MediaFileNewBean();
                    mediaFileNewBean.setFilePath( fileStoragePathUid + file);
                    mediaFileNewBean.setSelect(false);
                    // Index 0 becomes the device key. A name with fewer than three segments gives
                    // an empty key, so all such files share one list under the empty string.
                    String[] deviceSplit = separationIotId(file);
                    mediaFileNewBean.setBelongToDeviceIotid(deviceSplit[0]);
                    mediaFileNewBean.setFileType(MediaFileNewBean.MediaFileTypeJPG);

                    mediaFileNewBean.setFileCreatTime(updateTime);

                    ArrayList<MediaFileNewBean> mediaFileNewBeans = mDeviceIdTypePicMediaFileBeanMap.get(mediaFileNewBean.getBelongToDeviceIotid());
                    if(mediaFileNewBeans == null){
                        mediaFileNewBeans = new ArrayList<>();
                        mDeviceIdTypePicMediaFileBeanMap.put(mediaFileNewBean.getBelongToDeviceIotid(), mediaFileNewBeans);
                    }

                    mediaFileNewBeans.add(mediaFileNewBean);
                    // Sorting after each add keeps every device list in MediaFileNewBean's
                    // compareTo order.
                    Collections.sort(mediaFileNewBeans);
                }
            } else if (mediaFileType == MediaFileNewBean.MediaFileTypeMP4) {
                mDeviceIdTypeVideoMediaFileBeanMap.clear();
                String fileStoragePathUid = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
                List<String> MP4Media = CacheUtil.getFolder(new File(fileStoragePathUid), MediaFileNewBean.MediaFileSuffixMP4);
                for (int i = 0; i < MP4Media.size(); i++) {
                    String file = MP4Media.get(i);
                    File file1 = new File( fileStoragePathUid + file);
                    Long updateTime = file1.lastModified();

                    MediaFileNewBean mediaFileNewBean = new MediaFileNewBean();
                    mediaFileNewBean.setFilePath( fileStoragePathUid + file);
                    mediaFileNewBean.setSelect(false);
                    String[] deviceSplit = separationIotId(file);
                    mediaFileNewBean.setBelongToDeviceIotid(deviceSplit[0]);
                    mediaFileNewBean.setFileType(MediaFileNewBean.MediaFileTypeMP4);

                    mediaFileNewBean.setFileCreatTime(updateTime);

                    ArrayList<MediaFileNewBean> mediaFileNewBeans = mDeviceIdTypeVideoMediaFileBeanMap.get(mediaFileNewBean.getBelongToDeviceIotid());
                    if(mediaFileNewBeans == null){
                        mediaFileNewBeans = new ArrayList<>();
                        mDeviceIdTypeVideoMediaFileBeanMap.put(mediaFileNewBean.getBelongToDeviceIotid(), mediaFileNewBeans);
                    }

                    mediaFileNewBeans.add(mediaFileNewBean);
                    Collections.sort(mediaFileNewBeans);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first two segments of a file name split on FILE_NAME_INTERVAL, but only when
     * there are more than two segments; otherwise both are empty strings. For example, segments A,
     * B and C.jpg give A and B, while A and B.jpg alone give two empty strings.
     */
    public String[] separationIotId(String fileName){
        String[] split = fileName.split(FileNameUtils.FILE_NAME_INTERVAL);
        if(split.length > 2){
            return new String[]{split[0], split[1]};
        }else{
            return new String[]{"", ""};
        }
    }
}
