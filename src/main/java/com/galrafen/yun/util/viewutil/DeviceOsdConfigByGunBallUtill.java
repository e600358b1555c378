/*
 * Gives the gun or ball label for a camera value: only 0 maps to ball, while null or any other
 * value maps to gun.
 */
package com.galrafen.yun.util.viewutil;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;

public class DeviceOsdConfigByGunBallUtill {

    public static String getGunBallType(Integer jsonObject) {
        String gun = SeeApplication.getResourcesContext().getResources().getString(R.string.gun);
        if (jsonObject != null && jsonObject == 0)
            return SeeApplication.getResourcesContext().getResources().getString(R.string.ball);
        return gun;
    }
}
