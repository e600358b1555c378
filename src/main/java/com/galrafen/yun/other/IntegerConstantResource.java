/*
 * Holds the integer codes shared across the app, grouped by role: device and codec types, login
 * states, settings-item identifiers, request codes, fragment tags, camera control commands and
 * server error numbers. Code elsewhere compares received or stored ints against these fields, so
 * only the value counts, not the name. Several families reuse the same small numbers (0, 1, 2)
 * with different meanings, and some item identifiers share a value, so a maintainer must check the
 * whole class before adding or changing a code.
 */
package com.galrafen.yun.other;

//all of the app use. such as fragment int tag,resource obtain

public class IntegerConstantResource {

    /**
     * A long zero, so comparing it with an int widens the int to long first.
     */
    public static final long NULL=0x00L;

    /**
     * Every REQ_ code in this class has its own value between 11002 and 11013, so matching a
     * returned code against them picks at most one. A new request code can take 11014 without
     * clashing.
     */
    public static final int REQ_PERM_CAMERA = 11003;

    public static final int REQ_QR_CODE_FORM_ADD = 11002;
    /**
     * The audio limit of 50 is twice the video limit of 25.
     */
    public static final int MAX_AUDIO_BUF_NUM = 50;
    public static final int MAX_VIDEO_BUF_NUM = 25;

    /**
     * 0xFF is 255, well above the known types. Those types are 1, 2, 3, 4, 5 and 8, listed out of
     * order here, and 6 and 7 are unused.
     */
    public static final int UNKNOWN_DEV_TYPE = 0xFF;
    public static final int DVR_DEV_TYPE = 1;
    public static final int NVR_DEV_TYPE = 2;
    public static final int NVR20_DEV_TYPE = 5;
    public static final int DEC_DEV_TYPE = 4;
    public static final int HVR_DEV_TYPE = 8;
    public static final int IPC_DEV_TYPE = 3;

    /**
     * These area values are 0 for video and 1 for files.
     */
    public static final int AV_TYPE_VIDEO = 0;//av媒体类型,区域0 视频
    public static final int AV_TYPE_MEDIA = 1;//av媒体类型,区域1 文件
    /**
     * The numeric order does not follow the login sequence: not logged in is 0, logging in is 1,
     * logged in is 2 and INITLOGIN is 3.
     */
    public static final int LOGINING = 1;//登陆中
    public static final int LOGINED = 2;//已登录
    public static final int NOLOGIN = 0;//未登录
    public static final int INITLOGIN = 3;
    /**
     * 574 sits among the settings item codes, and no item in this class uses it.
     */
    public static final int EXIT_APP = 574;

