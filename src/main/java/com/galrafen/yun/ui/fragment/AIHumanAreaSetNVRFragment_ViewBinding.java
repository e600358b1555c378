/*
 * Connects the fragment's view fields to the views in its layout. The constructor looks up each
 * view by id and assigns it to the matching field of the target fragment, and unbind() sets every
 * field back to null and drops the target reference. unbind() can succeed only once per binding.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.MyDrawView2;
import com.galrafen.yun.view.PlayLayout;

public class AIHumanAreaSetNVRFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is set to null by unbind() to mark the binding as
     * cleared.
     */
    private AIHumanAreaSetNVRFragment target;

    /**
     * Must run on the UI thread. Each lookup searches source for the id and casts to the given
     * class, and the quoted field name labels the error that ButterKnife raises when a required
     * view is missing or has the wrong type.
     */
    @UiThread
    public AIHumanAreaSetNVRFragment_ViewBinding(AIHumanAreaSetNVRFragment target, View source) {
        this.target = target;

        target.mBackView = Utils.findRequiredViewAsType(source, R.id.zonesetting3_back, "field 'mBackView'", ImageView.class);
        target.mSaveTextView = Utils.findRequiredViewAsType(source, R.id.zonesetting3_save, "field 'mSaveTextView'", TextView.class);
        target.mVideoPlayUtil = Utils.findRequiredViewAsType(source, R.id.zonesetting3_view, "field 'mVideoPlayUtil'", PlayLayout.class);
        target.mMyDrawView = Utils.findRequiredViewAsType(source, R.id.zonesetting3_drawview, "field 'mMyDrawView'", MyDrawView2.class);
        target.mDetectTextView4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting3_tv1_land, "field 'mDetectTextView4Land'", TextView.class);
        target.mDetectLayout4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting3_ly1_land, "field 'mDetectLayout4Land'", LinearLayout.class);
        target.mDraw4TextView4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting3_ly2_tv, "field 'mDraw4TextView4Land'", TextView.class);
        target.mDrawLayout4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting3_ly2_land, "field 'mDrawLayout4Land'", RelativeLayout.class);
        target.mClearLayout4Land = Utils.findRequiredViewAsType(source, R.id.zonesetting3_ly3_land, "field 'mClearLayout4Land'", RelativeLayout.class);
        target.mLandLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting3_landly, "field 'mLandLayout'", LinearLayout.class);
        target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting3_viewly, "field 'mViewLayout'", LinearLayout.class);
        target.mNotice1TextView = Utils.findRequiredViewAsType(source, R.id.zonesetting3_notice1, "field 'mNotice1TextView'", TextView.class);
        target.mNotice2TextView = Utils.findRequiredViewAsType(source, R.id.zonesetting3_notice2, "field 'mNotice2TextView'", TextView.class);
        target.mNotice3TextView = Utils.findRequiredViewAsType(source, R.id.zonesetting3_notice3, "field 'mNotice3TextView'", TextView.class);
        target.mNotice4TextView = Utils.findRequiredViewAsType(source, R.id.zonesetting3_notice4, "field 'mNotice4TextView'", TextView.class);
        target.mViewLayout222 = Utils.findRequiredViewAsType(source, R.id.zonesetting3_ly1, "field 'mViewLayout222'", RelativeLayout.class);
        target.mDetectTextView = Utils.findRequiredViewAsType(source, R.id.zonesetting3_tv2, "field 'mDetectTextView'", TextView.class);
        target.mDetectLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting3_ly2, "field 'mDetectLayout'", LinearLayout.class);
        target.mDraw4TextView = Utils.findRequiredViewAsType(source, R.id.zonesetting3_tv3, "field 'mDraw4TextView'", TextView.class);
        target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting3_ly3, "field 'mDrawLayout'", RelativeLayout.class);
        target.zonesetting3Tv4 = Utils.findRequiredViewAsType(source, R.id.zonesetting3_tv4, "field 'zonesetting3Tv4'", TextView.class);
        target.mClearLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting3_ly4, "field 'mClearLayout'", RelativeLayout.class);
        target.mSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting3_ly5, "field 'mSelectAllLayout'", RelativeLayout.class);
        target.mPorLayout = Utils.findRequiredViewAsType(source, R.id.zonesetting3_porly, "field 'mPorLayout'", LinearLayout.class);
    }

    /**
     * Nulls each field so the fragment stops holding views after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        AIHumanAreaSetNVRFragment target = this.target;
        // A second unbind() fails here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding itself no longer references the
        // fragment.
        this.target = null;

        target.mBackView = null;
        target.mSaveTextView = null;
        target.mVideoPlayUtil = null;
        target.mMyDrawView = null;
        target.mDetectTextView4Land = null;
        target.mDetectLayout4Land = null;
        target.mDraw4TextView4Land = null;
        target.mDrawLayout4Land = null;
        target.mClearLayout4Land = null;
        target.mLandLayout = null;
        target.mViewLayout = null;
        target.mNotice1TextView = null;
        target.mNotice2TextView = null;
        target.mNotice3TextView = null;
        target.mNotice4TextView = null;
        target.mViewLayout222 = null;
        target.mDetectTextView = null;
        target.mDetectLayout = null;
        target.mDraw4TextView = null;
        target.mDrawLayout = null;
        target.zonesetting3Tv4 = null;
        target.mClearLayout = null;
        target.mSelectAllLayout = null;
        target.mPorLayout = null;
    }
}
