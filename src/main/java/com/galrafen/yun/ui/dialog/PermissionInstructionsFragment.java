/*
 * Shows a permission name and a description through data binding. Callers put both strings into
 * observable fields, before or after the view exists, and init hands those fields to the generated
 * binding so the layout reflects them. getInstance is the usual entry point: it creates the
 * fragment and fills both fields in one step. When the view is destroyed, both fields are reset
 * before the base class tears the view down.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.PermissionInstructionsLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

public class PermissionInstructionsFragment extends BaseFragment<PermissionInstructionsLayoutBinding> {
    public static final String TAG = "PermissionInstructionsFragment";
    /**
     * These fields belong to the fragment rather than the view, so text set before init still
     * appears once init attaches them to the binding.
     */
    ObservableField<String> permission = new ObservableField<>();
    ObservableField<String> context = new ObservableField<>();

    public int getLayoutId()  {
        return R.layout.permission_instructions_layout;
    }


    public static PermissionInstructionsFragment getInstance(String per, String des) {
        PermissionInstructionsFragment instructionsFragment = new PermissionInstructionsFragment();
        instructionsFragment.setInit(per, des);
        return instructionsFragment;
    }

    public void setInit(String per, String des) {
        setPermission(per);
        setContext(des);
    }

    public PermissionInstructionsFragment() {
        super();
    }

    @Override
    protected void init() {
        getViewDataBinding().setContext(context);
        getViewDataBinding().setPermission(permission);
    }

    public void setPermission(String per) {
        permission.set(per);
        permission.notifyChange();
    }

    public void setContext(String con) {
        context.set(con);
        context.notifyChange();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    @Override
    public void onFastClick(View v) {
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onDestroyView() {
        setContext("");
        setPermission("");
        super.onDestroyView();
    }

}