    public static final int IOTSMART_REGION = 1;
    /**
     * The license kinds are 0 for lifetime and 1 for variable. The resolution kinds below reuse 0
     * and 1, for 1080 and 720.
     */
    public static final int BITTYPE_TYPE_FINAL = 0;//终身license
    public static final int BITTYPE_TYPE_VARIABLE = 1;//可变license
    public static final int RESOLUTION_TYPE_1080 = 0;//分辨率类型 1080
    public static final int RESOLUTION_TYPE_720 = 1;//分辨率类型 720
    /**
     * 592 is also the value of TITLE_ITEM_TYPE_IPCONNECTION, so the number alone cannot tell the
     * two apart, and one switch cannot list both as cases.
     */
    public static final int TITLE_ITEM_TYPE_AI_PERSON = 592;//人型识别
    /**
     * 593 is also TITLE_ITEM_TYPE_MY_MALL, so a check for one also matches the other.
     */
    public static final int TITLE_ITEM_TYPE_AI_FACE = 593;//人脸识别
    public static final int TITLE_ITEM_TYPE_AI_EBIKE = 596;//电瓶车识别
    /**
     * 598 is the highest item code here. The item codes start at 512, so they span 512 to 598.
     */
    public static final int TITLE_ITEM_TYPE_AI_MOTION_DETECTION = 598;
    public static final int TITLE_ITEM_TYPE_DRIVE_SET = 587;//车载驾驶行为检测
    public static final int TITLE_ITEM_TYPE_IPCONNECTION = 592;
    /**
     * 512 is 0x200, the lowest settings item code. From here the device, network, time and encode
     * items mostly count up by one to 559.
     */
    public static final int TITLE_ITEM_TYPE_ITEM_TITLE = 512;//标题类型
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO = 513;//设备信息
    public static final int TITLE_ITEM_TYPE_DEVICE_NICKNAME = 514;//设备名设置
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET = 515;//设备时间设置
    public static final int TITLE_ITEM_TYPE_DEVICE_NOTIFICATION_SET = 516;//设备消息事件设置
    public static final int TITLE_ITEM_TYPE_DEVICE_PUSH_SET = 517;//设备推送设置
    public static final int TITLE_ITEM_TYPE_DEVICE_FIRMWARE_UPGRADE = 518;//设备固件升级
    public static final int TITLE_ITEM_TYPE_DEVICE_BASE_INFO = 519;//设备信息
    public static final int TITLE_ITEM_TYPE_DEVICE_NETWORK_INFO = 520;//设备网络基础信息
    public static final int TITLE_ITEM_TYPE_DEVICE_CHANNEL_INFO = 521;//设备通道信息
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO_NAME = 522;//设备名
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO_TYPE = 523;//设备类型
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO_SERIES_NUMBER = 524;//设备序列号
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO_CHANNEL_COUNT = 525;//设备通道数量
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO_ALARM_PUT = 526;//设备报警输入数
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO_ALARM_OUT = 527;//设备报警输出数
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO_MASTER_VERSION = 528;//设备主机版本
    /**
     * Same value, 528, as TITLE_ITEM_TYPE_DEVICE_INFO_MASTER_VERSION above.
     */
    public static final int TITLE_ITEM_TYPE_DEVICE_VOICE_ALARM = 528;//语音报警
    public static final int TITLE_ITEM_TYPE_DEVICE_CHANNEL_INFOMATION = 529;//设备通道信息
    /**
     * Same value, 529, as TITLE_ITEM_TYPE_DEVICE_CHANNEL_INFOMATION.
     */
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO_VERSION_DESCRIBED = 529;//版本描述
    public static final int TITLE_ITEM_TYPE_DEVICE_INFO_FLOW = 530;//流量封顶
    /**
     * Same value, 530, as TITLE_ITEM_TYPE_DEVICE_INFO_FLOW, so the network items run 530 to 540
     * and overlap the device info run by one.
     */
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_NETWORK_CARD_ADDRESS = 530;//网络基本信息：网卡地址
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_IP_ADDRESS = 531;//网络基本信息：IP地址
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_DHCP = 532;//网络基本信息：DHCP地址获取
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_SUBNET_MASK = 533;//子网掩码
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_PHYSICAL_ADDRESS = 534;//物理地址
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_HTTP_PORT = 535;//HTTP端口
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_RTMP_PORT = 536;//RTMP端口
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_GET_DNS = 537;//动态获取DNS
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_FRIST_DNS = 538;//首选DNS
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_ALTERNATIVE_DNS = 539;//备选DNS
    public static final int TITLE_ITEM_TYPE_NETWORK_INFO_DEFULT_ROUTER = 540;//默认路由
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_PHONE_TIME = 541;//手机默认时间
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_SYSTEM_TIME = 542;//同步设备系统时间
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_ZONE = 543;//设置时区
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_NTP = 544;//NTP校时
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_SERVER = 545;//时间服务器
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_DAYLIGHT_SAVING_TIME = 546;//夏令时设置
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME = 547;//开始时间
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_STOP_TIME = 548;//结束时间
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_OFFSET_TIME = 549;//偏移时间
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_CHANNEL_NAME = 550;//通道名
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET = 551;//编码设置
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE = 552;//码流类型
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO = 553;//分辨率
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE = 554;//码率类型
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT = 555;//码流限制
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE = 556;//帧率
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY = 557;//图像质量
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE = 558;//编码类型
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME = 559;//I帧间隔
    /**
     * Listed with the encode items, which end at 559. Its value 594 is also held by
     * TITLE_ITEM_TYPE_LOCAT_NETWORK_TYPE and TITLE_ITEM_TYPE_LINK_SOUND.
     */
    public static final int TITLE_ITEM_TYPE_CHANNEL_ENCODE_GUNBALL_SWITCH = 594;

