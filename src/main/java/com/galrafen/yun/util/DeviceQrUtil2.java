/*
 * Classifies scanned QR text and turns its query string into a key/value map. parseQRtype picks a
 * QRType from which keywords the text contains, and parseQRContent then sends the text to the
 * matching parser for that type. Both, like checkIsShareUrl and seviceShareUrl, drop everything up
 * to the first "?" before they split on "&". Device parsers share fillDeviceFields, which maps the
 * long and short key spellings onto one set of map keys. Share links share fillShareUrlFields, and
 * TV login text uses fillTvLoginFields.
 */
package com.galrafen.yun.util;

import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.SystemController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceQrUtil2 {
    /**
     * Two vendor keys are used: VENDOR2 is the key in share-link and TV-login maps, while VENDOR
     * is the key under which parseShareQr stores the vendor prefix.
     */
    public static final String VENDOR2 = "appVendor";
    public static final String VENDOR = "app-vendor";
    public static final String QRKEY = "qrKey";
    public static final String EXPIRETIME = "expireTime";
    public static final String DEVICENAME = "deviceName";
    public static final String PRODUCTKEY = "productKey";
    public static final String ACTIVE = "active";
    public static final String IOT = "ioT";
    public static final String TOKEN = "token";
    public static final String TYPE = "type";
    public static final String SERIALNO = "serialNo";
    public static final String SN = "sn";
    public static final String ACT = "act";
    public static final String PK = "pk";
    public static final String DN = "dn";
    public static final String TVLOGIN = "tvLogin";

    public static boolean checkIsShareUrl(String qrContent) {
        // The prefix is cut only when "?" is after position 0, so text that starts with "?" is
        // checked as is.
        int start = qrContent.indexOf("?");
        if (start > 0) {
            qrContent = qrContent.substring(start + 1);
        }
        if (!TextUtils.isEmpty(qrContent)) {
            return isShareUrl(qrContent);
        } else {
            return false;
        }
    }

    /**
     * 是否是分享的链接
     */
    private static boolean isShareUrl(String conttent) {
        Map<String, String> map = new HashMap<>();
        String[] params = conttent.split("&");
        fillShareUrlFields(map, params);
        // A link counts as a share link only if all three of qrKey, expireTime and appVendor were
        // found; other parameters are ignored.
        if (map.containsKey(QRKEY) && map.containsKey(EXPIRETIME) && map.containsKey(VENDOR2)) {
            return true;
        }
        return false;
    }

    /**
     * 解析分享链接参数
     */
    static void fillShareUrlFields(Map<String, String> map, String[] params) {
        // Each match uses contains plus replace, so every copy of the prefix inside the parameter
        // is removed, not only a leading one. A repeated key keeps the last value, and parameters
        // with none of the three prefixes are skipped.
        for (String param : params) {
            if (param.contains("qrKey=")) {
                map.put(QRKEY, param.replace("qrKey=", ""));
            } else if (param.contains("expireTime=")) {
                map.put(EXPIRETIME, param.replace("expireTime=", ""));
            } else {
                if (param.contains("appVendor=")) {
                    map.put(VENDOR2, param.replace("appVendor=", ""));
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * 解析分享链接参数
     */
    public static Map<String, String> seviceShareUrl(String conttent) {
        int start = conttent.indexOf("?");
        if (start > 0) {
            conttent = conttent.substring(start + 1);
        }
        // Unlike checkIsShareUrl, the map is returned even when keys are missing, so callers must
        // check for each key themselves.
        Map<String, String> map = new HashMap<>();
        String[] params = conttent.split("&");
        fillShareUrlFields(map, params);
        return map;
    }

    /**
     * 解析url
     */
    public static Map<String, String> parseQRContent(String qrContent, QRType type) {
        int start = qrContent.indexOf("?");
        if (start > 0) {
            qrContent = qrContent.substring(start + 1);
        }
        // TV_LOGIN and every type without a case here, including DO_NOT_KNOW_QR and
        // SERIAL_NUMBER_ERROR, give null, so callers must handle a null map.
        switch (type) {
            case SHARE_QR:// 分享相关内容
                return parseShareQr(qrContent);
            case DEVICE_ACTIVATED_QR:// 设备二维码 有pk,dn--
                return parseActivatedQr(qrContent);
            case DEVICE_ACTIVATED_QR_IOT:// 设备二维码 有pk,dn,ioT+
                return parseActivatedQrHasIot(qrContent);
            case DEVICE_NO_ACTIVATED_QR:// 未激活设备二维码 无pk,dn-
                return parseNoActivatedQr(qrContent);
            case DEVICE_SERIAL_NUMBER_QR:// 单独序列号 --
                return parseSerialNumberQr(qrContent);
            case DEVICE_SERIAL_NUMBER_QR_HAS_TAG:// 单独序列号 有标识
                return seviceSerialNumberQrHasTag(qrContent);
            case SERIAL_NUMBER_HAS_PK_DN:// 序列号有pk,dn -+
                return serialNumberHasPkDn(qrContent);
            case TV_LOGIN:
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * The return type varies: a localized error String when the vendor differs or the token is
     * empty, or the parsed Map when both checks pass, so callers must test with instanceof. The
     * vendor check runs first, so text with no appVendor at all reports the vendor error. No "?"
     * prefix is cut here.
     */
    public static Object cheakTvLoginError(String content) {
        Map<String, String> map = new HashMap<>();
        String[] params = content.split("&");
        fillTvLoginFields(map, params);
        if (!StringConstantResource.APP_VENDOR.equals(map.get(VENDOR2))) {
            return SeeApplication.getResourcesContext().getResources().getString(R.string.equipment_manufacturer_consistent);
        } else if (TextUtils.isEmpty(map.get(TOKEN))) {
            return SeeApplication.getResourcesContext().getResources().getString(R.string.token_information_missing);
        } else {
            return map;
        }
    }

    private static Map<String, String> serialNumberHasPkDn(String qrContent) {
        Map<String, String> map = new HashMap<>();
        String[] params = qrContent.split("&");
        fillDeviceFields(map, params);
        return map;
    }

    private static Map<String, String> seviceSerialNumberQrHasTag(String qrContent) {
        Map<String, String> map = new HashMap<>();
        String[] params = qrContent.split("&");
        fillDeviceFields(map, params);
        return map;
    }

    private static Map<String, String> parseSerialNumberQr(String qrContent) {
        Map<String, String> map = new HashMap<>();
        // No splitting is done: the whole remaining text becomes the serial number.
        map.put(SERIALNO, qrContent);
        return map;
    }


    private static Map<String, String> parseNoActivatedQr(String qrContent) {
        Map<String, String> map = new HashMap<>();
        String[] params = qrContent.split("&");
        fillDeviceFields(map, params);
        return map;
    }

    private static Map<String, String> parseActivatedQrHasIot(String qrContent) {
        Map<String, String> map = new HashMap<>();
        String[] params = qrContent.split("&");
        fillDeviceFields(map, params);
        return map;
    }

    private static Map<String, String> parseActivatedQr(String qrContent) {
        Map<String, String> map = new HashMap<>();
        String[] params = qrContent.split("&");
        fillDeviceFields(map, params);
        return map;
    }

    /**
     * 解析分享二维码，可带厂商前缀
     */
    private static Map<String, String> parseShareQr(String qrContent) {
        Map<String, String> map = new HashMap<>();
        String[] params = qrContent.split("&");
        // With exactly two parameters, the first is taken as the vendor by cutting off as many
        // characters as "app-vendor=" has, without checking its actual prefix. For example,
        // "app-vendor=x&qrKey=abc" gives vendor "x" and qrKey "abc". The first parameter must be
        // at least that long for substring to succeed.
        if (params != null && params.length == 2) {
            map.put(VENDOR, params[0].substring("app-vendor=".length()));
            qrContent = params[1];
        }
        // With one parameter, or with three or more, the full text is scanned and only a parameter
        // that starts with qrKey= is kept.
        for (String param : qrContent.split("&")) {
            if (param.startsWith("qrKey=")) {
                map.put(QRKEY, param.substring("qrKey=".length()));
            }
        }
        return map;
    }

    public static DeviceQrUtil2.QRType parseQRtype(String qrContent) {
        // DO_NOT_KNOW_QR is kept only when nothing is left after cutting the prefix; any non-empty
        // text gets a more specific type.
        DeviceQrUtil2.QRType type = DeviceQrUtil2.QRType.DO_NOT_KNOW_QR;
        int start = qrContent.indexOf("?");
        if (start > 0) {
            qrContent = qrContent.substring(start + 1);
        }
        if (!TextUtils.isEmpty(qrContent)) {
            // The order of tests decides the result: user QR and password JSON come first, and any
            // text containing qrKey is a share, even if it also has device keys.
            if (checkIsUserQR(qrContent)) {
                return QRType.USER_INFO_QR;
            } else if (checkIsQueryDevicePassword(qrContent)) {
                return QRType.QUERY_DEVICE_PASSWORD;
            } else if (qrContent.contains("qrKey")) {//扫码分享
                type = DeviceQrUtil2.QRType.SHARE_QR;
            } else if ((qrContent.contains("serialNo") && qrContent.contains("active") && qrContent.contains("productKey") && qrContent.contains("deviceName") && qrContent.contains("ioT")) || ((qrContent.contains("sn") && qrContent.contains("act") && qrContent.contains("pk") && qrContent.contains("dn")) && qrContent.contains("ioT"))) {//扫码完整设备
                type = DeviceQrUtil2.QRType.DEVICE_ACTIVATED_QR_IOT;
            } else if ((qrContent.contains("serialNo") && qrContent.contains("active") && qrContent.contains("productKey") && qrContent.contains("deviceName")) || (qrContent.contains("sn") && qrContent.contains("act") && qrContent.contains("pk") && qrContent.contains("dn"))) {//扫码完整设备
                type = DeviceQrUtil2.QRType.DEVICE_ACTIVATED_QR;
            } else if ((qrContent.contains("serialNo") && qrContent.contains("productKey") && qrContent.contains("deviceName")) || qrContent.contains("sn") && qrContent.contains("pk") && qrContent.contains("dn")) {//扫码不完整设备
                type = DeviceQrUtil2.QRType.SERIAL_NUMBER_HAS_PK_DN;
            } else if ((qrContent.contains("serialNo") && qrContent.contains("active")) || (qrContent.contains("sn") && qrContent.contains("act"))) {
                type = DeviceQrUtil2.QRType.DEVICE_NO_ACTIVATED_QR;
            } else {
                // Reached only when no device key set matched. Text without serialNo or sn is then
                // treated as a bare serial, a TV login or an error, while text containing "sn"
                // anywhere becomes a tagged serial.
                if (!qrContent.contains("serialNo") && !qrContent.contains("sn")) {//扫码序列号
                    if (checkIsSerialNo(qrContent)) {
                        type = DeviceQrUtil2.QRType.DEVICE_SERIAL_NUMBER_QR;
                    } else if (qrContent.contains(TVLOGIN) && qrContent.contains(TYPE) && qrContent.contains(VENDOR2)) {
                        type = DeviceQrUtil2.QRType.TV_LOGIN;
                    } else {
                        type = DeviceQrUtil2.QRType.SERIAL_NUMBER_ERROR;
                    }

                } else {
                    type = DeviceQrUtil2.QRType.DEVICE_SERIAL_NUMBER_QR_HAS_TAG;
                }
            }
        }
        return type;
    }

    /**
     * 用户二维码有，v，u,i
     */
    private static boolean checkIsUserQR(String content) {
        return content.contains("v=") && content.contains("u=") && content.contains("i=");
    }

    /**
     * 查询设备密码返回固定格式json，含model字段
     */
    private static boolean checkIsQueryDevicePassword(String content){
        try {
            // The text must parse as a JSON object, or the catch returns false. After that,
            // "model" only has to appear somewhere in the text, not necessarily as a key.
            JSONObject jsonObject = new JSONObject(content);
            if (content.contains("model")){
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }

    /**
     * 检测前四位是否在后台查询到序列号前四位配置
     */
    public static boolean checkIsSerialNo(String content) {
        try {
            // The first four characters are the lookup key; for example "ABCD1234" looks up
            // "ABCD". Any exception, such as text shorter than four characters or a missing batch
            // bean, gives false.
            Map<String, String> map = SystemController.getInstance().getmDeviceBatchBean().getMap();
            String key = content.substring(0, 4);
            if (map.get(key) != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 设备二维码解析
     */
    static void fillDeviceFields(Map<String, String> map, String[] params) {
        // Both key spellings are mapped to the same map keys: sn to serialNo, act to active, pk to
        // productKey and dn to deviceName. For example, "sn=123&act=1&pk=a&dn=b" gives
        // {serialNo=123, active=1, productKey=a, deviceName=b}. The long names are tested first,
        // and only one key is stored per parameter.
        for (String param : params) {
            if (param.contains(SERIALNO + "=")) {
                map.put(SERIALNO, param.replace(SERIALNO + "=", ""));
            } else if (param.contains("active=")) {
                map.put(ACTIVE, param.replace("active=", ""));
            } else if (param.contains("ioT=")) {
                map.put(IOT, param.replace("ioT=", ""));
            } else if (param.contains("productKey=")) {
                map.put(PRODUCTKEY, param.replace("productKey=", ""));
            } else if (param.contains("deviceName=")) {
                map.put(DEVICENAME, param.replace("deviceName=", ""));
            } else if (param.contains(ACT + "=")) {
                map.put(ACTIVE, param.replace(ACT + "=", ""));
            } else if (param.contains(SN + "=")) {
                map.put(SERIALNO, param.replace(SN + "=", ""));
            } else if (param.contains(PK + "=")) {
                map.put(PRODUCTKEY, param.replace(PK + "=", ""));
            } else if (param.contains(DN + "=")) {
                map.put(DEVICENAME, param.replace(DN + "=", ""));
            }
        }
    }

    /**
     * 解析电视登录参数
     */
    static void fillTvLoginFields(Map<String, String> map, String[] params) {
        // Only type, appVendor and token are kept; cheakTvLoginError reads the last two.
        for (String param : params) {
            if (param.contains(TYPE + "=")) {
                map.put(TYPE, param.replace("type=", ""));
            } else if (param.contains(VENDOR2 + "=")) {
                map.put(VENDOR2, param.replace(VENDOR2 + "=", ""));
            } else if (param.contains(TOKEN + "=")) {
                map.put(TOKEN, param.replace(TOKEN + "=", ""));
            }
        }
    }

    public enum QRType {
        SHARE_QR, // 分享相关
        DEVICE_ACTIVATED_QR,// 设备二维码 有pk,dn--
        DEVICE_NO_ACTIVATED_QR,// 未激活设备二维码 无pk,dn-
        DEVICE_SERIAL_NUMBER_QR,// 单独序列号 --
        DO_NOT_KNOW_QR,// 未知二维码

        SERIAL_NUMBER_ERROR, // 未知序列号
        SERIAL_NUMBER_HAS_PK_DN,// 序列号有pk,dn -+
        SERIAL_NUMBER_ERROR_HAS_PK_DN,
        DEVICE_SERIAL_NUMBER_QR_HAS_TAG,//有前缀序列号
        DEVICE_ACTIVATED_QR_IOT,// 设备二维码 有pk,dn,ioT+
        USER_INFO_QR,//用户个人信息二维码
        QUERY_DEVICE_PASSWORD,//查询密码返回固定格式json
        TV_LOGIN,
    }
}
