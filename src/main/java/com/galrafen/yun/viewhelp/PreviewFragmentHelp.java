/*
 * Works out which devices the preview screen can play and tracks which of them each of up to 16
 * split-screen panes shows. The caller supplies the device list, the entry device and the entry
 * mode through the three setters. The first call that needs the playable list builds it from
 * ownership, share rules, online status and device type, and caches it in avilableList. Each pane
 * is then an index into that cached list, kept in indexs, where -1 means empty; the paging methods
 * and the play-list builders rewrite these slots with wrap-around arithmetic. Separate helpers
 * decide whether the PTZ panel fits, show direction arrows, grade PTZ permission and map pane view
 * ids to slots.
 */
package com.galrafen.yun.viewhelp;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

/**
 * The playable list is built once and nothing in this class resets it to null, so
 * setEnterDeviceType, setDeviceType and setData must all be called before the first method that
 * reads the playable list; later changes to those inputs do not reach it.
 */
public class PreviewFragmentHelp {
    /**
     * Entry device, read when the non-virtual list is built: if it is an NVR, the playable list is
     * made from its channels instead of from list.
     */
    DeviceInfoBean device;
    /**
     * Chooses the list path: ENTER_TYPE_VIRTUAL goes to getDeviceListAvailableForVirtual and makes
     * getMediaPlayList copy the whole cached list; any other value, null included, takes the
     * normal path.
     */
    PreviewFragment.EnterDeviceType enterDeviceType;
    // 所有设备
    private List<DeviceInfoBean> list = null;

    // 记录各分屏对应的设备索引
    private int[] indexs = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    // 可用的视频列表
    private List<DeviceInfoBean> avilableList = null;

    /**
     * Takes the screen width in landscape and the height otherwise, converted to dip, and
     * subtracts 382, then 24, then the 164 of ptz_btm; the panel fits only when more than 150
     * remains, that is when the dimension exceeds 720 dip.
     */
    public Boolean calculatePtzShow(FragmentActivity activity) {
        int down_striding = 0;
        int ptz_btm = 164;
        int videohigh = 0;
        //获取屏幕方向
        int ori = activity.getResources().getConfiguration().orientation;

        if (ori == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            videohigh = ScreenUtil.px2dip(activity, ScreenUtil.getSrceenWidth(activity));
        } else {
            videohigh = ScreenUtil.px2dip(activity, ScreenUtil.getSrceenHeight(activity));
        }
        down_striding = videohigh - 382;
        //剩余空间-重力球-云台位置调节
        int spaceing = down_striding - 24 - ptz_btm;
        // For example 800 dip gives 800 - 382 - 24 - 164 = 230, so true; 720 dip leaves exactly
        // 150, so false.
        return spaceing > 150;
    }

