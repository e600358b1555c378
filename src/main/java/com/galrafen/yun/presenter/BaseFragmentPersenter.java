/*
 * Fragment presenter base whose onDestory records the destroyed state. If the presenter is a
 * callback it cancels its HTTP requests, then drops queued main-thread work.
 */
package com.galrafen.yun.presenter;

import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;

public abstract class BaseFragmentPersenter extends BasePresenter {

    @Override
    public void onDestory() {
        setLifeCycleStatus(lifeCycle.onDestory);
        if( this instanceof HttpResultCallBack){
            Model.peekInstance().cancelHttp((HttpResultCallBack)this);
        }
        cleanAllMessage();
    }

}
