/*
 * Builds a view-binding object for a layout whose views occupy 123 numbered slots. A static table
 * maps each view id to a slot from 1 to 122. The public constructor has `mapBindings` fill an
 * array by walking the root's view tree, and the private constructor hands the typed views to the
 * superclass. No variables or observed fields exist, so binding only moves a dirty flag:
 * `invalidateAll` sets it and schedules a rebind, `hasPendingBindings` reads it, and
 * `executeBindings` clears it. Every access to the flag is guarded by `synchronized(this)`.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

public class I8hVideoSetLayoutBindingImpl extends I8hVideoSetLayoutBinding {

    /**
     * No included layouts exist, so `mapBindings` receives null here and has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the array that `mapBindings` returns. Slot 0 is not listed
     * because it holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes run from 1 to 122 with no gaps, so the array length passed to `mapBindings` is
        // 122 + 1 = 123, counting the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view takes slot 1; the private constructor casts it to `TitleViewForStandard`.
        sViewsWithIds.put(R.id.channel_video_set_layout_title, 1);
        sViewsWithIds.put(R.id.channel_video_set_layout_choose_channel_cl, 2);
        sViewsWithIds.put(R.id.channel_video_set_layout_im, 3);
        sViewsWithIds.put(R.id.channel_video_set_layout_tv, 4);
        sViewsWithIds.put(R.id.channel_video_set_layout_select, 5);
        sViewsWithIds.put(R.id.channel_video_set_layout_tv_right, 6);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_model_cl, 7);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_model_im, 8);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_model_tv, 9);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_model_select, 10);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_model_tv_right, 11);
        sViewsWithIds.put(R.id.channel_video_set_layout_week_cl, 12);
        sViewsWithIds.put(R.id.channel_video_set_layout_week_im, 13);
        sViewsWithIds.put(R.id.channel_video_set_layout_week_tv, 14);
        sViewsWithIds.put(R.id.channel_video_set_layout_week_select, 15);
        sViewsWithIds.put(R.id.channel_video_set_layout_week_tv_right, 16);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl, 17);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_im, 18);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_tv, 19);
        // Each of the eight time-quantum entries takes 11 consecutive slots: a start row
        // (container, image, text, select, right text), an end row (the same five), then a
        // `Group`. Entry n starts at 20 + 11 × (n − 1). Entry 1 covers 20–30, and entry 8 starts
        // at 20 + 77 = 97 and ends with its group at 107.
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start1, 20);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start1_im, 21);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start1_tv, 22);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start1_select, 23);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start1_tv_right, 24);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end1, 25);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end1_im, 26);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end1_tv, 27);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end1_select, 28);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end1_tv_right, 29);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_1, 30);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start2, 31);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start2_im, 32);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start2_tv, 33);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start2_select, 34);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start2_tv_right, 35);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end2, 36);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end2_im, 37);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end2_tv, 38);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end2_select, 39);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end2_tv_right, 40);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_2, 41);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start3, 42);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start3_im, 43);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start3_tv, 44);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start3_select, 45);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start3_tv_right, 46);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end3, 47);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end3_im, 48);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end3_tv, 49);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end3_select, 50);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end3_tv_right, 51);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_3, 52);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start4, 53);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start4_im, 54);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start4_tv, 55);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start4_select, 56);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start4_tv_right, 57);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end4, 58);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end4_im, 59);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end4_tv, 60);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end4_select, 61);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end4_tv_right, 62);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_4, 63);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start5, 64);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start5_im, 65);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start5_tv, 66);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start5_select, 67);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start5_tv_right, 68);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end5, 69);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end5_im, 70);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end5_tv, 71);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end5_select, 72);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end5_tv_right, 73);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_5, 74);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start6, 75);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start6_im, 76);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start6_tv, 77);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start6_select, 78);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start6_tv_right, 79);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end6, 80);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end6_im, 81);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end6_tv, 82);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end6_select, 83);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end6_tv_right, 84);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_6, 85);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start7, 86);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start7_im, 87);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start7_tv, 88);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start7_select, 89);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start7_tv_right, 90);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end7, 91);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end7_im, 92);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end7_tv, 93);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end7_select, 94);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end7_tv_right, 95);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_7, 96);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start8, 97);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start8_im, 98);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start8_tv, 99);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start8_select, 100);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_start8_tv_right, 101);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end8, 102);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end8_im, 103);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end8_tv, 104);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end8_select, 105);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_end8_tv_right, 106);
        sViewsWithIds.put(R.id.channel_video_set_layout_time_quantum_cl_8, 107);
        // Slots after the last time-quantum group (107) continue at 108 with the remaining rows.
        sViewsWithIds.put(R.id.channel_video_set_layout_time_ly, 108);
        sViewsWithIds.put(R.id.channel_video_set_layout_remove_time_quantum, 109);
        sViewsWithIds.put(R.id.channel_video_set_layout_add_time_quantum, 110);
        sViewsWithIds.put(R.id.channel_video_set_layout_line, 111);
        sViewsWithIds.put(R.id.channel_video_set_layout_prerecord_time_cl, 112);
        sViewsWithIds.put(R.id.channel_video_set_layout_prerecord_time_im, 113);
        sViewsWithIds.put(R.id.channel_video_set_layout_prerecord_time_tv, 114);
        sViewsWithIds.put(R.id.channel_video_set_layout_prerecord_time_select, 115);
        sViewsWithIds.put(R.id.channel_video_set_layout_prerecord_time_tv_right, 116);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_delay_cl, 117);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_delay_im, 118);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_delay_tv, 119);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_delay_select, 120);
        sViewsWithIds.put(R.id.channel_video_set_layout_video_delay_tv_right, 121);
        // `fl` is the highest slot. A new id added to this table would need slot 123, and the
        // length passed to `mapBindings` would have to rise to 124 to match.
        sViewsWithIds.put(R.id.fl, 122);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until `executeBindings`
     * clears it. The constructor's `invalidateAll` narrows this to bit 0, the only bit used.
     */
    private long mDirtyFlags = -1L;
    // 视图
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * `mapBindings` visits the views under root and places each view whose id is in
     * `sViewsWithIds` at that id's index in a 123-element array.
     */
    public I8hVideoSetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it in the order of the superclass constructor's
     * parameters, which is not slot order; the first argument, for example, is slot 110. The `0`
     * is the count of observed local fields, matching `onFieldChange`, which never reports a
     * change. If a view's type in the layout differs from its cast, construction throws
     * `ClassCastException`.
     */
    private I8hVideoSetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[116]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[63]
            , (androidx.constraintlayout.widget.Group) bindings[74]
            , (androidx.constraintlayout.widget.Group) bindings[85]
            , (androidx.constraintlayout.widget.Group) bindings[96]
            , (androidx.constraintlayout.widget.Group) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[122]
            );
        // Slot 0 is never passed to the superclass, so the root view is kept in this class's own
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        // Runs last, after every field has been assigned, so that the first scheduled
        // `executeBindings` sees a fully built object.
        invalidateAll();
    }

    /**
     * Sets only bit 0 under the lock. `requestRebind` is called after the lock is released, so the
     * lock is not held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. After `executeBindings` zeroes the flags it returns
     * false until the next `invalidateAll`.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. The id and value are ignored, and the method returns true
     * for every `variableId`.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so any change notification is answered with false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside one locked block. An `invalidateAll` that arrives during
     * the batch then sets a fresh bit instead of being lost. The copied value is not read, because
     * this layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
