/*
 * Keeps one shared holder of cached Retrofit service proxies for several backends: account, OAuth
 * (with a 10 s and an 8 s client), 4G, burn and cloud. Each proxy is built on its first get. Every
 * client runs an interceptor that adds device, package, vendor and a stored random device id to
 * each request. Addresses come from string resources and StringConstantResource constants. Any
 * non-empty field of a BaseUrlBean given to setBaseUrl overrides them, and setBaseUrl clears the
 * affected proxies so the next getter rebuilds them.
 */
package com.galrafen.yun.request.location;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.BaseUrlBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit.Builder;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit {
    // 必须在下面依赖它的地址之前初始化
    public static final String HTTP_ACCOUNT_URL= StringConstantResource.getHttpBaseUrl1();
    /**
     * Runs during class initialisation. getInstence() creates the singleton here, and since no
     * bean is set yet getBaseAccountUrl() yields HTTP_ACCOUNT_URL. This string and the next two
     * therefore never reflect a later setBaseUrl, unlike getUserAgreementUrl, getPrivacyUrl and
     * getHelpUrl, which recompute. INSTENCE has no initializer, so the instance created here
     * survives the rest of static init; giving it "= null" would discard it.
     */
    public static String USER_PRIVACY_AGREEMENT_URL = Retrofit.getInstence().getBaseAccountUrl() + "/api/v3/userAgreement/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id) + "/" + LanguageUtil.getLanguageToCN_TW_EN();//用户隐私协议
    public static String USER_PRIVACY_POLICY_URL = Retrofit.getInstence().getBaseAccountUrl() + "/api/v3/privacy/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id) + "/" + LanguageUtil.getLanguageToCN_TW_EN();//用户隐私条款
    public static String HELP_URL = Retrofit.getInstence().getBaseAccountUrl() + "/api/v1/help/"+SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor)+"/"+SeeApplication.getResourcesContext().getResources().getString(R.string.language);//帮助链接
    public static final String HTTP_OAUTH_URL= StringConstantResource.getHttpBaseUrl();
    /**
     * Scheme from a string resource, then host and port constants joined by ':'.
     */
    public static final String HTTP_BURN_URL= SeeApplication.getResourcesContext().getResources().getString(R.string.https) + StringConstantResource.HTTP_BURN_URL +":"+StringConstantResource.BURN_PROT;
    public static final String HTTP_H5_URL= SeeApplication.getResourcesContext().getResources().getString(R.string.https) + SeeApplication.getResourcesContext().getResources().getString(R.string.h5_service) +":"+StringConstantResource.BURN_PROT;
    /**
     * Uses the plain http scheme resource, and the host and port both come from resources.
     */
    public static final String HTTP_4G_URL = SeeApplication.getResourcesContext().getResources().getString(R.string.http) + SeeApplication.getResourcesContext().getResources().getString(R.string.hoats_4g) + ":" + SeeApplication.getResourcesContext().getResources().getString(R.string.port_4g);
    public static final String HTTP_SHARE_URL = SeeApplication.getResourcesContext().getResources().getString(R.string.apk_download_uri)+ SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor);//分享地址

    public static final String HTTP_CLOUD_URL= SeeApplication.getResourcesContext().getResources().getString(R.string.https) + SeeApplication.getResourcesContext().getResources().getString(R.string.cloud_url) +":"+StringConstantResource.ClOUD_PROT;
    /**
     * Null means not built yet, or invalidated by setBaseUrl; the matching getter rebuilds on
     * demand.
     */
    private HttpPostService INSTENCESERVICE_4G;
    /**
     * Static, unlike its siblings, so it is shared across every Retrofit instance, yet requsetHttp
     * and setBaseUrl reach it through the instance.
     */
    public static HttpPostService INSTENCESERVICE;
    private HttpPostService INSTENCESERVICE_BURN;
    private HttpPostService INSTENCESERVICE_CLOUD;
    private HttpPostService INSTENCESERVICE_OAUTH;
    final String tag = "Retrofit";
    /**
     * Latest non-null bean passed to setBaseUrl; while null, every address falls back to its
     * constant.
     */
    private BaseUrlBean mBaseUrlBean;
    private HttpPostService INSTENCESERVICE_OAUTH8;

    public static Retrofit INSTENCE;

    public Retrofit() {
    }

    /**
     * Lazy singleton without synchronisation. The first call normally comes from the
     * USER_PRIVACY_AGREEMENT_URL initializer.
     */
    public static Retrofit getInstence() {
        if (INSTENCE == null) {
            INSTENCE = new Retrofit();
        }
        return INSTENCE;
    }

    /**
     * 请求头使用的包名和版本信息
     */
    private PackageInfo pInfo = null;

    /**
     * header() replaces any same-named header the caller already set. With pInfo null, pack-name
     * and version are sent as empty strings. client-name joins model and SDK level, e.g. model
     * "Pixel 7" and SDK 34 give "Pixel 7&34".
     */
    private okhttp3.Request.Builder addRequestHeader(final okhttp3.Request.Builder builder) {
        builder.header("client-type", "Android")
                .header("client-name", Build.MODEL + "&" + Build.VERSION.SDK_INT)
                .header("pack-name", pInfo == null ? "" : pInfo.packageName)
                .header("version", pInfo == null ? "" : pInfo.versionName)
                .header("app-vendor", SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor))
                .header("Connection", "close")
                .header("device-id", getUUID());
        return builder;
    }

    private void buildAddInterceptor(OkHttpClient.Builder builder) {
        try {
            // Refreshed each time a client is built. If the lookup throws, pInfo keeps its
            // previous value, which is null on a first failure.
            pInfo = AApplication.getInstance().getPackageManager().getPackageInfo(StringConstantResource.LOCAL_FILE_ADDRESS, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The interceptor reads pInfo and the device id when each request is sent, not when the
        // client is built.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                okhttp3.Request request = chain.request();
                okhttp3.Request.Builder builder = request.newBuilder();
                addRequestHeader(builder);
                // Reapplies the original method and body to the rebuilt request.
                builder.method(request.method(), request.body());
                return chain.proceed(builder.build());
            }
        });
    }


    public OkHttpClient.Builder creatBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // callTimeout bounds the whole call, including connecting and reading the body, to 10 s.
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS);

        buildAddInterceptor(builder);
        return builder;
    }

    private OkHttpClient.Builder creatBuilderTimeOut8() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the overall call limit is set; the connect timeout stays at OkHttp's default.
        builder.callTimeout(8, TimeUnit.SECONDS);
        buildAddInterceptor(builder);
        return builder;
    }

    /**
     * Reads preferences on every request. The first time the stored value is empty, a random UUID
     * is generated and saved, so later requests and launches send the same id until the
     * preferences are cleared.
     */
    private String getUUID() {
        String uuid = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "appUUID");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "appUUID", uuid);
        }
        return uuid;
    }

    public void requsetHttp() {

        Builder builder = new Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .client(creatBuilder().build());
        // Base is the override's account address when the bean exists and it is non-empty,
        // otherwise HTTP_ACCOUNT_URL. Retrofit rejects a base URL whose path does not end in '/'.
        INSTENCESERVICE = builder.baseUrl(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getAccount())?mBaseUrlBean.getAccount():HTTP_ACCOUNT_URL).build().create(HttpPostService.class);
    }

    public void requsetHttp4G() {

        Builder builder = new Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .client(creatBuilder().build());
        // Same pattern for 4G, with the fallback HTTP_4G_URL.
        INSTENCESERVICE_4G = builder.baseUrl(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.get4g())?mBaseUrlBean.get4g():HTTP_4G_URL).build().create(HttpPostService.class);


    }

    public void requsetHttpOauth() {

        Builder builder = new Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .client(creatBuilder().build());
        // Same pattern for OAuth, with the fallback HTTP_OAUTH_URL.
        INSTENCESERVICE_OAUTH = builder.baseUrl(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getOauth())?mBaseUrlBean.getOauth():HTTP_OAUTH_URL).build().create(HttpPostService.class);
    }

    /**
     * Same address choice as requsetHttpOauth but on the 8 s client; it is cached in its own
     * field, so both OAuth proxies can exist at once.
     */
    public void requsetHttpOauthTimeOut8() {
        Builder builder = new Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .client(creatBuilderTimeOut8().build());
        INSTENCESERVICE_OAUTH8 = builder.baseUrl(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getOauth())?mBaseUrlBean.getOauth():HTTP_OAUTH_URL).build().create(HttpPostService.class);
    }

    public void requsetHttpBurn() {

        Builder builder = new Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .client(creatBuilder().build());
        // The burn proxy falls back to HTTP_BURN_URL.
        INSTENCESERVICE_BURN = builder.baseUrl(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getBurn())?mBaseUrlBean.getBurn():HTTP_BURN_URL).build().create(HttpPostService.class);
    }

    public void requsetHttpCloud() {

        Builder builder = new Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .client(creatBuilder().build());
        // The cloud proxy is keyed by the bean's getOss field, not a field named cloud.
        INSTENCESERVICE_CLOUD = builder.baseUrl(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getOss())?mBaseUrlBean.getOss():HTTP_CLOUD_URL).build().create(HttpPostService.class);
    }

    /**
     * The getters share one pattern: build only when the cache is null, so the proxy reflects the
     * override present at build time, until setBaseUrl clears it.
     */
    public HttpPostService getSrevice() {
        if (null == INSTENCESERVICE) {
            requsetHttp();
        }
        return INSTENCESERVICE;
    }

    public HttpPostService getSreviceBurn() {
        if (null == INSTENCESERVICE_BURN) {
            requsetHttpBurn();
        }
        return INSTENCESERVICE_BURN;
    }

    public HttpPostService getSreviceCloud() {
        if (null == INSTENCESERVICE_CLOUD) {
            requsetHttpCloud();
        }
        return INSTENCESERVICE_CLOUD;
    }


    public HttpPostService getSreviceOauth() {
        if (null == INSTENCESERVICE_OAUTH) {
            requsetHttpOauth();
        }
        return INSTENCESERVICE_OAUTH;
    }

    public HttpPostService getSreviceOauthTimeOut8() {
        if (null == INSTENCESERVICE_OAUTH8) {
            requsetHttpOauthTimeOut8();
        }
        return INSTENCESERVICE_OAUTH8;
    }

    public HttpPostService getSrevice4G() {
        if (null == INSTENCESERVICE_4G) {
            requsetHttp4G();
        }
        return INSTENCESERVICE_4G;
    }

    /**
     * Builds a new client and proxy on every call against a fixed host, ignoring overrides and
     * caching nothing.
     */
    public HttpPostService getSreviceTest() {
        Builder builder = new Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .client(creatBuilder().build());
        return builder.baseUrl("http://m2m.service.example").build().create(HttpPostService.class);

    }

    /**
     * Drops each cached service whose new override is non-empty and differs from the built-in
     * default, or whose previous override was non-empty, so the next getter rebuilds it against the
     * new address. A null bean is ignored and keeps the previous bean. An empty field falls back to
     * the default through the isEmpty checks.
     */
    public void setBaseUrl(BaseUrlBean baseUrlBean) {
        if (baseUrlBean==null){
           return;
        }
        // The new value is compared against the default constant; a previous override is always dropped.
        if ((!TextUtils.isEmpty(baseUrlBean.getOauth())&&!HTTP_OAUTH_URL.equals(baseUrlBean.getOauth()))||(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getOauth()))){
            // Both OAuth proxies read getOauth, so they are dropped together.
            INSTENCESERVICE_OAUTH = null;
            INSTENCESERVICE_OAUTH8 = null;
        }
        // With no previous bean and an account equal to HTTP_ACCOUNT_URL, both clauses are false
        // and the cached proxy, already on the default, is kept. With a previous account "X" and a
        // new empty one, the second clause is true, so the proxy is dropped and rebuilt on the
        // default.
        if ((!TextUtils.isEmpty(baseUrlBean.getAccount())&&!HTTP_ACCOUNT_URL.equals(baseUrlBean.getAccount()))||(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getAccount()))){
            INSTENCESERVICE = null;
        }
        if ((!TextUtils.isEmpty(baseUrlBean.get4g())&&!HTTP_4G_URL.equals(baseUrlBean.get4g()))||(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.get4g()))){
            INSTENCESERVICE_4G = null;
        }
        if ((!TextUtils.isEmpty(baseUrlBean.getBurn())&&!HTTP_BURN_URL.equals(baseUrlBean.getBurn()))||(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getBurn()))){
            INSTENCESERVICE_BURN = null;
        }
        // Compared against HTTP_CLOUD_URL because requsetHttpCloud falls back to it.
        if ((!TextUtils.isEmpty(baseUrlBean.getOss())&&!HTTP_CLOUD_URL.equals(baseUrlBean.getOss()))||(mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getOss()))){
            INSTENCESERVICE_CLOUD = null;
        }
        // Stored only after the checks, because each check's second clause must read the previous
        // bean.
        this.mBaseUrlBean = baseUrlBean;

    }

    /**
     * Used by the static URL fields and the get...Url methods below.
     */
    public String getBaseAccountUrl() {
        if (mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getAccount())){
            return mBaseUrlBean.getAccount();
        }
        return HTTP_ACCOUNT_URL;
    }

    /**
     * Recomputed on each call, so it follows the current account override, unlike HELP_URL.
     */
    public String getHelpUrl() {
        return Retrofit.getInstence().getBaseAccountUrl() + "/api/v1/help/"+SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor)+"/"+SeeApplication.getResourcesContext().getResources().getString(R.string.language);//帮助链接
    }

    public String getUserAgreementUrl() {
        return Retrofit.getInstence().getBaseAccountUrl() + "/api/v3/userAgreement/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id) + "/" + LanguageUtil.getLanguageToCN_TW_EN();
    }

    public String getPrivacyUrl() {
        return Retrofit.getInstence().getBaseAccountUrl() + "/api/v3/privacy/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id) + "/" + LanguageUtil.getLanguageToCN_TW_EN();//隐私声明
    }

    public String getShareUrl() {
        // An override is treated as a host prefix and gets "/download/v1/app/" plus the vendor
        // appended. The default is instead the download resource with only the vendor appended.
        if (mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getAppShare())){
            return mBaseUrlBean.getAppShare() + "/download/v1/app/"+SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor);
        }
        return HTTP_SHARE_URL;
    }

    /**
     * The override is returned as given. No proxy depends on this address, so setBaseUrl has
     * nothing to invalidate for it.
     */
    public String getH5Url() {
        if (mBaseUrlBean!=null&&!TextUtils.isEmpty(mBaseUrlBean.getH5())){
            return mBaseUrlBean.getH5();
        }
        return HTTP_H5_URL;
    }

}
