/*
 * Keeps the add-device form and eight ObservableField variables in step, in both directions. Each
 * setter registers its field under a slot number, and a change on that field sets the matching bit
 * in mDirtyFlags. executeBindings later takes and clears those bits and pushes only the affected
 * values into the views. Text typed into the six EditTexts flows back through the
 * InverseBindingListener fields, which write it into the same ObservableFields and so trigger
 * another rebind. The two Boolean fields control visibility and the eye icon rather than text, and
 * whether the password is empty decides whether that icon shows at all.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

public class I8hAddDeviceLayoutBindingImpl extends I8hAddDeviceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 9 to 16 of the array that mapBindings fills. These views have no
     * expressions, so they are found by ID rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.ip, 10);
        sViewsWithIds.put(R.id.port, 11);
        sViewsWithIds.put(R.id.rtsp_port, 12);
        sViewsWithIds.put(R.id.user_name, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.add, 15);
        sViewsWithIds.put(R.id.fl, 16);
    }

    /**
     * Slot 0, the root ConstraintLayout; it is kept only so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Reverse path for the serial-number EditText. The text watcher installed in executeBindings
     * calls this after each edit, and it copies the view's current text into serialNumber; if no
     * serialNumber field has been set, the typed text is dropped.
     */
    private InverseBindingListener etSerialNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(etSerialNumber);

            // Reads the field at call time, so a field swapped in later by setSerialNumber still
            // receives edits.
            ObservableField<String> serialNumber = I8hAddDeviceLayoutBindingImpl.this.serialNumber;

            boolean serialNumberJavaLangObjectNull = false;
            if ((serialNumber) != null) {
                serialNumberJavaLangObjectNull = true;
            }
            if (serialNumberJavaLangObjectNull) {

                // ObservableField.set notifies with BR._all, so onChangeSerialNumber marks 0x80
                // and a rebind follows; TextViewBindingAdapter.setText then finds the same text
                // and leaves the view and cursor alone, which stops the cycle.
                serialNumber.set(textString);
            }
        }
    };
    /**
     * Same reverse path as the serial-number listener, from ipE into ipAddress.
     */
    private InverseBindingListener ipEandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(ipE);

            ObservableField<String> ipAddress = I8hAddDeviceLayoutBindingImpl.this.ipAddress;

            boolean ipAddressJavaLangObjectNull = false;
            if ((ipAddress) != null) {
                ipAddressJavaLangObjectNull = true;
            }
            if (ipAddressJavaLangObjectNull) {

                ipAddress.set(textString);
            }
        }
    };
    /**
     * Same reverse path, from passwordE into passwordValue.
     */
    private InverseBindingListener passwordEandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(passwordE);

            ObservableField<String> passwordValue = I8hAddDeviceLayoutBindingImpl.this.passwordValue;

            boolean passwordValueJavaLangObjectNull = false;
            if ((passwordValue) != null) {
                passwordValueJavaLangObjectNull = true;
            }
            if (passwordValueJavaLangObjectNull) {

                passwordValue.set(textString);
            }
        }
    };
    /**
     * Same reverse path, from portE into portNumber.
     */
    private InverseBindingListener portEandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(portE);

            ObservableField<String> portNumber = I8hAddDeviceLayoutBindingImpl.this.portNumber;

            boolean portNumberJavaLangObjectNull = false;
            if ((portNumber) != null) {
                portNumberJavaLangObjectNull = true;
            }
            if (portNumberJavaLangObjectNull) {

                portNumber.set(textString);
            }
        }
    };
    /**
     * Same reverse path, from rtspPortE into rtspPortNumber.
     */
    private InverseBindingListener rtspPortEandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(rtspPortE);

            ObservableField<String> rtspPortNumber = I8hAddDeviceLayoutBindingImpl.this.rtspPortNumber;

            boolean rtspPortNumberJavaLangObjectNull = false;
            if ((rtspPortNumber) != null) {
                rtspPortNumberJavaLangObjectNull = true;
            }
            if (rtspPortNumberJavaLangObjectNull) {

                rtspPortNumber.set(textString);
            }
        }
    };
    /**
     * Same reverse path, from userNameE into userNameValue.
     */
    private InverseBindingListener userNameEandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(userNameE);

            ObservableField<String> userNameValue = I8hAddDeviceLayoutBindingImpl.this.userNameValue;

            boolean userNameValueJavaLangObjectNull = false;
            if ((userNameValue) != null) {
                userNameValueJavaLangObjectNull = true;
            }
            if (userNameValueJavaLangObjectNull) {

                userNameValue.set(textString);
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 stand for the eight slots in setter order: isReAdd, ip, RTSP port, user
     * name, port, password, showPassword and serial number. Bit 0x100 means rebind everything.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public I8hAddDeviceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of view slots. Slot 0 is the root, slots 9 to 16 come from
        // sViewsWithIds, and the rest are found through binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private I8hAddDeviceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the ids 0 to 7 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 8
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.EditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.EditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.EditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (com.galrafen.yun.view.TitleViewForStandard) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.EditText) bindings[6]
        );
        // Clears the binding tags that mapBindings used to locate these views; they are needed
        // only during mapping.
        this.etSerialNumber.setTag(null);
        this.ipE.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordE.setTag(null);
        this.portE.setTag(null);
        this.rtspPortE.setTag(null);
        this.showHidePassword.setTag(null);
        this.tvSerialNumber.setTag(null);
        this.userNameE.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; no values or text watchers are applied before it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x100 from invalidateAll, counts as pending until executeBindings
        // clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x100 instead of ORing it in. Every mask in executeBindings
            // includes that bit, so the next pass refreshes all views and also reinstalls the text
            // watchers.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in the matching setter. Returning
        // true tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeIsReAdd((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeIp((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRtspport((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeUserName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangePort((ObservableField<String>) object, fieldId);
            case 5:
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeShowPassword((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeSerialNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsReAdd(ObservableField<Boolean> IsReAdd, int fieldId) {
        // Only BR._all marks the bit. ObservableField.set notifies with that id, so every set of
        // the field lands here, and any other property id is ignored. The seven handlers below
        // follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIp(ObservableField<String> Ip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRtspport(ObservableField<String> Rtspport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserName(ObservableField<String> UserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePort(ObservableField<String> Port, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowPassword(ObservableField<Boolean> ShowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSerialNumber(ObservableField<String> SerialNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so the whole pass works on one reference. A setter
        // that runs meanwhile sets its bit again for the next pass.
        ObservableField<Boolean> isReAdd = this.isReAdd;
        ObservableField<String> ipAddress = this.ipAddress;
        ObservableField<String> rtspPortNumber = this.rtspPortNumber;
        ObservableField<String> userNameValue = this.userNameValue;
        ObservableField<String> portNumber = this.portNumber;
        ObservableField<String> passwordValue = this.passwordValue;
        ObservableField<Boolean> showPassword = this.showPassword;
        ObservableField<String> serialNumber = this.serialNumber;

        int serialNumberVisibility;
        // 0x101 means the isReAdd bit or a full rebind. If isReAdd holds true, the result is
        // VISIBLE; false, a null value or no field at all unboxes to false and gives GONE, which
        // hides both serial-number views.
        if ((dirtyFlags & 0x101L) != 0) {
            boolean isReAddValue = safeUnbox(isReAdd != null ? isReAdd.get() : null);
            // branch bits are recorded but not read afterwards
            dirtyFlags |= isReAddValue ? 0x400L : 0x200L;
            if (!isReAddValue) {
                serialNumberVisibility = View.GONE;
            } else {
                serialNumberVisibility = View.VISIBLE;
            }
        } else {
            // This 0 is only a placeholder, because the visibility is applied below under the same
            // 0x101 mask.
            serialNumberVisibility = 0;
        }

        // Each text is read only when its own bit or 0x100 is set, otherwise it stays null. For
        // example, ipAddress.set on a new value sets 0x2, the test (0x2 & 0x102) != 0 passes, and
        // only ipE is updated below.
        String ipAddressGet = (dirtyFlags & 0x102L) != 0 && ipAddress != null ? ipAddress.get() : null;
        String rtspPortNumberGet = (dirtyFlags & 0x104L) != 0 && rtspPortNumber != null ? rtspPortNumber.get() : null;
        String userNameValueGet = (dirtyFlags & 0x108L) != 0 && userNameValue != null ? userNameValue.get() : null;
        String portNumberGet = (dirtyFlags & 0x110L) != 0 && portNumber != null ? portNumber.get() : null;

        String passwordValueGet;
        int showHidePasswordVisibility;
        // Password text and the eye icon's visibility share the 0x120 mask because the icon
        // depends on the text. It is VISIBLE when Utils.textIsEmpty returns false for the value
        // and GONE when it returns true, and a null field passes null to that check.
        if ((dirtyFlags & 0x120L) != 0) {
            if (passwordValue != null) {
                passwordValueGet = passwordValue.get();
            } else {
                passwordValueGet = null;
            }
            boolean passwordEmpty = Utils.textIsEmpty(passwordValueGet);
            dirtyFlags |= passwordEmpty ? 0x1000L : 0x800L;
            showHidePasswordVisibility = !passwordEmpty ? View.VISIBLE : View.GONE;
        } else {
            passwordValueGet = null;
            showHidePasswordVisibility = 0;
        }

        int showHidePasswordImage;
        // 0x140 means the showPassword bit or a full rebind. true selects show_password and false
        // or null selects hide_password; this pass changes only the icon, never passwordE's input
        // type.
        if ((dirtyFlags & 0x140L) != 0) {
            boolean showPasswordValue = safeUnbox(showPassword != null ? showPassword.get() : null);
            dirtyFlags |= showPasswordValue ? 0x4000L : 0x2000L;
            showHidePasswordImage = showPasswordValue ? R.mipmap.show_password : R.mipmap.hide_password;
        } else {
            showHidePasswordImage = 0;
        }

        // 0x180 means the serial-number bit or a full rebind. The masked value is computed once
        // and used both to decide whether to read the field and whether to write the text.
        long dirtyFlags16 = dirtyFlags & 0x180L;
        String serialNumberGet = dirtyFlags16 != 0 && serialNumber != null ? serialNumber.get() : null;
        if (dirtyFlags16 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSerialNumber, serialNumberGet);
        }
        // Both serial-number views share one visibility, so the label and its field always appear
        // or disappear together.
        if ((dirtyFlags & 0x101L) != 0) {

            this.etSerialNumber.setVisibility(serialNumberVisibility);

            this.tvSerialNumber.setVisibility(serialNumberVisibility);
        }
        // The six text watchers are attached only on a full rebind, which happens on the first
        // pass or after invalidateAll. Typed text therefore starts to flow back only after the
        // first pass has run.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSerialNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSerialNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipE, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, ipEandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordE, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordEandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.portE, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, portEandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rtspPortE, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, rtspPortEandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameE, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userNameEandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipE, ipAddressGet);
        }
        // Password text and eye visibility are written together so the icon never disagrees with
        // the text just set.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordE, passwordValueGet);

            this.showHidePassword.setVisibility(showHidePasswordVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portE, portNumberGet);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rtspPortE, rtspPortNumberGet);
        }
        // The icon image follows showPassword separately from its visibility, so a hidden icon
        // still changes its image.
        if ((dirtyFlags & 0x140L) != 0) {

            this.showHidePassword.setImageResource(showHidePasswordImage);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameE, userNameValueGet);
        }
    }

    /**
     * updateRegistration moves the slot 0 listener from the old field to the new one, or only
     * removes it when the argument is null. The field is then stored and bit 0x1 set, so the next
     * pass reads it. The other seven setters follow this pattern for their own slot and bit.
     */
    @Override
    public void setIsReAdd(@Nullable ObservableField<Boolean> IsReAdd) {
        updateRegistration(0, IsReAdd);
        this.isReAdd = IsReAdd;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the isReAdd variable itself was
        // replaced. requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.isReAdd);
        super.requestRebind();
    }

    @Override
    public void setIp(@Nullable ObservableField<String> Ip) {
        updateRegistration(1, Ip);
        this.ipAddress = Ip;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ip);
        super.requestRebind();
    }

    @Override
    public void setRtspport(@Nullable ObservableField<String> Rtspport) {
        updateRegistration(2, Rtspport);
        this.rtspPortNumber = Rtspport;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rtspport);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable ObservableField<String> UserName) {
        updateRegistration(3, UserName);
        this.userNameValue = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }

    @Override
    public void setPort(@Nullable ObservableField<String> Port) {
        updateRegistration(4, Port);
        this.portNumber = Port;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.port);
        super.requestRebind();
    }

    @Override
    public void setPassword(@Nullable ObservableField<String> Password) {
        updateRegistration(5, Password);
        this.passwordValue = Password;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    @Override
    public void setShowPassword(@Nullable ObservableField<Boolean> ShowPassword) {
        updateRegistration(6, ShowPassword);
        this.showPassword = ShowPassword;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showPassword);
        super.requestRebind();
    }

    @Override
    public void setSerialNumber(@Nullable ObservableField<String> SerialNumber) {
        updateRegistration(7, SerialNumber);
        this.serialNumber = SerialNumber;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.serialNumber);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isReAdd == variableId) {
            setIsReAdd((ObservableField<Boolean>) variable);
        } else if (BR.ip == variableId) {
            setIp((ObservableField<String>) variable);
        } else if (BR.rtspport == variableId) {
            setRtspport((ObservableField<String>) variable);
        } else if (BR.userName == variableId) {
            setUserName((ObservableField<String>) variable);
        } else if (BR.port == variableId) {
            setPort((ObservableField<String>) variable);
        } else if (BR.password == variableId) {
            setPassword((ObservableField<String>) variable);
        } else if (BR.showPassword == variableId) {
            setShowPassword((ObservableField<Boolean>) variable);
        } else if (BR.serialNumber == variableId) {
            setSerialNumber((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
