/*
 * Adds nothing to I8HVideoPlayHelper; every behaviour is inherited.
 */
package com.i8h.ipconnection.view;

import android.content.Context;

/**
 * 设置页中的预览小窗
 * <p>
 * The same live preview as I8HVideoPlayHelper for one window on a settings page (image, light,
 * flip): open with startVideo, close with stopVideo and release. Sound and recording are not used
 * there.
 */
public class I8HSimpleVideoPlayHelper extends I8HVideoPlayHelper {

    /**
     * Only passes the context on.
     */
    public I8HSimpleVideoPlayHelper(Context context) {
        super(context);
    }
}
