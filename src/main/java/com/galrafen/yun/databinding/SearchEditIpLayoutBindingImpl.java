/*
 * Two-way binds three EditText views to three observable strings: userName to ip, password to net
 * and gateway to gat. Each setter registers its observable in a local slot, sets a dirty bit and
 * requests a rebind, and the observables' change callbacks set the same bits. executeBindings then
 * copies field values into the views whose bits are set, while text typed into a view flows back
 * through an InverseBindingListener into whichever observable is current. Bits 0x1, 0x2 and 0x4
 * belong to ip, net and gat, and 0x8 marks everything invalid.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class SearchEditIpLayoutBindingImpl extends SearchEditIpLayoutBinding {

    /**
     * No layouts are included. title, tv1, tv2, tv3, sure and cancle take slots 4 to 9 by view id,
     * since they have no expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.sure, 8);
        sViewsWithIds.put(R.id.cancle, 9);
    }
    /**
     * Reads the gat field at each text change rather than capturing it, so after setGat swaps the
     * observable, the new one receives the text. While gat is null, typed text is stored nowhere.
     */
    private androidx.databinding.InverseBindingListener gatewayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of : gat.get()
            // gat != null
            boolean gatJavaLangObjectNull = false;
            // gateway.getText()
            java.lang.String gatewayAndroidTextString = null;
            // gat
            androidx.databinding.ObservableField<java.lang.String> gat = SearchEditIpLayoutBindingImpl.this.gat;
            // gateway.getText()
            gatewayAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gateway);



            // gat != null
            gatJavaLangObjectNull = (gat) != (null);
            if (gatJavaLangObjectNull) {


                gat.set(((java.lang.String) (gatewayAndroidTextString)));
            }
        }
    };
    /**
     * Same pattern for the password view, which writes into net rather than into a field named
     * after the view.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of : net.get()
            // net != null
            boolean netJavaLangObjectNull = false;
            // password.getText()
            java.lang.String passwordAndroidTextString = null;
            // net
            androidx.databinding.ObservableField<java.lang.String> net = SearchEditIpLayoutBindingImpl.this.net;
            // password.getText()
            passwordAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);



            // net != null
            netJavaLangObjectNull = (net) != (null);
            if (netJavaLangObjectNull) {


                net.set(((java.lang.String) (passwordAndroidTextString)));
            }
        }
    };
    /**
     * Writes the userName view's text into ip.
     */
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of : ip.get()
            // ip != null
            boolean ipJavaLangObjectNull = false;
            // userName.getText()
            java.lang.String userNameAndroidTextString = null;
            // ip
            androidx.databinding.ObservableField<java.lang.String> ip = SearchEditIpLayoutBindingImpl.this.ip;
            // userName.getText()
            userNameAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);



            // ip != null
            ipJavaLangObjectNull = (ip) != (null);
            if (ipJavaLangObjectNull) {


                ip.set(((java.lang.String) (userNameAndroidTextString)));
            }
        }
    };

    public SearchEditIpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchEditIpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 for ip, 1 for net and 2 for gat, matching the indexes
        // the setters pass to updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            );
        // Tags on the four views with expressions are cleared now that mapBindings has placed
        // them.
        this.gateway.setTag(null);
        this.password.setTag(null);
        this.root.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.gat == variableId) {
            setGat((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.ip == variableId) {
            setIp((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.net == variableId) {
            setNet((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGat(@Nullable androidx.databinding.ObservableField<java.lang.String> Gat) {
        updateRegistration(2, Gat);
        this.gat = Gat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gat);
        super.requestRebind();
    }
    @Override
    public void setIp(@Nullable androidx.databinding.ObservableField<java.lang.String> Ip) {
        updateRegistration(0, Ip);
        this.ip = Ip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ip);
        super.requestRebind();
    }
    @Override
    public void setNet(@Nullable androidx.databinding.ObservableField<java.lang.String> Net) {
        updateRegistration(1, Net);
        this.net = Net;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.net);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0x1 and returns true so that a rebind follows. Other field ids do
     * nothing.
     */
    private boolean onChangeIp(androidx.databinding.ObservableField<java.lang.String> Ip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNet(androidx.databinding.ObservableField<java.lang.String> Net, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGat(androidx.databinding.ObservableField<java.lang.String> Gat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ip = this.ip;
        androidx.databinding.ObservableField<java.lang.String> net = this.net;
        androidx.databinding.ObservableField<java.lang.String> gat = this.gat;
        java.lang.String userNameIpGet = null;
        java.lang.String passwordNetGet = null;
        java.lang.String gatewayGatGet = null;

        // 0xc is the gat bit 0x4 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (gat != null) {
                        // read gat.get()
                        gatewayGatGet = gat.get();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                    if (net != null) {
                        // read net.get()
                        passwordNetGet = net.get();
                    }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                    if (ip != null) {
                        // read ip.get()
                        userNameIpGet = ip.get();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateway, gatewayGatGet);
        }
        // Watchers are installed only on a full invalidation. Because the listeners look up the
        // current observable when text changes, swapping a field through a setter needs no new
        // watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gateway, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gatewayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        // 0xa is net's bit plus the invalidate bit.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, passwordNetGet);
        }
        // 0x9 is ip's bit plus the invalidate bit. A null ip field leaves userNameIpGet null.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameIpGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
