/*
 * Turns one queued Message into one network call, returning the RxJava Observable from a service
 * interface reached through Retrofit.getInstence(). getObservable takes the request text from the
 * Bundle of the ParcelablePoolObject in msg.obj, stored under the key "httpRequest", and picks a
 * branch by msg.what. Most branches handle the text in one of two ways. Some parse it as JSON and
 * pass selected fields as separate arguments. Others send the whole string unchanged as a JSON
 * request body. Failures inside the try blocks, and codes with no case, give null instead of an
 * exception, so a caller must check for null before subscribing.
 */
package com.galrafen.yun.request.location;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.CrashReportBuglyUtil;
import com.galrafen.yun.util.EventType;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Has no fields, so the result depends only on the Message passed in and on the shared instance
 * returned by the static Retrofit.getInstence(), which every case calls again rather than caching.
 */
public class RequestApi extends Retrofit implements HttpApiHelp {

    /**
     * Returns null in three situations: an exception inside a case's try block, a code with no
     * case, or a failure in a case that falls through. A cast or Bundle failure before any try
     * block is not caught here and reaches the caller. Each case chooses its service accessor
     * (getSrevice, getSreviceOauth, getSreviceCloud, getSreviceBurn, getSrevice4G and others), so
     * moving a request to another accessor changes the service that receives it.
     */
    @Override
    public Observable getObservable(Message msg) {
        // msg.obj must hold a ParcelablePoolObject. This cast sits outside every try block, so a
        // null obj or one of another type throws out of getObservable instead of returning null.
        ParcelablePoolObject object1 = (ParcelablePoolObject) msg.obj;
        // Every case except GET_BASE_URL and GET_VERIFICATION_CODE_IMAGE_INFO calls getString on
        // this Bundle outside its try block, so a null Bundle makes those cases throw
        // NullPointerException to the caller.
        Bundle bundle = object1.getData();
        // Holds the raw request text for the chosen case; cases that need input overwrite the
        // empty starting value before use, and nothing outside this method reads it.
        String doesPhoneEmail = "";
        // Most cases return from both their try and catch paths, so only the group near the end,
        // whose catch blocks only print the stack trace, can reach the next case.
        switch (msg.what) {
            // Matched by its literal value instead of an EventType constant; the JSON needs
            // "userName" and "password", which go to testlogin on the getSreviceTest accessor.
            case 4097: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    // org.json getString throws JSONException when a key is missing, so for
                    // example {"userName":"u"} without "password" ends in the catch and yields
                    // null rather than a call with a blank password.
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String userName = jsonObject.getString("userName");
                    String psw = jsonObject.getString("password");
                    return Retrofit.getInstence().getSreviceTest().testlogin(userName, psw);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Needs "deviceName" and "userId" and calls getYunInfo on the cloud accessor, not the
            // default one.
            case EventType.GET_YUN_INFO: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String deviceName = jsonObject.getString("deviceName");
                    String userId = jsonObject.getString("userId");
                    return Retrofit.getInstence().getSreviceCloud().getYunInfo(deviceName, userId);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Fields are read in one order and passed in another: response_type, client_id,
            // account, password, state, encode, then isoCode last as the country code. The JSON
            // key for the user name here is "account", not "userName".
            case EventType.USER_LOGIN_FOR_PASSWORD: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String response_type = jsonObject.getString("response_type");
                    String countryCode = jsonObject.getString("isoCode");
                    String psw = jsonObject.getString("password");
                    String userName = jsonObject.getString("account");
                    String state = jsonObject.getString("state");
                    String client_id = jsonObject.getString("client_id");
                    String encode = jsonObject.getString("encode");
                    return Retrofit.getInstence().getSreviceOauth().userLoginForPassword(response_type, client_id, userName, psw, state, encode, countryCode);
                } catch (Exception ex) {
                    return null;
                }
            }
            // The JSON "token" is passed in the password position and "userId" in the main id
            // position. The call goes through getSreviceOauthTimeOut8 instead of getSreviceOauth,
            // which the password login above uses.
            case EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String response_type = jsonObject.getString("response_type");
                    String passwordOld = jsonObject.getString("token");
                    String mainId_old = jsonObject.getString("userId");
                    String state_old = jsonObject.getString("state");
                    String client_id_old = jsonObject.getString("client_id");
                    String encode_old = jsonObject.getString("encode");
                    return Retrofit.getInstence().getSreviceOauthTimeOut8().userLoginForWithoutPassword(response_type, client_id_old, mainId_old, passwordOld, state_old, encode_old);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Supports both phone and email targets. isoCode, accessToken, language, state, encode
            // and packageName are required, while phone, phoneCode and email are optional.
            case EventType.GET_VERIFICATION_CODE_FOR_REGISTER: {
                //获取验证码
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String countryCode_old = jsonObject.getString("isoCode");
                    // The has() checks turn a missing optional key into an empty string, so a
                    // request that carries only an email, or only a phone, still parses instead of
                    // throwing JSONException.
                    String phoneE_old = jsonObject.has("phone") ? jsonObject.getString("phone") : "";
                    String code_old = jsonObject.has("phoneCode") ? jsonObject.getString("phoneCode") : "";
                    String email_old = jsonObject.has("email") ? jsonObject.getString("email") : "";
                    String passwordOld = jsonObject.getString("accessToken");
                    String language = jsonObject.getString("language");
                    String state_old = jsonObject.getString("state");
                    String encode_old = jsonObject.getString("encode");
                    String packName = jsonObject.getString("packageName");
                    // An empty or absent email picks the phone variant. For example,
                    // {"phone":"123","phoneCode":"86",...} with no email calls
                    // getVerificationCodeForRegister2. Any non-empty email, even alongside a
                    // phone, calls the E variant and drops phone and phoneCode.
                    if (TextUtils.isEmpty(email_old)) {
                        return Retrofit.getInstence().getSrevice().getVerificationCodeForRegister2(countryCode_old, code_old, phoneE_old, language, state_old, encode_old, packName, passwordOld);
                    }
                    // The email variant takes no phone or phoneCode argument, and accessToken is
                    // its last argument, as in the phone variant.
                    return Retrofit.getInstence().getSrevice().getVerificationCodeForRegister2E(countryCode_old, email_old, language, state_old, encode_old, packName, passwordOld);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Unlike the register case, phone and phoneCode are read with plain getString, so a
            // missing one aborts with null; there is no email branch.
            case EventType.GET_VERIFICATION_CODE_FOR_LOGIN: {
                //获取验证码
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String countryCode_old = jsonObject.getString("isoCode");
                    String phoneE_old = jsonObject.getString("phone");
                    String code_old = jsonObject.getString("phoneCode");
                    String passwordOld = jsonObject.getString("accessToken");
                    String language = jsonObject.getString("language");
                    String state_old = jsonObject.getString("state");
                    String encode_old = jsonObject.getString("encode");
                    String packageName = jsonObject.getString("packageName");
                    return Retrofit.getInstence().getSrevice().getVerificationCodeForLogin(countryCode_old, code_old, phoneE_old, language, state_old, encode_old, packageName, passwordOld);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Same optional-field and email-or-phone rule as the register case, plus a required
            // "loginType" that both V4 calls take just before the access token.
            case EventType.GET_VERIFICATION_CODE_V4: {
                //获取验证码
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String countryCode_old = jsonObject.getString("isoCode");
                    String phoneE_old = jsonObject.has("phone") ? jsonObject.getString("phone") : "";
                    String code_old = jsonObject.has("phoneCode") ? jsonObject.getString("phoneCode") : "";
                    String email_old = jsonObject.has("email") ? jsonObject.getString("email") : "";
                    String passwordOld = jsonObject.getString("accessToken");
                    String language = jsonObject.getString("language");
                    String state_old = jsonObject.getString("state");
                    String encode_old = jsonObject.getString("encode");
                    String packName = jsonObject.getString("packageName");
                    String loginType = jsonObject.getString("loginType");
                    // Example: {"email":"","phone":"5"} counts as empty by TextUtils.isEmpty and
                    // goes to getVerificationCodeForRegisterV4, while {"email":"x"} goes to the E
                    // variant.
                    if (TextUtils.isEmpty(email_old)) {
                        return Retrofit.getInstence().getSrevice().getVerificationCodeForRegisterV4(countryCode_old, code_old, phoneE_old, language, state_old, encode_old, packName, loginType, passwordOld);
                    }
                    return Retrofit.getInstence().getSrevice().getVerificationCodeForRegisterV4E(countryCode_old, email_old, language, state_old, encode_old, packName, loginType, passwordOld);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Four required fields. The argument order is response_type, client_id, token, state,
            // unlike the order in which they are read.
            case EventType.USER_LOGIN_FOR_ONE_CLICK: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String responseType = jsonObject.getString("response_type");
                    String token = jsonObject.getString("token");
                    String state_old = jsonObject.getString("state");
                    String clientId = jsonObject.getString("client_id");
                    return Retrofit.getInstence().getSreviceOauth().userLoginForOneClick(responseType, clientId, token, state_old);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Key names differ from the variables: "phoneCode" becomes the country code,
            // "location" the country ISO, and "verifyCode" the code. The call is made on the OAuth
            // accessor.
            case EventType.LOGIN_BY_PHONE: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String phone = jsonObject.getString("phone");
                    String countryCode = jsonObject.getString("phoneCode");
                    String countryIso = jsonObject.getString("location");
                    String code = jsonObject.getString("verifyCode");
                    String responseType = jsonObject.getString("response_type");
                    String clientId = jsonObject.getString("client_id");
                    String state_old = jsonObject.getString("state");
                    String encode = jsonObject.getString("encode");
                    return Retrofit.getInstence().getSreviceOauth().userLoginForPhone(phone, countryCode, countryIso, code, responseType, clientId, state_old, encode);
                } catch (Exception ex) {
                    return null;
                }
            }

            // The JSON key "isAndroid" is read as a string into libAppId and passed third, between
            // the token and state.
            case EventType.IS_BIND_OTHER_ACCOUNT: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String mainIdOld = jsonObject.getString("userId");
                    String passwordOld = jsonObject.getString("token");
                    String libAppId = jsonObject.getString("isAndroid");
                    String state_old = jsonObject.getString("state");
                    String encode_old = jsonObject.getString("encode");
                    return Retrofit.getInstence().getSrevice().isBindOtherAccount(mainIdOld, passwordOld, libAppId, state_old, encode_old);
                } catch (Exception ex) {
                    return null;
                }
            }
            // The string is not parsed here. Whatever text the Bundle holds is sent as the body,
            // and the JSON keys this request needs are set only by whoever builds the string.
            case EventType.BIND_ACCOUNT: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    // Uses the OkHttp 3 create(MediaType, String) overload, which encodes the
                    // string with the charset in the media type, here UTF-8.
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().bindAccount(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }
            // Body case like BIND_ACCOUNT; the text is passed unchanged to bindOther.
            case EventType.BIND_ACCOUNT_FOR_OTHER: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().bindOther(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Body case; the text is passed unchanged to unBindOther.
            case EventType.UNBIND_ACCOUNT_FOR_OTHER: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().unBindOther(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Body case; the whole request text becomes the register body.
            case EventType.USER_REGISTER: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().register(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }

            // The "language" value is stored in the variable named countryCode_register and passed
            // second, after "account". All six keys are required, and accessToken is passed last
            // as token.
            case EventType.GET_VERIFICATION_CODE: {
                //获取验证码
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String email_register = jsonObject.getString("account");
                    String countryCode_register = jsonObject.getString("language");
                    String state_old = jsonObject.getString("state");
                    String encode_old = jsonObject.getString("encode");
                    String packageName = jsonObject.getString("packageName");
                    String token = jsonObject.getString("accessToken");
                    return Retrofit.getInstence().getSrevice().getVerificationCodeForRegister(email_register, countryCode_register, state_old, encode_old, packageName, token);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Same six keys and argument order as GET_VERIFICATION_CODE, with "account" first and
            // "accessToken" last, but sent to getVerificationCodeForResetPassword.
            case EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD: {
                //获取验证码
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String accoundString = jsonObject.getString("account");
                    String language = jsonObject.getString("language");
                    String state_old = jsonObject.getString("state");
                    String encode_old = jsonObject.getString("encode");
                    String packageName = jsonObject.getString("packageName");
                    String token = jsonObject.getString("accessToken");
                    return Retrofit.getInstence().getSrevice().getVerificationCodeForResetPassword(accoundString, language, state_old, encode_old, packageName, token);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Body case; the text goes to repassword unchanged.
            case EventType.USER_RESET_PASSWORD: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().repassword(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Body case; the group fetch is a body call like the delete and modify cases below,
            // not a query-parameter call.
            case EventType.DEVICE_GROUP_GET: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().getDeviceGroup(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }
            // Body case; the text goes to deleteDeviceGroup unchanged.
            case EventType.DEVICE_GROUP_DELETE: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().deleteDeviceGroup(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }
            // Body case that also writes the full request text to the error log with tag "wy"
            // after building the body and before making the call.
            case EventType.DEVICE_GROUP_MODIFY: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    Log.e("wy", "===requseapi====   DEVICE_GROUP_MODIFY==" + doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().modifyDeviceGroup(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }

            // Body case; the text goes to editPassWord unchanged.
            case EventType.EDIT_USER_PASSWORD: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().editPassWord(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Body case; the text goes to editUserInfo unchanged.
            case EventType.EDIT_USER_INFO: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().editUserInfo(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Body case; the text goes to feedBackInfo unchanged.
            case EventType.FEED_BACK: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().feedBackInfo(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Body case sent through the cloud accessor, like GET_YUN_INFO, instead of the default
            // getSrevice.
            case EventType.QUERY_HAS_CLOUD: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSreviceCloud().queryHasCloud(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Body case; the text goes to testEncryption unchanged.
            case EventType.ENCRYPTION: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().testEncryption(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Five required keys passed in the order userId, token, deviceName, state, encode.
            case EventType.GET_DEVICE_BIND_USER_INFO: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String userId = jsonObject.getString("userId");
                    String token = jsonObject.getString("token");
                    String deviceName = jsonObject.getString("deviceName");
                    String state = jsonObject.getString("state");
                    String encode = jsonObject.getString("encode");
                    return Retrofit.getInstence().getSrevice().getDeviceBindUserInfo(userId, token, deviceName, state, encode);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Body case; the text goes to addDeviceToOurSevice unchanged.
            case EventType.ADD_DEVICE_TO_OUR_SERVICE: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().addDeviceToOurSevice(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Both codes send the same body to the same call. Only msg.what, which the caller
            // still holds, tells the two apart.
            case EventType.DELET_DEVICE_TO_OUR_SERVICE:
            case EventType.DELET_DEVICE_TO_OUR_SERVICE_NO_DELET_ALIYUN: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().deletDeviceToOurSevice(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Body case; the text goes to getDeviceShareRule unchanged.
            case EventType.GET_DEVICE_SHARE_RULE: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().getDeviceShareRule(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Two codes share one call, userJoinShare, with the same unparsed body.
            case EventType.USER_JOIN_SHARE:
            case EventType.SHARER_JOIN: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().userJoinShare(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Two codes share submitSharingRules. Editing an existing rule uses a separate case
            // and call below.
            case EventType.SUBMIT_SHARING_RULES:
            case EventType.SHARER_SHARING_RULES:
                //提交分享规则
            {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().submitSharingRules(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }
            // Body case; the text goes to editShareRule unchanged.
            case EventType.EDIT_SHARING_RULES:// 编辑已提交过的权限方案
            {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().editShareRule(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }

            // Body case; the text goes to deletShareRule unchanged.
            case EventType.DELET_SHARING_RULES: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().deletShareRule(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }
            // Body case; the text goes to getSharedUserInfo unchanged.
            case EventType.SHARED_USER_INFO://获取设备被分享用户的信息
            {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().getSharedUserInfo(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }

            // Needs "mainId" in addition to the usual userId, token, state and encode; mainId is
            // passed last.
            case EventType.SHARE_COUNT_USER: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String userId = jsonObject.getString("userId");
                    String token = jsonObject.getString("token");
                    String state = jsonObject.getString("state");
                    String encode = jsonObject.getString("encode");
                    String mainId = jsonObject.getString("mainId");
                    return Retrofit.getInstence().getSrevice().shareCountUser(userId, token, state, encode, mainId);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Body case; the text goes to bindingPhone unchanged.
            case EventType.BINDING_PHONE: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().bindingPhone(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Argument order is token first, then userId, which is the reverse of GET_GROUP_DEVICE
            // further down.
            case EventType.GET_DEVICE_TO_OUR_SERVICE: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String token = jsonObject.getString("token");
                    String userId = jsonObject.getString("userId");
                    String state = jsonObject.getString("state");
                    String encode = jsonObject.getString("encode");
                    return Retrofit.getInstence().getSrevice().getDevice(token, userId, state, encode);
                } catch (Exception e) {
                    return null;
                }
            }
            // Both codes call getVerion2. The JSON "type" is stored in the variable name, and the
            // JSON "name" in the variable id, so the first argument comes from "type".
            case EventType.HAS_UPDATA_VERSION2:
            case EventType.GET_UPDATA_VERSION2: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String name = jsonObject.getString("type");
                    String id = jsonObject.getString("name");
                    String language = jsonObject.getString("language");
                    return Retrofit.getInstence().getSrevice().getVerion2(name, id, language);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Same three keys and the same swapped variable names as the case above, but the call
            // is getVerion.
            case EventType.APP_DOWNLOAD_LINK:
            case EventType.GET_UPDATA_VERSION: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String name = jsonObject.getString("type");
                    String id = jsonObject.getString("name");
                    String language = jsonObject.getString("language");
                    return Retrofit.getInstence().getSrevice().getVerion(name, id, language);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Sent through the getSreviceBurn accessor. Every device key except "language" carries
            // the "request_" prefix, and all five are required.
            case EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String vendor = jsonObject.getString("request_vendor");
                    String serialNo = jsonObject.getString("request_serialNo");
                    String version = jsonObject.getString("request_version");
                    String buildDate = jsonObject.getString("request_buildDate");
                    String language = jsonObject.getString("language");
                    return Retrofit.getInstence().getSreviceBurn().deviceFirmwareUpgradeRequest(vendor, serialNo, version, buildDate, language);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Needs only "language"; any other fields in the text are ignored.
            case EventType.QUERY_SERVER_NOTIFY: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String language = jsonObject.getString("language");
                    return Retrofit.getInstence().getSrevice().queryServerNotify(language);
                } catch (Exception ex) {
                    return null;
                }
            }
            // The JSON "name" is passed to queryDeviceBatch as the vendor.
            case EventType.QUERY_DEVICE_BATCH: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String vendor = jsonObject.getString("name");
                    return Retrofit.getInstence().getSreviceBurn().queryDeviceBatch(vendor);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Needs only "uid", sent through the getSreviceBurn accessor.
            case EventType.QUERY_LICENSE_INFO: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String uid = jsonObject.getString("uid");
                    return Retrofit.getInstence().getSreviceBurn().queryLicenseInfo(uid);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Same single "uid" key and accessor as the license query, but calls
            // query4ElementInfo.
            case EventType.QUERY_4_ELEMENT_INFO: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String uid = jsonObject.getString("uid");
                    return Retrofit.getInstence().getSreviceBurn().query4ElementInfo(uid);
                } catch (Exception ex) {
                    return null;
                }
            }

            // Body case; the text goes to deletAccount unchanged.
            case EventType.DELET_ACCOUNT: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().deletAccount(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }
            // Takes no input. The Bundle is never read here, so this case works even when it holds
            // no request text.
            case EventType.GET_BASE_URL: {
                try {
                    return Retrofit.getInstence().getSrevice().getBaseUrl();
                } catch (Exception e) {
                    return null;
                }
            }
            // Six required keys; "account" and "vendor" come after the usual four in the call.
            case EventType.SHARER_GET_IDENTIFYID: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String userId = jsonObject.getString("userId");
                    String token = jsonObject.getString("token");
                    String state = jsonObject.getString("state");
                    String encode = jsonObject.getString("encode");
                    String account = jsonObject.getString("account");
                    String vendor = jsonObject.getString("vendor");
                    return Retrofit.getInstence().getSrevice().queryAccount(userId, token, state, encode, account, vendor);
                } catch (Exception e) {
                    return null;
                }
            }
            // loginType is passed first and code second, the reverse of the read order. The last
            // argument is a fixed literal, not a value from the JSON.
            case EventType.LOGIN_THIRD_PARTY: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String clientId = jsonObject.getString("client_id");
                    String responseType = jsonObject.getString("response_type");
                    String appId = jsonObject.getString("appId");
                    String code = jsonObject.getString("code");
                    String loginType = jsonObject.getString("loginType");
                    return Retrofit.getInstence().getSreviceOauth().loginThirdParty(loginType, code, appId, responseType, clientId, "xxx");
                } catch (Exception e) {
                    return null;
                }
            }
            // Eight required keys passed in read order: userAccount, changeAccount, token, userId,
            // vendor, language, state, encode.
            case EventType.GET_VERIFICATION_CODE_ACCOUNT_TRANSFER: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String userAccount = jsonObject.getString("userAccount");
                    String changeAccount = jsonObject.getString("changeAccount");
                    String token = jsonObject.getString("token");
                    String userId = jsonObject.getString("userId");
                    String vendor = jsonObject.getString("vendor");
                    String language = jsonObject.getString("language");
                    String state = jsonObject.getString("state");
                    String encode = jsonObject.getString("encode");
                    return Retrofit.getInstence().getSrevice().getVerificationCodeForAccountTransfer(userAccount, changeAccount, token, userId, vendor, language, state, encode);
                } catch (Exception e) {
                    return null;
                }
            }
            // Body case; the text goes to accountTransfer unchanged.
            case EventType.ACCOUNT_TRANSFER: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().accountTransfer(requestBody);
                } catch (Exception e) {
                    return null;
                }
            }
            // vendor is read last but passed third, between userId and state.
            case EventType.GET_PAY_MERCHANT_INFO: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String token = jsonObject.getString("token");
                    String userId = jsonObject.getString("userId");
                    String state = jsonObject.getString("state");
                    String encode = jsonObject.getString("encode");
                    String vendor = jsonObject.getString("vendor");
                    return Retrofit.getInstence().getSrevice().getPayMerchantInfo(token, userId, vendor, state, encode);
                } catch (Exception e) {
                    return null;
                }
            }
            // Written without braces, but both the try and catch paths return, so control never
            // falls into the next case. Sent through getSrevice4G with appId, timeStamp and sign,
            // where the key "timeStamp" has a capital S.
            case EventType.QUERY_TRAFFIC_PACKAGE://流量账户查询，4G卡的
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String sign = jsonObject.getString("sign");
                    String appid = jsonObject.getString("appId");
                    String timestamp = jsonObject.getString("timeStamp");
                    return Retrofit.getInstence().getSrevice4G().getTrafficPackage(appid, timestamp, sign);
                } catch (Exception e) {
                    return null;
                }
            // Despite sitting among the 4G cases, this one uses the default getSrevice accessor.
            // Arguments go appKey, appSecret, state, encode, vendor, queryTime, iccId, nearly the
            // reverse of the read order.
            case EventType.QUERY_CARD_INFO:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String iccId = jsonObject.getString("iccid");
                    String vendor = jsonObject.getString("vendor");
                    String queryTime = jsonObject.getString("queryTime");
                    String appSecret = jsonObject.getString("appSecret");
                    String appKey = jsonObject.getString("appKey");
                    String state = jsonObject.getString("state");
                    String encode = jsonObject.getString("encode");
                    return Retrofit.getInstence().getSrevice().getCardInfo(appKey, appSecret, state, encode, vendor, queryTime, iccId);
                } catch (Exception e) {
                    return null;
                }

            // The JSON "num" is stored as cardTotalNumber. Arguments are appId, simId, timeStamp,
            // sign, pkgId, appName, num, isnm.
            case EventType.QUERY_CARD_PREPAYID:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String id = jsonObject.getString("simId");
                    String sign = jsonObject.getString("sign");
                    String app_id = jsonObject.getString("appId");
                    String timestamp = jsonObject.getString("timeStamp");
                    String pkg_id = jsonObject.getString("pkgId");
                    String app_name = jsonObject.getString("appName");
                    String cardTotalNumber = jsonObject.getString("num");
                    String isnm = jsonObject.getString("isnm");
                    return Retrofit.getInstence().getSrevice4G().getCardPrepayid(app_id, id, timestamp, sign, pkg_id, app_name, cardTotalNumber, isnm);
                } catch (Exception e) {
                    return null;
                }
            // The JSON "simId" is passed as the ICCID second, after appId.
            case EventType.QUERY_CARD_4G_ORDER:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String iccid = jsonObject.getString("simId");
                    String sign = jsonObject.getString("sign");
                    String appId = jsonObject.getString("appId");
                    String timeStamp = jsonObject.getString("timeStamp");
                    return Retrofit.getInstence().getSrevice4G().getCardOrder(appId, iccid, timeStamp, sign);
                } catch (Exception e) {
                    return null;
                }
            // otno is passed last, after appId, timeStamp and sign.
            case EventType.QUERY_APPPAY_RESULT:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String sign = jsonObject.getString("sign");
                    String appId = jsonObject.getString("appId");
                    String timeStamp = jsonObject.getString("timeStamp");
                    String otno = jsonObject.getString("otno");
                    return Retrofit.getInstence().getSrevice4G().queryApppayResult(appId, timeStamp, sign, otno);
                } catch (Exception e) {
                    return null;
                }
            // The third argument is the fixed string "1" and does not come from the JSON.
            case EventType.QUERY_CARD_TRAFFIC_PACKAGE:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String sign = jsonObject.getString("sign");
                    String appId = jsonObject.getString("appId");
                    String timeStamp = jsonObject.getString("timeStamp");
                    String iccid = jsonObject.getString("simId");
                    return Retrofit.getInstence().getSrevice4G().getCardTrafficPackage(appId, iccid, "1", timeStamp, sign);
                } catch (Exception e) {
                    return null;
                }
            // The JSON "orderedData" is passed third, between simId and timeStamp.
            case EventType.QUERY_EAST_CARD_INFO:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String iccid = jsonObject.getString("simId");
                    String sign = jsonObject.getString("sign");
                    String appId = jsonObject.getString("appId");
                    String timeStamp = jsonObject.getString("timeStamp");
                    String ordered = jsonObject.getString("orderedData");
                    return Retrofit.getInstence().getSrevice4G().getEastCardInfo(appId, iccid, ordered, timeStamp, sign);
                } catch (Exception e) {
                    return null;
                }
            // Reads header values under capitalised keys ("Timestamp", "Signature", "Nonce").
            // These differ in case from the "timeStamp" used by the other 4G cases, and org.json
            // keys are case-sensitive.
            case EventType.QUERY_4G_FLOW: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    HashMap<String, String> headers = new HashMap<>();
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String timestamp = jsonObject.getString("Timestamp");
                    String signature = jsonObject.getString("Signature");
                    String nonce = jsonObject.getString("Nonce");
                    headers.put("Timestamp", timestamp);
                    headers.put("Signature", signature);
                    headers.put("Nonce", nonce);
                    // ClientType is fixed to "Android" and is not read from the JSON, so the map
                    // always has exactly four entries.
                    headers.put("ClientType", "Android");
                    String ccid = jsonObject.getString("ccid");
                    String factoryId = jsonObject.getString("factoryId");
                    String netType = jsonObject.getString("netType");
                    // The last argument comes from the application_id string resource through
                    // SeeApplication's resources context, not from the request text.
                    return Retrofit.getInstence().getSrevice4G().query4gFlow(headers, ccid, factoryId, netType,
                            SeeApplication.getResourcesContext().getString(R.string.application_id));
                } catch (Exception e) {
                    return null;
                }
            }
            // Builds the same header map and arguments as QUERY_4G_FLOW but calls query4gUrl.
            case EventType.QUERY_4G_URL: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    HashMap<String, String> headers = new HashMap<>();
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String timestamp = jsonObject.getString("Timestamp");
                    String signature = jsonObject.getString("Signature");
                    String nonce = jsonObject.getString("Nonce");
                    headers.put("Timestamp", timestamp);
                    headers.put("Signature", signature);
                    headers.put("Nonce", nonce);
                    headers.put("ClientType", "Android");
                    String ccid = jsonObject.getString("ccid");
                    String factoryId = jsonObject.getString("factoryId");
                    String netType = jsonObject.getString("netType");
                    return Retrofit.getInstence().getSrevice4G().query4gUrl(headers, ccid, factoryId, netType,
                            SeeApplication.getResourcesContext().getString(R.string.application_id));
                } catch (Exception e) {
                    return null;
                }
            }

            // Body case with both paths returning; the text goes to tvLongin unchanged.
            case EventType.TV_LOGIN:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().tvLongin(requestBody);
                } catch (Exception e) {
                    return null;
                }

            // Body case; the text goes to sendTransferCode unchanged.
            case EventType.SEND_TRANSFER_CODE:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().sendTransferCode(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            // Body case; the text goes to verifyTransferCode unchanged.
            case EventType.VERIFY_TRANSFER_CODE:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().verifyTransferCode(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            // Body case; the text goes to transfer unchanged.
            case EventType.DEVICE_TRANSFER:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().transfer(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            // Like GET_BASE_URL, takes no input and never touches the Bundle.
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                try {
                    return Retrofit.getInstence().getSrevice().getVerificationCodeImageInfo();
                } catch (Exception ex) {
                    return null;
                }
            // Body case; the text goes to getVerificationCodeToken unchanged.
            case EventType.GET_VERIFICATION_CODE_TOKEN:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().getVerificationCodeToken(requestBody);
                } catch (Exception ex) {
                    return null;
                }
            // "inland" and "clientType" are read with getInt, which accepts a number or a numeric
            // string and throws for anything else. "package" is passed third and clientType last.
            case EventType.GET_APP_FEATURES:
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    int inland = jsonObject.getInt("inland");
                    String vendor = jsonObject.getString("vendor");
                    int clientType = jsonObject.getInt("clientType");
                    String packageName = jsonObject.getString("package");
                    return Retrofit.getInstence().getSrevice().getAppFeatures(inland, vendor, packageName, clientType);
                } catch (Exception ex) {
                    return null;
                }

            // The following cases fall through to the next one when their request fails.
            case EventType.DELETE_SHARED_DEVICE: {
                //删除分享过来的设备
                doesPhoneEmail = bundle.getString("httpRequest");
                // When the body or the call throws, the stack trace is printed and no return runs,
                // so control continues into ADD_GROUP_DEVICE with the same request text.
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().delete_shared_device(requestBody);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Also reached after a failure above. The text is re-read from the same Bundle key,
            // and if this also throws, control reaches GET_GROUP_DEVICE, which parses the text as
            // JSON.
            case EventType.ADD_GROUP_DEVICE: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().addGroupDevice(requestBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // First return point of the fall-through chain that starts at DELETE_SHARED_DEVICE.
            // Needs userId, token, state and encode, in that argument order.
            case EventType.GET_GROUP_DEVICE: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String userId = jsonObject.getString("userId");
                    String token = jsonObject.getString("token");
                    String state_old = jsonObject.getString("state");
                    String encode_old = jsonObject.getString("encode");
                    return Retrofit.getInstence().getSrevice().getGroupDevice(userId, token, state_old, encode_old);
                } catch (Exception ex) {
                    // The failure is logged and null is returned, so control does not reach 20824.
                    ex.printStackTrace();
                    return null;
                }
            }
            // Starts a second chain: a failure here continues into VIRTUALDEVICE_DELSUB and then
            // TOOL_FIND_DEV_PSW, so the order of these cases decides which request follows a
            // failure.
            case EventType.DELET_GROUP_DEVICE: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().deleteGroupDevice(requestBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A failure here continues into TOOL_FIND_DEV_PSW, which parses the same text as JSON.
            case EventType.VIRTUALDEVICE_DELSUB: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    RequestBody requestBody = null;
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doesPhoneEmail);
                    return Retrofit.getInstence().getSrevice().virtualdeviceDelsub(requestBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // All eight keys are required; email and phone both use getString and are not optional
            // here. The int key "self" becomes the way argument.
            case EventType.TOOL_FIND_DEV_PSW: {
                doesPhoneEmail = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(doesPhoneEmail);
                    String userId = jsonObject.getString("userId");
                    String token = jsonObject.getString("token");
                    String isoCode = jsonObject.getString("isoCode");
                    String phone = jsonObject.getString("phone");
                    String accessToken = jsonObject.getString("accessToken");
                    String email = jsonObject.getString("email");
                    int way = jsonObject.getInt("self");
                    String password = jsonObject.getString("password");
                    // Logs only a fixed marker at error level, not the request text.
                    Log.e("Retrofit", "TOOL_FIND_DEV_PSW");
                    // A second parse gives a separate object, so removing keys for the report
                    // leaves the values already read from jsonObject untouched.
                    JSONObject reportObject = new JSONObject(doesPhoneEmail);
                    reportObject.remove("password");
                    reportObject.remove("token");
                    reportObject.remove("accessToken");
                    // The report holds every key except password, token and accessToken, so
                    // userId, phone, email, isoCode and self are included. It runs before the
                    // call, and if it throws, the catch returns null and no request is made.
                    CrashReportBuglyUtil.crashReport(reportObject.toString());
                    // Argument order differs from the read order: email comes before way, then
                    // password, with accessToken last.
                    return Retrofit.getInstence().getSrevice().findDevicePassword(userId, token, isoCode, phone, email, way, password, accessToken);
                } catch (Exception ex) {
                    return null;
                }
            }
            // Codes with no case break out of the switch and reach the null return below.
            default:
                break;
        }
        // Reached after default, and after TOOL_FIND_DEV_PSW only if it neither returns nor
        // throws, which its code does not allow.
        return null;
    }

}