    /**
     * Appends to currentList the IPC entries of the cached playable list, so avilableList must
     * already be built before this runs; top-level entries are kept only when isAllIPC accepts
     * them.
     */
    private void getAllIpc(List<DeviceInfoBean> currentList) {
        for (DeviceInfoBean dev : avilableList) {
            DeviceInfoBean tempVideo = null;
            if (TextUtils.isEmpty(dev.getFatherDeviceId())) {
                if (!DevicePkTypeUtil.isAllIPC(dev)) {
                    continue;
                } else {
                    tempVideo = dev;
                }
            } else {
                // A channel is replaced by the first child of its father when that father is
                // binocular and has children, and dropped otherwise; the father's type is read
                // directly, so the father must be known to the controller.
                DeviceInfoBean fatherDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(dev.getFatherDeviceId());
                if (fatherDeviceInfoBean.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_BINOCULAR) {
                    List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(fatherDeviceInfoBean.getDeviceId());
                    if (deviceChild != null && deviceChild.size() > 0) {
                        // Two channels of the same binocular father each add that father's first
                        // child, so the same device can appear more than once in currentList.
                        tempVideo = deviceChild.get(0);
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
            }
            currentList.add(tempVideo);
        }
    }

    // 虚拟进入时的可用列表
    private List<DeviceInfoBean> getDeviceListAvailableForVirtual() {
        // While avilableList is null every call rebuilds it; once set it is returned unchanged.
        // getDeviceListAvailable shares this same cache field.
        if (avilableList == null) {
            List<DeviceInfoBean> tempList = new ArrayList<DeviceInfoBean>();
            // With no device list an empty result is returned without caching it, so a call after
            // setData can still build the real list.
            if (list == null) {
                return tempList;
            }
            for (DeviceInfoBean dev : list) {
                // Entries with a father are channels and are judged one by one through their
                // father's ownership and share rule.
                if (!TextUtils.isEmpty(dev.getFatherDeviceId())) {
                    // 有父设备的通道
                    DeviceInfoBean father = DeviceListController.getInstance().getDeviceInfoBean(dev.getFatherDeviceId());
                    // A channel whose father the controller does not know is dropped.
                    if (father == null) {
                        continue;
                    }
                    DeviceInfoBean tempVideo = null;
                    // An owned father only needs the channel to be online. A shared father needs
                    // children, a share rule whose time window checkRuleTime accepts, and this
                    // channel named in the share list and online.
                    if (father.getOwned() == 1) {
                        if (dev.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                            tempVideo = dev;
                        }
                    } else {
                        ShareRuleHasPowerBean sharePowerRule = DeviceListController.getInstance().getShareRule(father);
                        List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(father.getDeviceId());
                        if (deviceChild != null && deviceChild.size() > 0) {
                            if (sharePowerRule != null) {
                                if (TimeZoneUtil.checkRuleTime(sharePowerRule.rule)) {
                                    List<ShareChBean> sharelist = sharePowerRule.sharelist;
                                    if (sharelist != null) {
                                        for (ShareChBean shareIpc : sharelist) {
                                            if (shareIpc.getIotId().equals(dev.getDeviceId())) {
                                                if (dev.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                                                    tempVideo = dev;
                                                }
                                                // The search stops at the first share entry that
                                                // names this channel, whether or not the channel was
                                                // online, so later entries naming it are never
                                                // looked at.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (tempVideo != null) {
                        tempList.add(tempVideo);
                    }
                } else {
                    // Top-level NVR entries are never added themselves in this mode; only entries
                    // with a father go through the channel branch above.
                    if (dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR) {
                        continue;
                    }
                    // Only an explicit offline status drops a top-level device, whereas a channel
                    // above needs an explicit online status; any other status value keeps a
                    // top-level device but drops a channel.
                    if (dev.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                        continue;
                    }
                    DeviceInfoBean tempVideo = null;
                    // A binocular device stands in the list as its first child rather than as
                    // itself, if it has children. An owned one needs nothing more; a shared one
                    // also needs a share rule whose time window is open.
                    if (dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_BINOCULAR) {
                        if (dev.getOwned() == 1) {
                            List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(dev.getDeviceId());
                            if (deviceChild != null && deviceChild.size() > 0) {
                                if (dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_BINOCULAR) {
                                    tempVideo = deviceChild.get(0);
                                } else {
                                    tempList.addAll(deviceChild);
                                    continue;
                                }
                            }
                        } else {
                            ShareRuleHasPowerBean ruleHasPowerBean = DeviceListController.getInstance().getShareRule(dev);
                            List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(dev.getDeviceId());
                            if (deviceChild != null && deviceChild.size() > 0) {
                                if (ruleHasPowerBean != null) {
                                    if (TimeZoneUtil.checkRuleTime(ruleHasPowerBean.rule)) {
                                        if (dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_BINOCULAR) {
                                            tempVideo = deviceChild.get(0);
                                        } else {
                                            if (ruleHasPowerBean.sharelist != null) {
                                                for (DeviceInfoBean deviceInfoBean : deviceChild) {
                                                    for (ShareChBean bean : ruleHasPowerBean.sharelist) {
                                                        if (bean.getIotId().equals(deviceInfoBean.getDeviceId())) tempList.add(deviceInfoBean);
                                                    }

                                                }
                                            }
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other top-level device is kept as itself when owned, or when shared
                        // with a rule whose time window checkRuleTime accepts; the share list is
                        // not consulted for it.
                        if (dev.getOwned() == 1) {
                            tempVideo = dev;
                        } else {
                            ShareRuleHasPowerBean sharePowerRule = DeviceListController.getInstance().getShareRule(dev);
                            if (sharePowerRule != null) {
                                if (TimeZoneUtil.checkRuleTime(sharePowerRule.rule)) {
                                    tempVideo = dev;
                                }
                            }
                        }
                    }
                    if (tempVideo != null) {
                        tempList.add(tempVideo);
                    }
                }
            }
            // The order of tempList follows the order of list, and every stored pane index is a
            // position in it, so a different order here would change which device each index
            // means.
            avilableList = tempList;
        }
        return avilableList;
    }

    /**
     * Marks all 16 pane slots empty; the paging methods call it first so slots they do not refill
     * read -1 instead of a stale position.
     */
    private void indexsClear() {
        indexs[0] = -1;
        indexs[1] = -1;
        indexs[2] = -1;
        indexs[3] = -1;
        indexs[4] = -1;
        indexs[5] = -1;
        indexs[6] = -1;
        indexs[7] = -1;
        indexs[8] = -1;
        indexs[9] = -1;
        indexs[10] = -1;
        indexs[11] = -1;
        indexs[12] = -1;
        indexs[13] = -1;
        indexs[14] = -1;
        indexs[15] = -1;
    }

    /**
     * Returns the cached playable list, building it on first use; virtual mode uses its own rules
     * but fills the same cache field.
     */
    public List<DeviceInfoBean> getDeviceListAvailable() {
        if (enterDeviceType == PreviewFragment.EnterDeviceType.ENTER_TYPE_VIRTUAL) {
            return getDeviceListAvailableForVirtual();
        }
        if (avilableList == null) {
            List<DeviceInfoBean> tempList = new ArrayList<DeviceInfoBean>();
            // A null list gives an uncached empty result here too, even when the entry device is
            // an NVR whose children would not come from list.
            if (list == null) {
                return tempList;
            }
            DeviceInfoBean tempVideo = null;
            // For an NVR entry device the playable list is only its channels from the controller,
            // and list is not walked at all.
            if (device.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR) {
                // Owned: all children in controller order. Shared: only children named in the
                // share list, while the rule's time window is open; the break after a match adds
                // each child once even if several share entries name it.
                if (device.getOwned() == 1) {
                    List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(device.getDeviceId());
                    if (deviceChild != null && deviceChild.size() > 0) {
                        tempList.addAll(deviceChild);
                    }
                } else {
                    ShareRuleHasPowerBean ruleHasPowerBean = DeviceListController.getInstance().getShareRule(device);
                    List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(device.getDeviceId());
                    if (deviceChild != null && deviceChild.size() > 0) {
                        if (ruleHasPowerBean != null) {
                            if (TimeZoneUtil.checkRuleTime(ruleHasPowerBean.rule)) {
                                if (ruleHasPowerBean.sharelist != null) {
                                    for (DeviceInfoBean deviceInfoBean : deviceChild) {
                                        for (ShareChBean bean : ruleHasPowerBean.sharelist) {
                                            if (bean.getIotId().equals(deviceInfoBean.getDeviceId())) {
                                                tempList.add(deviceInfoBean);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                for (DeviceInfoBean dev : list) {
                    // In this mode NVRs and the three gun-ball IPC types are left out completely.
                    if (dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR
                            || dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_IPC_GUN_BALL_4G
                            || dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_IPC_GUN_BALL_WIFI
                            || dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_IPC_GUN_BALL_ETH0) {
                        continue;
                    }

                    // As in virtual mode, only an explicit offline status drops an entry.
                    if (dev.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                        continue;
                    }
                    // Reset for each entry so a device chosen in the previous iteration is not
                    // added again.
                    tempVideo = null;

                    // A binocular device is represented by its first child, under the same
                    // ownership and share-rule tests as in virtual mode.
                    if (dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_BINOCULAR) {
                        if (dev.getOwned() == 1) {
                            List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(dev.getDeviceId());
                            if (deviceChild != null && deviceChild.size() > 0) {
                                if (dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_BINOCULAR) {
                                    tempVideo = deviceChild.get(0);
                                } else {
                                    tempList.addAll(deviceChild);
                                    continue;
                                }
                            }
                        } else {
                            ShareRuleHasPowerBean ruleHasPowerBean = DeviceListController.getInstance().getShareRule(dev);
                            List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(dev.getDeviceId());
                            if (deviceChild != null && deviceChild.size() > 0) {
                                if (ruleHasPowerBean != null) {
                                    if (TimeZoneUtil.checkRuleTime(ruleHasPowerBean.rule)) {
                                        if (dev.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_BINOCULAR) {
                                            tempVideo = deviceChild.get(0);
                                        } else {
                                            if (ruleHasPowerBean.sharelist != null) {
                                                for (DeviceInfoBean deviceInfoBean : deviceChild) {
                                                    for (ShareChBean bean : ruleHasPowerBean.sharelist) {
                                                        if (bean.getIotId().equals(deviceInfoBean.getDeviceId())) tempList.add(deviceInfoBean);
                                                    }
                                                }
                                            }
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Entries with a father are not handled separately in this mode; they pass
                        // this same test using their own owned flag and share rule.
                        if (dev.getOwned() == 1) {
                            tempVideo = dev;
                        } else {
                            ShareRuleHasPowerBean ruleHasPowerBean = DeviceListController.getInstance().getShareRule(dev);
                            if (ruleHasPowerBean != null) {
                                if (TimeZoneUtil.checkRuleTime(ruleHasPowerBean.rule)) {
                                    tempVideo = dev;
                                }
                            }
                        }
                    }
                    if (tempVideo != null) {
                        tempList.add(tempVideo);
                    }
                }
            }
            // From here on, every stored pane index refers to a position in this list.
            avilableList = tempList;
        }
        return avilableList;
    }

    /**
     * 初始化选中的索引
     */
    public void setInitOneIndex(DeviceInfoBean deviceInfo) {
        // A null device changes nothing; if the device is not playable, slot 0 keeps its previous
        // value. Only slot 0 is written; the other slots keep what they held.
        if (deviceInfo != null) {
            List<DeviceInfoBean> availableList = getDeviceListAvailable();
            for (int i = 0; i < availableList.size(); i++) {
                DeviceInfoBean avilable = availableList.get(i);
                if (avilable.getDeviceId().equals(deviceInfo.getDeviceId())) {
                    indexs[0] = i;
                    break;
                }
            }
        }

    }
    /**
     * 从当前设备开始获取播放列表
     */
    public List<DeviceInfoBean> getPlayList(DeviceInfoBean currentIndex, int model) {
        // Builds a play list of up to model devices starting at the given device and going on in
        // list order with wrap-around, recording each position in slots 0 onward.
        List<DeviceInfoBean> currentList = new ArrayList<>();
        List<DeviceInfoBean> allList = getDeviceListAvailable();
        // If the device is null or not in the playable list, the result is empty and no slot is
        // written.
        if (currentIndex != null) {
            int offset = -1;
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getDeviceId().equals(currentIndex.getDeviceId())) {
                    offset = i;
                    break;
                }
            }
            // With fewer devices than panes each device is used once: 3 devices, start at 2, model
            // 4 gives positions 2, 0, 1 in slots 0 to 2, and slot 3 keeps its old value.
            if (allList.size() < model) {
                int middle = -1;
                middle = offset;
                if (-1 != middle) {
                    for (int i = 0; i < allList.size(); i++) {
                        int tempIndex = -1;
                        tempIndex = middle + i;
                        // One subtraction is enough to wrap, because offset and i are both below
                        // the list size, so their sum is below twice the size.
                        if (tempIndex < allList.size()) {
                            indexs[i] = tempIndex;
                        } else {
                            tempIndex = tempIndex - allList.size();
                            indexs[i] = tempIndex;
                        }
                        currentList.add(allList.get(tempIndex));
                    }
                }
                return currentList;
            }
            int middle = -1;
            middle = offset;
            if (-1 != middle) {
                // Otherwise exactly model slots are filled: 5 devices, start at 3, model 4 gives
                // 3, 4, 0, 1. model must not exceed 16, the number of slots.
                for (int i = 0; i < model; i++) {
                    int tempIndex = -1;
                    tempIndex = middle + i;
                    if (tempIndex < allList.size()) {
                        indexs[i] = tempIndex;
                    } else {
                        tempIndex = tempIndex - allList.size();
                        indexs[i] = tempIndex;
                    }
                    currentList.add(allList.get(tempIndex));

                }
            }
        }
        return currentList;
    }

    /**
     * Fills slots 1 onward with the devices that follow slot 0's position, for expanding one pane
     * into a grid; the result holds only these extra devices, not the device in slot 0.
     */
    public List<DeviceInfoBean> getOneToFourDeviceInfoList(int fullPosition, int model) {
        List<DeviceInfoBean> oneToFourDeviceInfoList = new ArrayList<>();

        // If slot fullPosition is empty, get(-1) throws and the catch returns an empty list; any
        // other exception also returns what was gathered so far.
        try {
            List<DeviceInfoBean> deviceListAvaible = getDeviceListAvailable();
            DeviceInfoBean deviceInfo = deviceListAvaible.get(indexs[fullPosition]);
            if (deviceInfo != null) {
                // With fewer devices than panes, slots 1 to size-1 are filled, so together with
                // slot 0 each device appears once.
                if (deviceListAvaible.size() < model) {
                    int currentCamConut = indexs[0];
                    for (int i = 1; i < deviceListAvaible.size(); i++) {
                        int start = i + currentCamConut;
                        if (start < deviceListAvaible.size()) {
                            if (deviceListAvaible.get(start).equals(deviceInfo.getDeviceId())) {
                                continue;
                            }
                            indexs[i] = start;
                            oneToFourDeviceInfoList.add(deviceListAvaible.get(start));
                        } else {
                            start = start - deviceListAvaible.size();
                            if (deviceListAvaible.get(start).equals(deviceInfo.getDeviceId())) {
                                continue;
                            }
                            indexs[i] = start;
                            oneToFourDeviceInfoList.add(deviceListAvaible.get(start));
                        }
                    }
                } else {
                    // Otherwise slots 1 to model-1 are filled, counting from slot 0 rather than
                    // from fullPosition: 10 devices, slot 0 at 8, model 4 gives slots 1 to 3 = 9,
                    // 0, 1.
                    int currentCamConut = indexs[0];
                    for (int i = 1; i < model; i++) {
                        int start = i + currentCamConut;
                        if (start < deviceListAvaible.size()) {
                            indexs[i] = start;
                            oneToFourDeviceInfoList.add(deviceListAvaible.get(start));
                        } else {
                            start = start - deviceListAvaible.size();
                            indexs[i] = start;
                            oneToFourDeviceInfoList.add(deviceListAvaible.get(start));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return oneToFourDeviceInfoList;
    }

    public ArrayList<DeviceInfoBean> getNext(int fullPosition, int model) {
        // Advances the grid one page: the new page starts model positions after this pane's
        // device. The position is read before indexsClear wipes it.
        int currentCamConut = indexs[fullPosition];
        indexsClear();
        ArrayList<DeviceInfoBean> devicelist = new ArrayList<>();
        List<DeviceInfoBean> deviceListAvaible = getDeviceListAvailable();
        int index = 0;
        // The loop is bounded by the list size as well as by model, so with fewer devices than
        // panes each device appears at most once and the leftover slots stay -1; an empty list
        // returns an empty page.
        for (int i = 0; i < deviceListAvaible.size(); i++) {
            if (devicelist.size() >= model) {
                break;
            }
            // Example: 10 devices, position 8, model 4 gives 12, 13, 14, 15, which wrap to 2, 3,
            // 4, 5 in slots 0 to 3. An empty pane (-1) with model 4 starts the page at 3.
            int temp = currentCamConut + i + model;
            while (temp >= deviceListAvaible.size()) {
                temp = temp - deviceListAvaible.size();
            }
            DeviceInfoBean cam = deviceListAvaible.get(temp);
            // The owned and shared branches do the same thing; the only filter is that a channel
            // whose father the controller does not know is passed over.
            if (TextUtils.isEmpty(cam.getFatherDeviceId())) {
                if (cam.getOwned() == 1) {
                    devicelist.add(cam);
                    indexs[index] = temp;
                } else {
                    devicelist.add(cam);
                    indexs[index] = temp;
                }
            } else {
                DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(cam.getFatherDeviceId());
                if (deviceInfoBean == null) {
                    // Passing over a channel does not advance index, so the next accepted device
                    // takes the same slot and the filled slots stay contiguous.
                    continue;
                }
                if (deviceInfoBean.getOwned() == 1) {
                    devicelist.add(cam);
                    indexs[index] = temp;
                } else {
                    devicelist.add(cam);
                    indexs[index] = temp;
                }
            }
            index = index + 1;
        }
        return devicelist;
    }

    public ArrayList<DeviceInfoBean> getNextOne(int fullPosition, String deviceId) {
        // Moves one pane to the next device after deviceId, wrapping around. All slots are cleared
        // and only slot fullPosition is set, so the other panes' positions are lost. An unknown
        // deviceId gives -1, so the search starts at position 0.
        int startIndex = getDeviceIndex(deviceId);
        indexsClear();
        ArrayList<DeviceInfoBean> devicelist = new ArrayList<>();
        List<DeviceInfoBean> deviceListAvaible = getDeviceListAvailable();
        for (int i = 0; i < deviceListAvaible.size(); i++) {
            if (devicelist.size() >= 1) {
                break;
            }
            // One subtraction is enough, since startIndex + 1 + i is at most twice the size minus
            // one: 5 devices with deviceId at 4 gives target 0.
            int target = i + startIndex + 1;
            if (target >= deviceListAvaible.size()) {
                target = target - deviceListAvaible.size();
            }
            DeviceInfoBean cam = deviceListAvaible.get(target);
            if (TextUtils.isEmpty(cam.getFatherDeviceId())) {
                if (cam.getOwned() == 1) {
                    // deviceId itself is never chosen; with a single playable device the search
                    // comes back to it and the result is empty, leaving slot fullPosition at -1.
                    if (!cam.getDeviceId().equals(deviceId)) {
                        devicelist.add(cam);
                        indexs[fullPosition] = target;
                    }
                    continue;
                } else {
                    if (!cam.getDeviceId().equals(deviceId)) {
                        devicelist.add(cam);
                        indexs[fullPosition] = target;
                    }
                    continue;
                }
            }
            // A channel whose father the controller does not know is passed over and the next
            // position is tried.
            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(cam.getFatherDeviceId());
            if (deviceInfoBean != null) {
                if (deviceInfoBean.getOwned() == 1) {
                    if (!cam.getDeviceId().equals(deviceId)) {
                        devicelist.add(cam);
                        indexs[fullPosition] = target;
                    }
                    continue;
                } else {
                    if (!cam.getDeviceId().equals(deviceId)) {
                        devicelist.add(cam);
                        indexs[fullPosition] = target;
                    }
                    continue;
                }
            }
        }
        return devicelist;
    }

    /**
     * Moves back by one page, the mirror of getNext. The page ends model positions before the
     * pane's current device. For example, with 10 devices, a current position of 1 and model 4,
     * the new positions are 4, 5, 6, 7.
     */
    public ArrayList<DeviceInfoBean> getLast(int fullPosition, int model) {
        // The pane's position is read before indexsClear wipes all slots.
        int currentCamConut = indexs[fullPosition];
        indexsClear();
        ArrayList<DeviceInfoBean> devicelist = new ArrayList<>();
        List<DeviceInfoBean> deviceListAvaible = getDeviceListAvailable();
        int start;
        int end;
        // end is the last slot of a 4, 9 or 16 grid; slots are filled from there backwards while
        // each device is inserted at the front of the result, so the result order matches the slot
        // order. Any other model starts at slot 0.
        if (model == 4) {
            start = 0;
            end = 3;
        } else if (model == 9) {
            start = 0;
            end = 8;
        } else if (model == 16) {
            start = 0;
            end = 15;
        } else {
            start = 0;
            end = 0;
        }
        // With fewer devices than model the loop ends after size devices and the lowest slots stay
        // -1: 3 devices with model 4 fill slots 3, 2, 1 and leave slot 0 empty.
        for (int i = start; i < deviceListAvaible.size(); i++) {
            if (devicelist.size() >= model) {
                break;
            }
            // The while loop adds the size until the value is non-negative, so any negative result
            // wraps correctly.
            int temp = currentCamConut - i - model;
            while (temp < 0) {
                temp = temp + deviceListAvaible.size();
            }
            DeviceInfoBean cam = deviceListAvaible.get(temp);
            if (TextUtils.isEmpty(cam.getFatherDeviceId())) {
                if (cam.getOwned() == 1) {
                    devicelist.add(0, cam);
                    indexs[end] = temp;
                } else {
                    devicelist.add(0, cam);
                    indexs[end] = temp;
                }
            } else {
                DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(cam.getFatherDeviceId());
                // Passing over a channel does not decrement end, so the next accepted device takes
                // the same slot.
                if (deviceInfoBean == null) {
                    continue;
                }
                if (deviceInfoBean.getOwned() == 1) {
                    devicelist.add(0, cam);
                    indexs[end] = temp;
                } else {
                    devicelist.add(0, cam);
                    indexs[end] = temp;
                }
            }
            end = end - 1;
        }
        return devicelist;
    }

    public ArrayList<DeviceInfoBean> getLastOne(int fullPosition, String deviceId) {
        // Backward mirror of getNextOne: 5 devices with deviceId at 0 gives target -1, which wraps
        // to 4. One addition suffices when deviceId is found, since the target is then at least
        // minus the size.
        int startIndex = getDeviceIndex(deviceId);
        indexsClear();
        ArrayList<DeviceInfoBean> devicelist = new ArrayList<>();
        List<DeviceInfoBean> deviceListAvaible = getDeviceListAvailable();
        for (int i = 0; i < deviceListAvaible.size(); i++) {
            if (devicelist.size() >= 1) {
                break;
            }
            int target = startIndex - i - 1;
            if (target < 0) {
                target = target + deviceListAvaible.size();
            }
            DeviceInfoBean cam = deviceListAvaible.get(target);
            if (TextUtils.isEmpty(cam.getFatherDeviceId())) {
                if (cam.getOwned() == 1) {
                    // deviceId itself is never chosen, so a single playable device leaves an empty
                    // result and slot fullPosition at -1.
                    if (!cam.getDeviceId().equals(deviceId)) {
                        devicelist.add(0, cam);
                        indexs[fullPosition] = target;
                    }
                    continue;
                } else {
                    if (!cam.getDeviceId().equals(deviceId)) {
                        devicelist.add(0, cam);
                        indexs[fullPosition] = target;
                    }
                    continue;
                }
            }
            // As in getNextOne, a channel with an unknown father is passed over.
            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(cam.getFatherDeviceId());
            if (deviceInfoBean != null) {
                if (deviceInfoBean.getOwned() == 1) {
                    if (!cam.getDeviceId().equals(deviceId)) {
                        devicelist.add(0, cam);
                        indexs[fullPosition] = target;
                    }
                    continue;
                } else {
                    if (!cam.getDeviceId().equals(deviceId)) {
                        devicelist.add(0, cam);
                        indexs[fullPosition] = target;
                    }
                    continue;
                }
            }
        }
        return devicelist;
    }

    /**
     * 获取某个分屏位置对应的设备
     * indexs记录当前屏被选中设备index
     */
    public DeviceInfoBean getIndexDeviceInfo(Integer fullPosition) {
        // Reads the cache without building it, so the result is null before the first build. An
        // empty slot, an index past the list or a null fullPosition throws inside the try and also
        // yields null.
        try {
            int index = indexs[fullPosition];
            if (avilableList != null) {
                return avilableList.get(index);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public void changeOneIndex(DeviceInfoBean deviceInfo) {
        // Same lookup as setInitOneIndex, but deviceInfo must not be null here; slot 0 changes
        // only on a match and the other slots are untouched.
        List<DeviceInfoBean> availableList = getDeviceListAvailable();
        for (int i = 0; i < availableList.size(); i++) {
            DeviceInfoBean avilable = availableList.get(i);
            if (avilable.getDeviceId().equals(deviceInfo.getDeviceId())) {
                indexs[0] = i;
                break;
            }
        }
    }

    /**
     * Keeps the chosen pane's device when switching to single view: its position is read before
     * clearing and then moved to slot 0.
     */
    public void fourToOneSpliChangIndex(int position) {
        int tempIndex = indexs[position];
        indexsClear();
        indexs[0] = tempIndex;
    }

    /**
     * Here position is already a position in the playable list, not a pane number, and becomes
     * slot 0 after all slots are cleared.
     */
    public void fourToOneSpliChangIndexReset(int position) {
        indexsClear();
        indexs[0] = position;
    }

    /**
     * Shows only the arrow matching the PTZ direction and hides the other seven; the stop command
     * hides all eight, and any other value leaves the layout as it was.
     */
    public void showImgTag(int direction, VideoPlayHelper playHelper) {
        switch (direction) {
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP: // 上
                playHelper.getPlayLayout().showHideDirectionUp(true);
                playHelper.getPlayLayout().showHideDirectionDown(false);
                playHelper.getPlayLayout().showHideDirectionLeft(false);
                playHelper.getPlayLayout().showHideDirectionRight(false);
                playHelper.getPlayLayout().showHideDirectionLeftUp(false);
                playHelper.getPlayLayout().showHideDirectionRightUp(false);
                playHelper.getPlayLayout().showHideDirectionLeftDown(false);
                playHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN: // 下
                playHelper.getPlayLayout().showHideDirectionUp(false);
                playHelper.getPlayLayout().showHideDirectionDown(true);
                playHelper.getPlayLayout().showHideDirectionLeft(false);
                playHelper.getPlayLayout().showHideDirectionRight(false);
                playHelper.getPlayLayout().showHideDirectionLeftUp(false);
                playHelper.getPlayLayout().showHideDirectionRightUp(false);
                playHelper.getPlayLayout().showHideDirectionLeftDown(false);
                playHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT: // 左
                playHelper.getPlayLayout().showHideDirectionUp(false);
                playHelper.getPlayLayout().showHideDirectionDown(false);
                playHelper.getPlayLayout().showHideDirectionLeft(true);
                playHelper.getPlayLayout().showHideDirectionRight(false);
                playHelper.getPlayLayout().showHideDirectionLeftUp(false);
                playHelper.getPlayLayout().showHideDirectionRightUp(false);
                playHelper.getPlayLayout().showHideDirectionLeftDown(false);
                playHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT: // 右
                playHelper.getPlayLayout().showHideDirectionUp(false);
                playHelper.getPlayLayout().showHideDirectionDown(false);
                playHelper.getPlayLayout().showHideDirectionLeft(false);
                playHelper.getPlayLayout().showHideDirectionRight(true);
                playHelper.getPlayLayout().showHideDirectionLeftUp(false);
                playHelper.getPlayLayout().showHideDirectionRightUp(false);
                playHelper.getPlayLayout().showHideDirectionLeftDown(false);
                playHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;

            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPLEFT: // 左上
                playHelper.getPlayLayout().showHideDirectionUp(false);
                playHelper.getPlayLayout().showHideDirectionDown(false);
                playHelper.getPlayLayout().showHideDirectionLeft(false);
                playHelper.getPlayLayout().showHideDirectionRight(false);
                playHelper.getPlayLayout().showHideDirectionLeftUp(true);
                playHelper.getPlayLayout().showHideDirectionRightUp(false);
                playHelper.getPlayLayout().showHideDirectionLeftDown(false);
                playHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNLEFT: // 左下
                playHelper.getPlayLayout().showHideDirectionUp(false);
                playHelper.getPlayLayout().showHideDirectionDown(false);
                playHelper.getPlayLayout().showHideDirectionLeft(false);
                playHelper.getPlayLayout().showHideDirectionRight(false);
                playHelper.getPlayLayout().showHideDirectionLeftUp(false);
                playHelper.getPlayLayout().showHideDirectionRightUp(false);
                playHelper.getPlayLayout().showHideDirectionLeftDown(true);
                playHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPRIGHT: // 右上
                playHelper.getPlayLayout().showHideDirectionUp(false);
                playHelper.getPlayLayout().showHideDirectionDown(false);
                playHelper.getPlayLayout().showHideDirectionLeft(false);
                playHelper.getPlayLayout().showHideDirectionRight(false);
                playHelper.getPlayLayout().showHideDirectionLeftUp(false);
                playHelper.getPlayLayout().showHideDirectionRightUp(true);
                playHelper.getPlayLayout().showHideDirectionLeftDown(false);
                playHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNRIGHT: // 右下
                playHelper.getPlayLayout().showHideDirectionUp(false);
                playHelper.getPlayLayout().showHideDirectionDown(false);
                playHelper.getPlayLayout().showHideDirectionLeft(false);
                playHelper.getPlayLayout().showHideDirectionRight(false);
                playHelper.getPlayLayout().showHideDirectionLeftUp(false);
                playHelper.getPlayLayout().showHideDirectionRightUp(false);
                playHelper.getPlayLayout().showHideDirectionLeftDown(false);
                playHelper.getPlayLayout().showHideDirectionRightDown(true);
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP: // 全部隐藏
                playHelper.getPlayLayout().showHideDirectionUp(false);
                playHelper.getPlayLayout().showHideDirectionDown(false);
                playHelper.getPlayLayout().showHideDirectionLeft(false);
                playHelper.getPlayLayout().showHideDirectionRight(false);
                playHelper.getPlayLayout().showHideDirectionLeftUp(false);
                playHelper.getPlayLayout().showHideDirectionRightUp(false);
                playHelper.getPlayLayout().showHideDirectionLeftDown(false);
                playHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;
        }
    }

    /**
     * Searches only the cached list and never builds it; null when the cache is not built or no
     * device matches.
     */
    public DeviceInfoBean getDeviceInfo(String deviceId) {
        if (avilableList != null) {
            for (DeviceInfoBean deviceInfoBean : avilableList) {
                if (deviceInfoBean.getDeviceId().equals(deviceId)) {
                    return deviceInfoBean;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first cached entry with this channel number; null when the cache is not built or
     * nothing matches, and any exception is swallowed into null.
     */
    public DeviceInfoBean getDeviceFormChannel(int channelNo) {
        try {
            if (avilableList != null) {
                for (DeviceInfoBean deviceInfoBean : avilableList) {
                    if (deviceInfoBean.getChannelNo() == channelNo) {
                        return deviceInfoBean;
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public boolean isChangesrc(String deviceId, int position) {
        // True when the pane's slot does not hold deviceId's position. An unknown id gives -1,
        // which equals an empty slot: an unknown id against an empty slot gives false.
        int srcIndex = getDeviceIndex(deviceId);
        if (srcIndex != indexs[position]) return true;
        return false;
    }

    public boolean checkIsRepeat(String deviceId, List<DeviceInfoBean> liveModeDeviceList) {
        // True if any device in liveModeDeviceList has deviceId's position, or if any of the 16
        // slots holds it. The slot scan sits inside the loop, so an empty liveModeDeviceList gives
        // false whatever the slots hold; an unknown deviceId (-1) matches any empty slot.
        int index = getDeviceIndex(deviceId);
        for (DeviceInfoBean deviceInfoBean : liveModeDeviceList) {
            if (index == getDeviceIndex(deviceInfoBean.deviceId)) return true;
            for (int i = 0; i < indexs.length; i++) {
                if (indexs[i] == index) return true;
            }
        }
        return false;
    }

    //获取设备的位置
    public int getDeviceIndex(String deviceId) {
        // Linear search that builds the cache if needed; the first match wins and -1 means not
        // playable.
        int index = -1;
        List<DeviceInfoBean> availableList = getDeviceListAvailable();
        for (int i = 0; i < availableList.size(); i++) {
            DeviceInfoBean deviceInfoBean = availableList.get(i);
            if (deviceInfoBean.getDeviceId().equals(deviceId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public List<DeviceInfoBean> getMediaPlayList(DeviceInfoBean deviceInfoBean) {
        // This local list hides the field of the same name; each call returns a new list.
        List<DeviceInfoBean> list = new ArrayList<>();
        if (enterDeviceType == PreviewFragment.EnterDeviceType.ENTER_TYPE_VIRTUAL) {
            // Virtual mode copies the whole cached list, so avilableList must already be built.
            list.addAll(avilableList);
        } else {
            // A top-level device that isNvrDevice does not class as NVR gets every IPC entry of
            // the cached list through getAllIpc.
            if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()) && !DevicePkTypeUtil.isNvrDevice(deviceInfoBean)) {
                getAllIpc(list);
            } else {
                // Anything else not of NVR type, such as a channel, gets an empty list.
                if(deviceInfoBean.getDeviceType() != DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR) return list;
                //nvr的设备走这里
                if (deviceInfoBean.getOwned() == 1) {
                    List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
                    if (deviceChild != null) {
                        list.addAll(deviceChild);
                    }
                } else {
                    // Shared NVR: children named in the share list, each added once; unlike
                    // getDeviceListAvailable, the rule's time window is not checked here.
                    ShareRuleHasPowerBean ruleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBean);
                    List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
                    if (deviceChild != null && deviceChild.size() > 0) {
                        if (ruleHasPowerBean != null) {
                            if (ruleHasPowerBean.sharelist != null) {
                                for (DeviceInfoBean deviceInfo : deviceChild) {
                                    for (ShareChBean shareChBean : ruleHasPowerBean.sharelist) {
                                        if (shareChBean.getIotId().equals(deviceInfo.getDeviceId())) {
                                            list.add(deviceInfo);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    public int hasPTZpermission(DeviceInfoBean deviceInfo) {
        // Returns 0, 1 or 2. The do/while(false) lets break jump straight to the return with the
        // value already set; every path that does not break ends at the final assignment of 2.
        int hasPTZpermission = 2;
        do {
            if (deviceInfo != null) {
                DeviceInfoBean tempDeviceInfo = deviceInfo;
                // A top-level device is judged by its own ownership and share rule, a channel by
                // its father's; owned gives 0.
                if (TextUtils.isEmpty(deviceInfo.getFatherDeviceId())) {
                    if (tempDeviceInfo.getOwned() == 1) {
                        hasPTZpermission = 0;
                        break;
                    } else {
                        ShareRuleHasPowerBean sharePowerRule = DeviceListController.getInstance().getShareRule(tempDeviceInfo);
                        if (sharePowerRule != null) {
                            // For a shared device with a rule where hasVideoControl returns below
                            // zero, the result is 0 inside the rule's time window and 1 outside
                            // it; no rule or any other power value gives 2.
                            if (ShareWeekAndContentUtils.hasVideoControl(sharePowerRule.power) < 0) {
                                if (TimeZoneUtil.checkRuleTime(sharePowerRule.rule)) {
                                    hasPTZpermission = 0;
                                    break;
                                }
                            }
                        }
                        if (sharePowerRule != null) {
                            if (ShareWeekAndContentUtils.hasVideoControl(sharePowerRule.power) < 0) {
                                if (!TimeZoneUtil.checkRuleTime(sharePowerRule.rule)) {
                                    hasPTZpermission = 1;
                                    break;
                                }
                            }
                        }
                        hasPTZpermission = 2;
                    }
                } else {
                    // A channel whose father the controller does not know gets 2, as does a null
                    // device.
                    DeviceInfoBean father = DeviceListController.getInstance().getDeviceInfoBean(tempDeviceInfo.getFatherDeviceId());
                    if (father != null) {
                        if (father.getOwned() == 1) {
                            hasPTZpermission = 0;
                            break;
                        } else {
                            ShareRuleHasPowerBean sharePowerRule = DeviceListController.getInstance().getShareRule(father);
                            if (sharePowerRule != null) {
                                if (ShareWeekAndContentUtils.hasVideoControl(sharePowerRule.power) < 0) {
                                    if (TimeZoneUtil.checkRuleTime(sharePowerRule.rule)) {
                                        hasPTZpermission = 0;
                                        break;
                                    }
                                }
                            }
                            if (sharePowerRule != null) {
                                if (ShareWeekAndContentUtils.hasVideoControl(sharePowerRule.power) < 0) {
                                    if (!TimeZoneUtil.checkRuleTime(sharePowerRule.rule)) {
                                        hasPTZpermission = 1;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            hasPTZpermission = 2;
        } while (false);
        return hasPTZpermission;
    }

    /**
     * Maps the view ids of panes 2 to 16 onto slots 1 to 15; the first pane and any unlisted id
     * give 0.
     */
    public int getSelectIndex(int id) {
        int index = 0;
        switch (id) {
            case R.id.mediaplaylayoutvideo2:
                index = 1;
                break;
            case R.id.mediaplaylayoutvideo3:
                index = 2;
                break;
            case R.id.mediaplaylayoutvideo4:
                index = 3;
                break;
            case R.id.mediaplaylayoutvideo5:
                index = 4;
                break;
            case R.id.mediaplaylayoutvideo6:
                index = 5;
                break;
            case R.id.mediaplaylayoutvideo7:
                index = 6;
                break;
            case R.id.mediaplaylayoutvideo8:
                index = 7;
                break;
            case R.id.mediaplaylayoutvideo9:
                index = 8;
                break;
            case R.id.mediaplaylayoutvideo10:
                index = 9;
                break;
            case R.id.mediaplaylayoutvideo11:
                index = 10;
                break;
            case R.id.mediaplaylayoutvideo12:
                index = 11;
                break;
            case R.id.mediaplaylayoutvideo13:
                index = 12;
                break;
            case R.id.mediaplaylayoutvideo14:
                index = 13;
                break;
            case R.id.mediaplaylayoutvideo15:
                index = 14;
                break;
            case R.id.mediaplaylayoutvideo16:
                index = 15;
                break;
        }
        return index;
    }

    /**
     * Replaces the source list but leaves the cached playable list in place, so it only matters
     * before the first build.
     */
    public void setData(List<DeviceInfoBean> list) {
        this.list = list;
    }

    /**
     * Entry device read when the non-virtual list is built; setting it after the first build has
     * no effect on the cache.
     */
    public void setDeviceType(DeviceInfoBean deviceInfo) {
        this.device = deviceInfo;
    }

    /**
     * The mode is read on every getDeviceListAvailable and getMediaPlayList call, but the cache
     * built under the earlier mode is kept.
     */
    public void setEnterDeviceType(PreviewFragment.EnterDeviceType enterDeviceType) {
        this.enterDeviceType = enterDeviceType;
    }
}
