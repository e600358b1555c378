/*
 * Dialog that shows a ServerNotifyBean's title and message, with one confirm button that dismisses
 * it. setData must be called before initCreat, which reads the bean once; with no bean, the
 * layout's own texts stay.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ServerNotifyBean;
import com.galrafen.yun.ui.base.BaseDialogFragment;

public class SystemMsgFragment extends BaseDialogFragment {
    public static final String TAG = "SystemMsgFragment";
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.context)
    TextView mContext;

    /**
     * Set only through setData; it is not read after initCreat.
     */
    ServerNotifyBean serverMaintenanceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.system_msg_layout;
    }

    @Override
    public void initCreat() {
        // A null bean skips filling the texts, but the confirm button is still wired.
        if (serverMaintenanceInfo != null) {
            mTitle.setText(serverMaintenanceInfo.getTitle());
            mContext.setText(serverMaintenanceInfo.getMessage());
        }
        mSure.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                // dismissAllowingStateLoss also works after the host has saved its state; in that
                // case the dismissal may be lost if the state is restored.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public int[] getDialogWH() {
        return new int[]{mActivity.getResources().getDimensionPixelSize(R.dimen.dp_280), mActivity.getResources().getDimensionPixelSize(R.dimen.dp_230)};
    }

    public void setData(ServerNotifyBean serverMaintenanceInfo) {
        this.serverMaintenanceInfo = serverMaintenanceInfo;
    }
}
