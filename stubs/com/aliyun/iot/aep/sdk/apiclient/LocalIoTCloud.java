// Stand-in for the unserved IoT platform (the cloud behind the IoT app SDK): a small in-memory
// state of accounts, the devices bound to them, shares, device properties and settings, which
// answers the API paths the app calls. What was bound, shared, named or set is what is listed or
// got later. The devices behind the iotIds are not rebuilt: a device is bound by its product key
// and device name and comes online at its bind as a plain stand-in device (StandInDevice: it keeps
// what the app sets through /thing/service/invoke, records to its card, takes alarm pictures, runs
// its side of a network detection; a recorder's channels and a gun-ball's lenses are its
// sub-devices, shared with the device, a recorder's reported online in its ChannelStatus, a
// gun-ball's running its one firmware (an upgrade through a lens is the gun-ball's); a
// transferred device comes online for its new owner; the device notice list names its alarm event
// types with their switches, on until set). setDeviceStatus
// takes it offline (status 3) or online again; offline, calls that need the device itself get
// code 9201 "device offline".
// An account's alarm notice mode (first MESSAGE) is kept as set and read back as the mode itself,
// the answer's data, as the Receive alarms page reads it.
// A bound device's alarm reaches its accounts' messages through reportDeviceEvent, the device's
// side of the cloud, which a test calls in place of a connected camera; the device marks its card
// record around the alarm with the record type of the event its title names (a recorder, or a
// gun-ball, also its channels' records, which its card playback lists).
// For the network detection: the test servers are on this machine (hosts and ports from the
// netdetect.server.* settings, by default 127.0.0.1, 127.0.0.2 and 127.0.0.3, port 443), each
// account gets one test device (bound, listed by no device list, removed again by its unbind; it
// is online while connected to the MQTT broker LocalIoTBroker, which carries the cloud's stream
// and service requests to it and its replies back), and the log-service token is a plain one.
//
// The stream query gives an online device's live stream, card record (by time) or talk channel a
// local stream address, which the video SDK stand-in plays; no cloud record file is kept (6300).
// Error codes: 401 no signed-in account; 404 unknown path; 460 a parameter is missing;
// 2064 the device is bound to another account; 2106 sharing to oneself; 6100 unknown device,
// token or QR key, or a device not bound to this account; 6300 no such record file;
// 9201 device offline.
package com.aliyun.iot.aep.sdk.apiclient;

import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Keeps accounts, device bindings, shares, device properties and alarm messages in memory in the
 * one object from get(), and answers the app's API paths from that state through handle. handle
 * needs a signed-in account and routes each path while holding the instance lock, so one request's
 * changes are whole before the next is read. Unlike the real platform, nothing outlives the
 * process, and a device is bound by product key and device name alone rather than by a device that
 * has registered with the cloud.
 */
public final class LocalIoTCloud {
    public static final int CODE_OK = 200;
    public static final int CODE_UNAUTHORIZED = 401;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_PARAM_ERROR = 460;
    public static final int CODE_BOUND_BY_OTHER = 2064;
    public static final int CODE_SHARE_TO_SELF = 2106;
    public static final int CODE_NO_SUCH_ITEM = 6100;
    public static final int CODE_NO_RECORD_FILE = 6300;
    public static final int CODE_DEVICE_OFFLINE = 9201;

    /** Settings (system properties) naming the network-detection test servers. */
    public static final String PROP_STREAMING_HOST = "netdetect.server.streaming.host";
    public static final String PROP_STREAMING_PORT = "netdetect.server.streaming.port";
    public static final String PROP_CLOUD_FILE_HOST = "netdetect.server.cloudfile.host";
    public static final String PROP_CLOUD_FILE_PORT = "netdetect.server.cloudfile.port";
    public static final String PROP_LOCAL_FILE_HOST = "netdetect.server.localfile.host";
    public static final String PROP_LOCAL_FILE_PORT = "netdetect.server.localfile.port";
    private static final int DEFAULT_SERVER_PORT = 443;
    /** Product of the network-detection test devices. */
    public static final String TEST_PRODUCT_KEY = "NetDetectTest";

    /** A signed-in IoT account. */
    public static final class Account {
        public final String identityId;
        public String loginName;
        public String nickName;
        public final long gmtCreate;
        String noticeMode = "MESSAGE";
        final List<JSONObject> messages = new ArrayList<>();

        Account(String identityId, String loginName, String nickName) {
            this.identityId = identityId;
            this.loginName = loginName;
            this.nickName = nickName;
            this.gmtCreate = System.currentTimeMillis();
        }

        String alias() {
            return !TextUtils.isEmpty(nickName) ? nickName : (loginName == null ? identityId : loginName);
        }
    }

    private static final class Binding {
        final String identityId;
        final int owned;
        String nickName;
        long gmtModified = System.currentTimeMillis();

        Binding(String identityId, int owned) {
            this.identityId = identityId;
            this.owned = owned;
        }
    }

    private static final class Device {
        final String iotId;
        final String productKey;
        final String deviceName;
        final long gmtCreate = System.currentTimeMillis();
        int status = 3;
        long statusTime = System.currentTimeMillis();
        final Map<String, Binding> bindings = new LinkedHashMap<>();
        final Map<String, Object> props = new LinkedHashMap<>();
        final Map<String, Long> propTimes = new HashMap<>();
        final Map<String, Boolean> notices = new LinkedHashMap<>();
        boolean recordSwitch;
        Integer eventInterval;
        /** Set for a network-detection test device, which has a secret and is in no device list. */
        String deviceSecret;
        /** The device behind the iotId while bound (StandInDevice); a recorder's channels name their recorder. */
        StandInDevice standIn;
        String parentIotId;

        Device(String iotId, String productKey, String deviceName) {
            this.iotId = iotId;
            this.productKey = productKey;
            this.deviceName = deviceName;
        }

        String owner() {
            for (Binding b : bindings.values()) {
                if (b.owned == 1) {
                    return b.identityId;
                }
            }
            return null;
        }
    }

    private static final class Share {
        final String recordId;
        final String batchId;
        final String iotId;
        final String initiator;
        final String receiver;
        int status = -1;
        final long gmtCreate = System.currentTimeMillis();
        long gmtModified = gmtCreate;

        Share(String recordId, String batchId, String iotId, String initiator, String receiver) {
            this.recordId = recordId;
            this.batchId = batchId;
            this.iotId = iotId;
            this.initiator = initiator;
            this.receiver = receiver;
        }
    }

