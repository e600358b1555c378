/*
 * Fills ChannelInfoLayoutBinding from an inflated channel_info view and keeps six text views in
 * step with four variables. Each variable has a local field id (cardType 0, agreementType 1,
 * networkType 2, bean 3) and a dirty bit (0x1, 0x2, 0x4, 0x8), and bit 0x10 means everything is
 * stale. Setters and change callbacks set bits in mDirtyFlags, which is shared state guarded by
 * synchronized(this). executeBindings takes and clears the bits, reads only the variables whose
 * bit or 0x10 is set, and writes the results into the matching text views.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelManageBean;
import com.galrafen.yun.BR;

public class ChannelInfoLayoutBindingImpl extends ChannelInfoLayoutBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true at once; the constructor
     * then narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This map covers slots 7 to 31, views reached only by ID. Slots 1 to 6 are absent because
        // mapBindings places the six expression-bound text views by their binding tags, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.clAgreement, 8);
        sViewsWithIds.put(R.id.tvAgreement, 9);
        sViewsWithIds.put(R.id.ivArrow, 10);
        sViewsWithIds.put(R.id.clIP, 11);
        sViewsWithIds.put(R.id.tvIP, 12);
        sViewsWithIds.put(R.id.ivArrow1, 13);
        sViewsWithIds.put(R.id.clPort, 14);
        sViewsWithIds.put(R.id.tvPort, 15);
        sViewsWithIds.put(R.id.ivArrow2, 16);
        sViewsWithIds.put(R.id.clNetworkCard, 17);
        sViewsWithIds.put(R.id.tvNetworkCard, 18);
        sViewsWithIds.put(R.id.ivArrow3, 19);
        sViewsWithIds.put(R.id.clNetworkType, 20);
        sViewsWithIds.put(R.id.tvNetworkType, 21);
        sViewsWithIds.put(R.id.ivArrow4, 22);
        sViewsWithIds.put(R.id.clUserName, 23);
        sViewsWithIds.put(R.id.tvUserName, 24);
        sViewsWithIds.put(R.id.ivArrow5, 25);
        sViewsWithIds.put(R.id.clPassword, 26);
        sViewsWithIds.put(R.id.tvPassword, 27);
        sViewsWithIds.put(R.id.ivArrow6, 28);
        sViewsWithIds.put(R.id.tvPasswordText, 29);
        sViewsWithIds.put(R.id.tvSave, 30);
        sViewsWithIds.put(R.id.fl, 31);
    }
    public ChannelInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 covers slots 0 through 31, so a new ID added to the map must use a slot
        // below this count or the count must grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ChannelInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the observed variables. Arguments follow the superclass
        // parameter order, not slot order: for example tvAgreementText is slot 1 and tvIPText is
        // slot 2.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that mapBindings read from the bound text views, once their
        // slots have been assigned.
        this.tvAgreementText.setTag(null);
        this.tvIPText.setTag(null);
        this.tvNetworkCardText.setTag(null);
        this.tvNetworkTypeText.setTag(null);
        this.tvPortText.setTag(null);
        this.tvUserNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit no setter uses. Every mask in executeBindings includes it (0x11,
                // 0x12, 0x14, 0x18), so a full invalidation rereads and rewrites all six text
                // views.
                mDirtyFlags = 0x10L;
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
    public void setCardType(@Nullable ObservableField<String> CardType) {
        // Moves the change listener for local field 0 from the previous object to this one, so
        // set() calls on the new ObservableField reach onFieldChange with id 0. With null, only
        // the old listener is removed.
        updateRegistration(0, CardType);
        this.cardType = CardType;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself, and requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.cardType);
        super.requestRebind();
    }
    @Override
    public void setAgreementType(@Nullable ObservableField<String> AgreementType) {
        updateRegistration(1, AgreementType);
        this.agreementType = AgreementType;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.agreementType);
        super.requestRebind();
    }
    @Override
    public void setNetworkType(@Nullable ObservableField<String> NetworkType) {
        updateRegistration(2, NetworkType);
        this.networkType = NetworkType;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.networkType);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable ChannelManageBean Bean) {
        // Registers the bean as local field 3, so its change notifications arrive through
        // onFieldChange and onChangeBean.
        updateRegistration(3, Bean);
        this.bean = Bean;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A known id with a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.cardType == variableId) {
            setCardType((ObservableField<String>) variable);
        }
        else if (BR.agreementType == variableId) {
            setAgreementType((ObservableField<String>) variable);
        }
        else if (BR.networkType == variableId) {
            setNetworkType((ObservableField<String>) variable);
        }
        else if (BR.bean == variableId) {
            setBean((ChannelManageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case numbers must match the indexes the setters pass to updateRegistration; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCardType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAgreementType((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeNetworkType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBean((ChannelManageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardType(ObservableField<String> CardType, int fieldId) {
        // Only a BR._all notification marks the view stale; a notification for a single property
        // id returns false and sets no bit. ObservableField.set reports BR._all, so new values are
        // shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreementType(ObservableField<String> AgreementType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkType(ObservableField<String> NetworkType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(ChannelManageBean Bean, int fieldId) {
        // A bean that reports only a specific property id such as an ip change is ignored here,
        // and the text views keep their old values until setBean or invalidateAll runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared as one step under the lock, so a setter that runs during
        // this pass sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read result starts as null. A dirty variable that is null still reaches setText
        // with null, which blanks its text view.
        java.lang.String cardTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> networkType = this.networkType;
        androidx.databinding.ObservableField<java.lang.String> cardType = this.cardType;
        java.lang.String networkTypeGet = null;
        java.lang.String beanGetUserName = null;
        java.lang.String agreementTypeGet = null;
        java.lang.String beanGetPort = null;
        java.lang.String beanGetIp = null;
        androidx.databinding.ObservableField<java.lang.String> agreementType = this.agreementType;
        com.galrafen.yun.bean.ChannelManageBean bean = this.bean;

        // Example: after only setAgreementType, dirtyFlags is 0x2. Here 0x2 & 0x11 is 0, so
        // cardType is not read, and 0x2 & 0x12 is nonzero, so only agreementType is read and only
        // tvAgreementText is written.
        if ((dirtyFlags & 0x11L) != 0) {



                if (cardType != null) {
                    // read cardType.get()
                    cardTypeGet = cardType.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (agreementType != null) {
                    // read agreementType.get()
                    agreementTypeGet = agreementType.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (networkType != null) {
                    // read networkType.get()
                    networkTypeGet = networkType.get();
                }
        }
        // One bean bit covers all three getters, so any bean change rereads IP, port and user name
        // together.
        if ((dirtyFlags & 0x18L) != 0) {



                if (bean != null) {
                    // read bean.getUserName()
                    beanGetUserName = bean.getUserName();
                    // read bean.getPort()
                    beanGetPort = bean.getPort();
                    // read bean.getIp()
                    beanGetIp = bean.getIp();
                }
        }
        // Writes use the same masks as the reads above, so a text view is only written in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreementText, agreementTypeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIPText, beanGetIp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortText, beanGetPort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameText, beanGetUserName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkCardText, cardTypeGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkTypeText, networkTypeGet);
        }
    }
}
