/*
 * Each lifecycle callback does nothing but record its step through setLifeCycleStatus, inherited
 * from BaseActivityPersenter; destroy is the one step that also calls cleanAllMessage after
 * recording.
 */
package com.galrafen.yun.presenter;

/**
 * Presenter of the web page activity. The page itself runs in WebFragment, so the presenter only
 * follows the activity's lifecycle.
 */
public class WebViewActivityPersenter extends BaseActivityPersenter {

    @Override
    public void onCreat() {
        setLifeCycleStatus(lifeCycle.onCreat);
    }

    @Override
    public void onResume() {
        setLifeCycleStatus(lifeCycle.onResume);
    }

    @Override
    public void onPause() {
        setLifeCycleStatus(lifeCycle.onPause);
    }

    @Override
    public void onDestory() {
        setLifeCycleStatus(lifeCycle.onDestory);
        cleanAllMessage();
    }
}
