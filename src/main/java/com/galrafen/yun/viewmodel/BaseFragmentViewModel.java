/*
 * Fragment view-model base; each subclass clears its view data when the view is destroyed.
 */
package com.galrafen.yun.viewmodel;

public abstract class BaseFragmentViewModel extends BaseViewModel{
    public abstract void clearDataFor0nDestroyView();
}
