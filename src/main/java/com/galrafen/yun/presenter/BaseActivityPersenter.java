/*
 * Abstract presenter base for activities, adding nothing to BasePresenter.
 */
package com.galrafen.yun.presenter;

public abstract  class BaseActivityPersenter extends BasePresenter {


}