    /** Share record states as listed by /uc/getShareNoticeList. */
    public static final int SHARE_PENDING = -1;
    public static final int SHARE_ACCEPTED = 0;
    public static final int SHARE_REFUSED = 1;
    public static final int SHARE_CANCELLED = 2;

    private static final LocalIoTCloud INSTANCE = new LocalIoTCloud();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String[]> authCodes = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<Share> shares = new ArrayList<>();
    private final Map<String, Object[]> qrKeys = new HashMap<>();
    private String current;

    public static LocalIoTCloud get() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- accounts and session

    /**
     * Lets the account-server stand-in say which IoT identity an auth code it issued stands for.
     */
    public synchronized void registerAuthCode(String authCode, String identityId, String loginName, String nickName) {
        if (!TextUtils.isEmpty(authCode) && !TextUtils.isEmpty(identityId)) {
            authCodes.put(authCode, new String[]{identityId, loginName, nickName});
        }
    }

    /**
     * Signs in with an auth code; null for an empty code. A code registered by the account server
     * stands for its identity; any other code stands for an identity derived from the code.
     */
    public synchronized Account signIn(String authCode) {
        if (TextUtils.isEmpty(authCode)) {
            return null;
        }
        String[] known = authCodes.get(authCode);
        String identityId = known != null ? known[0] : "iot" + sha1(authCode).substring(0, 24);
        Account account = accounts.get(identityId);
        if (account == null) {
            account = new Account(identityId, known != null ? known[1] : null, known != null ? known[2] : null);
            accounts.put(identityId, account);
        } else if (known != null) {
            if (known[1] != null) account.loginName = known[1];
            if (known[2] != null) account.nickName = known[2];
        }
        current = identityId;
        return account;
    }

    public synchronized void signOut() {
        current = null;
    }

    public synchronized Account currentAccount() {
        return current == null ? null : accounts.get(current);
    }

    /**
     * A camera connecting to (1) or leaving (3) the platform. No camera connects to this stand-in,
     * so a test names the device that does; an unknown device is left alone.
     */
    public synchronized void setDeviceStatus(String productKey, String deviceName, int status) {
        Device d = devices.get(iotIdOf(productKey, deviceName));
        if (d != null) {
            d.status = status;
            d.statusTime = System.currentTimeMillis();
        }
    }

    // ---------------------------------------------------------------- requests

