/*
 * Shows modal dialogs on a given context and keeps the one open dialog in a shared static field.
 * Each show method dismisses whatever that field holds and builds a new Dialog with a dialog
 * style. It shows the dialog, inflates its own layout into it, and sets outside-touch cancelling,
 * a 0.5 dim and full width before filling in texts and click listeners. Because every show
 * replaces the shared dialog, only the latest one stays open. No code here closes the dialog on a
 * button click; the listeners passed in can call dismiss to close it and clear the field.
 */
package com.galrafen.yun.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrafen.yun.R;

import java.lang.ref.WeakReference;

/*
加载、弹窗类
 */
public class ShowLoadWindowUtil {

    /**
     * The dialog most recently shown by this class, or null after dismiss. Each show method
     * overwrites it, so callers share one dialog at a time. It stays set if the dialog closes some
     * other way, such as by an outside touch, and the next show or dismiss then dismisses it
     * again.
     */
    public static Dialog dialog ;
    private static View layout;
    /**
     * 关闭弹窗
     */
    public static void dismiss(){
        // If dialog.dismiss throws, the exception is printed and the fields are not cleared, so a
        // later call tries again.
        try {
            // With no dialog open this does nothing, which is why every show method can call it
            // first without a check.
            if (dialog != null){
                dialog.dismiss();
                dialog = null;
                layout = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示用户信息保护获取指引
     *
     */
    public static void showDialogInfoProtectionGuidelines(Context mActivity, boolean canDismiss,
                                                          String title, String content,
                                                          String agreementtxt, View.OnClickListener agreementlistener,
                                                          View.OnClickListener agreement2listener,
                                                          String btncancel, View.OnClickListener btncancellistener,
                                                          String btnsure, View.OnClickListener btnsurelistener){
        // The weak reference is read at once while the parameter still holds the context, so ctx
        // is null only when mActivity is null. In that case nothing is shown and any earlier
        // dialog stays open, because the return comes before dismiss.
        Context ctx = mActivity != null ? new WeakReference<>(mActivity).get() : null;
        if (ctx == null){
            return;
        }
        // Dismisses any earlier shared dialog before replacing it, so it cannot be left on screen.
        dismiss();
        dialog = new Dialog(ctx , R.style.LoadWindowDialogStyle);
        // show runs before setContentView, so the window already exists and the layout and window
        // attributes below are applied to the dialog already on screen.
        dialog.show();
        View layout = LayoutInflater.from(ctx).inflate(R.layout.dialog_protection_guidelines, null);
        dialog.setContentView(layout);

        // With canDismiss false a touch outside the dialog does not close it; the back key
        // behaviour is not changed here.
        dialog.setCanceledOnTouchOutside(canDismiss);//拒绝点
        dialog.getWindow().setDimAmount(0.5f);	//设置黑暗度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // FILL_PARENT makes the dialog window as wide as its parent; only the width is changed,
        // and the other attributes are written back as read.
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(lp);

        ((TextView)layout.findViewById(R.id.dialog_protection_guidelines_title)).setText(title);//标题
        ((TextView)layout.findViewById(R.id.dialog_protection_guidelines_content)).setText(content);//内容
        ((TextView)layout.findViewById(R.id.dialog_protection_guidelines_agreement_txt)).setText(agreementtxt);//用户协议
        LinearLayout agreementview = (LinearLayout) layout.findViewById(R.id.dialog_protection_guidelines_agreement);
        // The two agreement rows get a click listener only when one is given; with null no
        // listener is set here.
        if (agreementlistener != null){
            agreementview.setOnClickListener(agreementlistener);
        }
        LinearLayout agreement2view = (LinearLayout) layout.findViewById(R.id.dialog_protection_guidelines_agreement2);
        if (agreement2listener != null){
            agreement2view.setOnClickListener(agreement2listener);
        }

        TextView btncancelview = (TextView) layout.findViewById(R.id.dialog_protection_guidelines_cancel);//取消
        // The cancel and confirm labels are set even when their listener is null, unlike showMsg
        // and showMsgCS, which change text and listener only together.
        btncancelview.setText(btncancel);
        if (btncancellistener != null){
            btncancelview.setOnClickListener(btncancellistener);
        }
        TextView btnsureview = (TextView) layout.findViewById(R.id.dialog_protection_guidelines_sure);//确认
        btnsureview.setText(btnsure);
        if (btnsurelistener != null){
            btnsureview.setOnClickListener(btnsurelistener);
        }
    }

    /**
     * 更新APP
     * @param mActivity
     */
    public static void showDialogUpdateApp(Context mActivity, boolean canDismiss,
                                           String title, String content,
                                           String btncancel, View.OnClickListener btncancellistener,
                                           String btnsure, View.OnClickListener btnsurelistener){
        // Same context check as the other show methods: a null context returns before the old
        // dialog is touched.
        Context ctx = mActivity != null ? new WeakReference<>(mActivity).get() : null;
        if (ctx == null){
            return;
        }
        dismiss();
        dialog = new Dialog(ctx , R.style.LoadWindowDialogStyle);
        dialog.show();
        // Uses the update-version layout, whose title, log text and two buttons are filled in the
        // same way as in showDialogInfoProtectionGuidelines.
        View layout = LayoutInflater.from(ctx).inflate(R.layout.dialog_update_version_layout, null);
        dialog.setContentView(layout);

        dialog.setCanceledOnTouchOutside(canDismiss);//拒绝点
        dialog.getWindow().setDimAmount(0.5f);	//设置黑暗度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(lp);
        ((TextView)layout.findViewById(R.id.dialog_update_version_title)).setText(title);
        ((TextView)layout.findViewById(R.id.dialog_update_version_log)).setText(content);

        TextView btncancelview = (TextView) layout.findViewById(R.id.dialog_update_version_update_later);//取消
        btncancelview.setText(btncancel);
        if (btncancellistener != null){
            btncancelview.setOnClickListener(btncancellistener);
        }
        TextView btnsureview = (TextView) layout.findViewById(R.id.dialog_update_version_update);//确认
        btnsureview.setText(btnsure);
        if (btnsurelistener != null){
            btnsureview.setOnClickListener(btnsurelistener);
        }
        // Shared by the four edge views below. Its switch has only a default branch, so a click
        // runs no action of its own. Setting it still makes those views clickable, so touches on
        // them are taken there rather than passed through.
        View.OnClickListener img_svgview = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switch (v.getId())
                {
                    default:
                        break;
                }
            }
        };
        layout.findViewById(R.id.dialog_update_version_top).setOnClickListener(img_svgview);
        layout.findViewById(R.id.dialog_update_version_bottom).setOnClickListener(img_svgview);
        layout.findViewById(R.id.dialog_update_version_left).setOnClickListener(img_svgview);
        layout.findViewById(R.id.dialog_update_version_right).setOnClickListener(img_svgview);
    }

    /**
     * 显示错误信息，只有一个确认按钮
     * @param mActivity
     * @param title
     * @param msg
     * @param canDismiss
     */
    public static void showMsg(Context mActivity, String title, String msg, boolean canDismiss,
                               String btntext, View.OnClickListener listener){
        Context ctx = mActivity != null ? new WeakReference<>(mActivity).get() : null;
        if (ctx == null){
            return;
        }
        // Any shared dialog already open is dismissed, and a new one is built on the given
        // context with a newly inflated layout.
        dismiss();
        dialog = new Dialog(ctx, R.style.LoadWindowDialogStyle);
        dialog.show();
        View layout = LayoutInflater.from(ctx).inflate(R.layout.dialog_msg_show, null);
        dialog.setContentView(layout);

        dialog.setCanceledOnTouchOutside(canDismiss);//拒绝点
        dialog.getWindow().setDimAmount(0.5f);	//设置黑暗度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(lp);
        ((TextView)layout.findViewById(R.id.dialog_msg_show_title)).setText(title);
        ((TextView)layout.findViewById(R.id.dialog_msg_show_content)).setText(msg);
        Button btn_ok = (Button) layout.findViewById(R.id.dialog_msg_show_btn);
        // Text and listener are applied only together. If btntext is null or empty, or listener is
        // null, the button keeps its layout text and gets no listener from here. For example,
        // showMsg(ctx, t, m, true, "", l) leaves l unused.
        if (!TextUtils.isEmpty(btntext) && listener != null){
            btn_ok.setText(btntext);//确定
            btn_ok.setOnClickListener(listener);
        }
    }

    /**
     * 显示提示信息，带取消和确认两个按钮
     * @param mActivity
     * @param title
     * @param msg
     * @param canDismiss
     */
    public static void showMsgCS(Context mActivity, String title, String msg, boolean canDismiss,
                                 String cancel, View.OnClickListener listener_cancel,
                                 String sure, View.OnClickListener listener_sure){
        Context ctx = mActivity != null ? new WeakReference<>(mActivity).get() : null;
        if (ctx == null){
            return;
        }

        dismiss();
        dialog = new Dialog(ctx , R.style.LoadWindowDialogStyle);
        dialog.show();
        View layout = LayoutInflater.from(ctx).inflate(R.layout.dialog_msg_sc, null);
        dialog.setContentView(layout);

        dialog.setCanceledOnTouchOutside(canDismiss);//拒绝点
        dialog.getWindow().setDimAmount(0.5f);	//设置黑暗度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(lp);

        TextView tv_title = (TextView) layout.findViewById(R.id.load_msg_cs_title);
        TextView tv_msg = (TextView) layout.findViewById(R.id.load_msg_cs_msg);
        TextView tv_cancle = (TextView)layout.findViewById(R.id.load_msg_cs_cancel);
        TextView tv_sure = (TextView) layout.findViewById(R.id.load_msg_cs_sure);

        tv_title.setText(title);//设置标题
        tv_msg.setText(msg);//设置内容
        // Only null is checked here, so an empty string still replaces the layout text. Each
        // button needs both a label and a listener before either is changed.
        if (cancel!= null && listener_cancel != null) {
            tv_cancle.setText(cancel);
            tv_cancle.setOnClickListener(listener_cancel);
        }
        if (sure!= null && listener_sure != null) {
            tv_sure.setText(sure);
            tv_sure.setOnClickListener(listener_sure);
        }
    }

    /**
     * 显示可编辑的输入框，带取消和确认两个按钮
     * @param mActivity
     * @param title
     * @param msg
     * @param canDismiss
     */
    public static void showMsgEditCS(Context mActivity, String title, String msg, boolean canDismiss,
                                 TextWatcher textwatcher,
                                 String cancel, View.OnClickListener listener_cancel,
                                 String sure, View.OnClickListener listener_sure){
        Context ctx = mActivity != null ? new WeakReference<>(mActivity).get() : null;
        if (ctx == null){
            return;
        }

        dismiss();
        // Uses a separate edit style and an input layout; the title and button ids are the same
        // ones showMsgCS reads.
        dialog = new Dialog(ctx , R.style.LoadWindowEditDialogStyle);
        dialog.show();
        View layout = LayoutInflater.from(ctx).inflate(R.layout.dialog_device_time_set_time_service_layout, null);
        dialog.setContentView(layout);

        dialog.setCanceledOnTouchOutside(canDismiss);//拒绝点
        dialog.getWindow().setDimAmount(0.5f);	//设置黑暗度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(lp);

        TextView tv_title = (TextView) layout.findViewById(R.id.load_msg_cs_title);
        EditText tv_msg = (EditText) layout.findViewById(R.id.load_msg_edit_cs_msg);
        // The watcher is added before setText, so it is also called for the initial msg, not only
        // for the user's edits.
        tv_msg.addTextChangedListener(textwatcher);
        TextView tv_cancle = (TextView)layout.findViewById(R.id.load_msg_cs_cancel);
        TextView tv_sure = (TextView) layout.findViewById(R.id.load_msg_cs_sure);
        // Focus is requested so the input field is active as soon as the dialog opens.
        tv_msg.setFocusable(true);
        tv_msg.setFocusableInTouchMode(true);
        tv_msg.requestFocus();
        tv_title.setText(title);//设置标题
        tv_msg.setText(msg);//设置内容
        // Puts the cursor after the last character, so a msg of "12:00" gives position 5. msg must
        // not be null, since its length is read here.
        tv_msg.setSelection(msg.length());
        if (cancel!= null && listener_cancel != null) {
            tv_cancle.setText(cancel);
            tv_cancle.setOnClickListener(listener_cancel);
        }
        if (sure!= null && listener_sure != null) {
            tv_sure.setText(sure);
            tv_sure.setOnClickListener(listener_sure);
        }
    }
}
