/*
 * Maps each activity lifecycle call onto the base presenter's lifecycle status and does nothing
 * else.
 */
package com.i8h.ipconnection.persenter;

import com.galrafen.yun.presenter.BaseActivityPersenter;

/**
 * Presenter of the direct-connection activity. Its screens talk to IPDirectConnectionController
 * through their own view models, so the presenter only follows the activity's lifecycle.
 */
public class IpConnectionActivityPersenter extends BaseActivityPersenter {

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
        // Only destruction also calls the base cleanAllMessage, and it does so after the status
        // has moved to onDestory.
        cleanAllMessage();
    }
}
