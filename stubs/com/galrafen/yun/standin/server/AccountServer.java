// Stand-in for the app's own account server (sign-in, version check, server notices, devices,
// local devices, groups, virtual devices, sharing, notes, firmware, licence, cloud and SIM card
// endpoints of com.galrafen.yun.request.location.HttpPostService), which can't be had.
// A plain HTTP server on 127.0.0.1 (com.sun.net.httpserver) answering each endpoint in the JSON
// shape that HttpResultObserver / JSONModelingUtil and the beans parse. Sign-in makes an account on
// first use and then refuses any other password (1005); verification codes accept anything, but an
// account's second code request within a minute asks for a picture code (1057) unless it carries
// the token of an applied picture code (any picture code is taken, its token good once); register
// refuses an account that exists (1002), a password reset one that doesn't (1004). Server notices are
// only those a test sets. It keeps the newest firmware published per product (the vendor a device
// reports) and offers it to a device of an older version. The agreement, privacy, help, tutorial,
// cloud-service and 4G plan addresses are plain HTML pages, each with its title and one line saying
// what it is. Purchases, payments, licences, cloud storage and SIM packages answer "unpaid" unless a
// test calls setPaid(true).
package com.galrafen.yun.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import static com.galrafen.yun.standin.server.AccountStore.str;

public final class AccountServer {

    /** The system property that StringConstantResource reads for the server's base URL. */
    public static final String URL_PROPERTY = "yun.server.url";

    private static AccountServer running;

    private final HttpServer server;
    private final AccountStore store = new AccountStore();
    private final String baseUrl;

