// Stand-in for the camera or recorder behind a bound iotId, which the IoT cloud stand-in
// (LocalIoTCloud) asks for "/thing/service/invoke" while the device is online. It is no camera:
// it keeps what the app writes, per service identifier and per channel / stream / alarm type
// (TransControlv2: per TransUrl, channel and device) and answers a later read with it; a first
// read gives plain defaults in the shapes the app's parsers read (com.galrafen.yun.bean.*, read
// through AliyunServiceUtil). A write is a call with Method 2 (TransControlv2: a payload of odd
// Type, as 1 or 11, with its Data); every answer carries ResultCode 0. Ability queries answer
// what this device has: DeviceConfigAbility the pages of its device type per ConfigType (2: its
// smart detections, 3: its advanced pages, else the settings rows its settings page handles,
// device transfer among them),
// its SmartAbilityV2 property the smart-alarm codes the app knows and its SmartAbilityList property
// its person detection (as DetectPerson and Humanoid; a recorder channel's frmGetSmartAbility too),
// whose page (frmVideoPersonPara) and alarm actions (frmDetectLinkPara) read plain first values
// (the ladder camera's, frmHumanoidPara, its four detect types' areas and target scales),
// its alarm sounds (AudioAlarmConfig, and as the humanoid linkage reads them, frmAudioAlarmCfg)
// Alarm (the one the alarm actions play), Siren and the custom one (AudioNo 8);
// its smart detections' alarm links (AlarmLinkCfg) are kept per link type, first off and armed all day;
// RTMP and GB28181 report IsSupport 1 (GB28181 a ChanInfo per channel and an AlarmInfo for its
// one alarm input); its smart alarm (frmIotAlarmCfg) is first on, sensitivity
// 50, with its alarm types (motion with its region, humanoid with its zoom) and its push, light,
// sound and red-blue light alarms armed all day, and keeps what the app saves. Its lens settings
// (SensorConfig) first read its mirror mode none (MinorMode 0) and the six mirror modes it takes
// (SupportMinors), as Video flip reads and sets them. Its record settings
// first read continuous recording (RecordMode 3), as it records without pause, a 10 s record
// delay and a schedule of all day every day (RecordSched, a week's JSON text; a gun-ball's, as its
// Video set reads it, one period as a list of four numbers: start h, m, end h, m). Its automatic
// maintenance (AutoReboot) offers all its modes (SupportMode 0 to 4) and reports its single date
// as five values, first now, its week as seven days (Enable, Time) and its month's 31 days, none
// on at first. A channel's upgrade queries (ChanIsUpgrade) report its support (Support 1) and its
// check: up to date (CheckStatus 5) at its version. Its one disk
// (frmGetHDInfo) is numbered as the app counts: a recorder's first disk is 0 (shown as disk 1), a
// camera's card is 1 (shown as it is). The card's own values (SDInfo, SDStatus, SDRecordableDays,
// SDFreeSpace) are the device's: a record-settings set leaves them. Actions change the kept
// state: RestoreDefault and a full frmDeviceRestore clear it, a simple frmDeviceRestore keeps
// only its network (Wi-Fi),
// ModifyWifi joins the named network, a frmHDFormat runs its progress to 100 over the polls
// (reported for the disk it asked, by its HDNo or DiskId) and then leaves that disk empty (its
// free space, frmGetHDInfo's FreeSpace and the card's SDFreeSpace, its whole size from then on;
// a Wi-Fi camera's frmIotSDFormat and a gun-ball's SDCardConfig with Type 1 empty its card at
// once),
// CommandFile reads the file the app uploaded (the OSS stand-in's file: URL) and applies it as that
// TransControlv2 page's set (an OSD; a frmSingleLineOSD also as its SingleLineOSD read, the
// gun-ball's, answers it), Reboot succeeds, presets and cruises are kept (a camera
// reports SupportCruise; the Wi-Fi camera's TransControlv2 presets, frmIotPresetControl, are
// listed, kept by number and deleted), UpgradeFirmware starts an upgrade that GetUpgradeProgress
// reports running, then done, after which the device reports the firmware's version and build date
// as its own (reportFirmware). It records to its card without pause from its bind on, so record
// queries list one period from the bind (or the asked start) to now (or the asked end), timed
// (type 0) except around each alarm reported to it, which takes the record type of the alarm's
// event type (ALARM_EVENTS, the event types it pushes); the alarms it reports get a plain picture
// (a one-colour PNG file written on this machine), and its side of a network detection connects
// to the netdetect.server.* test servers.
// A recorder (product RECORDER_PRODUCT, the recorder product the app knows by its key) has
// RECORDER_CHANNELS channels, a plain fixed count, each a sub-device "<name>-CH<n>", which its
// channel search finds as cameras on this machine (with mask and gateway) and a broadcast talk
// reaches (SupportBroadcastTalk; ChIsBroadcastTalk: none running, each channel supports it); a gun-ball
// camera (GUN_BALL_PRODUCT) reports its gun-ball type and has its two lenses as such sub-devices,
// which run its one firmware (an upgrade through a lens is the gun-ball's: firmware);
// a 4G camera (LTE_PRODUCT) reports its SIM (NetLteConfig) from its bind.
// It reports its DevType as the app names it (IPC, a recorder NVR, a gun-ball its own).
// It first reports ArmState 0 (disarmed), which the app's arm switch sets through the cloud.
package com.aliyun.iot.aep.sdk.apiclient;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class StandInDevice {
    static final String RECORDER_PRODUCT = "a14DlpdtDGF";
    static final int RECORDER_CHANNELS = 4;
    /** The 4G camera product (it has a SIM) and the gun-ball product (two lenses as sub-devices). */
    static final String LTE_PRODUCT = "a1dYnwitxHF";
    static final String GUN_BALL_PRODUCT = "a1WnMCUKJ1d";
    /**
     * The alarm event types a device pushes: id, the name the app lists it by, and the card record
     * type an alarm of that type marks (1 alarm, 3 motion detection, 4 smart detection).
     */
    static final Object[][] ALARM_EVENTS = {
            {"MotionDetect", "Motion detection", 3}, {"PersonDetect", "Humanoid detection", 4},
            {"FaceDetect", "Face detection", 4}, {"VideoHide", "Video blocked", 1}, {"AlarmIn", "Alarm input", 1},
            {"RegionalInvasion", "Area intrusion", 4}, {"TraverseDetect", "Line crossing", 4},
            {"VehicleRetrograde", "Wrong-way detection", 4}, {"ElectricVehicle", "Electric vehicle", 4},
            {"HelmetDetect", "Helmet detection", 4}, {"PersonAbsent", "Absence detection", 4},
            {"SoundDetect", "Sound detection", 1}, {"FireDetect", "Fire detection", 4},
            {"VehicleDetect", "Vehicle detection", 4}, {"StorageAlarm", "Storage alarm", 1}};
    /** Seconds of card record an alarm marks before and after its time. */
    static final int ALARM_RECORD_BEFORE = 10, ALARM_RECORD_AFTER = 20;
    static final String FIRMWARE_VERSION = "V1.0.0";
    static final String BUILD_DATE = "2024-01-01";

    final long boundAt = System.currentTimeMillis();
    final boolean recorder;
    final String productKey;
    /** The alarms reported to it, each {epoch second, record type}, in their order. */
    private final List<long[]> alarms = new ArrayList<>();
    private final Map<String, JSONObject> kept = new HashMap<>();
    /** Ids of the alarm events it reported, each with its picture. */
    final Set<String> events = new HashSet<>();
    /** Polls left before a started upgrade reports done; -1 when none runs. */
    private int upgradePolls = -1;
    /** The firmware it runs, and the one a started upgrade installs (Version, BuildDate). */
    private String version = FIRMWARE_VERSION, buildDate = BUILD_DATE;
    private JSONObject upgrading;
    /** The device whose firmware it runs: its own; a gun-ball's lens the gun-ball's (one firmware). */
    StandInDevice firmware = this;
    /** The ConfigType of the ability query being answered. */
    private int configType;

    StandInDevice(String productKey) {
        recorder = RECORDER_PRODUCT.equals(productKey);
        this.productKey = productKey;
    }

    int channels() {
        return recorder ? RECORDER_CHANNELS : GUN_BALL_PRODUCT.equals(productKey) ? 2 : 1;
    }

    /** Has sub-devices: a recorder's channels or a gun-ball's two lenses. */
    boolean hasChannels() {
        return recorder || GUN_BALL_PRODUCT.equals(productKey);
    }

    /** The properties the device reports when it comes online (read by /thing/properties/get). */
    Map<String, Object> properties(String deviceName) {
        Map<String, Object> p = new HashMap<>();
        p.put("SerialNo", deviceName);
        p.put("DevVersion", version);
        p.put("BuildDate", buildDate);
        p.put("Vendor", "Stand-in");
        p.put("DeviceModel", recorder ? "NVR" : "IPC");
        p.put("DevType", recorder ? "NVR" : "IPC"); // as the app names them (a gun-ball reports its own)
        p.put("P2PVersion", "1.0.0");
        p.put("LocalIP", "127.0.0.1");
        p.put("SSID", "");
        p.put("LastOnlineTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(boundAt)));
        p.put("ChanNum", channels());
        p.put("AONum", 1);
        p.put("AlarmInCount", 1);
        p.put("AlarmOutCount", 0);
        p.put("UpgradeStatus", 0);
        p.put("SupportCruise", recorder ? 0 : 1);
        p.put("SupportBroadcastTalk", recorder ? 1 : 0);
        p.put("ArmState", 0); // first disarmed; the app's arm switch sets it (1 armed)
        modelProperties(p);
        // the smart-alarm codes it can report, as the app's alarm configuration pairs them
        p.put("SmartAbilityV2", new JSONArray(java.util.Arrays.asList(SMART_ABILITY_V2)));
        // and its smart abilities by name, as the humanoid configuration looks for person detection
        p.put("SmartAbilityList", new JSONArray(java.util.Arrays.asList(SMART_ABILITY_LIST)));
        return p;
    }

    /** What a 4G camera (its SIM, from its bind) and a gun-ball camera (its type and lenses) add. */
    private void modelProperties(Map<String, Object> p) {
        try {
            if (LTE_PRODUCT.equals(productKey)) {
                p.put("NetDefaultConfig", new JSONObject().put("NetType", 3));
                p.put("NetLteConfig", new JSONObject().put("CCID", "8986" + String.format(Locale.US, "%016d", boundAt))
                        .put("IMEI", "86" + String.format(Locale.US, "%013d", boundAt)).put("ServiceInfo", "中国移动")
                        .put("CustomerID", "1").put("NetInfo", "LTE").put("SignalStrength", 80));
            } else if (GUN_BALL_PRODUCT.equals(productKey)) {
                p.put("DevType", "IPC-GUN-BALL-ETH0");
                JSONArray lenses = new JSONArray();
                for (int ch = 1; ch <= channels(); ch++) {
                    lenses.put(new JSONObject().put("DeviceName", "CH" + ch).put("Status", 1).put("Type", 0));
                }
                p.put("ChannelStatus", lenses);
            }
        } catch (JSONException ignored) {
            // plain values only
        }
    }

    /** Answers a service call; the answer is the service's output data. */
    JSONObject invoke(String identifier, JSONObject args) throws JSONException {
        if ("TransControlv2".equals(identifier)) {
            return transControl(args);
        }
        if (firmware != this && identifier.matches("UpgradeFirmware|GetUpgradeProgress|ChanIsUpgrade")) {
            return firmware.invoke(identifier, args);
        }
        JSONObject out;
        switch (identifier) {
            case "RestoreDefault":
                kept.clear();
                return result();
            case "UpgradeFirmware":
                // In this stub an upgrade fetches and installs nothing, unlike a real device,
                // which must obtain and write the firmware image. GetUpgradeProgress reports
                // running (Status 3, Progress 50) on the first two polls and done (Status 2,
                // Progress 100) on the third, when it also adopts the Version and BuildDate given
                // in the UpgradeFirmware arguments. Later polls give 0 and 0.
                upgradePolls = 2;
                upgrading = args;
                return result();
            case "GetUpgradeProgress":
                out = result();
                out.put("Status", upgradePolls > 0 ? 3 : upgradePolls == 0 ? 2 : 0);
                out.put("Progress", upgradePolls > 0 ? 50 : upgradePolls == 0 ? 100 : 0);
                if (upgradePolls == 0 && upgrading != null) {
                    version = upgrading.optString("Version", version);
                    buildDate = upgrading.optString("BuildDate", buildDate);
                    upgrading = null;
                }
                if (upgradePolls >= 0) upgradePolls--;
                return out;
            case "QueryRecordByMonth":
                out = result();
                out.put("QueryResult", recordDays(args.optInt("QueryYear"), args.optInt("QueryMonth")));
                return out;
            case "QueryRecordPrepare":
                out = result();
                out.put("FileTotalCount", recordList(args.optLong("StartTime"), args.optLong("StopTime")).length());
                out.put("NeedSlice", 0);
                return out;
            case "QueryRecordTimeList":
                out = result();
                out.put("TimeList", recordList(args.optLong("BeginTime"), args.optLong("EndTime")));
                return out;
            case "AddChannelList":
                kept.put("AddChannelList", new JSONObject().put("ChannelListData", args.optJSONArray("ChannelListData")));
                return result();
            case "ChannelSearch":
            case "QueryChannelList":
                out = result();
                JSONArray cameras = new JSONArray();
                for (int ch = 1; ch <= channels(); ch++) {
                    cameras.put(new JSONObject().put("ProtocolType", 0).put("VideoPort", 80).put("DeviceName", "CH" + ch)
                            .put("UserName", "admin").put("Password", "").put("IP", "127.0.0.1").put("NetMask", "255.0.0.0")
                            .put("Gateway", "127.0.0.1").put("ConnState", 1)
                            .put("SoftVersion", FIRMWARE_VERSION).put("Mac", String.format(Locale.US, "02:00:00:00:00:%02x", ch)));
                }
                JSONObject added = kept.get("AddChannelList");
                out.put("ChannelListData", added != null && added.optJSONArray("ChannelListData") != null
                        ? added.getJSONArray("ChannelListData") : cameras);
                out.put("SearchData", cameras);
                return out;
            case "ChanIsUpgrade":
                // a channel's upgrade queries: Method 1 its support, Method 2 its check (5: up to date)
                return result().put("Support", 1).put("CheckStatus", 5).put("CurVersion", version).put("CurBuildDate", buildDate)
                        .put("NextVersion", version).put("NextBuildDate", buildDate);
            default:
                break;
        }
        if ("PresetControl".equals(identifier)) {
            return presets(args);
        }
        out = settingsAction(identifier, args);
        if (out != null) {
            return out;
        }
        String key = key(identifier, args);
        configType = args.optInt("ConfigType");
        JSONObject state = kept.get(key);
        if (args.optInt("Method") == 2 || "CruiseControl".equals(identifier) && args.optInt("Type") != 0) {
            if (state == null) {
                state = defaults(identifier);
                kept.put(key, state);
            }
            for (String card : CARD_VALUES) args.remove(card);
            merge(state, args);
            state.remove("Method");
            return result();
        }
        out = state != null ? new JSONObject(state.toString()) : defaults(identifier);
        if (out.has("SDFreeSpace")) out.put("SDFreeSpace", freeSpace);
        for (String part : KEY_PARTS) {
            if (args.has(part)) out.put(part, args.get(part));
        }
        out.put("ResultCode", 0);
        return out;
    }

    /** Presets: Type 0 lists them, 1 keeps one (by its No), 3 deletes one, 2 turns to one. */
    private JSONObject presets(JSONObject args) throws JSONException {
        JSONObject state = kept.get("PresetControl");
        if (state == null) {
            state = new JSONObject().put("PresetList", new JSONArray());
            kept.put("PresetControl", state);
        }
        JSONArray list = state.getJSONArray("PresetList");
        int type = args.optInt("Type");
        if (type == 1 || type == 3) {
            JSONArray left = new JSONArray();
            for (int i = 0; i < list.length(); i++) {
                if (list.getJSONObject(i).optInt("No") != args.optInt("No")) left.put(list.get(i));
            }
            if (type == 1) {
                JSONObject preset = new JSONObject(args.toString());
                preset.remove("Type");
                preset.remove("Opt");
                left.put(preset);
            }
            state.put("PresetList", left);
        }
        return type == 0 ? new JSONObject(state.toString()).put("ResultCode", 0) : result();
    }

    /** Plain first values, in the shapes the app's beans read. */
    private JSONObject defaults(String identifier) throws JSONException {
        JSONObject o = new JSONObject();
        switch (identifier) {
            case "SoundConfig":
                return o.put("AudioInVol", 50).put("AudioOutVol", 50);
            case "TimeConfig":
                // the app's UTC entry: minutes east for a camera, the list position for a recorder
                return o.put("TimeZone", recorder ? 14 : 0).put("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()))
                        .put("NTPServer", "pool.ntp.org").put("EnableNTP", 1).put("TimeInterval", 60);
            case "SummerTimeConfig":
                return o.put("Type", 0).put("Enable", 0).put("Offset", 60)
                        .put("StartDay", new JSONObject().put("Day", "030200").put("Time", "020000"))
                        .put("StopDay", new JSONObject().put("Day", "100200").put("Time", "030000"));
            case "DetectArea":
                JSONObject area = new JSONObject().put("SupportPointNum", 4).put("SupportRegionNum", 1).put("DetectArea", "");
                o.put("MotionDetect", "[]").put("VideoHide", "[]").put("TraverseDetect", new JSONObject().put("DetectLine", ""))
                        .put("PersonDetect", new JSONObject().put("DetectArea", ""));
                for (String key : new String[]{"RegionalInvasion", "PersonStaying", "PersonAbsent", "ParkingViolation", "VehicleRetrograde"}) {
                    o.put(key, new JSONObject(area.toString()));
                }
                return o;
            case "AutoReboot": {
                // its single date (DateTime) as it reports it: year, month, day, hour, minute (first now);
                // its week, Sunday first, seven days (Enable, Time) and its month's 31 days, none on
                Calendar now = Calendar.getInstance();
                JSONArray date = new JSONArray().put(now.get(Calendar.YEAR)).put(now.get(Calendar.MONTH) + 1).put(now.get(Calendar.DAY_OF_MONTH))
                        .put(now.get(Calendar.HOUR_OF_DAY)).put(now.get(Calendar.MINUTE));
                JSONArray week = new JSONArray(), monthDay = new JSONArray();
                for (int day = 0; day < 7; day++) week.put(new JSONObject().put("Enable", 0).put("Time", 0));
                for (int day = 0; day < 31; day++) monthDay.put(0);
                return o.put("AutoRebootMode", 0).put("EveryDayTime", 0).put("Week", week).put("MonthDay", monthDay)
                        .put("MonthTime", 0).put("DateTime", date).put("SupportMode", new JSONArray("[0,1,2,3,4]"));
            }
            case "LightConfig":
                return o.put("SupportTWDR", 0).put("SupportLights", new JSONArray("[\"Ir\",\"Warm\",\"White\"]")).put("LightType", "Ir")
                        .put("IcrLightMode", 0).put("IcrLightAue", 50).put("DayNightMode", new JSONObject().put("DayNightMode", 0)
                                .put("DayToNightThreshold", 50).put("NightToDayThreshold", 50).put("Delay", 5)
                                .put("DayStart", 21600).put("DayEnd", 64800));
            case "DevInfo":
                return o.put("SerialNo", "").put("Type", recorder ? "NVR" : "IPC").put("Version", firmware.version)
                        .put("VersionDescribe", firmware.buildDate).put("ChanNum", channels()).put("AINum", 0).put("AONum", 1).put("Name", "");
            case "DevConfigAbility":
                return o.put("Ability", new JSONArray());
            case "DeviceConfigAbility":
                // ConfigType 2: its smart detections; 3: its advanced pages; else the pages it has,
                // by the names the app's settings and advanced pages know
                if (configType == 2) {
                    return o.put("ConfigAbility", new JSONArray(new String[]{"MotionDetectionConfig", "MaskConfig", "PersonConfig",
                            "AreaInvasionConfig", "BoundaryDetectionConfig", "PersonnelStayConfig", "PersonnelLeavingConfig",
                            "IllegalParkingConfig", "VehicleRetrogradeConfig", "ElectricVehicleConfig", "SmartAlarm"}));
                }
                if (configType == 3) {
                    return o.put("ConfigAbility", new JSONArray(new String[]{"EncodeConfig", "SceneConfig", "SensorConfig", "TimeConfig",
                            "FirmwareUpdate", "AutomaticMaintenance", "SimpleRecovery", "FullRecovery", "Reboot"}));
                }
                return o.put("ConfigAbility", new JSONArray(new String[]{"DeviceName", "OsdConfig", "ImageConfig", "LightConfig",
                        "ExposureLightConfig", "SoundConfig", "RecordConfig", "PushConfig", "SmartConfig", "AdvancedConfig", "AboutDevice",
                        "TimeConfig", "FirmwareUpdate", "Reboot", "EquipmentTransfer"}));
            case "EncodeConfig":
                // positions in the lists of EncodeConfigAbility
                return o.put("StreamType", 0).put("AVType", 1).put("Resolution", 0).put("BitType", 0).put("Bitrate", 1)
                        .put("FrameRate", 0).put("PicQuality", 0).put("VideoEncType", 0).put("IFrameInterval", 50).put("H264Profile", 0).put("InBit", 0);
            case "EncodeConfigAbility":
                return o.put("AVType", "[\"Video\",\"Video&Audio\"]").put("Resolution", "[\"1920*1080\",\"1280*720\",\"640*360\"]")
                        .put("FrameRate", "[\"25\",\"15\"]").put("BitType", "[\"VBR\",\"CBR\"]").put("BitRate", "[\"1024\",\"2048\",\"4096\"]")
                        .put("VideoEncType", "[\"H264\",\"H265\"]");
            case "ChannelStatus":
                JSONArray channels = new JSONArray();
                for (int ch = 1; ch <= channels(); ch++) {
                    channels.put(new JSONObject().put("Channel", ch).put("ChannelName", "CH" + ch).put("Status", 1)
                            .put("MainRate", "1920*1080").put("SubRate", "640*360"));
                }
                return o.put("ChannelStatus", channels);
            case "CruiseControl":
                return o.put("Enable", 0).put("List", new JSONArray());
            case "RecordConfig":
                // its record schedule (RecordSched): per weekday 8 periods of h, m, h, m, the first all day
                // (JSON text); a gun-ball's one all-day period h, m, h, m (a list), as its Video set reads it
                JSONArray sched = new JSONArray();
                for (int day = 0; day < 7; day++) {
                    JSONArray periods = new JSONArray().put(new JSONArray("[0,0,23,59]"));
                    for (int i = 1; i < 8; i++) periods.put(new JSONArray("[0,0,0,0]"));
                    sched.put(periods);
                }
                return o.put("RecordSched", GUN_BALL_PRODUCT.equals(productKey) ? new JSONArray("[0,0,23,59]") : sched.toString()).put("RecordTime", 10).put("RecordMode", 3).put("SDStatus", 0).put("SDRecordableDays", "7").put("SDInfo", "32768").put("SDFreeSpace", freeSpace);
            default:
                return settingsDefaults(identifier, o);
        }
    }

    // ---------------------------------------------------------------- settings pages

    /** The smart-alarm codes of SmartAbilityV2: every one the app's alarm configuration knows. */
    private static final Integer[] SMART_ABILITY_V2 = {1, 2, 3, 5, 6, 16, 17, 18, 19, 20, 21, 22, 23};

    /** The smart abilities of SmartAbilityList: person detection, by both names the app knows. */
    private static final String[] SMART_ABILITY_LIST = {"DetectPerson", "Humanoid"};

    /**
     * Its alarm sounds (AudioAlarmConfig, and frmAudioAlarmCfg as the humanoid linkage reads them):
     * Alarm, the one its alarm actions play (AudioNo 1), Siren, and the custom one (AudioNo 8).
     */
    private static JSONArray alarmSounds() throws JSONException {
        JSONArray sounds = new JSONArray();
        for (Object[] s : new Object[][]{{1, "Alarm"}, {2, "Siren"}, {8, "Custom"}}) {
            sounds.put(new JSONObject().put("Id", s[0]).put("Name", s[1]).put("NameEn", s[1]).put("Times", 1));
        }
        return sounds;
    }

    /** The card's own values (record settings): the device reports them, a set leaves them. */
    private static final String[] CARD_VALUES = {"SDInfo", "SDStatus", "SDRecordableDays", "SDFreeSpace"};

    /** What the app's simple restore leaves ("not involve restoring network"): its Wi-Fi. */
    private static final String[] SIMPLE_RESTORE_KEEPS = {"GetWifiInfo"};

    /** First values of the settings pages' services, in the shapes the app's beans read. */
    private JSONObject settingsDefaults(String identifier, JSONObject o) throws JSONException {
        switch (identifier) {
            case "SensorConfig":
                // with its mirror mode (MinorMode, first none) and the modes it takes, as Video flip reads and sets them
                return o.put("MinorMode", 0).put("SupportMinors", new JSONArray("[0,1,2,3,4,5]"))
                        .put("WDRMode", 0).put("WDRLevel", 1).put("LightCorrectMode", 0).put("LightCorrectLevel", 50).put("IrcutMode", 0)
                        .put("SupportWDRModes", new JSONArray("[0,2,3]")).put("SupportWDRLevels", new JSONArray("[1,2,3]"))
                        .put("SupportLightCorrectModes", new JSONArray("[0,1,2]")).put("SupportIrcuts", new JSONArray("[0,1]"));
            case "ExposureLightConfig":
                return o.put("ExposureLightMode", 0).put("SupportExposureLights", new JSONArray("[0,1,2]"));
            case "SceneConfig":
                // 1 and 2 are the two scenes the app offers (0 would be no support)
                return o.put("Scene", 1);
            case "GetWifiInfo":
                JSONArray scan = new JSONArray();
                for (String ssid : new String[]{"StandIn-WiFi", "StandIn-WiFi-2"}) {
                    scan.put(new JSONObject().put("Ssid", ssid).put("AuthType", 4).put("Signal", 80));
                }
                return o.put("WorkMode", 2).put("WifiScanList", scan).put("WorkInfo", new JSONObject().put("StaStatus", 1)
                        .put("IpAddr", "127.0.0.1").put("Signal", 80).put("Ssid", "StandIn-WiFi").put("Psk", "").put("AuthType", 4));
            case "RtmpPushConfig":
                JSONArray push = new JSONArray();
                for (int ch = 1; ch <= channels(); ch++) {
                    push.put(new JSONObject().put("MainEnable", 0).put("MainEnableAudio", 0).put("MainUrl", "")
                            .put("SubEnable", 0).put("SubEnableAudio", 0).put("SubUrl", ""));
                }
                return o.put("IsSupport", 1).put("Enable", 0).put("RTMPPort", 1935).put("PushCfg", push);
            case "RtmpPushSetting":
                // do-not-disturb: the four clients' switches and an empty weekly schedule
                return o.put("ClientList", new JSONArray("[0,0,0,0]")).put("NotDisturbTime", "");
            case "GB28181ManagerHostsCfg":
                return o.put("IsSupport", 1).put("Enable", 0).put("ProtocolType", 0);
            case "Platform28181ParaCfg":
                return o.put("SIP1Code", "34020000002000000001").put("SIP1Zone", "3402000000").put("SIP1Password", "")
                        .put("SIP1IP", "127.0.0.1").put("SIP1Port", 5060).put("SIPDeviceID", "34020000001320000001")
                        .put("StreamType", 0).put("LocalPort", 5060).put("Expires", 3600).put("Keepalive", 60).put("KeepaliveCnt", 3)
                        .put("ChanNum", channels()).put("AlarmNum", 1).put("ChanInfo", gbChannels(channels(), "131"))
                        .put("AlarmInfo", gbChannels(1, "134"));
            case "AudioAlarmConfig":
                return o.put("ResList", alarmSounds());
            case "AlarmCfg":
                return o.put("CommonCfg", new JSONObject().put("Enable", 0).put("Sensitivity", 50).put("MinSize", 10)
                        .put("MinPresentNumber", 1).put("ParkingTime", 60).put("StayTime", 30).put("AbsentTime", 60)
                        .put("TargetType", "[1,1]").put("RectOnVideo", 0).put("SleepingDetect", 0).put("PersonTrack", 0).put("TrackZoom", 0));
            case "AlarmLinkCfg": {
                // its alarm links (kept per LinkType: 1 AudioCfg, 2 LightCfg, 3 LinkageCfg), off and
                // armed all day (AlarmMode 1; a custom one, 3, arms the flagged days of Week in the
                // [h, m, h, m] periods of Time, both JSON text); its one alarm output in AlarmOut
                JSONObject arming = new JSONObject().put("AlarmMode", 1).put("Week", "[1,1,1,1,1,1,1]").put("Time", "[[0,0,23,59]]");
                return o.put("AudioCfg", new JSONObject(arming.toString()).put("Enable", 0).put("AudioSelected", 0).put("PlayCount", 1))
                        .put("LightCfg", new JSONObject(arming.toString()).put("Enable", 0).put("Duration", 10))
                        .put("LinkageCfg", arming.put("Preset", 0).put("PresetNo", 0).put("AlarmOut", "[0]"));
            }
            case "SingleLineOSD":
                // the gun-ball lens's OSD (a CommandFile frmSingleLineOSD keeps what the app sets)
                return o.put("Enable", 1).put("Text", "IPC").put("TextLength", 3).put("ChanNameLocation", 3).put("PosX", 0).put("PosY", 0)
                        .put("FontName", "").put("BitColor", "").put("MainStreamFontSize", 40).put("SubStreamFontSize", 15)
                        .put("EnableDateOSD", 1).put("TimeLocation", 1).put("DateOSDPosX", 0).put("DateOSDPosY", 0)
                        .put("DateOSDType", 0).put("DateOSDHourType", 0);
            case "ChIsBroadcastTalk":
                // no talk running (TalkMode 0); Support: 1 for each channel that takes a broadcast
                StringBuilder support = new StringBuilder("[1");
                for (int ch = 2; ch <= channels(); ch++) support.append(",1");
                return o.put("TalkMode", 0).put("Support", support.append("]").toString());
            default:
                return o;
        }
    }

    /** GB28181 channels 1..n (Index from 0), each its code of that type (131 camera, 134 alarm input) and level 1. */
    private static JSONArray gbChannels(int n, String type) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 1; i <= n; i++) {
            list.put(new JSONObject().put("Index", i - 1).put("ChanID", String.format(Locale.US, "3402000000%s%07d", type, i)).put("Level", 1));
        }
        return list;
    }

    /** Services that act rather than keep: Wi-Fi change, OSD file, simple restore, card format. Null for others. */
    private JSONObject settingsAction(String identifier, JSONObject args) throws JSONException {
        switch (identifier) {
            case "ModifyWifi": {
                JSONObject auth = args.optJSONObject("AuthCfg");
                JSONObject wifi = kept.get("GetWifiInfo");
                if (wifi == null) {
                    wifi = defaults("GetWifiInfo");
                    kept.put("GetWifiInfo", wifi);
                }
                if (auth != null) merge(wifi.getJSONObject("WorkInfo"), auth);
                return result();
            }
            case "SDCardConfig": // the gun-ball's card format (Type 1), done at once: its card then reads empty
                if (args.optInt("Type") == 1) freeSpace = 32768;
                return result();
            case "CommandFile":
                // fetches the file the app uploaded and runs it as that TransControlv2 page's set
                String text;
                try (java.io.InputStream in = new java.net.URL(args.optString("FileUrl")).openStream()) {
                    text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                } catch (java.io.IOException e) {
                    return new JSONObject().put("ResultCode", 1);
                }
                JSONObject request = new JSONObject(text);
                if ("frmSingleLineOSD".equals(args.optString("FunctionName"))) {
                    // kept as it is set, as its SingleLineOSD read answers it
                    invoke("SingleLineOSD", new JSONObject(request.getJSONObject("Data").getJSONObject("OSDLattice").toString()).put("Method", 2));
                    request.put("Data", new JSONObject().put("OSDLattice", osdFromLattice(request.getJSONObject("Data").getJSONObject("OSDLattice"))));
                }
                return transControl(new JSONObject().put("TransUrl", args.optString("FunctionName")).put("Payload", request.toString()));
            default:
                return null;
        }
    }

    /** The single-line OSD the camera reports, from the lattice OSD the app sends. */
    private static JSONObject osdFromLattice(JSONObject l) throws JSONException {
        String[][] names = {{"Enable", "IsShowChanName"}, {"EnableDateOSD", "IsShowOSD"}, {"ChanNameLocation", "ChanNameLocation"},
                {"TimeLocation", "TimeLocation"}, {"Text", "ChanName"}, {"MainStreamFontSize", "FirstStreamOsdSize"},
                {"SubStreamFontSize", "SecondStreamOsdSize"}, {"DateOSDType", "OSDType"}, {"DateOSDHourType", "OSDHourType"},
                {"PosX", "ChanNameTopLeftX"}, {"PosY", "ChanNameTopLeftY"}, {"DateOSDPosX", "OSDTopLeftX"}, {"DateOSDPosY", "OSDTopLeftY"},
                {"FontName", "FontName"}, {"BitColor", "BitColor"}};
        JSONObject osd = new JSONObject();
        for (String[] n : names) {
            if (l.has(n[0])) osd.put(n[1], l.get(n[0]));
        }
        return osd;
    }

    /** Polls of frmGetHDFormatProgress since a format started; -1 when none ran. */
    private int formatPolls = -1;
    /** The disk the last format asked for (its HDNo / DiskId); its own disk until one is asked. */
    private int formatDisk = -1;
    /** Its disk's free space in MB (of its 32768): half, until a format of it runs to 100 and empties it. */
    private int freeSpace = 16384;

    /**
     * The number of its one disk, as the app reads it: a recorder numbers its disks from 0 (the
     * app shows HDNo + 1), a camera its card from 1 (the app shows HDNo as it is).
     */
    int diskNo() {
        return recorder ? 0 : 1;
    }

    /**
     * TransControlv2 pages that act: a disk format (its progress runs to 100 over the polls) and
     * restores (simple keeps the network and disk, full clears all). Null for the others.
     */
    private JSONObject transAction(String name, JSONObject request) throws JSONException {
        switch (name) {
            case "frmHDFormat": {
                // FormatList: a camera's disk numbers (HDNo), a recorder's {DiskId, DiskType}
                formatPolls = 0;
                JSONObject data = request.optJSONObject("Data");
                JSONArray asked = data == null ? null : data.optJSONArray("FormatList");
                Object first = asked == null || asked.length() == 0 ? null : asked.opt(0);
                formatDisk = first instanceof JSONObject ? ((JSONObject) first).optInt("DiskId", diskNo())
                        : first instanceof Number ? ((Number) first).intValue() : diskNo();
                return new JSONObject();
            }
            case "frmGetHDFormatProgress":
                int progress = formatPolls < 0 ? 100 : Math.min(100, 50 * formatPolls++);
                int disk = formatDisk < 0 ? diskNo() : formatDisk;
                // A format in this stub erases nothing, unlike a real disk format. The progress
                // polls read 0, then 50, then 100. Only that third poll resets freeSpace to the
                // full 32768, and only when the asked disk is its own diskNo().
                if (progress == 100 && formatPolls > 0 && disk == diskNo()) freeSpace = 32768;
                JSONArray list = new JSONArray().put(new JSONObject().put("DiskNo", disk).put("DiskProgress", progress));
                return new JSONObject().put("ProgressList", list).put("CurFormatDiskProgress", progress).put("CurFormatDiskType", 0)
                        .put("LastFormatDiskId", disk).put("LastFormatDiskType", 0);
            case "frmIotSDFormat": // the Wi-Fi camera's card format, done at once: its card then reads empty
                if (request.optInt("Type") % 2 == 1) freeSpace = 32768;
                return null;
            case "frmDeviceRestore":
                if (request.optInt("Type") % 2 == 1) {
                    JSONObject data = request.optJSONObject("Data");
                    boolean simple = data != null && "Simple".equals(data.optString("RestoreType"));
                    Iterator<String> keys = kept.keySet().iterator();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        boolean keep = false;
                        for (String k : SIMPLE_RESTORE_KEEPS) keep |= simple && key.startsWith(k);
                        if (!keep) keys.remove();
                    }
                }
                return new JSONObject();
            default:
                return null;
        }
    }

    /** TransControlv2: the payload {Type, Dev, Ch, Data} kept per TransUrl, channel and device. */
    private JSONObject transControl(JSONObject args) throws JSONException {
        JSONObject request = new JSONObject(args.optString("Payload", "{}"));
        String key = "TransControlv2/" + args.optString("TransUrl") + "/" + request.optInt("Ch") + "/" + request.optInt("Dev")
                + "/" + request.optString("Command");
        JSONObject state = kept.get(key);
        boolean presets = "frmIotPresetControl".equals(args.optString("TransUrl"));
        String command = request.optString("Command");
        JSONObject acted = presets ? null : transAction(command.isEmpty() ? args.optString("TransUrl") : command, request);
        if (presets) {
            state = wifiPresets(key, request);
        } else if (acted != null) {
            state = acted;
        } else if (state == null) {
            state = transDefaults(command.isEmpty() ? args.optString("TransUrl") : command);
        }
        if (state.has("SDFreeSpace")) state.put("SDFreeSpace", freeSpace);
        JSONObject data = request.optJSONObject("Data");
        if (!presets && acted == null && data != null && request.optInt("Type") % 2 == 1) {
            for (String card : CARD_VALUES) data.remove(card);
            merge(state, data);
            kept.put(key, state);
        }
        JSONObject payload = new JSONObject();
        payload.put("Header", new JSONObject().put("Code", 0));
        payload.put("Result", 0);
        payload.put("Data", state);
        String text = payload.toString();
        JSONObject out = result();
        out.put("OperateStatus", 0);
        out.put("Payload", text);
        out.put("PayloadLen", text.length());
        return out;
    }

    /**
     * The Wi-Fi camera's presets (frmIotPresetControl): Type 0 lists them, 1 keeps one by its No
     * (replacing one of that No), 3 deletes one, 2 turns to one. The answer's Data is the list.
     */
    private JSONObject wifiPresets(String key, JSONObject request) throws JSONException {
        JSONObject state = kept.get(key);
        if (state == null) {
            state = new JSONObject().put("PresetList", new JSONArray());
            kept.put(key, state);
        }
        JSONObject data = request.optJSONObject("Data");
        int type = request.optInt("Type");
        if (data != null && (type == 1 || type == 3)) {
            JSONArray list = state.getJSONArray("PresetList");
            JSONArray left = new JSONArray();
            for (int i = 0; i < list.length(); i++) {
                if (list.getJSONObject(i).optInt("No") != data.optInt("No")) left.put(list.get(i));
            }
            if (type == 1) {
                left.put(new JSONObject().put("No", data.optInt("No")).put("Title", data.optString("Title"))
                        .put("HomePosition", data.optInt("HomePosition")).put("ResetTime", data.optInt("ResetTime")));
            }
            state.put("PresetList", left);
        }
        return new JSONObject().put("PresetList", new JSONArray(state.getJSONArray("PresetList").toString()));
    }

    /** First values of a TransControlv2 page (named by its TransUrl or forwarded Command). */
    private JSONObject transDefaults(String name) throws JSONException {
        JSONObject o = new JSONObject();
        switch (name) {
            case "frmSingleLineOSD":
                JSONObject osd = new JSONObject().put("IsShowChanName", 1).put("ChanName", "IPC").put("ChanNameTopLeftX", 0)
                        .put("ChanNameTopLeftY", 0).put("FirstStreamOsdSize", 32).put("SecondStreamOsdSize", 16)
                        .put("IsShowOSD", 1).put("IsDisplayWeek", 0).put("OSDTopLeftX", 0).put("OSDTopLeftY", 0).put("OSDType", 0).put("OSDHourType", 0)
                        .put("TimeLocation", 1).put("ChanNameLocation", 3);
                return o.put("OSDLattice", osd);
            case "frmGetHDInfo":
                return o.put("HDInfoList", new JSONArray().put(new JSONObject().put("DiskId", diskNo()).put("HDNo", diskNo()).put("Capacity", 32768)
                        .put("FreeSpace", freeSpace)
                        // disk state normal: the app reads 6 as normal for a recorder, 0 for a camera
                        .put("HdStatus", recorder ? 6 : 0).put("DiskType", 0).put("HDType", 0)));
            case "frmIotRecordCfg":
                return o.put("RecordMode", 3).put("SDStatus", 0).put("SDRecordableDays", "7").put("SDInfo", "32768").put("SDFreeSpace", freeSpace);
            case "frmIotOsdCfg":
                return o.put("MainFontSize", 40).put("SubFontSize", 15)
                        .put("TimeOsd", new JSONObject().put("Format", 0).put("Location", 1).put("Enable", 1))
                        .put("TitleOsd", new JSONObject().put("Enable", 1).put("Location", 3).put("FirstTitle", "IPC").put("SecondTitle", ""));
            case "frmOneKeyDriveCfg":
                return o.put("Duration", 10).put("EnableAudio", 0).put("EnableLight", 0);
            case "frmGetSmartAbility":
                return o.put("List", new JSONArray().put(new JSONObject().put("DetectPerson", 1)));
            case "frmVideoPersonPara":
                // person detection: off, its area the whole picture (fractions), no masks
                JSONObject none = new JSONObject().put("X", 0).put("Y", 0).put("W", 0).put("H", 0);
                o.put("Enable", 0).put("MinSize", 50).put("Sensitivity", 50)
                        .put("DetectRegion", new JSONObject().put("X", 0).put("Y", 0).put("W", 1).put("H", 1));
                for (int i = 0; i < 4; i++) o.put("MaskRegion" + i, new JSONObject(none.toString()));
                return o;
            case "frmHumanoidPara":
                // the ladder camera's humanoid detection: off, its four detect types' areas (one
                // point, [x, y]) and target scales
                JSONArray humanoid = new JSONArray();
                for (int i = 0; i < 4; i++) humanoid.put(new JSONObject().put("Scale", 0).put("CounterPoint", new JSONArray("[[0,20]]")));
                return o.put("SupportRegionNum", 4).put("SupportPointNum", 8).put("Enable", 0).put("Similarity", 50).put("HumanoidParam", humanoid);
            case "frmAudioAlarmCfg":
                return o.put("Language", 0).put("ResList", alarmSounds());
            case "frmDetectLinkPara":
                // its alarm actions: none on, armed all day (per weekday 8 periods of h, m, h, m)
                JSONArray week = new JSONArray();
                for (int day = 0; day < 7; day++) {
                    JSONArray periods = new JSONArray().put(new JSONArray("[0,0,23,59]"));
                    for (int i = 1; i < 8; i++) periods.put(new JSONArray("[0,0,0,0]"));
                    week.put(periods);
                }
                return o.put("AlarmOut", 0).put("PresetNo", 0).put("EnableHandle", 0).put("SnapInterval", 1).put("SnapCount", 1)
                        .put("EnablePreset", 0).put("AudioNo", 1).put("HandleType", 0).put("EnableAudio", 0).put("AlarmTime", week)
                        .put("AlarmTimeType", 1).put("DetectLinkType", 16);
            case "frmIotAlarmCfg": {
                // smart alarm: on at sensitivity 50; its alarm types (AlarmType 0 motion, its
                // region the whole picture as x, y, w, h fractions; 1 humanoid, ExtraData's State
                // its zoom in on people), push, light, sound and red-blue light alarms, each armed
                // all day (AlarmMode 0; AlarmTime periods of [start, end] as hour * 100 + minute)
                String allDay = "[[0,2359]]";
                JSONArray types = new JSONArray()
                        .put(new JSONObject().put("AlarmType", 0).put("Enable", 1).put("ExtraData", new JSONArray()
                                .put(new JSONObject().put("Title", "Region").put("State", 0).put("Region", new JSONArray("[0,0,1,1]")))))
                        .put(new JSONObject().put("AlarmType", 1).put("Enable", 0).put("ExtraData", new JSONArray()
                                .put(new JSONObject().put("Title", "Zoom").put("State", 0))));
                return o.put("Enable", 1).put("Sensitive", 50).put("AlarmList", types)
                        .put("PushCfg", new JSONObject().put("Enable", 1).put("AlarmMode", 0).put("AlarmTime", new JSONArray(allDay)))
                        .put("LightCfg", new JSONObject().put("Enable", 0).put("AlarmMode", 0).put("AlarmTime", new JSONArray(allDay)))
                        .put("AudioCfg", new JSONObject().put("Enable", 0).put("PlayCount", 1).put("AlarmMode", 0).put("AlarmTime", new JSONArray(allDay)))
                        .put("IOAlarmCfg", new JSONObject().put("Enable", 0).put("AlarmMode", 0).put("AlarmTime", new JSONArray(allDay)));
            }
            case "frmAudioPara":
                return o.put("AudioSource", 0).put("AudioInVol", 50).put("AudioOutVol", 50).put("AudioEncFormat", 0)
                        .put("AudioEnable", 1).put("FrameLen", 320);
            default:
                return o;
        }
    }

    /** Reports the firmware it runs into its properties, as it does when it comes back from an upgrade. */
    void reportFirmware(Map<String, Object> props, Map<String, Long> times) {
        String version = firmware.version, buildDate = firmware.buildDate;
        if (!version.equals(props.get("DevVersion")) || !buildDate.equals(props.get("BuildDate"))) {
            props.put("DevVersion", version);
            props.put("BuildDate", buildDate);
            times.put("DevVersion", System.currentTimeMillis());
            times.put("BuildDate", System.currentTimeMillis());
        }
    }

    // ---------------------------------------------------------------- records

    /**
     * One continuous period from the bind to now, cut to [from, to) (epoch seconds): timed record
     * (type 0), but around each alarm the record of the alarm's type.
     */
    JSONArray recordList(long from, long to) throws JSONException {
        long begin = Math.max(boundAt / 1000, from);
        long end = Math.min(System.currentTimeMillis() / 1000, to <= 0 ? Long.MAX_VALUE : to);
        JSONArray list = new JSONArray();
        long at = begin;
        synchronized (alarms) {
            for (long[] alarm : alarms) {
                long markFrom = Math.max(at, alarm[0] - ALARM_RECORD_BEFORE);
                long markTo = Math.min(end, alarm[0] + ALARM_RECORD_AFTER);
                if (markTo <= markFrom) continue;
                if (markFrom > at) list.put(new JSONObject().put("BeginTime", at).put("EndTime", markFrom).put("Type", 0));
                list.put(new JSONObject().put("BeginTime", markFrom).put("EndTime", markTo).put("Type", alarm[1]));
                at = markTo;
            }
        }
        if (end > at) {
            list.put(new JSONObject().put("BeginTime", at).put("EndTime", end).put("Type", 0));
        }
        return list;
    }

    /** An alarm now, named by its event id or name: its card record takes the event's record type (else 1). */
    void alarm(String event) {
        long type = 1;
        for (Object[] e : ALARM_EVENTS) {
            if (e[0].equals(event) || e[1].equals(event)) type = (Integer) e[2];
        }
        synchronized (alarms) {
            alarms.add(new long[]{System.currentTimeMillis() / 1000, type});
        }
    }

    /** Day bits (bit 0 is the 1st) of the month's days the card holds records of. */
    int recordDays(int year, int month) {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTimeInMillis(boundAt);
        int bits = 0;
        long now = System.currentTimeMillis();
        while (c.getTimeInMillis() <= now) {
            if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) {
                bits |= 1 << (c.get(Calendar.DAY_OF_MONTH) - 1);
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
        }
        return bits;
    }

    // ---------------------------------------------------------------- alarm pictures

    private static File pictureFile;

    /** The plain picture the device takes for an alarm: a one-colour PNG, written once. */
    static synchronized String alarmPicture() {
        if (pictureFile == null || !pictureFile.exists()) {
            try {
                File f = File.createTempFile("standin-alarm", ".png");
                f.deleteOnExit();
                Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.GRAY);
                try (FileOutputStream out = new FileOutputStream(f)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                pictureFile = f;
            } catch (Exception e) {
                return "";
            }
        }
        return "file://" + pictureFile.getAbsolutePath();
    }

    // ---------------------------------------------------------------- network detection

    private final Map<String, JSONObject> detections = new LinkedHashMap<>();

    /**
     * Runs one detection (1 port, 2 MTU, 4 bandwidth, 8 ping) from this machine against the test
     * servers {host, port}, keeps its result as /vision/customer/network/detect/get answers it, and
     * returns its task id.
     */
    String detect(int type, String[][] servers) throws JSONException {
        JSONArray list = new JSONArray();
        JSONObject result = new JSONObject();
        for (String[] server : servers) {
            int port = Integer.parseInt(server[1]);
            switch (type) {
                case 1:
                    list.put(new JSONObject().put("ip", server[0]).put("port", port).put("reachable", connectTime(server[0], port) >= 0));
                    break;
                case 2:
                    list.put(new JSONObject().put("ip", server[0]).put("mtu", mtu(server[0], port)));
                    break;
                case 8:
                    JSONArray delays = new JSONArray();
                    // The ping delays here are TCP connect times measured from the machine running
                    // the app, not from a camera on its own network. An unreachable server gives
                    // -1 for each of the three tries.
                    for (int i = 0; i < 3; i++) delays.put(connectTime(server[0], port));
                    list.put(new JSONObject().put("ip", server[0]).put("delay", delays));
                    break;
                default:
                    break;
            }
        }
        if (type == 4) {
            JSONArray up = new JSONArray();
            for (int i = 0; i < 4; i++) up.put(uploadSpeed(servers[0][0], Integer.parseInt(servers[0][1])));
            // the test servers send only a greeting: the download is timed on what each sends
            JSONArray down = new JSONArray();
            for (int i = 0; i < 4; i++) down.put(downloadSpeed(servers[0][0], Integer.parseInt(servers[0][1])));
            result.put("bandwidthResult", new JSONObject().put("uploadSpeed", up).put("downloadSpeed", down));
        } else {
            result.put(type == 1 ? "portResult" : type == 2 ? "mtuResult" : "pingResult", list.toString());
        }
        String taskId = UUID.randomUUID().toString();
        result.put("networkDetectType", type);
        result.put("networkDetectTaskId", taskId);
        result.put("status", "SUCCESS");
        result.put("gmtCreate", System.currentTimeMillis());
        detections.put(taskId, result);
        return taskId;
    }

    JSONObject detection(String taskId) {
        return detections.get(taskId);
    }

    /** The latest detections of a type, newest first. */
    JSONArray detections(int type, int num) {
        List<JSONObject> all = new ArrayList<>(detections.values());
        JSONArray list = new JSONArray();
        for (int i = all.size() - 1; i >= 0 && list.length() < Math.max(1, num); i--) {
            if (all.get(i).optInt("networkDetectType") == type) list.put(all.get(i));
        }
        return list;
    }

    /** Connect time in ms to a test server from this machine, -1 if it takes no connection. */
    static int connectTime(String host, int port) {
        long start = System.nanoTime();
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), 3000);
            return (int) Math.max(1, (System.nanoTime() - start) / 1_000_000);
        } catch (Exception e) {
            return -1;
        }
    }

    /** MTU of this machine's interface towards the server, at most an Ethernet frame; -1 if unreachable. */
    private static int mtu(String host, int port) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), 3000);
            NetworkInterface nif = NetworkInterface.getByInetAddress(s.getLocalAddress());
            return nif == null ? 1500 : Math.min(1500, nif.getMTU());
        } catch (Exception e) {
            return -1;
        }
    }

    /** KB/s of 64 KB written to the server; 0 if it takes none. */
    private static String uploadSpeed(String host, int port) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), 3000);
            long start = System.nanoTime();
            // The upload speed here times only handing 64 KB to the local socket, which can finish
            // before the data leaves this machine. A real transfer test would time the data the
            // server receives.
            s.getOutputStream().write(new byte[64 * 1024]);
            s.getOutputStream().flush();
            return kbPerSecond(64 * 1024, System.nanoTime() - start);
        } catch (Exception e) {
            return "0";
        }
    }

    /** KB/s of the first data the server sends, timed from the connect (at most 2 s); 0 if it sends nothing. */
    private static String downloadSpeed(String host, int port) {
        try (Socket s = new Socket()) {
            long start = System.nanoTime();
            s.connect(new InetSocketAddress(host, port), 3000);
            s.setSoTimeout(2000);
            int n = s.getInputStream().read(new byte[8192]);
            return kbPerSecond(Math.max(0, n), System.nanoTime() - start);
        } catch (Exception e) {
            return "0";
        }
    }

    private static String kbPerSecond(long bytes, long nanos) {
        return String.format(java.util.Locale.ROOT, "%.2f", bytes * 1e9 / 1024 / Math.max(1, nanos));
    }

    // ---------------------------------------------------------------- helpers

    /** What a request names its channel, stream, alarm type or alarm link type by: state is kept per each. */
    private static final String[] KEY_PARTS = {"Channel", "ChannelNo", "Chn", "StreamType", "AlarmType", "LinkType"};

    private static String key(String identifier, JSONObject args) {
        StringBuilder sb = new StringBuilder(identifier);
        for (String part : KEY_PARTS) {
            if (args.has(part)) sb.append('/').append(part).append('=').append(args.opt(part));
        }
        return sb.toString();
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            // nested settings (a page's sub-object) keep what the write leaves out
            if (into.opt(k) instanceof JSONObject && from.get(k) instanceof JSONObject) {
                merge(into.getJSONObject(k), from.getJSONObject(k));
            } else {
                into.put(k, from.get(k));
            }
        }
    }

    private static JSONObject result() throws JSONException {
        return new JSONObject().put("ResultCode", 0);
    }
}
