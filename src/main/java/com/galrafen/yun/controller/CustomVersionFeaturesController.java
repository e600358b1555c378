/*
 * Holds the app's feature module list as a CustomVersionFeaturesBean. Construction loads the list
 * last saved in SharedPreferences, or else the BuildConfig.APP_CONFIGURATION defaults, and at once
 * requests the current list from the server through Model. A successful CallBack replaces the
 * bean, saves the list for the next start and notifies the "LoginFragment" channel. Until that
 * reply arrives, getFeatures returns the cached or default list.
 */
package com.galrafen.yun.controller;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrafen.yun.BuildConfig;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AppFeaturesBean;
import com.galrafen.yun.bean.CustomVersionFeaturesBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomVersionFeaturesController implements HttpResultCallBack {
    private CustomVersionFeaturesBean customVersionFeaturesBean;
    private static CustomVersionFeaturesController mCustomVersionFeaturesController;

    public static CustomVersionFeaturesController getInstance() {
        if (mCustomVersionFeaturesController == null) {
            synchronized (CustomVersionFeaturesController.class) {
                if (mCustomVersionFeaturesController == null) {
                    mCustomVersionFeaturesController = new CustomVersionFeaturesController();
                }
            }
        }
        return mCustomVersionFeaturesController;
    }

    /**
     * Runs on the first getInstance, so that call both builds the bean and sends a network
     * request.
     */
    public CustomVersionFeaturesController() {
        creatCustomVersionFeatures();
    }

    private void creatCustomVersionFeatures() {
        String customVersionFeatures = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "CustomVersionFeatures");
        // Nothing saved yet, so it falls back to the build-time configuration.
        if (TextUtils.isEmpty(customVersionFeatures)) {
            customVersionFeaturesBean = new CustomVersionFeaturesBean(BuildConfig.APP_CONFIGURATION);
        } else {
            try {
                Gson gson = new Gson();
                // Expects the JSON array of strings that CallBack writes, e.g. ["a","b"]. Any
                // parse error falls back to the defaults, as does a null result that makes toArray
                // throw, so the bean is never left null.
                ArrayList<String> temp = gson.fromJson(customVersionFeatures, new TypeToken<ArrayList<String>>() {
                }.getType());
                customVersionFeaturesBean = new CustomVersionFeaturesBean(temp.toArray(new String[temp.size()]));
            } catch (Exception e) {
                customVersionFeaturesBean = new CustomVersionFeaturesBean(BuildConfig.APP_CONFIGURATION);
            }
        }
        updateFeatures();
    }

    private void updateFeatures() {
        try {
            ParcelablePoolObject mParcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = mParcelablePoolObject.getData();
            JSONObject jsonObject = new JSONObject();
            // Identifies the client to the server with fixed inland and clientType values plus the
            // vendor and application id from string resources.
            jsonObject.put("inland", 1);
            jsonObject.put("vendor", SeeApplication.getResourcesContext().getString(R.string.app_vendor));
            jsonObject.put("clientType", 1);
            jsonObject.put("package", SeeApplication.getResourcesContext().getString(R.string.application_id));
            bundle.putString("httpRequest", jsonObject.toString());
            Message mMessage = Message.obtain(null, EventType.GET_APP_FEATURES, 1, 0, mParcelablePoolObject);
            Model.peekInstance().request(mMessage, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void CallBack(Message message) {
        ParcelablePoolObject thePoolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = thePoolObject.getData();
        // Only a successful GET_APP_FEATURES reply with a non-null module list changes anything.
        // Failures keep the current bean and the saved copy.
        if (message.what == EventType.GET_APP_FEATURES && message.arg1 == 0) {
            AppFeaturesBean appFeatures = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
            if (appFeatures != null && appFeatures.getModule() != null) {
                List<String> data = appFeatures.getModule();
                customVersionFeaturesBean = new CustomVersionFeaturesBean(data.toArray(new String[data.size()]));
                Gson gson = new Gson();
                String jsonString = gson.toJson(data);
                // This saved list is what creatCustomVersionFeatures reads on the next
                // construction.
                SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "CustomVersionFeatures", jsonString);
                ArrayList<String> channelStringList = new ArrayList<>();
                channelStringList.add("LoginFragment");
                LiveDataBusController.getInstance().sendBusMessage(channelStringList, Message.obtain(null, EventType.GET_APP_FEATURES));
            }
        }
    }

    /**
     * Tests bit 3 (value 8) of feature. For example, 12 & 8 = 8 gives true, and 4 & 8 = 0 gives
     * false.
     */
    public boolean applicationIdentification(long feature) {
        return (feature & 8L) > 0;
    }

    public CustomVersionFeaturesBean getFeatures() {
        // Rebuilds the defaults if the bean is still null, so callers never receive null.
        if (customVersionFeaturesBean == null) {
            customVersionFeaturesBean = new CustomVersionFeaturesBean(BuildConfig.APP_CONFIGURATION);
        }
        return customVersionFeaturesBean;
    }
}
