// Stand-in for the unserved OpenAccount SDK's session: the account profile kept on this device.
package com.alibaba.sdk.android.openaccount.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OpenAccountSession {

    private final Map<String, Object> mProfile = new LinkedHashMap<>();

    public OpenAccountSession(Map<String, Object> profile) {
        if (profile != null) {
            mProfile.putAll(profile);
        }
    }

    /**
     * The profile fields (for example displayName, avatarUrl), read only.
     */
    public Map<String, Object> getProfile() {
        return Collections.unmodifiableMap(mProfile);
    }
}