    private AccountServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "account-standin");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the server on a free port (once) and sets {@link #URL_PROPERTY}; returns the base URL. */
    public static synchronized String start() {
        return start(0);
    }

    /** Starts the server on the given port (0: a free one) and sets {@link #URL_PROPERTY}. */
    public static synchronized String start(int port) {
        if (running == null) {
            try {
                running = new AccountServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("account stand-in server could not bind port " + port, e);
            }
        }
        System.setProperty(URL_PROPERTY, running.baseUrl + "/");
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static synchronized String url() {
        return running == null ? null : running.baseUrl;
    }

    /** For tests only: answers purchases, cloud storage, licences and SIM packages as paid. */
    public static void setPaid(boolean paid) {
        store().paid = paid;
    }

    /**
     * For tests: the version the version check reports (a number; higher than installed asks for an
     * update), with its release notes (one line each).
     */
    public static void setVersion(String version, String versionName, int upgradeType, String uri, String... notes) {
        JsonObject v = AccountStore.defaultVersion();
        v.addProperty("version", version);
        v.addProperty("versionName", versionName);
        v.addProperty("upgradeType", upgradeType);
        v.addProperty("uri", uri == null ? "" : uri);
        v.addProperty("logs", String.join(";", notes));
        store().version = v;
    }

    /**
     * Publishes a device firmware for a product (the vendor its devices report), with its release
     * notes (one line each); it replaces the one published before.
     */
    public static void setFirmware(String vendor, String version, String buildDate, String... notes) {
        JsonObject f = new JsonObject();
        f.addProperty("version", version);
        f.addProperty("buildDate", buildDate);
        JsonArray logs = new JsonArray();
        for (String note : notes) {
            JsonObject log = new JsonObject();
            log.addProperty("level", 1);
            log.addProperty("log", note);
            logs.add(log);
        }
        f.add("logList", logs);
        store().firmware.put(vendor, f);
    }

    /** For tests: replaces the server notices with one notice (null title: no notice). */
    public static void setNotice(String title, String message) {
        JsonArray a = new JsonArray();
        if (title != null) {
            a.add(AccountStore.notice(title, message));
        }
        store().notices = a;
    }

    /** For tests: clears every account, device, rule and note and restores the defaults. */
    public static void reset() {
        store().reset();
    }

    public static AccountStore store() {
        start();
        return running.store;
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        while (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        JsonObject p = new JsonObject();
        readQuery(ex.getRequestURI().getRawQuery(), p);
        byte[] raw = readAll(ex.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (!body.isEmpty()) {
            if (type != null && type.contains("x-www-form-urlencoded")) {
                readQuery(body, p);
            } else {
                try {
                    JsonElement e = JsonParser.parseString(body);
                    if (e.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                            p.add(en.getKey(), en.getValue());
                        }
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: keep only the query
                }
            }
        }
        if (path.startsWith("/api/captcha/image/")) {
            // Every picture code gets this same grey picture, whatever its hash, so it shows no
            // code to read. A real picture-code service draws the code it expects.
            send(ex, 200, "image/png", CAPTCHA_PNG);
            return;
        }
        String page = page(path, p);
        if (page != null) {
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer;
        try {
            answer = route(method, path, p);
        } catch (RuntimeException e) {
            answer = error(1001, "bad request: " + e);
        }
        if (answer == null) {
            send(ex, 404, "application/json; charset=utf-8", error(404, "no such endpoint: " + method + " " + path).toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject route(String m, String path, JsonObject p) {
        boolean get = m.equals("GET"), post = m.equals("POST"), put = m.equals("PUT"), del = m.equals("DELETE");
        switch (path) {
            // ---- tests / captcha
            case "/index/index/test2":
            case "/test/TestController/check3De":
                return ok();
            case "/api/captcha/imageInfo": {
                JsonObject b = new JsonObject();
                String hash = UUID.randomUUID().toString().replace("-", "");
                b.addProperty("hash", hash);
                // relative: the app joins it to the account address
                b.addProperty("url", "api/captcha/image/" + hash + ".png");
                return ok(b);
            }
            case "/api/captcha/apply": {
                JsonObject b = new JsonObject();
                b.addProperty("scene", str(p, "scene") == null ? "login" : str(p, "scene"));
                b.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                synchronized (store) {
                    store.pictureTokens.add(str(b, "token"));
                }
                return ok(b);
            }
            // ---- version, notices, addresses, features
            case "/api/v1/version": {
                JsonObject v = store.version.deepCopy();
                v.addProperty("name", nz(str(p, "name")));
                v.addProperty("language", nz(str(p, "language")));
                return ok(v);
            }
            case "/api/v2/message": {
                JsonObject b = new JsonObject();
                JsonObject v = store.version.deepCopy();
                v.addProperty("name", nz(str(p, "package")));
                v.addProperty("language", nz(str(p, "language")));
                b.add("versionInfo", v);
                JsonArray n = store.notices;
                if (n.size() > 0) {
                    b.add("notifyInfo", n.get(0).deepCopy());
                }
                return ok(b);
            }
            case "/api/v2/serverNotify":
                return ok(store.notices.deepCopy());
            case "/api/url/info": {
                JsonObject b = new JsonObject();
                for (String k : new String[]{"4g", "oss", "account", "oauth", "burn", "h5", "appShare"}) {
                    b.addProperty(k, baseUrl);
                }
                return ok(b);
            }
            case "/api/v1/appFeatures": {
                JsonObject b = new JsonObject();
                // The feature list of this app's own build.
                JsonArray module = new JsonArray();
                for (String feature : com.galrafen.yun.BuildConfig.APP_CONFIGURATION) {
                    module.add(feature);
                }
                b.add("module", module);
                return ok(b);
            }
            case "/api/v1/deviceBatch":
                return ok(new JsonArray());
            // ---- sign-in (a new account is made on first use; any code is accepted)
            case "/oauth/v2/getCode": {
                AccountStore.User u = p.has("account")
                        ? store.signIn(str(p, "account"), nz(str(p, "password")))
                        : store.signInById(str(p, "userId"));
                return u == null ? error(1005, "wrong account or password") : ok(authCode(u));
            }
            case "/oauth/v1/mobilePhone":
                return ok(authCode(store.signIn("phone-" + nz(str(p, "accessToken")).hashCode(), null)));
            case "/oauth/v1/loginByCode":
                return ok(authCode(store.signIn(nz(str(p, "phoneCode")) + nz(str(p, "phone")), null)));
            case "/oauth/v1/other/login": {
                AccountStore.User u = store.signIn(nz(str(p, "loginType")) + "-" + nz(str(p, "accessToken")), null);
                JsonObject r = authCode(u);
                r.addProperty("resultCode", 0);
                r.addProperty("errorString", "");
                r.addProperty("status", 0);
                r.addProperty("openId", "open-" + u.userId);
                return r;
            }
            case "/api/v1/loginVerifyCode":
            case "/api/v2/registerCode":
            case "/api/v4/registerCode":
            case "/api/v1/other/registerCode":
            case "/api/v2/resetPasswordCode":
            case "/api/device/sendTransferCode":
                return codeRequest(firstOf(p, "account", "email", "phone"), str(p, "accessToken"));
            case "/api/v4/registerUser": {
                String account = firstOf(p, "account", "email", "phone");
                if (store.findAccount(account) != null) {
                    return error(1002, "account already exists");
                }
                store.signIn(account, str(p, "password"));
                return ok();
            }
            case "/api/v2/resetPassword": {
                AccountStore.User u = store.findAccount(firstOf(p, "account", "email", "phone"));
                if (u == null) {
                    return error(1004, "account does not exist");
                }
                u.password = str(p, "password");
                return ok();
            }
            case "/api/v1/changeAccount": {
                if (post) {
                    AccountStore.User u = store.findUser(str(p, "userId"));
                    String to = firstOf(p, "changeAccount", "account");
                    if (u != null && to != null) {
                        synchronized (store) {
                            store.usersByAccount.remove(u.account);
                            u.account = to;
                            store.usersByAccount.put(to, u);
                        }
                    }
                }
                return ok();
            }
            case "/api/v1/other/isBinding": {
                JsonObject b = new JsonObject();
                for (String k : new String[]{"wechat", "apple", "microBlog", "twitter", "facebook", "qq"}) {
                    b.addProperty(k, 0);
                }
                return ok(b);
            }
            case "/api/v1/queryAccount": {
                AccountStore.User u = store.findAccount(str(p, "account"));
                if (u == null) {
                    return error(1004, "account does not exist");
                }
                JsonObject b = new JsonObject();
                b.addProperty("userId", u.userId);
                b.addProperty("identityId", u.identityId);
                return ok(b);
            }
            case "/api/v1/other/binding": {
                if (post) {
                    return ok(authCode(store.signInById(str(p, "userId"))));
                }
                // PUT: bind / unbind a phone, answered like a third-party sign-in
                AccountStore.User u = store.signInById(str(p, "userId"));
                JsonObject r = authCode(u);
                r.addProperty("resultCode", 0);
                r.addProperty("errorString", "");
                r.addProperty("status", 0);
                return r;
            }
            case "/api/v1/account/bindingOther":
            case "/api/v1/other/unbinding":
            case "/api/v1/authorizeQrcode":
                return ok();
            case "/api/v1/userInfo": {
                AccountStore.User u = store.findUser(str(p, "userId"));
                if (del) {
                    store.deleteUser(str(p, "userId"));
                    return ok();
                }
                // PUT: profile edit; answers the (unchanged) token
                return ok(tokenBody(u));
            }
            case "/api/v1/password": {
                AccountStore.User u = store.findUser(str(p, "userId"));
                if (u != null && p.has("password")) {
                    u.password = str(p, "password");
                }
                return ok(tokenBody(u));
            }
            case "/api/v1/devicePassword": {
                JsonObject b = new JsonObject();
                b.addProperty("showMessage", "");
                JsonObject r = ok(b);
                r.addProperty("showMessage", "");
                return r;
            }
            // ---- devices of the account
            case "/api/v1/binding":
                return devices(post, del, p);
            case "/api/v1/deviceList":
                return deviceList(str(p, "userId"));
            case "/api/v1/bindingUser": {
                // The account the device is bound to, and the vendor of that account (this app's).
                JsonObject b = new JsonObject();
                String name = str(p, "deviceName");
                AccountStore.User owner = null;
                synchronized (store) {
                    for (Map.Entry<String, Map<String, JsonObject>> e : store.devices.entrySet()) {
                        for (JsonObject d : e.getValue().values()) {
                            if (eq(name, str(d, "deviceName")) && !eq(str(p, "userId"), e.getKey())) {
                                owner = store.findUser(e.getKey());
                            }
                        }
                    }
                }
                b.addProperty("account", owner == null ? "" : owner.account);
                b.addProperty("vendor", owner == null ? "" : com.galrafen.yun.other.StringConstantResource.APP_VENDOR);
                return ok(b);
            }
            case "/api/v1/localDevice":
                return localDevices(m, p);
            case "/api/v1/groupDevice":
                return groups(put, del, p);
            case "/api/v1/virtualDevice/list":
                return ok(store.list(store.virtualDevices, str(p, "userId")));
            case "/api/v1/virtualDevice/set":
                return virtualSet(p);
            case "/api/v1/virtualDevice/del": {
                store.of(store.virtualDevices, str(p, "userId")).remove(str(p, "id"));
                return ok();
            }
            case "/api/v1/virtualDevice/delSub":
                return virtualDelSub(p);
            // ---- sharing
            case "/api/v1/record":
            case "/api/v1/rule":
            case "/api/v2/rule":
                return rules(path, post, put, del, p);
            case "/api/v1/getRule":
                return rulesOf(str(p, "userId"));
            case "/api/v1/shareUserInfo":
                return shareUsers(str(p, "userId"), p.get("info"));
            case "/api/v1/shareCountUser": {
                // count: the shares still left of total (the app shows total - count as used)
                int count = 10;
                synchronized (store) {
                    for (JsonObject r : store.rules) {
                        if (eq(str(p, "mainId"), str(r, "mainId")) && eq(str(p, "userId"), str(r, "userId"))) {
                            count--;
                        }
                    }
                }
                JsonObject b = new JsonObject();
                b.addProperty("count", Math.max(count, 0));
                b.addProperty("total", 10);
                return ok(b);
            }
            case "/api/device/verifyTransferCode": {
                JsonObject b = new JsonObject();
                b.addProperty("transferToken", UUID.randomUUID().toString().replace("-", ""));
                return ok(b);
            }
            case "/api/device/transfer":
                return transfer(p);
            // ---- notes
            case "/api/v1/notesBoard": {
                synchronized (store) {
                    JsonObject note = p.deepCopy();
                    note.addProperty("time", System.currentTimeMillis());
                    store.notes.add(note);
                }
                return ok();
            }
            // ---- firmware: the product's published one when it is newer than the device's
            case "/api/v1/devFirmware": {
                JsonObject f = store.firmware.get(nz(str(p, "vendor")));
                boolean newer = f != null && newer(str(f, "version"), nz(str(p, "version")));
                JsonObject b = new JsonObject();
                b.addProperty("buildDate", newer ? str(f, "buildDate") : nz(str(p, "buildDate")));
                b.addProperty("version", newer ? str(f, "version") : nz(str(p, "version")));
                b.addProperty("upgrade", newer ? 1 : 0);
                b.addProperty("force", 0);
                b.addProperty("fileSize", 0);
                b.addProperty("md5", "");
                b.addProperty("uri", "");
                b.add("logList", newer ? f.get("logList").deepCopy() : new JsonArray());
                return ok(b);
            }
            // ---- licence (unpaid: none)
            case "/api/v1/queryLicenseInfo": {
                if (!store.paid) {
                    return error(1020, "no licence for this device");
                }
                JsonObject b = new JsonObject();
                b.addProperty("licenseInfo", licence(str(p, "uid")).toString());
                return ok(b);
            }
            case "/api/v2/queryLicense": {
                if (!store.paid) {
                    return error(1020, "no licence for this device");
                }
                JsonObject b = new JsonObject();
                b.add("licenseInfo", licence(str(p, "uid")));
                b.add("serverInfo", new JsonObject());
                return ok(b);
            }
            // ---- cloud storage (unpaid: not bought)
            case "/api/cloud/useCloud": {
                if (!store.paid) {
                    // No package bought: no body, which the app reads as "buy a package".
                    return ok();
                }
                JsonObject b = new JsonObject();
                b.addProperty("orderName", "cloud storage");
                b.addProperty("endTime", (int) (System.currentTimeMillis() / 1000 + 30 * 86400));
                return ok(b);
            }
            case "/cloudservice-api/h5api/device/statusInfo": {
                JsonObject b = new JsonObject();
                b.addProperty("isOpen", store.paid ? 1 : 0);
                b.addProperty("isBuyed", store.paid ? 1 : 0);
                b.addProperty("status", store.paid ? 0 : 2);
                b.addProperty("hasRecording", store.paid ? 1 : 0);
                b.addProperty("hasFreeToConsume", 0);
                b.addProperty("isNearExpired", 0);
                JsonObject r = new JsonObject();
                r.addProperty("code", 0);
                r.addProperty("msg", "");
                r.add("body", b);
                return r;
            }
            // ---- payment / SIM card (unpaid)
            case "/api/v1/payInfo":
                return ok(new JsonArray());
            case "/api/v1/trafficData": {
                JsonObject b = new JsonObject();
                b.addProperty("totalFlow", store.paid ? 1024 : 0);
                b.addProperty("usedFlow", 0);
                b.addProperty("remainingFlow", store.paid ? 1024 : 0);
                b.addProperty("expiredTime", store.paid ? System.currentTimeMillis() / 1000 + 30 * 86400 : 0);
                b.addProperty("remainingTime", store.paid ? 30 : 0);
                b.addProperty("packageStatus", store.paid ? 0 : 1);
                b.addProperty("packageName", store.paid ? "data package" : "");
                b.addProperty("purchaseUrl", planUrl(p));
                return ok(b);
            }
            case "/api/v1/purchaseUrl": {
                JsonObject b = new JsonObject();
                b.addProperty("purchaseUrl", planUrl(p));
                return ok(b);
            }
            case "/api/v1/szlaina": {
                JsonObject b = new JsonObject();
                b.addProperty("errorCode", 0);
                b.addProperty("iccid", nz(str(p, "iccid")));
                b.addProperty("card_status", store.paid ? 1 : 0);
                b.addProperty("flow_total", store.paid ? 1024 : 0);
                b.addProperty("used_flow_size", 0);
                b.add("orderList", new JsonArray());
                return ok(b);
            }
            case "/api/v1/getChaxun":
                return ok(new JsonObject());
            case "/Api/IotApi/querySimInfo": {
                JsonObject d = new JsonObject();
                d.addProperty("iccid", nz(str(p, "simId")));
                d.addProperty("card_status", store.paid ? 1 : 0);
                d.addProperty("flow_total", store.paid ? 1024 : 0);
                d.addProperty("used_flow_size", 0);
                d.add("orderedData", store.paid ? orders() : new JsonArray());
                return code(0, "", "data", d);
            }
            case "/Api/IotApi/querySimPkgInfo": {
                JsonArray a = new JsonArray();
                JsonObject pkg = new JsonObject();
                pkg.addProperty("type", 1);
                pkg.addProperty("pkgId", 1);
                pkg.addProperty("pkgName", "data package");
                pkg.addProperty("price", 100);
                pkg.addProperty("sprice", 1.0);
                pkg.addProperty("traffic", 1024);
                pkg.addProperty("simType", 1);
                pkg.addProperty("caltype", 1);
                pkg.addProperty("isdm", 0);
                pkg.addProperty("isnm", 0);
                a.add(pkg);
                return code(0, "", "data", a);
            }
            case "/Api/IotApi/queryUserPkgInfo":
            case "/Api/IotApi/queryOrderedPkgInfo":
                return code(0, "", "data", store.paid ? orders() : new JsonArray());
            case "/Api/IotApi/buildAppPayId":
                if (!store.paid) {
                    return code(1, "payment is not available", null, null);
                }
                {
                    JsonObject r = code(0, "", null, null);
                    r.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                    r.addProperty("prepayid", "prepay-" + UUID.randomUUID());
                    r.addProperty("paymoney", 1.0);
                    r.addProperty("otno", "order-" + UUID.randomUUID());
                    return r;
                }
            case "/Api/IotApi/queryAppPayResult":
                return store.paid ? code(0, "paid", null, null) : code(1, "unpaid", null, null);
            case "/Api/RetailAgentApi/authToken":
                return code(1, "not available", null, null);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- web pages

    /** The address of this server's page of the SIM's data plan. */
    private String planUrl(JsonObject p) {
        return baseUrl + "/4g/plan?ccid=" + java.net.URLEncoder.encode(nz(str(p, "ccid")), StandardCharsets.UTF_8);
    }

    /** The web page at an address the app opens (null: none), with its title and what it is. */
    private String page(String path, JsonObject p) {
        String title, line;
        if (path.startsWith("/api/v3/userAgreement/")) {
            title = "User agreement";
            line = "The user agreement of the app " + path.substring(22) + " would be shown here; this stand-in server has no agreement text.";
        } else if (path.startsWith("/api/v3/privacy/")) {
            title = "Privacy policy";
            line = "The privacy policy of the app " + path.substring(16) + " would be shown here; this stand-in server has no policy text.";
        } else if (path.startsWith("/api/v1/help/")) {
            title = "Help";
            line = "The help pages of " + path.substring(13) + " would be shown here; this stand-in server has none.";
        } else if (path.equals("/demonstrate/index.html")) {
            title = "Video tutorials";
            line = "The app's video tutorials would be listed here; this stand-in server has none.";
        } else if (path.equals("/cloudService/index.html")) {
            title = "Cloud storage";
            line = "Cloud storage of device " + nz(str(p, "serialNo")) + ": " + (store.paid ? "bought." : "not bought (nothing can be paid here).");
        } else if (path.equals("/4g/plan")) {
            title = "4G data plan";
            line = "Data plan of SIM " + nz(str(p, "ccid")) + ": " + (store.paid ? "bought." : "not bought (nothing can be paid here).");
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h1>"
                + html(title) + "</h1><p>" + html(line) + "</p></body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- handlers

    private JsonObject devices(boolean post, boolean del, JsonObject p) {
        Map<String, JsonObject> mine = store.of(store.devices, str(p, "userId"));
        JsonArray info = p.has("info") && p.get("info").isJsonArray() ? p.getAsJsonArray("info") : new JsonArray();
        synchronized (store) {
            for (JsonElement e : info) {
                if (post && e.isJsonObject()) {
                    JsonObject in = e.getAsJsonObject();
                    String iotId = str(in, "iotId") != null ? str(in, "iotId") : str(in, "deviceName");
                    if (iotId == null) {
                        continue;
                    }
                    JsonObject d = new JsonObject();
                    d.addProperty("iotId", iotId);
                    d.addProperty("deviceName", nz(str(in, "deviceName")));
                    d.addProperty("rule", "");
                    d.addProperty("owned", 1);
                    d.addProperty("userId", nz(str(p, "userId")));
                    d.addProperty("userIdentity", nz(str(p, "userIdentity")));
                    d.add("shareInfo", new JsonArray());
                    mine.put(iotId, d);
                } else if (del) {
                    String iotId = e.isJsonPrimitive() ? e.getAsString() : str(e.getAsJsonObject(), "iotId");
                    mine.remove(iotId);
                }
            }
        }
        return ok();
    }

    /** The account's own devices, each with its sharers, and the devices shared with it (owned 0). */
    private JsonObject deviceList(String userId) {
        JsonArray a = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list(store.devices, userId)) {
                JsonObject d = e.getAsJsonObject();
                JsonArray shareInfo = new JsonArray();
                for (JsonObject r : store.rules) {
                    if (eq(userId, str(r, "userId")) && eq(str(d, "iotId"), str(r, "mainId"))) {
                        AccountStore.User user = store.findUser(str(r, "shareId"));
                        JsonObject s = new JsonObject();
                        s.addProperty("shareId", str(r, "shareId"));
                        s.addProperty("nickName", user == null ? nz(str(r, "shareId")) : user.account);
                        s.addProperty("rule", str(r, "rule"));
                        s.addProperty("picture", "");
                        s.addProperty("shareIdentity", nz(str(r, "shareIdentity")));
                        shareInfo.add(s);
                    }
                }
                d.add("shareInfo", shareInfo);
                a.add(d);
            }
            for (JsonObject r : store.rules) {
                if (eq(userId, str(r, "shareId"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("iotId", str(r, "mainId"));
                    d.addProperty("deviceName", nz(str(r, "deviceName")));
                    d.addProperty("rule", str(r, "rule"));
                    d.addProperty("owned", 0);
                    d.addProperty("userId", str(r, "userId"));
                    d.addProperty("userIdentity", nz(str(r, "userIdentity")));
                    d.add("shareInfo", new JsonArray());
                    a.add(d);
                }
            }
        }
        return ok(a);
    }

    private JsonObject localDevices(String m, JsonObject p) {
        String userId = str(p, "userId");
        if (m.equals("GET")) {
            return ok(store.list(store.localDevices, userId));
        }
        Map<String, JsonObject> mine = store.of(store.localDevices, userId);
        JsonArray info = p.has("info") && p.get("info").isJsonArray() ? p.getAsJsonArray("info") : null;
        if (info == null) {
            info = new JsonArray();
            info.add(p.deepCopy());
        }
        synchronized (store) {
            for (JsonElement e : info) {
                JsonObject d = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
                String key = e.isJsonPrimitive() ? e.getAsString() : firstOf(d, "serialNo", "sn", "id");
                if (key == null) {
                    continue;
                }
                if (m.equals("DELETE")) {
                    mine.remove(key);
                } else {
                    d.remove("token");
                    d.remove("state");
                    d.remove("encode");
                    if (m.equals("PUT") && mine.containsKey(key)) {
                        for (Map.Entry<String, JsonElement> en : d.entrySet()) {
                            mine.get(key).add(en.getKey(), en.getValue());
                        }
                    } else {
                        mine.put(key, d);
                    }
                }
            }
        }
        return ok();
    }

    private JsonObject groups(boolean put, boolean del, JsonObject p) {
        Map<String, JsonObject> mine = store.of(store.groups, str(p, "userId"));
        String groupId = str(p, "groupId");
        synchronized (store) {
            if (del && groupId != null) {
                mine.remove(groupId);
            } else if (put) {
                if (groupId == null || !mine.containsKey(groupId)) {
                    groupId = groupId != null ? groupId : store.nextId("g");
                    JsonObject g = new JsonObject();
                    g.addProperty("groupId", groupId);
                    g.add("deviceList", new JsonArray());
                    mine.put(groupId, g);
                }
                JsonObject g = mine.get(groupId);
                if (p.has("groupName")) {
                    g.add("groupName", p.get("groupName"));
                }
                if (p.has("deviceList")) {
                    g.add("deviceList", p.get("deviceList"));
                }
            }
        }
        return ok(store.list(store.groups, str(p, "userId")));
    }

    private JsonObject virtualSet(JsonObject p) {
        Map<String, JsonObject> mine = store.of(store.virtualDevices, str(p, "userId"));
        String id = str(p, "id");
        long now = System.currentTimeMillis() / 1000;
        synchronized (store) {
            JsonObject v = id == null ? null : mine.get(id);
            if (v == null) {
                // The app sends the id "0" for a new group.
                if (id == null || id.isEmpty() || id.equals("0")) {
                    id = store.nextId("virtual");
                }
                v = new JsonObject();
                v.addProperty("id", id);
                v.addProperty("userId", nz(str(p, "userId")));
                v.addProperty("firsttime", String.valueOf(now));
                mine.put(id, v);
            }
            v.addProperty("name", nz(str(p, "name")));
            v.addProperty("modifytime", String.valueOf(now));
            JsonArray items = new JsonArray();
            if (p.has("items") && p.get("items").isJsonArray()) {
                int n = 0;
                for (JsonElement e : p.getAsJsonArray("items")) {
                    if (!e.isJsonObject()) {
                        continue;
                    }
                    JsonObject it = e.getAsJsonObject().deepCopy();
                    it.addProperty("virtualDeviceId", n++);
                    it.addProperty("userId", nz(str(p, "userId")));
                    it.addProperty("firsttime", (int) now);
                    it.addProperty("modifytime", (int) now);
                    items.add(it);
                }
            }
            v.add("items", items);
        }
        return ok();
    }

    private JsonObject virtualDelSub(JsonObject p) {
        String mainId = str(p, "mainId");
        JsonArray subIds = p.has("subIds") && p.get("subIds").isJsonArray() ? p.getAsJsonArray("subIds") : new JsonArray();
        synchronized (store) {
            for (String user : new String[]{str(p, "userId"), str(p, "shareId")}) {
                for (JsonObject v : store.of(store.virtualDevices, user).values()) {
                    JsonArray items = v.has("items") ? v.getAsJsonArray("items") : new JsonArray();
                    for (Iterator<JsonElement> it = items.iterator(); it.hasNext(); ) {
                        JsonObject item = it.next().getAsJsonObject();
                        if (eq(mainId, str(item, "mainId")) && (subIds.size() == 0 || subIds.contains(item.get("subId")))) {
                            it.remove();
                        }
                    }
                }
            }
        }
        return ok();
    }

    private JsonObject rules(String path, boolean post, boolean put, boolean del, JsonObject p) {
        String userId = str(p, "userId");
        if (post && path.equals("/api/v1/rule")) {
            return join(p);
        }
        JsonArray info = p.has("info") && p.get("info").isJsonArray() ? p.getAsJsonArray("info") : null;
        if (info == null) {
            info = new JsonArray();
            info.add(p.deepCopy());
        }
        synchronized (store) {
            for (JsonElement e : info) {
                JsonObject in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                String mainId = firstOf(in, "mainId", "iotId");
                String shareId = str(in, "shareId");
                if (post) {
                    // record: the owner offers mainId under a qrcode, which a user joins (/api/v1/rule)
                    JsonObject r = new JsonObject();
                    r.addProperty("qrcode", nz(str(p, "qrcode")));
                    r.addProperty("userId", nz(userId));
                    r.addProperty("mainId", nz(mainId));
                    r.addProperty("iotId", nz(firstOf(in, "iotId", "mainId")));
                    r.addProperty("deviceName", nz(str(in, "deviceName")));
                    r.addProperty("userIdentity", nz(str(p, "userIdentity")));
                    JsonElement rule = in.get("rule");
                    r.addProperty("rule", rule == null || rule.isJsonNull() ? "{}" : rule.isJsonPrimitive() ? rule.getAsString() : rule.toString());
                    store.records.add(r);
                } else {
                    for (Iterator<JsonObject> it = store.rules.iterator(); it.hasNext(); ) {
                        JsonObject r = it.next();
                        boolean hit = (mainId == null || eq(mainId, str(r, "mainId")))
                                && (shareId == null || eq(shareId, str(r, "shareId")))
                                && (eq(userId, str(r, "userId")) || eq(userId, str(r, "shareId")));
                        if (!hit) {
                            continue;
                        }
                        if (del) {
                            it.remove();
                        } else if (put && in.has("rule")) {
                            JsonElement rule = in.get("rule");
                            r.addProperty("rule", rule.isJsonPrimitive() ? rule.getAsString() : rule.toString());
                        }
                    }
                }
            }
        }
        return ok();
    }

    /** A user joins the share its owner offered under qrcode (which stays open to others): one rule per offered device. */
    private JsonObject join(JsonObject p) {
        String userId = str(p, "userId");
        boolean any = false;
        synchronized (store) {
            for (JsonObject record : store.records) {
                if (!eq(str(p, "qrcode"), str(record, "qrcode")) || eq(userId, str(record, "userId"))) {
                    continue;
                }
                store.rules.removeIf(r -> eq(userId, str(r, "shareId")) && eq(str(record, "iotId"), str(r, "iotId"))
                        && eq(str(record, "userId"), str(r, "userId")));
                JsonObject r = record.deepCopy();
                r.remove("qrcode");
                r.addProperty("shareId", userId);
                r.addProperty("shareIdentity", nz(str(p, "userIdentity")));
                store.rules.add(r);
                any = true;
            }
        }
        return any ? ok() : error(1019, "no share to join");
    }

    /** Moves the devices to the account: off every other account's list, bound to it on the IoT cloud. */
    private JsonObject transfer(JsonObject p) {
        AccountStore.User to = store.findAccount(str(p, "account"));
        if (to == null) {
            return error(1004, "account does not exist");
        }
        JsonArray resp = new JsonArray();
        JsonArray devices = p.has("devices") && p.get("devices").isJsonArray() ? p.getAsJsonArray("devices") : new JsonArray();
        synchronized (store) {
            for (JsonElement e : devices) {
                JsonObject in = e.getAsJsonObject();
                String iotId = com.aliyun.iot.aep.sdk.apiclient.LocalIoTCloud.get()
                        .transferDevice(str(in, "pk"), str(in, "dn"), to.identityId);
                if (iotId == null) {
                    continue;
                }
                for (Map<String, JsonObject> mine : store.devices.values()) {
                    mine.remove(iotId);
                }
                store.rules.removeIf(r -> eq(iotId, str(r, "iotId")));
                JsonObject d = new JsonObject();
                d.addProperty("iotId", iotId);
                d.addProperty("deviceName", nz(str(in, "dn")));
                d.addProperty("rule", "");
                d.addProperty("owned", 1);
                d.addProperty("userId", to.userId);
                d.addProperty("userIdentity", to.identityId);
                d.add("shareInfo", new JsonArray());
                store.of(store.devices, to.userId).put(iotId, d);
                JsonObject t = new JsonObject();
                t.addProperty("bindCode", 0);
                t.addProperty("deviceName", nz(str(in, "dn")));
                t.addProperty("iotId", iotId);
                t.addProperty("productKey", nz(str(in, "pk")));
                resp.add(t);
            }
        }
        JsonObject b = new JsonObject();
        b.add("resp", resp);
        return ok(b);
    }

    private JsonObject rulesOf(String userId) {
        JsonArray a = new JsonArray();
        synchronized (store) {
            for (JsonObject r : store.rules) {
                if (eq(userId, str(r, "userId")) || eq(userId, str(r, "shareId"))) {
                    a.add(r.deepCopy());
                }
            }
        }
        return ok(a);
    }

    private JsonObject shareUsers(String userId, JsonElement shareIds) {
        JsonArray a = new JsonArray();
        java.util.Set<String> listed = new java.util.HashSet<>();
        synchronized (store) {
            for (JsonObject r : store.rules) {
                boolean asked = shareIds == null || !shareIds.isJsonArray() || shareIds.getAsJsonArray().contains(r.get("shareId"));
                if (eq(userId, str(r, "userId")) && asked && listed.add(str(r, "shareId"))) {
                    JsonObject u = new JsonObject();
                    u.addProperty("shareId", str(r, "shareId"));
                    AccountStore.User user = store.findUser(str(r, "shareId"));
                    u.addProperty("nickName", user == null ? nz(str(r, "shareId")) : user.account);
                    u.addProperty("pictureUrl", "");
                    a.add(u);
                }
            }
        }
        return ok(a);
    }

    private JsonObject licence(String uid) {
        JsonObject main = new JsonObject();
        main.addProperty("deviceName", nz(uid));
        main.addProperty("deviceSecret", "");
        main.addProperty("productKey", "");
        main.addProperty("productSecret", "");
        main.addProperty("sn", nz(uid));
        JsonObject l = new JsonObject();
        l.add("mainInfo", main);
        l.add("channelInfo", new JsonArray());
        return l;
    }

    private JsonArray orders() {
        JsonArray a = new JsonArray();
        JsonObject o = new JsonObject();
        int now = (int) (System.currentTimeMillis() / 1000);
        o.addProperty("name", "data package");
        o.addProperty("pkgId", 1);
        o.addProperty("traffic", 1024);
        o.addProperty("starttime", now);
        o.addProperty("endtime", now + 30 * 86400);
        o.addProperty("addtime", now);
        a.add(o);
        return a;
    }

    /** A code request: an account's second within a minute needs an applied picture code's token (1057). */
    private JsonObject codeRequest(String account, String token) {
        long now = System.currentTimeMillis();
        synchronized (store) {
            Long last = store.codeRequests.get(nz(account));
            if (!store.pictureTokens.remove(nz(token)) && last != null && now - last < 60_000) {
                return error(1057, "picture code required");
            }
            store.codeRequests.put(nz(account), now);
        }
        return ok();
    }

    private JsonObject authCode(AccountStore.User u) {
        JsonObject b = new JsonObject();
        String code = "code-" + UUID.randomUUID().toString().replace("-", "");
        // The IoT cloud stand-in signs this code in as the same identity.
        com.aliyun.iot.aep.sdk.apiclient.LocalIoTCloud.get().registerAuthCode(code, u.identityId, u.account, u.account);
        b.addProperty("authCode", code);
        b.addProperty("userId", u.userId);
        b.addProperty("token", u.token);
        b.addProperty("account", u.account);
        b.addProperty("location", u.location);
        b.addProperty("serverSite", u.location);
        b.addProperty("identityId", u.identityId);
        return b;
    }

    private static JsonObject tokenBody(AccountStore.User u) {
        JsonObject b = new JsonObject();
        b.addProperty("token", u == null ? "" : u.token);
        return b;
    }

    // ---------------------------------------------------------------- JSON / HTTP helpers

    static JsonObject ok() {
        JsonObject r = new JsonObject();
        r.addProperty("resultCode", 0);
        r.addProperty("errorString", "");
        return r;
    }

    static JsonObject ok(JsonElement body) {
        JsonObject r = ok();
        r.add("body", body);
        return r;
    }

    static JsonObject error(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("resultCode", code);
        r.addProperty("errorString", message);
        return r;
    }

    /** The "code / msg / data" shape of the SIM card service. */
    static JsonObject code(int code, String msg, String key, JsonElement value) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        if (key != null) {
            r.add(key, value);
        }
        return r;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    /** Whether version a is newer than b, compared by their numbers in turn ("V1.2.0" after "V1.1.9"). */
    static boolean newer(String a, String b) {
        String[] x = a.replaceAll("^\\D+", "").split("\\D+"), y = b.replaceAll("^\\D+", "").split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long m = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, n = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (m != n) {
                return m > n;
            }
        }
        return false;
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static void readQuery(String query, JsonObject into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            into.addProperty(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    /** A plain grey PNG in a picture code's shape (120x40) served as the captcha picture. */
    private static final byte[] CAPTCHA_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAHgAAAAoCAAAAAAQgWH5AAAAK0lEQVR42u3NMQ0AAAwDoEqv9JpYsgcMkD6JWCwWi8VisVgsFovFYrFYfGfEhGCIwVCFyAAAAABJRU5ErkJggg==");
}
