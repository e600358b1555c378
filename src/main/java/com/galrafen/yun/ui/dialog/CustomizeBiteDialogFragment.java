/*
 * Lets the user type a custom bit rate in Kbps and passes it to the fragment that opened this
 * dialog. setChannelEcondeAbilityBean turns the bean's min and max bit-rate strings into Kbps
 * integers. initCreat then prints that range in the label and limits the field to digits, so the
 * bean must be given before the view is built. On confirm, the text is parsed, and a value inside
 * the inclusive range goes to the parent fragment's customBite before the dialog closes. Any other
 * input shows a range toast and keeps the dialog open.
 */
package com.galrafen.yun.ui.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.i8h.ipconnection.ui.I8HChannelEncodeConfigFragment;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelEcondeAbilityBean;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.fragment.ChannelEncodeConfigFragment;
import com.galrafen.yun.ui.fragment2.gunballDeviceSet.ChannelEncodeConfigByGunBallFragment;
import com.galrafen.yun.util.ToastUtils;

public class CustomizeBiteDialogFragment extends BaseDialogFragment {
    public static final String TAG = "CustomizeBiteDialogFragment";

    @BindView(R.id.device_name_text)
    TextView deviceNameText;
    @BindView(R.id.device_name_edit_edit_name)
    EditText deviceNameEditEditName;
    @BindView(R.id.device_name_edit_clear)
    ImageView deviceNameEditClear;
    @BindView(R.id.device_name_edit_cancle)
    TextView deviceNameEditCancle;
    @BindView(R.id.device_name_edit_sure)
    TextView deviceNameEditSure;
    @BindView(R.id.device_name_select_icon)
    ImageView deviceNameSelectIcon;
    @BindView(R.id.device_name_select_tv)
    TextView deviceNameSelectTv;
    /**
     * Inclusive bounds in Kbps; both stay 0 until setChannelEcondeAbilityBean runs, and then only
     * 0 passes the check.
     */
    int min = 0;
    int max = 0;
    ChannelEcondeAbilityBean bean;

    public CustomizeBiteDialogFragment() {
    }

    @Override
    public int[] getDialogWH() {
        // Returns the width and then the height in pixels, taken from the dp_280 and dp_170
        // dimensions.
        return new int[]{mActivity.getResources().getDimensionPixelSize(R.dimen.dp_280)
                , mActivity.getResources().getDimensionPixelSize(R.dimen.dp_170)};
    }

    @Override
    public int getLayoutId() {
        return R.layout.customize_bite_dlog_layout;
    }

    @Override
    public void initCreat() {
        // Shows the range as the custom string followed by, for example, :64-8000(Kbps); min and
        // max are read only here, so a bean set later does not update the label.
        deviceNameText.setText(mActivity.getResources().getString(R.string.custom) + ":" + min + "-" + max + "(Kbps)");
        deviceNameEditCancle.setOnClickListener(this);
        deviceNameEditSure.setOnClickListener(this);
        deviceNameEditClear.setOnClickListener(this);
        deviceNameEditEditName.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The selection icon and text are hidden but keep their space, because INVISIBLE is used
        // rather than GONE.
        deviceNameSelectIcon.setVisibility(View.INVISIBLE);
        deviceNameSelectTv.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onActivityCreated(Bundle arguments) {
        super.onActivityCreated(arguments);
        // Dims the content behind the dialog to half strength.
        getDialog().getWindow().setDimAmount(0.5f);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created, so that it applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadWindowEditDialogStyle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.device_name_edit_cancle:
                dismissAllowingStateLoss();
                break;
            case R.id.device_name_edit_clear:
                deviceNameEditEditName.setText("");
                break;
            case R.id.device_name_edit_sure: {
                try {
                    // Empty or non-numeric text, or a number beyond int range, throws
                    // NumberFormatException and gets the same toast as an out-of-range value.
                    int bite = Integer.parseInt(deviceNameEditEditName.getText().toString());
                    // Both ends count: with min 64 and max 8000, the values 64 and 8000 pass,
                    // while 63 and 8001 show the toast.
                    if (min <= bite && max >= bite) {
                        // Only three parent types receive the value; with any other parent the
                        // dialog still closes without passing it on.
                        Fragment fragment = getParentFragment();
                        if (fragment instanceof ChannelEncodeConfigFragment) {
                            ((ChannelEncodeConfigFragment) fragment).customBite(bite);
                        } else if (fragment instanceof I8HChannelEncodeConfigFragment) {
                            ((I8HChannelEncodeConfigFragment) fragment).customBite(bite);
                        } else if (fragment instanceof ChannelEncodeConfigByGunBallFragment) {
                            ((ChannelEncodeConfigByGunBallFragment) fragment).customBite(bite);
                        }
                        dismissAllowingStateLoss();
                        // The return skips the toast below, which only the out-of-range path
                        // reaches.
                        return;
                    }
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.check_the_value_range));
                } catch (NumberFormatException e) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.check_the_value_range));
                }
                break;
            }
        }
    }

    // Bit rates may come as "Mbps" or "Kbps"; both are stored in Kbps
    public void setChannelEcondeAbilityBean(ChannelEcondeAbilityBean bean) {
        if (bean != null) {
            this.bean = bean;
            // Spaces are removed and the unit is matched case-insensitively: "10 Mbps" becomes 10
            // * 1000 = 10000, while "512Kbps" or a plain "512" becomes 512.
            String maxbite = bean.getMaxBitRate().replace(" ", "");
            String minbite = bean.getMinBitRate().replace(" ", "");
            max = maxbite.toLowerCase().contains("mbps") ? Integer.parseInt(maxbite.toLowerCase().replace("mbps", "")) * 1000 : Integer.parseInt(maxbite.toLowerCase().replace("kbps", ""));
            min = minbite.toLowerCase().contains("mbps") ? Integer.parseInt(minbite.toLowerCase().replace("mbps", "")) * 1000 : Integer.parseInt(minbite.toLowerCase().replace("kbps", ""));

        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clears the field after state restore so text saved with the view does not reappear.
        deviceNameEditEditName.getText().clear();

    }
}
