// Stand-in for the unserved one-tap phone login SDK's delegate for a custom auth page layout:
// told when the layout's view is created, and finds views in it.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    private View mRootView;

    public abstract void onViewCreated(View view);

    /**
     * Called by the auth page once it has inflated the layout.
     */
    public void setRootView(View rootView) {
        mRootView = rootView;
    }

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
