/*
 * Defines a table of int identifiers that a caller can compare against an incoming int to tell
 * which event, request, reply or error it is handling; the table has no methods and no instance
 * state. Values are written in both decimal and hex and fall into bands: small codes between 35
 * and 6205, plus 0x20000; a run from 20480 to about 20900; a run from 65536 to about 69905; and a
 * run just above 1048576. Java does not make these values unique, and a number of fields in
 * different groups share a value, so looking up a value cannot recover a single name. Most fields
 * are static final compile-time constants, which the compiler copies into each class that reads
 * them, so a changed value only reaches callers that are recompiled against it; one short block of
 * plain static fields is the exception.
 */
package com.galrafen.yun.util;

/**
 * Declares no constructor, so Java supplies a public one. No field needs an instance, because
 * every field is static and is read as EventType.NAME.
 */
public class EventType {
    /**
     * 65617 is 0x10051 and DELET_ALARM_MESSAGE_LIST below is 65610 (0x1004A). They sit next to
     * GET_ALARM_MESSAGE_LIST_MORE (65609, 0x10049) and CHANGE_READ_ALARM_MESSAGE_LIST (65616,
     * 0x10050) in the 65536-and-up band used further down.
     */
    public static final int UPDATA_HAS_FILE_DAY = 65617;
    public static final int DELET_ALARM_MESSAGE_LIST = 65610;
    /**
     * No other field has the value 6205, so this code cannot be confused with any event id in the
     * table.
     */
    public static final int DEVICE_OFFLINE = 6205;
    /**
     * The digits in the name are not the value: the field holds 1048665 (0x100059), which is in
     * the band just above 0x100000 that the cloud, preset and alarm-switch ids use later.
     */
    public static final int BIND_FAILED_6221 = 1048665;
    /**
     * With TOKEN_ERROR_USERNULL (1010) and SERVER_MAINTENANCE_ERROR (1024), these are the only
     * fields between 1000 and 1100, which keeps the returned error codes apart from every event
     * id.
     */
    public static final int TOKEN_ERROR = 1009;
    public static final int TOKEN_ERROR_USERNULL = 1010;
    /*
     *返回错误码
     */
    //服务器维护中
    public static final int SERVER_MAINTENANCE_ERROR = 1024;
    /**
     * 4097 is 0x1001, and no other field uses it.
     */
    public static final int TEST = 4097;
    /**
     * 0x20000 is 131072, twice 65536. It lies above the whole 0x10000 block and below 0x100000, so
     * it cannot collide with either band.
     */
    public static final int PICTURE_TRIGGER = 0x20000;
    /*************************************************************
     * 以下一些为对应的响应ID
     **************************************************************/
    /* 发送ip和端口，对设备进行ping包 */
    public static final int KIT_DEBUG_PING = 0x10001;
    /**
     * 0x10002 is 65538. The hex run from KIT_DEBUG_PING (0x10001) to 0x1000D covers 65537–65549,
     * one field per value. Decimal fields continue the same numbering, for example
     * GET_CHAILD_DEVICE at 65550 (0x1000E) and GET_OBJECT_MODEL at 65551 (0x1000F), so a new id
     * here has to be checked against both notations.
     */
    public static final int USER_LOGIN_FOR_PASSWORD = 0x10002;
    public static final int GET_VERIFICATION_CODE = 0x10003;
    public static final int USER_REGISTER = 0x10004;
    public static final int USER_RESET_PASSWORD = 0x10005;
    public static final int LIST_BINDING_BY_ACCOUNT = 0x10006;
    public static final int QUERY_PRODUCTINFO_PRODUCTKEY = 0x10007;
    public static final int USER_BIND_DEVICE = 0x10008;
    //获取验证码（找回密码）
    public static final int GET_VERIFICATION_CODE_FOR_RESET_PASSWORD = 0x1000D;
    //用户免密登录
    public static final int USER_LOGIN_FOR_WITHOUT_PASSWORD = 0x1000C;
    /**
     * 0x10009 is 65545. The neighbouring values 0x1000A–0x1000D (65546–65549) are declared around
     * this line in the order 0x1000D, 0x1000C, then this field, then 0x1000A and 0x1000B, so the
     * order in the source does not show which value comes next.
     */
    public static final int SET_DEVICE_NICKNAME = 0x10009;
    //免密登录重置密码
    public static final int USER_LOGIN_FOR_WITHOUT_PASSWORD_RESET = 20604;
    //解绑账号下设备
    public static final int UNBIND_ACCOUNT_DEVICE = 0x1000A;
    public static final int WIFI_DEVICE_UPDATA = 0x1000B;
    /**
     * 0x11000 is 69632, the lowest value of the 69632–69653 run. The other members of that run are
     * declared in the last block of the class.
     */
    public static final int DEVICE_LIST_UPDATA = 0x11000;
    //共享设备
    public static final int GET_ACCOUNT_DEV = 65556;//获取账号下主设备或子设备信息
    /**
     * 0x10010 is 65552 and GET_SHARER_QRCODE is 0x10011 (65553). These sharing ids,
     * GET_ACCOUNT_DEV above (65556, 0x10014) and BIND_DEVICE_QRCODE (65555) fill 65552–65562 with
     * no gaps, switching between hex and decimal literals.
     */
    public static final int GET_BINDING_DEV = 0x10010;//获取分享的主设备信息
    public static final int GET_SHARER_QRCODE = 0x10011;//获取分享二维码
    public static final int GET_OBJECT_MODEL = 65551;
    public static final int SUBMIT_SHARING_RULES = 65554;//提交 分享信息
    public static final int USER_JOIN_SHARE = 65557;//加入分享
    public static final int GET_DEVICE_SHARE_RULE = 65558;//获取设备分享规则
    public static final int EDIT_SHARING_RULES = 65559;//编辑分享规则
    public static final int DELET_SHARING_RULES = 65561;//删除分享规则
    public static final int SHARE_COUNT_USER = 65562;//被分享用户人数
    public static final int EDIT_USER_INFO = 65563;//修改用户信息
    public static final int FEED_BACK = 65564;//意见反馈
    //获取设备的回放文件
    public static final int GET_RECORD_LIST = 65565;
    public static final int UPDATA_MEDIA_FILE = 65567;
    public static final int GET_DEVICE_PROPERTY = 65568;
    public static final int QUERY_LICENSE_INFO = 65628;
    //删除类型共享设备
    public static final int DELETE_DEVICE_TYPE = 65626;
    //代码全局监控应用程序生命周期
    public static final int ADD_APP_LIFECYCLEMONITOR_TAG = 0x5078;
    public static final int DELET_SHARE_DEVICE = 65560;
    /**
     * This field and UP_DATA_STAY_ADD_LIST on the next line both hold 65635. A comparison against
     * either one also accepts the other's id, and a single switch statement cannot use both as
     * case labels.
     */
    public static final int DEVICE_FIRMWARE_UPGRADE_REQUEST = 65635;
    public static final int UP_DATA_STAY_ADD_LIST = 65635;
    //用户绑定设备状态，激活
    public static final int USER_BIND_DEVICE_ACTIVATE = 65639;
    /**
     * The plain QUERY_PRODUCTINFO_PRODUCTKEY and USER_BIND_DEVICE are 0x10007 and 0x10008 (65543,
     * 65544). This activation variant (65638) and USER_BIND_DEVICE_ACTIVATE (65639) form a
     * separate adjacent pair.
     */
    public static final int QUERY_PRODUCTINFO_PRODUCTKEY_ACTIVATE = 65638;
    /**
     * ADD_DEVICE_TO_OUR_SERVICE, declared much later, is 65596, one below this value. The related
     * GET_DEVICE_TO_OUR_SERVICE (65662) and DELET_DEVICE_TO_OUR_SERVICE_NO_DELET_ALIYUN (65668)
     * lie higher in the range.
     */
    public static final int DELET_DEVICE_TO_OUR_SERVICE = 65597;
    //设备重置（阿里云删除）
    public static final int ALIYUNSERVICE_DEVICE_RESET = 65598;
    /**
     * ALIYUNSERVICE_DEVICE_RESET above is 65598, and ALIYUNSERVICE_DEVICE_RESTOREDEFAULT is
     * 0x1003F, which is 65599, the next value. This delete-flow variant sits apart at 65621.
     */
    public static final int ALIYUNSERVICE_DEVICE_RESET_FOR_DELETE_DEVICE = 65621;
    //获取设备编码能力
    public static final int ALIYUNSERVICE_GET_CHANNELABILITY = 65574;
    /**
     * ------------------------------------阿里云服务---------------------------------
     */
    public static final int ALIYUNSERVICE_GET_CHANNELABILITY_EXCEPTION = 0x10072;
    /**
     * 0x10077 is 65655. The exception ids use 65650–65655 once each: 0x10072, then 65651 written
     * in decimal for ENCODE_SET_MAIN_EXCEPTION, then 0x10074, 0x10075, 0x10076 and this one. The
     * next hex value, 0x10078, belongs to ALIYUNSERVICE_GET_NETCARD_LIST_COLLECTION and 0x10079 to
     * ALIYUNSERVICE_SHARE_DEVICE_BACK.
     */
    public static final int ALIYUNSERVICE_GET_CHANNELABILITY_EXCEPTION2 = 0x10077;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD_EXCEPTION = 0x10076;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD = 0x1002B;
    //阿里云-设置主码流编码能力
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN_EXCEPTION = 65651;
    /**
     * With ALIYUNSERVICE_GET_CHANNELABILITY at 65574 (0x10026), the non-exception encode ids fill
     * 65574–65579: this field at 65575, UPDATA_CHANNEL_ENCODED at 65576, then 0x10029 (65577),
     * 0x1002A (65578) and 0x1002B (65579).
     */
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN = 65575;
    //阿里云-设置子码流编码能力
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD = 0x1002A;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD_EXCEPTION = 0x10075;
    //阿里云-获取主码流编码能力
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN = 0x10029;
    //阿里云-获取主码流编码能力
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN_EXCEPTION = 0x10074;
    //阿里云-设置录像计划
    public static final int ALIYUNSERVICE_DEVICE_RECORDING_PLAN = 65580;
    //阿里云-返回信息更新录像计划
    public static final int UPDATA_RECORDING_PLAN = 65581;
    /**
     * With ALIYUNSERVICE_GET_DEVICEABILITY (65582), the fields from here to
     * ALIYUNSERVICE_GET_BASEINFO cover 65582–65591, declared from high value to low. Each id the
     * comments mark as a get is even, and its matching returned-info id is the odd value one
     * above: for example 65584 gets base info and 65585 returns it, and 65590 gets the time
     * settings and 65591 returns them.
     */
    public static final int ALIYUNSERVICE_GET_BASEINFOABILITY = 65583;
    public static final int ALIYUNSERVICE_GET_TIME_SET_INFO = 65590;//获取设置信息
    public static final int UPDATA_DEVICE_TIMESET_INFO = 65591;//返回时间设置信息
    public static final int UPDATA_DEVICE_NETWORK_INFO = 65589;
    public static final int ALIYUNSERVICE_GET_NETCARD_LIST_INFO = 65588;//获取可用网卡列表
    public static final int UPDATA_DEVICE_CHANNEL_INFO = 65587;//返回通道信息
    public static final int ALIYUNSERVICE_GET_CHANNEL_INFO = 65586;//获取通道信息
    public static final int UPDATA_DEVICE_BASE_INFO = 65585;//返回设备信息
    public static final int ALIYUNSERVICE_GET_BASEINFO = 65584;//获取设备信息
    //阿里云-设备获取支持能力
    public static final int ALIYUNSERVICE_GET_DEVICEABILITY = 65582;
    /**
     * 0x11100 is 69888. It lies above the 69632–69653 run and below TEST_SMART_VIEW (69905), and
     * no other field shares it.
     */
    public static final int ALIYUNSERVICE_GET_BASEINFO_TEST = 0x11100;
    public static final int ALIYUN_SEARCH_DEVICE = 20635;
    public static final int DEVICE_ITEM_UPDATA = 20562;
    //阿里云-设备告警布防撤防
    public static final int ALARM_CONFIG_SET = 1048712;
    /**
     * ALARM_CONFIG_SET is 1048712 and ALARM_CONFIG_GET is 1048711, one lower though declared after
     * it. This NVR variant uses 20573 in the lower band, next to OSD_CONFIG_NVR_SET (20572) and
     * AUDIO_SET_NVR (20574).
     */
    public static final int ALARM_CONFIG_SET_NVR = 20573;
    //阿里云-设备告警布防撤防
    public static final int ALARM_CONFIG_GET = 1048711;
    //阿里云-修改用户昵称
    public static final int EDIT_ALIYUN_USERINFO = 65603;
    //阿里云-获取用户信息（昵称）
    public static final int GET_ALIYUN_USERINFO = 65602;
    public static final int UPDATA_SHARED_LIST = 65601;
    //阿里云-删除设备，恢复出厂设置
    public static final int ALIYUNSERVICE_DEVICE_RESTOREDEFAULT = 0x1003F;
    //阿里云-删除设备，删除阿里云设备属性
    public static final int ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL = 20609;
    public static final int EDIT_USER_PASSWORD = 65604;
    //获取分享者列表
    public static final int SHARER_LIST = 65814;
    /**
     * The sharer ids start here at 65811 (0x10113) and run to 65817 (0x10119), then resume at
     * SHARER_REFUSE, 65824 (0x10120). The step is one in hex, so the decimal values 65818–65823
     * stay unused.
     */
    public static final int SHARER_TO_OTHER = 65811;
    //取消分享
    public static final int SHARER_CANCEL = 65812;
    //添加分享者
    public static final int SHARER_CONFIRM = 65813;
    //更新-获取分享者列表
    public static final int SHARER_LIST_MORE = 65827;
    //扫码加入分享
    public static final int SHARER_JOIN = 65825;
    public static final int SHARER_QR_DATA = 65830;
    public static final int SHARER_QR = 65815;
    public static final int SHARER_GET_IDENTIFYID = 65816;
    public static final int SHARER_SHARING_RULES = 65817;
    public static final int UPLOAD_FILE = 65605;
    /**
     * 0x10056 is 65622. It sits between ALIYUNSERVICE_DEVICE_RESET_FOR_DELETE_DEVICE (65621) and
     * CLOSE_VIDEO_TALKBACK (65623), and no other field shares it.
     */
    public final static int APP_DOWNLOAD_LINK = 0x10056;
    //获取设备固件是否支持升级
    public static final int DEVICE_FIRMWARE_UPGRADE_CHECK = 65636;
    //获取设备固件升级进度
    public static final int DEVICE_FIRMWARE_UPGRADE_PROGRESS = 65637;
    //用户账号设备批量查询
    public final static int QUERY_DEVICE_BATCH = 65634;
    public final static int QUERY_SERVER_NOTIFY = 65633;
    public static final int DELET_DEVICE_FRAGMENT_FOR_QRVIEW = 65632;
    /**
     * SET_FULL_RECOVERY (20772) and I8H_SET_FULL_RECOVERY (20793) carry the same trailing comment
     * but have different values. SET_SIMPLE_RECOVERY, declared later, is 20771.
     */
    public static final int SET_FULL_RECOVERY = 20772;//恢复出厂设置
    /**
     * LIGHT_CONFIG (65641, 0x10069) and LIGHT_CONFIG_SET (65648, 0x10070) are consecutive in hex
     * but seven apart in decimal; no field uses 65642–65647.
     */
    public static final int LIGHT_CONFIG = 65641;
    public static final int LIGHT_CONFIG_SET = 65648;
    public static final int CLOUD_DELETE_FILE = 1048693;//云存储删除文件
    /**
     * 0x5002 is 20482. With I8H_TASK_SEARCH_START (20481) and 0x5003–0x5005 (20483–20485), this
     * opens the 0x5000 block, which continues in decimal with ADD_PTZPRESET (20486) and
     * I8H_GET_QUERY_DEVICE_LIST (20487).
     */
    public final static int I8H_TASK_SEARCH_STOP = 0x5002;//取消搜索
    public final static int I8H_TASK_LOGIN_DEVICE = 0x5003;//登录设备，获取基础信息
    public final static int I8H_TASK_LOGIN_DEVICE_TO_ADD = 20550;//添加第三设备
    /**
     * ALIYUNSERVICE_DEVICE_ALARM_CLOSE_ALL also holds 20752, so an int equal to 20752 matches both
     * names.
     */
    public final static int I8H_TASK_WIFI_LOGIN_DEVICE = 20752;
    public final static int I8H_TASK_GET_COLOR_INFO = 0x5004;
    public final static int I8H_TASK_SET_COLOR_INFO = 0x5005;
    public final static int I8H_SET_SIMPLE_RECOVERY = 20792;//恢复设备默认
    public final static int I8H_SET_FULL_RECOVERY = 20793;//恢复设备默认
    public final static int I8H_SET_CHANNEL_RESTART = 20794;
    //获取设备报警类型和状态
    public final static int GET_ALARM_SUPPORT = 0x10400;
    /**
     * GET_ALARM_SUPPORT and GET_ALARM_TYPE are 0x10400 and 0x10401 (66560, 66561), and the arm and
     * disarm pair below takes 0x10402 and 0x10403. The I8H_ fields with the same names use
     * 20610–20613 instead.
     */
    public final static int GET_ALARM_TYPE = 0x10401;
    //设置设备报警布防，撤防
    public final static int SET_ALARM_ON = 0x10402;
    public final static int SET_ALARM_OFF = 0x10403;
    //设备通用接口
    public static final int I8H_GET_USER_PERMISSION_NVR = 20554;//获取 用户权限列表（nvr）
    public static final int I8H_GET_USER_PERMISSION_IPC = 20555;//获取 用户权限列表（ipc）
    public static final int I8H_REALPLAY_VOICE = 20552;//音频对讲
    public static final int I8H_START_VOICECOM = 20532;//开启音频发送
    public static final int I8H_STOP_VOICECOM = 20533;//停止音频发送
    public static final int I8H_START_VIDEO = 20534;
    public static final int I8H_STOP_VIDEO = 20535;
    public static final int I8H_REPLAY_STOP = 20536;//关闭视频
    public static final int I8H_REPLAY_SPEED = 20537;
    public static final int I8H_REPLAY_VOICE = 20544;
    public static final int I8H_REPLAY_PAUSE = 20545;
    public static final int I8H_REPLAY_SCREE_SHOT = 20546;
    public static final int I8H_REPLAY_START_IPC = 20547;//获取IPCAM回放视频
    public static final int I8H_REPLAY_START_NVR = 20548;//获取NVR回放视频
    public static final int OPEN_WIFI_ADD = 20581;
    public static final int I8H_GET_QUERY_DEVICE_LIST = 20487;
    public static final int I8H_ADD_DEVICE = 20488;
    public static final int I8H_DELET_DEVICE = 20489;
    public static final int I8H_EDIT_DEVICE = 20490;
    public static final int I8H_REPLAY_FINDFILE_MONTH = 20491;
    public static final int I8H_REPLAY_FINDFILE_NVR = 20492;
    public static final int I8H_REPLAY_FINDFILE_IPC = 20493;
    /**
     * Every value from 20576 to 20583 in this AI and alarm-link group also belongs to another
     * field. 20576 is GET_VIDEO_FLIP, 20577 SET_VIDEO_FLIP, 20578
     * CREAT_ADD_DEVICE_CHOOSE_ADD_TYPE_FRAGMENT and 20579 GET_YUN_INFO. 20580 is
     * REFRESH_DEVICE_BATCH, 20581 OPEN_WIFI_ADD, 20582 FIRMWARE_CHILD_IS_SUPPORT_UPDATA and 20583
     * FIRMWARE_CHILD_GET_UPDATA_INFO. Code that branches on these ints cannot tell the pairs
     * apart.
     */
    public static final int I8H_DEVICE_SET_AI_VOICE_CONFIG = 20576;
    public static final int I8H_DEVICE_SET_AI_VOICE_CONFIG_SET = 20577;
    public static final int I8H_DEVICE_SET_AI_VOICE_TIME = 20578;
    public static final int I8H_DEVICE_SET_AI_VOICE_TIME_SET = 20579;
    public static final int I8H_DEVICE_SET_ALARM_LINK = 20581;
    public static final int I8H_DEVICE_SET_ALARM_LINK_SET = 20582;
    public static final int I8H_DEVICE_SET_ALARM_LINK_ALL = 20583;
    public static final int I8H_DEVICE_SET_SMART_ABILITY = 20580;
    //录像计划设置
    public static final int I8H_CHANNEL_SET_RECORD_PLAN = 20595;
    public static final int I8H_CHANNEL_SET_RECORD_PLAN_SET = 20596;
    public static final int UPLOAD_LOGCATINNG = 65719;
    public static final int GET_CHAILD_DEVICE = 65550;//获取子设备
    public static final int QUERY_4_ELEMENT_INFO = 65627;
    public static final int LOGIN_THIRD_PARTY = 65721;//第三方登录
    public static final int GET_ALIYUN_USERINFO_FOR_THIRD_PARTY = 65723;//第三方登录（获取用户信息）
    public static final int BINDING_PHONE = 65722;
    public static final int GET_VERIFICATION_CODE_FOR_BIND = 65724;
    public static final int APP_ENTER_BACKGROUND = 65725;
    public static final int APP_ENTER_FRONT_DESK = 65726;//后台切前台
    public static final int WEB_ACTIVITY_CLOSE = 65727;
    public static final int GET_BASE_URL = 65729;
    public static final int AP_WIFI_SEARCH = 65691;//ap配网搜索设备
    public static final int GET_CRUISE = 65689;//巡航
    public static final int SET_FLOW_THRESHOLD = 65688;//卡流量阈值
    public static final int ADD_CRUISE = 65692;//添加巡航点
    public static final int DELET_CRUISE = 65690;
    public static final int GET_NVR_CHILD_DEVICE_INFO = 65686;
    public static final int GET_DISK_INFO_FOR_UPDATA = 65685;
    /**
     * 20595 is also I8H_CHANNEL_SET_RECORD_PLAN, and GET_DISK_NVR_INFO_FOR_VIDEO on the next line
     * shares 20596 with I8H_CHANNEL_SET_RECORD_PLAN_SET. Both pairs match each other in any
     * comparison.
     */
    public static final int GET_DISK_INFO_FOR_VIDEO = 20595;
    public static final int GET_DISK_NVR_INFO_FOR_VIDEO = 20596;
    public static final int UPDATA_NVR_CHILD_DEVICE_INFO = 65687;
    public static final int SHARED_USER_INFO = 65600;
    public static final int DISMISS_LOADING_VIEW_NORESPONSEBACK = 65625;
    //查询单张图片
    public static final int QUERY_PIC_ALARM_SINGLE = 65664;
    public static final int GET_SOUND_CONFIG_INFO = 20868;
    public static final int SET_SOUND_CONFIG_INFO = 20869;
    /**
     * Three fields hold 20872: this one, TO_BLUETOOTH_ADD_DEVICE and
     * VIDEO_MANAGE_SDFORMAT_GUN_BALL. An int equal to 20872 matches all three.
     */
    public static final int SET_CORRECTION_INFO = 20872;
    public static final int SET_TRAJECTORY = 20882;
    public static final int GET_TRAJECTORY = 20881;
    public static final int OPEN_TRAJECTORY = 20883;
    public static final int CLOSE_TRAJECTORY = 20884;
    public static final int BLUETOOTH_BACK_INFO = 20846;
    public static final int CREAT_QR_PARSE_DIALOG = 20615;
    public static final int GET_DRIVE_CONFIG_INFO = 20870;
    public static final int SET_USER_PUSH_SET = 20603;
    /**
     * SET_ALARM_ARMSTATE also holds 20608, and I8H_MINOR_SET (20609) shares its value with
     * ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL.
     */
    public static final int I8H_MINOR_GET = 20608;
    public static final int REMOVE_ALRAM_RED = 20564;
    public static final int I8_TO_SEARCH_ADD_DEVICE = 20891;
    /**
     * 1048705 is 0x100081. With ALIYUNSERVICE_GET_WIFIINFO (1048704) and the later video-manage,
     * OSD, alarm-config and audio ids, values run 1048704–1048713 and resume at 1048720, so
     * 1048714–1048719 are unused.
     */
    public final static int ALIYUNSERVICE_CHANGE_WIFI = 1048705;//修改wifi
    public final static int ALIYUNSERVICE_GET_WIFIINFO = 1048704;
    //处于分时段的状态返回
    public static final int UPDATE_TIME_PART = 20566;
    public static final int WIFI_LIGHT_CONFIG = 20568;
    public static final int WIFI_LIGHT_CONFIG_SET = 20569;
    public static final int PAYMENT_RESULT = 65679;
    public static final int ALIYUNSERVICE_GET_TIME_SET_INFO2 = 20557;
    public static final int ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY = 20820;
    /**
     * The same name stem appears at three values: 65566 here, 65707 for
     * UPATA_DEVICE_LIST_TO_REQUEST2 and 1048664 for UPATA_DEVICE_LIST_TO_REQUEST_CHILD. The three
     * are in different bands, so none of them matches another.
     */
    public static final int UPATA_DEVICE_LIST_TO_REQUEST = 65566;
    public static final int UPATA_DEVICE_LIST_TO_REQUEST2 = 65707;
    //更新alarm消息列表
    public static final int UPDATA_ALARM_MESSAGE = 65595;
    public static final int UPDATA_CHANNEL_ENCODED = 65576;
    //占位弹跳框
    public static final int SHOW_LOADING_VIEW = 65592;
    /**
     * DISMISS_LOADING_VIEW is SHOW_LOADING_VIEW plus one (65592, 65593). The no-response pair at
     * 65624 (show) and 65625 (dismiss) keeps the same order.
     */
    public static final int DISMISS_LOADING_VIEW = 65593;
    public static final int GET_ALARM_MESSAGE_LIST = 65594;
    public static final int UPDATA_ALARM_MESSAGE_DATA = 65608;
    //alarm消息列表分页
    public static final int GET_ALARM_MESSAGE_LIST_MORE = 65609;
    public static final int CHANGE_READ_ALARM_MESSAGE_LIST = 65616;
    /**
     * 1048689 is 0x100071. The cloud ids fill 1048688–1048695 (0x100070–0x100077) from
     * QUERY_HAS_CLOUD to CLOUD_DOWN_FILE; CLOUD_QUERY_FILE_DEFAULT and CLOUD_QUERY_FILE_MORE are
     * declared in the last block.
     */
    public static final int CLOUD_QUERY_MONTH_DAY = 1048689;
    //查询云存储文件
    public static final int CLOUD_QUERY_FILE = 1048690;
    public static final int CLOUD_QUERY_FILE_UPDATE = 1048694;
    public final static int CHANGE_SELECT_FOR_VP = 20565;
    public final static int CREAT_BIND_PHONE = 20561;
    /**
     * Unlike the fields around them, the fields from here through FRAMES_SMART_P are public static
     * int without final. They are not compile-time constants, so they cannot be switch case
     * labels. Each read fetches the current value at run time rather than a copy made by the
     * compiler, and any code can reassign them.
     */
    public static int VIDEOCODECID_H264_HISI_RTP = 8;
    public static int FRAMES_MAIN_I = 1;
    public static int FRAMES_MAIN_P = 25;
    public static int FRAMES_SUB_I = 18;
    public static int FRAMES_SUB_P = 19;
    public static int ALIIOT_LOCAL_LOGO_MAGIC = 24;
    public static int ALIIOT_LOCAL_LOGO_MAGIC1 = 71;
    public static int ALIIOT_LOCAL_LOGO_MAGIC2 = 57;
    public static int FRAMES_SMART_I = 27;
    public static int FRAMES_SMART_P = 28;
    public static final int DEVICE_NEEDS_ACTIVATED = 65629;
    public static final int QUERY_4_ELEMENT_INFO_CHECK = 65720;
    public static final int PRESET_GET = 1048722;
    public static final int REFRESH_DEVICE_STATUS = 1048723;
    public static final int CREAT_ADD_DEVICE_CHOOSE_ADD_TYPE_FRAGMENT = 20578;
    public static final int GET_YUN_INFO = 20579;
    /**
     * Each DENY_ id from 20610 to 20614 also belongs to a device field. 20610 is
     * I8H_GET_ALARM_SUPPORT, 20611 I8H_GET_ALARM_TYPE, 20612 I8H_SET_ALARM_ON, 20613
     * I8H_SET_ALARM_OFF and 20614 I8H_DEVICE_SET_DEVICE_RESTORE. A permission-denied id is
     * therefore indistinguishable by value from those commands.
     */
    public static final int DENY_LOCATION_PERMISSION = 20614;
    public static final int DENY_RECORDING_PERMISSION = 20613;
    public static final int DENY_PHONE_PERMISSION = 20612;
    public static final int DENY_READ_AND_WRITE_PERMISSIONS = 20611;
    public static final int DENY_CAMERA_PERMISSION = 20610;
    public static final int WX_RESULT = 20560;
    public static final int ONBACKPRESSED = 20627;
    public static final int USER_LOGIN_FOR_ONE_CLICK = 20628;
    public static final int LOGIN_BY_PHONE = 20630;
    public static final int GET_VERIFICATION_CODE_FOR_REGISTER = 20629;
    public static final int GET_VERIFICATION_CODE_FOR_LOGIN = 20631;
    public static final int NVR_WIFI_LIGHT_CONFIG = 20632;
    public static final int NVR_WIFI_LIGHT_CONFIG_SET = 20633;
    public static final int CREAT_WIFI_INIT_FRAGMENT = 20634;
    public static final int QUERY_GUO_FENG_CARD_INFO = 20636;
    public static final int SMARTCONFIG_SENSITIVITY = 20637;
    public static final int SMARTCONFIG_MIN_NUMBER_PEOPLE_DUTY = 20638;
    public static final int SMARTCONFIG_VIOLATION_IME = 20639;
    /**
     * CLOSE_REFRESH, declared a few lines below, also holds 20823.
     */
    public static final int CHANNEL_INFO_SAVE = 20823;
    /**
     * ------------------------------------i8核心库---------------------------------
     */
    public final static int I8H_TASK_SEARCH_START = 20481;
    /**
     * I8_TO_SEARCH_ADD_DEVICE also holds 20891. I8H_TASK_SEARCH_START just above is 20481, that is
     * 0x5001, the lowest value in the 20480 band.
     */
    public final static int I8H_TASK_SEARCH_START_LOADING = 20891;
    public final static int CLOSE_REFRESH = 20823;
    /*以下为设备设置*/
    public static final int I8H_AI_GET_AUDIO_PARA = 20499;
    public static final int I8H_AI_SET_AUDIO_PARA = 20500;
    public final static int I8H_DEVICE_SET_NETINFO_IPC = 20504;
    public final static int I8H_DEVICE_SET_NETINFO_CARD = 20505;
    /**
     * No field uses 20506–20511, 20522–20527 or 20538–20543. In hex, the values step from 0x5019
     * (20505) to 0x5020 (20512), from 0x5029 (20521) to 0x5030 (20528), and from 0x5039 (20537) to
     * 0x5040 (20544).
     */
    public final static int I8H_DEVICE_SET_NETINFO_NVR = 20512;
    public final static int I8H_DEVICE_SET_CHANNEL_INFO = 20513;
    public final static int I8H_DEVICE_SET_DISK_INFO = 20514;
    public final static int I8H_DEVICE_SET_DISK_FORMAT = 20515;
    public final static int I8H_DEVICE_SET_DISK_PROGRESS = 20516;
    public final static int I8H_DEVICE_SET_DEVICE_REBOOT = 20517;
    public final static int I8H_DEVICE_SET_DEVICE_TIME_IPC = 20518;
    public final static int I8H_DEVICE_SET_DEVICE_TIME_NVR = 20519;
    public static final int TV_LOGIN = 20827;
    /*以下为阿里云设置*/
    public final static int ALIYUNSERVICE_SHARE_DEVICE_BACK = 0x10079;
    public static final int PREPARE_TALK_BACK = 20768;
    public final static int ALIYUNSERVICE_GET_NETCARD_LIST_COLLECTION = 0x10078;
    public final static int REFRESH_4_SEARCHLAN = 65861;

