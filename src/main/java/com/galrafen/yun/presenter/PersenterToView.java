/*
 * Declares handleMessage, through which an implementer receives Message objects and returns a
 * boolean.
 */
package com.galrafen.yun.presenter;

import android.os.Message;

public interface PersenterToView {
    public boolean handleMessage(Message msg);
}
