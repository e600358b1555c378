// Stand-in for the unserved IoT React-Native page SDK: keeps page description (DSL) texts by
// config id.
package com.aliyun.alink.page.rn.router;

import java.util.HashMap;
import java.util.Map;

public class DSLManager {
    private static final DSLManager INSTANCE = new DSLManager();

    private final Map<String, String> dsls = new HashMap<>();

    public static DSLManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getDSL(String configId) {
        return dsls.get(configId);
    }
}