    /**
     * 0x10022 is 65570. It comes right after DEVICE_LIST_UPDATA_FOR_SORT (65569), and no field
     * uses 65571–65573 before ALIYUNSERVICE_GET_CHANNELABILITY (65574).
     */
    public final static int ALIYUNSERVICE_GET_LIVEVIEWABILITY = 0x10022;
    public final static int IP_CONNECTION_SEARCH_DEVICE = 65702;
    /**
     * The time-zone ids run 20787–20791. The I8H recovery and restart ids continue at 20792–20794,
     * the microphone-volume pair at 20795–20796 and the video-flip pair at 20797–20798, where SET
     * is declared before GET.
     */
    public final static int I8H_GET_TIME_ZONE_IPC = 20787;
    public final static int I8H_GET_TIME_ZONE_NVR = 20788;
    public final static int I8H_SET_TIME_ZONE_IPC = 20789;
    public final static int I8H_SET_TIME_ZONE_NVR = 20790;
    public final static int I8H_SET_TIME_ZONE_SYNC = 20791;
    public static final int SMARTCONFIG_LENGTH_STAY = 20736;
    public static final int SMARTCONFIG_LEAVE_TIME = 20737;
    public static final int I8H_GET_DISK_INFO_VIDEO = 20812;
    public static final int GET_MICROPHONE_VOLUME = 65709;
    public static final int SET_MICROPHONE_VOLUME = 65710;
    public static final int GET_MOTIONDETECTIONINFO = 65711;
    public static final int SET_MOTIONDETECTIONINFO = 65712;
    public static final int UPDATE_SCREEN_SHOT = 20563;
    /**
     * 66305 is 0x10301. The disk ids fill 66304–66310 once each: GET_DISK_INFO, this field,
     * GET_DISK_PROGRESS, DEVICE_REBOOT, GET_DISK_NVR_INFO, SET_DISK_NVR_FORMAT and
     * GET_DISK_NVR_PROGRESS.
     */
    public static final int SET_DISK_FORMAT = 66305;//磁盘格式化
    public static final int SUPPORT_INTERCOM_RADIO = 20769;
    public static final int GET_AUTOMATIC_MAINTENANCE = 20886;
    public static final int I8H_REPLAY_STOP_TO_SEEKBAR = 20763;
    /**
     * 35, 36 and 37 are the smallest final values in the class, and no other field shares them.
     */
    public static final int ALIYUNSERVICE_PTZ_CONTROL = 36;
    public static final int ALIYUNSERVICE_PTZ_CONTROL_STOP = 37;
    public static final int ALIYUNSERVICE_GET_VIDEOEFFECT = 35;
    public final static int ADD_DEVICE_TO_OUR_SERVICE = 65596;
    public final static int MODIFY_CRUISE_INTERVAL = 20885;
    /**
     * 65792 is 0x10100. Several groups start on a 0x100 boundary: this one, TOOL_FIND_DEV_PSW at
     * 0x10200 (66048), GET_DISK_INFO at 0x10300 (66304), GET_ALARM_SUPPORT at 0x10400 (66560) and
     * DEVICE_GROUP_GET at 0x10500 (66816).
     */
    public static final int GET_PERSON_CONFIG = 65792;
    public static final int SET_PERSON_CONFIG = 65793;
    public static final int GET_SOUND_CONFIG = 65794;
    public static final int GET_LINK_CONFIG = 65795;
    public static final int SET_LINK_CONFIG = 65796;