    /**
     * The My-page items run 560 to 564. Later ones jump to 580, 582, 590, 591 and 593.
     */
    public static final int TITLE_ITEM_TYPE_MY_LOCAL_SET = 560;//本地设置
    public static final int TITLE_ITEM_TYPE_MY_HELP = 561;//使用帮助
    public static final int TITLE_ITEM_TYPE_MY_ABOUT = 562;//关于
    public static final int TITLE_ITEM_TYPE_MY_FEEDBACK = 563;//问题反馈
    public static final int TITLE_ITEM_TYPE_MY_CLEAR_CACHE = 564;//清理缓存
    public static final int TITLE_ITEM_TYPE_MY_VIDEO_TUTORIAL = 591;//视频教程
    public static final int TITLE_ITEM_TYPE_MY_MALL = 593;//产品商城
    public static final int TITLE_ITEM_TYPE_MY_MESSAGE_CENTER = 582;//消息中心
    public static final int TITLE_ITEM_TYPE_MY_TOOL = 580;//工具
    public static final int TITLE_ITEM_TYPE_NOTIFICATION_SET = 590;//消息设置
    public static final int REQ_QR_CODE_FORM_DEV = 11004;//一级展示页跳转到工具
    public static final int REQ_QR_CODE_FORM_TOOL = 11005;//工具跳转到二维码扫描
    public static final int REQ_QR_CODE_FORM_SHARE = 11006;//分享跳转到二维码扫描
    public static final int REQ_PHOTO_FORM_FACE_UPLOAD = 11007;
    public static final int REQ_PHOTO_FORM_FACE_DETAIL = 11008;
    public static final int REQ_GALLY_FORM_FACE_UPLOAD = 11009;
    public static final int REQ_GALLY_FORM_FACE_DETAIL = 11010;
    public static final int REQ_CROP_FORM_FACE_UPLOAD = 11011;
    public static final int REQ_CROP_FORM_FACE_DETAIL = 11012;
    public static final int REQ_QR_CODE_SHARE_FORM_ADD = 11013;//share跳转到二维码扫描

    /**
     * These action codes share the 5xx space with the item codes, 565 to 567 and 575.
     * GET_NVR_CHILD_SET uses 597, the same value as TITLE_ITEM_TYPE_DEVICE_DISK_INFO.
     */
    public static final int SET_COUNTRY = 575;//设置国家
    public static final int RETURNS_THE_RESULT_OF_IMAGE_SELECTION = 565;//返回图片选择的结果
    public static final int TAKE_PICTURE = 566;//跳转到拍照界面
    public static final int USER_LOGIN_OUT = 567;//退出登录
    public static final int GET_NVR_CHILD_SET = 597;

    public static final int TITLE_ITEM_TYPE_DEVICE_RESET = 568;//设备恢复出厂设置
    public static final int TITLE_ITEM_TYPE_DEVICE_RESTORE_DEFAULT = 569;//还原默认
    public static final int TITLE_ITEM_TYPE_LOCAT_RECORD_AHEAD_TIME = 570;//本地设置，录像提前时间
    public static final int TITLE_ITEM_TYPE_LOCAT_DISK_SPACE = 571;//本地设置，磁盘预留空间
    public static final int TITLE_ITEM_TYPE_LOCAT_RECORD_PLAY = 572;//本地设置，回放录像
    public static final int TITLE_ITEM_TYPE_LOCAT_SOFT_DECOD = 573;//是否前端还原
    public static final int TITLE_ITEM_TYPE_LOCAT_SMART_RULE = 588;
    public static final int TITLE_ITEM_TYPE_LOCAT_SMART_RESULT = 589;
    /**
     * 594 here and on the next line is the same value as
     * TITLE_ITEM_TYPE_CHANNEL_ENCODE_GUNBALL_SWITCH, so three names compare equal.
     */
    public static final int TITLE_ITEM_TYPE_LOCAT_NETWORK_TYPE = 594;
    public static final int TITLE_ITEM_TYPE_LINK_SOUND = 594;
    public static final int TITLE_ITEM_TYPE_LINK_PTZ = 595;
    /**
     * Shares 597 with GET_NVR_CHILD_SET.
     */
    public static final int TITLE_ITEM_TYPE_DEVICE_DISK_INFO = 597;
    public static final int TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_INTERVAL = 578;//时间间隔
    public static final int TITLE_ITEM_TYPE_SET_PUSH_TIME = 579;//推送时间
    public static final int TITLE_ITEM_TYPE_SET_ALARM_SWITCH = 581;//报警开关
    public static final int TITLE_ITEM_TYPE_LOCAT_ALERT_NOTIFICATION = 576;//报警通知
    public static final int TITLE_ITEM_TYPE_DAYLIGNH_SAVING_TIME = 577;//开启夏令时
    public static final int TITLE_ITEM_TYPE_DEVICE_FLOW_THRESHOLD = 583;//流量封顶设置
    public static final int TITLE_ITEM_TYPE_QUERY_DEVICE_PASSWORD = 584;//查询设备密码
    public static final int TITLE_ITEM_TYPE_SYSTEM_NOTIFICATION = 585;//系统通知
    public static final int TITLE_ITEM_TYPE_SOUND_CONFIGURATION = 586;//声音配置


