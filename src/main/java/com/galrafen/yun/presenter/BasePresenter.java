/*
 * Base for presenters: holds a lifecycle status and one attached view, and delivers messages to
 * that view on the main thread. Views bind with attchView and unbind with deatchView; messages
 * sent while no view is bound are dropped. Subclasses implement the four lifecycle hooks.
 */
package com.galrafen.yun.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public  abstract class BasePresenter {
    /**
     * Bound to the main looper, so posted Runnables run on the UI thread; cleanAllMessage empties
     * its queue.
     */
    Handler mainHandler=new Handler(Looper.getMainLooper());
    public enum lifeCycle{
        onCreat,onResume,onPause,onDestory
    };
    private lifeCycle lifeCycleStatus;
    private PersenterToView mPersenterToView;
    /**
     * presenter调用Activity界面
     */
    public boolean MessageToView(final Message message){
        if(mPersenterToView!=null){
            // On the main thread the view's result is returned directly; from other threads
            // delivery is posted and false is returned, since the result is not yet known.
            if(Looper.myLooper()==Looper.getMainLooper()){
                return mPersenterToView.handleMessage(message);
            }else{
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the view may be detached before the posted
                        // Runnable runs.
                        if(mPersenterToView!=null){
                            mPersenterToView.handleMessage(message);
                        }
                    }
                });
                return false;
            }
        }
        return false;
    }

    /**
     * activity界面跟presenter绑定
     * @param viewInterface
     */
    public void attchView(PersenterToView viewInterface){
        mPersenterToView=viewInterface;
    }
    /**
     * activity界面跟presenter解绑
     */
    public void deatchView(){
        if(mPersenterToView!=null){
            mPersenterToView=null;
        }
    }
    /**
     *  界面创建完成后。调用
     */
    public abstract void onCreat();

    /**
     *  界面可见时。调用
     */
    public abstract void onResume();
    /**
     *  界面不可见时。调用
     */
    public abstract void onPause();
    /**
     * 界面销毁时调用
     */
    public abstract void onDestory();

    public lifeCycle getLifeCycleStatus() {
        return lifeCycleStatus;
    }

    public void setLifeCycleStatus(lifeCycle lifeCycleStatus) {
        this.lifeCycleStatus = lifeCycleStatus;
    }

    public void cleanAllMessage(){
        // A null token removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
