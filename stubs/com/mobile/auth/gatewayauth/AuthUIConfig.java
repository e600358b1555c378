// Stand-in for the unserved one-tap phone login SDK's auth page look: the builder keeps the
// settings by name.
package com.mobile.auth.gatewayauth;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUIConfig {

    private final Map<String, Object> mSettings;

    private AuthUIConfig(Map<String, Object> settings) {
        mSettings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    public Map<String, Object> getSettings() {
        return mSettings;
    }

    public static class Builder {
        private final Map<String, Object> mSettings = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            mSettings.put(name, value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return set("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return set("appPrivacyTwo", new String[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return set("appPrivacyColor", new int[]{baseColor, protocolColor});
        }

        public Builder setNavHidden(boolean hidden) {
            return set("navHidden", hidden);
        }

        public Builder setLogoHidden(boolean hidden) {
            return set("logoHidden", hidden);
        }

        public Builder setSloganHidden(boolean hidden) {
            return set("sloganHidden", hidden);
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return set("switchAccHidden", hidden);
        }

        public Builder setPrivacyState(boolean checked) {
            return set("privacyState", checked);
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return set("checkboxHidden", hidden);
        }

        public Builder setLightColor(boolean light) {
            return set("lightColor", light);
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return set("statusBarHidden", hidden);
        }

        public Builder setLogBtnTextColor(int color) {
            return set("logBtnTextColor", color);
        }

        public Builder setNavColor(int color) {
            return set("navColor", color);
        }

        public Builder setWebViewStatusBarColor(int color) {
            return set("webViewStatusBarColor", color);
        }

        public Builder setStatusBarColor(int color) {
            return set("statusBarColor", color);
        }

        public Builder setStatusBarUIFlag(int flag) {
            return set("statusBarUIFlag", flag);
        }

        public Builder setWebNavTextSizeDp(int size) {
            return set("webNavTextSizeDp", size);
        }

        public Builder setNumberSizeDp(int size) {
            return set("numberSizeDp", size);
        }

        public Builder setNumFieldOffsetY(int offset) {
            return set("numFieldOffsetY", offset);
        }

        public Builder setLogBtnOffsetY(int offset) {
            return set("logBtnOffsetY", offset);
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return set("logBtnBackgroundPath", path);
        }

        public Builder setNumberColor(int color) {
            return set("numberColor", color);
        }

        public Builder setScreenOrientation(int orientation) {
            return set("screenOrientation", orientation);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(mSettings);
        }
    }
}
