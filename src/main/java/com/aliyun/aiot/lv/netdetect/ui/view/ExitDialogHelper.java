/*
 * Builds and shows a modal confirmation dialog from options collected on a chained
 * ExitDialogBuilder. buildDialog puts a custom layout into an AlertDialog window and sizes it to a
 * share of the screen width. It then fills in the title, message, button texts and colour, and
 * wires both buttons to report the checkbox state to a listener before dismissing. The builder's
 * create2, create and show each pass the builder to buildDialog, so every call builds and shows a
 * new dialog.
 */
package com.aliyun.aiot.lv.netdetect.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.aliyun.aiot.lv.netdetect.R;

public class ExitDialogHelper {
    /**
     * Returns a dialog that is already showing. Returns null, with nothing shown, when the builder
     * or its context is null or the dialog has no window.
     */
    public static AlertDialog buildDialog(final ExitDialogBuilder builder) {
        if (builder == null || builder.context == null) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(builder.context, R.style.CustomDialog).create();
        // Neither an outside touch nor the back key closes the dialog, so it ends only through one
        // of its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }
        // show() comes before setContentView because showing runs AlertDialog's creation, which
        // installs its own content into the window. Setting the custom layout afterwards replaces
        // that content, and the findViewById lookups below depend on it.
        dialog.show();
        window.setContentView(R.layout.lv_dialog_exit);
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        final double i = 18d;
        final double j = 25d;
        // Dialog width is 18/25 of the system screen width, truncated: a 1080 px display gives
        // 1080 * 18 / 25 = 777.6, so 777 px. Height follows the content.
        width = (int) (width * i / j);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        CheckBox only_title = (CheckBox) window.findViewById(R.id.not_alert_cb);
        Drawable dr = only_title.getResources().getDrawable(R.drawable.lv_checkbox_bg);

        // 这一步必须要做,否则不会显示.
        dr.setBounds(0, 0, 34, 34);
        only_title.setCompoundDrawables(dr, null, null, null);
        // INVISIBLE rather than GONE keeps the checkbox's space in the layout, and its checked
        // state is still passed to the listeners.
        if (!builder.showCheckBox) {
            only_title.setVisibility(View.INVISIBLE);
        }

        TextView mtvTitle = (TextView) window.findViewById(R.id.tv_title);
        // An empty or null title or message leaves the text the layout already defines.
        if (!TextUtils.isEmpty(builder.title)) {
            mtvTitle.setText(builder.title);
        }

        TextView mtvContent = (TextView) window.findViewById(R.id.tv_msg);
        if (!TextUtils.isEmpty(builder.message)) {
            mtvContent.setText(builder.message);
        }

        View line3 = window.findViewById(R.id.line_vertical);
        TextView mtvConfirm = (TextView) window.findViewById(R.id.success);

        TextView mtvEditCancel = window.findViewById(R.id.exit);
        // The button with id exit reports to confirmListener, and the one with id success, below,
        // reports to exitListener; each passes the checkbox state and then dismisses. Hiding the
        // exit button also hides the vertical divider line.
        if (builder.showExit) {
            mtvEditCancel.setOnClickListener(v -> {
                if (builder.confirmListener != null) {
                    builder.confirmListener.onResult(only_title.isChecked());
                }
                dialog.dismiss();
            });
            if (!TextUtils.isEmpty(builder.exitText)) {
                mtvEditCancel.setText(builder.exitText);
            }
            line3.setVisibility(View.VISIBLE);
        } else {
            line3.setVisibility(View.GONE);
            mtvEditCancel.setVisibility(View.GONE);
        }

        mtvConfirm.setOnClickListener(v -> {
            if (builder.exitListener != null) {
                builder.exitListener.onResult(only_title.isChecked());
            }
            dialog.dismiss();
        });

        if (!TextUtils.isEmpty(builder.confirmText)) {
            mtvConfirm.setText(builder.confirmText);
        }
        // -1 marks that no colour was set. Because -1 is also the int value of opaque white, a
        // colour resource that resolves to that value is not applied either.
        if (builder.confirmTextColor != -1) {
            mtvConfirm.setTextColor(builder.confirmTextColor);
        }
        return dialog;
    }

    public interface ExitDialogListener {
        public void onResult(boolean isChecked);
    }

    /**
     * Collects dialog options through setters that each return the builder. The exit button and
     * the checkbox are shown unless turned off.
     */
    public static class ExitDialogBuilder {
        public ExitDialogBuilder(final Context context) {
            this.context = context;
        }

        public AlertDialog create2() {
            return buildDialog(this);
        }

        public AlertDialog create() {
            return buildDialog(this);
        }

        public AlertDialog show() {
            return buildDialog(this);
        }

        private Context context;

        private CharSequence title;
        private CharSequence message;

        private ExitDialogListener confirmListener;
        private ExitDialogListener exitListener;
        private boolean showExit = true;
        private boolean showCheckBox = true;

        public ExitDialogBuilder setShowCheckBox(final boolean showCheckBox) {
            this.showCheckBox = showCheckBox;
            return this;
        }

        /**
         * Resource-id setters resolve strings and colours at once through the stored context, so
         * that context must be non-null when they are called.
         */
        public ExitDialogBuilder setMessage(int messageId) {
            message = context.getString(messageId);
            return this;
        }

        public ExitDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public ExitDialogBuilder setConfirmListener(final ExitDialogListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public ExitDialogBuilder setExitListener(final ExitDialogListener exitListener) {
            this.exitListener = exitListener;
            return this;
        }

        private String exitText;
        private String confirmText;

        public ExitDialogBuilder setShowExit(final boolean showExit) {
            this.showExit = showExit;
            return this;
        }

        public ExitDialogBuilder setExitText(int resId) {
            exitText = context.getString(resId);
            return this;
        }

        public ExitDialogBuilder setConfirmText(int resId) {
            confirmText = context.getString(resId);
            return this;
        }

        private int confirmTextColor = -1;

        public ExitDialogBuilder setConfirmTextColor(final int resId) {
            confirmTextColor = ContextCompat.getColor(context, resId);
            return this;
        }
    }
}
