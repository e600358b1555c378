/*
 * Builds the rows of a device settings screen and of its about-device screen. One group of methods
 * returns fixed, ordered lists of BaseType or AboutDeviceType constants for each device family.
 * createAdvancedBean, createBaseBean and createI8hBaseBean turn such a list into DeviceSetItemBean
 * rows with a localized label and an icon, keeping the list order and dropping any type their
 * switch does not handle. createBaseBean2 does the same from capability key strings, and the
 * creatAlarmTypeEnum methods turn alarm capability names or numeric codes into BaseType lists.
 * createAboutDeviceList pairs each about-device type with a value read from a DeviceInfoBean. The
 * class keeps no state between calls.
 */
package com.galrafen.yun.viewhelp;

import android.content.res.Resources;
import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AboutDeviceItemBean;
import com.galrafen.yun.bean.DeviceConfigAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.DeviceSetItemBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.DevicePkTypeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so one instance can serve any number of calls in any order. Only the alarm-type
 * builders are static; every other method needs an instance but reads nothing from it.
 */
public class DeviceSetFragmentHelp {
    /**
     * Identifies one settings row. The same constant is the element of the fixed lists below, the
     * type stored in each DeviceSetItemBean, and the switch key that picks the label and icon, so
     * renaming or removing a constant touches all three places. In createAdvancedBean and
     * createI8hBaseBean, simple_restore and simple_restore_default get the same label and icon,
     * and so do fully_restore and fully_restore_default. Each row still keeps the exact constant
     * it was built from.
     */
    public enum BaseType {
        device_name_set,//设备昵称
        osd_set,//osd配置
        image_set,//图像配置
        light_set,//灯光配置
        sound_set,//声音配置
        drive_set,//驱动配置
        video_set,//录像设置
        push_set,//设备推送设置
        about_device,//关于设备
        time_set,//设备时区配置
        firmware_set,//固件升级
        reset_set,//恢复出厂
        reoot_set,//重启设备
        coding_set,//编码设置
        video_flip_set,//画面翻转
        ptz_flip_set,
        wifi_set,
        device_password,//找回密码
        /**
         * Built only from the AlarmSwitch capability key in addDeviceSetItemBeanList, with the
         * alarm_switch label and push_switch icon. None of the fixed lists below contains it.
         */
        push_switch,//推送开关
        push_config,
        push_time,//推送时间
        electric_vehicle_config,
        humanoid_configuration,
        disinfo,
        intelligent_set,
        /**
         * Reached through the SmartConfig capability key and through most device-level fixed
         * lists. In every builder that handles it, the label is the smart_string_ai resource.
         */
        smart_comfig_set,
        advanced_set,
        simple_restore_default,//简单恢复出厂
        fully_restore_default,  //全部恢复出厂
        /**
         * The smart_ constants from here down are produced only by the creatAlarmTypeEnum methods,
         * and smart_alarm_in_parameter by neither of them. None of the row-building switches has a
         * case for a smart_ constant, so passing one to them yields no row.
         */
        smart_motiondetect,//智能动检
        smart_videohide,//视频遮蔽
        smart_persondetect,//可见移动侦测
        smart_regionalinvasion,//可见区域入侵
        smart_detectwire,//绊线入侵
        smart_personstaying,//人员停留
        smart_detectabsent,//人员离岗
        smart_parkingviolation,//非法停车
        smart_retrograde,//车辆逆行
        /**
         * Closes the channel-level lists in the place where device-level lists put about_device.
         * Both builders that handle it use the about_channels label with the same set_about icon
         * as about_device.
         */
        channel_info,//关于通道
        simple_restore,//简单恢复默认
        fully_restore,//全部恢复默认
        /**
         * Takes the place of reoot_set in channel-level lists such as creatAdvancedNvrIpcEnum,
         * createI8hAdvancedNvrIpcEnum and createI8hOtherEnum(true).
         */
        channel_restart,//通道重启
        channel_manage,
        video_manage,//视频管理
        lens_config,//镜头配置
        light_strategy,//灯光策略
        smart_smartalarm,//智能报警
        smart_personconfig,//人形检测
        smart_electricvehicleconfig,//电动车检测
        smart_alarm_in,//外部报警通道
        smart_alarm_in_parameter,//外部报警通道参数
        /**
         * In createBaseBean this row depends on the child count for an NVR-type device. The
         * capability path (EquipmentTransfer) adds it with no such check.
         */
        device_transfer,//设备转移
        /**
         * Only createAdvancedBean builds a row for this constant and for gb28181_config. No
         * capability key in addDeviceSetItemBeanList maps to either of them.
         */
        rtmp_config,
        gb28181_config,
        automatic_maintenance,//自动维护
        usage_scenarios,
        ptz_correction,
        /**
         * Only createBaseBean builds a row for it, with the device_network_detection label and the
         * set_wifi icon. No capability key maps to it.
         */
        net_detect//设备网络检测
    }

    /**
     * Identifies one row of the about-device screen. The creatAbout*Enum builders fix which rows
     * appear and in what order, and createAboutDeviceList switches on each constant to pick the
     * label, value and icon. channel_number through system_manufacturer have no case in that
     * switch, so lists holding them get no row for them.
     */
    public enum AboutDeviceType {
        device_name,
        device_type,
        device_sn,
        video_channel_no,
        alarm_in,
        alarm_out,
        firmware_version,
        p2p_version,
        deviceid,
        /**
         * Its value is worked out by getNetWorking from the default net config type.
         */
        networking,
        ip_address,
        /**
         * The ccid, imei and operator rows appear only when the default net config reports type 3
         * and LTE data is present. Otherwise createAboutDeviceList skips them.
         */
        ccid,
        imei,
        last_online,
        channel_number,//通道数量
        front_end_device_serial_number,//前端设备序列号
        hardware_version_number,//硬件版本号
        software_version_number,//软件版本号
        system_manufacturer,//系统厂商
        device_model,
        operator,
        /**
         * The ssid row appears only when the net type is 2 and the SSID is non-empty.
         */
        ssid
    }

