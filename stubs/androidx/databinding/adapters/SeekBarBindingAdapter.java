// Stand-in for the unserved androidx.databinding adapters: SeekBarBindingAdapter.
package androidx.databinding.adapters;

import android.widget.SeekBar;

/** The android:progress binding of SeekBar. */
public class SeekBarBindingAdapter {

    /** Sets the progress only when it differs, so a drag in progress is not reset. */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
