/*
 * Dialog for naming a new preset. The caller supplies a snapshot image path and a preset number
 * through init, and initCreat shows the image and pre-fills the name box from them. Confirming
 * checks the name and hands it, with the number, to whichever preview fragment owns the dialog.
 * Cancel closes without saving, and the clear icon empties the field. The dialog is square, with a
 * dimmed backdrop.
 */
package com.galrafen.yun.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.ui.fragment2.PreviewGunBallFragment;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.ToastUtils;

public class PresetDialogFragment extends BaseDialogFragment {
    public static final String TAG = "PresetDialogFragment";
    @BindView(R.id.preset_porint_layout_title)
    TextView presetPorintLayoutTitle;
    @BindView(R.id.preset_porint_layout_cancle)
    TextView presetPorintLayoutCancle;
    @BindView(R.id.preset_porint_layout_sure)
    TextView presetPorintLayoutSure;
    @BindView(R.id.preset_porint_layout_im)
    ImageView presetPorintLayoutIm;
    private String path = "";
    @BindView(R.id.preset_porint_layout_edit_et)
    EditText presetPorintLayoutEdit;
    @BindView(R.id.preset_porint_layout_edit_iv)
    ImageView presetPorintLayoutClear;
    /**
     * Stays -1 unless init runs before the view is built; in that case the prefilled name is the
     * preset label followed by -1.
     */
    private int porint = -1;

    public int getLayoutId() {
        return R.layout.preset_dlog_layout;
    }

    @Override
    public int[] getDialogWH() {
        return new int[]{AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_315), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_315)};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.LoadWindowEditDialogStyle);
    }

    @Override
    public void initCreat() {
        presetPorintLayoutCancle.setOnClickListener(this);
        presetPorintLayoutSure.setOnClickListener(this);
        presetPorintLayoutClear.setOnClickListener(this);
        presetPorintLayoutTitle.setText(getString(R.string.add) + getString(R.string.preset));
        // The prefill is the preset label joined with the number; for porint 3 the box shows the
        // label followed by 3.
        presetPorintLayoutEdit.setText(getString(R.string.preset) + porint);
        GlideUtils.loadImage(presetPorintLayoutIm, path, GlideUtils.createRequestOptionsNowCache(), presetPorintLayoutIm);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.preset_porint_layout_edit_iv:
                presetPorintLayoutEdit.setText("");
                // Returns instead of breaking, so clearing the text leaves the dialog open.
                return;

            case R.id.preset_porint_layout_cancle:
                break;
            case R.id.preset_porint_layout_sure:
                // The owner is the parent fragment. The dialog must therefore be shown through a
                // preview fragment's child fragment manager for the name to reach it.
                Fragment fragment = getParentFragment();
                String name = presetPorintLayoutEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.can_not_empty));
                    return;
                } else if (name.length() > 10) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.ptz_string3));
                    return;
                }
                if (fragment instanceof PreviewFragment) {
                    PreviewFragment previewFragment = ((PreviewFragment) fragment);
                    // If the preview reports the name as already taken, this returns without
                    // saving or dismissing, so the user can edit it.
                    if (previewFragment.isSameName(name)) {
                        return;
                    }
                    previewFragment.setPresetPorint2(name, porint);
                } else if (fragment instanceof PreviewGunBallFragment) {
                    PreviewGunBallFragment previewFragment = ((PreviewGunBallFragment) fragment);
                    if (previewFragment.isSameName(name)) {
                        return;
                    }
                    previewFragment.setPresetPorint2(name, porint);
                }
                break;
            default:
                return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onFastClick(View v) {
    }

    public void init(String path, int porint) {
        this.path = path;
        this.porint = porint;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Half-dims whatever sits behind the dialog.
        getDialog().getWindow().setDimAmount(0.5f);
    }
}
