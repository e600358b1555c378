/*
 * A fragment view model with no state, whose destroy-view cleanup does nothing.
 */
package com.i8h.ipconnection.ViewModel;

import com.galrafen.yun.viewmodel.BaseFragmentViewModel;

public class DeviceListViewModel extends BaseFragmentViewModel {

    @Override
    public void clearDataFor0nDestroyView() {

    }


}
