/*
 * Keeps the context-edit dialog in step with three observable fields: titleShow sets the title's
 * visibility, isShow sets the ivShow icon's visibility, and context supplies the EditText's text.
 * The clear button's visibility is derived from both isShow and context. Setters and field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes a snapshot
 * of the mask, computes each value whose inputs are dirty, and then writes the views. Edits flow
 * back through contextandroidTextAttrChanged, which stores the typed text in the context field,
 * whose change notification can mark it dirty again. The text watcher that drives that path is
 * installed only on a full refresh.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

public class DialogContextEditLayoutBindingImpl extends DialogContextEditLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 hold views reached only by id. Slots 0 to 4 are the root, title, EditText,
        // ivShow and clear, which carry expressions and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 5);
        sViewsWithIds.put(R.id.dialog_cl, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.text_left, 8);
        sViewsWithIds.put(R.id.text_right, 9);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener contextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the bound context field
            String textString = TextViewBindingAdapter.getTextString(DialogContextEditLayoutBindingImpl.this.context);
            // If no context field is bound, the typed text is not stored, and only the EditText
            // holds it.
            ObservableField<String> contextField = DialogContextEditLayoutBindingImpl.this.contextObservable;
            if (contextField != null) {
                contextField.set(textString);
            }
        }
    };

    public DialogContextEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indices 0 to 9 used here and in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogContextEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for titleShow, 1 for isShow and 2 for context.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clear.setTag(null);
        this.context.setTag(null);
        this.dialogClRoot.setTag(null);
        this.ivShow.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit and schedules the first pass, which is also the pass that
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch in executeBindings, since each tested mask (0x9,
                // 0xe, 0xc, 0xa, 0x8) includes it, and the 0x400 branch is derived from 0xe.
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
        if (BR.titleShow == variableId) {
            setTitleShow((ObservableField<Boolean>) variable);
        }
        else if (BR.isShow == variableId) {
            setIsShow((ObservableField<Boolean>) variable);
        }
        else if (BR.context == variableId) {
            setContext((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleShow(@Nullable ObservableField<Boolean> TitleShow) {
        updateRegistration(0, TitleShow);
        this.titleShowObservable = TitleShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleShow);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable ObservableField<Boolean> IsShow) {
        updateRegistration(1, IsShow);
        this.isShowObservable = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable ObservableField<String> Context) {
        // Slot 2 must match case 2 in onFieldChange, or context changes would never be routed to
        // onChangeContext.
        updateRegistration(2, Context);
        this.contextObservable = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notifications from the three registered fields by their slot. An unknown slot
        // means nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleShow((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsShow((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeContext((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleShow(ObservableField<Boolean> TitleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShow(ObservableField<Boolean> IsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContext(ObservableField<String> Context, int fieldId) {
        // Only BR._all, which a value-changing ObservableField.set sends, marks context dirty.
        // This is how text stored by the inverse listener comes back as a rebind.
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
            // Snapshot and clear under the lock, so bits raised during this pass wait for the next
            // one. The local copy also gains the derived bits set below, which never reach
            // mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean titleShowGet = null;
        java.lang.Boolean isShowGet = null;
        java.lang.String contextGet = null;
        boolean dbTitleShow = false;
        boolean dbIsShow = false;
        boolean utilsTextIsEmptyContextGet = false;
        int titleShowVISIBLEGONE = 0;
        int isShowVISIBLEGONE = 0;
        int utilsTextIsEmptyContextGetGONEVISIBLE = 0;
        int clearVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> titleShow = titleShowObservable;
        androidx.databinding.ObservableField<java.lang.Boolean> isShow = isShowObservable;
        androidx.databinding.ObservableField<java.lang.String> context = contextObservable;

        // 0x9 means titleShow or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read titleShow != null
                    if (titleShow != null) {
                        // read titleShow.get()
                        titleShowGet = titleShow.get();
                    }
                // safeUnbox turns a null field or a null value into false, so an unset titleShow
                // leaves the title GONE.
                dbTitleShow = ViewDataBinding.safeUnbox(titleShowGet);
            if ((dirtyFlags & 0x9L) != 0) {
                if(dbTitleShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read titleShow.get() ? View.VISIBLE : View.GONE
                titleShowVISIBLEGONE = ((dbTitleShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe means isShow, context or full refresh. The clear button depends on both fields, so
        // isShow is read even when only the text changed.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read isShow != null
                    if (isShow != null) {
                        // read isShow.get()
                        isShowGet = isShow.get();
                    }
                dbIsShow = ViewDataBinding.safeUnbox(isShowGet);
            if ((dirtyFlags & 0xaL) != 0) {
                if(dbIsShow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Records which branch of the clear expression applies: 0x800 when isShow is true and
            // 0x400 when it is false. Only the 0x400 branch needs the text check below.
            if ((dirtyFlags & 0xeL) != 0) {
                if(dbIsShow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // read isShow.get() ? View.VISIBLE : View.GONE
                isShowVISIBLEGONE = ((dbIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xc means context or full refresh. contextGet feeds the EditText write and, on this
        // pass, the empty check.
        if ((dirtyFlags & 0xcL) != 0) {
                // read context != null
                if (context != null) {
                    // read context.get()
                    contextGet = context.get();
                }
        }
        // Runs only when isShow is false on a pass that touched isShow, context or everything. It
        // reads context again because a pass that changed only isShow (mask 0x2) skipped the block
        // above and left contextGet null.
        if ((dirtyFlags & 0x400L) != 0) {
                // read context != null
                if (context != null) {
                    // read context.get()
                    contextGet = context.get();
                }
                // read Utils.textIsEmpty(context.get())
                utilsTextIsEmptyContextGet = Utils.textIsEmpty(contextGet);
            if ((dirtyFlags & 0x400L) != 0) {
                if(utilsTextIsEmptyContextGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Utils.textIsEmpty(context.get()) ? View.GONE : View.VISIBLE
                utilsTextIsEmptyContextGetGONEVISIBLE = ((utilsTextIsEmptyContextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked cases: isShow true gives GONE whatever the text. isShow false with text for which
        // Utils.textIsEmpty returns false gives VISIBLE. isShow false with text it reports empty
        // gives GONE. When isShow is true, the empty check is never run, and its unused local
        // stays 0.
        if ((dirtyFlags & 0xeL) != 0) {
                // read isShow.get() ? View.GONE : (Utils.textIsEmpty(context.get()) ? View.GONE : View.VISIBLE)
                clearVisibility = ((dbIsShow) ? (android.view.View.GONE) : (utilsTextIsEmptyContextGetGONEVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.clear.setVisibility(clearVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for mask 0xc, including after the inverse listener has stored typed text, so
            // the field's current value is written to the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.context, contextGet);
        }
        // Only a full refresh installs the watcher, so it is attached once per invalidateAll
        // rather than on every text or visibility change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Passing null for the three plain callbacks leaves the inverse listener as the only
            // reaction to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.context, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa means isShow or full refresh, so a context-only change leaves the icon as it is.
            this.ivShow.setVisibility(isShowVISIBLEGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.title.setVisibility(titleShowVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleShow
        flag 1 (0x2L): isShow
        flag 2 (0x4L): context
        flag 3 (0x8L): null
        flag 4 (0x10L): Utils.textIsEmpty(context.get()) == false
        flag 5 (0x20L): Utils.textIsEmpty(context.get()) == true
        flag 6 (0x40L): isShow.get() == false (ivShow)
        flag 7 (0x80L): isShow.get() == true (ivShow)
        flag 8 (0x100L): titleShow.get() == false
        flag 9 (0x200L): titleShow.get() == true
        flag 10 (0x400L): isShow.get() == false (clear)
        flag 11 (0x800L): isShow.get() == true (clear)
    flag mapping end*/
}
