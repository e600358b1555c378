/*
 * Every server value comes from the single base URL returned by serverUrl. HTTP_BURN_URL,
 * BURN_PROT and ClOUD_PROT are computed once, when the class loads. The two getHttpBaseUrl methods
 * read the property again on every call. A property set after class loading therefore changes the
 * base URLs but not the host and port fields.
 */
package com.galrafen.yun.other;

/**
 * App-wide string constants: the shared-preferences file, the package / local folder name, the
 * vendor name sent to the account server, the parameter keys of the IoT cloud requests and the
 * addresses of the app's own servers.
 * <p>
 * The server addresses are not fixed: they come from the system property {@link #SERVER_URL_PROPERTY}
 * (set by whatever starts the account server on this machine), with {@link #DEFAULT_SERVER_URL}
 * (loopback) when it is not set.
 */
public class StringConstantResource {

    /** System property holding the account server's base URL, for example "http://127.0.0.1:18080/". */
    public static final String SERVER_URL_PROPERTY = "yun.server.url";
    /**
     * Used whenever the property is missing or blank.
     */
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:18080/";

    /** Name of the shared-preferences file that SharedPreferencesUtils reads and writes. */
    public static final String SHAREDPREFERENCES_NAME = "yun_config";

    /** The installed package: used for getPackageInfo and as the folder name on external storage. */
    public static final String LOCAL_FILE_ADDRESS = "com.galrafen.yun";

    /** Package name sent to the version check (query "name" / "package"). */
    public static final String PACKAGE_NAME = LOCAL_FILE_ADDRESS;

    /** Language sent to the version check. */
    public static final String AILYUN_CN = "CN";

    /** Vendor name: sent to the account server and written into / checked in the sharing QR codes. */
    public static final String APP_VENDOR = "yun";

    /** true for the store build that updates through the store; false updates from the server's download link. */
    public static final boolean UPDATA_FOR_GOOGLE = false;

    // Parameter keys of the IoT cloud requests (AliyunIoTRequest.getParams()).
    public static final String AILYUN_REQUEST_REQUESTDTO = "requestDTO";
    public static final String AILYUN_REQUEST_TOKEN = "token";
    public static final String AILYUN_REQUEST_IOTIDS = "iotIds";
    public static final String AILYUN_REQUEST_EVENTID = "eventId";
    public static final String AILYUN_REQUEST_NOTICEENABLED = "noticeEnabled";
    public static final String AILYUN_REQUEST_UNBINDSUBDEVICE = "unbindSubDevice";
    public static final String AILYUN_REQUEST_TARGETIDENTITYID = "targetIdentityId";

    /** Host and port of the firmware ("burn") server and port of the cloud-storage server: the configured server. */
    public static final String HTTP_BURN_URL = host(serverUrl());
    /**
     * BURN_PROT and ClOUD_PROT come from the same URL, so they are always equal.
     */
    public static final String BURN_PROT = port(serverUrl());
    public static final String ClOUD_PROT = port(serverUrl());

    /** Base URL of the OAuth (sign-in) server, without a trailing slash. */
    public static String getHttpBaseUrl() {
        // Both base-URL getters return the same value, computed fresh on each call.
        return serverUrl();
    }

    /** Base URL of the account server, without a trailing slash. */
    public static String getHttpBaseUrl1() {
        return serverUrl();
    }

    private static String serverUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER_URL;
        }
        // Surrounding spaces are trimmed, then every trailing slash is removed. A value ending in
        // two slashes loses both.
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    private static String host(String url) {
        // The host is the text between the scheme separator and the last colon. With no colon, the
        // whole remainder is the host. colon > 0 requires at least one character before the colon.
        String s = url.substring(url.indexOf("://") + 3);
        int colon = s.lastIndexOf(':');
        return colon > 0 ? s.substring(0, colon) : s;
    }

    private static String port(String url) {
        String s = url.substring(url.indexOf("://") + 3);
        int colon = s.lastIndexOf(':');
        if (colon > 0) {
            return s.substring(colon + 1);
        }
        // Without an explicit port, the scheme's default is used: 443 for https and 80 otherwise.
        return url.startsWith("https") ? "443" : "80";
    }
}
