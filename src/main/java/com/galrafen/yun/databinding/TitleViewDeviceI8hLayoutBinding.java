/*
 * Abstract binding for the title_view_device_i8h_layout resource. It holds ten view references
 * fixed in the constructor, three ObservableField values exposed through getters, and static
 * factories to inflate or bind that layout. The values live in protected @Bindable fields whose
 * setters are abstract, so a subclass decides how a new value is stored and when a rebind follows.
 * The getters only return the current field and may return null. Factories without a component
 * argument use DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class TitleViewDeviceI8hLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView addDevice;

    /**
     * Returns the isSearch field as it stands, which may be null.
     */
    @Nullable
    public ObservableField<Boolean> getIsSearch() {
        return isSearch;
    }

    @NonNull
    public final android.widget.TextView cancle;

    @NonNull
    public final ImageView clear;

    /**
     * Returns the type field unchanged, which may be null.
     */
    @Nullable
    public ObservableField<Boolean> getType() {
        return type;
    }

    @NonNull
    public final android.widget.TextView p2pModel;

    /**
     * Backed by searchText, because the name search already belongs to the EditText field below
     * and Java allows one field per name.
     */
    @Nullable
    public ObservableField<String> getSearch() {
        return searchText;
    }

    @NonNull
    public final EditText search;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchCl;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchDevice;

    @NonNull
    public final ImageView searchIm;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView toP2p;

    /**
     * The root parameter is a View passed up to ViewDataBinding; every other argument is stored
     * into the final field of the same name.
     */
    protected TitleViewDeviceI8hLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView addDevice, TextView cancle, ImageView clear, TextView p2pModel, EditText search, ConstraintLayout searchCl, AppCompatImageView searchDevice, ImageView searchIm, ConstraintLayout titleTv, AppCompatImageView toP2p
    ) {

        super(bindingComponent, root, localFieldCount);

        this.addDevice = addDevice;

        this.cancle = cancle;

        this.clear = clear;

        this.p2pModel = p2pModel;

        this.search = search;

        this.searchCl = searchCl;

        this.searchDevice = searchDevice;

        this.searchIm = searchIm;

        this.titleTv = titleTv;

        this.toP2p = toP2p;

    }



    public static TitleViewDeviceI8hLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        // Uses the component overload, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }



    public static TitleViewDeviceI8hLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

        // Adds the tree to root only when attachToRoot is true; the binding is returned in both
        // cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }



    @Deprecated
    public static TitleViewDeviceI8hLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                          @androidx.annotation.Nullable Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_device_i8h_layout, root, attachToRoot, component);

    }



    @Deprecated

    public static TitleViewDeviceI8hLayoutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {

        // No parent is given, so layout params from a parent are not applied and the caller must
        // attach the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_device_i8h_layout, null, false, component);

    }



    public static TitleViewDeviceI8hLayoutBinding bind(@NonNull View root) {

        // Binds a tree that is already inflated, using DataBindingUtil's default component.
        return bind(root, DataBindingUtil.getDefaultComponent());

    }



    @Deprecated
    public static TitleViewDeviceI8hLayoutBinding bind(@NonNull View root,
                                                       @androidx.annotation.Nullable Object component) {

        // Casts the result of binding the existing tree against this layout id to this type.
        return (TitleViewDeviceI8hLayoutBinding) ViewDataBinding.bind(component, root, R.layout.title_view_device_i8h_layout);

    }

    /**
     * Abstract, so each subclass defines how a new value replaces the one getType returns.
     */
    public abstract void setType(@Nullable ObservableField<Boolean> type);

    /**
     * Paired with getSearch, whose backing field is searchText and not the search view.
     */
    public abstract void setSearch(@Nullable ObservableField<String> search);

    /**
     * Counterpart of getIsSearch; passing null is allowed by the annotation.
     */
    public abstract void setIsSearch(@Nullable ObservableField<Boolean> isSearch);

    @Bindable
    protected ObservableField<Boolean> isSearch;

    @Bindable
    protected ObservableField<Boolean> type;

    /**
     * The field is named searchText, yet its setter and getter are named setSearch and getSearch.
     */
    @Bindable
    protected ObservableField<String> searchText;
}
