/*
 * Interprets each JSON response for the request described by its Message, decides success from a
 * result field, and turns the body into either a model or an error. On success, JSONModelingUtil
 * builds a model from msg.what, and the model goes to a success formatter chosen by its runtime
 * type. On failure, the server's code and text, or a local type-conversion message, go through
 * formatErrorMsg. Most paths end in callBack(msg); the exceptions are two result codes that post a
 * bus message, remove this observer through HttpUtil2 and free msg.obj without calling back.
 */
package com.galrafen.yun.request.location;

import android.os.Message;
import android.os.Parcelable;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.JSONModelingUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;

/**
 * 对http返回的数据进行解析的父类,
 */
public class HttpResultObserver extends MyObservable<JsonElement> {

    public HttpResultObserver(Message msg) {
        super(msg);
    }

    public HttpResultObserver(Message msg, HttpResultCallBack httpResultCallBack) {
        super(msg, httpResultCallBack);

    }


    /**
     * A body passes only if it is a JSON object whose resultCode reads as the string "0". A
     * numeric 0 passes because getAsString turns it into "0", while 0.0 becomes "0.0" and fails.
     * Any resultCode other than "0" fails at once, without looking at code.
     */
    @Override
    public boolean checkResult(JsonElement data) {
        if (data.isJsonObject()) {
            JsonObject asJsonObject = data.getAsJsonObject();
            if (asJsonObject.has("resultCode")) {
                if ("0".equals(asJsonObject.get("resultCode").getAsString())) {
                    return true;
                }
            }else {
                // 这些请求以 code 字段表示结果
                switch (msg.what) {
                    // Only these seven event types fall back to a code field when resultCode is
                    // missing; any other type without resultCode fails.
                    case EventType.QUERY_TRAFFIC_PACKAGE:
                    case EventType.QUERY_CARD_TRAFFIC_PACKAGE:
                    case EventType.QUERY_CARD_PREPAYID:
                    case EventType.QUERY_APPPAY_RESULT:
                    case EventType.QUERY_CARD_4G_ORDER:
                    case EventType.QUERY_EAST_CARD_INFO:
                    case EventType.QUERY_HAS_CLOUD:
                        if(asJsonObject.has("code")){
                            if ("0".equals(asJsonObject.get("code").getAsString())) {
                                return true;
                            }
                        }
                        break;
                }
            }

        }

        return false;
    }

    @Override
    public void onNext(JsonElement value) {
        super.onNext(value);
        //检查是否数据解析成功
        Object model = null;
        // checkResult accepts only JSON objects, so the getAsJsonObject call below cannot hit a
        // non-object.
        boolean result = checkResult(value);
        if (result) {
            try {
                // 将jsonObject数据转换成model对象
                model = JSONModelingUtil.jsonToMpdel(msg.what, value.getAsJsonObject());
            } catch (Exception e) {
                // After a parse error, model is still null, so the error message set here is
                // delivered directly and the success formatting below is skipped.
                formatErrorMsg(msg, "Exception" + e.getMessage());
                callBack(msg);
                return;
            }
            if (model instanceof Parcelable) {
                formatSuccessMsg(msg, (Parcelable) model);
            } else if (model instanceof ArrayList) {
                formatSuccessMsg(msg, (ArrayList<Parcelable>) model);
            } else if (model instanceof String) {
                formatSuccessMsg(msg, (String) model);
            } else {
                try {
                    formatSuccessMsg(msg, (JsonElement) model);
                } catch (ClassCastException e) {
                    // A model of any other type, for example an Integer, fails the JsonElement
                    // cast and is reported as a type conversion error rather than escaping from
                    // onNext.
                    formatErrorMsg(msg, "JsonElement" + SeeApplication.getResourcesContext().getResources().getString(R.string.type_conversion_error));
                } catch (NullPointerException e) {
                    formatErrorMsg(msg, SeeApplication.getResourcesContext().getResources().getString(R.string.null_pointer));
                } catch (Exception e) {
                    formatErrorMsg(msg, SeeApplication.getResourcesContext().getResources().getString(R.string.unknow_errror));
                }
            }
        } else {
            // Only a JSON object can carry a server error code; an array or a primitive ends in
            // the generic type conversion message.
            if (value.isJsonObject()) {
                try {
                    JsonObject j = value.getAsJsonObject();
                    if (j.has("resultCode") && j.has("errorString")) {
                        // getAsInt reads a string or a number holding the same value alike; a
                        // non-numeric resultCode throws NumberFormatException, which the catch
                        // below turns into the type conversion message.
                        if (j.get("resultCode").getAsInt() == EventType.TOKEN_ERROR) {
                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.TOKEN_ERROR));
                            LiveDataBusController.getInstance().sendBusMessage("WelcomeActivity", Message.obtain(null, EventType.TOKEN_ERROR));
                            //重新登陆
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.token_error));
                            //在中断回回收复用池对象
                            HttpUtil2.getIntance().removeMsg(this);
                            // Because freePoolObject has already taken msg.obj, the return that
                            // follows skips callBack so the released object is not delivered.
                            Model.peekInstance().freePoolObject((ParcelablePoolObject) msg.obj);
                            return;
                        } else if (j.get("resultCode").getAsInt() == EventType.SERVER_MAINTENANCE_ERROR) {
                            //在中断回回收复用池对象
                            HttpUtil2.getIntance().removeMsg(this);
                            Model.peekInstance().freePoolObject((ParcelablePoolObject) msg.obj);
                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SERVER_MAINTENANCE_ERROR));
                            return;
                        } else {
                            // For example, {"resultCode":"5","errorString":"x"} gives the caller
                            // code 5 and text x.
                            formatErrorMsg(msg, Integer.parseInt(j.get("resultCode").getAsString()), j.get("errorString").getAsString());
                        }
                    } else if((msg.what == EventType.QUERY_CARD_PREPAYID
                            || msg.what == EventType.QUERY_APPPAY_RESULT
                            || msg.what == EventType.QUERY_CARD_4G_ORDER
                            || msg.what == EventType.QUERY_EAST_CARD_INFO) && j.has("code")){
                        // Only four of the seven code-based types report the server's code and msg
                        // here. The other three, and any body with no msg field (reading it throws
                        // NullPointerException, caught below), end as type conversion errors.
                        formatErrorMsg(msg, j.get("code").getAsInt(), j.get("msg").getAsString());
                    } else {
                        formatErrorMsg(msg, "JsonElement" + SeeApplication.getResourcesContext().getResources().getString(R.string.type_conversion_error));
                    }
                } catch (Exception e) {
                    formatErrorMsg(msg, "JsonElement" + SeeApplication.getResourcesContext().getResources().getString(R.string.type_conversion_error));
                }
            } else {
                //返回值不是json对象
                formatErrorMsg(msg, "JsonElement" + SeeApplication.getResourcesContext().getResources().getString(R.string.type_conversion_error));
            }
        }
        // Runs on every path except the parse error, which calls back above, and the 1009 and
        // 1024 early returns, which have already released the pooled object.
        callBack(msg);
    }
}
