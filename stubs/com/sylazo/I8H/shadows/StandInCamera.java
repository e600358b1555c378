// Part of the stand-in for the native camera SDKs: a stand-in camera (1 channel) or recorder (more
// channels) on this machine. It listens on 127.0.0.1 and answers the stand-in SDK (ShadowI8HAPI,
// ShadowSearchAPI) one JSON line per connection: login, discovery, device search, channel checks
// for streams, recorded periods and data transfer requests. Its configuration is kept: a data
// transfer "set" (odd Type) stores the Data sent under its command and channel, a "get" returns
// what is stored, else plain defaults in the shapes the app parses (the encode settings and
// abilities kept per stream, a recording plan); the clock follows a time set. The encode
// abilities' BaudRate list holds the AV types (video only, audio and video; a recorder's channels
// by those names, a camera by the codes "Main Stream" / "Aux Stream" its page names), the encode
// settings' StreamType the chosen one's position (0 first), kept when set. A restore clears
// what it keeps (a simple one, and a device restore from the settings, keep its network and
// name). It has one disk, a recorder a 2 TB hard
// disk, a camera a 32 GB card; a format (frmHDFormat, a dome camera's frmIotSDFormat) runs 4
// seconds and empties it. Started with a device type (e.g. "ipc_iotwifi_dome", a dome camera) it
// reports that DeviceTypeString, first reads its one-key drive (frmOneKeyDriveCfg: 10 s, both
// alarms off) and its recording (frmIotRecordCfg: continuous, all day, with its card's own state,
// size and free space, which a set leaves). Its lights: frmDeviceAbility's
// Service.AppSpecial.IotLightCfg is 1 for a camera started with a device type (its lights by
// frmIotLightCfg: Mode infrared, Control automatic, Brightness 50, on 18:00 to 06:00,
// ModeSupportList infrared, warm and dual), else 0 (a camera's or recorder channel's lights by
// frmImageCapability's SupportLights, the same three, and frmVideoParaEx: LightType infrared,
// IcrLightMode automatic, IcrLightAue 50, DayNightMode automatic with delay 2, day 06:00 to 18:00
// and thresholds 20 / 21); what the app sets is kept as for any command, a recorder channel's
// thresholds (sent as DayToNightThreshold / NightToDayThreshold) kept and answered as its forwarded
// reply spells them (DaytoNightThreshold / NighttoDayThreshold). An address change (ModifyIpAddress) for its serial
// number is taken: later searches report the new address, mask and gateway, while it keeps
// listening on 127.0.0.1.
// It records continuously from its start (or its last format): the recorded period runs from
// then until now.
// Run it with: java com.sylazo.I8H.shadows.StandInCamera [port [user password serialNo channels [deviceType]]]
// and start the app with -Di8h.standin.camera=127.0.0.1:<port> (several: comma-separated).
package com.sylazo.I8H.shadows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInCamera implements Closeable {

    /**
     * System property naming the stand-in camera as host:port (the host must be this machine).
     */
    public static final String PROPERTY = "i8h.standin.camera";

    /**
     * Frame header's device type of a single camera; anything else is a recorder.
     */
    public static final int DVR_TYPE_IPC = 3;
    public static final int DVR_TYPE_NVR = 5;

    /**
     * A recorder's time zone types: the offset in minutes of each (type 8 is not used), UTC is 14.
     */
    private static final int[] ZONE_MINUTES = {-720, -660, -600, -540, -480, -420, -360, -300, 0, -240, -210, -180,
            -120, -60, 0, 60, 120, 180, 210, 240, 270, 300, 330, 345, 360, 390, 420, 480, 540, 570, 600, 660, 720, 780};
    private static final int ZONE_UTC = 14;

    private final String mUserName;
    private final String mPassword;
    private final String mSerialNo;
    private final int mChannels;
    private final String mDeviceType;
    private final Map<String, JsonObject> mConfig = new ConcurrentHashMap<>();
    private volatile long mStarted = System.currentTimeMillis() / 1000;
    /**
     * When its disk's last format started (epoch milliseconds), 0 before any.
     */
    private volatile long mFormatted;
    private volatile long mClockOffset;
    /** Its address, mask and gateway as searches report them (it listens on 127.0.0.1 whatever they are). */
    private volatile String mIp = "127.0.0.1";
    private volatile String mNetmask = "255.0.0.0";
    private volatile String mGateway = "127.0.0.1";
    private ServerSocket mServer;

    public StandInCamera(String userName, String password, String serialNo, int channels) {
        this(userName, password, serialNo, channels, null);
    }

    /**
     * deviceType: the DeviceTypeString it reports, e.g. "ipc_iotwifi_dome" for a dome camera;
     * null for "IPC" (1 channel) or "NVR".
     */
    public StandInCamera(String userName, String password, String serialNo, int channels, String deviceType) {
        mUserName = userName;
        mPassword = password;
        mSerialNo = serialNo;
        mChannels = channels;
        mDeviceType = deviceType;
    }

    /**
     * Starts listening on 127.0.0.1 (port 0: any free port) and returns the port.
     */
    public synchronized int start(int port) throws IOException {
        mServer = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptLoop, "stand-in-camera");
        thread.setDaemon(true);
        thread.start();
        return mServer.getLocalPort();
    }

    /**
     * host:port as the system property PROPERTY wants it.
     */
    public String address() {
        return "127.0.0.1:" + mServer.getLocalPort();
    }

    @Override
    public synchronized void close() throws IOException {
        if (mServer != null) {
            mServer.close();
        }
    }

    private void acceptLoop() {
        while (!mServer.isClosed()) {
            try (Socket socket = mServer.accept()) {
                socket.setSoTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line = in.readLine();
                JsonObject reply = line == null ? error(StandInSdk.ERROR_INVALID_PARAM) : handle(line);
                Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                out.write(reply.toString());
                out.write('\n');
                out.flush();
            } catch (IOException | RuntimeException e) {
                // a closed server ends the loop; a broken request only ends its connection
            }
        }
    }

    JsonObject handle(String line) {
        JsonObject request = JsonParser.parseString(line).getAsJsonObject();
        String op = request.has("op") ? request.get("op").getAsString() : "";
        switch (op) {
            case "login":
                if (!mUserName.equals(string(request, "user")) || !mPassword.equals(string(request, "password"))) {
                    return error(StandInSdk.ERROR_LOGIN_REFUSED);
                }
                return ok(loginInfo().toString());
            case "discover":
                return ok(discoveryInfo().toString());
            case "search":
                return ok(searchInfo().toString());
            case "modifyip":
                if (!mSerialNo.equals(string(request, "serial"))) {
                    return error(StandInSdk.ERROR_NO_DEVICE);
                }
                mIp = string(request, "ip");
                mNetmask = string(request, "netmask");
                mGateway = string(request, "gateway");
                return ok("");
            case "tran":
                return ok(transfer(string(request, "cmd"), string(request, "body")).toString());
            case "channel": {
                int channel = request.get("channel").getAsInt();
                return channel >= 1 && channel <= mChannels ? ok("") : error(StandInSdk.ERROR_INVALID_PARAM);
            }
            case "records": {
                // The one recorded period since the start, clipped to the asked span (epoch seconds).
                long from = Math.max(mStarted, request.get("from").getAsLong());
                long to = Math.min(System.currentTimeMillis() / 1000, request.get("to").getAsLong());
                com.google.gson.JsonArray periods = new com.google.gson.JsonArray();
                if (from < to) {
                    com.google.gson.JsonArray period = new com.google.gson.JsonArray();
                    period.add(from);
                    period.add(to);
                    periods.add(period);
                }
                return ok(periods.toString());
            }
            default:
                return error(StandInSdk.ERROR_INVALID_PARAM);
        }
    }

    /**
     * The device record of a login reply; channels are numbered from StartChan + 1.
     */
    JsonObject loginInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("SerialNo", mSerialNo);
        info.addProperty("DVRType", mChannels > 1 ? DVR_TYPE_NVR : DVR_TYPE_IPC);
        info.addProperty("ChanNum", mChannels);
        info.addProperty("StartChan", 0);
        info.addProperty("AudioChanNum", 1);
        info.addProperty("ZeroChanNum", 0);
        info.addProperty("AlarmInNum", 0);
        info.addProperty("AlarmOutNum", 0);
        info.addProperty("DiskNum", 1);
        info.addProperty("Support", 0);
        info.addProperty("Version", 1);
        return info;
    }

    /**
     * A data transfer request: the command (or the "Command" a frmTranIPCCmd carries) and "Ch"
     * name the kept entry; an odd "Type" sets it from "Data", any other reads it.
     */
    JsonObject transfer(String command, String body) {
        JsonObject request;
        try {
            request = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
        } catch (RuntimeException e) {
            request = new JsonObject();
        }
        boolean toChannel = "frmTranIPCCmd".equals(command);
        if (toChannel && request.has("Command")) {
            command = request.get("Command").getAsString();
        }
        int channel = request.has("Ch") ? request.get("Ch").getAsInt() : 1;
        int type = request.has("Type") ? request.get("Type").getAsInt() : 0;
        // the encode commands keep each stream (Data's AbilityType: 0 main, 1 sub) apart
        int stream = request.has("Data") && request.get("Data").isJsonObject() && request.getAsJsonObject("Data").has("AbilityType")
                ? request.getAsJsonObject("Data").get("AbilityType").getAsInt() : 0;
        JsonObject reply = new JsonObject();
        reply.addProperty("Result", 0);
        if ("frmVideoRecordsQuery".equals(command)) {
            reply.add("Data", recordsQuery(request.getAsJsonObject("Data")));
            return reply;
        }
        if ("frmGetHDInfo".equals(command)) {
            reply.add("Data", disks());
            return reply;
        }
        if ("frmGetHDFormatProgress".equals(command)) {
            reply.add("Data", formatProgress());
            return reply;
        }
        if (type % 2 == 1 && ("frmHDFormat".equals(command) || "frmIotSDFormat".equals(command))) {
            mFormatted = System.currentTimeMillis();
            mStarted = mFormatted / 1000;
            return reply;
        }
        if (type % 2 == 1 && "frmDeviceRestore".equals(command)) {
            restore(toChannel ? String.valueOf(channel) : null, request.getAsJsonObject("Data"));
            return reply;
        }
        if ("frmSysConfigRestore".equals(command) || "frmParaSysRestore".equals(command)) {
            restore(null, null);
            return reply;
        }
        String key = command + "/" + channel + "/" + type / 10 + "/" + stream;
        String name = command;
        JsonObject data = mConfig.computeIfAbsent(key, k -> defaults(name, channel, stream));
        if (type % 2 == 1) {
            if ("frmPTZPreset".equals(command) && request.has("Data") && request.get("Data").isJsonObject()) {
                preset(data, request.getAsJsonObject("Data"));
            } else if (request.has("Data") && request.get("Data").isJsonObject()) {
                JsonObject sent = request.getAsJsonObject("Data");
                synchronized (data) {
                    for (Map.Entry<String, com.google.gson.JsonElement> entry : sent.entrySet()) {
                        data.add(entry.getKey(), entry.getValue().deepCopy());
                    }
                    if (toChannel && "frmVideoParaEx".equals(command) && data.get("DayNightMode") instanceof JsonObject) {
                        // a recorder keeps a channel's thresholds and answers them as forwarded
                        JsonObject dayNight = data.getAsJsonObject("DayNightMode");
                        for (String spelt : new String[]{"DayToNightThreshold", "NightToDayThreshold"}) {
                            if (dayNight.has(spelt)) {
                                dayNight.add(spelt.replace("To", "to"), dayNight.remove(spelt));
                            }
                        }
                    }
                }
                if ("frmDeviceTimeCtrl".equals(command) && sent.has("Time")) {
                    mClockOffset = epoch(sent.getAsJsonArray("Time")) - System.currentTimeMillis() / 1000;
                }
            }
            synchronized (data) {
                reply.add("Data", data.deepCopy());
            }
            return reply;
        }
        if ("frmDeviceTimeCtrl".equals(command)) {
            data.add("Time", time(System.currentTimeMillis() / 1000 + mClockOffset));
        }
        if ("frmIotRecordCfg".equals(command)) {
            // its card's own values (MB), whatever a set sent
            JsonObject card = disks().getAsJsonArray("HDInfoList").get(0).getAsJsonObject();
            synchronized (data) {
                data.addProperty("SDStatus", 0);
                data.addProperty("SDRecordableDays", "7");
                data.add("SDInfo", card.get("Capacity"));
                data.add("SDFreeSpace", card.get("FreeSpace"));
            }
        }
        synchronized (data) {
            reply.add("Data", data.deepCopy());
        }
        return reply;
    }

    /**
     * A preset command: "Cmd" 8 keeps "Index" among the channel's "Presets", 9 drops it, 39 (go
     * to) leaves them as they are.
     */
    private static void preset(JsonObject data, JsonObject sent) {
        synchronized (data) {
            if (!data.has("Presets")) {
                data.add("Presets", new com.google.gson.JsonArray());
            }
            com.google.gson.JsonArray presets = data.getAsJsonArray("Presets");
            com.google.gson.JsonElement index = sent.get("Index");
            int cmd = sent.has("Cmd") ? sent.get("Cmd").getAsInt() : 0;
            if (cmd == 9 || cmd == 8) {
                presets.remove(index);
            }
            if (cmd == 8) {
                presets.add(index);
            }
        }
    }

    /**
     * A restore: the kept settings of one channel (channel given) or of all go, so later reads
     * give the first values again; a simple one ("RestoreType" other than "All") keeps the
     * network and the name.
     */
    private void restore(String channel, JsonObject sent) {
        boolean simple = sent == null || !"All".equals(string(sent, "RestoreType"));
        mConfig.keySet().removeIf(key -> (channel == null || key.split("/")[1].equals(channel))
                && !(simple && (key.startsWith("frmNetworkSettings/") || key.startsWith("frmDevicePara/"))));
    }

    /**
     * Its one disk: a recorder's hard disk (2 TB, in the recorder's form with IsRaidMode) or a
     * camera's card (32 GB); sizes in MB, half free until a format empties it.
     */
    private JsonObject disks() {
        JsonObject disk = new JsonObject();
        int capacity = mChannels > 1 ? 2048 * 1024 : 32 * 1024;
        disk.addProperty("HDNo", 0);
        disk.addProperty("DiskId", 0);
        disk.addProperty("DiskType", 1);
        disk.addProperty("HDType", 1);
        disk.addProperty("Capacity", capacity);
        // Free space stays at half the capacity, or all of it after a format, however long it
        // records, whereas a real disk's free space falls as recordings fill it.
        disk.addProperty("FreeSpace", mFormatted == 0 ? capacity / 2 : capacity);
        // normal: 6 in a recorder's list, 0 in a camera's
        disk.addProperty("HdStatus", mChannels > 1 ? 6 : 0);
        JsonObject data = new JsonObject();
        if (mChannels > 1) {
            disk.addProperty("HdRecordStatus", 1);
            disk.addProperty("SataHasDisk", 1);
            data.addProperty("IsRaidMode", 0);
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(disk);
        data.add("HDInfoList", list);
        return data;
    }

    /**
     * A format runs 4 seconds from its start; 100 when none runs.
     */
    private JsonObject formatProgress() {
        long progress = mFormatted == 0 ? 100 : Math.min(100, (System.currentTimeMillis() - mFormatted) / 40);
        JsonObject data = new JsonObject();
        if (mChannels > 1) {
            data.addProperty("CurFormatDiskProgress", progress);
            data.addProperty("CurFormatDiskType", 1);
            data.addProperty("LastFormatDiskId", 0);
            data.addProperty("LastFormatDiskType", 1);
        } else {
            JsonObject disk = new JsonObject();
            disk.addProperty("DiskNo", 0);
            disk.addProperty("DiskProgress", progress);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            list.add(disk);
            data.add("ProgressList", list);
        }
        return data;
    }

    /**
     * First-read values of the commands whose replies the app parses field by field; any other
     * command starts empty. stream: the encode commands' main (0) or sub (1) stream.
     */
    private JsonObject defaults(String command, int channel, int stream) {
        JsonObject data = new JsonObject();
        switch (command) {
            case "frmVideoCompressAbility": {
                // option names; a setting is the position of its option. BaudRate lists the AV
                // types (the encode settings' StreamType): video only, then audio and video; the
                // app names a camera's own two by "Main Stream" / "Aux Stream" and shows a
                // recorder channel's as given.
                JsonObject ability = mChannels > 1 ? new JsonObject() : data;
                ability.add("BaudRate", mChannels > 1 ? names("Video", "Video&Audio") : names("Main Stream", "Aux Stream"));
                ability.add("Resolution", stream == 0 ? names("1920*1080", "1280*720") : names("640*360", "320*240"));
                ability.add("Bitrate", names("512Kbps", "1024Kbps", "2048Kbps", "4096Kbps"));
                ability.add("BitrateType", names("CBR", "VBR"));
                ability.add("FrameRate", names("FULL", "20", "15", "10", "5"));
                ability.add("VideoEncType", names("H264", "H265"));
                if (mChannels > 1) {
                    data.add("CompressAbility", ability);
                }
                break;
            }
            case "frmVideoIPCSetPara":
            case "frmVideoCompressPara": {
                JsonObject para = "frmVideoCompressPara".equals(command) ? new JsonObject() : data;
                para.addProperty("AbilityType", stream);
                para.addProperty("StreamType", 0);
                para.addProperty("Resolution", 0);
                para.addProperty("BitrateType", 1);
                para.addProperty("VideoBitrate", stream == 0 ? 2 : 0);
                para.addProperty("VideoEncType", 0);
                para.addProperty("VideoFrameRate", 0);
                para.addProperty("PicQuality", 0);
                para.addProperty("IFrameInterval", 50);
                para.addProperty("VideoH264Profile", 0);
                if (para != data) {
                    data.add("CompressPara", para);
                    data.addProperty("AbilityType", stream);
                }
                break;
            }
            case "frmVideoPlanPara": {
                // recording always, all day on each day of the week (8 periods a day)
                data.addProperty("RecordMode", 3);
                data.addProperty("PreRecordTime", 5);
                data.addProperty("RecordTime", 10);
                com.google.gson.JsonArray week = new com.google.gson.JsonArray();
                for (int day = 0; day < 7; day++) {
                    com.google.gson.JsonArray periods = new com.google.gson.JsonArray();
                    for (int i = 0; i < 8; i++) {
                        com.google.gson.JsonArray period = new com.google.gson.JsonArray();
                        for (int value : i == 0 ? new int[]{0, 0, 23, 59} : new int[]{0, 0, 0, 0}) {
                            period.add(value);
                        }
                        periods.add(period);
                    }
                    week.add(periods);
                }
                data.add("RecordSched", week);
                break;
            }
            case "frmDevicePara":
                data.addProperty("DVRName", mSerialNo);
                data.addProperty("SerialNumber", mChannels > 1 && channel > 1 ? mSerialNo + "-" + channel : mSerialNo);
                data.addProperty("DeviceTypeString", mDeviceType != null ? mDeviceType : mChannels > 1 ? "NVR" : "IPC");
                data.addProperty("SoftwareVersion", "1.0");
                data.addProperty("HardwareVersion", "1.0");
                data.addProperty("ChanNum", mChannels);
                data.addProperty("AlarmInPortNum", 0);
                data.addProperty("AlarmOutPortNum", 0);
                break;
            case "frmIotRecordCfg": {
                // a dome camera's recording: continuous, all day
                data.addProperty("RecordMode", 3);
                com.google.gson.JsonArray sched = new com.google.gson.JsonArray();
                for (int value : new int[]{0, 0, 23, 59}) {
                    sched.add(value);
                }
                data.add("RecordSched", sched);
                break;
            }
            case "frmDeviceAbility": {
                // a dome camera sets its lights by frmIotLightCfg, others by frmVideoParaEx
                JsonObject appSpecial = new JsonObject();
                appSpecial.addProperty("IotLightCfg", mDeviceType != null ? 1 : 0);
                JsonObject service = new JsonObject();
                service.add("AppSpecial", appSpecial);
                data.add("Service", service);
                break;
            }
            case "frmImageCapability":
                data.add("SupportLights", names("Ir", "Warm", "Ir_Warm"));
                break;
            case "frmVideoParaEx": {
                // infrared light, switched automatically at brightness 50; day and night by its
                // light sensor (day 06:00 to 18:00 when timed); a recorder's channel spells the
                // thresholds as its forwarded reply does
                data.addProperty("LightType", "Ir");
                data.addProperty("IcrLightMode", 2);
                data.addProperty("IcrLightAue", 50);
                JsonObject dayNight = new JsonObject();
                dayNight.addProperty("DayNightMode", 1);
                dayNight.addProperty("Delay", 2);
                dayNight.addProperty("DayStart", 6 * 3600);
                dayNight.addProperty("DayEnd", 18 * 3600);
                dayNight.addProperty(mChannels > 1 ? "DaytoNightThreshold" : "DayToNightThreshold", 20);
                dayNight.addProperty(mChannels > 1 ? "NighttoDayThreshold" : "NightToDayThreshold", 21);
                data.add("DayNightMode", dayNight);
                break;
            }
            case "frmIotLightCfg":
                // a dome camera's lights: infrared, automatic at brightness 50, on 18:00 to 06:00 when timed
                data.addProperty("Mode", "Ir");
                data.addProperty("Control", 2);
                data.addProperty("Brightness", 50);
                data.addProperty("LightOnTime", 18 * 3600);
                data.addProperty("LightOffTime", 6 * 3600);
                data.add("ModeSupportList", names("Ir", "Warm", "Ir_Warm"));
                break;
            case "frmOneKeyDriveCfg":
                data.addProperty("Duration", 10);
                data.addProperty("EnableAudio", 0);
                data.addProperty("EnableLight", 0);
                break;
            case "frmGetFactoryInfo":
                data.addProperty("HwVersion", "1.0");
                data.addProperty("BuildDate", "20260101");
                data.addProperty("Vendor", "stand-in");
                break;
            case "GetFactoryInfo":
                data.addProperty("FirmwareVersion", "1.0");
                data.addProperty("SoftwareVersion", "1.0");
                data.addProperty("BuildDate", "20260101");
                data.addProperty("Vendor", "stand-in");
                break;
            case "frmNetNtpPara":
                data.addProperty("EnableNTP", 0);
                data.addProperty("NTPServer", "127.0.0.1");
                data.addProperty("TimeInterval", 24);
                data.addProperty("TimeZoneType", ZONE_UTC);
                data.addProperty("TimeOffsetHour", 0);
                data.addProperty("TimeOffsetMinute", 0);
                break;
            case "frmGetTimeZoneCap": {
                com.google.gson.JsonArray zones = new com.google.gson.JsonArray();
                for (int type = 0; type < ZONE_MINUTES.length; type++) {
                    if (type == 8) {
                        continue;
                    }
                    JsonObject zone = new JsonObject();
                    zone.addProperty("TimeZoneType", type);
                    int minutes = Math.abs(ZONE_MINUTES[type]);
                    zone.addProperty("TimeZoneDescribe", String.format(java.util.Locale.ROOT, "(UTC%s%02d:%02d)",
                            ZONE_MINUTES[type] < 0 ? "-" : "+", minutes / 60, minutes % 60));
                    zones.add(zone);
                }
                data.add("TimeZone", zones);
                break;
            }
            case "frmDstPara":
                data.addProperty("Enable", 0);
                data.addProperty("Offset", 3600);
                data.addProperty("Type", 0);
                data.add("StartDay", dstDay("030200", "020000"));
                data.add("StopDay", dstDay("100500", "030000"));
                break;
            case "frmDDSTPara":
                data.addProperty("EnableDST", 0);
                data.addProperty("DSTBias", 60);
                data.addProperty("DSTMode", 0);
                data.add("BeginPoint", dstPoint(2, 1, 2));
                data.add("EndPoint", dstPoint(9, 4, 3));
                break;
            default:
                break;
        }
        return data;
    }

    private static com.google.gson.JsonArray names(String... names) {
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (String name : names) {
            array.add(name);
        }
        return array;
    }

    private static JsonObject dstDay(String monthWeekDay, String time) {
        JsonObject day = new JsonObject();
        day.addProperty("MonthWeekDay", monthWeekDay);
        day.addProperty("Time", time);
        return day;
    }

    /**
     * A daylight saving point on a Sunday; months and weeks count from 0.
     */
    private static JsonObject dstPoint(int month, int week, int hour) {
        JsonObject point = new JsonObject();
        point.addProperty("Month", month);
        point.addProperty("WeekNo", week);
        point.addProperty("WeekDate", 0);
        point.addProperty("Hour", hour);
        point.addProperty("Min", 0);
        return point;
    }

    private JsonObject recordsQuery(JsonObject query) {
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        long from = java.time.LocalDateTime.parse(query.get("DeviceLocalDateTimeStart").getAsString(), format)
                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        long to = java.time.LocalDateTime.parse(query.get("DeviceLocalDateTimeStop").getAsString(), format)
                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        com.google.gson.JsonArray periods = JsonParser.parseString(handle("{\"op\":\"records\",\"from\":" + from + ",\"to\":" + to + "}")
                .get("data").getAsString()).getAsJsonArray();
        com.google.gson.JsonArray results = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement channel : query.getAsJsonArray("Channels")) {
            JsonObject result = new JsonObject();
            result.add("Channel", channel);
            com.google.gson.JsonArray records = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement period : periods) {
                com.google.gson.JsonArray record = new com.google.gson.JsonArray();
                record.add(0);
                record.addAll(period.getAsJsonArray());
                records.add(record);
            }
            result.add("Records", records);
            results.add(result);
        }
        JsonObject data = new JsonObject();
        data.add("SearchResults", results);
        return data;
    }

    /**
     * [year, month, day, hour, minute, second] of this machine's local time.
     */
    static com.google.gson.JsonArray time(long epochSecond) {
        java.time.LocalDateTime t = java.time.LocalDateTime.ofEpochSecond(epochSecond, 0,
                java.time.ZoneId.systemDefault().getRules().getOffset(java.time.Instant.ofEpochSecond(epochSecond)));
        com.google.gson.JsonArray time = new com.google.gson.JsonArray();
        for (int value : new int[]{t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond()}) {
            time.add(value);
        }
        return time;
    }

    static long epoch(com.google.gson.JsonArray time) {
        return epoch(time, java.time.ZoneId.systemDefault());
    }

    static long epoch(com.google.gson.JsonArray time, java.time.ZoneId zone) {
        return java.time.LocalDateTime.of(time.get(0).getAsInt(), time.get(1).getAsInt(), time.get(2).getAsInt(),
                time.get(3).getAsInt(), time.get(4).getAsInt(), time.get(5).getAsInt())
                .atZone(zone).toEpochSecond();
    }

    JsonObject discoveryInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("SerialNo", mSerialNo);
        info.addProperty("DVRType", mChannels > 1 ? DVR_TYPE_NVR : DVR_TYPE_IPC);
        info.addProperty("DevModel", "stand-in camera");
        info.addProperty("DevType", mChannels > 1 ? "NVR" : "IPC");
        info.addProperty("SoftwareVersion", "1.0");
        JsonObject net = new JsonObject();
        net.addProperty("LocalIP", mIp);
        net.addProperty("Netmask", mNetmask);
        net.addProperty("Gateway", mGateway);
        net.addProperty("MACAddress", "02:00:00:00:00:01");
        net.addProperty("DNS1", "");
        net.addProperty("DNS2", "");
        com.google.gson.JsonArray nets = new com.google.gson.JsonArray();
        nets.add(net);
        info.add("NetInfos", nets);
        com.google.gson.JsonArray ports = new com.google.gson.JsonArray();
        // web, device (login) and RTSP port: LanSearchAdddDeviceFragment logs in on the second
        ports.add(80);
        ports.add(mServer.getLocalPort());
        ports.add(554);
        info.add("Ports", ports);
        return info;
    }

    JsonObject searchInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("SerialNo", mSerialNo);
        info.addProperty("DeviceName", mSerialNo);
        info.addProperty("ProductKey", "");
        info.addProperty("BusinessModel", 0);
        info.addProperty("LocalIP", mIp);
        info.addProperty("Netmask", mNetmask);
        info.addProperty("Gateway", mGateway);
        info.addProperty("Httport", mServer.getLocalPort());
        info.addProperty("Rtsport", 554);
        info.addProperty("FirmwareVersion", "1.0");
        info.addProperty("ChanNum", mChannels);
        return info;
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static JsonObject ok(String data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", true);
        reply.addProperty("data", data);
        return reply;
    }

    private static JsonObject error(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", false);
        reply.addProperty("error", code);
        return reply;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String user = args.length > 2 ? args[1] : "admin";
        String password = args.length > 2 ? args[2] : "admin";
        String serial = args.length > 3 ? args[3] : "STANDIN0001";
        int channels = args.length > 4 ? Integer.parseInt(args[4]) : 1;
        StandInCamera camera = new StandInCamera(user, password, serial, channels, args.length > 5 ? args[5] : null);
        camera.start(port);
        System.out.println(PROPERTY + "=" + camera.address());
        Thread.currentThread().join();
    }
}
