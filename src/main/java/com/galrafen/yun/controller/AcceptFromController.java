/*
 * Defines a callback that takes a Message and returns whether it was handled.
 */
package com.galrafen.yun.controller;

import android.os.Message;

public interface AcceptFromController {
    boolean handleMessage(Message msg);
}
