// Stand-in for the data kept by the app's own account server (which can't be had): a small
// in-memory store of users, devices, local devices, device groups, virtual devices, sharing rules
// and notes, plus the version / notice answers, the newest firmware published per product, the
// "paid" switch that only a test may turn on, each account's last code request and the tokens of
// applied picture codes.
package com.galrafen.yun.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps every record in memory, in insertion-ordered maps and lists guarded by this object's lock
 * through its synchronized methods; firmware is a concurrent map, and version, notices and paid
 * are volatile so they can be swapped without that lock. signIn makes an account on first use with
 * a random 32-character hex token, and signInById falls back to an account named from the id.
 * Per-user tables come from of(), which files a null user under the empty key and creates each
 * table on demand; list returns deep copies, so callers cannot alter stored records. reset empties
 * everything and restores the default version and notices.
 */
public final class AccountStore {

    /** One signed-in account. */
    public static final class User {
        public final String userId;
        public final String identityId;
        public String account;
        public String password;
        public String token;
        public String location = "CN";

        User(String userId, String account) {
            this.userId = userId;
            this.identityId = "identity-" + userId;
            this.account = account;
            this.token = UUID.randomUUID().toString().replace("-", "");
        }
    }

    private final AtomicInteger ids = new AtomicInteger(1000);
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, User> usersByAccount = new LinkedHashMap<>();
    /** userId -> (iotId -> device record as the deviceList endpoint returns it). */
    final Map<String, Map<String, JsonObject>> devices = new LinkedHashMap<>();
    /** userId -> (serialNo -> local device record). */
    final Map<String, Map<String, JsonObject>> localDevices = new LinkedHashMap<>();
    /** userId -> (groupId -> group). */
    final Map<String, Map<String, JsonObject>> groups = new LinkedHashMap<>();
    /** userId -> (virtual device id -> virtual device). */
    final Map<String, Map<String, JsonObject>> virtualDevices = new LinkedHashMap<>();
    /** Sharing rules: each holds userId (owner), shareId (receiver), mainId/iotId and rule. */
    final List<JsonObject> rules = new ArrayList<>();
    /** Shares offered by an owner (/api/v1/record), each under its qrcode until a user joins it. */
    final List<JsonObject> records = new ArrayList<>();
    /** Notes (feedback) left by users. */
    final List<JsonObject> notes = new ArrayList<>();

    /** Version answer of /api/v1/version and /api/v2/message; version "0" never asks for an update. */
    volatile JsonObject version = defaultVersion();
    /** The newest firmware published per product (the vendor its devices report): version, buildDate, logList. */
    final Map<String, JsonObject> firmware = new java.util.concurrent.ConcurrentHashMap<>();
    /** Server notices of /api/v2/serverNotify (and the first one in /api/v2/message); none unless set. */
    volatile JsonArray notices = defaultNotices();
    /** Purchases, cloud storage, licences and SIM packages: unpaid unless a test sets this. */
    volatile boolean paid;
    /** account -> when it last asked for a code (epoch milliseconds). */
    final Map<String, Long> codeRequests = new LinkedHashMap<>();
    /** Tokens of applied picture codes, each good for one code request. */
    final java.util.Set<String> pictureTokens = new java.util.HashSet<>();

    synchronized String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    /**
     * Signs in: a new account is made on first use; an existing account with a password refuses
     * any other password (null).
     */
    synchronized User signIn(String account, String password) {
        if (account == null || account.isEmpty()) {
            account = "user";
        }
        User user = usersByAccount.get(account);
        if (user == null) {
            user = new User(nextId("u"), account);
            user.password = password;
            usersByAccount.put(account, user);
            usersById.put(user.userId, user);
        } else if (user.password != null && !user.password.equals(password)) {
            return null;
        }
        return user;
    }

    /** Signs in again with userId and token (password-free login); unknown ids get an account. */
    synchronized User signInById(String userId) {
        User user = userId == null ? null : usersById.get(userId);
        if (user == null) {
            user = signIn(userId == null ? null : "account-" + userId, null);
        }
        return user;
    }

    synchronized User findAccount(String account) {
        return account == null ? null : usersByAccount.get(account);
    }

    synchronized User findUser(String userId) {
        return userId == null ? null : usersById.get(userId);
    }

    synchronized void deleteUser(String userId) {
        User user = usersById.remove(userId);
        if (user != null) {
            usersByAccount.remove(user.account);
        }
        devices.remove(userId);
        localDevices.remove(userId);
        groups.remove(userId);
        virtualDevices.remove(userId);
    }

    synchronized Map<String, JsonObject> of(Map<String, Map<String, JsonObject>> map, String userId) {
        String key = userId == null ? "" : userId;
        Map<String, JsonObject> m = map.get(key);
        if (m == null) {
            m = new LinkedHashMap<>();
            map.put(key, m);
        }
        return m;
    }

    synchronized JsonArray list(Map<String, Map<String, JsonObject>> map, String userId) {
        JsonArray array = new JsonArray();
        for (JsonObject o : of(map, userId).values()) {
            array.add(o.deepCopy());
        }
        return array;
    }

    synchronized void reset() {
        usersById.clear();
        usersByAccount.clear();
        devices.clear();
        localDevices.clear();
        groups.clear();
        virtualDevices.clear();
        rules.clear();
        records.clear();
        notes.clear();
        version = defaultVersion();
        notices = defaultNotices();
        firmware.clear();
        paid = false;
        codeRequests.clear();
        pictureTokens.clear();
    }

    static JsonObject defaultVersion() {
        JsonObject v = new JsonObject();
        v.addProperty("type", "Android");
        v.addProperty("name", "");
        v.addProperty("language", "");
        v.addProperty("time", String.valueOf(System.currentTimeMillis()));
        v.addProperty("version", "0");
        v.addProperty("versionName", "0");
        v.addProperty("md5", "");
        v.addProperty("force", 0);
        v.addProperty("uri", "");
        v.addProperty("logs", "");
        v.addProperty("upgradeType", 0);
        v.addProperty("upgradeVersion", 0);
        return v;
    }

    static JsonArray defaultNotices() {
        return new JsonArray();
    }

    /** One server notice, shown from an hour ago to a day ahead (times in seconds, as the app reads them). */
    static JsonObject notice(String title, String message) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject n = new JsonObject();
        n.addProperty("model", 0);
        n.addProperty("level", 0);
        n.addProperty("beginTime", String.valueOf(now - 3600L));
        n.addProperty("endTime", String.valueOf(now + 24 * 3600L));
        n.addProperty("IsAdvanceNotice", false);
        n.addProperty("title", title);
        n.addProperty("message", message);
        return n;
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
