/*
 * Shows a permission prompt whose message text is data-bound from an ObservableField and forwards
 * its two buttons to a PermissionApplication listener. Callers create it through the static
 * factory, which stores the listener and the text before the view exists. init then binds that
 * field, so text set earlier appears once the view is built.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.PermissionRequestLayoutBinding;
import com.galrafen.yun.util.LanguageUtil;

/**
 *权限申请dialog
 * */
public class PermissionRequestFragment extends BaseFragment<PermissionRequestLayoutBinding> {
    public static final String TAG = "PermissionRequestFragment";

    /**
     * When null, button clicks do nothing.
     */
    PermissionApplication listen;

    ObservableField<String> context = new ObservableField<>();



    public static PermissionRequestFragment newInstancePermissionApplicationFragment
            (PermissionApplication sure,String context){
        PermissionRequestFragment fragment=new PermissionRequestFragment();
        fragment.setInit(sure,context);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.permission_request_layout;
    }

    @Override
    protected void init() {

        getViewDataBinding().setContext(context);

        getViewDataBinding().toOpen.setOnClickListener(this);
        getViewDataBinding().cancle.setOnClickListener(this);
        // The root is registered too, but onSingleClick has no case for it, so taps outside the
        // dialog box are absorbed and do not close it.
        getViewDataBinding().dialogClRoot.setOnClickListener(this);
        // For any language result other than "CN", the dialog box gets a fixed height of dp_200.
        if (LanguageUtil.getLanguageToCN_EN()!="CN") {
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) getViewDataBinding().dialogCl.getLayoutParams();
            params.height=mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_200);
            getViewDataBinding().dialogCl.setLayoutParams(params);
        }


    }


    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled, so back cannot dismiss this prompt.
        return true;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound message when the view goes away.
        setContext("");
        super.onDestroyView();
    }


    @Override
    public void onSingleClick(View view) {
        switch (view.getId()){
            case R.id.to_open:
                if (listen!=null){
                    listen.sure();
                }

                break;

            case R.id.cancle:
                if (listen!=null){
                    listen.cancle();
                }
                break;

        }
    }

    @Override
    public void onFastClick(View view) {

    }

    public void setContext(String contexts) {
        context.set(contexts);
        context.notifyChange();
    }

    public void setInit(PermissionApplication sure, String context) {
        this.listen = sure;
        setContext(context);
    }


    public interface PermissionApplication{

        /**
         * 去设置
         * */
        public void sure();

        /**
         * 暂不授权
         * */
        public void cancle();
    }
}
