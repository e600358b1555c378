/*
 * Fills six text views of the SIP settings screen from a GB28181ParameterBean, showing either its
 * first-server or its second-server fields depending on the integer held in number. Setters and
 * property callbacks from either observable only OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, decides for each text which server's field to
 * read, and writes only the texts whose inputs changed. Bits 0x1 and 0x2 mean number or the whole
 * bean changed, 0x4 to 0x800 are single bean properties in SIP1/SIP2 pairs, and 0x1000 is a full
 * invalidation.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.util.GB28181Util;
import com.galrafen.yun.BR;

public class SipLayoutBindingImpl extends SipLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go to slots 7 to 21 of the bindings array; slots 0 to 6 hold the root
        // and the six expression-bound texts, which are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.client_ly, 9);
        sViewsWithIds.put(R.id.client_eidt, 10);
        sViewsWithIds.put(R.id.sip_server_no_ly, 11);
        sViewsWithIds.put(R.id.sip_server_no_text, 12);
        sViewsWithIds.put(R.id.sip_server_domain_ly, 13);
        sViewsWithIds.put(R.id.sip_server_domain_text, 14);
        sViewsWithIds.put(R.id.sip_server_ip_ly, 15);
        sViewsWithIds.put(R.id.sip_server_ip_text, 16);
        sViewsWithIds.put(R.id.sip_server_port_ly, 17);
        sViewsWithIds.put(R.id.sip_server_port_text, 18);
        sViewsWithIds.put(R.id.login_password_ly, 19);
        sViewsWithIds.put(R.id.login_password_text, 20);
        sViewsWithIds.put(R.id.edit_fl, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;

    public SipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total number of slots, 0 to 21, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: number is registered as id 0 and parameterBean as id 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[21]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.galrafen.yun.view.TitleViewForStandard) bindings[7]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first full pass. Before any variable is set, it writes formatSIPServer(null)
        // to the first text and null to the others, except the port text, which gets
        // String.valueOf of the unboxed default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1000 rather than ORing it, since every group mask below contains that bit,
            // so on its own it forces all six texts to be rewritten.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.number == variableId) {
            setNumber((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        } else if (BR.parameterBean == variableId) {
            setParameterBean((com.galrafen.yun.bean.GB28181ParameterBean) variable);
        } else {
            // Unknown variable ids return false, so the caller knows this layout does not declare
            // them.
            variableSet = false;
        }
        return variableSet;
    }

    public void setNumber(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Number) {
        // Registers the field as local field 0 so its set calls come back through onFieldChange; a
        // null argument just drops the previous listener.
        updateRegistration(0, Number);
        this.number = Number;
        synchronized (this) {
            // Bit 0x1 is part of every group mask, because the index decides which server each
            // text reads, and the first text is built from it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    public void setParameterBean(@Nullable GB28181ParameterBean ParameterBean) {
        updateRegistration(1, ParameterBean);
        this.parameterBean = ParameterBean;
        synchronized (this) {
            // Bit 0x2 is in every group mask except 0x1001, so a new bean rewrites all texts
            // except the one derived only from number.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parameterBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeParameterBean((GB28181ParameterBean) object, fieldId);
        }
        return false;
    }

    /**
     * An ObservableField notifies with BR._all, so that is the only id handled here; returning
     * true makes the base class request a rebind.
     */
    private boolean onChangeNumber(androidx.databinding.ObservableField<java.lang.Integer> Number, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each bean property maps to its own bit, so a change to sIP2Port alone (0x200) matches only
     * the port mask 0x1303 and touches only the port text. Ids not listed return false and cause
     * no rebind.
     */
    private boolean onChangeParameterBean(GB28181ParameterBean ParameterBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.sIP1Code) {
            // server code
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.sIP2Code) {
            // server code
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.sIP1Zone) {
            // server zone
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.sIP2Zone) {
            // server zone
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.sip1ip) {
            // server ip
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.sip2ip) {
            // server ip
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.sIP1Port) {
            // server port
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.sIP2Port) {
            // server port
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.sIP1Password) {
            // password
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.sIP2Password) {
            // password
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a change during this pass sets new bits
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableField<Integer> number = this.number;
        GB28181ParameterBean parameterBean = this.parameterBean;
        boolean numberIsZero = false;
        String sipServerText = null;
        String parameterBeanSIP1Code = null;
        String parameterBeanSIP2Code = null;
        String parameterBeanSip1ip = null;
        String parameterBeanSip2ip = null;
        String parameterBeanSIP1Port = null;
        String parameterBeanSIP2Port = null;
        String parameterBeanSIP1Zone = null;
        String parameterBeanSIP2Zone = null;
        String parameterBeanSIP1Password = null;
        String parameterBeanSIP2Password = null;

        if ((dirtyFlags & 0x1fffL) != 0) {
            // the first server's values are shown when number is 0, the second server's otherwise
            numberIsZero = ViewDataBinding.safeUnbox(number != null ? number.get() : null) == 0;
            // Each group whose inputs changed records which server it will read. For the code
            // text, 0x4000 means SIP1Code and 0x2000 means SIP2Code; the four blocks below do the
            // same for ip, port, zone and password with their own bit pairs.
            if ((dirtyFlags & 0x100fL) != 0) {
                if (numberIsZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x10c3L) != 0) {
                if (numberIsZero) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1303L) != 0) {
                if (numberIsZero) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1033L) != 0) {
                if (numberIsZero) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1c03L) != 0) {
                if (numberIsZero) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Only number or a full invalidation rebuilds the first text; bean changes never
            // affect it.
            if ((dirtyFlags & 0x1001L) != 0) {
                // read GB28181Util.formatSIPServer(number)
                sipServerText = GB28181Util.formatSIPServer(number);
            }
        }
        // 0x7fe000 is the union of the ten server-choice bits, so the bean is read only for fields
        // that a changed group needs, and only from the chosen server. For instance, number 0 with
        // only sIP2Port changed (0x200) sets 0x40000 through the port mask 0x1303 and reads
        // sIP1Port, leaving all other texts untouched.
        if ((dirtyFlags & 0x7fe000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0 && parameterBean != null) {
                parameterBeanSIP2Code = parameterBean.sIP2Code;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // The port is read even when the bean is null: a null bean or port goes through
                // safeUnbox to its default and still becomes a string, so the port text is never
                // null.
                parameterBeanSIP1Port = String.valueOf(ViewDataBinding.safeUnbox(parameterBean != null ? parameterBean.sIP1Port : null));
            }
            if ((dirtyFlags & 0x4000L) != 0 && parameterBean != null) {
                parameterBeanSIP1Code = parameterBean.sIP1Code;
            }
            if ((dirtyFlags & 0x10000L) != 0 && parameterBean != null) {
                parameterBeanSip1ip = parameterBean.getSip1ip();
            }
            if ((dirtyFlags & 0x80000L) != 0 && parameterBean != null) {
                parameterBeanSIP2Zone = parameterBean.sIP2Zone;
            }
            if ((dirtyFlags & 0x8000L) != 0 && parameterBean != null) {
                parameterBeanSip2ip = parameterBean.getSip2ip();
            }
            if ((dirtyFlags & 0x400000L) != 0 && parameterBean != null) {
                parameterBeanSIP1Password = parameterBean.sIP1Password;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                parameterBeanSIP2Port = String.valueOf(ViewDataBinding.safeUnbox(parameterBean != null ? parameterBean.sIP2Port : null));
            }
            if ((dirtyFlags & 0x100000L) != 0 && parameterBean != null) {
                parameterBeanSIP1Zone = parameterBean.sIP1Zone;
            }
            if ((dirtyFlags & 0x200000L) != 0 && parameterBean != null) {
                parameterBeanSIP2Password = parameterBean.sIP2Password;
            }
        }
        String codeText = null;
        // The same masks that chose a server bit decide whether each text is computed; a text
        // whose inputs did not change stays null here and is not written below.
        if ((dirtyFlags & 0x100fL) != 0) {
            codeText = numberIsZero ? parameterBeanSIP1Code : parameterBeanSIP2Code;
        }
        String ipText = null;
        if ((dirtyFlags & 0x10c3L) != 0) {
            ipText = numberIsZero ? parameterBeanSip1ip : parameterBeanSip2ip;
        }
        String portText = null;
        if ((dirtyFlags & 0x1303L) != 0) {
            portText = numberIsZero ? parameterBeanSIP1Port : parameterBeanSIP2Port;
        }
        String zoneText = null;
        if ((dirtyFlags & 0x1033L) != 0) {
            zoneText = numberIsZero ? parameterBeanSIP1Zone : parameterBeanSIP2Zone;
        }
        String passwordText = null;
        if ((dirtyFlags & 0x1c03L) != 0) {
            passwordText = numberIsZero ? parameterBeanSIP1Password : parameterBeanSIP2Password;
        }

        // Texts are written in view order 1 to 6: the formatSIPServer text, then code, zone, ip,
        // port and password, each only when its mask matched.
        if ((dirtyFlags & 0x1001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, sipServerText);
        }
        if ((dirtyFlags & 0x100fL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, codeText);
        }
        if ((dirtyFlags & 0x1033L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, zoneText);
        }
        if ((dirtyFlags & 0x10c3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, ipText);
        }
        if ((dirtyFlags & 0x1303L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, portText);
        }
        if ((dirtyFlags & 0x1c03L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, passwordText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
