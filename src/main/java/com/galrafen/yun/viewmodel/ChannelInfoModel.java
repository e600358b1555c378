/*
 * Placeholder view model: it can be passed as a request callback, but it ignores every result and
 * clears nothing.
 */
package com.galrafen.yun.viewmodel;

import android.os.Message;

import com.galrafen.yun.request.location.HttpResultCallBack;

public class ChannelInfoModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
    }
}
