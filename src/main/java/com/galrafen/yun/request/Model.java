/*
 * Keeps a pool of ParcelablePoolObject instances and forwards request and cancel calls to either
 * the Request backend or the Aliyun backend (YunRequest). A caller takes a pool object with
 * getPoolObject, puts it in Message.obj and sends the message with request or requestAliyun. On
 * the Aliyun path, AliyunHttpResult returns that pool object here through freePoolObject after it
 * delivers the result. peekInstance gives the shared instance, but the public constructor still
 * lets callers create separate ones.
 */
package com.galrafen.yun.request;

import android.os.Message;

import com.galrafen.yun.request.aliyun.YunRequest;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.location.Request;
import com.galrafen.yun.request.parcelabledata.ParcelableObjectFactory;
import com.galrafen.yun.request.parcelabledata.ParcelableObjectPool;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;

public class Model {
    private static final int MAX_BUNDLE_FACTORY_SIZE = 20;
    private final YunRequest yunRequest = new YunRequest();

    private Request mRequest;

    private ParcelableObjectPool mBundlePool;

    public static Model model;


    public Model() {
        mBundlePool = new ParcelableObjectPool(new ParcelableObjectFactory(), MAX_BUNDLE_FACTORY_SIZE);
        mRequest = new Request();
    }

    /**
     * Creates the shared instance on the first call while holding the Model.class lock, so two
     * threads calling this at the same time get the same object.
     */
    public static Model peekInstance() {
        synchronized (Model.class) {
            if (model == null)
                model = new Model();
        }
        return model;
    }

    /**
     *
     * 获取ParcelablePoolObject对象
     *
     */
    public ParcelablePoolObject getPoolObject() {
        return mBundlePool.newObject();
    }

    /**
     *
     * 释放ParcelablePoolObject对象
     *
     */
    public void freePoolObject(ParcelablePoolObject poolObject){
        // AliyunHttpResult calls this on the shared instance after a result has been delivered, so
        // an object passed to requestAliyun comes back to the pool there.
        mBundlePool.freeObject(poolObject);
    }


    //---------------------------------------
    //网络请求
    //---------------------------------------

    public void request(Message msg, HttpResultCallBack result) {
        mRequest.request(msg, result);
    }

    public void request(Message msg) {
        mRequest.request(msg);
    }

    public void cancelHttp(HttpResultCallBack result) {
        mRequest.cancelHttp(result);
    }

    public void cancelHttp(HttpResultCallBack result, int what) {
        mRequest.cancelHttp(result, what);
    }

    //---------------------------------------
    //阿里云网络请求
    //---------------------------------------

    /**
     *
     * 阿里云发起请求
     *
     */
    public void requestAliyun(Message msg, HttpResultCallBack callBack){
        // msg.obj must be a ParcelablePoolObject whose bundle holds an "AliyunIoTRequest"
        // parcelable. Without it no IoTRequest is built, nothing is sent and callBack is never
        // called.
        yunRequest.request(msg,callBack);
    }

    /**
     *
     * 阿里云取消请求
     *
     */
    public void cancelHttpAliyun(HttpResultCallBack iface){
        yunRequest.cancelHttp(iface);
    }

    public void cancelHttpAliyun(HttpResultCallBack result, int what) {
        yunRequest.cancelHttp(result, what);
    }
}
