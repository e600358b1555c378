/*
 * Base view model whose cancleHttp uses the shared Model to cancel requests owned by subclasses
 * that implement HttpResultCallBack.
 */
package com.galrafen.yun.viewmodel;

import androidx.lifecycle.ViewModel;

import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;

public abstract class BaseViewModel extends ViewModel {

    public void cancleHttp(){
        if(this instanceof HttpResultCallBack){
            Model.peekInstance().cancelHttp((HttpResultCallBack) this);
        }
    }

}
