/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the app calls for login and
 * verification codes, account changes, device binding, sharing and grouping, firmware and feature
 * lookups, and data-card queries. Retrofit turns each annotated method into a request whose verb,
 * path and parameters come from the annotations. Each method returns an RxJava Observable that
 * emits the response body, nearly always as a Gson JsonElement that the caller must interpret.
 * Several resources share one path under different verbs, so on those paths the verb alone selects
 * the operation. Paths with a leading slash replace the base URL's path, while the few without one
 * are resolved under it.
 */
package com.galrafen.yun.request.location;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface HttpPostService {
    //测试加密
    @POST("/index/index/test2")
    Observable<JsonElement> testEncryption(@Body RequestBody body);

    /**
     * Unlike the other calls, this one types the body as Object, so the subscriber gets whatever
     * the installed converter builds for Object rather than a JsonElement tree; it takes no
     * parameters and requests the path as is.
     */
    @GET("/test/TestController/check3De")
    Observable<Object> test();

    //获取图形验证码
    @POST("/api/captcha/imageInfo")
    Observable<JsonElement> getVerificationCodeImageInfo();

    //验证图形验证码
    @POST("api/captcha/apply")
    Observable<JsonElement> getVerificationCodeToken(@Body RequestBody body);

    //获取app版本
    @GET("/api/v1/version")
    Observable<JsonElement> getVerion(@Query("type") String type, @Query("name") String name, @Query("language") String language);


    //获取app版本
    @GET("/api/v2/message")
    Observable<JsonElement> getVerion2(@Query("system") String system, @Query("package") String packageName, @Query("language") String language);


    //获取服务器通知信息
    @GET("/api/v2/serverNotify")
    Observable<JsonElement> queryServerNotify(@Query("language") String language);


    //一键登录获取授权code
    @GET("/oauth/v1/mobilePhone")
    Observable<JsonElement> userLoginForOneClick(@Query("response_type") String response_type, @Query("client_id") String client_id, @Query("accessToken") String accessToken, @Query("state") String state);


    //密码登录获取授权code
    @FormUrlEncoded
    @POST("/oauth/v2/getCode")
    Observable<JsonElement> userLoginForPassword(@Field("response_type") String response_type, @Field("client_id") String client_id,
                                                @Field("account") String account, @Field("password") String password,
                                                @Field("state") String state, @Field("encode") String encode, @Field("isoCode") String isoCode);

    //免登陆登录获取授权code
    @GET("/oauth/v2/getCode")
    Observable<JsonElement> userLoginForWithoutPassword(@Query("response_type") String response_type, @Query("client_id") String client_id,
                                                        @Query("userId") String userId, @Query("token") String token,
                                                        @Query("state") String state, @Query("encode") String encode);


    //验证码登录获取授权code
    @GET("/oauth/v1/loginByCode")
    Observable<JsonElement> userLoginForPhone(@Query("phone") String phone, @Query("phoneCode") String phoneCode, @Query("isoCode") String isoCode, @Query("verifyCode") String verifyCode,
                                              @Query("response_type") String response_type, @Query("client_id") String client_id,
                                              @Query("state") String state, @Query("encode") String encode);

    //第三方登录获取授权code
    @GET("/oauth/v1/other/login")
    Observable<JsonElement> loginThirdParty(@Query("loginType") String loginType, @Query("accessToken") String accessToken, @Query("appId") String appId,
                                            @Query("response_type") String response_type, @Query("client_id") String client_id,
                                            @Query("state") String state);


    //获取登录验证码
    @GET("/api/v1/loginVerifyCode")
    Observable<JsonElement> getVerificationCodeForLogin(@Query("isoCode") String isoCode, @Query("phoneCode") String phoneCode, @Query("phone") String phone,
                                                        @Query("language") String language, @Query("state") String state, @Query("encode") String encode, @Query("packageName") String packageName, @Query("accessToken") String accessToken);


    //获取邮箱验证码
    @GET("/api/v2/registerCode")
    Observable<JsonElement> getVerificationCodeForRegister(@Query("account") String account,
                                                           @Query("language") String language, @Query("state") String state, @Query("encode") String encode, @Query("packageName") String packageName, @Query("accessToken") String accessToken);


    //获取短信验证码
    @GET("/api/v4/registerCode")
    Observable<JsonElement> getVerificationCodeForRegister2(@Query("location") String phome, @Query("phoneCode") String phoneCode, @Query("phone") String phone,
                                                            @Query("language") String language, @Query("state") String state, @Query("encode") String encode, @Query("packageName") String packageName, @Query("accessToken") String accessToken);


    //获取邮箱验证码
    @GET("/api/v4/registerCode")
    Observable<JsonElement> getVerificationCodeForRegister2E(@Query("location") String location, @Query("email") String email,
                                                             @Query("language") String language, @Query("state") String state, @Query("encode") String encode, @Query("packageName") String packageName, @Query("accessToken") String accessToken);

    //获取短信验证码
    @GET("/api/v1/other/registerCode")
    Observable<JsonElement> getVerificationCodeForRegisterV4(@Query("isoCode") String isoCode, @Query("phoneCode") String phoneCode, @Query("phone") String phone,
                                                             @Query("language") String language, @Query("state") String state, @Query("encode") String encode, @Query("packageName") String packageName, @Query("loginType") String loginType, @Query("accessToken") String accessToken);


    //获取邮箱验证码
    @GET("/api/v1/other/registerCode")
    Observable<JsonElement> getVerificationCodeForRegisterV4E(@Query("isoCode") String isoCode, @Query("email") String email,
                                                              @Query("language") String language, @Query("state") String state, @Query("encode") String encode, @Query("packageName") String packageName, @Query("loginType") String loginType, @Query("accessToken") String accessToken);


    //获取重置密码验证码
    @GET("/api/v2/resetPasswordCode")
    Observable<JsonElement> getVerificationCodeForResetPassword(@Query("account") String account, @Query("language") String language,
                                                                @Query("state") String state, @Query("encode") String encode, @Query("packageName") String packageName, @Query("accessToken") String accessToken);


    //注册
    @POST("/api/v4/registerUser")
    Observable<JsonElement> register(@Body RequestBody body);


    //重置密码
    @PUT("/api/v2/resetPassword")
    Observable<JsonElement> repassword(@Body RequestBody body);


    //获取账号转移验证码
    @GET("/api/v1/changeAccount")
    Observable<JsonElement> getVerificationCodeForAccountTransfer(@Query("userAccount") String userAccount, @Query("changeAccount") String changeAccount,
                                                                  @Query("token") String token, @Query("userId") String userId,
                                                                  @Query("vendor") String vendor, @Query("language") String language, @Query("state") String state, @Query("encode") String encode);

    //账号转移
    @POST("/api/v1/changeAccount")
    Observable<JsonElement> accountTransfer(@Body RequestBody body);


    //查询第三方账号是否绑定app账号
    @GET("/api/v1/other/isBinding")
    Observable<JsonElement> isBindOtherAccount(@Query("userId") String userId, @Query("token") String token,
                                               @Query("isAndroid") String isAndroid, @Query("state") String state,
                                               @Query("encode") String encode);

    //查询账号是否存在
    @GET("/api/v1/queryAccount")
    Observable<JsonElement> queryAccount(@Query("userId") String userId, @Query("token") String token,
                                         @Query("state") String state,
                                         @Query("encode") String encode, @Query("account") String account,
                                         @Query("vendor") String vendor);


    //绑定第三方账号与app账号
    @POST("/api/v1/other/binding")
    Observable<JsonElement> bindAccount(@Body RequestBody body);

    //tv登录
    @POST("/api/v1/authorizeQrcode")
    Observable<JsonElement> tvLongin(@Body RequestBody body);

    //绑定解绑手机
    @PUT("/api/v1/other/binding")
    Observable<JsonElement> bindingPhone(@Body RequestBody body);

    //添加设备到我们的服务器
    @POST("/api/v1/binding")
    Observable<JsonElement> addDeviceToOurSevice(@Body RequestBody body);


    //删除设备到我们的服务器
    @HTTP(method = "DELETE", path = "/api/v1/binding", hasBody = true)
    Observable<JsonElement> deletDeviceToOurSevice(@Body RequestBody body);

    //获取服务器地址
    @GET("/api/url/info")
    Observable<JsonElement> getBaseUrl();

    //获取设备升级地址
    @GET("/api/v1/devFirmware")
    Observable<JsonElement> deviceFirmwareUpgradeRequest(@Query("vendor") String vendor, @Query("serialNo") String serialNo,
                                                         @Query("version") String version, @Query("buildDate") String buildDate, @Query("language") String language);


    //一账号五服务器
    @GET("/api/v1/localDevice")
    Observable<JsonElement> i8hGetQueryDeviceList(@Query("vendor") String vendor, @Query("userId") String userId,
                                                  @Query("token") String token, @Query("state") String state,
                                                  @Query("encode") String encode);


    /**
     * POST sends the caller's body to the same path the GET above queries, and the DELETE and PUT
     * that follow use it too, so the server tells these operations apart by verb alone and a
     * change to the path must be made in all four.
     */
    @POST("/api/v1/localDevice")
    Observable<JsonElement> addI8HDevice(@Body RequestBody body);


    @HTTP(method = "DELETE", path = "/api/v1/localDevice", hasBody = true)
    Observable<JsonElement> deletI8HDevice(@Body RequestBody body);

    /**
     * PUT on the same path; like the other body methods it sends exactly the RequestBody it is
     * given, with nothing added by this interface.
     */
    @PUT("/api/v1/localDevice")
    Observable<JsonElement> editI8HDevice(@Body RequestBody body);


    //查询设备列表
    @GET("/api/v1/deviceList")
    Observable<JsonElement> getDevice(@Query("token") String token, @Query("userId") String userId,
                                      @Query("state") String state,
                                      @Query("encode") String encode);


    //查询设备新增绑定信息
    @GET("/api/v1/bindingUser")
    Observable<JsonElement> getDeviceBindUserInfo(@Query("userId") String userId, @Query("token") String token,
                                                  @Query("deviceName") String deviceName, @Query("state") String state, @Query("encode") String encode);


    //查询分享到我账号的设备
    @POST("/api/v1/shareUserInfo")
    Observable<JsonElement> getSharedUserInfo(@Body RequestBody body);

    //查询是否有云服务
    @POST("/cloudservice-api/h5api/device/statusInfo")
    Observable<JsonElement> queryHasCloud(@Body RequestBody body);


    //查询我分享给别人的设备和我可以分享给别人的设备（全部分享）
    @POST("/api/v1/getRule")
    Observable<JsonElement> getDeviceShareRule(@Body RequestBody body);

    //查询我分享给别人的设备的授权次数
    @GET("/api/v1/shareCountUser")
    Observable<JsonElement> shareCountUser(@Query("userId") String userId, @Query("token") String token,
                                           @Query("state") String state, @Query("encode") String encode, @Query("mainId") String mainId);

    //查询是否有第四版云服务
    @GET("/api/cloud/useCloud")
    Observable<JsonElement> getYunInfo(@Query("deviceName") String deviceName, @Query("userId") String userId);

    //新增设备分享
    @POST("/api/v1/record")
    Observable<JsonElement> submitSharingRules(@Body RequestBody body);

    //新增设备分享
    @POST("/api/v1/rule")
    Observable<JsonElement> userJoinShare(@Body RequestBody body);

    //删除设备分享
    @HTTP(method = "DELETE", path = "/api/v1/rule", hasBody = true)
    Observable<JsonElement> deletShareRule(@Body RequestBody body);

    //修改设备再订次数
    @PUT("/api/v1/rule")
    Observable<JsonElement> editShareRule(@Body RequestBody body);

    //添加反馈
    @POST("/api/v1/notesBoard")
    Observable<JsonElement> feedBackInfo(@Body RequestBody body);

    //查找设备密码
    @GET("/api/v1/devicePassword")
    Observable<JsonElement> findDevicePassword(@Query("userId") String userId, @Query("token") String token,
                                               @Query("isoCode") String isoCode, @Query("phone") String phone, @Query("email") String email,
                                               @Query("self") int self,
                                               @Query("password") String password, @Query("accessToken") String accessToken);


    @GET("/api/v1/trafficData")
    Observable<JsonElement> query4gFlow(@HeaderMap Map<String, String> headers, @Query("ccid") String ccid,
                                        @Query("factoryId") String factoryId, @Query("netType") String netType,
                                        @Query("packageName") String packageName);


    /**
     * Takes the same header map and query parameters as the traffic call above and differs only in
     * path, so one header map and parameter set built by a caller can serve both requests.
     */
    @GET("/api/v1/purchaseUrl")
    Observable<JsonElement> query4gUrl(@HeaderMap Map<String, String> headers, @Query("ccid") String ccid,
                                       @Query("factoryId") String factoryId, @Query("netType") String netType,
                                       @Query("packageName") String packageName);

    /**
     * The token and user id travel as URL query parameters rather than headers, so they are part
     * of the request line; a null one is simply omitted from the URL and does not fail here.
     */
    @GET("/api/v1/payInfo")
    Observable<JsonElement> getPayMerchantInfo(@Query("token") String token, @Query("userId") String userId, @Query("vendor") String vendor,
                                               @Query("state") String state,
                                               @Query("encode") String encode);

    /**
     * Although its name starts with get, this method sends a POST with a body, so all of its
     * inputs travel in the caller's RequestBody and none go in the URL.
     */
    @POST("/api/v1/groupDevice")
    Observable<JsonElement> getDeviceGroup(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "/api/v1/groupDevice", hasBody = true)
    Observable<JsonElement> deleteDeviceGroup(@Body RequestBody body);

    /**
     * PUT on the group path; the three group methods share this path and differ only by verb.
     */
    @PUT("/api/v1/groupDevice")
    Observable<JsonElement> modifyDeviceGroup(@Body RequestBody body);

    /**
     * 获取四要素信息
     */
    @GET("/api/v1/queryLicenseInfo")
    Observable<JsonElement> queryLicenseInfo(@Query("uid") String uid);

    /**
     * 获取四要素信息
     */
    @GET("/api/v2/queryLicense")
    Observable<JsonElement> query4ElementInfo(@Query("uid") String uid);

    /**
     * 虚拟设备
     */
    @GET("/api/v1/virtualDevice/list")
    Observable<JsonElement> getGroupDevice(@Query("userId") String userId, @Query("token") String token, @Query("state") String state,
                                           @Query("encode") String encode);


    /**
     * The two virtual device calls, set and del, both use POST on separate paths, so removal here
     * is selected by the path suffix rather than by a DELETE verb as the binding and rule calls
     * do.
     */
    @POST("/api/v1/virtualDevice/set")
    Observable<JsonElement> addGroupDevice(@Body RequestBody body);

    /**
     * Same verb and body type as the set call above, so only the path tells the server which
     * operation to run.
     */
    @POST("/api/v1/virtualDevice/del")
    Observable<JsonElement> deleteGroupDevice(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "/api/v1/userInfo", hasBody = true)
    Observable<JsonElement> deletAccount(@Body RequestBody body);


    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("Api/RetailAgentApi/authToken")
    Observable<JsonElement> testlogin(@Field("username") String username, @Field("password") String password);


    /**
     * 获取物联卡信息
     */
    @GET("/api/v1/szlaina")
    Observable<JsonElement> getCardInfo(@Query("appKey") String appKey, @Query("appSecret") String appSecret, @Query("state") String state,
                                        @Query("encode") String encode, @Query("vendor") String vendor, @Query("queryTime") String queryTime,
                                        @Query("iccid") String iccid);

    /**
     * 获取物联卡信息
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("Api/IotApi/querySimInfo")
    Observable<JsonElement> getEastCardInfo(@Field("appId") String appId, @Field("simId") String simId, @Field("orderedData") String orderedData,
                                            @Field("timeStamp") String timeStamp, @Field("sign") String sign);


    /**
     * 获取物联卡预付ID
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("Api/IotApi/buildAppPayId")
    Observable<JsonElement> getCardPrepayid(@Field("appId") String appId, @Field("simId") String simId, @Field("timeStamp") String timeStamp,
                                            @Field("sign") String sign, @Field("pkgId") String pkgId, @Field("appName") String appName,
                                            @Field("num") String num, @Field("isnm") String isnm);


    /**
     * 获取物联卡可购买数据包
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("Api/IotApi/querySimPkgInfo")
    Observable<JsonElement> getCardTrafficPackage(@Field("appId") String appId, @Field("simId") String simId, @Field("sd") String sd,
                                                  @Field("timeStamp") String timeStamp, @Field("sign") String sign);

    /**
     * 获取物联卡已购买未生效数据包
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("Api/IotApi/queryOrderedPkgInfo")
    Observable<JsonElement> getCardOrder(@Field("appId") String appId, @Field("simId") String simId, @Field("timeStamp") String timeStamp,
                                         @Field("sign") String sign);

    /**
     * 查询用户可用流量包
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("Api/IotApi/queryUserPkgInfo")
    Observable<JsonElement> getTrafficPackage(@Field("appId") String appId, @Field("timeStamp") String timeStamp,
                                              @Field("sign") String sign);


    /**
     * 查询支付结果
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("Api/IotApi/queryAppPayResult")
    Observable<JsonElement> queryApppayResult(@Field("appId") String appId, @Field("timeStamp") String timeStamp,
                                              @Field("sign") String sign, @Field("otno") String otno);

    /**
     * 获取国奉流量卡信息
     */
    @GET("/api/v1/getChaxun")
    Observable<JsonElement> getGuofengCardInfo(@Query("userId") String userId, @Query("cardno") String cardno,
                                               @Query("times") String times, @Query("sign") String sign);


    //发送移交验证码
    @POST("/api/device/sendTransferCode")
    Observable<JsonElement> sendTransferCode(@Body RequestBody body);


    /**
     * 校验发送移交验证码
     */
    @POST("/api/device/verifyTransferCode")
    Observable<JsonElement> verifyTransferCode(@Body RequestBody body);


    /**
     * 移交
     */
    @POST("/api/device/transfer")
    Observable<JsonElement> transfer(@Body RequestBody body);

    /**
     * 删除虚拟设备的子设备
     */
    @POST("/api/v1/virtualDevice/delSub")
    Observable<JsonElement> virtualdeviceDelsub(@Body RequestBody body);

    /*
     * 绑定其他账号
     * */
    @PUT("/api/v1/account/bindingOther")
    Observable<JsonElement> bindOther(@Body RequestBody body);


    /*
     * 删除分享的设备
     * */
    @HTTP(method = "DELETE", path = "/api/v2/rule", hasBody = true)
    Observable<JsonElement> delete_shared_device(@Body RequestBody body);


    /*
     * 解绑第三方账号
     * */
    @PUT("/api/v1/other/unbinding")
    Observable<JsonElement> unBindOther(@Body RequestBody body);

    //修改用户信息
    @PUT("/api/v1/userInfo")
    Observable<JsonElement> editUserInfo(@Body RequestBody body);

    //修改密码
    @PUT("/api/v1/password")
    Observable<JsonElement> editPassWord(@Body RequestBody body);

    //获取app功能模块
    @GET("/api/v1/appFeatures")
    Observable<JsonElement> getAppFeatures(@Query("inland") int inland, @Query("vendor") String vendor,
                                           @Query("package") String packageName, @Query("clientType") int clientType);

    //查询设备批次
    @GET("/api/v1/deviceBatch")
    Observable<JsonElement> queryDeviceBatch(@Query("vendor") String vendor);

}
