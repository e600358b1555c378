/*
 * Declares the typed handle for the i8h_video_download_layout screen: final references to its
 * progress circle, timing rows, start, stop and drop text views, title and download text. It also
 * declares four bindable ObservableField variables and static factories to inflate or bind that
 * layout. The implementing subclass registers each field it is given, so a later set on that field
 * refreshes the screen without calling the setter again. The getters return the field objects
 * themselves, so code holding one can update its value directly.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.CircleProgressView;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class I8hVideoDownloadLayoutBinding extends ViewDataBinding {
    /**
     * Each view is set once in the constructor from the slot the subclass maps for it. Views such
     * as start1, drop1 and stop1 have no binding expression and are exposed only for code to use
     * directly.
     */
    @NonNull
    public final CircleProgressView circle;
    @NonNull
    public final ConstraintLayout clProgress;
    @NonNull
    public final ConstraintLayout clTiming;
    @NonNull
    public final TextView drop1;
    @NonNull
    public final TextView drop2;
    @NonNull
    public final TextView drop3;
    @NonNull
    public final TextView drop4;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView im1;
    @NonNull
    public final ImageView im2;
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final AppCompatTextView progress;
    @NonNull
    public final TextView start1;
    @NonNull
    public final TextView start2;
    @NonNull
    public final TextView start3;
    @NonNull
    public final TextView startTv1;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final TextView stop1;
    @NonNull
    public final TextView stop2;
    @NonNull
    public final TextView stop3;
    @NonNull
    public final TextView stopTv1;
    @NonNull
    public final ConstraintLayout time1;
    @NonNull
    public final ConstraintLayout time2;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final TextView tvDownload;
    /**
     * Supplies the text of the status view. The status text color is driven by mShowProgress, not
     * by this field.
     */
    @Bindable
    protected ObservableField<String> mStatus;
    /**
     * Supplies the text of tvDownload.
     */
    @Bindable
    protected ObservableField<String> mBtStr;
    /**
     * Switches the screen between its progress and idle states. A null field, or a field holding
     * null, counts as false.
     */
    @Bindable
    protected ObservableField<Boolean> mShowProgress;
    /**
     * Supplies the text of the progress view, which is visible only while mShowProgress holds
     * true.
     */
    @Bindable
    protected ObservableField<String> mProgress;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 4, one per ObservableField variable.
     */
    protected I8hVideoDownloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CircleProgressView circle,
                                            ConstraintLayout clProgress, ConstraintLayout clTiming,
                                            TextView drop1, TextView drop2, TextView drop3, TextView drop4,
                                            FrameLayout fl,
                                            ImageView im1, ImageView im2,
                                            AppCompatImageView ivImg,
                                            AppCompatTextView progress,
                                            TextView start1, TextView start2, TextView start3, TextView startTv1,
                                            AppCompatTextView status,
                                            TextView stop1, TextView stop2, TextView stop3, TextView stopTv1,
                                            ConstraintLayout time1, ConstraintLayout time2,
                                            TitleViewForStandard title, TextView tvDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.clProgress = clProgress;
        this.clTiming = clTiming;
        this.drop1 = drop1;
        this.drop2 = drop2;
        this.drop3 = drop3;
        this.drop4 = drop4;
        this.fl = fl;
        this.im1 = im1;
        this.im2 = im2;
        this.ivImg = ivImg;
        this.progress = progress;
        this.start1 = start1;
        this.start2 = start2;
        this.start3 = start3;
        this.startTv1 = startTv1;
        this.status = status;
        this.stop1 = stop1;
        this.stop2 = stop2;
        this.stop3 = stop3;
        this.stopTv1 = stopTv1;
        this.time1 = time1;
        this.time2 = time2;
        this.title = title;
        this.tvDownload = tvDownload;
    }

    /**
     * Each setter is implemented to swap the observed field, mark its own dirty bit and schedule a
     * rebind. Passing null stops observation, and the bound view then gets null text or the false
     * state.
     */
    public abstract void setStatus(@Nullable ObservableField<String> status);

    public abstract void setBtStr(@Nullable ObservableField<String> btStr);

    public abstract void setShowProgress(@Nullable ObservableField<Boolean> showProgress);

    public abstract void setProgress(@Nullable ObservableField<String> progress);

    /**
     * Returns the field object, not its current value. Calling set on it refreshes the view only
     * while it is still the registered field.
     */
    @Nullable
    public ObservableField<String> getStatus() {
        return mStatus;
    }

    @Nullable
    public ObservableField<String> getBtStr() {
        return mBtStr;
    }

    @Nullable
    public ObservableField<Boolean> getShowProgress() {
        return mShowProgress;
    }

    @Nullable
    public ObservableField<String> getProgress() {
        return mProgress;
    }

    /**
     * Uses the default component so app-wide binding adapters apply. With attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static I8hVideoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static I8hVideoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        // inflateInternal inflates R.layout.i8h_video_download_layout and returns the binding the
        // library creates for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_video_download_layout, root, attachToRoot, component);
    }

    @NonNull
    public static I8hVideoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout parameters until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static I8hVideoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_video_download_layout, null, false, component);
    }

    /**
     * Meant for a view already inflated from i8h_video_download_layout. The cast below holds only
     * for a view of that layout.
     */
    public static I8hVideoDownloadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static I8hVideoDownloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (I8hVideoDownloadLayoutBinding) ViewDataBinding.bind(component, view, R.layout.i8h_video_download_layout);
    }
}
