/*
 * Screen that lists third-party account bindings, where the only row ever built is WeChat's, and
 * binds or unbinds them. init shows a default unbound list, registers on the LiveData bus and asks
 * the view model for the real status. Results come back through handleMessage as bus events, which
 * rewrite row statuses and push the list to the adapter. Binding asks WeixinController for an
 * authorization code, which arrives as WX_RESULT and is sent to the view model. Unbinding first
 * shows a confirmation dialog in R.id.fl and calls the view model only from selectTrue.
 * clickAccountBindingBean carries the tapped row between these asynchronous steps.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AccountBindingAdapter;
import com.galrafen.yun.bean.AccountBindingBean;
import com.galrafen.yun.bean.OtherBindInfo;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.WeixinController;
import com.galrafen.yun.databinding.BindingOtherAccountLayoutBinding;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextScrollDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.BindingOtherAccountViewModel;
import com.galrafen.yun.util.EventType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * @Describe 第三方绑定界面
 */

public class BindingOtherAccountFragment extends BaseViewModelFragment<BindingOtherAccountViewModel,
        BindingOtherAccountLayoutBinding>  implements TitleViewForStandard.TitleClick, AccountBindingAdapter.OnItemClick, LiveDataBusController.LiveDataBusCallBack, ContextScrollDialogFragment.Click {
    @Retention(RetentionPolicy.SOURCE)
    public @interface BindingType {

    }
    public static final  String TAG ="BindingOtherAccountFragment";
    /**
     * Row status values: 0 means unbound, so tapping binds, and 1 means bound, so tapping asks to
     * unbind; handleMessage writes these same literal numbers.
     */
    public static final  int BINDING_TYPE =0;
    public static final  int UNBINDING_TYPE =1;
    public static final  String  TYPE_WX="wechat";
    private AccountBindingAdapter accountBindingAdapter;
    private ArrayList<AccountBindingBean> accountBindingBeans;
    /**
     * Row the user last tapped. WX_RESULT and selectTrue both read its type, so they depend on a
     * tap having set it first.
     */
    AccountBindingBean clickAccountBindingBean=null;

    public BindingOtherAccountFragment() {
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The fragment is its own store owner, so the view model is scoped to this fragment rather
        // than to the activity.
        return this;
    }

    @Override
    public Class<BindingOtherAccountViewModel> getModelClass() {
        return BindingOtherAccountViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.binding_other_account_layout;
    }

    @Override
    protected void init() {
        // This tag must match the one passed to removeRegister in onDestroyView.
        LiveDataBusController.getInstance().addRegister("BindingOtherAccountFragment",this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.third_party_account_binding),this);
        accountBindingAdapter = new AccountBindingAdapter();
        getViewDataBinding().rv.setAdapter(accountBindingAdapter);
        // Shows a default unbound WeChat row straight away. If the feature flag is off, the list
        // is empty and stays empty after the status reply too.
        accountBindingBeans= CustomVersionFeaturesController.getInstance().getFeatures().isHasLoginWechat()?creatAccountBindingdBean():new ArrayList<>();
        accountBindingAdapter.setData(accountBindingBeans);
        accountBindingAdapter.setListener(this);
        // The answer arrives asynchronously as IS_BIND_OTHER_ACCOUNT.
        getBindingInfo();
    }

    @Override
    public void onSingleClick(View v) {
        if(v.getId()==R.id.back){
            mActivity.onBackPressed();
        }
    }
    @Override
    public boolean onBackPressed() {
        // Back first closes whatever sits in R.id.fl, here the unbind confirmation dialog, and
        // returns true; only when nothing is there does it return false.
        if(getFragment(R.id.fl)!=null){
            removeNoAnimFragment(R.id.fl);
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void OnClick(AccountBindingBean accountBindingBean) {
          String type=accountBindingBean.getType();
          // Only the wechat type is handled, and any other type does nothing. If WeChat is not
          // installed, only a toast is shown.
          switch (type){
              case TYPE_WX :
                  if(Utils.isWeixinAvilible(mActivity)){
                      // Status 0 starts WeChat authorization, whose code returns as WX_RESULT; any
                      // other status opens a confirmation dialog before unbinding.
                      if(accountBindingBean.getStatus()==BINDING_TYPE){
                          clickAccountBindingBean=accountBindingBean;
                          WeixinController.getInstance().getWeChatCode();
                      }else{
                          //解除绑定；
                          clickAccountBindingBean=accountBindingBean;
                          CreatDialog(new SpannableString(mActivity.getResources().getString(R.string.whether_unbind_wechat_login)));
                      }
                  }else {
                      ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_confirm_whether_wechat_installed_phone));
                  }
                  break;
          }
    }


    @Override
    public boolean handleMessage(Message message) {
        switch (message.what){
            // Bind result: on success the matching row is marked bound (1) and the adapter is
            // notified.
            case EventType.BIND_ACCOUNT_FOR_OTHER:
                //请求绑定
                int status=message.arg1;
                // arg1 0 means success. message.obj is the account type string, and only the first
                // row whose type equals it changes; a nonzero arg1 leaves the list as it is.
                if(status==0){
                    for(AccountBindingBean accountBindingBean  : accountBindingBeans){
                        if( accountBindingBean.getType().equals((String)message.obj)){
                            accountBindingBean.setStatus(1);
                            break;
                        }
                    }
                    accountBindingAdapter.setData(accountBindingBeans);
                }
                break;
            // Mirror of the bind case: on success the matching row goes back to 0, unbound.
            case EventType.UNBIND_ACCOUNT_FOR_OTHER:
                 if(message.arg1==0){
                     for(AccountBindingBean accountBindingBean  : accountBindingBeans){
                         if( accountBindingBean.getType().equals((String)message.obj)){
                             accountBindingBean.setStatus(0);
                             break;
                         }
                     }
                     accountBindingAdapter.setData(accountBindingBeans);
                 }
                break;
            // Replaces the whole list with one built from the server's OtherBindInfo, so a null
            // wechat field yields an empty list.
            case EventType.IS_BIND_OTHER_ACCOUNT:
                if(message.arg1==0){
                    OtherBindInfo otherBindInfo=(OtherBindInfo)message.obj;
                    accountBindingBeans=CustomVersionFeaturesController.getInstance().getFeatures().isHasLoginWechat()?creatAccountBindingdBean(otherBindInfo):new ArrayList<>();
                    accountBindingAdapter.setData(accountBindingBeans);
                }
                break;
            case EventType.WX_RESULT:
                String  code=(String)message.obj;
                // Sends the WeChat code together with the tapped row's type and the app id to the
                // view model.
                baseViewModel.binding(clickAccountBindingBean.getType(),code, WeixinController.APP_ID);
                break;

        }
        // Returns false for every event, whether or not it was handled.
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister("BindingOtherAccountFragment",this, null);

        super.onDestroyView();
    }
    private void getBindingInfo(){
        baseViewModel.isBinding();
    }

    private void unBinding(String type){
        baseViewModel.unBinding(type);
    }

    private void CreatDialog(SpannableString spannableString) {
        //进行二次确认
        ContextScrollDialogFragment contextScrollDialogFragment = ContextScrollDialogFragment.getInstance();
        // Nothing is shown if the shared dialog instance is already added, so repeated taps do not
        // stack dialogs.
        boolean isAdd = FragmentCheckUtil.fragmentIsAdd(contextScrollDialogFragment);
        if (!isAdd) {
            int width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
            int height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_150);
            // BINDING_TYPE travels as the request code; selectTrue does not look at it.
            contextScrollDialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips), spannableString, new int[]{width, height}, true, true, false, this, BINDING_TYPE);
            addNoAnimFragment(contextScrollDialogFragment, R.id.fl,ContextDialogFragment.TAG);//添加
        }
    }

    @Override
    public void selectTrue(int requestCode) {
        // Confirming the dialog unbinds the tapped row's type; the outcome comes back as
        // UNBIND_ACCOUNT_FOR_OTHER.
        unBinding(clickAccountBindingBean.getType());
    }

    private ArrayList<AccountBindingBean> creatAccountBindingdBean(){
        ArrayList<AccountBindingBean> accountBindingBeans=new ArrayList<>();
        AccountBindingBean wxAccountBindingBean =new AccountBindingBean(R.mipmap.wx_icon, mActivity.getResources().getString(R.string.wx_account),0,TYPE_WX);
        accountBindingBeans.add(wxAccountBindingBean);
        return accountBindingBeans;
    }

    /**
     * A row's status is 0 only when the server's wechat value is 0; any other value counts as
     * bound, e.g. 2 gives 1. A null value leaves the row out.
     */
    private ArrayList<AccountBindingBean> creatAccountBindingdBean(OtherBindInfo otherBindInfo){
        ArrayList<AccountBindingBean> accountBindingBeans=new ArrayList<>();
        Integer wechat =otherBindInfo.getWechat();
        if(wechat!=null){
            AccountBindingBean wxAccountBindingBean =new AccountBindingBean(R.mipmap.wx_icon, mActivity.getResources().getString(R.string.wx_account),wechat.intValue()==0?0:1,TYPE_WX);
            accountBindingBeans.add(wxAccountBindingBean);
        }
        return accountBindingBeans;
    }

}