    /**
     * GET_EBIKE_LINK_CONFIG (65801, 0x10109) and SET_EBIKE_LINK_CONFIG (65808, 0x10110) are
     * consecutive in hex though seven apart in decimal; 65802–65807 are unused.
     */
    public static final int GET_EBIKE_CONFIG = 65799;
    public static final int SET_EBIKE_CONFIG = 65800;
    public static final int GET_PERSON_ENBLE = 65809;
    public static final int I8H_SET_VIDEO_FLIP = 20798;
    public static final int I8H_GET_VIDEO_FLIP = 20797;
    public static final int I8H_GET_MICROPHONE_VOLUME = 20795;
    public static final int I8H_SET_MICROPHONE_VOLUME = 20796;
    public static final int GET_SMART_ABILITY = 65924;

    /**
     * Together with the audio pair declared earlier (20499, 20500), the I8H_AI_ ids fill
     * 20494–20502 with one field per value. In each GET/SET pair the GET is one below the SET: for
     * example, EBIKE is 20495 and 20496 and PERSON is 20501 and 20502.
     */
    public static final int I8H_AI_GET_PERSON_CFG = 20501;
    public static final int I8H_AI_SET_PERSON_CFG = 20502;
    public static final int I8H_AI_GET_EBIKE_CFG = 20495;
    public static final int I8H_AI_SET_EBIKE_CFG = 20496;
    public static final int I8H_AI_GET_LINK_PARA = 20497;
    public static final int I8H_AI_SET_LINK_PARA = 20498;
    public static final int GET_VERIFICATION_CODE_V4 = 20624;
    public static final int I8H_AI_GET_SMART_ABILITY = 20494;

