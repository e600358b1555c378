/*
 * Supports a preview screen that shows up to two video slots for the channels of one device, along
 * with pan-tilt direction indicators and permission checks. The caller sets the device with
 * setDeviceType and a list with setData; getDeviceListAvailable then builds, once, the cached list
 * of channels the user may view. getPlayList, getDeviceIndex and getDeviceInfo all read that
 * cache. getPlayList picks consecutive channels from the cache starting at a chosen one, wraps
 * back to the front, and records their positions in the two-entry index array. The other methods
 * don't touch the fields: they toggle direction indicators, map a view id to a slot, filter one
 * device's channels, compute a PTZ permission code and test the screen size.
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
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

public class PreviewGunBallFragmentHelp {

    /**
     * Slot positions written by getPlayList: entry i holds the cache position shown in slot i.
     * Both entries start at -1 and keep their last values whenever getPlayList finds nothing.
     */
    private int[] indexs = new int[]{-1, -1};

    /**
     * Device whose channels getDeviceListAvailable lists. It must be set through setDeviceType
     * before that method runs with a non-null list, because its owned flag is read there without a
     * null check.
     */
    DeviceInfoBean currentDevice;
    /**
     * Checked only for null. While it is null, getDeviceListAvailable returns a fresh empty list
     * without caching it, so a later call made after setData can still build the cache.
     */
    private List<DeviceInfoBean> list = null;

    /**
     * Cache of viewable channels, filled on the first getDeviceListAvailable call that passes the
     * null gate. It is never reassigned afterwards, so later setDeviceType or setData calls do not
     * change what the other methods see.
     */
    private List<DeviceInfoBean> avilableList = null;

    public PreviewGunBallFragmentHelp() {
    }

    public void setDeviceType(DeviceInfoBean deviceInfoBean) {
        this.currentDevice = deviceInfoBean;
    }

    /**
     * For each known PTZ code, shows only the matching direction indicator of the eight and hides
     * the other seven. The stop code hides all eight, and any other code leaves the indicators as
     * they were. Each call fetches the play layout again from the helper.
     */
    public void showImgTag(int code, VideoPlayHelper videoPlayHelper) {
        switch (code) {
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP:
                //取消旋转
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;

            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP:
                videoPlayHelper.getPlayLayout().showHideDirectionUp(true);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;

            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN:
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(true);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;

            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT:
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(true);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;

            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT:
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(true);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;

            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPLEFT:
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(true);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;

            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNLEFT:
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(true);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;

            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPRIGHT:
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(true);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(false);
                break;

            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNRIGHT:
                videoPlayHelper.getPlayLayout().showHideDirectionUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeft(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRight(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightUp(false);
                videoPlayHelper.getPlayLayout().showHideDirectionLeftDown(false);
                videoPlayHelper.getPlayLayout().showHideDirectionRightDown(true);
                break;

            default:
                break;
        }

    }

    /**
     * Linear search of the cached channel list by device id. Returns null when nothing matches,
     * and also when the cache hasn't been built yet, because unlike getDeviceIndex this method
     * doesn't build it.
     */
    public DeviceInfoBean getDeviceInfo(String iotId) {
        if (avilableList != null) {
            for (DeviceInfoBean deviceInfoBean : avilableList) {
                if (deviceInfoBean.getDeviceId().equals(iotId)) {
                    return deviceInfoBean;
                }
            }
        }
        return null;
    }

    /**
     * Returns up to count channels, starting at channelBean's position in the available list and
     * wrapping to the front, and writes each chosen position into indexs. A null channelBean, or
     * one not found in the list, gives an empty list and leaves indexs untouched.
     */
    public List<DeviceInfoBean> getPlayList(DeviceInfoBean channelBean, int count) {
        List<DeviceInfoBean> arrayList = new ArrayList<>();
        List<DeviceInfoBean> list = getDeviceListAvailable();
        //先获取第一个播放栏 即现在播放栏随便链接一个通道
        if (channelBean != null) {
            int index = -1;
            DeviceInfoBean deviceInfoBean = channelBean;
            // When the list has fewer entries than count, every entry is taken exactly once. For
            // example, a single channel A with count 2 yields [A], sets indexs[0] to 0 and leaves
            // indexs[1] unchanged.
            if (list.size() < count) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDeviceId().equals(deviceInfoBean.getDeviceId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    for (int i = 0; i < list.size(); i++) {
                        // One subtraction is enough to wrap, because i stays below the list size,
                        // so index + i is always less than twice the size.
                        int real = index + i;
                        if (real < list.size()) {
                            indexs[i] = real;
                        } else {
                            real = real - list.size();
                            indexs[i] = real;
                        }
                        arrayList.add(list.get(real));
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDeviceId().equals(deviceInfoBean.getDeviceId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // Here the list holds at least count entries, so exactly count are taken.
                    // Example: list [A, B, C], channel C at index 2, count 2. At i=0 real is 2
                    // (C); at i=1 real is 3, which wraps to 0 (A). The result is [C, A] and indexs
                    // becomes {2, 0}.
                    for (int i = 0; i < count; i++) {
                        int real = index + i;
                        if (real < list.size()) {
                            indexs[i] = real;
                        } else {
                            real = real - list.size();
                            indexs[i] = real;
                        }
                        arrayList.add(list.get(real));
                    }
                }
            }
        } else {
            return arrayList;
        }
        return arrayList;
    }

    /**
     * Maps the first video layout id to slot 0 and the second to slot 1. Any other id also falls
     * back to slot 0.
     */
    public int getSelectIndex(int id) {
        int index = 0;
        switch (id) {
            case R.id.mediaplaylayoutvideo1:
                index = 0;
                break;
            case R.id.mediaplaylayoutvideo2:
                index = 1;
                break;
        }
        return index;
    }

    /**
     * Lists the given device's channels. An owned device (owned flag 1) gets all its child
     * channels; otherwise only children whose device id matches an entry in the share rule's
     * channel list are kept. Order follows the child list, and the inner break keeps each child to
     * one entry even if the share list repeats its id. Unlike getDeviceListAvailable, this method
     * does not check the rule's time window. A missing rule, share list or child list gives an
     * empty result.
     */
    public List<DeviceInfoBean> getMediaPlayList(DeviceInfoBean deviceInfoBean) {
        ArrayList<DeviceInfoBean> list = new ArrayList<>();
        if (deviceInfoBean.getOwned() == 1) {
            List<DeviceInfoBean> channelBeans = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
            if (channelBeans != null) {
                list.addAll(channelBeans);
            }
        } else {
            ShareRuleHasPowerBean rule = DeviceListController.getInstance().getShareRule(deviceInfoBean);
            List<DeviceInfoBean> channelBeans = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
            if (channelBeans != null && channelBeans.size() > 0) {
                if (rule != null && rule.sharelist != null) {
                    for (DeviceInfoBean bean : channelBeans) {
                        for (ShareChBean shareChBean : rule.sharelist) {
                            if (shareChBean.getIotId().equals(bean.getDeviceId())) {
                                list.add(bean);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Supplies the list whose non-null value lets getDeviceListAvailable build its cache.
     */
    public void setData(List<DeviceInfoBean> avilabelDevices) {
        this.list = avilabelDevices;
    }

    /**
     * Builds the cache on first use and returns that same list afterwards. For an owned device,
     * every child channel is included. For a shared device, all children are included only if a
     * share rule exists and TimeZoneUtil.checkRuleTime accepts its rule; otherwise the cache is
     * empty.
     */
    public List<DeviceInfoBean> getDeviceListAvailable() {
        if (avilableList == null) {
            List<DeviceInfoBean> list = new ArrayList<>();
            if (this.list == null) {
                return list;
            }
            if (currentDevice.getOwned() == 1) {  //我的设备
                List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getDeviceChild(currentDevice.getDeviceId());
                if (deviceInfoBeans != null && deviceInfoBeans.size() > 0) {
                    list.addAll(deviceInfoBeans);
                }
            } else {  //共享的设备
                ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(currentDevice);
                List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getDeviceChild(currentDevice.getDeviceId());
                if (shareRuleHasPowerBean != null) {
                    if (TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        //没超过 时间
                        if (deviceInfoBeans != null) {
                            list.addAll(deviceInfoBeans);
                        }
                    }
                }
            }

            // An empty result is cached as well, so an expired share rule is not checked again on
            // later calls from this helper.
            avilableList = list;
        }
        return avilableList;
    }

    /**
     * Position of the device id in the available list, building the cache first if needed. Returns
     * -1 when the id is absent, so callers must check the result before using it as an index.
     */
    public int getDeviceIndex(String iotId) {
        int index = -1;
        List<DeviceInfoBean> deviceInfoBeans = getDeviceListAvailable();
        for (int i = 0; i < deviceInfoBeans.size(); i++) {
            DeviceInfoBean deviceInfoBean = deviceInfoBeans.get(i);
            if (deviceInfoBean.getDeviceId().equals(iotId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns 0 when PTZ control is allowed now, 1 when the share grants control but
     * TimeZoneUtil.checkRuleTime rejects the rule's time, and 2 when control isn't granted. A null
     * device, a missing share rule or an unknown parent also return 2.
     */
    public int hasPTZpermission(DeviceInfoBean deviceInfoBean) {
        //有权限的话要判断是否在规则时间内
        if (deviceInfoBean != null) {
            // A device with no father id is judged by its own ownership and share rule. A channel
            // is judged by its parent device, found through the father id.
            if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) { //没有父id的是设备 握着自己
                if (deviceInfoBean.getOwned() == 1) {
                    return 0; //我的设备 都有控制权限
                }
                ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBean);

                if (shareRuleHasPowerBean != null) {
                    // Only a negative value from hasVideoControl counts as holding control; zero
                    // or any positive value returns 2.
                    if (!(ShareWeekAndContentUtils.hasVideoControl(shareRuleHasPowerBean.power) < 0)) {
                        return 2; //没权限
                    } else {
                        if (TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                            return 0; //有权限未超过时间
                        } else {
                            return 1; //有权限超过时间
                        }
                    }
                } else {
                    return 2;
                }
            } else {
                // If the parent id doesn't resolve to a known device, the channel gets 2, the same
                // as having no permission.
                DeviceInfoBean deviceInfoBean1 = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                if (deviceInfoBean1 != null) {
                    if (deviceInfoBean1.getOwned() == 1) {
                        return 0; //我的设备 都有控制权限
                    }
                    ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBean1);

                    if (shareRuleHasPowerBean != null) {
                        if (!(ShareWeekAndContentUtils.hasVideoControl(shareRuleHasPowerBean.power) < 0)) {
                            return 2; //没权限
                        } else {
                            if (TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                                return 0; //有权限未超过时间
                            } else {
                                return 1; //有权限超过时间
                            }
                        }
                    } else {
                        return 2;
                    }
                } else {
                    return 2;
                }

            }
        }
        return 2;
    }

    /**
     * Decides whether there is room to show the PTZ panel. The screen side used is the width in
     * landscape and the height otherwise. It is passed through ScreenUtil.px2dip, and a fixed 570
     * for the preview, title bar and padding is subtracted. Returns true only when more than 150
     * remains, that is when the converted side exceeds 720.
     */
    public Boolean calculatePtzShow(FragmentActivity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        boolean isLand = orientation == Configuration.ORIENTATION_LANDSCAPE;
        int height;
        if (isLand) {
            height = ScreenUtil.getSrceenWidth(activity);
        } else {
            height = ScreenUtil.getSrceenHeight(activity);
        }
        int pryHeight = 382; //预览界面显示技术布局高度
        int titleHeight = 164;  //标题栏高度
        int padding = 24;  //上下padding
        // 382 + 164 + 24 = 570. For example, a converted side of 800 leaves 230 and returns true,
        // while 700 leaves 130 and returns false.
        int pxDialog = pryHeight + titleHeight + padding;

        int px2dip = ScreenUtil.px2dip(activity, height);
        int pxLeft = px2dip - pxDialog;

        return pxLeft > 150 ? true : false;

    }
}
