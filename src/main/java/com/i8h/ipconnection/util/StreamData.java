/*
 * Process-wide registry that routes incoming video and voice callbacks to the I8HVideoPlayHelper
 * registered under a numeric key. Helpers are added and removed under the lock field. StreamDataCB
 * picks a helper by the upper 16 bits of the data type and falls back to the user id; VoiceDataCB
 * looks up by user id alone.
 */
package com.i8h.ipconnection.util;

import android.util.Log;

import com.i8h.ipconnection.view.I8HVideoPlayHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StreamData {
    private final static String TAG = "StreamData";

    private static StreamData mSystemController = null;

    /**
     * Lazily creates the single shared instance, checking again inside the class lock.
     */
    public static StreamData getInstance() {
        if (mSystemController == null) {
            synchronized (StreamData.class) {
                if (mSystemController == null) {
                    mSystemController = new StreamData();
                }
            }
        }
        return mSystemController;
    }

    private Map<Long, I8HVideoPlayHelper> map = new HashMap<Long, I8HVideoPlayHelper>();


    public void addMap(Long l, I8HVideoPlayHelper i8HVideoPlayHelper) {
        Log.e(TAG, "addmap l=" + l);
        // For keys 1 to 255, the first earlier key mapped to this helper is removed before the
        // put, so the helper moves to the new key; other keys leave earlier entries in place.
        synchronized (lock) {
            if (l > 0 && l < 256) {
                long remove = -1L;
                Iterator<Map.Entry<Long, I8HVideoPlayHelper>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Long, I8HVideoPlayHelper> e = iterator.next();
                    if (e.getValue().equals(i8HVideoPlayHelper)) {
                        remove = e.getKey();
                        break;
                    }
                }
                if (remove != -1L) {
                    map.remove(remove);
                }
            }

            map.put(l, i8HVideoPlayHelper);
        }
    }

    public void removeMap(Long l, I8HVideoPlayHelper i8HVideoPlayHelper) {
        Log.e(TAG, "removeMap l=" + l);
        synchronized (lock) {
            I8HVideoPlayHelper ii = map.get(l);
            // Removes only if the key still belongs to this helper, so a late removal cannot drop
            // a helper registered afterwards under that key.
            if (ii != null && ii.equals(i8HVideoPlayHelper))
                map.remove(l);
        }
    }

    public void removeMap(Long l) {
        Log.e(TAG, "removeMap l=" + l);
        if (l == 0 || l == 1) {
            Log.e(TAG, "");
        }
        synchronized (lock) {
            map.remove(l);
        }
    }

    public void removeAll() {
        Log.e(TAG, "removeAll");
        synchronized (lock) {
            map.clear();
        }
    }

    /**
     * Monitor guarding map changes in addMap, both removeMap overloads and removeAll.
     */
    private Integer lock = 1;


    public void StreamDataCB(long lUserID, int dwDataType,
                             int dwBufSize, byte[] pBuffer, int width,
                             Object userData, String reason) {
                // For example, dwDataType 0x00030001 shifts to key 3; if no helper is there, the
                // user id is tried, and with neither the data is dropped.
                I8HVideoPlayHelper helper = map.get((long) (dwDataType >> 16));
                if (helper == null) {
                    helper = map.get(lUserID);
                }
                if (helper != null) {
                    helper.StreamDataCB(lUserID, dwDataType,
                            dwBufSize, pBuffer, width, userData, reason);
                }
    }

    public void VoiceDataCB(long lUserID, byte[] buffer, int width,
                            int height, Object pvUserData, String sDevId) {
                I8HVideoPlayHelper helper = map.get(lUserID);
                if (helper != null) {
                    helper.VoiceDataCB(lUserID, buffer, width, height, pvUserData, sDevId);
                }

    }
}