    /**
     * 设备设置列表
     *
     * @return
     */
    public List<BaseType> creatWifiEnum() {
        // Device-level list of 14 rows. Each bean builder appends rows in list order, so this
        // order is the display order. It equals creatOtherEnum plus drive_set, and
        // creatGunBallEnum differs only by video_manage in place of video_set. A new list is made
        // on every call, so callers may add or remove entries without touching later results.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.device_name_set);
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.drive_set);
        mlist.add(BaseType.video_set);
        mlist.add(BaseType.push_set);
        mlist.add(BaseType.smart_comfig_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.device_transfer);
        mlist.add(BaseType.net_detect);
        mlist.add(BaseType.about_device);
        return mlist;
    }

    public List<BaseType> creatDoubleEyeEnum() {
        // Five rows only. There are no naming, OSD, light, sound, drive, smart, transfer or
        // network-detection entries.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.video_set);
        mlist.add(BaseType.push_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.about_device);
        return mlist;
    }

    public List<BaseType> creatGunBallEnum() {
        // The same 14 rows as creatWifiEnum, except that video_manage replaces video_set. In
        // createBaseBean that row therefore always gets the video_manage_string1 label, with no
        // WiFi check.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.device_name_set);
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.drive_set);
        mlist.add(BaseType.video_manage);
        mlist.add(BaseType.push_set);
        mlist.add(BaseType.smart_comfig_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.device_transfer);
        mlist.add(BaseType.net_detect);
        mlist.add(BaseType.about_device);
        return mlist;
    }

    public List<BaseType> creatT41Enum() {
        // creatGunBallEnum without drive_set, for 13 rows in the same relative order.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.device_name_set);
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.video_manage);
        mlist.add(BaseType.push_set);
        mlist.add(BaseType.smart_comfig_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.device_transfer);
        mlist.add(BaseType.net_detect);
        mlist.add(BaseType.about_device);
        return mlist;
    }

    public List<BaseType> creatNVROtherEnum() {
        // Channel-level list of ten rows. It has no device_name_set, device_transfer, net_detect
        // or about_device, and channel_info comes last. creatNVRWifiEnum returns the same
        // sequence.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.video_set);
        mlist.add(BaseType.push_set);
        mlist.add(BaseType.smart_comfig_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.channel_info);
        return mlist;
    }

    public List<BaseType> creatNVRWifiEnum() {
        // Same ten rows in the same order as creatNVROtherEnum, so changes to either list must be
        // mirrored if the two are meant to stay equal.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.video_set);
        mlist.add(BaseType.push_set);
        mlist.add(BaseType.smart_comfig_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.channel_info);
        return mlist;
    }

    public List<BaseType> creatOtherEnum() {
        // creatWifiEnum without drive_set: 13 rows ending with device_transfer, net_detect and
        // about_device.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.device_name_set);
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.video_set);
        mlist.add(BaseType.push_set);
        mlist.add(BaseType.smart_comfig_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.device_transfer);
        mlist.add(BaseType.net_detect);
        mlist.add(BaseType.about_device);
        return mlist;
    }

    public List<BaseType> creatNVREnum() {
        // Recorder-level list of twelve rows. It carries the time, password, firmware,
        // maintenance, reset and reboot rows directly instead of an advanced_set entry. Built
        // through createBaseBean, its firmware_set row can show the update badge only for
        // DEVICE_TYPE_NVR devices, and its device_transfer row is subject to the child-count
        // check.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.device_name_set);
        mlist.add(BaseType.channel_manage);
        mlist.add(BaseType.disinfo);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.device_password);
        mlist.add(BaseType.push_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.reset_set);
        mlist.add(BaseType.reoot_set);
        mlist.add(BaseType.device_transfer);
        mlist.add(BaseType.about_device);
        return mlist;
    }

    /**
     * 高级配置列表
     **/
    public List<DeviceSetItemBean> createAdvancedBean(List<BaseType> mlist, DeviceInfoBean deviceInfoBean) {
        // Turns a type list from the creatAdvanced* builders into rows, keeping the input order.
        // Types with no case below leave bean null and are skipped, so a base list such as
        // creatWifiEnum gives an empty result. Only the firmware_set case reads deviceInfoBean,
        // and it guards against null, so a null bean is accepted and just gives no badge.
        List<DeviceSetItemBean> beans = new ArrayList<>();
        for (BaseType baseType : mlist) {
            DeviceSetItemBean bean = null;
            switch (baseType) {
                case time_set:
                    String finalName = SeeApplication.getResourcesContext().getResources().getString(R.string.time_zone_time);
                    bean = new DeviceSetItemBean(finalName, baseType, R.mipmap.set_time);
                    break;
                case firmware_set:
                    String finalName1 = SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_title_up);
                    // The update badge needs a non-null bean with an empty or null father id, a
                    // device that DevicePkTypeUtil does not class as an NVR, and a property bean
                    // reporting isUpgradeStatus. If any of these fails, the row is still added
                    // with the flag false.
                    boolean isHavePont = false;
                    if (deviceInfoBean != null &&
                            TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())
                            && !DevicePkTypeUtil.isNvrDevice(deviceInfoBean)
                    ) {
                        isHavePont = deviceInfoBean.getDevicePropertyBean() != null && deviceInfoBean.getDevicePropertyBean().isUpgradeStatus();
                    }
                    bean = new DeviceSetItemBean(finalName1, baseType, R.mipmap.set_firmware, isHavePont);
                    break;
                case reset_set:
                    String finalName22 = SeeApplication.getResourcesContext().getResources().getString(R.string.restore_factory);
                    bean = new DeviceSetItemBean(finalName22, baseType, R.mipmap.set_reset);
                    break;
                case simple_restore:
                // Both restore constants fall through to one label and icon. The row stores the
                // constant that reached it, so the simple_restore and simple_restore_default rows
                // can still be told apart.
                case simple_restore_default:
                    String finalName222 = SeeApplication.getResourcesContext().getResources().getString(R.string.simple_restore_default);
                    bean = new DeviceSetItemBean(finalName222, baseType, R.mipmap.set_reset);
                    break;
                case fully_restore:
                case fully_restore_default:
                    String finalName2222 = SeeApplication.getResourcesContext().getResources().getString(R.string.fully_restore_default);
                    bean = new DeviceSetItemBean(finalName2222, baseType, R.mipmap.set_reset);
                    break;
                case reoot_set:
                    String finalName23 = SeeApplication.getResourcesContext().getResources().getString(R.string.device_restart);
                    bean = new DeviceSetItemBean(finalName23, baseType, R.mipmap.set_reboot);
                    break;
                case coding_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.encode_set), baseType, R.mipmap.set_coding);
                    break;
                case video_flip_set:
                    String finalName3 = SeeApplication.getResourcesContext().getResources().getString(R.string.video_flip);
                    bean = new DeviceSetItemBean(finalName3, baseType, R.mipmap.set_video_flip);
                    break;
                case wifi_set:
                    String finalName4 = SeeApplication.getResourcesContext().getResources().getString(R.string.switch_wifi);
                    bean = new DeviceSetItemBean(finalName4, baseType, R.mipmap.set_wifi);
                    break;
                case disinfo:
                    String finalName5 = SeeApplication.getResourcesContext().getResources().getString(R.string.device_info_hd);
                    bean = new DeviceSetItemBean(finalName5, baseType, R.mipmap.disk_info);
                    break;
                case automatic_maintenance:
                    String finalName6 = SeeApplication.getResourcesContext().getResources().getString(R.string.automatic_maintenance);
                    bean = new DeviceSetItemBean(finalName6, baseType, R.mipmap.automatic_maintenance);
                    break;
                // Uses the set_reboot icon of reoot_set with its own channel_restart label and
                // type.
                case channel_restart:
                    String finalName7 = SeeApplication.getResourcesContext().getResources().getString(R.string.channel_restart);
                    bean = new DeviceSetItemBean(finalName7, baseType, R.mipmap.set_reboot);
                    break;
                case usage_scenarios:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.usage_scenarios), baseType, R.mipmap.set_usage_scenariost);
                    break;
                // Reuses the set_video_flip icon of video_flip_set with its own lens_config label.
                case lens_config:
                    String finalName8 = SeeApplication.getResourcesContext().getResources().getString(R.string.lens_config);
                    bean = new DeviceSetItemBean(finalName8, baseType, R.mipmap.set_video_flip);
                    break;
                case rtmp_config:
                    String finalName9 = SeeApplication.getResourcesContext().getResources().getString(R.string.rtmp_configuration);
                    bean = new DeviceSetItemBean(finalName9, baseType, R.mipmap.rtmp_icon);
                    break;
                case gb28181_config:
                    String finalName10 = SeeApplication.getResourcesContext().getResources().getString(R.string.gb28181_configuration);
                    bean = new DeviceSetItemBean(finalName10, baseType, R.mipmap.gb_icon);
                    break;
                case ptz_correction:
                    String finalName11 = SeeApplication.getResourcesContext().getString(R.string.ptz_correction);
                    bean = new DeviceSetItemBean(finalName11, baseType, R.mipmap.set_ptz_correction);
                    break;
            }
            // A null bean means the type had no case in the switch. Such types leave no gap, and
            // the remaining rows keep their relative order.
            if (bean != null) {
                beans.add(bean);
            }
        }
        return beans;
    }


    /**
     * 基础配置列表
     **/
    public List<DeviceSetItemBean> createBaseBean(List<BaseType> mlist, DeviceInfoBean deviceInfoBean) {
        // Turns a base-level type list into rows, keeping the input order. The device_name_set
        // case reads the father id from deviceInfoBean with no null check, so the bean must be
        // non-null whenever that type is present; video_set, firmware_set and device_transfer also
        // read it. Types such as simple_restore, lens_config, channel_restart or rtmp_config have
        // no case here and produce no row.
        Resources resources = SeeApplication.getResourcesContext().getResources();
        List<DeviceSetItemBean> beans = new ArrayList<>();
        for (BaseType baseType : mlist) {
            DeviceSetItemBean bean = null;
            switch (baseType) {
                case device_name_set:
                    // TextUtils.isEmpty treats null and "" alike. An empty father id selects
                    // search_lan_string9, and any non-empty father id selects the channel_name
                    // label.
                    String finalName = TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()) ? resources.getString(R.string.search_lan_string9) :
                            resources.getString(R.string.channel_name);
                    bean = new DeviceSetItemBean(finalName, baseType, R.mipmap.set_device_nick);
                    break;
                case osd_set:
                    String finalName2 = SeeApplication.getResourcesContext().getResources().getString(R.string.device_set2_string6);
                    bean = new DeviceSetItemBean(finalName2, baseType, R.mipmap.set_osd);
                    break;
                case image_set:
                    // image_set and video_flip_set share the video_flip label and set_video_flip
                    // icon here, but each row keeps its own type.
                    String finalName3 = SeeApplication.getResourcesContext().getResources().getString(R.string.video_flip);
                    bean = new DeviceSetItemBean(finalName3, baseType, R.mipmap.set_video_flip);
                    break;
                case light_set:
                    String finalName4 = SeeApplication.getResourcesContext().getResources().getString(R.string.lighting_configuration);
                    bean = new DeviceSetItemBean(finalName4, baseType, R.mipmap.set_light);
                    break;
                case light_strategy:
                    String finalName5 = SeeApplication.getResourcesContext().getResources().getString(R.string.light_strategy);
                    bean = new DeviceSetItemBean(finalName5, baseType, R.mipmap.set_light_strategy);
                    break;
                case sound_set:
                    String finalName6 = SeeApplication.getResourcesContext().getResources().getString(R.string.sound_configuration);
                    bean = new DeviceSetItemBean(finalName6, baseType, R.mipmap.set_sound);
                    break;
                case drive_set:
                    String finalName7 = SeeApplication.getResourcesContext().getResources().getString(R.string.drive_set);
                    bean = new DeviceSetItemBean(finalName7, baseType, R.mipmap.set_drive);
                    break;
                case video_set:
                    // When DevicePkTypeUtil reports a WiFi device, the row gets the
                    // video_manage_string1 label, the same text as the video_manage row. Otherwise
                    // it gets video_set. The row type stays video_set in both cases.
                    String finalName8 = DevicePkTypeUtil.isWIFI(deviceInfoBean) ? SeeApplication.getResourcesContext().getResources().getString(R.string.video_manage_string1) :
                            SeeApplication.getResourcesContext().getResources().getString(R.string.video_set);
                    bean = new DeviceSetItemBean(finalName8, baseType, R.mipmap.set_video);
                    break;
                case video_manage:
                    String finalName9 = SeeApplication.getResourcesContext().getResources().getString(R.string.video_manage_string1);
                    bean = new DeviceSetItemBean(finalName9, baseType, R.mipmap.set_video);
                    break;
                case push_set:
                    String finalName10 = SeeApplication.getResourcesContext().getResources().getString(R.string.push_set);
                    bean = new DeviceSetItemBean(finalName10, baseType, R.mipmap.set_push);
                    break;
                case intelligent_set:
                    String finalName11 = SeeApplication.getResourcesContext().getResources().getString(R.string.smart_alarm);
                    bean = new DeviceSetItemBean(finalName11, baseType, R.mipmap.smart_alarm);
                    break;
                case smart_comfig_set:
                    String finalName12 = SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_ai);
                    bean = new DeviceSetItemBean(finalName12, baseType, R.mipmap.smart_configuration);
                    break;
                case advanced_set:
                    String finalName13 = SeeApplication.getResourcesContext().getResources().getString(R.string.device_set2_string4);
                    bean = new DeviceSetItemBean(finalName13, baseType, R.mipmap.advanced_configuration);
                    break;
                case about_device:
                    String finalName14 = SeeApplication.getResourcesContext().getResources().getString(R.string.about_device);
                    bean = new DeviceSetItemBean(finalName14, baseType, R.mipmap.set_about);
                    break;
                case time_set:
                    String finalName15 = SeeApplication.getResourcesContext().getResources().getString(R.string.time_zone_time);
                    bean = new DeviceSetItemBean(finalName15, baseType, R.mipmap.set_time);
                    break;
                case device_password:
                    String finalName16 = SeeApplication.getResourcesContext().getResources().getString(R.string.recover_password);
                    bean = new DeviceSetItemBean(finalName16, baseType, R.mipmap.retrieve_password);
                    break;
                case firmware_set:
                    String finalName17 = SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_title_up);
                    // The badge rule here is the opposite of createAdvancedBean. Only a device
                    // whose type is DEVICE_TYPE_NVR can show it, and only when its property bean
                    // reports isUpgradeStatus. A null bean or a missing property bean leaves the
                    // flag false.
                    boolean isHavePont = false;
                    if (deviceInfoBean != null &&
                            deviceInfoBean.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR
                    ) {
                        isHavePont = deviceInfoBean.getDevicePropertyBean() != null && deviceInfoBean.getDevicePropertyBean().isUpgradeStatus();
                    }
                    bean = new DeviceSetItemBean(finalName17, baseType, R.mipmap.set_firmware, isHavePont);
                    break;
                case reset_set:
                    String finalName22 = SeeApplication.getResourcesContext().getResources().getString(R.string.restore_factory);
                    bean = new DeviceSetItemBean(finalName22, baseType, R.mipmap.set_reset);
                    break;
                case simple_restore_default:
                    String finalName23 = SeeApplication.getResourcesContext().getResources().getString(R.string.simple_restore_default);
                    bean = new DeviceSetItemBean(finalName23, baseType, R.mipmap.set_reset);
                    break;
                case fully_restore_default:
                    String finalName24 = SeeApplication.getResourcesContext().getResources().getString(R.string.fully_restore_default);
                    bean = new DeviceSetItemBean(finalName24, baseType, R.mipmap.set_reset);
                    break;
                case reoot_set:
                    String finalName25 = SeeApplication.getResourcesContext().getResources().getString(R.string.device_restart);
                    bean = new DeviceSetItemBean(finalName25, baseType, R.mipmap.set_reboot);
                    break;
                case coding_set:
                    String finalName26 = SeeApplication.getResourcesContext().getResources().getString(R.string.encode_set);
                    bean = new DeviceSetItemBean(finalName26, baseType, R.mipmap.set_coding);
                    break;
                case video_flip_set:
                    String finalName27 = SeeApplication.getResourcesContext().getResources().getString(R.string.video_flip);
                    bean = new DeviceSetItemBean(finalName27, baseType, R.mipmap.set_video_flip);
                    break;
                case wifi_set:
                    String finalName28 = SeeApplication.getResourcesContext().getResources().getString(R.string.switch_wifi);
                    bean = new DeviceSetItemBean(finalName28, baseType, R.mipmap.set_wifi);
                    break;
                case disinfo:
                    String finalName29 = SeeApplication.getResourcesContext().getResources().getString(R.string.device_info_hd);
                    bean = new DeviceSetItemBean(finalName29, baseType, R.mipmap.disk_info);
                    break;
                case channel_info:
                    String finalName30 = SeeApplication.getResourcesContext().getResources().getString(R.string.about_channels);
                    bean = new DeviceSetItemBean(finalName30, baseType, R.mipmap.set_about);
                    break;
                case channel_manage:
                    String finalName31 = SeeApplication.getResourcesContext().getResources().getString(R.string.channel_manage);
                    bean = new DeviceSetItemBean(finalName31, baseType, R.mipmap.set_channel_manage);
                    break;
                case device_transfer:
                    //NVR 需要判断通道数量是否满16
                    if (deviceInfoBean != null &&
                            deviceInfoBean.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR
                    ) {
                        // For an NVR the row is built first and may be cleared by the check below,
                        // so bean can end this case as null.
                        String finalName32 = SeeApplication.getResourcesContext().getResources().getString(R.string.device_transfer);
                        bean = new DeviceSetItemBean(finalName32, baseType, R.mipmap.set_device_transfer);
                        //判断通道数量是否满16
                        List<DeviceInfoBean> childDevice = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.deviceId);
                        // Child devices are looked up in the shared DeviceListController by this
                        // device's deviceId, so the outcome follows that controller's current
                        // contents. A null child list or more than 16 children clears the row.
                        // With exactly 16 children the row stays, and with 17 it is removed.
                        if (childDevice == null ||
                                childDevice.size() > 16
                        ) {
                            bean = null;
                        }
                    } else {
                        // A null deviceInfoBean or any type other than DEVICE_TYPE_NVR takes this
                        // branch and always gets the transfer row.
                        String finalName32 = SeeApplication.getResourcesContext().getResources().getString(R.string.device_transfer);
                        bean = new DeviceSetItemBean(finalName32, baseType, R.mipmap.set_device_transfer);
                    }
                    break;
                case automatic_maintenance:
                    String finalName33 = SeeApplication.getResourcesContext().getResources().getString(R.string.automatic_maintenance);
                    bean = new DeviceSetItemBean(finalName33, baseType, R.mipmap.automatic_maintenance);
                    break;
                case net_detect:
                    // Uses the locally fetched resources and the set_wifi icon, so it looks the
                    // same as wifi_set apart from its label.
                    bean = new DeviceSetItemBean(resources.getString(R.string.device_network_detection), baseType, R.mipmap.set_wifi);
                    break;
            }


            // Besides unhandled types, a transfer row cleared by the child-count check also
            // reaches this point as null and is left out.
            if (bean != null) {
                beans.add(bean);
            }

        }
        return beans;
    }

    /**
     * 按能力名称生成配置列表
     **/
    public List<DeviceSetItemBean> createBaseBean2(List<String> mlist, DeviceInfoBean deviceInfoBean) {
        // Capability-driven variant. Each key goes to addDeviceSetItemBeanList, which appends at
        // most one row per key, so the result follows the key order and repeats a row when a key
        // repeats. An empty key list gives an empty result. A null list throws
        // NullPointerException in the for-each loop.
        List<DeviceSetItemBean> beans = new ArrayList<>();
        for (String key : mlist) {
            addDeviceSetItemBeanList(key, beans, deviceInfoBean);
        }
        return beans;
    }

    //未知的能力名称不加入列表
    private void addDeviceSetItemBeanList(String key, List<DeviceSetItemBean> beans, DeviceInfoBean deviceInfoBean) {
        // Matches the key case-sensitively against fixed capability names. Several names are
        // aliases for one row type; for example, OsdConfig and OsdConfigv2 both give osd_set. Rows
        // here use the constructor that takes the key first and the label fourth, so each row
        // keeps the exact capability name that produced it. A null key fails every equals check
        // and adds nothing.
        Resources resources = SeeApplication.getResourcesContext().getResources();
        DeviceSetItemBean bean;
        if ("DeviceName".equals(key)) {
            // As in createBaseBean, a non-empty father id picks channel_name. deviceInfoBean must
            // be non-null when a DeviceName key is passed.
            String finalName = TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()) ? resources.getString(R.string.search_lan_string9) :
                    resources.getString(R.string.channel_name);
            bean = new DeviceSetItemBean(key, BaseType.device_name_set, R.mipmap.set_device_nick, finalName);
        } else if ("OsdConfig".equals(key) || "OsdConfigv2".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.osd_set, R.mipmap.set_osd, resources.getString(R.string.device_set2_string6));
        } else if ("ImageConfig".equals(key) || "ScreenFlipping".equals(key)) {
            // ScreenFlipping is an alias that maps to image_set, not to video_flip_set. No key
            // here produces video_flip_set.
            bean = new DeviceSetItemBean(key, BaseType.image_set, R.mipmap.set_video_flip, resources.getString(R.string.video_flip));
        } else if ("LightConfig".equals(key) || "LightConfigv2".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.light_set, R.mipmap.set_light, resources.getString(R.string.lighting_configuration));
        } else if ("ExposureLightConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.light_strategy, R.mipmap.set_light_strategy, resources.getString(R.string.light_strategy));
        } else if ("SoundConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.sound_set, R.mipmap.set_sound, resources.getString(R.string.sound_configuration));
        } else if ("RecordConfig".equals(key)) {
            // RecordConfig is always labelled video_set, with none of the WiFi-based relabelling
            // that createBaseBean does.
            bean = new DeviceSetItemBean(key, BaseType.video_set, R.mipmap.set_video, resources.getString(R.string.video_set));
        } else if ("PushConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.push_set, R.mipmap.set_push, resources.getString(R.string.push_set));
        } else if ("AlarmSwitch".equals(key)) {
            // AlarmSwitch is the only route to push_switch in this class, labelled with the
            // alarm_switch resource.
            bean = new DeviceSetItemBean(key, BaseType.push_switch, R.mipmap.push_switch, resources.getString(R.string.alarm_switch));
        } else if ("SmartConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.smart_comfig_set, R.mipmap.smart_configuration, resources.getString(R.string.smart_string_ai));
        } else if ("AdvancedConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.advanced_set, R.mipmap.advanced_configuration, resources.getString(R.string.device_set2_string4));
        } else if ("AboutDevice".equals(key) || "AboutDevicev2".equals(key) || "AboutDevicev3".equals(key)
                || "AboutDevicev4".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.about_device, R.mipmap.set_about, resources.getString(R.string.about_device));
        } else if ("AboutChannel".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.channel_info, R.mipmap.set_about, resources.getString(R.string.about_channels));
        } else if ("DriveOutConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.drive_set, R.mipmap.set_drive, resources.getString(R.string.drive_set));
        } else if ("SDConfigv2".equals(key)) {
            // SDConfigv2 becomes the video_manage row, while SDConfig and DiskConfig below become
            // the disinfo row. Adding a new SD key therefore means choosing which of the two rows
            // it should become.
            bean = new DeviceSetItemBean(key, BaseType.video_manage, R.mipmap.set_video, resources.getString(R.string.video_manage_string1));
        } else if ("EncodeConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.coding_set, R.mipmap.set_coding, resources.getString(R.string.encode_set));
        } else if ("SensorConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.lens_config, R.mipmap.set_video_flip, resources.getString(R.string.lens_config));
        } else if ("SDConfig".equals(key) || "DiskConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.disinfo, R.mipmap.disk_info, resources.getString(R.string.device_info_hd));
        } else if ("SwitchWiFi".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.wifi_set, R.mipmap.set_wifi, resources.getString(R.string.switch_wifi));
        } else if ("TimeConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.time_set, R.mipmap.set_time, resources.getString(R.string.time_zone_time));
        } else if ("FirmwareUpdate".equals(key) || "ChannelFirmwareUpdate".equals(key)) {
            // The badge shows for any type other than DEVICE_TYPE_NVR whose property bean reports
            // isUpgradeStatus. Unlike createAdvancedBean, there is no father-id check, so a
            // ChannelFirmwareUpdate key can show it too. The && chain stops early on a null bean
            // or property bean and leaves the flag false.
            boolean isHavePont = deviceInfoBean != null
                    && deviceInfoBean.getDeviceType() != DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR
                    && deviceInfoBean.getDevicePropertyBean() != null
                    && deviceInfoBean.getDevicePropertyBean().isUpgradeStatus();
            bean = new DeviceSetItemBean(key, BaseType.firmware_set, R.mipmap.set_firmware, resources.getString(R.string.firmware_upgrade_title_up), isHavePont);
        } else if ("SimpleRecovery".equals(key) || "ChannelSimpleRecovery".equals(key)) {
            // Capability keys map to simple_restore and fully_restore, never to the _default
            // variants that some fixed lists use.
            bean = new DeviceSetItemBean(key, BaseType.simple_restore, R.mipmap.set_reset, resources.getString(R.string.simple_restore_default));
        } else if ("FullRecovery".equals(key) || "ChannelFullRecovery".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.fully_restore, R.mipmap.set_reset, resources.getString(R.string.fully_restore_default));
        } else if ("Reboot".equals(key)) {
            // Reboot and ChannelReboot give different types, reoot_set and channel_restart, with
            // the same set_reboot icon but different labels.
            bean = new DeviceSetItemBean(key, BaseType.reoot_set, R.mipmap.set_reboot, resources.getString(R.string.device_restart));
        } else if ("ChannelReboot".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.channel_restart, R.mipmap.set_reboot, resources.getString(R.string.channel_restart));
        } else if ("RestoreDefault".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.reset_set, R.mipmap.set_reset, resources.getString(R.string.restore_factory));
        } else if ("PasswordRecovery".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.device_password, R.mipmap.retrieve_password, resources.getString(R.string.recover_password));
        } else if ("ChannelConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.channel_manage, R.mipmap.set_channel_manage, resources.getString(R.string.channel_manage));
        } else if ("EquipmentTransfer".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.device_transfer, R.mipmap.set_device_transfer, resources.getString(R.string.device_transfer));
        } else if ("AutomaticMaintenance".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.automatic_maintenance, R.mipmap.automatic_maintenance, resources.getString(R.string.automatic_maintenance));
        } else if ("SceneConfig".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.usage_scenarios, R.mipmap.set_usage_scenariost, resources.getString(R.string.usage_scenarios));
        } else if ("PTZAdjusted".equals(key)) {
            bean = new DeviceSetItemBean(key, BaseType.ptz_correction, R.mipmap.set_ptz_correction, resources.getString(R.string.ptz_correction));
        } else {
            return;
        }
        // Every branch that reaches this line has assigned bean, because the unknown-key branch
        // returns first, so the row added here is never null.
        beans.add(bean);
    }

    public List<BaseType> creatAdvancedIpcEnum() {
        // Advanced list of 13 rows that includes disinfo and leaves out wifi_set.
        // createAdvancedT41Enum and creatAdvanced4GEnum return the same sequence. All of its types
        // have cases in createAdvancedBean, so each produces a row there.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.usage_scenarios);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.ptz_correction);
        mlist.add(BaseType.rtmp_config);
        mlist.add(BaseType.gb28181_config);
        mlist.add(BaseType.disinfo);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> creatAdvancedGunBallIpcEnum() {
        // Eight rows, with no scenario, PTZ, RTMP, GB28181, disk or WiFi entries.
        // creatAdvancedGunBall4gEnum and creatAdvancedDoubleEyeEnum return the same sequence.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> creatAdvancedGunBallWifiEnum() {
        // creatAdvancedGunBallIpcEnum with wifi_set inserted after lens_config, for nine rows.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.wifi_set);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> creatAdvancedGunBall4gEnum() {
        // The same eight rows in the same order as creatAdvancedGunBallIpcEnum.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    /**
     * 双目只支持IPC的一些配置: the two-lens set, without scene, PTZ, streaming and display items.
     */
    public List<BaseType> creatAdvancedDoubleEyeEnum() {
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> creatAdvancedWifiEnum() {
        // 13 rows: creatAdvancedIpcEnum with wifi_set in the place of disinfo, right after
        // gb28181_config. createAdvancedT41WifiEnum returns the same sequence.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.usage_scenarios);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.ptz_correction);
        mlist.add(BaseType.rtmp_config);
        mlist.add(BaseType.gb28181_config);
        mlist.add(BaseType.wifi_set);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> createAdvancedT41Enum() {
        // The same 13 rows, disinfo included, as creatAdvancedIpcEnum.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.usage_scenarios);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.ptz_correction);
        mlist.add(BaseType.rtmp_config);
        mlist.add(BaseType.gb28181_config);
        mlist.add(BaseType.disinfo);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> createAdvancedT41WifiEnum() {
        // The same 13 rows, wifi_set included, as creatAdvancedWifiEnum.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.usage_scenarios);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.ptz_correction);
        mlist.add(BaseType.rtmp_config);
        mlist.add(BaseType.gb28181_config);
        mlist.add(BaseType.wifi_set);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> createAdvancedT41Wifi4gEnum() {
        // Twelve rows with neither disinfo nor wifi_set. creatAdvancedWifi4gEnum returns the same
        // sequence.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.usage_scenarios);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.ptz_correction);
        mlist.add(BaseType.rtmp_config);
        mlist.add(BaseType.gb28181_config);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> creatAdvanced4GEnum() {
        // The same 13 rows, disinfo included, as creatAdvancedIpcEnum.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.usage_scenarios);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.ptz_correction);
        mlist.add(BaseType.rtmp_config);
        mlist.add(BaseType.gb28181_config);
        mlist.add(BaseType.disinfo);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> creatAdvancedWifi4gEnum() {
        // The same twelve rows as createAdvancedT41Wifi4gEnum, without disinfo or wifi_set.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.usage_scenarios);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.ptz_correction);
        mlist.add(BaseType.rtmp_config);
        mlist.add(BaseType.gb28181_config);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.automatic_maintenance);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> creatAdvancedNvrIpcEnum() {
        // Channel-level advanced list of eight rows. It has no time, maintenance, RTMP, GB28181 or
        // disk entries, and channel_restart replaces reoot_set. Built through createAdvancedBean,
        // its firmware_set row shows no badge when the channel bean has a father id.
        // creatAdvancedNvrWifiEnum returns the same sequence.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.usage_scenarios);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.ptz_correction);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.channel_restart);
        return mlist;
    }

    public List<BaseType> creatAdvancedNvrWifiEnum() {
        // The same eight rows in the same order as creatAdvancedNvrIpcEnum.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.usage_scenarios);
        mlist.add(BaseType.lens_config);
        mlist.add(BaseType.ptz_correction);
        mlist.add(BaseType.firmware_set);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.channel_restart);
        return mlist;
    }

    public List<BaseType> createI8hEnum() {
        // Device-level list of nine rows, with no drive, push, smart, transfer or
        // network-detection entries.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.device_name_set);
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.video_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.about_device);
        return mlist;
    }

    public List<BaseType> createI8hNvrSonEnum() {
        // Channel-level counterpart that ends in channel_info and has no device_name_set.
        // createI8hNvrSonWifiEnum returns the same eight rows.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.video_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.channel_info);
        return mlist;
    }

    public List<BaseType> createI8hNvrSonWifiEnum() {
        // The same eight rows in the same order as createI8hNvrSonEnum.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.video_set);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.channel_info);
        return mlist;
    }

    public List<BaseType> createI8hOtherEnum(boolean isChannel) {
        // One flag selects the device or channel variant. With false, the list is device_name_set,
        // time_set, simple_restore, fully_restore, reoot_set and about_device. With true, it is
        // time_set, simple_restore, fully_restore, channel_restart and channel_info. The shared
        // middle rows sit between the two checks, so they appear in both.
        List<BaseType> mlist = new ArrayList<>();
        if (!isChannel) {
            mlist.add(BaseType.device_name_set);
        }
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);

        // A device gets its own restart and about rows. A channel gets channel_restart and
        // channel_info instead, mirroring the split used by the other channel-level lists.
        if (!isChannel) {
            mlist.add(BaseType.reoot_set);
            mlist.add(BaseType.about_device);
        } else {
            mlist.add(BaseType.channel_restart);
            mlist.add(BaseType.channel_info);
        }
        return mlist;
    }

    public List<BaseType> createI8hNvrEnum() {
        // Recorder list of six rows that uses the single reset_set row rather than the simple and
        // full restore rows.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.device_name_set);
        mlist.add(BaseType.disinfo);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.reset_set);
        mlist.add(BaseType.reoot_set);
        mlist.add(BaseType.about_device);
        return mlist;
    }

    public List<BaseType> createI8hWifiEnum() {
        // Ten rows, with video_manage in place of video_set and with drive_set present.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.device_name_set);
        mlist.add(BaseType.osd_set);
        mlist.add(BaseType.image_set);
        mlist.add(BaseType.light_set);
        mlist.add(BaseType.light_strategy);
        mlist.add(BaseType.sound_set);
        mlist.add(BaseType.drive_set);
        mlist.add(BaseType.video_manage);
        mlist.add(BaseType.advanced_set);
        mlist.add(BaseType.about_device);
        return mlist;
    }

    public List<DeviceSetItemBean> createI8hBaseBean(List<BaseType> mlist) {
        // Row builder that never reads a DeviceInfoBean. device_name_set therefore always gets
        // search_lan_string9, and video_set always gets the video_set label, with none of
        // createBaseBean's relabelling. Cases cover both base and advanced constants. Types with
        // no case, such as push_set or device_transfer, produce no row, and the firmware row has
        // no badge path here because there is no firmware_set case.
        List<DeviceSetItemBean> beans = new ArrayList<>();
        for (BaseType baseType : mlist) {
            DeviceSetItemBean bean = null;
            switch (baseType) {
                case device_name_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.search_lan_string9), baseType, R.mipmap.set_device_nick);
                    break;
                case osd_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.device_set2_string6), baseType, R.mipmap.set_osd);
                    break;
                case image_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.video_flip), baseType, R.mipmap.set_video_flip);
                    break;
                case light_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.lighting_configuration), baseType, R.mipmap.set_light);
                    break;
                case sound_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.sound_configuration), baseType, R.mipmap.set_sound);
                    break;
                case drive_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.drive_set), baseType, R.mipmap.set_drive);
                    break;
                case video_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.video_set), baseType, R.mipmap.set_video);
                    break;
                case video_manage:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.video_manage_string1), baseType, R.mipmap.set_video);
                    break;
                case advanced_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.device_set2_string4), baseType, R.mipmap.advanced_configuration);
                    break;
                case about_device:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.about_device), baseType, R.mipmap.set_about);
                    break;
                case time_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.time_zone_time), baseType, R.mipmap.set_time);
                    break;
                case reset_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.restore_factory), baseType, R.mipmap.set_reset);
                    break;
                case simple_restore:
                case simple_restore_default:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.simple_restore_default), baseType, R.mipmap.set_reset);
                    break;
                case fully_restore:
                case fully_restore_default:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.fully_restore_default), baseType, R.mipmap.set_reset);
                    break;
                case reoot_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.device_restart), baseType, R.mipmap.set_reboot);
                    break;
                case coding_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.encode_set), baseType, R.mipmap.set_coding);
                    break;
                case video_flip_set:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.video_flip), baseType, R.mipmap.set_video_flip);
                    break;
                case disinfo:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.device_info_hd), baseType, R.mipmap.disk_info);
                    break;
                case channel_info:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.about_channels), baseType, R.mipmap.set_about);
                    break;
                case channel_restart:
                    bean = new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.channel_restart), baseType, R.mipmap.set_reboot);
                    break;
            }
            // Types with no case drop out here, and the remaining rows keep their relative order.
            if (bean != null) {
                beans.add(bean);
            }

        }
        return beans;
    }

    public List<BaseType> createI8hAdvancedIpcEnum() {
        // Seven rows. video_flip_set appears in this list, while lens_config, the usual companion
        // of coding_set in the other advanced lists, does not.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.video_flip_set);
        mlist.add(BaseType.disinfo);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public List<BaseType> createI8hAdvancedNvrIpcEnum() {
        // Channel version of five rows, with no disk or time entries and channel_restart last.
        // createI8hAdvancedNvrWifiEnum returns the same sequence.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.video_flip_set);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.channel_restart);
        return mlist;
    }

    public List<BaseType> createI8hAdvancedNvrWifiEnum() {
        // The same five rows in the same order as createI8hAdvancedNvrIpcEnum.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.video_flip_set);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.channel_restart);
        return mlist;
    }

    public List<BaseType> createI8hAdvancedWifiEnum() {
        // Six rows: createI8hAdvancedIpcEnum without disinfo.
        List<BaseType> mlist = new ArrayList<>();
        mlist.add(BaseType.coding_set);
        mlist.add(BaseType.video_flip_set);
        mlist.add(BaseType.time_set);
        mlist.add(BaseType.simple_restore);
        mlist.add(BaseType.fully_restore);
        mlist.add(BaseType.reoot_set);
        return mlist;
    }

    public static List<BaseType> creatAlarmTypeEnum(DeviceConfigAbilityBean deviceConfigAbilityBean) {
        List<String> alarmList = null;
        // A null ability bean and a null ability list both become a null list, which the overload
        // below turns into an empty result instead of failing.
        if (deviceConfigAbilityBean != null &&
                deviceConfigAbilityBean.getConfigAbility() != null) {
            alarmList = deviceConfigAbilityBean.getConfigAbility();
        }
        return creatAlarmTypeEnum(alarmList);
    }

    public static List<BaseType> creatAlarmTypeEnum(List<String> alarmList) {
        List<BaseType> alarmTypeList = new ArrayList<>();
        // Maps ability names to smart_ types in input order, one entry per recognised name, so a
        // repeated name gives a repeated entry. A null list returns the empty list at once. For
        // example, [SmartAlarm, Foo, MaskConfig] gives [smart_smartalarm, smart_videohide],
        // because Foo matches no branch and is skipped.
        if (alarmList == null) return alarmTypeList;
        for (int i = 0; i < alarmList.size(); i++) {
            BaseType enumConstants;
            if (alarmList.get(i).equals("SmartAlarm")) {//智能报警
                enumConstants = BaseType.smart_smartalarm;
            } else if (alarmList.get(i).equals("PersonConfig")) {//人形检测
                enumConstants = BaseType.smart_personconfig;
            } else if (alarmList.get(i).equals("ElectricVehicleConfig")) {//电动车检测
                enumConstants = BaseType.smart_electricvehicleconfig;
            } else if (alarmList.get(i).equals("MotionDetectionConfig")) {//智能动检
                enumConstants = BaseType.smart_motiondetect;
            } else if (alarmList.get(i).equals("MaskConfig")) {//区域遮蔽
                enumConstants = BaseType.smart_videohide;
            } else if (alarmList.get(i).equals("AreaInvasionConfig")) {//区域入侵
                enumConstants = BaseType.smart_regionalinvasion;
            } else if (alarmList.get(i).equals("BoundaryDetectionConfig")) {//警戒线入侵
                enumConstants = BaseType.smart_detectwire;
            } else if (alarmList.get(i).equals("PersonnelStayConfig")) {//人员停留
                enumConstants = BaseType.smart_personstaying;
            } else if (alarmList.get(i).equals("PersonnelLeavingConfig")) {//人员离岗
                enumConstants = BaseType.smart_detectabsent;
            } else if (alarmList.get(i).equals("IllegalParkingConfig")) {//非法停车
                enumConstants = BaseType.smart_parkingviolation;
            } else if (alarmList.get(i).equals("VehicleRetrogradeConfig")) {//车辆逆行
                enumConstants = BaseType.smart_retrograde;
            } else if (alarmList.get(i).equals("AlarmIn")) {//外部报警通道
                enumConstants = BaseType.smart_alarm_in;
            } else {
                continue;
            }
            // Reached only for a recognised name, because the else branch continues the loop
            // before enumConstants would be used.
            alarmTypeList.add(enumConstants);
        }
        return alarmTypeList;
    }

    /**
     * 按报警能力编号生成智能报警列表
     */
    public static List<BaseType> creatAlarmTypeEnum2(List<Integer> alarmList) {
        List<BaseType> alarmTypeList = new ArrayList<>();
        if (alarmList == null) return alarmTypeList;

        // Codes other than 2, 6, 17, 21, 22 and 23 match no case and are ignored. A repeated code
        // inserts a repeated entry. The result depends on input order, because each code is placed
        // by an index into the list as it stands at that moment.
        for (int i = 0; i < alarmList.size(); i++) {
            // Trace for [22, 21, 23, 6, 2, 17]: 22 gives [personstaying]; 21 at 0 gives
            // [regionalinvasion, personstaying]; 23 at 1 puts parkingviolation second; 6 at 2 puts
            // retrograde third; 2 at 3 puts detectwire fourth; 17 at 4 puts detectabsent fifth,
            // leaving personstaying last. With fewer codes, positions can shift: [2, 23] gives
            // [detectwire, parkingviolation].
            switch (alarmList.get(i)) {
                case 2:
                    // Appends while the list has fewer than three entries, because add(3, ...) on
                    // a shorter list would throw IndexOutOfBoundsException. The checks for 17, 23
                    // and 6 follow the same rule with their own indexes.
                    if (alarmTypeList.size() >= 3) {
                        alarmTypeList.add(3, BaseType.smart_detectwire);
                    } else {
                        alarmTypeList.add(BaseType.smart_detectwire);
                    }
                    break;
                case 17:
                    if (alarmTypeList.size() >= 4) {
                        alarmTypeList.add(4, BaseType.smart_detectabsent);
                    } else {
                        alarmTypeList.add(BaseType.smart_detectabsent);
                    }
                    break;
                case 21:
                    // Always inserted at the head, so a 21 that comes late in the input moves
                    // ahead of everything added before it.
                    alarmTypeList.add(0, BaseType.smart_regionalinvasion);
                    break;
                case 22:
                    // Always appended at the current end. Later fixed-index inserts can still land
                    // after it when the list is short; for example, [22, 2] gives [personstaying,
                    // detectwire].
                    alarmTypeList.add(BaseType.smart_personstaying);
                    break;
                case 23:
                    if (alarmTypeList.size() >= 1) {
                        alarmTypeList.add(1, BaseType.smart_parkingviolation);
                    } else {
                        alarmTypeList.add(BaseType.smart_parkingviolation);
                    }
                    break;

                case 6:
                    if (alarmTypeList.size() >= 2) {
                        alarmTypeList.add(2, BaseType.smart_retrograde);
                    } else {
                        alarmTypeList.add(BaseType.smart_retrograde);
                    }
                    break;
            }

        }
        return alarmTypeList;
    }

    /**
     * 其他sn的关于设备
     *
     * @return
     */
    public List<AboutDeviceType> creatAboutOtherEnum() {
        // Twelve rows without networking, SSID or LTE entries.
        List<AboutDeviceType> mlist = new ArrayList<>();
        mlist.add(AboutDeviceType.device_name);
        mlist.add(AboutDeviceType.device_model);
        mlist.add(AboutDeviceType.device_type);
        mlist.add(AboutDeviceType.device_sn);
        mlist.add(AboutDeviceType.video_channel_no);
        mlist.add(AboutDeviceType.alarm_in);
        mlist.add(AboutDeviceType.alarm_out);
        mlist.add(AboutDeviceType.firmware_version);
        mlist.add(AboutDeviceType.p2p_version);
        mlist.add(AboutDeviceType.deviceid);
        mlist.add(AboutDeviceType.ip_address);
        mlist.add(AboutDeviceType.last_online);
        return mlist;
    }

    /**
     * wifi设备的关于设备
     *
     * @return
     */
    public List<AboutDeviceType> creatAboutWifiEnum() {
        // creatAboutOtherEnum plus networking and ssid, placed just before ip_address. The ssid
        // row still appears only for net type 2 with a non-empty SSID.
        List<AboutDeviceType> mlist = new ArrayList<>();
        mlist.add(AboutDeviceType.device_name);
        mlist.add(AboutDeviceType.device_model);
        mlist.add(AboutDeviceType.device_type);
        mlist.add(AboutDeviceType.device_sn);
        mlist.add(AboutDeviceType.video_channel_no);
        mlist.add(AboutDeviceType.alarm_in);
        mlist.add(AboutDeviceType.alarm_out);
        mlist.add(AboutDeviceType.firmware_version);
        mlist.add(AboutDeviceType.p2p_version);
        mlist.add(AboutDeviceType.deviceid);
        mlist.add(AboutDeviceType.networking);
        mlist.add(AboutDeviceType.ssid);
        mlist.add(AboutDeviceType.ip_address);
        mlist.add(AboutDeviceType.last_online);
        return mlist;
    }

    /**
     * 4g设备的关于设备
     *
     * @return
     */
    public List<AboutDeviceType> creatAbout4GEnum() {
        // Adds networking, operator, ccid and imei before ip_address. createAboutDeviceList shows
        // the last three only for net type 3 with LTE data present.
        List<AboutDeviceType> mlist = new ArrayList<>();
        mlist.add(AboutDeviceType.device_name);
        mlist.add(AboutDeviceType.device_model);
        mlist.add(AboutDeviceType.device_type);
        mlist.add(AboutDeviceType.device_sn);
        mlist.add(AboutDeviceType.video_channel_no);
        mlist.add(AboutDeviceType.alarm_in);
        mlist.add(AboutDeviceType.alarm_out);
        mlist.add(AboutDeviceType.firmware_version);
        mlist.add(AboutDeviceType.p2p_version);
        mlist.add(AboutDeviceType.deviceid);
        mlist.add(AboutDeviceType.networking);
        mlist.add(AboutDeviceType.operator);
        mlist.add(AboutDeviceType.ccid);
        mlist.add(AboutDeviceType.imei);
        mlist.add(AboutDeviceType.ip_address);
        mlist.add(AboutDeviceType.last_online);
        return mlist;
    }

    /**
     * 关于设备 item 列表
     *
     * @param aboutDeviceTypeList
     * @param deviceInfoBean
     * @return
     */
    public List<AboutDeviceItemBean> createAboutDeviceList(List<AboutDeviceType> aboutDeviceTypeList, DeviceInfoBean deviceInfoBean) {
        // Turns an AboutDeviceType list into label and value rows in list order. Every handled
        // case reads deviceInfoBean without a null check, so the bean must be non-null whenever
        // the list holds a handled type. A missing property bean does not stop the list: name,
        // type, cloud id, IP and last-online rows are still built.
        List<AboutDeviceItemBean> beans = new ArrayList<>();
        // Most labels come from the device_base_info array by fixed index: 1 to 8, 10, 12 and 15,
        // with 8 used inside getNetWorking. The array must keep that layout, and the device_model
        // row needs at least 16 entries.
        String[] itemStringArray = SeeApplication.getResourcesContext().getResources().
                getStringArray(R.array.device_base_info);
        for (AboutDeviceType type : aboutDeviceTypeList) {
            AboutDeviceItemBean item = null;
            switch (type) {
                case device_name:
                    // Shows the nickname when it is non-empty and falls back to the deviceName
                    // field otherwise.
                    item = new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.device_name),
                            (TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.deviceName
                                    : deviceInfoBean.getDeviceNickName()), type, -1, -1);
                    break;
                case device_type:
                    item = new AboutDeviceItemBean(itemStringArray[1], deviceInfoBean.getDeviceTypeForPKStr(), type, -1, -1);
                    break;
                case device_model:
                    // Gives no row at all when the model is missing or empty: item stays null and
                    // is filtered out below, unlike ip_address, which shows an empty value.
                    if (deviceInfoBean.getDevicePropertyBean() != null &&
                            !TextUtils.isEmpty(deviceInfoBean.getDevicePropertyBean().getDeviceModel())
                    ) {
                        item = new AboutDeviceItemBean(itemStringArray[15], deviceInfoBean.getDevicePropertyBean().getDeviceModel(), type, -1, -1);
                    }
                    break;
                case device_sn:
                    // continue skips both the row and the null filter. The serial, count, version,
                    // networking and LTE-related cases do the same when the property bean is
                    // missing.
                    if (deviceInfoBean.getDevicePropertyBean() == null) continue;
                    // The copy icon goes in the fourth argument for the serial number, cloud id,
                    // ICCID and IMEI rows. The other rows pass -1 there.
                    item = new AboutDeviceItemBean(itemStringArray[2], deviceInfoBean.getDevicePropertyBean().getSerialNo(), type,
                            R.mipmap.copy, -1);
                    break;
                case video_channel_no:
                    if (deviceInfoBean.getDevicePropertyBean() == null) continue;
                    // Numbers become text through concatenation with "", so a channel count of 4
                    // shows as "4".
                    item = new AboutDeviceItemBean(itemStringArray[3], deviceInfoBean.getDevicePropertyBean().getChanNum() + "", type,
                            -1, -1);
                    break;
                case alarm_in:
                    if (deviceInfoBean.getDevicePropertyBean() == null) continue;
                    item = new AboutDeviceItemBean(itemStringArray[4], deviceInfoBean.getDevicePropertyBean().getAlarmInCount() + "", type, -1, -1);
                    break;
                case alarm_out:
                    if (deviceInfoBean.getDevicePropertyBean() == null) continue;
                    item = new AboutDeviceItemBean(itemStringArray[5], deviceInfoBean.getDevicePropertyBean().getAlarmOutCount() + "", type, -1, -1);
                    break;
                case firmware_version:
                    if (deviceInfoBean.getDevicePropertyBean() == null) continue;
                    // Version and build date are joined with one space; for example, "2.1.0" and
                    // "b17" give "2.1.0 b17".
                    item = new AboutDeviceItemBean(itemStringArray[6], deviceInfoBean.getDevicePropertyBean().getDevVersion() + " " + deviceInfoBean.getDevicePropertyBean().getBuildDate(), type, -1, -1);
                    break;
                case p2p_version:
                    if (deviceInfoBean.getDevicePropertyBean() == null) continue;
                    item = new AboutDeviceItemBean(itemStringArray[7], deviceInfoBean.getDevicePropertyBean().getP2PVersion() + "", type, -1, -1);
                    break;
                case deviceid:
                    // The cloud id label comes from the device_cloud_id string resource rather
                    // than from the array, and the value does not depend on the property bean.
                    item = new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.device_cloud_id), deviceInfoBean.getDeviceId() + "", type,
                            R.mipmap.copy, -1);
                    break;
                case networking:
                    if (deviceInfoBean.getDevicePropertyBean() == null) continue;
                    item = getNetWorking(deviceInfoBean.getDevicePropertyBean(), itemStringArray, type);
                    break;
                case ip_address:
                    // This case always produces a row. With no property bean, or with an empty IP,
                    // the value is an empty string.
                    if (deviceInfoBean.getDevicePropertyBean() == null ||
                            TextUtils.isEmpty(deviceInfoBean.getDevicePropertyBean().getLocalIP())
                    )
                        item = new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.search_lan_string11), "", type, -1, -1);
                    else
                        item = new AboutDeviceItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.search_lan_string11), deviceInfoBean.getDevicePropertyBean().getLocalIP(), type, -1, -1);
                    break;
                case last_online:
                    // An online device has no offline time: it shows when it last came online.
                    item = new AboutDeviceItemBean(itemStringArray[12], deviceInfoBean.getOfflineTime() == null && deviceInfoBean.getDevicePropertyBean() != null
                            ? deviceInfoBean.getDevicePropertyBean().getLastOnlineTime() : deviceInfoBean.getOfflineTime() + "", type, -1, -1);
                    break;
                case operator:
                    // Shown only for net type 3. The null checks cover the LTE bean and the
                    // default config bean.
                    if (deviceInfoBean.getDevicePropertyBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean().getNetType() != 3
                    )
                        continue;
                    item = getOperator(deviceInfoBean, type);
                    break;
                case ccid:
                    if (deviceInfoBean.getDevicePropertyBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean().getNetType() != 3
                    )
                        continue;
                    // Built only after the type 3 and LTE-bean checks above, so
                    // getNetLteConfigBean is non-null here. The label is the literal ICCID.
                    item = new AboutDeviceItemBean("ICCID", deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCCID(), type, R.mipmap.copy, -1);
                    break;
                case imei:
                    if (deviceInfoBean.getDevicePropertyBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean().getNetType() != 3
                    )
                        continue;
                    item = new AboutDeviceItemBean(itemStringArray[10], deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getIMEI(), type, R.mipmap.copy, -1);
                    break;
                case ssid:
                    // Needs net type 2 and a non-empty SSID. LTE data is not consulted for this
                    // row.
                    if (deviceInfoBean.getDevicePropertyBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean() == null ||
                            deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean().getNetType() != 2 ||
                            TextUtils.isEmpty(deviceInfoBean.getDevicePropertyBean().getSSID())
                    ) continue;
                    item = new AboutDeviceItemBean("SSID", deviceInfoBean.getDevicePropertyBean().getSSID(), type, -1, -1);

                    break;
            }

            // Only device_model can reach this point with a null item, since every other skip uses
            // continue.
            if (item != null) {
                beans.add(item);
            }
        }
        return beans;
    }

    private AboutDeviceItemBean getNetWorking(DevicePropertyBean propertyBean, String[] itemStringArray, AboutDeviceType aboutDeviceType) {
        // Starts from the disk_state_unknown text, so a missing config or a net type other than 1,
        // 2 or 3 still yields a row with that value.
        String network = SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_unknown);

        if (propertyBean != null && propertyBean.getNetDefaultConfigBean() != null) {// 1 有线 2 无线 3 4G
            // Type 1 uses the localized wired string, while types 2 and 3 use the fixed texts WIFI
            // and 4G, which are not translated.
            switch (propertyBean.getNetDefaultConfigBean().getNetType()) {
                case 1://网线
                    network = SeeApplication.getResourcesContext().getResources().getString(R.string.wired);
                    break;
                case 2: //wifi
                    network = "WIFI";
                    break;
                case 3://4g
                    network = "4G";
                    break;
            }

        }

        // The label is itemStringArray[8], so the caller's array must have at least nine entries.
        return new AboutDeviceItemBean(itemStringArray[8], network, aboutDeviceType, -1, -1);
    }

    private AboutDeviceItemBean getOperator(DeviceInfoBean deviceInfoBean, AboutDeviceType aboutDeviceType) {
        // Compares the LTE service info with three fixed carrier-name strings and maps each one to
        // its own localized resource. Any other value, including null, gives no_information,
        // because equals on a literal is false for null. Callers must have checked the property
        // bean and the LTE bean, as createAboutDeviceList does.
        String operatorName = "中国移动".equals(deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getServiceInfo()) ?
                SeeApplication.getResourcesContext().getResources().getString(R.string.china_mobile)
                : "中国电信".equals(deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getServiceInfo()) ?
                SeeApplication.getResourcesContext().getResources().getString(R.string.china_telecom)
                : "中国联通".equals(deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getServiceInfo()) ?
                SeeApplication.getResourcesContext().getResources().getString(R.string.china_unicom)
                : SeeApplication.getResourcesContext().getResources().getString(R.string.no_information);

        int signalStrength = deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getSignalStrength();
        int signal;//信号强度图标
        // Buckets the strength in steps of 20: 0 to 19 picks intensity5, 20 to 39 intensity4, 40
        // to 59 intensity3, and 60 to 79 intensity2. Anything else, negative or 80 and above,
        // picks intensity1. For example, 45 falls in [40, 60) and picks
        // signal_intensity3_black_4g.
        if (signalStrength >= 0 && signalStrength < 20) {

            signal = R.mipmap.signal_intensity5_black_4g;
        } else if (signalStrength >= 20 && signalStrength < 40) {

            signal = R.mipmap.signal_intensity4_black_4g;
        } else if (signalStrength >= 40 && signalStrength < 60) {

            signal = R.mipmap.signal_intensity3_black_4g;
        } else if (signalStrength >= 60 && signalStrength < 80) {

            signal = R.mipmap.signal_intensity2_black_4g;
        } else {

            signal = R.mipmap.signal_intensity1_black_4g;
        }
        // The signal icon goes in the fourth argument, where other rows pass the copy icon or -1.
        // The label comes from the network_operator resource.
        return new AboutDeviceItemBean(SeeApplication.getResourcesContext().getString(R.string.network_operator), operatorName, aboutDeviceType, signal, -1);
    }
}