    /**
     * SET_SIMPLE_RECOVERY, declared later, also holds 20771.
     */
    public static final int GET_APP_FEATURES = 20771;

    /**
     * From here to the end, fields appear in name order (character-code order) rather than value
     * order. Finding a free value therefore means searching the whole class for it, not looking at
     * neighbouring lines.
     */
    public static final int ACCOUNT_TRANSFER = 65683;
    public static final int ADD_DEVICE_FRAGMENT_FOR_QRVIEW = 65631;
    public static final int ADD_DEVICE_LAN_CONFIGURE_NETWORK_ERROR = 69653;
    public static final int ADD_DEVICE_LAN_CONNECT_DEVICE_AP = 69648;
    public static final int ADD_DEVICE_LAN_GET_TOKEN = 69652;
    public static final int ADD_DEVICE_LAN_GET_TOKEN_ERROR = 69650;
    public static final int ADD_DEVICE_LAN_PARAMETER_ERROR = 69646;
    public static final int ADD_DEVICE_LAN_RECOVER_WIFI = 69649;
    public static final int ADD_DEVICE_LAN_WIFI_INFO_ERROR = 69647;
    /**
     * Across 20821–20829 the values are shared in pairs. 20821 is this field and
     * GET_DEVICE_CHANNEL_LIST; 20822 GET_GROUP_DEVICE and SET_DEVICE_CHANNEL_LIST; 20823
     * CHANNEL_INFO_SAVE and CLOSE_REFRESH; 20824 DELET_GROUP_DEVICE and START_CHANNEL_SEARCH;
     * 20825 GET_CHANNEL_SEARCH and GROUP_DEVICE_REFRESH; 20826 END_CHANNEL_SEARCH and
     * VIRTUALDEVICE_DELSUB; 20827 TV_LOGIN and SET_IPMAC_NETWORK; 20828 CHANNEL_SEARCH_INFO_SAVE
     * and SET_AILYUN_NICKNAME; 20829 CHANNEL_SEARCH_SELECT and GET_RTMP_CONFIGE.
     */
    public static final int ADD_GROUP_DEVICE = 20821;
    public static final int ADD_PTZPRESET = 20486;
    public static final int ALIYUNSERVICE_DAYLIGHT_SAVING_TIME = 65649;
    public static final int ALIYUNSERVICE_DEVICE_ALARMCFG = 20739;
    public static final int ALIYUNSERVICE_DEVICE_ALARMCFG_SET = 20740;
    public static final int ALIYUNSERVICE_DEVICE_ALARMLINKCFG = 20738;
    public static final int ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH = 20748;
    public static final int ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON = 20745;
    public static final int ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON_SET = 20746;
    public static final int ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SET = 20744;
    public static final int ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO = 20747;
    public static final int ALIYUNSERVICE_DEVICE_ALARM_AREA = 20742;
    public static final int ALIYUNSERVICE_DEVICE_ALARM_CLOSE_ALL = 20752;
    public static final int ALIYUNSERVICE_DEVICE_ALARM_DETECTAREA_SET = 20749;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD = 20857;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD_EXCEPTION = 20861;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN = 20856;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN_EXCEPTION = 20860;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD = 20855;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD_EXCEPTION = 20859;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN = 20854;
    public static final int ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN_EXCEPTION = 20858;
    public static final int ALIYUNSERVICE_GET_DEVICEABILITY_MEUN = 20873;
    public static final int ALIYUNSERVICE_GET_NVR_CHANNEL_NAME = 20570;
    public static final int ALIYUNSERVICE_GET_RECORDFILEDAY = 65618;
    public static final int ALIYUNSERVICE_SET_NVR_CHANNEL_NAME = 20571;
    public static final int ALIYUNSERVICE_SHARE_DEVICE_STOP = 65658;
    public static final int ALL_PIC_ALARM = 69643;
    public static final int AUDIO_CUSTOM_SET = 1048720;
    public static final int AUDIO_CUSTOM_SET_NVR = 20575;
    public static final int AUDIO_SET = 1048713;
    public static final int AUDIO_SET_NVR = 20574;
    public static final int BIND_ACCOUNT = 20625;
    public static final int BIND_ACCOUNT_FOR_OTHER = 20623;
    public static final int BIND_DEVICE_BY_SEARCH = 65856;
    public static final int BIND_DEVICE_BY_SEARCH_FAILED = 65858;
    public static final int BIND_DEVICE_BY_SEARCH_SUCCEED = 65857;
    public static final int BIND_DEVICE_QRCODE = 65555;
    public static final int BIND_TYPE_FAIL_TIMEOUT = 20553;
    public static final int BLUETOOTH_CHATT = 20845;
    public static final int BLUETOOTH_DISCONNECTED = 20848;
    public static final int BLUETOOTH_FOUND_DEVICE = 20843;
    public static final int BLUETOOTH_FOUND_DEVICE_FAILED = 20844;
    public static final int BLUETOOTH_FOUND_DEVICE_STOP = 20849;
    public static final int CALL_PTZPRESET = 20549;
    public static final int CANCLE_ACCOUNT = 65696;
    public static final int CANCLE_ALL_DOWN_FILE = 69636;
    public static final int CANCLE_DOWN_FILE = 69635;
    public static final int CHANGE_SPLIT_SCREEN = 20750;
    public static final int CHANNEL_SEARCH_INFO_SAVE = 20828;
    public static final int CHANNEL_SEARCH_SELECT = 20829;
    public static final int CHECK_ACCOUNT_REGISTER = 65700;
    public static final int CHECK_DISTRIBUTION_NETWORK = 65706;
    public static final int CHECK_SHARE_TIME_EXCEEDED = 69639;
    public static final int CLEAR_PASSWORD = 20847;
    public static final int CLEAR_SELECT_DATA = 65619;
    public static final int CLOSE_VIDEO_TALKBACK = 65623;
    public static final int CLOUD_DOWN_FILE = 1048695;
    public static final int CLOUD_QUERY_FILE_DEFAULT = 1048691;
    public static final int CLOUD_QUERY_FILE_MORE = 1048692;
    public static final int CUSTOMER_RECORD_SWITCH_GET = 20616;
    public static final int CUSTOMER_RECORD_SWITCH_SET = 20617;
    public static final int DELAYED_REFRESH_LIST = 69641;
    public static final int DELETE_SHARED_DEVICE = 65640;
    public static final int DELET_ACCOUNT = 65697;
    public static final int DELET_DEVICE_TO_OUR_SERVICE_NO_DELET_ALIYUN = 65668;
    public static final int DELET_GROUP_DEVICE = 20824;
    public static final int DEVICE_CHANNEL_STATUS = 1048721;
    public static final int DEVICE_GROUP_DELETE = 66818;
    public static final int DEVICE_GROUP_GET = 66816;
    public static final int DEVICE_GROUP_MODIFY = 66817;
    public static final int DEVICE_LIST_UPDATA_FOR_SORT = 65569;
    public static final int DEVICE_REBOOT = 66307;
    public static final int DEVICE_TRANSFER = 20875;
    public static final int DOWN_FILE = 69634;
    public static final int DRIVE_SET_CHANGE = 20621;
    public static final int EDIT_DEVICE_NICK_NAME = 65708;
    public static final int EDIT_USER_ICON = 65606;
    public static final int EDIT_USER_NAME = 65607;
    public static final int ENCRYPTION = 1048657;
    public static final int END_CHANNEL_SEARCH = 20826;
    public static final int FILE_EXIST_FOR_MONTH = 65620;
    public static final int FILTER_MEDIA_FILE = 20588;
    public static final int FIRMWARE_CHILD_GET_UPDATA_INFO = 20583;
    public static final int FIRMWARE_CHILD_GET_UPDATA_INFO2 = 20587;
    public static final int FIRMWARE_CHILD_GET_UPDATA_PRO = 20585;
    public static final int FIRMWARE_CHILD_IS_SUPPORT_UPDATA = 20582;
    public static final int FIRMWARE_CHILD_IS_SUPPORT_UPDATA2 = 20586;
    public static final int FIRMWARE_CHILD_STRAT_UPDATA = 20584;
    public static final int FORCED_I_FRAME = 20751;
    public static final int FORCE_REFRESH_MEDIA_FILE = 20589;
    public static final int GET_ALARM_LINK = 65926;
    public static final int GET_ALARM_LINK_ALL = 65927;
    public static final int GET_ALARM_NEW_MESSAGE_LIST = 65663;
    public static final int GET_ALARM_SWITCH_VALUE = 1048661;
    public static final int GET_CHANNEL_SEARCH = 20825;
    public static final int GET_COUNTRY_BY_LOCATION = 20620;
    public static final int GET_DEVICE_BIND_USER_INFO = 1048658;
    public static final int GET_DEVICE_CHANNEL_LIST = 20821;
    public static final int GET_DEVICE_CONFIG_ABILITY = 20819;
    public static final int GET_DEVICE_OFFLINE_TIME = 20605;
    public static final int GET_DEVICE_TO_OUR_SERVICE = 65662;
    public static final int GET_DEVICE_VOICE = 65859;
    public static final int GET_DISK_INFO = 66304;
    public static final int GET_DISK_NVR_INFO = 66308;
    public static final int GET_DISK_NVR_PROGRESS = 66310;
    public static final int GET_DISK_PROGRESS = 66306;
    public static final int GET_DRIVE = 65717;
    public static final int GET_DRIVE_GUN_BALL = 20864;
    public static final int GET_DRIVE_GUN_BALL_SET = 20865;
    public static final int GET_DRIVE_SET = 65713;
    public static final int GET_EBIKE_ENBLE = 65810;
    public static final int GET_EBIKE_LINK_CONFIG = 65801;
    /**
     * The facelib ids start at SET_FACELIB_NAME, 65888 (0x10160), and run to 65897 (0x10169). They
     * resume at 65904 (0x10170) and go on to 65910, with QUERY_MESSAGE_STATUS at 65907, so
     * 65898–65903 are unused. The voice, smart-ability and alarm-link ids then take 65920–65927.
     */
    public static final int GET_FACELIB_ADD = 65893;
    public static final int GET_FACELIB_ADD_PIC = 65906;
    public static final int GET_FACELIB_ALTER = 65895;
    public static final int GET_FACELIB_ALTER_HVR = 65909;
    public static final int GET_FACELIB_ALTER_PIC = 65904;
    public static final int GET_FACELIB_DELETE = 65896;
    public static final int GET_FACELIB_DELETE_HVR = 65910;
    public static final int GET_FACELIB_DELETE_PIC = 65905;
    public static final int GET_FACELIB_ENABLE = 65894;
    public static final int GET_FACELIB_GALLY = 65891;
    public static final int GET_FACELIB_LIB = 65892;
    public static final int GET_FACELIB_PHOTO = 65890;
    public static final int GET_FACELIB_SEARCH_HVR = 65908;
    public static final int GET_FACELIB_SEARCH_PIC = 65897;
    public static final int GET_GB28181_CONFIGE = 20839;
    public static final int GET_GB28181_PARAMETER_CONFIGE = 20841;
    public static final int GET_GROUP_DEVICE = 20822;
    public static final int GET_LENS_CONFIG = 20817;
    public static final int GET_LIGHT_STRATEGY = 20815;
    public static final int GET_NOTDISTURB_CONFIGE = 20836;
    public static final int GET_OSD_INFO = 65673;
    public static final int GET_OSD_NVR_INFO = 20593;
    public static final int GET_PAY_MERCHANT_INFO = 65678;
    public static final int GET_PK_DN_FOR_TOKEN = 65704;
    public static final int GET_PUSH_SET = 65611;
    public static final int GET_PUSH_TIME = 65659;
    public static final int GET_RTMP_CONFIGE = 20829;
    public static final int GET_SCENE_CONFIG = 20888;
    public static final int GET_UPDATA_VERSION = 69638;
    public static final int GET_UPDATA_VERSION2 = 69651;
    public static final int GET_USER_PUSH_SET = 20602;
    public static final int GET_VERIFICATION_CODE_ACCOUNT_TRANSFER = 65682;
    public static final int GET_VERIFICATION_CODE_IMAGE_INFO = 20755;
    public static final int GET_VERIFICATION_CODE_TOKEN = 20756;
    public static final int GET_VIDEOHIDE_ENABLE = 1048848;
    public static final int GET_VIDEO_FLIP = 20576;
    public static final int GET_VIDEO_HIDE = 1048849;
    public static final int GET_VIDEO_PERSON = 1048851;
    public static final int GET_VOICE_CONFIG = 65922;
    public static final int GET_VOICE_LINK = 65920;
    public static final int GROUP_DEVICE_REFRESH = 20825;
    public static final int GUARD_DELETE = 20592;
    public static final int GUARD_DELETE_NEW = 20880;
    public static final int GUARD_GET = 20590;
    public static final int GUARD_GET_NEW = 20878;
    public static final int GUARD_SET = 20591;
    public static final int GUARD_SET_NEW = 20879;
    /**
     * I8H_STOP_VIDEO_DOWNLOAD_FILE also holds 20810.
     */
    public static final int HAS_UPDATA_VERSION2 = 20810;
    public static final int HIDE_BOTTOM_NAVIGATION_BAR = 20618;
    public static final int I8H_CHANNEL_REAL_PLAY = 20760;
    /**
     * These two share values with the child-firmware ids: 20584 is also
     * FIRMWARE_CHILD_STRAT_UPDATA and 20585 is also FIRMWARE_CHILD_GET_UPDATA_PRO.
     */
    public static final int I8H_CHANNEL_SET_ECONDE_ABILITY_MAIN = 20584;
    public static final int I8H_CHANNEL_SET_ECONDE_ABILITY_SUB = 20585;
    /**
     * The encode-config ids share values: 20592 with GUARD_DELETE, 20593 (CONFIG_SUB) with
     * GET_OSD_NVR_INFO and 20594 (CONFIG_SET) with SET_OSD_NVR_INFO. I8H_CHANNEL_SET_NVR_CHILD
     * shares 20597 with UPLOAD_OSD_IMAGE.
     */
    public static final int I8H_CHANNEL_SET_ECONDE_CONFIG_MAIN = 20592;
    public static final int I8H_CHANNEL_SET_ECONDE_CONFIG_SET = 20594;
    public static final int I8H_CHANNEL_SET_ECONDE_CONFIG_SUB = 20593;
    public static final int I8H_CHANNEL_SET_NVR_CHILD = 20597;
    public static final int I8H_DEVICE_SET_BASEINFO = 20503;
    public static final int I8H_DEVICE_SET_DEVICE_DST_IPC = 20528;
    public static final int I8H_DEVICE_SET_DEVICE_DST_IPC_SET = 20530;
    public static final int I8H_DEVICE_SET_DEVICE_DST_NVR = 20529;
    public static final int I8H_DEVICE_SET_DEVICE_DST_NVR_SET = 20531;
    public static final int I8H_DEVICE_SET_DEVICE_RESTORE = 20614;
    public static final int I8H_DEVICE_SET_DEVICE_TIME_IPC_SET = 20520;
    public static final int I8H_DEVICE_SET_DEVICE_TIME_IPC_SET2 = 20558;
    public static final int I8H_DEVICE_SET_DEVICE_TIME_NVR_SET = 20521;
    public static final int I8H_DEVICE_SET_DEVICE_TIME_NVR_SET2 = 20559;
    public static final int I8H_GET_ALARM_SUPPORT = 20610;
    public static final int I8H_GET_ALARM_TYPE = 20611;
    public static final int I8H_GET_DEVICE_TYPE_SET = 20774;
    public static final int I8H_GET_DISK_INFO = 20779;
    public static final int I8H_GET_DISK_NVR_INFO = 20780;
    public static final int I8H_GET_DISK_NVR_PROGRESS = 20785;
    public static final int I8H_GET_DISK_PROGRESS = 20784;
    public static final int I8H_GET_DRIVE_SET = 20806;
    public static final int I8H_GET_LIGHT_CONFIG = 20800;
    public static final int I8H_GET_LIGHT_CONFIG_WIFI = 20801;
    public static final int I8H_GET_LIGHT_INFO = 20799;
    public static final int I8H_GET_NVR_CHILD_DEVICE_INFO = 20808;
    public static final int I8H_GET_OSD_INFO = 20775;
    public static final int I8H_GET_OSD_NVR_INFO = 20776;
    public static final int I8H_GET_VIDEO_DOWNLOAD_FILE = 20809;
    public static final int I8H_GET_VIDEO_DOWNLOAD_PRO = 20811;
    public static final int I8H_GET_VIDEO_EFFECT = 20804;
    /**
     * ADD_APP_LIFECYCLEMONITOR_TAG is written as 0x5078, which is also 20600, so an int equal to
     * 20600 matches both names.
     */
    public static final int I8H_LIGHT_GET = 20600;
    /**
     * SET_COUNTRY also holds 20601.
     */
    public static final int I8H_LIGHT_SET = 20601;
    /**
     * ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL also holds 20609.
     */
    public static final int I8H_MINOR_SET = 20609;
    public static final int I8H_OSD_CONFIG_GET = 20777;
    /**
     * I8H_OSD_GET shares 20598 with SET_OSD_FOR_LATTICE, and I8H_OSD_SET shares 20599 with
     * REMOVE_DEVICE_RESET_PASSWORD_FRAGMENT. With the pairs noted elsewhere, every value from
     * 20592 to 20599 belongs to two fields.
     */
    public static final int I8H_OSD_GET = 20598;
    public static final int I8H_OSD_SET = 20599;
    public static final int I8H_PLAYBACK_VIDEO_START = 20814;
    public static final int I8H_RECORD_STOP = 20813;
    public static final int I8H_REPLAY_STOP_TO_CHANGE_DATE = 20765;
    public static final int I8H_SET_ALARM_OFF = 20613;
    public static final int I8H_SET_ALARM_ON = 20612;
    public static final int I8H_SET_DISK_DEVICE_REBOOT = 20786;
    public static final int I8H_SET_DISK_FORMAT = 20781;
    public static final int I8H_SET_DISK_NVR_FORMAT = 20782;
    public static final int I8H_SET_DRIVE_SET = 20807;
    public static final int I8H_SET_LIGHT_CONFIG = 20802;
    public static final int I8H_SET_LIGHT_CONFIG_WIFI = 20803;
    public static final int I8H_SET_OSD_INFO = 20778;
    public static final int I8H_SET_VIDEO_EFFECT = 20805;
    public static final int I8H_START_VIDEO_CAMOUFLAGE = 20761;
    public static final int I8H_START_VIDEO_CAMOUFLAGE_CHANNEL = 20766;
    public static final int I8H_START_VIDEO_CHANNEL = 20758;
    public static final int I8H_STOP_VIDEO_CAMOUFLAGE_CHANNEL = 20767;
    public static final int I8H_STOP_VIDEO_CHANNEL = 20759;
    public static final int I8H_STOP_VIDEO_DOWNLOAD_FILE = 20810;
    public static final int I8H_TASK_CHANGE_IP = 20890;
    public static final int I8H_TASK_FORCE_I_FRAME = 20762;
    public static final int I8H_UPDATA_CHANNEL = 20551;
    public static final int IS_BIND_OTHER_ACCOUNT = 20626;
    public static final int LADDER_CONTROL_OPEN = 20556;
    public static final int LIGHT_CONFIG_GUN_BALL_GET = 20850;
    public static final int LIGHT_CONFIG_GUN_BALL_SET = 20851;
    public static final int LIST_BINDING_BY_ACCOUNT_GET_FAIL = 20606;
    public static final int MAIN_RTMP_ADDRESS = 20831;
    public static final int MIRROR_FLIP = 65667;
    public static final int MIRROR_FLIP_SET = 65669;
    public static final int NOT_DISTURB_SELECT = 20837;
    public static final int OPEN_VIDEO = 65614;
    public static final int OSD_CONFIG_GET = 1048709;
    public static final int OSD_CONFIG_GUN_BALL_GET = 20866;
    public static final int OSD_CONFIG_GUN_BALL_SET = 20867;
    public static final int OSD_CONFIG_NVR_SET = 20572;
    public static final int OSD_CONFIG_SET = 1048710;
    public static final int PLAY_BACK_RESULT = 20567;
    public static final int PRESET_CALL = 1048725;
    public static final int PRESET_CALL_NEW = 20876;
    public static final int PRESET_DELETE = 1048726;
    public static final int PRESET_DELETE_NEW = 20877;
    /**
     * The _NEW preset ids take 20874–20877, apart from the original presets at 1048722–1048726.
     * Three of them share a value: PRESET_GET_NEW with VERIFY_TRANSFER_CODE, PRESET_SET_NEW with
     * DEVICE_TRANSFER, and PRESET_CALL_NEW with TRANSFER_BIND_DEVICE. SEND_TRANSFER_CODE shares
     * 20873 with ALIYUNSERVICE_GET_DEVICEABILITY_MEUN.
     */
    public static final int PRESET_GET_NEW = 20874;
    public static final int PRESET_SET = 1048724;
    public static final int PRESET_SET_NEW = 20875;
    public static final int PRE_GET_RECORD_LIST = 65699;
    public static final int QUERY_4G_FLOW = 20753;
    public static final int QUERY_4G_URL = 20754;
    public static final int QUERY_APPPAY_RESULT = 65680;
    public static final int QUERY_CARD_4G_ORDER = 65681;
    public static final int QUERY_CARD_INFO = 65670;
    public static final int QUERY_CARD_PREPAYID = 65677;
    public static final int QUERY_CARD_TRAFFIC_PACKAGE = 65684;
    public static final int QUERY_EAST_CARD_INFO = 65694;
    public static final int QUERY_HAS_CLOUD = 1048688;
    public static final int QUERY_MESSAGE_STATUS = 65907;
    public static final int QUERY_PIC_ALARM = 65615;
    public static final int QUERY_TRAFFIC_PACKAGE = 65675;
    public static final int REFRESH_DEVICE_BATCH = 20580;
    public static final int RELEASE_LOADING = 69644;
    public static final int REMOVE_DEVICE_RESET_PASSWORD_FRAGMENT = 20599;
    public static final int RESET_STEP_STATUS = 65630;
    public static final int RETURNS_DOWN_FILE_STATUS = 69637;
    public static final int RTMP_EDIT_PORT = 20830;
    public static final int RTMP_SELECT_CLIENT = 20833;
    public static final int SEND_TRANSFER_CODE = 20873;
    public static final int SET_AILYUN_NICKNAME = 20828;
    public static final int SET_ALARM_ARMSTATE = 20608;
    public static final int SET_ALARM_LINK = 65925;
    public static final int SET_ALARM_SWITCH_VALUE = 1048662;
    public static final int SET_AUTOMATIC_MAINTENANCE = 20887;
    public static final int SET_CHANNEL_RESTART = 20773;
    public static final int SET_COUNTRY = 20601;
    public static final int SET_DEVICE_CHANNEL_LIST = 20822;
    public static final int SET_DEVICE_PROPERTY = 1048659;
    public static final int SET_DEVICE_VOICE = 65860;
    public static final int SET_DISK_NVR_FORMAT = 66309;
    public static final int SET_DRIVE_CONFIG_INFO = 20871;
    public static final int SET_DRIVE_SET = 65714;
    public static final int SET_EBIKE_LINK_CONFIG = 65808;
    public static final int SET_FACELIB_NAME = 65888;
    public static final int SET_FACELIB_SIMI = 65889;
    public static final int SET_GB28181_CONFIGE = 20840;
    public static final int SET_GB28181_PARAMETER_CONFIGE = 20842;
    public static final int SET_IPMAC_NETWORK = 20827;
    public static final int SET_LENS_CONFIG = 20818;
    public static final int SET_LIGHT_STRATEGY = 20816;
    public static final int SET_LINK_CUSTOM_TIME = 20741;
    public static final int SET_NOTDISTURB_CONFIGE = 20838;
    public static final int SET_OSD_FOR_LATTICE = 20598;
    public static final int SET_OSD_INFO = 65674;
    public static final int SET_OSD_NVR_INFO = 20594;
    /**
     * SET_POINT_MOVE_INFO shares 20887 with SET_AUTOMATIC_MAINTENANCE, and SET_PTZ_CORRECTION on
     * the next line shares 20890 with I8H_TASK_CHANGE_IP.
     */
    public static final int SET_POINT_MOVE_INFO = 20887;
    public static final int SET_PTZ_CORRECTION = 20890;
    public static final int SET_PUSH_SET = 65613;
    public static final int SET_PUSH_TIME = 65660;
    public static final int SET_RTMP_CLIENT = 20834;
    public static final int SET_RTMP_INFO = 20835;
    public static final int SET_SCENE_CONFIG = 20889;
    public static final int SET_SIMPLE_RECOVERY = 20771;
    public static final int SET_VIDEO_FLIP = 20577;
    public static final int SET_VIDEO_HIDE = 1048850;
    public static final int SET_VIDEO_PERSON = 1048852;
    public static final int SET_VOICE_CONFIG = 65923;
    public static final int SET_VOICE_LINK = 65921;
    public static final int SHARER_ALIYUN_DEVICE_LIST = 65826;
    public static final int SHARER_REFUSE = 65824;
    public static final int SHARER_UPDATE_LIST = 65828;
    public static final int SHARER_UPDATE_LIST_STATE = 65829;
    public static final int SHOW_BOTTOM_NAVIGATION_BAR = 20619;
    public static final int SHOW_LOADING_VIEW_NORESPONSEBACK = 65624;
    public static final int SHOW_SMART_RESULT = 65798;
    public static final int SHOW_SMART_RULE = 65797;
    /**
     * The three alarm-input ids share values with other fields: 20754 with QUERY_4G_URL, 20755
     * with GET_VERIFICATION_CODE_IMAGE_INFO and 20756 with GET_VERIFICATION_CODE_TOKEN.
     */
    public static final int SMARTCONFIG_ALARM_INPUT_NAME = 20754;
    public static final int SMARTCONFIG_ALARM_INPUT_NO = 20755;
    public static final int SMARTCONFIG_ALARM_INPUT_TRIGGER = 20756;
    public static final int SMARTCONFIG_MIN_HUMANOID_PIXELS = 20743;
    public static final int SNAPSHOT_COMPLETED = 20764;
    public static final int START_CHANNEL_SEARCH = 20824;
    public static final int START_DRIVE = 65715;
    public static final int START_DRIVE_GUN_BALL = 20862;
    public static final int STOP_DRIVE = 65716;
    public static final int STOP_DRIVE_GUN_BALL = 20863;
    public static final int SUB_RTMP_ADDRESS = 20832;
    public static final int SUPPORT_INTERCOM_RADIO2 = 20770;
    public static final int TEST_SMART_VIEW = 69905;
    public static final int TIME_SLICE_GET_RECORD_LIST = 65698;
    public static final int TOOL_FIND_DEV_PSW = 66048;
    public static final int TO_BLUETOOTH_ADD_DEVICE = 20872;
    public static final int TRANSFER_BIND_DEVICE = 20876;
    public static final int UNBIND_ACCOUNT_CHILD_DEVICE = 65665;
    public static final int UNBIND_ACCOUNT_FOR_OTHER = 20622;
    public static final int UPATA_DEVICE_LIST_TO_REQUEST_CHILD = 1048664;
    public static final int UPDATA_CARD_INFO = 65671;
    public static final int UPDATA_CHANNEL_INFO = 20607;
    public static final int UPDATA_CHILD_DEVICE = 69640;
    public static final int UPDATA_PIC_ALARM_SINGLE = 69642;
    public static final int UPDATA_PUSH_SET_INFO = 65612;
    public static final int UPDATA_TRAFFIC_PACKAGE = 65676;
    public static final int UPDATA_USER_INFO = 69633;
    public static final int UPDATE_I8HLIST = 65701;
    public static final int UPDATE_I8HLIST_NO_CLEAN_SEARCH = 65728;
    public static final int UPDATE_IMG_LIST = 1048663;
    public static final int UPDATE_MESSAGES_NUMBER = 1048660;
    public static final int UPDATE_SCREEN_SHOT_COVER = 65666;
    public static final int UPDATE_SEARCH_DATA = 65703;
    public static final int UPLOAD_LOGCAT = 65718;
    public static final int UPLOAD_OSD_IMAGE = 20597;
    public static final int USER_BIND_CHILD_DEVICE = 65661;
    public static final int USER_BIND_DEVICE_FOR_TOKEN = 65672;
    public static final int USE_CRUISE = 65693;
    public static final int VERIFICATION_CODE_GET = 20757;
    public static final int VERIFY_TRANSFER_CODE = 20874;
    public static final int VIDEO_MANAGE_GET = 1048706;
    public static final int VIDEO_MANAGE_GUN_BALL_GET = 20852;
    public static final int VIDEO_MANAGE_GUN_BALL_SET = 20853;
    public static final int VIDEO_MANAGE_SDFORMAT = 1048708;
    public static final int VIDEO_MANAGE_SDFORMAT_GUN_BALL = 20872;
    public static final int VIDEO_MANAGE_SET = 1048707;
    public static final int VIRTUALDEVICE_DELSUB = 20826;
    public static final int WIFI_CHANGED = 65705;
    /**
     * With this field, every value from 69632 to 69653 is taken exactly once, so the first unused
     * value after that run is 69654.
     */
    public static final int WIFI_FIND_DEVICE = 69645;
}
