// Stand-in for the unserved IoT React-Native bone plugin SDK: string settings of the container;
// "language" answers the default locale's language tag unless set.
package com.aliyun.alink.sdk.bone.plugins.config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BoneConfig {
    private static final Map<String, String> values = new HashMap<>();

    public static synchronized String get(String key) {
        String value = values.get(key);
        if (value == null && "language".equals(key)) {
            return Locale.getDefault().toLanguageTag();
        }
        return value == null ? "" : value;
    }
}
