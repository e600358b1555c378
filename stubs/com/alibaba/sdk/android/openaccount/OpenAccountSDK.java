// Stand-in for the unserved OpenAccount SDK: hands out its services, here the profile service of
// a local session.
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.ui.LocalOpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;

public class OpenAccountSDK {

    private static final OpenAccountUIService UI_SERVICE = new LocalOpenAccountUIService();

    /**
     * Returns the service of the given type, or null for a service this stand-in does not have.
     */
    public static <T> T getService(Class<T> type) {
        if (type == OpenAccountUIService.class) {
            return type.cast(UI_SERVICE);
        }
        return null;
    }
}
