/*
 * Shows the area name of an observable country in tv4, passed through Utils.taiWanName before
 * display. setCountry registers the field under local id 0 and sets dirty bit 0x1, and later
 * whole-object changes in the field set the same bit. invalidateAll sets bit 0x2 for a full pass.
 * executeBindings runs its single update when either bit is set. The other listed views are only
 * held for callers and get no bound values.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class SelectCountryLayoutBindingImpl extends SelectCountryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are the views without binding expressions, each mapped to its slot. Slot 0 (the
        // root) and slot 1 (tv4) are bound views that mapBindings finds by their tags, which is
        // why the array has 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_title, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(R.id.tv5, 6);
        sViewsWithIds.put(R.id.country_rv, 7);
        sViewsWithIds.put(R.id.complete, 8);
        sViewsWithIds.put(R.id.fl, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectCountryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectCountryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the country field. Note that tv4 comes from slot 1 and
        // tv5 from slot 6, because only tv4 has a binding expression.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.galrafen.yun.view.TitleViewForSearch) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root ConstraintLayout is kept privately because it has no id-based public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. The mask 0x3 used in executeBindings covers it as well
                // as the country bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.country == variableId) {
            setCountry((androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country> Country) {
        // Moves the change listener onto the new field under local id 0, so changes inside it
        // reach onChangeCountry.
        updateRegistration(0, Country);
        this.country = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountry((androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountry(androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country> Country, int fieldId) {
        // Only BR._all marks the country dirty. Notifications for any other property id return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // country
        androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country> country = null;
        com.aliyun.iot.aep.sdk.IoTSmart.Country countryGet = null;
        java.lang.String countryGetAreaName = null;

        // A null field or a null country leaves countryGetAreaName null. That null is still passed
        // to Utils.taiWanName.
        if ((dirtyFlags & 0x3L) != 0) {

                // read country
                country = this.country;
            if ((dirtyFlags & 0x3L) != 0) {
                if (country != null) {
                    // read country.get()
                    countryGet = country.get();
                }
            }


                // The area name is read directly from the country object, with no call to any
                // accessor.
                if(countryGet != null) {
                    // read country.get().areaName
                    countryGetAreaName = countryGet.areaName;
                }


                // the text shows the converted area name
                countryGetAreaName = com.galrafen.yun.util.Utils.taiWanName(countryGetAreaName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The converted name is written to tv4 whenever bit 0x1 or 0x2 was pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, countryGetAreaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
