/*
 * Fragment view model with no requests or state; its destroy-view hook does nothing.
 */
package com.galrafen.yun.viewmodel;

public class SmartLinkTimeListViewModel extends BaseFragmentViewModel {
    @Override
    public void clearDataFor0nDestroyView() {

    }
}
