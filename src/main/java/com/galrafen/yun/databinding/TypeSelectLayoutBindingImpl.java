/*
 * Keeps the title and context TextViews of the type selection layout in step with two String
 * observables. Setters and observable change callbacks only set bits in a shared dirty mask and
 * request a rebind. executeBindings takes and clears the mask under the lock and updates just the
 * texts whose bits are set. The constructor unpacks the mapped views, clears their binding tags
 * and then calls invalidateAll for the first full pass.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.BR;
import com.galrafen.yun.R;

public class TypeSelectLayoutBindingImpl extends TypeSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions are found by id into slots 3 to 8; slots 0 to 2 hold
        // the root and the two bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancle, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.re_title, 5);
        sViewsWithIds.put(R.id.gl, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 9-slot array: slot 0 is the root layout, slot 1 the title TextView, slot
     * 2 the context TextView, and slots 3 to 8 the id-mapped views.
     */
    public TypeSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TypeSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables; it matches registration slots 0 (title) and 1 (context)
        // used by the setters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Only the three views that carried binding tags are cleared. setRootTag links the root
        // view back to this binding, and invalidateAll must follow every field assignment.
        this.context.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks, 0x5 and 0x6, so the first pass writes both texts.
                mDirtyFlags = 0x4L;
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
        // Unknown ids change nothing and return false. A value that is not an ObservableField
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.context == variableId) {
            setContext((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Moves the slot-0 listener to the new observable so its later set calls arrive in
        // onFieldChange. It then marks bit 0x1 and schedules a rebind.
        updateRegistration(0, Title);
        this.titleField = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable androidx.databinding.ObservableField<java.lang.String> Context) {
        // Slot 1 and bit 0x2, otherwise the same as setTitle.
        updateRegistration(1, Context);
        this.contextField = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    /**
     * @return true if the field data was invalidated. false otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the setters' updateRegistration calls; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the bit.
        // Any other property id returns false and leaves the view as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContext(androidx.databinding.ObservableField<java.lang.String> Context, int fieldId) {
        // Same rule as onChangeTitle, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets a new bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> Title = this.titleField;
        androidx.databinding.ObservableField<java.lang.String> Context = this.contextField;
        java.lang.String context = null;
        java.lang.String title = null;

        // 0x5 is the title bit or the every-field bit. Example: after setContext only 0x2 is set,
        // so this test fails, the title is not read and the title TextView is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Title != null) {
                    // read Title.get()
                    title = Title.get();
                }
        }
        // A null observable leaves context null, and that null is then written as the text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (Context != null) {
                    // read Context.get()
                    context = Context.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes happen after both reads. Each is guarded by the same mask as its read, so a
            // view never receives the null default of a value that was not read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.context, context);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
