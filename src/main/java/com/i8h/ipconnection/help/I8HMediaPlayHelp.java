/*
 * Keeps the split-screen playback state for a device view: a 16-slot table that maps each screen
 * pane to a position in a cached list of playable devices, plus helpers that page that table
 * forward and backward and rewire pane layout constraints. setDeviceType and setData must run
 * first, because getDeviceListAvailable reads both on its first call and then caches the result.
 * After that, every index lookup, paging and playlist method works on that cached list and
 * rewrites the shared slot table. The layout, pane-id and PTZ arrow helpers touch only views and
 * never read the slot table.
 */
package com.i8h.ipconnection.help;

import android.content.res.Configuration;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.view.I8HVideoPlayHelper;
import com.i8h.ipconnection.view.I8hPlayLayout;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class I8HMediaPlayHelp {


    /**
     * The current device. Its type decides whether the cached list is built per channel, and
     * whether lookups match entries by serial number (IPC) or by channel number (anything else).
     * It must be set through setDeviceType before any lookup, since getDeviceListAvailable,
     * getDeviceIndex, getPlayList and setInitOneIndex dereference it.
     */
    I8HDeviceInfo deviceInfo;
    /**
     * Raw candidate devices passed to setData. They are read only when the current device is not
     * an NVR, and only while the cached list is first being built.
     */
    private List<I8HDeviceInfo> list = null;

    // 4 9 16
    //  用于确定分屏的位置 0-15 分别对应在可用设备列表中的下标
    // 初始化都为-1 表示不去播放
    private int[] indexs = {-1, -1, -1,
            -1, -1, -1,
            -1, -1, -1,
            -1, -1, -1,
            -1, -1, -1,
            -1
    };
    // 可用设备列表
    private List<I8HDeviceInfo> avilableList = null;

    /**
     * Starts with no current device, no data and all 16 slots at -1. setDeviceType and setData
     * must be called before any method that builds or searches the cached list.
     */
    public I8HMediaPlayHelp() {
    }


    /**
     * Sets all 16 slots back to -1, the value the other methods treat as an empty pane. The paging
     * methods call this before refilling, so slots past the newly filled range end up empty
     * instead of keeping stale positions.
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
     * Converts one screen dimension to dp and decides from the remaining room whether to show the
     * PTZ panel. In landscape the screen width is read instead of the height. A null activity
     * takes the height branch.
     */
    public Boolean calculatePtzShow(FragmentActivity activity) {
        int srceenHeight;
        if (activity != null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            srceenHeight = ScreenUtil.getSrceenWidth(SeeApplication.getResourcesContext());
        } else {
            srceenHeight = ScreenUtil.getSrceenHeight(SeeApplication.getResourcesContext());
        }
        int ptzHeight = ScreenUtil.px2dip(SeeApplication.getResourcesContext(), srceenHeight);
        // Together with the next line this subtracts 570 dp in all (382, then 164 and 24). The
        // result must exceed 150, so the dimension has to be more than 720 dp. For example, 780 dp
        // leaves 210 and returns true, while 700 dp leaves 130 and returns false.
        ptzHeight = ptzHeight - 382;
        ptzHeight = ptzHeight - 164 - 24;
        boolean isShow;
        if (ptzHeight > 150) {
            isShow = true;
        } else {
            isShow = false;
        }
        return isShow;
    }

    /**
     * @param selectDeviceInfo 要播放的视频
     */
    public void changeOneIndex(I8HDeviceInfo selectDeviceInfo) {
        // Finds the selected device in the cached list and stores its position in slot 0, building
        // the list first if needed. If nothing matches, slot 0 keeps its previous value.
        List<I8HDeviceInfo> deviceinfos = getDeviceListAvailable();
        for (int i = 0; i < deviceinfos.size(); i++) {
            I8HDeviceInfo deviceInfo_ = deviceinfos.get(i);
            // For a channel of -1, only serial numbers are compared. Otherwise the keys compared
            // are "serial_channel" strings: serial "A" on channel 3 gives "A_3", which matches
            // only the list entry with the same serial and channel.
            if (selectDeviceInfo.getChannelNO() == -1 && selectDeviceInfo.getSerialNo().equals(deviceInfo_.getSerialNo())) {
                // 拿到点击需要播放的设备 去获取列表中的位置 因为位置是唯一的在列表中
                indexs[0] = i;
                break;
            } else if (selectDeviceInfo.getChannelNO() != -1 && (selectDeviceInfo.getSerialNo() + "_" + selectDeviceInfo.getChannelNO()).equals(deviceInfo_.getSerialNo() + "_" + deviceInfo_.getChannelNO())) {
                indexs[0] = i;
                break;
            }
        }
    }

    /**
     * @param deviceInfo 要查看的设备
     * @param deviceList 当前播放的设备列表
     */
    public boolean checkIsRepeat(I8HDeviceInfo deviceInfo, List<I8HDeviceInfo> deviceList) {
        // Returns true when the device resolves to the same cached-list position as any device in
        // deviceList, or when its position already sits in one of the 16 slots. The slot scan runs
        // inside the loop over deviceList, so an empty deviceList returns false without looking at
        // the slots. A device absent from the list resolves to -1, which equals any empty slot.
        int index = getDeviceIndex(deviceInfo);
        for (I8HDeviceInfo deviceInfo1 : deviceList) {
            int index1 = getDeviceIndex(deviceInfo1);
            if (index == index1) {
                return true;
            }
            for (int i = 0; i < indexs.length; i++) {
                if (indexs[i] == index) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up the 16 pane views, attaches the one click listener to each, and returns them in
     * pane order 1 to 16. List position i therefore lines up with slot i of the table and with the
     * value getSelectIndex returns for that pane. A view id absent from rootView yields null and
     * throws when its listener is set.
     */
    public LinkedList<I8hPlayLayout> findViewById_setOnClickListener(View rootView, View.OnClickListener onClickListener) {
        LinkedList<I8hPlayLayout> relativeLayouts = new LinkedList<>();
        I8hPlayLayout mediaPlayLayoutViedo1 = rootView.findViewById(R.id.mediaplaylayoutvideo1);
        I8hPlayLayout mediaPlayLayoutViedo2 = rootView.findViewById(R.id.mediaplaylayoutvideo2);
        I8hPlayLayout mediaPlayLayoutViedo3 = rootView.findViewById(R.id.mediaplaylayoutvideo3);
        I8hPlayLayout mediaPlayLayoutViedo4 = rootView.findViewById(R.id.mediaplaylayoutvideo4);
        I8hPlayLayout mediaPlayLayoutViedo5 = rootView.findViewById(R.id.mediaplaylayoutvideo5);
        I8hPlayLayout mediaPlayLayoutViedo6 = rootView.findViewById(R.id.mediaplaylayoutvideo6);
        I8hPlayLayout mediaPlayLayoutViedo7 = rootView.findViewById(R.id.mediaplaylayoutvideo7);
        I8hPlayLayout mediaPlayLayoutViedo8 = rootView.findViewById(R.id.mediaplaylayoutvideo8);
        I8hPlayLayout mediaPlayLayoutViedo9 = rootView.findViewById(R.id.mediaplaylayoutvideo9);
        I8hPlayLayout mediaPlayLayoutViedo10 = rootView.findViewById(R.id.mediaplaylayoutvideo10);
        I8hPlayLayout mediaPlayLayoutViedo11 = rootView.findViewById(R.id.mediaplaylayoutvideo11);
        I8hPlayLayout mediaPlayLayoutViedo12 = rootView.findViewById(R.id.mediaplaylayoutvideo12);
        I8hPlayLayout mediaPlayLayoutViedo13 = rootView.findViewById(R.id.mediaplaylayoutvideo13);
        I8hPlayLayout mediaPlayLayoutViedo14 = rootView.findViewById(R.id.mediaplaylayoutvideo14);
        I8hPlayLayout mediaPlayLayoutViedo15 = rootView.findViewById(R.id.mediaplaylayoutvideo15);
        I8hPlayLayout mediaPlayLayoutViedo16 = rootView.findViewById(R.id.mediaplaylayoutvideo16);
        mediaPlayLayoutViedo1.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo2.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo3.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo4.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo5.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo6.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo7.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo8.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo9.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo10.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo11.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo12.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo13.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo14.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo15.setOnClickListener(onClickListener);
        mediaPlayLayoutViedo16.setOnClickListener(onClickListener);
        // The order of these adds fixes the list index as the pane number minus one. The other
        // methods rely on that order when they pair panes with slots.
        relativeLayouts.add(mediaPlayLayoutViedo1);
        relativeLayouts.add(mediaPlayLayoutViedo2);
        relativeLayouts.add(mediaPlayLayoutViedo3);
        relativeLayouts.add(mediaPlayLayoutViedo4);
        relativeLayouts.add(mediaPlayLayoutViedo5);
        relativeLayouts.add(mediaPlayLayoutViedo6);
        relativeLayouts.add(mediaPlayLayoutViedo7);
        relativeLayouts.add(mediaPlayLayoutViedo8);
        relativeLayouts.add(mediaPlayLayoutViedo9);
        relativeLayouts.add(mediaPlayLayoutViedo10);
        relativeLayouts.add(mediaPlayLayoutViedo11);
        relativeLayouts.add(mediaPlayLayoutViedo12);
        relativeLayouts.add(mediaPlayLayoutViedo13);
        relativeLayouts.add(mediaPlayLayoutViedo14);
        relativeLayouts.add(mediaPlayLayoutViedo15);
        relativeLayouts.add(mediaPlayLayoutViedo16);
        return relativeLayouts;
    }

    // 分屏中某个位置变到一分屏
    public void fourToOneSpliChangIndex(int pos) {
        // The slot value must be read before indexsClear overwrites it. Example: slots {4,5,6,7}
        // and pos 2 leave slot 0 at 6 and every other slot at -1. pos must be 0 to 15, or the
        // array read throws.
        int index = indexs[pos];
        indexsClear();
        indexs[0] = index;
    }

    // 播放第index个 这主要用于重新加载四分屏时候 进入四分屏第一个位置的视频
    public void fourToOneSpliChangIndexReset(int indexTemp) {
        // Clears every slot and then puts indexTemp in slot 0. Passing -1 leaves all 16 slots
        // empty.
        indexsClear();
        indexs[0] = indexTemp;
    }

    // 根据序列号或通道号 在可用设备列表中找到对应位置 该列表是唯一的
    public int getDeviceIndex(I8HDeviceInfo selectDeviceInfo) {
        // Does a linear scan of the cached list, building it first if needed, and returns the
        // first matching position or -1 when nothing matches.
        int index = -1;
        // 当前播放视列表
        List<I8HDeviceInfo> deviceinfos = getDeviceListAvailable();
        for (int i = 0; i < deviceinfos.size(); i++) {
            // The branch depends on the current device's type, not on the type of the entry being
            // checked. For IPC the serial numbers must be equal; otherwise the channel numbers
            // must be equal.
            if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
                if (deviceinfos.get(i).getSerialNo().equals(selectDeviceInfo.getSerialNo())) {
                    return i;
                }
            } else {
                if (deviceinfos.get(i).getChannelNO() == selectDeviceInfo.getChannelNO()) {
                    return i;
                }
            }

        }
        return index;
    }

    /**
     * Searches only a list that has already been built; before the first getDeviceListAvailable
     * call it returns null without building one. The key is the bare serial for entries on channel
     * -1, and "serial_channel" for all other entries, such as "A_2".
     */
    public I8HDeviceInfo getDeviceInfo(String deviceSerial) {
        if (avilableList != null) {
            for (I8HDeviceInfo deviceInfo1 : avilableList) {
                if (deviceInfo1.getChannelNO() == -1 && deviceInfo1.getSerialNo().equals(deviceSerial)) {
                    return deviceInfo1;
                } else if (deviceInfo1.getChannelNO() != -1 && (deviceInfo1.getSerialNo() + "_" + deviceInfo1.getChannelNO()).equals(deviceSerial)) {
                    return deviceInfo1;
                }
            }
        }
        return null;
    }

    // 首次调用时生成可用设备列表 之后复用
    public List<I8HDeviceInfo> getDeviceListAvailable() {
        // Built only once. Later setData or setDeviceType calls do not rebuild it, because
        // avilableList stays non-null from then on.
        if (avilableList == null) {
            List<I8HDeviceInfo> deviceInfos = new ArrayList<>();
            List<I8HDeviceInfo> deviceInfoLists = list;
            // 筛选正确的设备   nvr 按通道生成
            if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.NVR) {
                for (int i = deviceInfo.getStartChan(); i < deviceInfo.getChanNum(); i++) {
                    I8HDeviceInfo deviceInfo_ = new I8HDeviceInfo();
                    deviceInfo_.setSerialNo(deviceInfo.getSerialNo());
                    deviceInfo_.setOperator(deviceInfo.getOperator());
                    deviceInfo_.setUserName(deviceInfo.getUserName());
                    deviceInfo_.setPassWord(deviceInfo.getPassWord());
                    deviceInfo_.setPermissionBean(deviceInfo.getPermissionBean());
                    deviceInfo_.setPermissionType(deviceInfo.getPermissionType());
                    deviceInfo_.setDeviceName(deviceInfo.getDeviceName());
                    deviceInfo_.setChannelNO(i + 1);
                    deviceInfo_.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINED);
                    deviceInfos.add(deviceInfo_);
                }
            } else {
                // For other device types the raw list from setData is walked in order, so it must
                // already be set or the loop throws. Only non-NVR entries whose login state equals
                // I8HDEVICE_LOGINED are kept, in their original order.
                for (I8HDeviceInfo deviceInfo1 : deviceInfoLists) {
                    if (deviceInfo1.getDeviceType() != I8HDeviceInfo.I8HDeviceType.NVR) {
                        if (deviceInfo1.getIsLogin() == I8HDeviceInfo.I8HDEVICE_LOGINED) {
                            deviceInfos.add(deviceInfo1);
                        }
                    }
                }
            }
            avilableList = deviceInfos;
        }
        return avilableList;
    }

    /**
     * Returns null before the list is built. A built but empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public I8HDeviceInfo getFirstBean() {
        if (avilableList != null)
            return avilableList.get(0);
        return null;
    }

    /**
     * Maps pane pos through its slot to a cached-list entry. Any exception is swallowed and null
     * is returned instead: pos outside 0 to 15, a slot of -1, or a slot past the end of the list.
     * It also returns null when the list has not been built, since it reads the field directly.
     */
    public I8HDeviceInfo getIndexDeviceInfo(int pos) {
        try {
            int index = indexs[pos];
            if (avilableList != null) {
                return avilableList.get(index);
            }
        } catch (Exception e) {
        }
        return null;
    }


    //  分屏的时候 取到前一组数据
    public ArrayList<I8HDeviceInfo> getLast(int index, int screenSplit) {
        // Pages backward. It reads the list position shown in pane index, clears all slots, then
        // fills the screenSplit positions that come before that position. Example: slots
        // {4,5,6,7}, index 3 and screenSplit 4 give pos 7, so positions 3, 2, 1 and 0 are taken
        // and the slots become {0,1,2,3}. If pane index was empty, pos is -1 and the counting
        // starts from there.
        int pos = indexs[index];
        indexsClear();
        ArrayList<I8HDeviceInfo> returnList = new ArrayList<>();
        // 待选区 所有设备
        List<I8HDeviceInfo> deviceList = getDeviceListAvailable();
        int index_;
        int count = 0;

        // count is the last slot to fill: screenSplit - 1 for splits of 4, 9 and 16, and 0 for any
        // other split value.
        if (screenSplit == 4) {
            // 定义数据取值得下标 和 显示通道位置下标
            index_ = 0;
            count = 3;
        } else if (screenSplit == 9) {
            // 定义数据取值得下标 和 显示通道位置下标
            index_ = 0;
            count = 8;
        } else if (screenSplit == 16) {
            // 定义数据取值得下标 和 显示通道位置下标
            index_ = 0;
            count = 15;
        } else {
            index_ = 0;   // 定义数据取值得下标 和 显示通道位置下标
            count = 0;
        }


        // Clamping to size - 1 keeps the filled slots running from 0 upward when the list is
        // shorter than the split. Example: 3 devices on a split of 4 fill slots 2, 1 and 0. With
        // an empty list, count becomes -1, but the loop never runs.
        count = Math.min(count, deviceList.size() - 1);
        // Stops early when the list has fewer devices than screenSplit, so each device fills at
        // most one pane and the upper slots keep -1 after the clear.
        while (returnList.size() < screenSplit && index_ < deviceList.size()) {
            // Each step moves one position further back from pos - screenSplit. The first step
            // gives the highest slot, and later steps walk down toward slot 0.
            int returnIndex = pos - index_ - screenSplit;
            index_++;
            // 越界后从尾部循环
            while (returnIndex < 0) {
                returnIndex += deviceList.size();
            }
            // Inserting at the front makes the returned list follow ascending slot order, even
            // though slots are filled from the top down.
            returnList.add(0, deviceList.get(returnIndex));
            indexs[count] = returnIndex;  // 全局变量 要去存正确的数据
            count--;
        }
        return returnList;
    }

    public ArrayList<I8HDeviceInfo> getLastOne(int index, I8HDeviceInfo selectDeviceInfo) {
        // Steps back one device from the selected device and writes the result into slot index.
        // Every other slot is cleared first. Candidates are tried from pos - 1 backward, at most
        // one per list entry, until one differs from the selected device.
        int pos = getDeviceIndex(selectDeviceInfo);
        indexsClear();
        ArrayList<I8HDeviceInfo> returnList = new ArrayList<>();
        // 待选区 所有设备
        List<I8HDeviceInfo> deviceList = getDeviceListAvailable();
        int index_ = 0;   // 定义数据取值得下标 和 显示通道位置下标
        int count = index;

        while (returnList.size() < 1 && index_ < deviceList.size()) {
            int returnIndex = pos - index_ - 1;
            index_++;
            // 越界后从尾部循环
            if (returnIndex < 0) {
                returnIndex += deviceList.size();
            }
            I8HDeviceInfo deviceInfo = deviceList.get(returnIndex);
            // An entry on channel -1 is skipped when its serial equals the selected one; any other
            // entry is skipped when its channel equals the selected one. If the list holds only
            // the selected device, nothing is added, the result is empty and all slots stay -1.
            if (deviceInfo.getChannelNO() == -1) {
                if (!deviceInfo.getSerialNo().equals(selectDeviceInfo.getSerialNo())) {
                    returnList.add(deviceInfo);
                    indexs[count] = returnIndex;  // 全局变量 要去存正确的数据
                }
            } else {
                if (deviceInfo.getChannelNO() != selectDeviceInfo.getChannelNO()) {
                    returnList.add(deviceInfo);
                    indexs[count] = returnIndex;  // 全局变量 要去存正确的数据
                }
            }
        }
        return returnList;
    }

    /**
     * Returns the cached list without building it, so the result is null before the first
     * getDeviceListAvailable call.
     */
    public List<I8HDeviceInfo> getMediaPlayList() {
        return avilableList;
    }

    //  分屏的时候 取到下一组数据
    public ArrayList<I8HDeviceInfo> getNext(int index, int screenSplit) {
        // Pages forward. It reads the position shown in pane index, clears all slots, then takes
        // screenSplit positions starting at pos + screenSplit and fills the slots from 0 upward.
        // Example: pos 0, split 4 and size 6 give positions 4, 5, 0 and 1. An empty pane gives pos
        // -1, so that example would start at 3.
        int pos = indexs[index];

        indexsClear();


        ArrayList<I8HDeviceInfo> returnList = new ArrayList<>();
        // 待选区 所有设备
        List<I8HDeviceInfo> deviceList = getDeviceListAvailable();
        int index_ = 0;   // 定义数据取值得下标 和 显示通道位置下标
        int count = 0;
        // Stopping at the list size means each position appears at most once on a page. With 3
        // devices on a split of 4, only slots 0 to 2 are filled and slot 3 stays -1.
        while (returnList.size() < screenSplit && index_ < deviceList.size()) {
            int returnIndex = pos + index_ + screenSplit;
            index_++;
            // 越界后从头部循环
            while (returnIndex >= deviceList.size()) {
                returnIndex -= deviceList.size();
            }
            returnList.add(deviceList.get(returnIndex));
            indexs[count] = returnIndex;  // 全局变量 要去存正确的数据
            count++;
        }
        return returnList;
    }

    public ArrayList<I8HDeviceInfo> getNextOne(int index, I8HDeviceInfo selectDeviceInfo) {
        // Steps forward one device from the selected device into slot index, after clearing every
        // slot. It uses the same skip rule as getLastOne, so an entry matching the selected serial
        // or channel is passed over.
        int pos = getDeviceIndex(selectDeviceInfo);
        indexsClear();
        ArrayList<I8HDeviceInfo> returnList = new ArrayList<>();
        // 待选区 所有设备
        List<I8HDeviceInfo> deviceList = getDeviceListAvailable();
        int index_ = 0;   // 定义数据取值得下标 和 显示通道位置下标
        int count = index;
        while (returnList.size() < 1 && index_ < deviceList.size()) {
            int returnIndex = pos + index_ + 1;
            index_++;
            // 越界后从头部循环
            if (returnIndex >= deviceList.size()) {
                returnIndex -= deviceList.size();
            }
            I8HDeviceInfo deviceInfo = deviceList.get(returnIndex);
            if (deviceInfo.getChannelNO() == -1) {
                if (!deviceInfo.getSerialNo().equals(selectDeviceInfo.getSerialNo())) {
                    returnList.add(deviceInfo);
                    indexs[count] = returnIndex;  // 全局变量 要去存正确的数据
                }
            } else {
                if (deviceInfo.getChannelNO() != selectDeviceInfo.getChannelNO()) {
                    returnList.add(deviceInfo);
                    indexs[count] = returnIndex;  // 全局变量 要去存正确的数据
                }
            }
        }
        return returnList;
    }

    /**
     * Expands from one pane to spil panes. It keeps slot 0, fills slots 1 upward with the
     * positions that follow slot 0, wrapping once, and returns only those newly added devices. num
     * comes from slot pos, but the run always continues from slot 0. Any exception returns
     * whatever was gathered so far, so a slot pos of -1 gives an empty list. This method does not
     * clear the slots first.
     */
    public List<I8HDeviceInfo> getOneToFourDeviceInfoList(int pos, int spil) {
        List<I8HDeviceInfo> oneToFoursDeviceInfos = new ArrayList<>();
        try {
            List<I8HDeviceInfo> avilableList = getDeviceListAvailable();
            // indexs[pos]  insex 0
            I8HDeviceInfo num = avilableList.get(indexs[pos]);
            if (num != null) {
                // Fewer devices than panes: slots 1 to size - 1 are filled, and an entry equal to
                // num is skipped. A skipped slot keeps its earlier value. Example: size 3 with
                // slot 0 holding 1 gives slot 1 = 2 and slot 2 = 0.
                if (avilableList.size() < spil) {
                    // 从全局变量中获取当前的第一个数据设备的下标
                    int currPostion = indexs[0];
                    for (int i = 1; i < avilableList.size(); i++) {
                        // 现在要获取的位置 = 全局变量中获取当前的第一个数据设备的下标 + i
                        int index_ = i + currPostion;
                        if (index_ < avilableList.size()) {
                            if (avilableList.get(index_).equals(num)) {
                                continue;
                            }
                            indexs[i] = index_;
                            oneToFoursDeviceInfos.add(avilableList.get(index_));
                        } else {
                            int indexNew = index_ - avilableList.size();
                            if (avilableList.get(indexNew).equals(num)) {
                                continue;
                            }
                            indexs[i] = indexNew;
                            oneToFoursDeviceInfos.add(avilableList.get(indexNew));
                        }
                    }
                } else {
                    // At least as many devices as panes: slots 1 to spil - 1 each get slot 0 + i,
                    // wrapped once, with no skipping. Example: size 10, spil 4 and slot 0 at 8
                    // give 9, 0 and 1.
                    int currPostion = indexs[0];
                    for (int i = 1; i < spil; i++) {
                        // 现在要获取的位置 = 全局变量中获取当前的第一个数据设备的下标 + i
                        int index_ = i + currPostion;
                        if (index_ < avilableList.size()) {
                            indexs[i] = index_;
                            oneToFoursDeviceInfos.add(avilableList.get(index_));
                        } else {
                            int indexNew = index_ - avilableList.size();
                            indexs[i] = indexNew;
                            oneToFoursDeviceInfos.add(avilableList.get(indexNew));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return oneToFoursDeviceInfos;
    }


    /**
     * Builds a whole page starting at oneDevice. It finds the device's position using the same
     * IPC-serial or channel rule as getDeviceIndex, writes consecutive wrapped positions into
     * slots 0 upward, and returns those devices in slot order. A null device or a device not in
     * the list gives an empty result and leaves the slots untouched. Slots past the filled range
     * are not cleared here.
     */
    public List<I8HDeviceInfo> getPlayList(I8HDeviceInfo oneDevice, int SpilNum) {
        List<I8HDeviceInfo> oneToFoursDeviceInfos = new ArrayList<>();
        List<I8HDeviceInfo> avilableList = getDeviceListAvailable();
        if (oneDevice == null) {
            return oneToFoursDeviceInfos;
        }
        // With fewer devices than panes, the whole list is returned, rotated to start at the
        // device. Example: size 3 with the device at 2 gives positions 2, 0 and 1.
        if (avilableList.size() < SpilNum) {
            // 我的设备小于开启分屏的设备数量
            int indexCommon = -1;
            for (int i = 0; i < avilableList.size(); i++) {
                if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
                    if (avilableList.get(i).getSerialNo().equals(oneDevice.getSerialNo())) {
                        indexCommon = i;
                        break;
                    }
                } else {
                    if (avilableList.get(i).getChannelNO() == oneDevice.getChannelNO()) {
                        indexCommon = i;
                        break;
                    }
                }
            }
            if (indexCommon != -1) {
                // 拿到了点击的 设备的位置
                int currPostion = indexCommon;
                for (int i = 0; i < avilableList.size(); i++) {
                    // 现在要获取的位置 = 点击的设备的下标 + i
                    int index_ = i + currPostion;
                    if (index_ < avilableList.size()) {
                        // 当前位置没有到边界
                        indexs[i] = index_;
                    } else {
                        // 当前位置越界
                        int indexNew = index_ - avilableList.size();
                        indexs[i] = indexNew;
                    }
                    oneToFoursDeviceInfos.add(avilableList.get(indexs[i]));
                }
            }
        } else {
            // 我的设备不少于开启分屏的设备数量
            int indexCommon = -1;
            for (int i = 0; i < avilableList.size(); i++) {
                if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
                    if (avilableList.get(i).getSerialNo().equals(oneDevice.getSerialNo())) {
                        indexCommon = i;
                        break;
                    }
                } else {
                    if (avilableList.get(i).getChannelNO() == oneDevice.getChannelNO()) {
                        indexCommon = i;
                        break;
                    }
                }
            }
            if (indexCommon != -1) {
                // 拿到了点击的 设备的位置
                int currPostion = indexCommon;
                // One slot per pane, so SpilNum must not exceed the 16 slots. Example: size 6,
                // device at 4 and SpilNum 4 give slots {4,5,0,1}.
                for (int i = 0; i < SpilNum; i++) {
                    // 现在要获取的位置 = 点击的设备的下标 + i
                    int index_ = i + currPostion;
                    if (index_ < avilableList.size()) {
                        // 当前位置没有到边界
                        indexs[i] = index_;
                    } else {
                        // 当前位置越界
                        int indexNew = index_ - avilableList.size();
                        indexs[i] = indexNew;
                    }
                    oneToFoursDeviceInfos.add(avilableList.get(indexs[i]));
                }
            }
        }
        return oneToFoursDeviceInfos;
    }

    /**
     * Maps a clicked pane's view id to its slot index, from 0 to 15. Pane 1 is not listed, so pane
     * 1 and any unknown id both return 0.
     */
    public int getSelectIndex(int currentId) {
        int topMargin = 0;
        switch (currentId) {
            case R.id.mediaplaylayoutvideo2: {
                topMargin = 1;
            }
            break;
            case R.id.mediaplaylayoutvideo3: {
                topMargin = 2;
            }
            break;
            case R.id.mediaplaylayoutvideo4: {
                topMargin = 3;
            }
            break;
            case R.id.mediaplaylayoutvideo5: {
                topMargin = 4;
            }
            break;
            case R.id.mediaplaylayoutvideo6: {
                topMargin = 5;
            }
            break;
            case R.id.mediaplaylayoutvideo7: {
                topMargin = 6;
            }
            break;
            case R.id.mediaplaylayoutvideo8: {
                topMargin = 7;
            }
            break;
            case R.id.mediaplaylayoutvideo9: {
                topMargin = 8;
            }
            break;
            case R.id.mediaplaylayoutvideo10: {
                topMargin = 9;
            }
            break;
            case R.id.mediaplaylayoutvideo11: {
                topMargin = 10;
            }
            break;
            case R.id.mediaplaylayoutvideo12: {
                topMargin = 11;
            }
            break;
            case R.id.mediaplaylayoutvideo13: {
                topMargin = 12;
            }
            break;
            case R.id.mediaplaylayoutvideo14: {
                topMargin = 13;
            }
            break;
            case R.id.mediaplaylayoutvideo15: {
                topMargin = 14;
            }
            break;
            case R.id.mediaplaylayoutvideo16: {
                topMargin = 15;
            }
            break;
        }
        return topMargin;
    }

    /**
     * Returns true when the device's cached-list position differs from what slot pos holds. A
     * device absent from the list resolves to -1, so against an empty slot it counts as unchanged.
     */
    public boolean isChangesrc(I8HDeviceInfo deviceInfo, int pos) {
        int posi = getDeviceIndex(deviceInfo);
        if (posi != indexs[pos]) {
            return true;
        }
        return false;
    }

    /**
     * Rewires the constraints of the first nextStatus children into a 1x1, 2x2, 3x3 or 4x4 grid.
     * Any other value changes nothing, and children past nextStatus are left as they are. The
     * rules point at the pane ids by number, so child order must match pane ids 1 upward. Each
     * child gets all eight edge fields set, and unused edges are cleared to -1, which is
     * ConstraintLayout's unset value. This matters because the params object is reused and would
     * otherwise keep constraints from the previous grid.
     */
    public void resetLayout(int nextStatus, ConstraintLayout parentLayout, int selectIndex) {
        // Single pane: child 0 is pinned to all four parent edges, and every sibling-relative edge
        // is cleared.
        if (nextStatus == 1) {
            // 一分屏
            for (int i = 0; i < nextStatus; i++) {
                View relativeLayout = parentLayout.getChildAt(i);
                ConstraintLayout.LayoutParams layReparams = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
                layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layReparams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layReparams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layReparams.rightToLeft = -1;
                layReparams.leftToRight = -1;
                layReparams.topToBottom = -1;
                layReparams.bottomToTop = -1;
                // Setting the params again makes the view request a new layout, so the changed
                // fields take effect.
                relativeLayout.setLayoutParams(layReparams);
            }
        } else if (nextStatus == 4) {
            // 2x2 grid: pane 1 sits at the parent's top-left and is chained right to pane 2 and
            // down to pane 3. Panes 2 and 4 take their top and bottom from the pane on their left
            // and pin to the parent's right edge. Pane 3 chains up to pane 1 and pins to the
            // parent's bottom edge.
            for (int i = 0; i < nextStatus; i++) {
                View relativeLayout = parentLayout.getChildAt(i);
                ConstraintLayout.LayoutParams layReparams = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
                if (i == 0) {
                    layReparams.rightToRight = -1;
                    layReparams.leftToRight = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToBottom = -1;
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo2;
                    layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.bottomToTop = R.id.mediaplaylayoutvideo3;
                } else if (i == 1) {
                    layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo1;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo1;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo1;
                    layReparams.rightToLeft = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 2) {
                    layReparams.rightToRight = -1;
                    layReparams.leftToRight = -1;
                    layReparams.topToTop = -1;
                    layReparams.bottomToBottom = -1;
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo4;
                    layReparams.leftToLeft = R.id.mediaplaylayoutvideo1;
                    layReparams.topToBottom = R.id.mediaplaylayoutvideo1;
                    layReparams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.bottomToTop = -1;
                } else if (i == 3) {
                    layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo3;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo3;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo3;

                    layReparams.rightToLeft = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                }
                relativeLayout.setLayoutParams(layReparams);
            }
        } else if (nextStatus == 9) {
            // 3x3 grid: panes 1, 4 and 7 form the left column, chained from the parent's top to
            // its bottom. Each row chains horizontally from its first pane to a pane pinned to the
            // parent's right edge. The middle and right panes copy top and bottom from the row's
            // first pane, so each row stays level.
            for (int i = 0; i < nextStatus; i++) {
                View relativeLayout = parentLayout.getChildAt(i);
                ConstraintLayout.LayoutParams layReparams = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
                if (i == 0) {
                    layReparams.rightToRight = -1;
                    layReparams.leftToRight = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToBottom = -1;
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo2;
                    layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.bottomToTop = R.id.mediaplaylayoutvideo4;
                } else if (i == 1) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo3;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo1;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo1;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo1;
                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 2) {
                    layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo2;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo1;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo1;
                    layReparams.rightToLeft = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 3) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo5;
                    layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.topToBottom = R.id.mediaplaylayoutvideo1;
                    layReparams.bottomToTop = R.id.mediaplaylayoutvideo7;

                    layReparams.rightToRight = -1;
                    layReparams.leftToRight = -1;
                    layReparams.topToTop = -1;
                    layReparams.bottomToBottom = -1;
                } else if (i == 4) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo6;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo4;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo4;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo4;

                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 5) {
                    layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo5;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo4;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo4;
                    layReparams.rightToLeft = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 6) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo8;
                    layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.topToBottom = R.id.mediaplaylayoutvideo4;
                    layReparams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.rightToRight = -1;
                    layReparams.leftToRight = -1;
                    layReparams.topToTop = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 7) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo9;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo7;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo7;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo7;
                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 8) {
                    layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo8;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo7;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo7;
                    layReparams.rightToLeft = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                }
                relativeLayout.setLayoutParams(layReparams);
            }
        } else if (nextStatus == 16) {
            // 4x4 grid: built the same way as the 3x3 case, with panes 1, 5, 9 and 13 heading the
            // rows. Those four are chained vertically from the parent's top to its bottom, and
            // each row of four is chained horizontally, ending at the parent's right edge.
            for (int i = 0; i < nextStatus; i++) {
                View relativeLayout = parentLayout.getChildAt(i);
                ConstraintLayout.LayoutParams layReparams = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
                if (i == 0) {
                    layReparams.rightToRight = -1;
                    layReparams.leftToRight = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToBottom = -1;
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo2;
                    layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.bottomToTop = R.id.mediaplaylayoutvideo5;
                } else if (i == 1) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo3;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo1;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo1;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo1;
                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 2) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo4;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo2;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo1;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo1;
                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 3) {
                    layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo3;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo1;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo1;
                    layReparams.rightToLeft = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 4) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo6;
                    layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.topToBottom = R.id.mediaplaylayoutvideo1;
                    layReparams.bottomToTop = R.id.mediaplaylayoutvideo9;
                    layReparams.rightToRight = -1;
                    layReparams.leftToRight = -1;
                    layReparams.topToTop = -1;
                    layReparams.bottomToBottom = -1;
                } else if (i == 5) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo7;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo5;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo5;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo5;
                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 6) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo8;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo6;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo5;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo5;
                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 7) {
                    layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo7;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo5;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo5;
                    layReparams.rightToLeft = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 8) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo10;
                    layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.topToBottom = R.id.mediaplaylayoutvideo5;
                    layReparams.bottomToTop = R.id.mediaplaylayoutvideo13;

                    layReparams.rightToRight = -1;
                    layReparams.leftToRight = -1;
                    layReparams.topToTop = -1;
                    layReparams.bottomToBottom = -1;
                } else if (i == 9) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo11;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo9;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo9;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo9;

                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 10) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo12;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo10;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo9;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo9;

                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 11) {
                    layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo11;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo9;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo9;

                    layReparams.rightToLeft = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 12) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo14;
                    layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.topToBottom = R.id.mediaplaylayoutvideo9;
                    layReparams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

                    layReparams.rightToRight = -1;
                    layReparams.leftToRight = -1;
                    layReparams.topToTop = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 13) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo15;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo13;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo13;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo13;

                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 14) {
                    layReparams.rightToLeft = R.id.mediaplaylayoutvideo16;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo14;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo13;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo13;

                    layReparams.rightToRight = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                } else if (i == 15) {
                    layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layReparams.leftToRight = R.id.mediaplaylayoutvideo15;
                    layReparams.topToTop = R.id.mediaplaylayoutvideo13;
                    layReparams.bottomToBottom = R.id.mediaplaylayoutvideo13;

                    layReparams.rightToLeft = -1;
                    layReparams.leftToLeft = -1;
                    layReparams.topToBottom = -1;
                    layReparams.bottomToTop = -1;
                }
                relativeLayout.setLayoutParams(layReparams);
            }
        }
    }

    /**
     * Only read while the cached list is first built. Calling this afterwards has no effect on the
     * list.
     */
    public void setData(List<I8HDeviceInfo> deviceInfos) {
        list = deviceInfos;
    }

    /**
     * The cached list keeps whatever this device was when it was first built. getDeviceIndex,
     * getPlayList and setInitOneIndex read the type on every call, though, so changing it later
     * changes how they match entries.
     */
    public void setDeviceType(I8HDeviceInfo deviceInfo_) {
        deviceInfo = deviceInfo_;
    }

    // 这是默认加载播放的位置
    public void setInitOneIndex(I8HDeviceInfo deviceInfo) {
        // Sets slot 0 to the position of the device to play first, using the same matching rule as
        // getDeviceIndex. A null device, or one that matches nothing, leaves slot 0 unchanged.
        if (deviceInfo != null) {
            List<I8HDeviceInfo> deviceinfos = getDeviceListAvailable();
            for (int i = 0; i < deviceinfos.size(); i++) {
                // The type check reads the field this.deviceInfo, while the values compared come
                // from the parameter that shadows it.
                if (this.deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
                    if (deviceinfos.get(i).getSerialNo().equals(deviceInfo.getSerialNo())) {
                        // 拿到点击需要播放的设备 去获取列表中的位置 因为位置是唯一的在列表中
                        indexs[0] = i;
                        break;
                    }
                } else {
                    if (deviceinfos.get(i).getChannelNO() == deviceInfo.getChannelNO()) {
                        // 拿到点击需要播放的设备 去获取列表中的位置 因为位置是唯一的在列表中
                        indexs[0] = i;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the argument when it is 1, 4, 9 or 16, and 1 for any other value. For example, 6
     * returns 1.
     */
    public int setNowLastScreenSpil(int nowScreenSpil) {
        int num = 1;
        switch (nowScreenSpil) {
            case 1: {
                num = 1;
            }
            break;
            case 4: {
                num = 4;
            }
            break;
            case 9: {
                num = 9;
            }
            break;
            case 16: {
                num = 16;
            }
            break;
        }
        return num;
    }

    /**
     * Pins every child whose id equals viewId to all four parent edges and clears its
     * sibling-relative edges, matching resetLayout's single-pane case but for any pane. Other
     * children keep their constraints. The loop does not stop at the first match, so repeated ids
     * would all be pinned.
     */
    public void setSingleScreenResetLayout(int viewId, ConstraintLayout rootView) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            if (viewId == rootView.getChildAt(i).getId()) {
                View relativeLayout = rootView.getChildAt(i);
                ConstraintLayout.LayoutParams layReparams = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
                layReparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layReparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layReparams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layReparams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layReparams.rightToLeft = -1;
                layReparams.leftToRight = -1;
                layReparams.topToBottom = -1;
                layReparams.bottomToTop = -1;
                relativeLayout.setLayoutParams(layReparams);

            }
        }
    }

    /**
     * Shows the one direction arrow that matches the PTZ command and hides the other seven. The
     * stop command hides all eight, and any unlisted value leaves the arrows as they were. Each
     * call fetches the layout again through getPlayLayout.
     */
    public void showImgTag(int enpptDirection, I8HVideoPlayHelper videoPlayHelper) {
        switch (enpptDirection) {
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP: {
                //停止
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
            }
            break;
            // The remaining cases follow the same pattern: exactly one showHide call gets true,
            // the arrow named in that case's comment.
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP: {
                //上
                videoPlayHelper.getPlayLayout().showHideDirectionUp(true);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
            }
            break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN: {
                //下
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(true);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
            }
            break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT: {
                //左
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(true);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
            }
            break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT: {
                //右
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(true);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
            }
            break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPLEFT: {
                //左上
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(true);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
            }
            break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNLEFT: {
                //左下
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(true);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
            }
            break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPRIGHT: {
                //右上
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(true);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
            }
            break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNRIGHT: {
                //右下
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(true);
            }
            break;
        }
    }
}
