/*
 * Shows a titled dialog whose bound text and right-button label come from setInit, and reports the
 * current text back when the right button is pressed. One of the three setInit overloads must run
 * before the view is created, because init copies the title, text, label, size and both visibility
 * flags into the data-bound layout. Both buttons close the dialog through the activity's back
 * handling.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.WhiteBlueDlogLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.fragment2.BaseFragment;

public class HasTitleBlueWhiteDialogFragment extends BaseFragment<WhiteBlueDlogLayoutBinding> {

    public interface SelectResult{
        void typeSelectResult(int typefrom,int type,String content);
    }

    public static String TAG = "EditHasTitleDialogFragment";

    /**
     * Created on the first setInit and updated in place by later calls, so the instance bound in
     * init stays the same.
     */
    public ObservableField<String> contextName;
    private ObservableField<Boolean> gropShow=new ObservableField<>(true);
    private ObservableField<Boolean> titleShow=new ObservableField<>(true);
    public  int[] ints;
    public String title="",rText="";
    public SelectResult back=null;
    public int typeFrom=0;

    public static HasTitleBlueWhiteDialogFragment getInstance(){
        return new HasTitleBlueWhiteDialogFragment();
    }

    public HasTitleBlueWhiteDialogFragment(){

    }

    /**
     * Applies ints as width and height in pixels only when both are non-zero; otherwise the
     * layout's own size stays.
     */
    private void resetView(){
        if(ints!=null&&ints[0]!=0&&ints[1]!=0){
            ViewGroup.LayoutParams layoutParams = getViewDataBinding().dialogCl.getLayoutParams();
            layoutParams.width=ints[0];
            layoutParams.height=ints[1];
            getViewDataBinding().dialogCl.setLayoutParams(layoutParams);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.white_blue_dlog_layout;
    }

    @Override
    protected void init() {
        resetView();

        // The hint is cleared; the shown text comes from the bound contextName.
        getViewDataBinding().context.setHint("");
        getViewDataBinding().title.setText(title);
        getViewDataBinding().setContext(contextName);
        getViewDataBinding().textRight.setText(rText);
        getViewDataBinding().textLeft.setOnClickListener(this);
        getViewDataBinding().textRight.setOnClickListener(this);
        getViewDataBinding().setGropShow(gropShow);
        getViewDataBinding().setTitleShow(titleShow);
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.text_right:
                // The callback gets (typeFrom, -1, text). With no break, control falls into
                // text_left, so the dialog closes after reporting.
                if(back!=null){
                    back.typeSelectResult(typeFrom,-1,contextName.get());
                }
            case R.id.text_left:
                mActivity.onBackPressed();
                break;
        }

    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Full form: the caller supplies the right-button label, and both visibility flags are reset
     * to visible.
     */
    public void setInit(String title,String context,String rText,int[] ints,int typeFrom,SelectResult back){
        this.title=title;
        this.rText=rText;
        if(contextName==null){
            contextName=new ObservableField<>(context);
        }else {
            contextName.set(context);
        }
        setInts(ints);
        this.gropShow.set(true);
        this.titleShow.set(true);
        this.typeFrom=typeFrom;
        this.back=back;
    }

    public void setInit(String title,String context,int[] ints,int typeFrom,SelectResult back){
        this.title=title;
        // Fragment.getResources needs the fragment attached to a context; the overload below reads
        // the same label through SeeApplication instead.
        this.rText=getResources().getString(R.string.sure);
        if(contextName==null){
            contextName=new ObservableField<>(context);
        }else {
            contextName.set(context);
        }
        setInts(ints);
        this.gropShow.set(true);
        this.titleShow.set(true);
        this.typeFrom=typeFrom;
        this.back=back;
    }

    /**
     * Lets the caller hide the group and title through gropShow and titleShow, with the default
     * confirm label.
     */
    public void setInit(String title,String context,int[] ints,int typeFrom,boolean gropShow,boolean titleShow,SelectResult back){
        this.title=title;
        this.rText=SeeApplication.getResourcesContext().getResources().getString(R.string.sure);
        if(contextName==null){
            contextName=new ObservableField<>(context);
        }else {
            contextName.set(context);
        }
        setInts(ints);
        this.gropShow.set(gropShow);
        this.titleShow.set(titleShow);
        this.typeFrom=typeFrom;
        this.back=back;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
