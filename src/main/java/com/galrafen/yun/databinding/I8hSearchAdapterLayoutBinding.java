/*
 * Declares the typed handle for the i8h_search_adapter_layout row: fifteen final view references,
 * a nullable bean variable, and static factories that either inflate that layout or attach to a
 * view already inflated from it. Callers get an instance through inflate or bind and then call
 * setBean. The implementing subclass stores the bean in mBean and schedules a rebind that copies
 * four strings into the row. getBean only reads mBean and never starts a bind.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.i8h.ipconnection.bean.IPConnnectionSearchBean;
import com.galrafen.yun.R;

public abstract class I8hSearchAdapterLayoutBinding extends ViewDataBinding {
    /**
     * Each view is assigned once in the constructor and never reassigned, so code can keep this
     * binding and use these fields instead of looking views up by id again.
     */
    @NonNull
    public final AppCompatTextView ip;
    @NonNull
    public final AppCompatTextView ip1;
    @NonNull
    public final AppCompatTextView ip2;
    @NonNull
    public final ConstraintLayout ipSearchAdapterLayoutRoot;
    @NonNull
    public final AppCompatImageView ipSearchAdapterLayoutSelect;
    @NonNull
    public final AppCompatImageView ipSearchAdapterLayoutType;
    @NonNull
    public final AppCompatTextView password;
    @NonNull
    public final AppCompatTextView password1;
    @NonNull
    public final AppCompatTextView password2;
    @NonNull
    public final AppCompatTextView sn;
    @NonNull
    public final AppCompatTextView sn1;
    @NonNull
    public final AppCompatTextView sn2;
    @NonNull
    public final AppCompatTextView username;
    @NonNull
    public final AppCompatTextView username1;
    @NonNull
    public final AppCompatTextView username2;
    /**
     * Holds the bean variable. It is null until setBean is called and can be set back to null.
     */
    @Bindable
    protected IPConnnectionSearchBean mBean;

    /**
     * Receives views the subclass has already located in the inflated tree. _localFieldCount is
     * the number of observable slots the base class tracks; the search row passes zero because it
     * observes nothing.
     */
    protected I8hSearchAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatTextView ip, AppCompatTextView ip1, AppCompatTextView ip2,
                                            ConstraintLayout ipSearchAdapterLayoutRoot,
                                            AppCompatImageView ipSearchAdapterLayoutSelect,
                                            AppCompatImageView ipSearchAdapterLayoutType,
                                            AppCompatTextView password, AppCompatTextView password1,
                                            AppCompatTextView password2, AppCompatTextView sn,
                                            AppCompatTextView sn1, AppCompatTextView sn2,
                                            AppCompatTextView username, AppCompatTextView username1,
                                            AppCompatTextView username2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ip = ip;
        this.ip1 = ip1;
        this.ip2 = ip2;
        this.ipSearchAdapterLayoutRoot = ipSearchAdapterLayoutRoot;
        this.ipSearchAdapterLayoutSelect = ipSearchAdapterLayoutSelect;
        this.ipSearchAdapterLayoutType = ipSearchAdapterLayoutType;
        this.password = password;
        this.password1 = password1;
        this.password2 = password2;
        this.sn = sn;
        this.sn1 = sn1;
        this.sn2 = sn2;
        this.username = username;
        this.username1 = username1;
        this.username2 = username2;
    }

    /**
     * The implementation stores the bean and marks it changed. The row text is refreshed on the
     * next rebind, not inside this call.
     */
    public abstract void setBean(@Nullable IPConnnectionSearchBean bean);

    @Nullable
    public IPConnnectionSearchBean getBean() {
        return mBean;
    }

    /**
     * Uses the default DataBindingComponent so binding adapters registered app-wide apply. With
     * attachToRoot false, root only supplies layout parameters, and the returned root view is not
     * added to it.
     */
    @NonNull
    public static I8hSearchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static I8hSearchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        // inflateInternal inflates R.layout.i8h_search_adapter_layout and returns the binding the
        // data-binding library creates for that layout, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_search_adapter_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static I8hSearchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static I8hSearchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_search_adapter_layout, null, false, component);
    }

    /**
     * Meant for a view already inflated from i8h_search_adapter_layout. The cast below holds only
     * for a view of that layout.
     */
    public static I8hSearchAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static I8hSearchAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (I8hSearchAdapterLayoutBinding) ViewDataBinding.bind(component, view, R.layout.i8h_search_adapter_layout);
    }
}