    /**
     * 0xFFFF is 65535, the largest unsigned 16-bit value.
     */
    public static final int INVALID_CHANNEL = 0xFFFF;
    /**
     * This pair numbers G711A as 1 and G711U as 2, while the CLOUDEYE_AUDIO pair below uses the
     * reverse. A code taken from one set must be converted before it is used with the other.
     */
    public static final int AntsG711A = 1;
    public static final int AntsG711U = 2;
    /**
     * The codec values are not contiguous: 0 to 4, then 8, 9 and 16. A range check such as value
     * <= 4 would miss the RTP types.
     */
    public static final int UNKNOWN_CODEC = 0;
    public static final int HISI_H264 = 1;
    public static final int HISI_MJPEG = 2;
    public static final int HISI_H264_ADVANCE = 3;
    public static final int HISI_H264_HIGHT = 4;
    public static final int HISI_H264_RTP = 8;
    public static final int HISI_H264_RTP_PACK = 9;
    public static final int HISI_H265_RTP = 16;
    /**
     * Each open command is odd and its matching close command is the next even number, for example
     * video 1 and 2, audio 3 and 4.
     */
    public static final int I8H_CMD_OPEN_VIDEO = 1;
    public static final int I8H_CMD_CLOSE_VIDEO = 2;
    public static final int I8H_CMD_OPEN_AUDIO = 3;
    public static final int I8H_CMD_CLOSE_AUDIO = 4;

