/*
 * Shows a firmware update screen with a percentage ring and a status text whose trailing dots
 * animate. Two main-looper handlers each tick once per second: h advances the percentage by one,
 * capped at 99, and handler steps the dots. The setTitleProgress overloads let the caller replace
 * the status, jump to a real percentage, or end with 0% or 100%; the end case stops both timers.
 * onDestroyView clears both handlers so no tick runs after the view is gone.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.UpdateFirmwareProgerssLayoutBinding;

public class UpdateFirmwareProgerssFragment extends BaseFragment<UpdateFirmwareProgerssLayoutBinding> {
    public static final String TAG = "UpdateFirmwareProgerssFragment";

    private ObservableField<String> progress, status;
    /**
     * Dot phase: count % 4 gives 0 to 3 trailing dots.
     */
    int count = 0;
    /**
     * Base status text that the dots are appended to; it is empty until a setTitleProgress call
     * supplies one.
     */
    private String statusRe;

    @Override
    public int getLayoutId() {
        return R.layout.update_firmware_progerss_layout;
    }

    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    protected void init() {
        count = 0;
        progress = new ObservableField<>("0%");
        status = new ObservableField<>("");
        getViewDataBinding().setProgress(progress);
        getViewDataBinding().setStatus(status);
        statusRe = "";
        addProint(statusRe);
        // Starts the self-rescheduling percentage timer; addProint above has already started the
        // dot timer.
        updataProgress();
    }

    Handler h = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Parses the bound text back to a number, for example "42%" becomes 43. At "99%" the
            // result of 100 is clamped, so the ring waits at 99 until a caller sets the final
            // value.
            int update = Integer.parseInt(progress.get().replace("%", "")) + 1;
            if (update >= 100) {
                update = 99;
            }
            setProgress(update + "%");
            if (getViewDataBinding() != null) {
                getViewDataBinding().circle.setProgress(update, false);
            }
            updataProgress();
        }
    };


    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            count++;

            // Each tick advances the phase and reposts itself through addProint, so the dots cycle
            // every second.
            addProint(statusRe);
        }
    };

    private void addProint(String trim) {

        if (!TextUtils.isEmpty(trim)) {

            switch (count % 4) {
                case 0:
                    setStatus(trim);
                    break;
                case 1:
                    setStatus(trim + ".");
                    break;
                case 2:
                    setStatus(trim + "..");
                    break;
                case 3:
                    setStatus(trim + "...");
                    break;
            }
        }
        // Clearing before posting keeps a single pending dot tick, even when addProint is called
        // from several places. It reposts even for an empty status.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(0, 1000);
    }


    public void setProgress(String s) {
        progress.set(s);
        progress.notifyChange();
    }

    public void setStatus(String s) {
        status.set(s);
        status.notifyChange();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        h.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
    }

    public void setTitleProgress(String status) {
        statusRe = status;
        handler.removeCallbacksAndMessages(null);
        addProint(statusRe);
    }

    public void setTitleProgress(String status, int p) {
        statusRe = status;
        // A percentage of 0 or more replaces the display but leaves h running, so the ring keeps
        // creeping up from p. A negative value ends the update: -1 shows 0%, and any other
        // negative value shows 100%.
        if (p >= 0) {
            handler.removeCallbacksAndMessages(null);
            addProint(statusRe);
            setProgress(p + "%");
            if (getViewDataBinding() == null) {
                return;
            }
            getViewDataBinding().circle.setProgress(p, false);

        } else {
            // Reset so the final status is shown with no dots. The dot tick that addProint posts
            // is cancelled right after.
            count = 0;
            addProint(statusRe);
            h.removeCallbacksAndMessages(null);
            handler.removeCallbacksAndMessages(null);
            setProgress((p == -1 ? 0 : 100) + "%");
            if (getViewDataBinding() == null) {
                return;
            }
            getViewDataBinding().circle.setProgress(p == -1 ? 0 : 100, false);

        }
    }

    public void setTitleProgress(int p) {
        handler.removeCallbacksAndMessages(null);
        setProgress(p + "%");
        if (getViewDataBinding() != null) {
            getViewDataBinding().circle.setProgress(p, false);
        }
    }

    public void updataProgress() {
        h.sendEmptyMessageDelayed(0, 1000);
    }
}
