package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;

/**
 * Binds the fragment's view fields to their layout views. unbind() clears them again.
 */
public class MsgCenterFragment_ViewBinding implements Unbinder {
    private MsgCenterFragment target;

    @UiThread
    public MsgCenterFragment_ViewBinding(MsgCenterFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type. The quoted field name is used in that error message.
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.message_center_back, "field 'mBackView'", ImageView.class);
        target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.message_center_edit, "field 'mEditTextView'", TextView.class);
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.message_center_edit_ly, "field 'mEditLayout'", RelativeLayout.class);
        target.mSelectLayout = Utils.findRequiredViewAsType(source, R.id.message_center_select_ly, "field 'mSelectLayout'", LinearLayout.class);
        target.mSelectTextView = Utils.findRequiredViewAsType(source, R.id.message_center_select, "field 'mSelectTextView'", TextView.class);
        target.mCompleteTextView = Utils.findRequiredViewAsType(source, R.id.message_center_complete, "field 'mCompleteTextView'", TextView.class);
        target.mReadImageView = Utils.findRequiredViewAsType(source, R.id.message_center_read, "field 'mReadImageView'", ImageView.class);
        target.mDeleteImageView = Utils.findRequiredViewAsType(source, R.id.message_center_delete, "field 'mDeleteImageView'", ImageView.class);
        target.alarmLayoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.message_center_sl, "field 'alarmLayoutSwipeRefresh'", SwipeRefreshLayout.class);
        target.alarmLayoutRv = Utils.findRequiredViewAsType(source, R.id.message_center_rv, "field 'alarmLayoutRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgCenterFragment target = this.target;
        // A second unbind is an error, so the bindings must be released exactly once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view tree be freed while the fragment lives on. After this,
        // any view access, such as a late bus message, meets null.
        target.mBackView = null;
        target.mEditTextView = null;
        target.mEditLayout = null;
        target.mSelectLayout = null;
        target.mSelectTextView = null;
        target.mCompleteTextView = null;
        target.mReadImageView = null;
        target.mDeleteImageView = null;
        target.alarmLayoutSwipeRefresh = null;
        target.alarmLayoutRv = null;
    }
}