    public static final int CLOUDEYE_AUDIO_G711_U = 1;
    public static final int CLOUDEYE_AUDIO_G711_A = 2;
    public static final int CLOUDEYE_AUDIO_G726 = 3;
    /**
     * The channel codes happen to equal the channel count, 1 for mono and 2 for stereo. The
     * bit-width codes do not: 1 means 8 bits and 2 means 16 bits, so a code must not be used
     * directly as a bit count.
     */
    public static final int CLOUDEYE_AUDIO_MONO = 1;
    public static final int CLOUDEYE_AUDIO_STEREO = 2;
    public static final int CLOUDEYE_AUDIO_BITWIDTH_8 = 1;
    public static final int CLOUDEYE_AUDIO_BITWIDTH_16 = 2;
    /**
     * The PTZ commands run 100 to 118 in one block. The electronic zoom pair is set apart at 200
     * and 201.
     */
    public static final int CLOUDEYE_PTZ_CTRL_STOP = 100;
    public static final int CLOUDEYE_PTZ_CTRL_MOVE_UP = 101;
    public static final int CLOUDEYE_PTZ_CTRL_MOVE_DOWN = 102;
    public static final int CLOUDEYE_PTZ_CTRL_MOVE_LEFT = 103;
    public static final int CLOUDEYE_PTZ_CTRL_MOVE_RIGHT = 104;
    public static final int CLOUDEYE_PTZ_CTRL_MOVE_UPLEFT = 105;
    public static final int CLOUDEYE_PTZ_CTRL_MOVE_DOWNLEFT = 106;
    public static final int CLOUDEYE_PTZ_CTRL_MOVE_UPRIGHT = 107;
    public static final int CLOUDEYE_PTZ_CTRL_MOVE_DOWNRIGHT = 108;
    public static final int CLOUDEYE_PTZ_CTRL_IRIS_IN = 109;
    public static final int CLOUDEYE_PTZ_CTRL_IRIS_OUT = 110;
    public static final int CLOUDEYE_PTZ_CTRL_FOCUS_IN = 111;
    public static final int CLOUDEYE_PTZ_CTRL_FOCUS_OUT = 112;
    public static final int CLOUDEYE_PTZ_CTRL_ZOOM_IN = 113;
    public static final int CLOUDEYE_PTZ_CTRL_ZOOM_OUT = 114;
    public static final int CLOUDEYE_PTZ_CTRL_SET_PRESET = 115;
    public static final int CLOUDEYE_PTZ_CTRL_CALL_PRESET = 116;
    public static final int CLOUDEYE_PTZ_CTRL_DELETE_PRESET = 117;
    public static final int CLOUDEYE_PTZ_CTRL_CLOSE_VIEW_IMAGE = 118;
    public static final int CLOUDEYE_PTZ_CTRL_ELECTRONIC_ZOOM_IN = 200;
    public static final int CLOUDEYE_PTZ_CTRL_ELECTRONIC_ZOOM_OUT = 201;
    /**
     * These stream codes put main at 1 and sub at 2. STREAMTYPE_MAIN and STREAMTYPE_CHILD further
     * down use 0 and 1, so a value from one scheme is off by one in the other.
     */
    public static final int CLOUDEYE_NONESTREAM = 0;
    public static final int CLOUDEYE_MAINSTREAM = 1;//独立直播码流(主)
    public static final int CLOUDEYE_SUBSTREAM = 2;//独立直播码流(子)
    /**
     * The file kinds are 0 for pictures and 1 for video.
     */
    public static final int FILE_TYPE_PIC = 0x00;//图片
    public static final int FILE_TYPE_VIDEO = 0x01;//视频
    /**
     * These three codes and ALIYUN_SERVICE_IDENTITY_ID_IS_BLANK fill 29003 to 29006.
     */
    public static final int TYPE_LIGHT_DAY_NIGHT_SWITCH = 29004;
    public static final int TYPE_LIGHT_BOARD_TYPE = 29005;
    public static final int TYPE_CONTROL_WAY = 29006;
    public static final int ALIYUN_SERVICE_IDENTITY_ID_IS_BLANK = 29003;
    /**
     * Two different numbers, 2064 and 28612, both carry the "already bound" meaning, so a check
     * for that state has to compare against both.
     */
    public static final int ALIYUN_SERVICE_DEVICE_IS_BINDED = 2064;
    public static final int ALIYUN_SERVICE_DEVICE_IS_BINDED_28612 = 28612;
    /**
     * The method selector is 1 for get and 2 for set.
     */
    public static final int ALIYUN_SERVICE_METHOD_GET = 1;
    public static final int ALIYUN_SERVICE_METHOD_SET = 2;
    public static final long ALIYUN_SERVICE_CACHE_TIMELINESS = 1;//定时刷新时间
    /**
     * Ownership is 1 when the user owns the device and 0 when it was shared to them.
     */
    public static final int DEVICE_OWENED = 1;//设备所有者自己
    public static final int DEVICE_SHARE = 0;//设备被分享
    public static final int SYSTEM_SHARE_REQUEST_CODE = 12;//本地回调用
    /**
     * The fragment tags fill 12289 (0x3001) to 12323 with no gaps or repeats across all 35 fields,
     * whatever their order here. A new tag can take 12324.
     */
    public static final int ABOUT_FAGMENT_INT_TAG = 12302;//关于界面
    public static final int ADD_DEVICE_FAGMENT_INT_TAG = 12295;//添加设备界面
    public static final int ADD_DEVICE_FAIL_FAGMENT_INT_TAG = 12296;
    public static final int ADD_DEVICE_GROUP_CHANNEL_FAGMENT_INT_TAG = 12317;
    public static final int ADD_DEVICE_LAN_FAGMENT_INT_TAG = 12312;
    public static final int SHOW_WEB_FAGMENT_INT_TAG = 12303;//展示网页信息
    public static final int CACHE_FAGMENT_INT_TAG = 12305;//清楚缓存的界面