    public IoTResponse handle(IoTRequest request) {
        String id = request.getId();
        String path = request.getPath() == null ? "" : request.getPath().trim();
        while (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Map<String, Object> p = request.getParams();
        synchronized (this) {
            Account me = currentAccount();
            if (me == null) {
                return error(id, CODE_UNAUTHORIZED, "identity is not signed in");
            }
            try {
                return route(id, path, p, me);
            } catch (MissingParam e) {
                return error(id, CODE_PARAM_ERROR, "request parameter error: " + e.getMessage() + " is missing");
            } catch (JSONException e) {
                return error(id, 500, "server error: " + e.getMessage());
            }
        }
    }

    private IoTResponse route(String id, String path, Map<String, Object> p, Account me) throws JSONException {
        IoTResponse viaBroker = viaBroker(id, path, p, me);
        if (viaBroker != null) return viaBroker;
        Device online = path.startsWith("/vision/customer/network/detect/") ? boundDevice(me, need(p, "iotId")) : null;
        if (online != null && online.status == 1 && online.standIn != null) {
            return networkDetect(id, path, p, online);
        }
        switch (path) {
            case "/uc/listBindingByAccount":
                return listBindingByAccount(id, p, me);
            case "/uc/listBindingByDev":
                return listBindingByDev(id, p, me);
            case "/uc/getByAccountAndDev": {
                Device d = boundDevice(me, need(p, "iotId"));
                return d == null ? notBound(id) : ok(id, deviceJson(d, me));
            }
            case "/uc/setDeviceNickName": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                Binding b = d.bindings.get(me.identityId);
                b.nickName = str(p, "nickName");
                b.gmtModified = System.currentTimeMillis();
                return ok(id, null);
            }
            case "/uc/unbindAccountAndDev":
                return unbind(id, need(p, "iotId"), me);
            case "/uc/unbindByManager":
                return unbindByManager(id, p, me);
            case "/uc/shareDevicesAndScenes":
                return shareDevices(id, p, me);
            case "/uc/generateShareQrCode":
                return generateShareQrCode(id, p, me);
            case "/uc/scanBindByShareQrCode":
                return scanBindByShareQrCode(id, p, me);
            case "/uc/getShareNoticeList":
                return shareNoticeList(id, p, me);
            case "/uc/confirmShare":
                return confirmShare(id, p, me);
            case "/uc/cancelShare":
                return cancelShare(id, p, me);
            // Binds at once with no check that the device is in its binding time window, which the
            // platform's time-window bind requires.
            case "/awss/time/window/user/bind":
                return bind(id, need(p, "productKey"), need(p, "deviceName"), me);
            case "/awss/token/user/bind":
                // The token only has to be present: it is not matched against any token the device
                // reported, so any non-empty value binds.
                need(p, "token");
                return bind(id, need(p, "productKey"), need(p, "deviceName"), me);
            case "/awss/token/check":
                need(p, "token");
                // Always answers 6100 whatever the token is, so a token check never succeeds here.
                return error(id, CODE_NO_SUCH_ITEM, "token not found");
            case "/thing/detailInfo/queryProductInfoByProductKey":
                return ok(id, productJson(need(p, "productKey")));
            case "/thing/properties/get": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                if (d.standIn != null) d.standIn.reportFirmware(d.props, d.propTimes);
                JSONObject data = new JSONObject();
                for (Map.Entry<String, Object> e : d.props.entrySet()) {
                    JSONObject item = new JSONObject();
                    item.put("value", e.getValue());
                    item.put("time", d.propTimes.get(e.getKey()));
                    data.put(e.getKey(), item);
                }
                return ok(id, data);
            }
            case "/thing/properties/set": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                Object items = p.get("items");
                if (items == null) throw new MissingParam("items");
                JSONObject itemsJson = toJsonObject(items);
                long now = System.currentTimeMillis();
                Iterator<String> keys = itemsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    d.props.put(key, itemsJson.get(key));
                    d.propTimes.put(key, now);
                }
                return ok(id, null);
            }
            case "/thing/status/get": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                JSONObject data = new JSONObject();
                data.put("status", d.status);
                data.put("time", d.statusTime);
                return ok(id, data);
            }
            case "/thing/service/invoke": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                if (d.status != 1 || d.standIn == null) return error(id, CODE_DEVICE_OFFLINE, "device offline");
                Object args = p.get("args");
                return ok(id, d.standIn.invoke(need(p, "identifier"), args == null ? new JSONObject() : toJsonObject(args)));
            }
            case "/vision/customer/network/detect/check":
            case "/vision/customer/network/detect/create":
            case "/vision/customer/network/detect/get":
            case "/vision/customer/network/detect/query": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                return error(id, CODE_DEVICE_OFFLINE, "device offline");
            }
            case "/living/device/subdevice/query": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                JSONArray channels = new JSONArray();
                for (Device c : devices.values()) {
                    if (d.iotId.equals(c.parentIotId)) channels.put(deviceJson(c, me));
                }
                return ok(id, page(channels, intOf(p, "pageNo", 1), intOf(p, "pageSize", 20), channels.length()));
            }
            case "/living/message/device/notice/user/config/get":
                // the mode itself is the data, as the Receive alarms page compares it
                return ok(id, me.noticeMode);
            case "/living/message/device/notice/user/config/set":
                me.noticeMode = need(p, "noticeMode");
                return ok(id, null);
            case "/message/center/device/notice/list": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                return ok(id, noticeList(d));
            }
            case "/message/center/device/notice/set": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                String eventId = need(p, "eventId");
                Object enabled = p.get("noticeEnabled");
                if (enabled == null) throw new MissingParam("noticeEnabled");
                d.notices.put(eventId, Boolean.parseBoolean(String.valueOf(enabled)));
                return ok(id, null);
            }
            case "/message/center/query/push/message":
                return queryMessages(id, p, me);
            case "/message/center/record/modify":
                return modifyMessages(id, p, me, false);
            case "/message/center/record/delete":
                return modifyMessages(id, p, me, true);
            case "/vision/customer/bizevent/config/get": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                JSONObject data = new JSONObject();
                data.put("eventType", intOf(p, "eventType", 1));
                data.put("eventInterval", d.eventInterval == null ? 0 : d.eventInterval);
                return ok(id, data);
            }
            case "/vision/customer/bizevent/config/set": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                need(p, "eventInterval");
                d.eventInterval = intOf(p, "eventInterval", 0);
                return ok(id, null);
            }
            case "/vision/customer/record/switch/get": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                JSONObject data = new JSONObject();
                data.put("switchOn", d.recordSwitch);
                return ok(id, data);
            }
            case "/vision/customer/record/switch/set": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                d.recordSwitch = Boolean.parseBoolean(need(p, "switchOn"));
                return ok(id, null);
            }
            case "/vision/customer/record/query": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                JSONObject data = new JSONObject();
                // Always an empty record list with nextValid false, where the platform lists the
                // cloud recordings the device has.
                data.put("recordFileList", new JSONArray());
                data.put("nextValid", false);
                return ok(id, data);
            }
            case "/vision/customer/monthrecord/query": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                String month = need(p, "month");
                JSONObject data = new JSONObject();
                // One '0' per day of the month, so no day ever shows a recording; a month text
                // that cannot be parsed gives 31 days.
                data.put("recordFlags", emptyMonthFlags(month));
                return ok(id, data);
            }
            case "/vision/customer/record/batchdelete": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                if (p.get("fileNameList") == null) throw new MissingParam("fileNameList");
                // Nothing is deleted: only the presence of fileNameList is checked before success
                // is returned.
                return ok(id, null);
            }
            case "/vision/customer/vod/cloudfile/get": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                need(p, "fileName");
                // Always 6300 for any file name, since no cloud record file is ever kept.
                return error(id, CODE_NO_RECORD_FILE, "record file not found");
            }
            case "/vision/customer/pic/getbyevent": {
                Device d = boundDevice(me, need(p, "iotId"));
                if (d == null) return notBound(id);
                JSONArray pictures = new JSONArray();
                for (String eventId : list(p, "eventIds")) {
                    if (d.standIn != null && d.standIn.events.contains(eventId)) {
                        pictures.put(new JSONObject().put("eventId", eventId).put("picUrl", StandInDevice.alarmPicture()));
                    }
                }
                JSONObject data = new JSONObject();
                data.put("pictureList", pictures);
                return ok(id, data);
            }
            case "/vision/customer/operationserver/query":
                return ok(id, testServers());
            case "/vision/customer/operationdevice/bind":
                return bindTestDevice(id, me);
            case "/vision/customer/operationdevice/unbind":
                return unbindTestDevice(id, need(p, "iotId"), me);
            case "/vision/customer/sls/token/query": {
                JSONObject data = new JSONObject();
                data.put("accessKeyId", "local" + sha1(me.identityId).substring(0, 16));
                // The secret and token are freshly generated on each call and are not credentials
                // the log service would accept.
                data.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
                data.put("securityToken", newId("token"));
                data.put("expiration", System.currentTimeMillis() + 3600_000L);
                return ok(id, data);
            }
            case "/vision/customer/stream/query":
                return streamQuery(id, p, me);
            case "/iotx/account/queryIdentityList":
                return queryIdentityList(id, p);
            case "/account/unregister":
                return unregister(id, me);
            default:
                return error(id, CODE_NOT_FOUND, "api not found: " + path);
        }
    }

    // ---------------------------------------------------------------- devices

    private IoTResponse listBindingByAccount(String id, Map<String, Object> p, Account me) throws JSONException {
        int pageNo = Math.max(1, intOf(p, "pageNo", 1));
        int pageSize = Math.max(1, intOf(p, "pageSize", 20));
        List<Device> mine = devicesOf(me.identityId);
        JSONArray list = new JSONArray();
        int from = (pageNo - 1) * pageSize;
        for (int i = from; i < mine.size() && i < from + pageSize; i++) {
            list.put(deviceJson(mine.get(i), me));
        }
        return ok(id, page(list, pageNo, pageSize, mine.size()));
    }

    private IoTResponse listBindingByDev(String id, Map<String, Object> p, Account me) throws JSONException {
        Device d = boundDevice(me, need(p, "iotId"));
        if (d == null) return notBound(id);
        int pageNo = Math.max(1, intOf(p, "pageNo", 1));
        int pageSize = Math.max(1, intOf(p, "pageSize", 20));
        Integer owned = p.get("owned") == null ? null : intOf(p, "owned", 0);
        List<Binding> users = new ArrayList<>();
        for (Binding b : d.bindings.values()) {
            if (owned == null || b.owned == owned) {
                users.add(b);
            }
        }
        JSONArray list = new JSONArray();
        int from = (pageNo - 1) * pageSize;
        for (int i = from; i < users.size() && i < from + pageSize; i++) {
            Binding b = users.get(i);
            Account a = accounts.get(b.identityId);
            JSONObject item = new JSONObject();
            item.put("identityId", b.identityId);
            item.put("identityAlias", a == null ? b.identityId : a.alias());
            item.put("owned", b.owned);
            item.put("iotId", d.iotId);
            item.put("gmtModified", b.gmtModified);
            list.put(item);
        }
        return ok(id, page(list, pageNo, pageSize, users.size()));
    }

    private IoTResponse bind(String id, String productKey, String deviceName, Account me) throws JSONException {
        String iotId = iotIdOf(productKey, deviceName);
        Device d = devices.get(iotId);
        if (d == null) {
            d = new Device(iotId, productKey, deviceName);
            devices.put(iotId, d);
        }
        String owner = d.owner();
        if (owner != null && !owner.equals(me.identityId)) {
            return error(id, CODE_BOUND_BY_OTHER, "device is bound to another account");
        }
        if (owner == null) {
            d.bindings.remove(me.identityId);
            d.bindings.put(me.identityId, new Binding(me.identityId, 1));
            standInOnline(d, me);
        }
        JSONObject data = new JSONObject();
        data.put("iotId", iotId);
        data.put("productKey", productKey);
        data.put("deviceName", deviceName);
        return ok(id, data);
    }

    /** A newly bound device comes online as a stand-in device, with its properties and channels. */
    private void standInOnline(Device d, Account me) {
        d.standIn = new StandInDevice(d.productKey);
        d.status = 1;
        d.statusTime = d.standIn.boundAt;
        d.props.putAll(d.standIn.properties(d.deviceName));
        for (String key : d.props.keySet()) d.propTimes.put(key, d.statusTime);
        JSONArray online = new JSONArray();
        for (int ch = 1; d.standIn.hasChannels() && d.parentIotId == null && ch <= d.standIn.channels(); ch++) {
            String name = d.deviceName.replace("-", "") + "-CH" + ch;
            Device c = new Device(iotIdOf(d.productKey, name), d.productKey, name);
            c.parentIotId = d.iotId;
            c.bindings.put(me.identityId, new Binding(me.identityId, 1));
            standInOnline(c, me);
            if (!d.standIn.recorder) c.standIn.firmware = d.standIn; // a gun-ball's lenses run its one firmware
            c.props.put("ChanNum", 1);
            devices.put(c.iotId, c);
            online.put(new JSONObject(Map.of("DeviceName", name, "Status", 1, "Type", 0)));
        }
        // a recorder reports its channels online, by their sub-device names (ChannelStatus)
        if (d.standIn.recorder && online.length() > 0) {
            d.props.put("ChannelStatus", online);
            d.propTimes.put("ChannelStatus", d.statusTime);
        }
    }

    /**
     * The device's alarm event types, each with its switch (on until set), then any other event
     * set before.
     */
    private static JSONArray noticeList(Device d) throws JSONException {
        JSONArray list = new JSONArray();
        Map<String, Boolean> others = new LinkedHashMap<>(d.notices);
        for (Object[] event : d.standIn == null ? new Object[0][] : StandInDevice.ALARM_EVENTS) {
            Boolean enabled = others.remove((String) event[0]);
            list.put(new JSONObject().put("iotId", d.iotId).put("eventId", event[0]).put("eventName", event[1])
                    .put("noticeEnabled", enabled == null || enabled));
        }
        for (Map.Entry<String, Boolean> e : others.entrySet()) {
            list.put(new JSONObject().put("iotId", d.iotId).put("eventId", e.getKey()).put("noticeEnabled", e.getValue()));
        }
        return list;
    }

    /** A device shared with (or no longer with) an account: so are its channels. */
    private void shareChannels(Device d, String identityId, boolean shared) {
        for (Device c : devices.values()) {
            if (d.iotId.equals(c.parentIotId)) {
                if (shared) c.bindings.putIfAbsent(identityId, new Binding(identityId, 0));
                else c.bindings.remove(identityId);
            }
        }
    }

    private IoTResponse unbind(String id, String iotId, Account me) {
        Device d = boundDevice(me, iotId);
        if (d == null) return notBound(id);
        Binding b = d.bindings.remove(me.identityId);
        shareChannels(d, me.identityId, false);
        if (b != null && b.owned == 1) {
            devices.values().removeIf(c -> iotId.equals(c.parentIotId));
            d.standIn = null;
            d.status = 3;
            d.bindings.clear();
            d.props.clear();
            d.propTimes.clear();
            d.notices.clear();
            for (Share s : shares) {
                if (s.iotId.equals(iotId) && s.status == SHARE_PENDING) {
                    s.status = SHARE_CANCELLED;
                    s.gmtModified = System.currentTimeMillis();
                }
            }
        }
        return ok(id, null);
    }

    private IoTResponse unbindByManager(String id, Map<String, Object> p, Account me) {
        List<String> iotIds = list(p, "iotIdList");
        if (iotIds.isEmpty()) throw new MissingParam("iotIdList");
        String target = need(p, "targetIdentityId");
        for (String iotId : iotIds) {
            Device d = devices.get(iotId);
            if (d == null || !me.identityId.equals(d.owner())) {
                return notBound(id);
            }
        }
        for (String iotId : iotIds) {
            Binding b = devices.get(iotId).bindings.get(target);
            if (b != null && b.owned == 0) {
                devices.get(iotId).bindings.remove(target);
                shareChannels(devices.get(iotId), target, false);
            }
        }
        return ok(id, null);
    }

    // ---------------------------------------------------------------- network detection

    private static JSONObject testServers() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("streamingDomain", System.getProperty(PROP_STREAMING_HOST, "127.0.0.1"));
        data.put("streamingPort", intSetting(PROP_STREAMING_PORT));
        data.put("cloudFileVodDomain", System.getProperty(PROP_CLOUD_FILE_HOST, "127.0.0.2"));
        data.put("cloudFileVodPort", intSetting(PROP_CLOUD_FILE_PORT));
        data.put("localFileVodDomain", System.getProperty(PROP_LOCAL_FILE_HOST, "127.0.0.3"));
        data.put("localFileVodPort", intSetting(PROP_LOCAL_FILE_PORT));
        return data;
    }

    /** The device's side of a network detection: it runs each check against the test servers. */
    private IoTResponse networkDetect(String id, String path, Map<String, Object> p, Device d) throws JSONException {
        JSONObject data = new JSONObject();
        int type = intOf(p, "networkDetectType", 0);
        if (path.endsWith("/check")) {
            data.put("networkDetectSupport", true);
        } else if (path.endsWith("/create")) {
            JSONObject s = testServers();
            String[][] servers = {
                    {s.getString("streamingDomain"), String.valueOf(s.getInt("streamingPort"))},
                    {s.getString("cloudFileVodDomain"), String.valueOf(s.getInt("cloudFileVodPort"))},
                    {s.getString("localFileVodDomain"), String.valueOf(s.getInt("localFileVodPort"))}};
            data.put("networkDetectTaskId", d.standIn.detect(type, servers));
        } else if (path.endsWith("/get")) {
            JSONObject task = d.standIn.detection(need(p, "networkDetectTaskId"));
            if (task == null) return error(id, CODE_NO_SUCH_ITEM, "network detect task not found");
            data = new JSONObject(task.toString());
        } else {
            return ok(id, d.standIn.detections(type, intOf(p, "num", 1)));
        }
        return ok(id, data);
    }

    private static int intSetting(String key) {
        try {
            return Integer.parseInt(System.getProperty(key, "").trim());
        } catch (NumberFormatException e) {
            return DEFAULT_SERVER_PORT;
        }
    }

    private IoTResponse bindTestDevice(String id, Account me) throws JSONException {
        String deviceName = "test_" + sha1(me.identityId).substring(0, 16);
        String iotId = iotIdOf(TEST_PRODUCT_KEY, deviceName);
        Device d = devices.get(iotId);
        if (d == null) {
            d = new Device(iotId, TEST_PRODUCT_KEY, deviceName);
            d.deviceSecret = UUID.randomUUID().toString().replace("-", "");
            devices.put(iotId, d);
        }
        if (!d.bindings.containsKey(me.identityId)) {
            d.bindings.put(me.identityId, new Binding(me.identityId, 1));
        }
        JSONObject data = new JSONObject();
        data.put("iotId", d.iotId);
        data.put("productKey", d.productKey);
        data.put("deviceName", d.deviceName);
        data.put("deviceSecret", d.deviceSecret);
        return ok(id, data);
    }

    private IoTResponse unbindTestDevice(String id, String iotId, Account me) {
        Device d = boundDevice(me, iotId);
        if (d == null || d.deviceSecret == null) return notBound(id);
        devices.remove(iotId);
        return ok(id, null);
    }

    // ---------------------------------------------------------------- test devices over MQTT

    private static final long DEVICE_REPLY_MS = 5000;
    private final java.util.Set<String> awaitedReplies = new java.util.HashSet<>();
    private final Map<String, JSONObject> deviceReplies = new HashMap<>();
    private long messageSeq;

    /**
     * A test device is a device of its own, connected through the broker (LocalIoTBroker, started
     * at its bind): its stream query and service calls go to it there and its replies answer them.
     * Null for any other request.
     */
    private IoTResponse viaBroker(String id, String path, Map<String, Object> p, Account me) throws JSONException {
        if ("/vision/customer/operationdevice/bind".equals(path)) {
            LocalIoTBroker.start();
        }
        Object iotId = p == null ? null : p.get("iotId");
        Device d = iotId == null ? null : devices.get(String.valueOf(iotId));
        boolean stream = "/vision/customer/stream/query".equals(path);
        if (d == null || d.deviceSecret == null || !d.bindings.containsKey(me.identityId) || !stream && !"/thing/service/invoke".equals(path)) {
            return null;
        }
        LocalIoTBroker broker = LocalIoTBroker.start();
        if (d.status != 1 || broker == null) return error(id, CODE_DEVICE_OFFLINE, "device offline");
        String msgId = String.valueOf(++messageSeq);
        String topic = "/sys/" + d.productKey + "/" + d.deviceName;
        JSONObject params;
        String method;
        if (stream) {
            // the device is asked to push its stream to the streaming server
            JSONObject servers = testServers();
            params = new JSONObject().put("StreamType", intOf(p, "streamType", 0)).put("Scheme", 0)
                    .put("PushUrl", "rtmp://" + servers.getString("streamingDomain") + ":" + servers.getInt("streamingPort") + "/live/" + d.iotId);
            method = "StartPushStreaming";
            topic += "/thing/service/StartPushStreaming";
        } else {
            Object args = p.get("args");
            params = args == null ? new JSONObject() : toJsonObject(args);
            method = need(p, "identifier");
            topic += "/rrpc/request/" + msgId;
        }
        JSONObject message = new JSONObject().put("id", msgId).put("version", "1.0")
                .put("method", "thing.service." + method).put("params", params);
        awaitedReplies.add(msgId);
        try {
            if (!broker.publish(d.productKey, d.deviceName, topic, message.toString())) {
                return error(id, CODE_DEVICE_OFFLINE, "device offline");
            }
            long end = System.currentTimeMillis() + DEVICE_REPLY_MS;
            // waiting gives the cloud free for the device's reply and other requests
            for (long left = DEVICE_REPLY_MS; !deviceReplies.containsKey(msgId) && left > 0; left = end - System.currentTimeMillis()) {
                wait(left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            awaitedReplies.remove(msgId);
        }
        JSONObject reply = deviceReplies.remove(msgId);
        if (reply == null) return error(id, CODE_DEVICE_OFFLINE, "device did not answer");
        if (reply.optInt("code") != CODE_OK) return error(id, reply.optInt("code"), reply.optString("message", "device error"));
        JSONObject data = reply.optJSONObject("data");
        return ok(id, stream ? new JSONObject().put("url", "local://" + d.iotId + "/live/" + (intOf(p, "streamType", 0) == 0 ? "main" : "sub")) : data);
    }

    /** The secret of a test device (which logs in to the broker with it), or null. */
    synchronized String mqttSecret(String productKey, String deviceName) {
        Device d = devices.get(iotIdOf(productKey, deviceName));
        return d == null ? null : d.deviceSecret;
    }

    /** A device's reply through the broker: wakes the request waiting for it. */
    synchronized void deviceReply(String msgId, JSONObject reply) {
        if (awaitedReplies.contains(msgId)) {
            deviceReplies.put(msgId, reply);
            notifyAll();
        }
    }

    // ---------------------------------------------------------------- shares

    private IoTResponse shareDevices(String id, Map<String, Object> p, Account me) throws JSONException {
        List<String> iotIds = list(p, "iotIdList");
        if (iotIds.isEmpty()) throw new MissingParam("iotIdList");
        String target = need(p, "targetIdentityId");
        if (target.equals(me.identityId)) {
            return error(id, CODE_SHARE_TO_SELF, "can not share to yourself");
        }
        for (String iotId : iotIds) {
            Device d = devices.get(iotId);
            if (d == null || !me.identityId.equals(d.owner())) {
                return notBound(id);
            }
        }
        if (!accounts.containsKey(target)) {
            accounts.put(target, new Account(target, null, null));
        }
        String batchId = newId("batch");
        for (String iotId : iotIds) {
            shares.add(new Share(newId("record"), batchId, iotId, me.identityId, target));
        }
        JSONObject data = new JSONObject();
        data.put("batchId", batchId);
        return ok(id, data);
    }

    private IoTResponse generateShareQrCode(String id, Map<String, Object> p, Account me) throws JSONException {
        List<String> iotIds = list(p, "iotIdList");
        if (iotIds.isEmpty()) throw new MissingParam("iotIdList");
        for (String iotId : iotIds) {
            Device d = devices.get(iotId);
            if (d == null || !me.identityId.equals(d.owner())) {
                return notBound(id);
            }
        }
        String qrKey = newId("qr");
        qrKeys.put(qrKey, new Object[]{me.identityId, new ArrayList<>(iotIds)});
        JSONObject data = new JSONObject();
        data.put("qrKey", qrKey);
        return ok(id, data);
    }

    @SuppressWarnings("unchecked")
    private IoTResponse scanBindByShareQrCode(String id, Map<String, Object> p, Account me) throws JSONException {
        String qrKey = need(p, "qrKey");
        Object[] entry = qrKeys.get(qrKey);
        if (entry == null) {
            return error(id, CODE_NO_SUCH_ITEM, "share QR code not found");
        }
        String owner = (String) entry[0];
        if (owner.equals(me.identityId)) {
            return error(id, CODE_SHARE_TO_SELF, "can not share to yourself");
        }
        JSONArray bound = new JSONArray();
        for (String iotId : (List<String>) entry[1]) {
            Device d = devices.get(iotId);
            if (d == null || !owner.equals(d.owner())) {
                continue;
            }
            if (!d.bindings.containsKey(me.identityId)) {
                d.bindings.put(me.identityId, new Binding(me.identityId, 0));
                shareChannels(d, me.identityId, true);
            }
            bound.put(iotId);
        }
        JSONObject data = new JSONObject();
        data.put("iotIdList", bound);
        return ok(id, data);
    }

    private IoTResponse shareNoticeList(String id, Map<String, Object> p, Account me) throws JSONException {
        int pageNo = Math.max(1, intOf(p, "pageNo", 1));
        int pageSize = Math.max(1, intOf(p, "pageSize", 20));
        List<Share> mine = new ArrayList<>();
        for (int i = shares.size() - 1; i >= 0; i--) {
            Share s = shares.get(i);
            if (s.initiator.equals(me.identityId) || s.receiver.equals(me.identityId)) {
                mine.add(s);
            }
        }
        JSONArray list = new JSONArray();
        int from = (pageNo - 1) * pageSize;
        for (int i = from; i < mine.size() && i < from + pageSize; i++) {
            Share s = mine.get(i);
            Device d = devices.get(s.iotId);
            Account initiator = accounts.get(s.initiator);
            Account receiver = accounts.get(s.receiver);
            JSONObject item = new JSONObject();
            item.put("recordId", s.recordId);
            item.put("batchId", s.batchId);
            item.put("targetId", s.iotId);
            item.put("targetType", "DEVICE");
            item.put("deviceName", d == null ? "" : d.deviceName);
            item.put("productName", d == null ? "" : d.productKey);
            item.put("nodeType", "DEVICE");
            item.put("categoryImage", "");
            item.put("productImage", "");
            item.put("isReceiver", s.receiver.equals(me.identityId) ? 1 : 0);
            item.put("initiatorAlias", initiator == null ? s.initiator : initiator.alias());
            item.put("receiverAlias", receiver == null ? s.receiver : receiver.alias());
            item.put("status", s.status);
            item.put("description", "");
            item.put("gmtCreate", s.gmtCreate);
            item.put("gmtModified", s.gmtModified);
            list.put(item);
        }
        return ok(id, page(list, pageNo, pageSize, mine.size()));
    }

    private List<Share> sharesOf(Map<String, Object> p) {
        String batchId = str(p, "batchId");
        List<String> recordIds = list(p, "recordIdList");
        if (TextUtils.isEmpty(batchId) && recordIds.isEmpty()) {
            throw new MissingParam("batchId");
        }
        List<Share> found = new ArrayList<>();
        for (Share s : shares) {
            if ((!TextUtils.isEmpty(batchId) && batchId.equals(s.batchId)) || recordIds.contains(s.recordId)) {
                found.add(s);
            }
        }
        return found;
    }

    private IoTResponse confirmShare(String id, Map<String, Object> p, Account me) {
        List<Share> found = sharesOf(p);
        boolean agree = intOf(p, "agree", 0) == 1 || "true".equalsIgnoreCase(str(p, "agree"));
        boolean any = false;
        for (Share s : found) {
            if (!s.receiver.equals(me.identityId) || s.status != SHARE_PENDING) {
                continue;
            }
            any = true;
            s.status = agree ? SHARE_ACCEPTED : SHARE_REFUSED;
            s.gmtModified = System.currentTimeMillis();
            Device d = devices.get(s.iotId);
            if (agree && d != null && s.initiator.equals(d.owner()) && !d.bindings.containsKey(me.identityId)) {
                d.bindings.put(me.identityId, new Binding(me.identityId, 0));
                shareChannels(d, me.identityId, true);
            }
        }
        return any ? ok(id, null) : error(id, CODE_NO_SUCH_ITEM, "share record not found");
    }

    /**
     * The account server's side of a device transfer: the device, bound to no account (its owner
     * unbound it first), is bound to the given identity as its owner. Returns its iotId; null when
     * another account still owns it.
     */
    public synchronized String transferDevice(String productKey, String deviceName, String identityId) {
        String iotId = iotIdOf(productKey, deviceName);
        Device d = devices.get(iotId);
        if (d == null) {
            d = new Device(iotId, productKey, deviceName);
            devices.put(iotId, d);
        }
        String owner = d.owner();
        if (owner != null && !owner.equals(identityId)) {
            return null;
        }
        if (!accounts.containsKey(identityId)) {
            accounts.put(identityId, new Account(identityId, null, null));
        }
        d.bindings.put(identityId, new Binding(identityId, 1));
        if (d.standIn == null) {
            // the new owner's device: online again, as at a bind
            standInOnline(d, accounts.get(identityId));
        }
        return iotId;
    }

    private IoTResponse cancelShare(String id, Map<String, Object> p, Account me) {
        boolean any = false;
        for (Share s : sharesOf(p)) {
            if (s.initiator.equals(me.identityId) && s.status == SHARE_PENDING) {
                s.status = SHARE_CANCELLED;
                s.gmtModified = System.currentTimeMillis();
                any = true;
            }
        }
        return any ? ok(id, null) : error(id, CODE_NO_SUCH_ITEM, "share record not found");
    }

    // ---------------------------------------------------------------- messages

    /**
     * A device reports an event (an alarm) to the cloud, as a connected camera does: each account
     * bound to the device gets it as an unread NOTICE message, listed by
     * /message/center/query/push/message. Returns the message's keyId; null for an unknown device.
     */
    public synchronized String reportDeviceEvent(String productKey, String deviceName, String title, String body, String eventId) {
        Device d = devices.get(iotIdOf(productKey, deviceName));
        if (d == null) {
            return null;
        }
        String keyId = newId("msg");
        if (d.standIn != null && eventId != null) {
            d.standIn.events.add(eventId);
        }
        if (d.standIn != null) {
            d.standIn.alarm(title);
        }
        // a recorder records its channels: their records carry the alarm too
        for (Device c : devices.values()) {
            if (d.iotId.equals(c.parentIotId) && c.standIn != null) c.standIn.alarm(title);
        }
        for (Binding b : d.bindings.values()) {
            Account a = accounts.get(b.identityId);
            if (a == null) continue;
            try {
                JSONObject ext = new JSONObject();
                ext.put("iotId", d.iotId);
                ext.put("productName", d.productKey);
                ext.put("icon", "");
                ext.put("eventId", eventId == null ? "" : eventId);
                JSONObject m = new JSONObject();
                m.put("keyId", keyId);
                m.put("id", keyId);
                m.put("type", "NOTICE");
                m.put("messageType", "device");
                m.put("title", title);
                m.put("body", body);
                m.put("iotId", d.iotId);
                m.put("gmtCreate", System.currentTimeMillis());
                m.put("isRead", 0);
                m.put("extData", ext);
                a.messages.add(m);
            } catch (JSONException ignored) {
                // plain values only
            }
        }
        return keyId;
    }

    private IoTResponse queryMessages(String id, Map<String, Object> p, Account me) throws JSONException {
        int nextToken = Math.max(0, intOf(p, "nextToken", 0));
        int maxResults = Math.max(1, intOf(p, "maxResults", 20));
        String iotId = str(p, "iotId");
        String type = str(p, "type");
        long start = longOf(p, "startCreateTime", Long.MIN_VALUE);
        long end = longOf(p, "endCreateTime", Long.MAX_VALUE);
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject m : me.messages) {
            if (!TextUtils.isEmpty(iotId) && !iotId.equals(m.optString("iotId"))) continue;
            if (!TextUtils.isEmpty(type) && !type.equals(m.optString("type"))) continue;
            long created = m.optLong("gmtCreate");
            if (created < start || created >= end) continue;
            hits.add(m);
        }
        JSONArray list = new JSONArray();
        for (int i = nextToken; i < hits.size() && i < nextToken + maxResults; i++) {
            list.put(hits.get(i));
        }
        JSONObject data = new JSONObject();
        data.put("data", list);
        data.put("nextToken", nextToken + list.length());
        data.put("maxResults", nextToken + list.length() < hits.size() ? maxResults : 0);
        return ok(id, data);
    }

    private IoTResponse modifyMessages(String id, Map<String, Object> p, Account me, boolean delete) {
        Object dto = p.get("requestDTO");
        if (dto == null) throw new MissingParam("requestDTO");
        Map<String, Object> request = toMap(dto);
        List<String> keys = new ArrayList<>(list(request, "keyIds"));
        keys.addAll(list(request, "ids"));
        if (keys.isEmpty()) throw new MissingParam("keyIds");
        Iterator<JSONObject> it = me.messages.iterator();
        while (it.hasNext()) {
            JSONObject m = it.next();
            if (keys.contains(m.optString("keyId")) || keys.contains(m.optString("id"))) {
                if (delete) {
                    it.remove();
                } else {
                    try {
                        m.put("isRead", intOf(request, "isRead", 1));
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        return ok(id, null);
    }

    // ---------------------------------------------------------------- accounts

    private IoTResponse queryIdentityList(String id, Map<String, Object> p) throws JSONException {
        Object request = p.get("request");
        if (request == null) throw new MissingParam("request");
        List<String> ids = list(toMap(request), "identityIds");
        JSONArray list = new JSONArray();
        for (String identityId : ids) {
            Account a = accounts.get(identityId);
            if (a == null) continue;
            JSONObject item = new JSONObject();
            item.put("identityId", a.identityId);
            item.put("loginId", a.loginName == null ? a.identityId : a.loginName);
            item.put("nickName", a.nickName == null ? "" : a.nickName);
            item.put("loginSource", "authCode");
            item.put("status", "NORMAL");
            item.put("createAppKey", "");
            item.put("gmtCreate", a.gmtCreate);
            item.put("gmtModified", a.gmtCreate);
            item.put("lastLoginTime", System.currentTimeMillis());
            list.put(item);
        }
        return ok(id, list);
    }

    private IoTResponse unregister(String id, Account me) {
        for (Device d : new ArrayList<>(devices.values())) {
            if (d.bindings.containsKey(me.identityId)) {
                unbind(id, d.iotId, me);
            }
        }
        accounts.remove(me.identityId);
        Iterator<Map.Entry<String, String[]>> it = authCodes.entrySet().iterator();
        while (it.hasNext()) {
            if (me.identityId.equals(it.next().getValue()[0])) {
                it.remove();
            }
        }
        current = null;
        return ok(id, null);
    }

    // ---------------------------------------------------------------- helpers

    /** A bound device's stream: live (main or sub stream), card record by time, or talk. */
    private IoTResponse streamQuery(String id, Map<String, Object> p, Account me) throws JSONException {
        Device d = boundDevice(me, need(p, "iotId"));
        if (d == null) return notBound(id);
        if (d.status != 1) return error(id, CODE_DEVICE_OFFLINE, "device offline");
        String stream;
        if (p.get("fileName") != null) {
            // Any request naming a record file gets 6300, since no cloud record file is kept; only
            // live, card-record-by-time and talk streams get an address.
            return error(id, CODE_NO_RECORD_FILE, "record file not found");
        } else if (p.get("beginTime") != null) {
            stream = "record/" + intOf(p, "beginTime", 0) + "-" + intOf(p, "endTime", 0);
        } else if (p.get("talk") != null) {
            stream = "talk";
        } else {
            stream = intOf(p, "streamType", 0) == 0 ? "live/main" : "live/sub";
        }
        JSONObject data = new JSONObject();
        data.put("url", "local://" + d.iotId + "/" + stream);
        return ok(id, data);
    }

    private List<Device> devicesOf(String identityId) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.bindings.containsKey(identityId) && d.deviceSecret == null && d.parentIotId == null) {
                list.add(d);
            }
        }
        return list;
    }

    private Device boundDevice(Account me, String iotId) {
        Device d = devices.get(iotId);
        return d != null && d.bindings.containsKey(me.identityId) ? d : null;
    }

    private String displayName(Device d, Account account) {
        Binding b = account == null ? null : d.bindings.get(account.identityId);
        return b != null && !TextUtils.isEmpty(b.nickName) ? b.nickName : d.deviceName;
    }

    private JSONObject deviceJson(Device d, Account me) throws JSONException {
        Binding b = d.bindings.get(me.identityId);
        JSONObject item = new JSONObject();
        item.put("iotId", d.iotId);
        item.put("productKey", d.productKey);
        item.put("deviceName", d.deviceName);
        item.put("nickName", b == null || b.nickName == null ? "" : b.nickName);
        item.put("productName", d.productKey);
        item.put("status", d.status);
        item.put("owned", b == null ? 0 : b.owned);
        item.put("identityId", me.identityId);
        item.put("identityAlias", me.alias());
        item.put("netType", "NET_WIFI");
        item.put("nodeType", "DEVICE");
        item.put("thingType", "DEVICE");
        item.put("categoryKey", "");
        item.put("categoryImage", "");
        item.put("productImage", "");
        item.put("gmtModified", b == null ? d.gmtCreate : b.gmtModified);
        return item;
    }

    private JSONObject productJson(String productKey) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("productKey", productKey);
        data.put("productName", productKey);
        data.put("netType", "NET_WIFI");
        data.put("nodeType", "DEVICE");
        data.put("categoryKey", "");
        data.put("image", "");
        return data;
    }

    private static JSONObject page(JSONArray list, int pageNo, int pageSize, int total) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("data", list);
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        data.put("total", total);
        return data;
    }

    private static String emptyMonthFlags(String month) {
        int days = 31;
        try {
            int year = Integer.parseInt(month.substring(0, 4));
            int m = Integer.parseInt(month.substring(4, 6));
            Calendar c = Calendar.getInstance(TimeZone.getDefault());
            c.clear();
            c.set(year, m - 1, 1);
            days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception ignored) {
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < days; i++) {
            sb.append('0');
        }
        return sb.toString();
    }

    private static String iotIdOf(String productKey, String deviceName) {
        return sha1(productKey + "/" + deviceName).substring(0, 20);
    }

    private int idSeq;

    private String newId(String prefix) {
        idSeq++;
        return prefix + idSeq + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode()) + "00000000000000000000000000000000";
        }
    }

    private static final class MissingParam extends RuntimeException {
        MissingParam(String name) {
            super(name);
        }
    }

    private static String str(Map<String, Object> p, String key) {
        Object v = p == null ? null : p.get(key);
        return v == null ? null : String.valueOf(v);
    }

    private static String need(Map<String, Object> p, String key) {
        String v = str(p, key);
        if (TextUtils.isEmpty(v)) {
            throw new MissingParam(key);
        }
        return v;
    }

    private static int intOf(Map<String, Object> p, String key, int def) {
        Object v = p == null ? null : p.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
        try {
            return v == null ? def : Integer.parseInt(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long longOf(Map<String, Object> p, String key, long def) {
        Object v = p == null ? null : p.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? def : Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter given as a List, array, JSON array text or a single value, as strings. */
    private static List<String> list(Map<String, Object> p, String key) {
        Object v = p == null ? null : p.get(key);
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        if (v instanceof Collection) {
            for (Object o : (Collection<?>) v) out.add(String.valueOf(o));
        } else if (v instanceof Object[]) {
            for (Object o : (Object[]) v) out.add(String.valueOf(o));
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.length(); i++) out.add(a.opt(i) == null ? null : String.valueOf(a.opt(i)));
        } else {
            String s = String.valueOf(v).trim();
            if (s.startsWith("[")) {
                try {
                    JSONArray a = new JSONArray(s);
                    for (int i = 0; i < a.length(); i++) out.add(String.valueOf(a.opt(i)));
                } catch (JSONException e) {
                    out.add(s);
                }
            } else if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(Object v) {
        if (v instanceof Map) {
            return (Map<String, Object>) v;
        }
        Map<String, Object> out = new HashMap<>();
        try {
            JSONObject o = v instanceof JSONObject ? (JSONObject) v : new JSONObject(String.valueOf(v));
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                Object value = o.get(k);
                if (value instanceof JSONArray) {
                    List<Object> items = new ArrayList<>();
                    for (int i = 0; i < ((JSONArray) value).length(); i++) items.add(((JSONArray) value).get(i));
                    value = items;
                }
                out.put(k, value);
            }
        } catch (JSONException ignored) {
        }
        return out;
    }

    private static JSONObject toJsonObject(Object v) throws JSONException {
        if (v instanceof JSONObject) return (JSONObject) v;
        if (v instanceof Map) {
            JSONObject o = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.put(String.valueOf(e.getKey()), JSONObject.wrap(e.getValue()));
            }
            return o;
        }
        return new JSONObject(String.valueOf(v));
    }

    private static IoTResponse ok(String id, Object data) {
        return new IoTResponse(id, CODE_OK, "success", "", data);
    }

    private static IoTResponse error(String id, int code, String message) {
        return new IoTResponse(id, code, message, message, null);
    }

    private static IoTResponse notBound(String id) {
        return error(id, CODE_NO_SUCH_ITEM, "device not found for this account");
    }
}
