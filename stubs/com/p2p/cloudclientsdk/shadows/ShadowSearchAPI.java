// Stand-in for the native side of the device search binding com.p2p.cloudclientsdk.SearchAPI
// (its .so library can't be had): a Robolectric shadow. The search finds only the stand-in cameras
// named by -Di8h.standin.camera=127.0.0.1:<port>[,...] (see com.sylazo.I8H.shadows.StandInCamera),
// and hands each one's record to the callback's SearchCallBack(byte[], int, Object) on a background
// thread; without it nothing is found. Calls return 0 on success, 1 on failure (as VideoRecordAPI).
package com.p2p.cloudclientsdk.shadows;

import com.google.gson.JsonObject;
import com.p2p.cloudclientsdk.SearchAPI;
import com.sylazo.I8H.shadows.StandInSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@Implements(value = SearchAPI.class, isInAndroidSdk = false)
public class ShadowSearchAPI {

    public static final int SUCCEEDED = 0;
    public static final int FAILED = 1;

    private static volatile boolean sInitialized;
    private static volatile boolean sSearching;

    @Implementation
    protected static void __staticInitializer__() {
        // the static block only loads the native library, which this shadow replaces
    }

    @Implementation
    protected static int Init() {
        sInitialized = true;
        return SUCCEEDED;
    }

    @Implementation
    protected static int Uninit() {
        sInitialized = false;
        sSearching = false;
        return SUCCEEDED;
    }

    @Implementation
    protected static int StartSearch(int port, final Object callback) {
        if (!sInitialized) {
            return FAILED;
        }
        sSearching = true;
        for (final InetSocketAddress camera : StandInSdk.standInCameras()) {
            StandInSdk.runInBackground("stand-in-search", () -> {
                JsonObject request = new JsonObject();
                request.addProperty("op", "search");
                try {
                    String record = StandInSdk.data(StandInSdk.request(camera, request));
                    if (record != null && sSearching) {
                        byte[] data = record.getBytes(StandardCharsets.UTF_8);
                        StandInSdk.callBack(callback, "SearchCallBack",
                                new Class<?>[]{byte[].class, int.class, Object.class}, data, data.length, null);
                    }
                } catch (IOException e) {
                    // no camera answered: nothing found
                }
            });
        }
        return SUCCEEDED;
    }

    @Implementation
    protected static int StopSearch() {
        sSearching = false;
        return SUCCEEDED;
    }
}
