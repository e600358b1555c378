/*
 * Static helpers for an Android camera and device app: keyboard control, text and address checks,
 * compression and encoding round trips, location-based region lookup, share-channel filtering, and
 * mapping codes to display strings. Most methods are stateless and independent. Three pieces of
 * state are shared: the cached `isChina` flag, which `getAddress`/`getLocation`/`setIsChina` fill
 * in the background and `isChina()` reads; the cached `userCountry` string; and the key used by
 * both `encodePwd` and `decodePwd`. The compression helpers come in matched pairs
 * (`compress`/`uncompress`, `compress2`/`uncompress2`, `compress3`/`uncompress3`), and data is
 * readable only by the partner of the method that wrote it.
 */
package com.galrafen.yun.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.system.Os;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.p2p.cloudclientsdk.CloudEyeAPI;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.other.IntegerConstantResource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;

public class Utils {

    public static String TAG = "yunmonitord" + Utils.class.getSimpleName();
    /**
     * Key bytes passed to the native calls in both `encodePwd` and `decodePwd`. Changing it makes
     * values encoded under the old key decode to an empty string.
     */
    public static final String secretKey = "YOUR_3DES_KEY";

    /**
     * Bitmap转化为Byte数组
     *
     * @param bitmap 要处理的bitmap
     * @return Byte数组
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        // JPEG has no alpha channel, so transparent pixels lose their transparency. The quality of
        // 90 trades some fidelity for a smaller byte array.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        return baos.toByteArray();
    }

    /**
     * 隐藏键盘
     *
     * @param mActivity
     */
    public static void HideKeyboard(Activity mActivity) {
        if (mActivity == null) return;
        // Uses the application-wide input method service, so the activity is needed only to find
        // the focused view's window token.
        InputMethodManager imm = (InputMethodManager) AApplication.getInstance().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Without a focused view that is attached to a window there is no token to hide
            // against, so nothing happens.
            if (mActivity.getCurrentFocus() != null && mActivity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);// 强制隐藏键盘
            }
        }
    }

    public static void KeyBoardCancle(Activity activity) {
        /*隐藏软键盘*/

        View view = activity.getWindow().peekDecorView();

        // `peekDecorView` returns null before the window's decor exists; in that case there is no
        // token and the call is skipped.
        if (view != null) {

            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }

    }

    public static void ShowKeyboard() {
        InputMethodManager imm = (InputMethodManager) AApplication.getInstance().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // This toggles the soft keyboard rather than forcing it open, so calling it while the
            // keyboard is already visible hides it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Reads `items` 16-bit values from little-endian byte pairs, so `data` must hold at least
     * `items * 2` bytes. Example: bytes 0x34, 0x12 give 0x1234.
     */
    public static short[] byteArray2ShortArray(byte[] data, int items) {
        short[] retVal = new short[items];
        for (int i = 0; i < retVal.length; i++) {
            // The low byte comes first; masking each byte with 0xff stops sign extension from
            // spilling into the high bits.
            retVal[i] = (short) ((data[i * 2] & 0xff) | (data[i * 2 + 1] & 0xff) << 8);
        }
        return retVal;
    }

    /**
     * 字节数组转字符串，遇到 0 截止
     *
     * @param str
     * @return
     */
    public static String byteToStr(byte[] str) {
        // Finds the first zero byte, treats it as a C-style terminator, and decodes everything
        // before it as UTF-8.
        int endLen = 0;
        try {
            for (int i = 0; i < str.length; i++) {
                if (str[i] == 0) {
                    endLen = i;
                    break;
                }
            }
            if (endLen == 0) {
                endLen = str.length;
            }

            // Any decoding failure, or a null array, falls through to the catch and yields an
            // empty string.
            return new String(str, 0, endLen, "UTF-8");
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * 检测账号
     *
     * @param account
     * @return
     */
    public static boolean checkAccountCompliance(String account) {
        //包含@或为纯数字，不合规返回
        if (account.contains("@")) return false; //邮箱
        // Rejects an account that is made up only of digits, such as "12345". A mixed value such
        // as "user1" passes both checks and returns true.
        if (account.matches("[0-9]+")) return false; //手机号
        return true;
    }

    /**
     * 检测账号
     *
     * @param account
     * @return
     */
    public static boolean checkAccountEmail(String account) {
        // Returns true when the account has no '@', and false when it does.
        return !account.contains("@");
    }

    /**
     * 检测账号
     *
     * @param account
     * @return
     */
    public static boolean checkAccountPhone(String account) {
        // Returns true unless the whole account is digits. `matches` needs the full string to
        // match, so "a1" returns true.
        return !account.matches("[0-9]+");
    }

    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Checks whether any installed activity can handle a VIEW intent for that URI scheme; a
        // null component means no handler exists.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;

    }

    /**
     * 是否有斜杠
     * 是否有百分号
     * 是否有#,
     * 是否有单引号
     *
     * @param faceId
     * @return
     */
    public static boolean checkFaceID(String faceId) {
        // A face ID containing any of '/', '%', '#' or a single quote is rejected; every other
        // string, including an empty one, is accepted.
        if (faceId.contains("/") || faceId.contains("%") || faceId.contains("#") || faceId.contains("'"))
            return false;
        return true;
    }


    public static String childDeviceInfoBeanName(String childName) {
        if (!TextUtils.isEmpty(childName)) {
            // Keeps only the text after the dash, and only when there is exactly one dash.
            // Example: "NVR-CH03" gives "CH03". Names with no dash or with several dashes come
            // back unchanged.
            String[] childNames = childName.split("-");
            if (childNames != null && childNames.length == 2)
                childName = childNames[1];
        }
        return childName;
    }

    public static Integer childDeviceInfoBeanNameInt(String childName) {
        Integer index = -1;
        try {
            if (!TextUtils.isEmpty(childName)) {
                // Same split as `childDeviceInfoBeanName`, after which "CH" is removed and the
                // rest is parsed. Example: "NVR-CH03" gives 3. Any other shape, or a parse error,
                // leaves the result at -1.
                String[] childNames = childName.split("-");
                if (childNames != null && childNames.length == 2)
                    index = Integer.parseInt(childNames[1].replace("CH", ""));
            }
        } catch (Exception e) {
        }
        return index;
    }

    /**
     * Sorts the given list in place by the channel number parsed from each device name, and
     * returns the same list instance. A null list is returned untouched.
     */
    public static List<DeviceInfoBean> childDeviceInfoBeanSort(List<DeviceInfoBean> childList) {
        if (childList != null) {
            Collections.sort(childList, new Comparator<DeviceInfoBean>() {
                @Override
                public int compare(DeviceInfoBean o1, DeviceInfoBean o2) {
                    if (o1 != null && o2 != null) {
                        // Entries with the same device ID always compare equal, whatever their
                        // names. A null entry compares equal to everything.
                        if (o1.getDeviceId().equals(o2.getDeviceId()))
                            return 0;
                        // Names that cannot be parsed get -1, so they sort before every real
                        // channel number.
                        Integer i1index = Utils.childDeviceInfoBeanNameInt(o1.getDeviceName());
                        Integer i2index = Utils.childDeviceInfoBeanNameInt(o2.getDeviceName());
                        if (i1index.compareTo(i2index) > 0) {
                            return 1;
                        } else if (i1index.compareTo(i2index) < 0) {
                            return -1;
                        }
                    }
                    return 0;
                }
            });
        }
        return childList;
    }

    /**
     * 压缩 gzip，结果按 ISO-8859-1 转为字符串
     *
     * @param str
     * @return
     */

    public static String compress(String str) {
        // Output is gzip bytes mapped one-to-one onto characters through ISO-8859-1. `uncompress`
        // reverses that mapping to get the exact bytes back.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String out = "";
        try {
            ByteArrayOutputStream out2 = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out2);
            // The input string is encoded with the platform default charset.
            gzip.write(str.getBytes());
            gzip.close();
            // Any exception is printed and the result stays empty, so callers cannot tell a
            // failure from empty input.
            out = out2.toString("ISO-8859-1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * Gzips the UTF-8 bytes and Base64-encodes them without padding. Empty or null input returns
     * null, matching what `uncompress2` returns for empty input.
     */
    public static String compress2(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes("utf-8"));
            gzip.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // `NO_WRAP` is not set, so Android's Base64 still inserts a line break every 76 output
        // characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_PADDING);
    }

    /**
     * Raw zlib deflate at maximum compression, then Base64 without padding. Only `uncompress3`
     * reads this format. A null string throws.
     */
    public static String compress3(String str) {
        byte[] input = str.getBytes();

        // The `Deflater` is created without `nowrap`, so the output carries the zlib header and
        // checksum that a default `Inflater` expects.
        Deflater compresser = new Deflater(Deflater.BEST_COMPRESSION);
        compresser.setInput(input);
        compresser.finish();

        byte[] buf = new byte[256];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(256);
        // Once `finish()` has been called, `deflate` keeps draining into the 256-byte buffer until
        // all output has been produced.
        while (!compresser.finished()) {
            int len = compresser.deflate(buf);
            byteArrayOutputStream.write(buf, 0, len);
        }
        compresser.end();
        // `end()` has already released the native deflater memory at this point. The encoding does
        // not set `NO_WRAP`, so long results contain line breaks.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_PADDING);
    }


    /**
     * True when the sequence contains at least one whitespace character anywhere, because `find`
     * looks for a match at any position.
     */
    public static boolean containSpace(CharSequence str) {
        Pattern p;
        Matcher m;
        p = Pattern.compile("\\s+");
        m = p.matcher(str);
        return m.find();
    }

    /**
     * Same check as the `CharSequence` overload. This `String` version is the one chosen when the
     * argument is statically typed as a String.
     */
    public static boolean containSpace(String str) {
        Pattern p;
        Matcher m;
        p = Pattern.compile("\\s+");
        m = p.matcher(str);
        return m.find();
    }

    /**
     * Copies one asset file to the path in `dir` in 1 KB chunks, overwriting any file already
     * there. Returns false on any I/O error, such as a missing asset or an unwritable path.
     */
    public static boolean copyAssets(String assetDir, String dir) {
        try {
            InputStream is = SeeApplication.getMyApplication().getAssets().open(assetDir);
            // `FileOutputStream` creates or truncates the target file, but it does not create
            // missing parent directories.
            FileOutputStream fos = new FileOutputStream(new File(dir));
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
            }
            fos.flush();//刷新缓冲区
            is.close();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reverses `encodePwd`: the stored string's bytes go to the native decrypt call, and the
     * plaintext is read back up to its first zero byte. Empty input returns an empty string.
     */
    public static String decodePwd(String str) {
        String decodePwd = "";
        if (TextUtils.isEmpty(str)) return "";

        byte[] pwd_str = str.getBytes();
        // The buffer is one byte longer than the input, so it ends in a zero byte and the native
        // side sees a terminated string.
        byte[] encodeBuf = new byte[pwd_str.length + 1];
        byte[] tmpBuf = new byte[128];
        System.arraycopy(pwd_str, 0, encodeBuf, 0, pwd_str.length);
        byte[] key = secretKey.getBytes();
        // Only a return code of 0 counts as success; any other code leaves the result as an empty
        // string. Output is bounded by the 128-byte `tmpBuf`.
        if (0 == CloudEyeAPI.Ants_utility_3des_dec(encodeBuf, tmpBuf, tmpBuf.length, key)) {
            decodePwd = byteToStr(tmpBuf);
        }
        return decodePwd;
    }

    /**
     * 正则表达式 校验设备名称
     *
     * @param deviceName
     * @return
     */
    public static boolean deviceName(String deviceName) {
        // Null or empty names are rejected before the pattern is applied.
        if (!TextUtils.isEmpty(deviceName)) {
            // 1-60个字符，可使用中文、字母、数字、下划线
            String pattern = "[\\u4e00-\\u9fa5_a-zA-Z0-9_]{1,60}";
            Pattern p = Pattern.compile(pattern);
            Matcher match = p.matcher(deviceName);
            // `matches` requires the whole name to fit the class, so a single space or hyphen
            // fails. Example: "Cam_01" passes, while "Cam 01" and a 61-character name fail.
            return match.matches();
        } else {
            return false;
        }
    }

    /**
     * Converts standard Base64 characters to the URL-safe alphabet and strips padding. Example:
     * "a+b/c==" becomes "a-b_c". Null and empty input are returned as given.
     */
    public static String devicePasswordRecovery(String text) {
        if (!TextUtils.isEmpty(text)) {
            text = text.replace("+", "-");
            text = text.replace("/", "_");
            text = text.replace("=", "");
        }
        return text;
    }

    /**
     * Divides as doubles and rounds to one decimal place.
     */
    public static double divideWithOneDecimal(int a, int b) {
        double result = (double) a / b;
        // `Math.round` rounds halves up. Example: 5/4 = 1.25, times 10 is 12.5, which rounds to
        // 13, giving 1.3; 7/3 gives 23.33, which rounds to 23, giving 2.3.
        double roundedResult = Math.round(result * 10) / 10.0;
        return roundedResult;
    }

    /**
     * Encrypts through the native call with `secretKey` and decodes the result as text up to its
     * first zero byte. An empty or null input returns an empty string.
     */
    public static String encodePwd(String str) {
        String encodePwd = "";
        if (TextUtils.isEmpty(str)) return "";

        byte[] pwd_str = str.getBytes();
        // The extra trailing byte stays zero, and `encodeBuf.length` (input plus one) is passed,
        // so the terminator is part of what is encrypted.
        byte[] encodeBuf = new byte[pwd_str.length + 1];
        System.arraycopy(pwd_str, 0, encodeBuf, 0, pwd_str.length);
        byte[] key = secretKey.getBytes();
        byte[] tmpBuf = new byte[128];
        // A non-zero return code yields an empty string, the same value as for empty input.
        if (0 == CloudEyeAPI.Ants_utility_3des_enc(encodeBuf, encodeBuf.length, tmpBuf, tmpBuf.length, key)) {
            encodePwd = byteToStr(tmpBuf);
        }
        return encodePwd;
    }

    /**
     * 非自有设备按分享规则过滤通道列表
     *
     * @return
     */
    public static List<String> filterChList(List<String> chList, DeviceInfoBean bean) {
        // Devices the user owns (`getOwned() == 1`) see every channel, so the input list is
        // returned as is.
        if (bean.getOwned() == 1) return chList;

        List<String> list_channel = new ArrayList<>();
        List<ShareChBean> sharelist = new ArrayList<>();
        // The share rule comes from the device list controller. With no rule, or a rule with no
        // shared channels, the full input list is returned.
        ShareRuleHasPowerBean rule = DeviceListController.getInstance().getShareRule(bean);
        if (rule != null) sharelist = rule.sharelist;
        if (null != sharelist && sharelist.size() > 0) {
            for (int i = 0; i < sharelist.size(); i++) {
                int index = sharelist.get(i).getCh();
                // Channel numbers become two-digit labels. Example: 5 gives "CH05" and 12 gives
                // "CH12".
                list_channel.add(index < 10 ? "CH0" + index : "CH" + index);
            }
        } else {
            return chList;
        }
        return list_channel;
    }

    /**
     * 过滤分享的子设备列表
     *
     * @return
     */
    public static ArrayList<DeviceInfoBean> filterChildList(ArrayList<DeviceInfoBean> list, DeviceInfoBean bean) {
        // Owned devices keep every child. Otherwise a new list is built, and a null input gives an
        // empty list.
        if (bean.getOwned() == 1) return list;

        ArrayList<DeviceInfoBean> l2 = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DeviceInfoBean deviceInfoBean = list.get(i);
                // A child is kept only when `hasChannel` returns a negative index for its device
                // ID against the parent bean.
                int index = ShareWeekAndContentUtils.hasChannel(deviceInfoBean.getDeviceId(), bean);
                if (index < 0) {
                    l2.add(deviceInfoBean);
                }
            }
        }
        return l2;
    }

    /**
     * Three states: null means the region has not been resolved, and true or false is the result
     * of a geocoder lookup or the language fallback in `setIsChina`.
     */
    private static Boolean isChina = null;

    /**
     * Reverse-geocodes one coordinate and sets `isChina` from the country code of the first
     * result. It returns true only when a result was found. The geocoder call blocks, so it runs
     * on the background thread started by `setIsChina`.
     */
    private static boolean getAddress(double latitude, double longitude) {
        // Address found will be the closest to the passed in location.
        Address address;
        boolean b = false;
        Geocoder geoCoder = new Geocoder(
                AApplication.getInstance());
        try {
            List<Address> list = geoCoder.getFromLocation(
                    latitude, longitude, 1);
            if (list != null) {
                for (Address address1 : list) {
                    address = address1;
                    // The country code is uppercased with `Locale.ROOT` so that locale-specific
                    // case rules cannot change the comparison with "CN".
                    isChina = "CN".equals(address.getCountryCode().toUpperCase(Locale.ROOT)) ? true : false;
                    b = true;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 获取支持的国家列表
     *
     * @return
     */
    public static List<IoTSmart.Country> getCountryList(Context context) {
        // Reads the whole country JSON asset for the current language and parses it with Gson into
        // a list of countries. Returns null when the file cannot be read or is empty.
        String json = null;
        try {
            InputStream inputStream;
            // When the language helper reports "CN" the Chinese asset is used; every other value
            // selects the English file.
            if (LanguageUtil.getLanguageToCN_EN2() == "CN") {
                inputStream = context.getAssets().open("country.json");
            } else {
                inputStream = context.getAssets().open("country_en.json");
            }
            // The buffer is sized from `available()` and filled with a single `read`.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed read leaves `json` null, so parsing is skipped and null is returned.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            List<IoTSmart.Country> mc = gson.fromJson(json, new TypeToken<List<IoTSmart.Country>>() {
            }.getType());
            return mc;
        }
        return null;
    }

    /**
     * Returns true at once when `isChina` is already cached. Otherwise it looks up the last known
     * location and geocodes it, and returns false when there is no usable provider, no cached fix,
     * or any exception.
     */
    private static boolean getLocation(Context context) {
        boolean b = false;

        // The lookup runs only while the region is unresolved, so the cached result is not
        // overwritten later.
        if (isChina == null) {
            try {
                LocationManager lm;
                lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                if (lm != null) {
                    List<String> path = lm.getProviders(true);
                    String locationProvider;
                    // The network provider is preferred over GPS when both are enabled. If neither
                    // is enabled the method gives up without trying any other provider.
                    if (path.contains(LocationManager.NETWORK_PROVIDER)) {
                        locationProvider = LocationManager.NETWORK_PROVIDER;
                    } else if (path.contains(LocationManager.GPS_PROVIDER)) {
                        locationProvider = LocationManager.GPS_PROVIDER;
                    } else {
                        return false;
                    }
                    // Only the last cached fix is used and no new fix is requested, so a device
                    // with no recent location yields false.
                    android.location.Location location = lm.getLastKnownLocation(locationProvider);
                    if (location != null) {
                        b = getAddress(location.getLatitude(), location.getLongitude());
                    }
                }
            } catch (Exception e) {
            }
        } else {
            return true;
        }
        return b;
    }

    /**
     * Returns the first run of digits, or an empty string when there is none. Example: "ab12cd34"
     * gives "12".
     */
    public static String getNumbers(String content) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        } else
            return "";
    }

    /**
     * Builds channel labels: the shared channels when a share rule lists some, otherwise every
     * channel from the device's channel count.
     */
    public static List<String> getShareList(DeviceInfoBean bean) {
        List<String> list_channel = new ArrayList<>();
        List<ShareChBean> sharelist = new ArrayList<>();
        ShareRuleHasPowerBean rule = DeviceListController.getInstance().getShareRule(bean);
        if (rule != null) sharelist = rule.sharelist;
        if (null != sharelist && sharelist.size() > 0) {
            list_channel.clear();
            for (int i = 0; i < sharelist.size(); i++) {
                int index = sharelist.get(i).getCh();
                list_channel.add(index < 10 ? "CH0" + index : "CH" + index);
            }
        } else {
            list_channel.clear();
            // With no property bean the count stays 0 and an empty list is returned.
            int chs = 0;
            if (bean.getDevicePropertyBean() != null)
                chs = bean.getDevicePropertyBean().getChanNum();
            for (int i = 0; i < chs; i++) {
                // `i` is zero-based while the label uses `i + 1`, so the test is `i < 9`. For
                // example, i = 8 gives "CH09" and i = 9 gives "CH10", the same padding as the
                // shared-channel branch.
                list_channel.add(i < 9 ? "CH0" + (i + 1) : "CH" + (i + 1));
            }
        }
        return list_channel;
    }

    // 系统 国家Country   Icon
    // zh-cn 中国    CN
    public static String userCountry = "";

    /**
     * Resolves the country code once, from the last known location through the geocoder, and
     * caches it in `userCountry`. An empty string means it is not yet known, so later calls retry.
     * The geocoder call blocks the calling thread.
     */
    public static String getUserCountry(Context context) {
        if (TextUtils.isEmpty(userCountry)) {
            try {
                LocationManager lm;
                lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (lm != null) {
                    List<String> path = lm.getProviders(true);
                    String locationProvider;
                    if (path.contains(LocationManager.NETWORK_PROVIDER)) {
                        locationProvider = LocationManager.NETWORK_PROVIDER;
                    } else if (path.contains(LocationManager.GPS_PROVIDER)) {
                        locationProvider = LocationManager.GPS_PROVIDER;
                    } else {
                        return userCountry;
                    }
                    // Uses the same provider preference as `getLocation`: network first, then GPS,
                    // and only the last cached fix.
                    android.location.Location location = lm.getLastKnownLocation(locationProvider);

                    if (location != null) {
                        // Address found will be the closest to the passed in location.
                        Address address;
                        List<Address> list = null;
                        Geocoder geoCoder = new Geocoder(AApplication.getInstance());
                        list = geoCoder.getFromLocation(
                                location.getLatitude(), location.getLongitude(), 1);

                        if (list != null) {
                            for (Address address1 : list) {
                                address = address1;
                                // Only the first address is used, and its code is uppercased so
                                // comparisons such as "CN" do not depend on case.
                                userCountry = address.getCountryCode().toUpperCase(Locale.ROOT);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else {
            return userCountry;
        }
        return userCountry;
    }

    /**
     * 隐藏 虚拟键盘
     *
     * @return
     */
    public static Boolean hideInputMethod(Context context, View view) {
        // Returns the input method manager's answer, which tells whether a hide request was
        // actually made for that view's window. Returns false when the service is unavailable.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Activity activity, IBinder binder) {
        // A null window token means there is no window to hide against, so the call is skipped.
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Context context, List<View> views) {
        // Hides the keyboard against every view's window token in turn. A null list does nothing.
        if (views == null) return;
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //ICCID:xxxxxxxx
    public static String iccid(ObservableField<String> iccid) {
        // A null value in the field is concatenated as the text "null"; `iccidShow` is the check
        // for a non-empty value.
        return "ICCID:" + iccid.get();
    }

    public static boolean iccidShow(ObservableField<String> iccid) {
        if (TextUtils.isEmpty(iccid.get())) return false;
        return true;
    }

    /**
     * 设备ID不以列表中的前缀开头时返回 true
     */
    public static boolean isBluetoothWifi(String deviceId) {
        // The prefixes are lowercase and `startsWith` is case-sensitive, so an ID starting with an
        // uppercase "035C" does not match and returns true.
        String[] arrays = {"0389", "8389", "0388", "8388", "035c", "035d", "035e", "035f"};
        boolean b = true;
        for (int i = 0; i < arrays.length; i++) {
            if (deviceId.startsWith(arrays[i])) {
                b = false;
                break;
            }
        }
        return b;
    }

    /**
     * While the region is unresolved this returns true, so behaviour before the background lookup
     * finishes is the same as for the CN region.
     */
    public static boolean isChina() {
        if (isChina == null) return true;
        return isChina;
    }

    /**
     * Substring test only: any country string containing "86", such as "+86", returns true.
     */
    public static boolean isChina(String country) {
        if (country.contains("86")) return true;
        return false;
    }

    /**
     * Needs at least one dot and a final label of two or more letters. Labels may contain hyphens
     * but not start or end with one. Example: "a.b.com" passes; "localhost" and "-a.com" fail.
     */
    public static boolean isDomainName(String str) {
        String domainRegex = "^([a-zA-Z0-9]+(-[a-zA-Z0-9]+)*\\.)+[a-zA-Z]{2,}$";
        Pattern pattern = Pattern.compile(domainRegex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static boolean isEmoji(String str) {
        String regularExpression = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]|[\\ud83e\\udd00-\\ud83e\\uddff]|[\\u2300-\\u23ff]|[\\u2500-\\u25ff]|[\\u2100-\\u21ff]|[\\u00a9\\u00ae]|[\\u2b00-\\u2bff]|[\\u2d06]|[\\u3030]";
        Pattern p = Pattern.compile(regularExpression);
        Matcher m = p.matcher(str);
        return m.find();
    }

    public static boolean isIPV4(String ipAddressStr) {
        String regex = "^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(ipAddressStr);
        return matcher.matches();
    }

    public static boolean isInteger(String str) {
        // An optional '+' or '-' followed by digits, such as "+12" or "-7". A decimal point or any
        // other character fails.
        Pattern p = Pattern.compile("^[-\\+]?[\\d]*$");
        return p.matcher(str).matches();
    }


    public static boolean isMask(String ipAddressStr) {
        // Applies the same four-octet 0–255 format as `isIPV4`, written with a different
        // alternation.
        String regex = "^(?:(?:1\\d{2}|2[0-4]\\d|25[0-5]|\\d{1,2})\\.){3}(?:1\\d{2}|2[0-4]\\d|25[0-5]|\\d{1,2})$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(ipAddressStr);
        return matcher.matches();
    }

    /**
     * True when either the GPS or the network provider is enabled, so network-only location also
     * counts.
     */
    public static final boolean isOPenGPS(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    public static boolean isPort(String port) {
        // Decimal 0–65535 with no leading zeros. Example: "8080" passes; "08080" and "65536" fail.
        String regex = "^([0-9]|[1-9]\\d|[1-9]\\d{2}|[1-9]\\d{3}|[1-5]\\d{4}|6[0-4]\\d{3}|65[0-4]\\d{2}|655[0-2]\\d|6553[0-5])$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(port);
        return matcher.matches();
    }

    public static boolean isQQClientAvailable(Context context) {

        // Scans every installed package for either of two package names, ignoring case.
        final PackageManager packageManager = context.getPackageManager();

        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;

                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {

                    return true;

                }

            }

        }

        return false;

    }

    /**
     * Compares the build brand without regard to case.
     */
    public static boolean isSamsung() {
        boolean result = false;
        if (Build.BRAND.equalsIgnoreCase("Samsung")) {
            result = true;
        }
        return result;
    }

    public static boolean isShowDrive(DeviceInfoBean deviceInfoBean) {
        boolean b = false;
        // Both conditions are needed: the product key must be one of the two WiFi keys, and the
        // type helper must report either WiFi or gun-ball.
        if (DevicePkTypeUtil.DEVICE_WIFI_KEY.equals(deviceInfoBean.productKey) || DevicePkTypeUtil.DEVICE_WIFI_4G_KEY.equals(deviceInfoBean.productKey)) {
            b = true;
        }
        if (deviceInfoBean != null && (DevicePkTypeUtil.isWIFI(deviceInfoBean) || DevicePkTypeUtil.isGunBall(deviceInfoBean)) && b)
            return true;
        else
            return false;
    }

    public static boolean isShowIntercomRadio(DeviceInfoBean deviceInfoBean) {
        // Applies only to a child device whose father ID is present in the controller's device
        // map.
        if (deviceInfoBean != null && !TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()) && DeviceListController.getInstance().map.get(deviceInfoBean.getFatherDeviceId()) != null) {
            DeviceInfoBean fatherBean = DeviceListController.getInstance().map.get(deviceInfoBean.getFatherDeviceId());
            // The father must be an NVR whose property bean reports broadcast talk support as 1;
            // in every other case the result is false.
            if (DevicePkTypeUtil.isNvrDevice(fatherBean))
                if (fatherBean.getDevicePropertyBean() != null && fatherBean.getDevicePropertyBean().getSupportBroadcastTalk() == 1)
                    return true;
        }
        return false;
    }

    public static boolean isShowKeyboard(Activity activity) {
        // Delegates to the height heuristic in `isSoftShowing`.
        return isSoftShowing(activity);
    }

    public static boolean isSinaInstalled(Context context) {
        // Exact, case-sensitive match on one package name across all installed packages.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.sina.weibo")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether the soft keyboard is visible by comparing the visible window frame with the
     * decor view's height.
     */
    private static boolean isSoftShowing(Activity activity) {
        //获取当前屏幕的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取View可见区域的高度
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: for a decor height of 1800 the threshold is 1200. A visible bottom of 1000
        // means the keyboard is covering the rest, so the result is true.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    public static boolean isT41(I8HDeviceInfo i8HDeviceInfo) {
        boolean result;
        // True only for the three guard device type strings, compared with exact case; a null info
        // or an empty type gives false.
        if (i8HDeviceInfo != null && !TextUtils.isEmpty(i8HDeviceInfo.getDeviceTypeStr()) && (i8HDeviceInfo.getDeviceTypeStr().equals("ipc_guard_wifi") || i8HDeviceInfo.getDeviceTypeStr().equals("ipc_guard_4g") || i8HDeviceInfo.getDeviceTypeStr().equals("ipc_guard"))) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static boolean isWeixinAvilible(Context context) {
        // Exact match on a single package name across all installed packages.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * List files in /proc/<pid>/fd, count those whose symlink contains sync_file
     * and log both totals.
     */
    public static void listFd() {
        // Lists the file descriptors of this process and counts those whose link target contains
        // "sync_file".
        File fdsFile = new File("/proc/" + android.os.Process.myPid() + "/fd");
        File[] fds = fdsFile.listFiles();
        int fdCount = fds.length;
        StringBuilder links = new StringBuilder();
        int syncFenceCount = 0;
        for (File fdFile : fds) {
            try {
                // Descriptors that close during the scan, or cannot be read, throw from
                // `readlink`; they are skipped and not counted.
                if (Os.readlink(fdFile.getAbsolutePath()).contains("sync_file")) {
                    syncFenceCount++;
                }
            } catch (Exception ex) {
            }
        }
        // Logged at error level so the counts show up under the default log filters.
        Log.e(TAG, "list FD:=" + fdCount + "**sync_file_count=" + syncFenceCount);
    }

    /**
     * 换算为GB传输
     *
     * @param mbValue
     * @return
     */
    public static String mbToGB(int mbValue) {
        // Float division by 1024. Example: 1536 gives 1.5, formatted as "1.50".
        float gbValue = 1.0f * mbValue / 1024;
        // `DecimalFormat` built from a pattern uses the default locale's symbols, so some locales
        // print a comma as the decimal separator.
        DecimalFormat df = new DecimalFormat("0.00");
        String s1 = df.format(gbValue);
        return s1;
    }

    /**
     * Masks the middle of a string. Example: "abcdefghijk" gives "abc****hijk".
     */
    public static String processString(String original) {
        if (original.length() <= 3) {
            return original;
        }
        // For 4 to 7 characters only the first three are kept, followed by four asterisks.
        // Example: "abcdef" gives "abc****".
        if (original.length() <= 7) {
            return original.substring(0, 3) + "****";
        }
        // For 8 or more characters the first 3 and last 4 are kept, so at least one character is
        // always hidden.
        return original.substring(0, 3) + "****" + original.substring(original.length() - 4);
    }

    /**
     * Reads the whole file into memory in 1 KB chunks. Returns null when the path is not a regular
     * file or when an I/O error occurs.
     */
    public static byte[] readFile(File file) {
        byte[] bs = null;
        if (file.isFile()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                byte[] b = new byte[1024];
                int len = -1;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                while ((len = fis.read(b)) != -1) {
                    bos.write(b, 0, len);
                }
                bs = bos.toByteArray();
                fis.close();
                bos.close();
                return bs;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bs;
    }

    /**
     * timeBar 提示样式
     *
     * @param timePart
     * @param fragmentName
     * @param alarmRecordType
     * @return
     */
    public static String recordAlarmTv(TimeRuleView2.TimePart timePart, ObservableField<String> fragmentName, ObservableField<Integer> alarmRecordType) {
        // Builds the time-bar caption: the part's start and end times, then a label for the
        // recording type. The default label is the alarm-recording string.
        String str = SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_recording);
        // With no time part the caption shows a placeholder time and the default label.
        if (timePart == null) return "--:--:-- \n" + str;
        // `fragmentName` must hold a non-null value, because `equals` is called on it.
        if (fragmentName.get().equals("RemoteRecordYunFragment")) {
            String[] typeName = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.video_type2);
            // On the cloud record screen any non-zero part type selects the second label and zero
            // selects the first.
            if (timePart.type != 0) str = typeName[1];
            else str = typeName[0];
        } else {
            String[] types = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.video_type);
            // In each single-filter case the label changes only when the part contains that kind
            // of record (`has*` returns more than -1); otherwise the alarm-recording default
            // stays.
            switch (alarmRecordType.get()) {
                case 0://全部
                    if (timePart.hasTiming() > -1) str = types[1];
                    break;
                case 1://报警视频
                    if (timePart.hasAlarm() > -1) str = types[4];
                    break;
                case 3://MD
                    if (timePart.hasMd() > -1) str = types[2];
                    break;
                case 4://AI
                    if (timePart.hasAi() > -1) str = types[3];
                    break;
                case 2://全部+AI
                default:
                    // For the combined filter and unknown types the order is AI, then alarm, then
                    // motion detection, then timing, with index 4 as the final fallback.
                    if (timePart.hasAi() > -1) str = types[3];
                    else if (timePart.hasAlarm() > -1) str = types[4];
                    else if (timePart.hasMd() > -1) str = types[2];
                    else if (timePart.hasTiming() > -1) str = types[1];
                    else str = types[4];
                    break;
            }
        }

        if (timePart == null) {
            return "--:--:-- \n" + str;
        } else {
            Log.i("=====recordAlarmTv=====", "=====recordAlarmTv=====" + timePart.startTime);
            // The start and end seconds are formatted by the time-zone helper and placed above the
            // label on a new line.
            return TimeZoneUtil.secToTime(timePart.startTime) + "-" + TimeZoneUtil.secToTime(timePart.endTime) + "\n" + str;
        }
    }

    /**
     * Removes every whitespace character from the string. A null input returns an empty string.
     */
    public static String replaceBlank(String str) {
        String text = "";
        if (str != null) {
            // `\s*` also matches empty runs, which `replaceAll` handles without error; the result
            // is that all whitespace is removed. Example: "a b\tc" gives "abc".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            text = m.replaceAll("");
        }
        return text;
    }

    /**
     * 卡状态转文字描述
     *
     * @param cardStatus
     * @return
     */
    public static String setCardStatus(Integer cardStatus) {
        String result = "";
        // `cardStatus` is unboxed here, so it must not be null. Codes 1 to 6 have their own
        // strings, and 0 or any other code shows the unknown state.
        switch (cardStatus) {
            case 1:
                result = SeeApplication.getResourcesContext().getResources().getString(R.string.card_4d_status1);
                break;
            case 2:
                result = SeeApplication.getResourcesContext().getResources().getString(R.string.card_4d_status2);
                break;
            case 3:
                result = SeeApplication.getResourcesContext().getResources().getString(R.string.card_4d_status3);
                break;
            case 4:
                result = SeeApplication.getResourcesContext().getResources().getString(R.string.card_4d_status4);
                break;
            case 5:
                result = SeeApplication.getResourcesContext().getResources().getString(R.string.card_4d_status5);
                break;
            case 6:
                result = SeeApplication.getResourcesContext().getResources().getString(R.string.card_4d_status6);
                break;
            case 0:
            default:
                result = SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_unknown);
                break;
        }
        return result;
    }

    /**
     * Starts a background region lookup and stores the result in `isChina`. It returns
     * immediately; `isChina()` stays on its default until the lookup completes.
     */
    public static void setIsChina(Context context) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Runs on an IO thread because the location and geocoder calls block.
                        boolean ischina = getLocation(context);
                        emitter.onNext(ischina);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription gets its own local `CompositeDisposable`, which only
                        // holds the disposable until the stream ends.
                        compositeDisposable.add(d);
                        disposable = d;
                    }

                    @Override
                    public void onNext(Boolean b) {
                        // When the location lookup failed, the region falls back to the app
                        // language: "CN" means China.
                        if (!b) {
                            // When the lookup succeeded, `getAddress` has already set `isChina`,
                            // so it is left as is.
                            isChina = "CN".equals(LanguageUtil.getLanguageToCN_EN());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Releases the subscription on both error and completion.
                        disposable.dispose();
                        compositeDisposable.remove(disposable);
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                        compositeDisposable.remove(disposable);
                    }
                });
    }


    public static String setOnlineType(int deviceOnlineType) {
        String result;
        // 3 maps to "4G", 2 to "WIFI", 1 to the wired label, and 0 to unknown. Any other value
        // returns an empty string.
        switch (deviceOnlineType) {
            case 3:
                result = "4G";
                break;
            case 2:
                result = "WIFI";
                break;
            case 1:
                result = SeeApplication.getResourcesContext().getResources().getString(R.string.wired);
                break;
            case 0:
                result = SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_unknown);
                break;
            default:
                result = "";
                break;
        }
        return result;
    }


    /**
     * Maps three operator codes to localized names. Any other value, including null, gives the
     * no-information string, because `equals` is called on the constant.
     */
    public static String setOperator(String operator) {
        String mSimOperator;
        if ("CMCC".equals(operator)) {
            mSimOperator = SeeApplication.getResourcesContext().getResources().getString(R.string.china_mobile);
        } else if ("CTCC".equals(operator)) {
            mSimOperator = SeeApplication.getResourcesContext().getResources().getString(R.string.china_telecom);
        } else if ("CUCC".equals(operator)) {
            mSimOperator = SeeApplication.getResourcesContext().getResources().getString(R.string.china_unicom);
        } else {
            mSimOperator = SeeApplication.getResourcesContext().getResources().getString(R.string.no_information);
        }

        return mSimOperator;
    }

    public static boolean show4g(ObservableField<Integer> deviceType, ObservableField<String> iccid) {
        // False when the build has no 4G feature, when the device type is missing or equal to 2,
        // or when there is no ICCID. Otherwise true.
        return !CustomVersionFeaturesController.getInstance().getFeatures().isHas4G() || deviceType == null || deviceType.get() == 2 || iccid == null || TextUtils.isEmpty(iccid.get()) ? false : true;
    }

    /**
     * Requires both the build-level cloud feature and the device type helper's cloud check.
     */
    public static boolean showCloud(DeviceInfoBean deviceInfoBean) {
        return CustomVersionFeaturesController.getInstance().getFeatures().isHasYun() && DevicePkTypeUtil.isDeviceListShowCloud(deviceInfoBean);
    }

    public static boolean showYun(ObservableField<Integer> alarmRecordType) {
        // True only when the cloud feature is enabled and the record type is 1.
        return CustomVersionFeaturesController.getInstance().getFeatures().isHasYun() && alarmRecordType != null && alarmRecordType.get() == 1;
    }

    /**
     * Goes through `siteToString`, so codes 0, 1, 3 and 4 map to themselves. Any other code
     * becomes "CN" and then 0. Example: 2 gives "CN", which gives 0.
     */
    public static int siteToInt(int country) {
        int i;
        if ("CN".equals(siteToString(country))) {
            i = 0;
        } else {
            if ("SG".equals(siteToString(country))) {
                i = 1;
            } else if ("US".equals(siteToString(country))) {
                i = 3;
            } else if ("DE".equals(siteToString(country))) {
                i = 4;
            } else {
                i = 0;
            }
        }
        return i;
    }

    public static String siteToString(int country) {
        String result;
        switch (country) {
            case 1:
                result = "SG";
                break;
            case 4:
                result = "DE";
                break;
            case 3:
                result = "US";
                break;
            case 0:
            // Unknown site codes default to "CN".
            default:
                result = "CN";
                break;
        }
        return result;
    }

    /**
     * The listed speeds are exact binary fractions, so comparing floats with `==` matches them
     * exactly. Any other value, such as 3, returns an empty string.
     */
    public static String speed(float speed) {
        return speed == 0.0625f ?
                "1/16" :
                speed == 0.125f ?
                        "1/8" :
                        speed == 0.25f ?
                                "1/4" :
                                speed == 0.5f ?
                                        "1/2" :
                                        speed == 1 ?
                                                "1" :
                                                speed == 2 ?
                                                        "2" :
                                                        speed == 4 ? "4" :
                                                                speed == 8 ? "8" :
                                                                        speed == 16 ? "16" :
                                                                                "";
    }

    /**
     * 重放
     *
     * @param speed
     * @return
     */
    public static String speed(ObservableField<Float> speed) {
        // Same mapping as the float overload; the field value is unboxed again for each
        // comparison.
        return speed.get() == 0.0625f ?
                "1/16" :
                speed.get() == 0.125f ?
                        "1/8" :
                        speed.get() == 0.25f ?
                                "1/4" :
                                speed.get() == 0.5f ?
                                        "1/2" :
                                        speed.get() == 1 ?
                                                "1" :
                                                speed.get() == 2 ?
                                                        "2" :
                                                        speed.get() == 4 ?
                                                                "4" :
                                                                speed.get() == 8 ?
                                                                        "8" :
                                                                        speed.get() == 16 ?
                                                                                "16" :
                                                                                "";
    }

    /**
     * 回放/下载 -4-4
     *
     * @param speed
     * @return
     */
    public static String speed2(int speed) {
        // The argument is a power-of-two exponent: the label is 2^speed. Example: -4 gives "1/16",
        // 0 gives "1" and 3 gives "8". Values outside -4 to 4 give an empty string.
        return speed == -4 ? "1/16"
                : speed == -3 ? "1/8"
                : speed == -2 ? "1/4"
                : speed == -1 ? "1/2"
                : speed == 0 ? "1"
                : speed == 1 ? "2"
                : speed == 2 ? "4"
                : speed == 3 ? "8"
                : speed == 4 ? "16"
                : "";
    }

    /**
     * 回放/下载 -4-4
     *
     * @param speed
     * @return
     */
    public static String speed2(ObservableField<Integer> speed) {
        // The Integer is widened to float once; the same exponent-to-label mapping then applies.
        float xx = speed.get();
        return xx == -4 ? "1/16"
                : xx == -3 ? "1/8"
                : xx == -2 ? "1/4"
                : xx == -1 ? "1/2"
                : xx == 0 ? "1"
                : xx == 1 ? "2"
                : xx == 2 ? "4"
                : xx == 3 ? "8"
                : xx == 4 ? "16"
                : "";
    }

    /**
     * Puts each ';'-separated piece on its own line. Example: "a;b" gives "a\r\nb\r\n". A null log
     * throws inside the try, so an empty string is returned.
     */
    public static String spliLog(String log) {
        String out = "";
        try {
            String[] split = log.split(";");
            for (String s : split) {
                // Every piece, the last included, gets a trailing CRLF. `split` drops trailing
                // empty pieces, so "a;" gives only "a\r\n".
                out += s + "\r\n";
            }
        } catch (Exception e) {

        }
        return out;
    }

    public static int streamTypeToInt(String type) {
        int out;
        // Compares with the localized child-stream label, so `type` must be the display string in
        // the current language. Anything else maps to 0.
        if (SeeApplication.getResourcesContext().getResources().getString(R.string.stream_type_child).equals(type))
            out = 1;
        else
            out = 0;
        return out;
    }

    /**
     * Returns the argument unchanged.
     */
    public static String taiWanName(String pwdName) {
        return pwdName;
    }

    /**
     * Logs the descriptor counts every 5 seconds, starting at once. The timer is never cancelled
     * here, so it runs for the life of the process.
     */
    public static void taskListFd() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                listFd();
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 0, 5000);
    }

    public static boolean textIsEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Reverses `compress`: the characters go back to gzip bytes through ISO-8859-1, then the bytes
     * are decompressed. Any failure, including input that is not gzip, gives an empty string.
     */
    public static String uncompress(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String out = "";
        try {
            ByteArrayOutputStream out2 = new ByteArrayOutputStream();
            ByteArrayInputStream in = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
            GZIPInputStream gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n = 0;
            // Reads until `read` returns -1. A zero-length read still loops, so only end of stream
            // stops it.
            while ((n = gunzip.read(buffer)) >= 0) {
                out2.write(buffer, 0, n);
            }
            // toString()使用平台默认编码，也可以显式的指定如toString("GBK")
            return out2.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    public static String uncompress2(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        // Invalid Base64 makes `decode` throw `IllegalArgumentException`; this call is outside the
        // try, so that exception reaches the caller.
        byte[] bytes = Base64.decode(str, Base64.NO_PADDING);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream bin = new ByteArrayInputStream(bytes);
        GZIPInputStream gzip = null;
        try {
            gzip = new GZIPInputStream(bin);
            byte[] buffer = new byte[256];
            int n = 0;
            while ((n = gzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
                if (gzip != null) {
                    gzip.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If decompression fails partway, the bytes written so far are still decoded and returned
        // as UTF-8.
        return new String(out.toByteArray(), Charset.forName("utf-8"));
    }


    public static String uncompress3(String str) {
        // Accepts only the zlib-wrapped, Base64 output of `compress3`. A null string throws.
        byte[] input = Base64.decode(str, Base64.NO_PADDING);
        Inflater decompresser = new Inflater();
        decompresser.setInput(input);
        byte[] buf = new byte[256];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(256);
        try {
            while (!decompresser.finished()) {
                int len = decompresser.inflate(buf);
                // If the inflater produces nothing because it needs more input or a dictionary,
                // the data is truncated or unsupported. Returning null here stops `finished()`
                // from looping forever.
                if (len == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) return null;
                byteArrayOutputStream.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            decompresser.end();
        }
        // The decompressed bytes are decoded with the platform default charset, matching the
        // default-charset `getBytes` in `compress3`.
        return byteArrayOutputStream.toString();
    }

    /**
     * 繁体中文环境下将地址中的 CN 替换为 TW
     *
     * @param url
     * @return
     */
    public static String userAgreementAndPrivacyCN_TW(String url) {
        String languageCode = LanguageUtil.getLanguage();
        // Only Chinese that is not simplified triggers the change, and every "CN" in the URL is
        // replaced, not just the first.
        if ("zh".equals(languageCode) && !LanguageUtil.getSimplifiedChinese()) {
            url = url.replace("CN", "TW");
        }
        return url;
    }

    public static boolean validateIPAddress(String ipAddress) {
        // A regex-free IPv4 check: exactly four parts, each at most three characters and each
        // parsing to 0–255.
        String[] parts = ipAddress.split("\\.");
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            // The length limit rejects values such as "0001" before they are parsed.
            if (part.length() > 3) {
                return false;
            }
            try {
                int num = Integer.parseInt(part);
                if (num < 0 || num > 255) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * This is an instance method, unlike the rest of the class, so it needs a `Utils` object. The
     * child stream constant gives the child label and every other value gives the main label.
     */
    public String streamTypeToString(int streamType) {
        String out = SeeApplication.getResourcesContext().getResources().getString(R.string.stream_type_main);
        if (streamType == IntegerConstantResource.STREAMTYPE_CHILD) {
            out = SeeApplication.getResourcesContext().getResources().getString(R.string.stream_type_child);
        }
        return out;
    }
}