    public static final int ALARM_PARTICULARS_FAGMENT_INT_TAG = 12308;//报警详情界面
    public static final int DEVICE_AI_FAGMENT_INT_TAG = 12309;//设备AI检测
    public static final int TOOL_FAGMENT_INT_TAG = 12310;
    public static final int I8H_MEDIA_PLAY_FAGMENT_INT_TAG = 12316;//设备播放
    public static final int MESSAGE_CENTER_FAGMENT_INT_TAG = 12311;//消息中心界面
    public static final int STATION_LETTER_FAGMENT_INT_TAG = 12318;
    public static final int CARD_4G_DETAILS_FAGMENT_INT_TAG = 12313;//4G设备界面框架
    public static final int CARD_4G_DETAILS_FAGMENT2_INT_TAG = 12315;//4G设备界面信息
    public static final int FRIST_EDIT_DEVICE_NICKNAME_FAGMENT_INT_TAG = 12319;//指导编辑设备信息页面
    public static final int SELECT_COUNTRYFAGMENT_INT_TAG = 12321;//选择国家
    public static final int BLUETOOTH_SEARCH_INT_TAG = 12323;//蓝牙搜索页面
    public static final int WITHOUT_LOGIN_FAGMENT_INT_TAG = 12320;//免登录
    public static final int LOCAT_FAGMENT_INT_TAG = 12307;//单击设备列表跳转到位置界面
    public static final int LOGIN_FAGMENT_INT_TAG = 12289;//账号切换使用的tag
    public static final int FORGET_PASSWORD_FAGMENT_INT_TAG = 12292;//忘记密码使用的tag
    public static final int REGISTER_FAGMENT_INT_TAG = 12291;//注册使用的tag
    public static final int HOME_PAGE_FAGMENT_INT_TAG = 12293;//主页使用的tag
    public static final int DEVICE_LIST_FAGMENT_INT_TAG = 12290;//设备列表使用的tag
    public static final int MEDIA_PLAY_FAGMENT_INT_TAG = 12294;//播放使用的tag
    public static final int MEDIA_PLAY_VIDEO_FAGMENT_INT_TAG = 12297;
    public static final int SHARE_DEVICE_FAGMENT_INT_TAG = 12298;//分享使用的tag
    public static final int SHARE_SHARE_DEVICE_FAGMENT_INT_TAG = 12299;//被分享列表使用的tag
    public static final int DEVICE_SET_FAGMENT_INT_TAG = 12300;//设备设置使用的tag
    public static final int USER_INFO_FAGMENT_INT_TAG = 12301;//账号详情界面tag
    public static final int FEED_BACK_FAGMENT_INT_TAG = 12304;//意见反馈界面tag
    public static final int FEED_BACK_CHOOSE_FAGMENT_INT_TAG = 12314;//意见反馈界面tag
    public static final int MEDIAFILE_SHOW_FAGMENT_INT_TAG = 12306;//云存储文件列表界面tag
    public static final int ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG = 12322;
    /**
     * The four color adjustments are 0x2001 to 0x2004, that is 8193 to 8196.
     */
    public static final int MEDIA_COLOR_LUMINANCE = 0x2001;
    public static final int MEDIA_COLOR_CONTRAST = 0x2002;
    public static final int MEDIA_COLOR_SATURABILITY = 0x2003;
    public static final int MEDIA_COLOR_CHROMA = 0x2004;
    public static final int ALARM_TYPE_MOTION_DETECTION = 0xBF5F;//移动侦测报警
    public static final int ALARM_TYPE_FACE_RECOGNITION = 0xC445;//人脸识别报警

    /**
     * Ball is 0 and gun is 1.
     */
    public static final int DEVICE_TYPE_BALL = 0;//球机
    public static final int DEVICE_TYPE_GUN = 1;//枪机
    public static final int STREAMTYPE_MAIN = 0;//主码流
    public static final int STREAMTYPE_CHILD = 1;//子码流
    /**
     * This scheme has IPC as 1 and NVR as 0. It differs from IPC_DEV_TYPE (3) and NVR_DEV_TYPE (2)
     * above, so the two device-type families must not be mixed.
     */
    public static final int DEVICE_TYPE_IPC = 1;//IPC类型
    public static final int DEVICE_TYPE_NVR = 0;//NVR类型
    /**
     * The status codes are 0, 1, 3 and 8, with gaps. Values 2 and 4 to 7 match none of these.
     */
    public static final int DEVICE_LOGIN_STATUS_NONACTIVATED = 0;//设备未激活
    public static final int DEVICE_LOGIN_STATUS_ONLINE = 1;//设备在线
    public static final int DEVICE_LOGIN_STATUS_OFFLINE = 3;//设备离线
    public static final int DEVICE_LOGIN_STATUS_FORBIDDEN = 8;//设备已禁用
    /**
     * The web page kinds run 0 to 3.
     */
    public static final int WEB_TYPE_USER_AGREEMENT = 0;//用户协议
    public static final int WEB_TYPE_HELP = 1;//使用帮助
    public static final int WEB_TYPE_PRIVACY_POLICY = 2;//隐私政策
    public static final int WEB_TYPE_VIDEO_TUTORIAL = 3;//视频教程
    /**
     * Two local failures are negative, -2 and -1. The two add errors, 2456 and 2457, differ by
     * one.
     */
    public static final int I8H_ERROR_DEVICE_NO_SAME_DEVICE = -2;
    public static final int I8H_ERROR_DEVICE_ADD_DATABASE = -1;//设备数据库添加失败
    public static final int I8H_ERROR_DEVICE_SERIALNO_NO_SURPORT = 2456;//该设备不支持该序列号添加
    public static final int I8H_ERROR_DEVICE_DUPLICATION = 2457;//设备以添加，请勿重复添加
}
