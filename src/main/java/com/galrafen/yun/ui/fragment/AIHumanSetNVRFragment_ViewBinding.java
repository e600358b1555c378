/*
 * Attaches an AIHumanSetNVRFragment's view fields to the views of its inflated layout, and later
 * detaches them. The constructor searches the subtree under the given root for each resource id
 * and assigns the result to the matching field of the target. The ButterKnife helpers fail at once
 * when an id is absent or the view has another class, so a layout mismatch surfaces here rather
 * than as a null field later. unbind nulls the same fields and the stored target, and it may run
 * only once per binding.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.GridView4NoScroll;

public class AIHumanSetNVRFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value afterwards is what marks this binding as
     * cleared.
     */
    private AIHumanSetNVRFragment target;

    /**
     * Must run on the UI thread after the layout has been inflated, because source is the root
     * view whose descendants are searched for every id below.
     */
    @UiThread
    public AIHumanSetNVRFragment_ViewBinding(AIHumanSetNVRFragment target, View source) {
        this.target = target;

        // Each lookup passes a description string that the helper puts into its
        // IllegalStateException when the id is missing or the view cannot be cast, so the message
        // names the field that failed.
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.person_nvr_back, "field 'mBackView'", ImageView.class);
        target.mSaveTextView = Utils.findRequiredViewAsType(source, R.id.person_nvr_save, "field 'mSaveTextView'", TextView.class);
        target.mIsenableTextView = Utils.findRequiredViewAsType(source, R.id.person_nvr_enabletv1, "field 'mIsenableTextView'", TextView.class);
        target.mEnableSwitch = Utils.findRequiredViewAsType(source, R.id.person_nvr_sw1, "field 'mEnableSwitch'", Switch.class);
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.person_nvr_time, "field 'mTimeLayout'", LinearLayout.class);
        target.mZoneLayout = Utils.findRequiredViewAsType(source, R.id.person_nvr_zone, "field 'mZoneLayout'", LinearLayout.class);
        target.mLinkLayout = Utils.findRequiredViewAsType(source, R.id.person_nvr_link, "field 'mLinkLayout'", LinearLayout.class);
        target.mMinSizeEditText = Utils.findRequiredViewAsType(source, R.id.person_nvr_et1, "field 'mMinSizeEditText'", EditText.class);
        // Bound with findRequiredView and no cast, so any View subclass may sit at this id; the
        // same holds for mCoverLayout and mPersonAlarmSoundLy below.
        target.mCover1Layout = Utils.findRequiredView(source, R.id.person_nvr_cover1, "field 'mCover1Layout'");
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.person_nvr_sb, "field 'mSeekBar'", SeekBar.class);
        target.mProgressText = Utils.findRequiredViewAsType(source, R.id.person_nvr_progress, "field 'mProgressText'", TextView.class);
        target.mCHLayout = Utils.findRequiredViewAsType(source, R.id.person_nvr_ch_ly, "field 'mCHLayout'", LinearLayout.class);
        target.mCHTextView = Utils.findRequiredViewAsType(source, R.id.person_nvr_ch, "field 'mCHTextView'", TextView.class);
        target.mCoverLayout = Utils.findRequiredView(source, R.id.person_nvr_cover, "field 'mCoverLayout'");
        target.mPersonAlarmSoundLy = Utils.findRequiredView(source, R.id.person_alarm_sound_ly, "field 'mPersonAlarmSoundLy'");
        target.mAlarmSwitchLight4 = Utils.findRequiredViewAsType(source, R.id.person_alarm_sw4, "field 'mAlarmSwitchLight4'", Switch.class);
        target.mAlarmLayout = Utils.findRequiredViewAsType(source, R.id.person_nvr_alarm_ly, "field 'mAlarmLayout'", LinearLayout.class);
        target.mAlarmImageView = Utils.findRequiredViewAsType(source, R.id.person_nvr_alarm_iv, "field 'mAlarmImageView'", ImageView.class);
        target.mAlarmAllLayout = Utils.findRequiredViewAsType(source, R.id.person_nvr_alarm_all_ly, "field 'mAlarmAllLayout'", LinearLayout.class);
        target.mAlarmLayout1 = Utils.findRequiredViewAsType(source, R.id.person_alarm_ly5, "field 'mAlarmLayout1'", LinearLayout.class);
        target.mAlarmSwitch1 = Utils.findRequiredViewAsType(source, R.id.person_alarm_sw3, "field 'mAlarmSwitch1'", Switch.class);
        target.mAlarmTextView = Utils.findRequiredViewAsType(source, R.id.person_alarm_sound_tv, "field 'mAlarmTextView'", TextView.class);
        target.mAlarmLayout3 = Utils.findRequiredViewAsType(source, R.id.person_nvr_alarm_ly3, "field 'mAlarmLayout3'", LinearLayout.class);
        target.mAlarmSwitch2 = Utils.findRequiredViewAsType(source, R.id.person_nvr_alarm_sw2, "field 'mAlarmSwitch2'", Switch.class);
        target.mAlarmLayout4 = Utils.findRequiredViewAsType(source, R.id.person_nvr_alarm_ly4, "field 'mAlarmLayout4'", LinearLayout.class);
        // The layout must declare the custom GridView4NoScroll class at this id, or the typed
        // lookup fails.
        target.mAlarmGridView = Utils.findRequiredViewAsType(source, R.id.person_nvr_alarm_gv, "field 'mAlarmGridView'", GridView4NoScroll.class);
        target.mSimiLayout = Utils.findRequiredViewAsType(source, R.id.person_nvr_simi_ly, "field 'mSimiLayout'", LinearLayout.class);
        target.mSimiImageView = Utils.findRequiredViewAsType(source, R.id.person_nvr_simi_iv, "field 'mSimiImageView'", ImageView.class);
        target.mSimiLayout1 = Utils.findRequiredViewAsType(source, R.id.person_nvr_simi_bar_ly, "field 'mSimiLayout1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AIHumanSetNVRFragment target = this.target;
        // A second call finds the target already null and throws, because the line below clears it
        // before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset, so the fragment keeps no references to
        // destroyed views; fragment code must not read these fields after unbind.
        target.mBackView = null;
        target.mSaveTextView = null;
        target.mIsenableTextView = null;
        target.mEnableSwitch = null;
        target.mTimeLayout = null;
        target.mZoneLayout = null;
        target.mLinkLayout = null;
        target.mMinSizeEditText = null;
        target.mCover1Layout = null;
        target.mSeekBar = null;
        target.mProgressText = null;
        target.mCHLayout = null;
        target.mCHTextView = null;
        target.mCoverLayout = null;
        target.mPersonAlarmSoundLy = null;
        target.mAlarmSwitchLight4 = null;
        target.mAlarmLayout = null;
        target.mAlarmImageView = null;
        target.mAlarmAllLayout = null;
        target.mAlarmLayout1 = null;
        target.mAlarmSwitch1 = null;
        target.mAlarmTextView = null;
        target.mAlarmLayout3 = null;
        target.mAlarmSwitch2 = null;
        target.mAlarmLayout4 = null;
        target.mAlarmGridView = null;
        target.mSimiLayout = null;
        target.mSimiImageView = null;
        target.mSimiLayout1 = null;
    }
}
