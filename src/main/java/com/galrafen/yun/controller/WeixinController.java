/*
 * Wraps the WeChat open SDK for login and link sharing. The singleton registers the app id once,
 * when it is constructed. getWeChatCode starts an authorization request, and setWeChatCode
 * forwards the code it returns to two screens over the LiveData bus. shareWebUrl sends a web-page
 * card to a chat through the api registered at construction.
 */
package com.galrafen.yun.controller;

import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.EventType;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinController extends BaseController {
    private static WeixinController mAlarmController = null;
    /**
     * Read from resources when the class loads, so the SeeApplication resources context must exist
     * before first use.
     */
    public static final String APP_ID = SeeApplication.getResourcesContext().getString(R.string.wx_app_id);
    private IWXAPI api;

    public WeixinController() {
        regToWx();
    }

    public static WeixinController getInstance() {
        if (mAlarmController == null) {
            synchronized (WeixinController.class) {
                if (mAlarmController == null) {
                    mAlarmController = new WeixinController();
                }
            }
        }
        return mAlarmController;
    }

    //将应用的app_id注册到微信，否则不能调用微信界面
    private void regToWx() {
        // Stored in the field that shareWebUrl uses, so sharing depends on this constructor having
        // run.
        api = WXAPIFactory.createWXAPI(SeeApplication.getMyApplication(), APP_ID, true);
        //将应用的appId注册到微信
        api.registerApp(APP_ID);
    }

    /*
     * 请求微信授权登录码
     * */
    public void getWeChatCode() {
        // Builds a separate api object on the AApplication context rather than the stored field,
        // registers the same app id on it, and sends an auth request with the snsapi_userinfo
        // scope.
        IWXAPI api = WXAPIFactory.createWXAPI(AApplication.getInstance(), null);
        api.registerApp(APP_ID);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    public void setWeChatCode(String token) {
        // A null or empty token is dropped. Otherwise it goes as WX_RESULT to both the
        // BindingOtherAccountFragment and the LoginFragment channels.
        if (!TextUtils.isEmpty(token)) {
            LiveDataBusController.getInstance().sendBusMessage(
                    LiveDataBusController.getInstance().creatChannelList("BindingOtherAccountFragment", "LoginFragment"),
                    Message.obtain(null, EventType.WX_RESULT, token));
        }
    }

    public void shareWebUrl(String tltle, String description, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = tltle;
        msg.description = description;

        //设置缩略图
        msg.setThumbImage(BitmapFactory.decodeResource(SeeApplication.getResourcesContext().getResources(), R.mipmap.ic_launcher));

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction用于唯一标识一个请求
        req.transaction = "webpage";
        // The launcher icon, decoded on each call, serves as the thumbnail; the fixed transaction
        // string is reused for every share.
        req.message = msg;
        //发送场景：WXSceneFavorite（收藏）、WXSceneSession（分享） 、WXSceneTimeline（去朋友圈）
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
