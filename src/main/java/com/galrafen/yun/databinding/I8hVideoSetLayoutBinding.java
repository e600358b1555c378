/*
 * Wraps the views of the layout R.layout.i8h_video_set_layout in one object, so callers reach each
 * view through a typed, final field instead of looking it up by id. The abstract class only holds
 * the references; the static inflate and bind methods hand the layout id to the androidx
 * ViewDataBinding helpers, which build the views and return the concrete binding, cast back to
 * this type. The convenience overloads fill in DataBindingUtil's default component and then call
 * the overloads that take a component. No state is shared beyond the 122 view references, which
 * the constructor sets once and never changes.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Abstract, so no caller builds it directly: an instance only comes from the data binding library
 * when inflate or bind resolves R.layout.i8h_video_set_layout. The fields below are sorted
 * alphabetically by name, from channelVideoSetLayoutAddTimeQuantum to fl, and the constructor
 * takes them in that same order.
 */
public abstract class I8hVideoSetLayoutBinding extends
        ViewDataBinding {
    @NonNull
    public final RelativeLayout channelVideoSetLayoutAddTimeQuantum;
    /**
     * The names of the fields that follow share the prefix channelVideoSetLayout. Fields ending in
     * Cl are typed ConstraintLayout, and several of them head a block of four sibling fields with
     * matching names.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutChooseChannelCl;
    /**
     * These unprefixed fields, channelVideoSetLayoutIm, channelVideoSetLayoutSelect,
     * channelVideoSetLayoutTv and channelVideoSetLayoutTvRight, carry no row name of their own.
     * The code does not tie them to any container, so check the layout before assuming which row
     * they belong to.
     */
    @NonNull
    public final ImageView channelVideoSetLayoutIm;
    /**
     * Typed as plain View rather than a subclass, so only the base View API is available through
     * this field without a cast.
     */
    @NonNull
    public final View channelVideoSetLayoutLine;
    /**
     * First of five fields with the PrerecordTime name, in the pattern Cl, Im, Select, Tv,
     * TvRight: a ConstraintLayout, two ImageViews and two TextViews. The VideoDelay, VideoModel
     * and Week blocks and the numbered Start and End blocks repeat the same five types in the same
     * order.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutPrerecordTimeCl;
    @NonNull
    public final ImageView channelVideoSetLayoutPrerecordTimeIm;
    @NonNull
    public final ImageView channelVideoSetLayoutPrerecordTimeSelect;
    @NonNull
    public final TextView channelVideoSetLayoutPrerecordTimeTv;
    /**
     * Tv and TvRight are both TextView and sit next to each other. A swap between them would still
     * compile, so only the names keep them apart.
     */
    @NonNull
    public final TextView channelVideoSetLayoutPrerecordTimeTvRight;
    /**
     * A second RelativeLayout whose name mirrors channelVideoSetLayoutAddTimeQuantum. The two are
     * separate fields and hold separate view references.
     */
    @NonNull
    public final RelativeLayout channelVideoSetLayoutRemoveTimeQuantum;
    @NonNull
    public final ImageView channelVideoSetLayoutSelect;
    /**
     * The only LinearLayout field in the binding.
     */
    @NonNull
    public final LinearLayout channelVideoSetLayoutTimeLy;
    /**
     * Heads the TimeQuantum fields, which take up most of the class: this ConstraintLayout, eight
     * Group fields, eight End blocks and eight Start blocks of five fields each, plus
     * TimeQuantumIm and TimeQuantumTv. That comes to 1 + 8 + 40 + 40 + 2 = 91 of the 122 fields.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumCl;
    /**
     * androidx Group is a ConstraintLayout helper: setting its visibility applies that visibility
     * to every view it references. Changing Cl1 to Cl8 at run time can therefore show or hide
     * several views at once. Which views each group covers is set in the layout, not in this
     * class.
     */
    @NonNull
    public final Group channelVideoSetLayoutTimeQuantumCl1;
    @NonNull
    public final Group channelVideoSetLayoutTimeQuantumCl2;
    @NonNull
    public final Group channelVideoSetLayoutTimeQuantumCl3;
    @NonNull
    public final Group channelVideoSetLayoutTimeQuantumCl4;
    @NonNull
    public final Group channelVideoSetLayoutTimeQuantumCl5;
    @NonNull
    public final Group channelVideoSetLayoutTimeQuantumCl6;
    @NonNull
    public final Group channelVideoSetLayoutTimeQuantumCl7;
    @NonNull
    public final Group channelVideoSetLayoutTimeQuantumCl8;
    /**
     * Start of the eight End blocks, End1 to End8, each a ConstraintLayout followed by its Im and
     * Select ImageViews and its Tv and TvRight TextViews. For example, End3 covers the fields
     * declared from channelVideoSetLayoutTimeQuantumClEnd3 through
     * channelVideoSetLayoutTimeQuantumClEnd3TvRight.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd1;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd1Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd1Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd1Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd1TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd2;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd2Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd2Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd2Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd2TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd3;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd3Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd3Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd3Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd3TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd4;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd4Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd4Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd4Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd4TvRight;
    /**
     * End5 follows the same five-field shape as the other End blocks. Code that loops over the
     * blocks by index must map index 5 to these names by hand, because the class offers no array
     * or list.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd5;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd5Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd5Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd5Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd5TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd6;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd6Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd6Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd6Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd6TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd7;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd7Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd7Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd7Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd7TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd8;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd8Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClEnd8Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd8Tv;
    /**
     * Last field of the End blocks. The Start blocks follow because ClEnd sorts before ClStart by
     * name, not because of where the views sit on screen.
     */
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClEnd8TvRight;
    /**
     * Start of the eight Start blocks, Start1 to Start8, built exactly like the End blocks. Within
     * each, the ConstraintLayout comes first, then Im, Select, Tv and TvRight.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClStart1;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart1Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart1Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart1Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart1TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClStart2;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart2Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart2Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart2Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart2TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClStart3;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart3Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart3Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart3Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart3TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClStart4;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart4Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart4Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart4Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart4TvRight;
    /**
     * Start5 has the same five-field shape. As with the End blocks, numbered access has to be
     * written out name by name.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClStart5;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart5Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart5Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart5Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart5TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClStart6;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart6Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart6Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart6Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart6TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClStart7;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart7Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart7Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart7Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart7TvRight;
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutTimeQuantumClStart8;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart8Im;
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumClStart8Select;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart8Tv;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumClStart8TvRight;
    /**
     * This field and channelVideoSetLayoutTimeQuantumTv come after all the numbered blocks because
     * Im and Tv sort after ClStart. They are not the ninth entry of either series.
     */
    @NonNull
    public final ImageView channelVideoSetLayoutTimeQuantumIm;
    @NonNull
    public final TextView channelVideoSetLayoutTimeQuantumTv;
    /**
     * Typed as TitleViewForStandard from com.galrafen.yun.view, the only field whose type comes
     * from the app's own package rather than the platform or androidx.
     */
    @NonNull
    public final TitleViewForStandard channelVideoSetLayoutTitle;
    @NonNull
    public final TextView channelVideoSetLayoutTv;
    @NonNull
    public final TextView channelVideoSetLayoutTvRight;
    /**
     * VideoDelay block: the same five-field pattern as PrerecordTime.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutVideoDelayCl;
    @NonNull
    public final ImageView channelVideoSetLayoutVideoDelayIm;
    @NonNull
    public final ImageView channelVideoSetLayoutVideoDelaySelect;
    @NonNull
    public final TextView channelVideoSetLayoutVideoDelayTv;
    @NonNull
    public final TextView channelVideoSetLayoutVideoDelayTvRight;
    /**
     * VideoModel block: the same five-field pattern.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutVideoModelCl;
    @NonNull
    public final ImageView channelVideoSetLayoutVideoModelIm;
    @NonNull
    public final ImageView channelVideoSetLayoutVideoModelSelect;
    @NonNull
    public final TextView channelVideoSetLayoutVideoModelTv;
    @NonNull
    public final TextView channelVideoSetLayoutVideoModelTvRight;
    /**
     * Week block: the same five-field pattern, and the last of the named blocks.
     */
    @NonNull
    public final ConstraintLayout channelVideoSetLayoutWeekCl;
    @NonNull
    public final ImageView channelVideoSetLayoutWeekIm;
    @NonNull
    public final ImageView channelVideoSetLayoutWeekSelect;
    @NonNull
    public final TextView channelVideoSetLayoutWeekTv;
    @NonNull
    public final TextView channelVideoSetLayoutWeekTvRight;
    /**
     * The only field without the channelVideoSetLayout prefix. It sorts last because lowercase f
     * comes after the c of every other name.
     */
    @NonNull
    public final FrameLayout fl;
    /**
     * Takes the binding component, the root view and the local field count, then one argument per
     * field in the same alphabetical order as the declarations: 3 + 122 = 125 parameters. The
     * arguments are positional and many share a type, so one misplaced view still compiles and
     * silently binds the wrong field. Adding a view means adding a field, a parameter in sorted
     * position and an assignment. A Java method is limited to 255 parameter slots, and each
     * reference here takes one.
     */
    protected I8hVideoSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout channelVideoSetLayoutAddTimeQuantum, ConstraintLayout channelVideoSetLayoutChooseChannelCl, ImageView channelVideoSetLayoutIm, View channelVideoSetLayoutLine, ConstraintLayout channelVideoSetLayoutPrerecordTimeCl, ImageView channelVideoSetLayoutPrerecordTimeIm, ImageView channelVideoSetLayoutPrerecordTimeSelect, TextView channelVideoSetLayoutPrerecordTimeTv, TextView channelVideoSetLayoutPrerecordTimeTvRight, RelativeLayout channelVideoSetLayoutRemoveTimeQuantum, ImageView channelVideoSetLayoutSelect, LinearLayout channelVideoSetLayoutTimeLy, ConstraintLayout channelVideoSetLayoutTimeQuantumCl, Group channelVideoSetLayoutTimeQuantumCl1, Group channelVideoSetLayoutTimeQuantumCl2, Group channelVideoSetLayoutTimeQuantumCl3, Group channelVideoSetLayoutTimeQuantumCl4, Group channelVideoSetLayoutTimeQuantumCl5, Group channelVideoSetLayoutTimeQuantumCl6, Group channelVideoSetLayoutTimeQuantumCl7, Group channelVideoSetLayoutTimeQuantumCl8, ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd1, ImageView channelVideoSetLayoutTimeQuantumClEnd1Im, ImageView channelVideoSetLayoutTimeQuantumClEnd1Select, TextView channelVideoSetLayoutTimeQuantumClEnd1Tv, TextView channelVideoSetLayoutTimeQuantumClEnd1TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd2, ImageView channelVideoSetLayoutTimeQuantumClEnd2Im, ImageView channelVideoSetLayoutTimeQuantumClEnd2Select, TextView channelVideoSetLayoutTimeQuantumClEnd2Tv, TextView channelVideoSetLayoutTimeQuantumClEnd2TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd3, ImageView channelVideoSetLayoutTimeQuantumClEnd3Im, ImageView channelVideoSetLayoutTimeQuantumClEnd3Select, TextView channelVideoSetLayoutTimeQuantumClEnd3Tv, TextView channelVideoSetLayoutTimeQuantumClEnd3TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd4, ImageView channelVideoSetLayoutTimeQuantumClEnd4Im, ImageView channelVideoSetLayoutTimeQuantumClEnd4Select, TextView channelVideoSetLayoutTimeQuantumClEnd4Tv, TextView channelVideoSetLayoutTimeQuantumClEnd4TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd5, ImageView channelVideoSetLayoutTimeQuantumClEnd5Im, ImageView channelVideoSetLayoutTimeQuantumClEnd5Select, TextView channelVideoSetLayoutTimeQuantumClEnd5Tv, TextView channelVideoSetLayoutTimeQuantumClEnd5TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd6, ImageView channelVideoSetLayoutTimeQuantumClEnd6Im, ImageView channelVideoSetLayoutTimeQuantumClEnd6Select, TextView channelVideoSetLayoutTimeQuantumClEnd6Tv, TextView channelVideoSetLayoutTimeQuantumClEnd6TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd7, ImageView channelVideoSetLayoutTimeQuantumClEnd7Im, ImageView channelVideoSetLayoutTimeQuantumClEnd7Select, TextView channelVideoSetLayoutTimeQuantumClEnd7Tv, TextView channelVideoSetLayoutTimeQuantumClEnd7TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd8, ImageView channelVideoSetLayoutTimeQuantumClEnd8Im, ImageView channelVideoSetLayoutTimeQuantumClEnd8Select, TextView channelVideoSetLayoutTimeQuantumClEnd8Tv, TextView channelVideoSetLayoutTimeQuantumClEnd8TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClStart1, ImageView channelVideoSetLayoutTimeQuantumClStart1Im, ImageView channelVideoSetLayoutTimeQuantumClStart1Select, TextView channelVideoSetLayoutTimeQuantumClStart1Tv, TextView channelVideoSetLayoutTimeQuantumClStart1TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClStart2, ImageView channelVideoSetLayoutTimeQuantumClStart2Im, ImageView channelVideoSetLayoutTimeQuantumClStart2Select, TextView channelVideoSetLayoutTimeQuantumClStart2Tv, TextView channelVideoSetLayoutTimeQuantumClStart2TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClStart3, ImageView channelVideoSetLayoutTimeQuantumClStart3Im, ImageView channelVideoSetLayoutTimeQuantumClStart3Select, TextView channelVideoSetLayoutTimeQuantumClStart3Tv, TextView channelVideoSetLayoutTimeQuantumClStart3TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClStart4, ImageView channelVideoSetLayoutTimeQuantumClStart4Im, ImageView channelVideoSetLayoutTimeQuantumClStart4Select, TextView channelVideoSetLayoutTimeQuantumClStart4Tv, TextView channelVideoSetLayoutTimeQuantumClStart4TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClStart5, ImageView channelVideoSetLayoutTimeQuantumClStart5Im, ImageView channelVideoSetLayoutTimeQuantumClStart5Select, TextView channelVideoSetLayoutTimeQuantumClStart5Tv, TextView channelVideoSetLayoutTimeQuantumClStart5TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClStart6, ImageView channelVideoSetLayoutTimeQuantumClStart6Im, ImageView channelVideoSetLayoutTimeQuantumClStart6Select, TextView channelVideoSetLayoutTimeQuantumClStart6Tv, TextView channelVideoSetLayoutTimeQuantumClStart6TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClStart7, ImageView channelVideoSetLayoutTimeQuantumClStart7Im, ImageView channelVideoSetLayoutTimeQuantumClStart7Select, TextView channelVideoSetLayoutTimeQuantumClStart7Tv, TextView channelVideoSetLayoutTimeQuantumClStart7TvRight, ConstraintLayout channelVideoSetLayoutTimeQuantumClStart8, ImageView channelVideoSetLayoutTimeQuantumClStart8Im, ImageView channelVideoSetLayoutTimeQuantumClStart8Select, TextView channelVideoSetLayoutTimeQuantumClStart8Tv, TextView channelVideoSetLayoutTimeQuantumClStart8TvRight, ImageView channelVideoSetLayoutTimeQuantumIm, TextView channelVideoSetLayoutTimeQuantumTv, TitleViewForStandard channelVideoSetLayoutTitle, TextView channelVideoSetLayoutTv, TextView channelVideoSetLayoutTvRight, ConstraintLayout channelVideoSetLayoutVideoDelayCl, ImageView channelVideoSetLayoutVideoDelayIm, ImageView channelVideoSetLayoutVideoDelaySelect, TextView channelVideoSetLayoutVideoDelayTv, TextView channelVideoSetLayoutVideoDelayTvRight, ConstraintLayout channelVideoSetLayoutVideoModelCl, ImageView channelVideoSetLayoutVideoModelIm, ImageView channelVideoSetLayoutVideoModelSelect, TextView channelVideoSetLayoutVideoModelTv, TextView channelVideoSetLayoutVideoModelTvRight, ConstraintLayout channelVideoSetLayoutWeekCl, ImageView channelVideoSetLayoutWeekIm, ImageView channelVideoSetLayoutWeekSelect, TextView channelVideoSetLayoutWeekTv, TextView channelVideoSetLayoutWeekTvRight, FrameLayout fl) {
        // Hands the component, the root view and the local field count to ViewDataBinding
        // unchanged. This call must come first because Java requires the superclass constructor to
        // run before the body.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored exactly as received, with no null check or copy. The @NonNull
        // promise on the fields therefore depends on the caller supplying a real view for every
        // parameter.
        this.channelVideoSetLayoutAddTimeQuantum = channelVideoSetLayoutAddTimeQuantum;
        this.channelVideoSetLayoutChooseChannelCl = channelVideoSetLayoutChooseChannelCl;
        this.channelVideoSetLayoutIm = channelVideoSetLayoutIm;
        this.channelVideoSetLayoutLine = channelVideoSetLayoutLine;
        this.channelVideoSetLayoutPrerecordTimeCl = channelVideoSetLayoutPrerecordTimeCl;
        this.channelVideoSetLayoutPrerecordTimeIm = channelVideoSetLayoutPrerecordTimeIm;
        this.channelVideoSetLayoutPrerecordTimeSelect = channelVideoSetLayoutPrerecordTimeSelect;
        this.channelVideoSetLayoutPrerecordTimeTv = channelVideoSetLayoutPrerecordTimeTv;
        this.channelVideoSetLayoutPrerecordTimeTvRight = channelVideoSetLayoutPrerecordTimeTvRight;
        this.channelVideoSetLayoutRemoveTimeQuantum = channelVideoSetLayoutRemoveTimeQuantum;
        this.channelVideoSetLayoutSelect = channelVideoSetLayoutSelect;
        this.channelVideoSetLayoutTimeLy = channelVideoSetLayoutTimeLy;
        this.channelVideoSetLayoutTimeQuantumCl = channelVideoSetLayoutTimeQuantumCl;
        this.channelVideoSetLayoutTimeQuantumCl1 = channelVideoSetLayoutTimeQuantumCl1;
        this.channelVideoSetLayoutTimeQuantumCl2 = channelVideoSetLayoutTimeQuantumCl2;
        this.channelVideoSetLayoutTimeQuantumCl3 = channelVideoSetLayoutTimeQuantumCl3;
        this.channelVideoSetLayoutTimeQuantumCl4 = channelVideoSetLayoutTimeQuantumCl4;
        this.channelVideoSetLayoutTimeQuantumCl5 = channelVideoSetLayoutTimeQuantumCl5;
        this.channelVideoSetLayoutTimeQuantumCl6 = channelVideoSetLayoutTimeQuantumCl6;
        this.channelVideoSetLayoutTimeQuantumCl7 = channelVideoSetLayoutTimeQuantumCl7;
        this.channelVideoSetLayoutTimeQuantumCl8 = channelVideoSetLayoutTimeQuantumCl8;
        // End1 to End8 are assigned in ascending order, five fields each, matching both the
        // declarations and the parameter list.
        this.channelVideoSetLayoutTimeQuantumClEnd1 = channelVideoSetLayoutTimeQuantumClEnd1;
        this.channelVideoSetLayoutTimeQuantumClEnd1Im = channelVideoSetLayoutTimeQuantumClEnd1Im;
        this.channelVideoSetLayoutTimeQuantumClEnd1Select = channelVideoSetLayoutTimeQuantumClEnd1Select;
        this.channelVideoSetLayoutTimeQuantumClEnd1Tv = channelVideoSetLayoutTimeQuantumClEnd1Tv;
        this.channelVideoSetLayoutTimeQuantumClEnd1TvRight = channelVideoSetLayoutTimeQuantumClEnd1TvRight;
        this.channelVideoSetLayoutTimeQuantumClEnd2 = channelVideoSetLayoutTimeQuantumClEnd2;
        this.channelVideoSetLayoutTimeQuantumClEnd2Im = channelVideoSetLayoutTimeQuantumClEnd2Im;
        this.channelVideoSetLayoutTimeQuantumClEnd2Select = channelVideoSetLayoutTimeQuantumClEnd2Select;
        this.channelVideoSetLayoutTimeQuantumClEnd2Tv = channelVideoSetLayoutTimeQuantumClEnd2Tv;
        this.channelVideoSetLayoutTimeQuantumClEnd2TvRight = channelVideoSetLayoutTimeQuantumClEnd2TvRight;
        this.channelVideoSetLayoutTimeQuantumClEnd3 = channelVideoSetLayoutTimeQuantumClEnd3;
        this.channelVideoSetLayoutTimeQuantumClEnd3Im = channelVideoSetLayoutTimeQuantumClEnd3Im;
        this.channelVideoSetLayoutTimeQuantumClEnd3Select = channelVideoSetLayoutTimeQuantumClEnd3Select;
        this.channelVideoSetLayoutTimeQuantumClEnd3Tv = channelVideoSetLayoutTimeQuantumClEnd3Tv;
        this.channelVideoSetLayoutTimeQuantumClEnd3TvRight = channelVideoSetLayoutTimeQuantumClEnd3TvRight;
        this.channelVideoSetLayoutTimeQuantumClEnd4 = channelVideoSetLayoutTimeQuantumClEnd4;
        this.channelVideoSetLayoutTimeQuantumClEnd4Im = channelVideoSetLayoutTimeQuantumClEnd4Im;
        this.channelVideoSetLayoutTimeQuantumClEnd4Select = channelVideoSetLayoutTimeQuantumClEnd4Select;
        this.channelVideoSetLayoutTimeQuantumClEnd4Tv = channelVideoSetLayoutTimeQuantumClEnd4Tv;
        this.channelVideoSetLayoutTimeQuantumClEnd4TvRight = channelVideoSetLayoutTimeQuantumClEnd4TvRight;
        this.channelVideoSetLayoutTimeQuantumClEnd5 = channelVideoSetLayoutTimeQuantumClEnd5;
        this.channelVideoSetLayoutTimeQuantumClEnd5Im = channelVideoSetLayoutTimeQuantumClEnd5Im;
        this.channelVideoSetLayoutTimeQuantumClEnd5Select = channelVideoSetLayoutTimeQuantumClEnd5Select;
        this.channelVideoSetLayoutTimeQuantumClEnd5Tv = channelVideoSetLayoutTimeQuantumClEnd5Tv;
        this.channelVideoSetLayoutTimeQuantumClEnd5TvRight = channelVideoSetLayoutTimeQuantumClEnd5TvRight;
        this.channelVideoSetLayoutTimeQuantumClEnd6 = channelVideoSetLayoutTimeQuantumClEnd6;
        this.channelVideoSetLayoutTimeQuantumClEnd6Im = channelVideoSetLayoutTimeQuantumClEnd6Im;
        this.channelVideoSetLayoutTimeQuantumClEnd6Select = channelVideoSetLayoutTimeQuantumClEnd6Select;
        this.channelVideoSetLayoutTimeQuantumClEnd6Tv = channelVideoSetLayoutTimeQuantumClEnd6Tv;
        this.channelVideoSetLayoutTimeQuantumClEnd6TvRight = channelVideoSetLayoutTimeQuantumClEnd6TvRight;
        this.channelVideoSetLayoutTimeQuantumClEnd7 = channelVideoSetLayoutTimeQuantumClEnd7;
        this.channelVideoSetLayoutTimeQuantumClEnd7Im = channelVideoSetLayoutTimeQuantumClEnd7Im;
        this.channelVideoSetLayoutTimeQuantumClEnd7Select = channelVideoSetLayoutTimeQuantumClEnd7Select;
        this.channelVideoSetLayoutTimeQuantumClEnd7Tv = channelVideoSetLayoutTimeQuantumClEnd7Tv;
        this.channelVideoSetLayoutTimeQuantumClEnd7TvRight = channelVideoSetLayoutTimeQuantumClEnd7TvRight;
        this.channelVideoSetLayoutTimeQuantumClEnd8 = channelVideoSetLayoutTimeQuantumClEnd8;
        this.channelVideoSetLayoutTimeQuantumClEnd8Im = channelVideoSetLayoutTimeQuantumClEnd8Im;
        this.channelVideoSetLayoutTimeQuantumClEnd8Select = channelVideoSetLayoutTimeQuantumClEnd8Select;
        this.channelVideoSetLayoutTimeQuantumClEnd8Tv = channelVideoSetLayoutTimeQuantumClEnd8Tv;
        this.channelVideoSetLayoutTimeQuantumClEnd8TvRight = channelVideoSetLayoutTimeQuantumClEnd8TvRight;
        // Start1 to Start8 follow in the same five-field rhythm. A mismatch between parameter
        // order and assignment order here would still compile, since neighbouring fields share
        // types.
        this.channelVideoSetLayoutTimeQuantumClStart1 = channelVideoSetLayoutTimeQuantumClStart1;
        this.channelVideoSetLayoutTimeQuantumClStart1Im = channelVideoSetLayoutTimeQuantumClStart1Im;
        this.channelVideoSetLayoutTimeQuantumClStart1Select = channelVideoSetLayoutTimeQuantumClStart1Select;
        this.channelVideoSetLayoutTimeQuantumClStart1Tv = channelVideoSetLayoutTimeQuantumClStart1Tv;
        this.channelVideoSetLayoutTimeQuantumClStart1TvRight = channelVideoSetLayoutTimeQuantumClStart1TvRight;
        this.channelVideoSetLayoutTimeQuantumClStart2 = channelVideoSetLayoutTimeQuantumClStart2;
        this.channelVideoSetLayoutTimeQuantumClStart2Im = channelVideoSetLayoutTimeQuantumClStart2Im;
        this.channelVideoSetLayoutTimeQuantumClStart2Select = channelVideoSetLayoutTimeQuantumClStart2Select;
        this.channelVideoSetLayoutTimeQuantumClStart2Tv = channelVideoSetLayoutTimeQuantumClStart2Tv;
        this.channelVideoSetLayoutTimeQuantumClStart2TvRight = channelVideoSetLayoutTimeQuantumClStart2TvRight;
        this.channelVideoSetLayoutTimeQuantumClStart3 = channelVideoSetLayoutTimeQuantumClStart3;
        this.channelVideoSetLayoutTimeQuantumClStart3Im = channelVideoSetLayoutTimeQuantumClStart3Im;
        this.channelVideoSetLayoutTimeQuantumClStart3Select = channelVideoSetLayoutTimeQuantumClStart3Select;
        this.channelVideoSetLayoutTimeQuantumClStart3Tv = channelVideoSetLayoutTimeQuantumClStart3Tv;
        this.channelVideoSetLayoutTimeQuantumClStart3TvRight = channelVideoSetLayoutTimeQuantumClStart3TvRight;
        this.channelVideoSetLayoutTimeQuantumClStart4 = channelVideoSetLayoutTimeQuantumClStart4;
        this.channelVideoSetLayoutTimeQuantumClStart4Im = channelVideoSetLayoutTimeQuantumClStart4Im;
        this.channelVideoSetLayoutTimeQuantumClStart4Select = channelVideoSetLayoutTimeQuantumClStart4Select;
        this.channelVideoSetLayoutTimeQuantumClStart4Tv = channelVideoSetLayoutTimeQuantumClStart4Tv;
        this.channelVideoSetLayoutTimeQuantumClStart4TvRight = channelVideoSetLayoutTimeQuantumClStart4TvRight;
        this.channelVideoSetLayoutTimeQuantumClStart5 = channelVideoSetLayoutTimeQuantumClStart5;
        this.channelVideoSetLayoutTimeQuantumClStart5Im = channelVideoSetLayoutTimeQuantumClStart5Im;
        this.channelVideoSetLayoutTimeQuantumClStart5Select = channelVideoSetLayoutTimeQuantumClStart5Select;
        this.channelVideoSetLayoutTimeQuantumClStart5Tv = channelVideoSetLayoutTimeQuantumClStart5Tv;
        this.channelVideoSetLayoutTimeQuantumClStart5TvRight = channelVideoSetLayoutTimeQuantumClStart5TvRight;
        this.channelVideoSetLayoutTimeQuantumClStart6 = channelVideoSetLayoutTimeQuantumClStart6;
        this.channelVideoSetLayoutTimeQuantumClStart6Im = channelVideoSetLayoutTimeQuantumClStart6Im;
        this.channelVideoSetLayoutTimeQuantumClStart6Select = channelVideoSetLayoutTimeQuantumClStart6Select;
        this.channelVideoSetLayoutTimeQuantumClStart6Tv = channelVideoSetLayoutTimeQuantumClStart6Tv;
        this.channelVideoSetLayoutTimeQuantumClStart6TvRight = channelVideoSetLayoutTimeQuantumClStart6TvRight;
        this.channelVideoSetLayoutTimeQuantumClStart7 = channelVideoSetLayoutTimeQuantumClStart7;
        this.channelVideoSetLayoutTimeQuantumClStart7Im = channelVideoSetLayoutTimeQuantumClStart7Im;
        this.channelVideoSetLayoutTimeQuantumClStart7Select = channelVideoSetLayoutTimeQuantumClStart7Select;
        this.channelVideoSetLayoutTimeQuantumClStart7Tv = channelVideoSetLayoutTimeQuantumClStart7Tv;
        this.channelVideoSetLayoutTimeQuantumClStart7TvRight = channelVideoSetLayoutTimeQuantumClStart7TvRight;
        this.channelVideoSetLayoutTimeQuantumClStart8 = channelVideoSetLayoutTimeQuantumClStart8;
        this.channelVideoSetLayoutTimeQuantumClStart8Im = channelVideoSetLayoutTimeQuantumClStart8Im;
        this.channelVideoSetLayoutTimeQuantumClStart8Select = channelVideoSetLayoutTimeQuantumClStart8Select;
        this.channelVideoSetLayoutTimeQuantumClStart8Tv = channelVideoSetLayoutTimeQuantumClStart8Tv;
        this.channelVideoSetLayoutTimeQuantumClStart8TvRight = channelVideoSetLayoutTimeQuantumClStart8TvRight;
        this.channelVideoSetLayoutTimeQuantumIm = channelVideoSetLayoutTimeQuantumIm;
        this.channelVideoSetLayoutTimeQuantumTv = channelVideoSetLayoutTimeQuantumTv;
        this.channelVideoSetLayoutTitle = channelVideoSetLayoutTitle;
        this.channelVideoSetLayoutTv = channelVideoSetLayoutTv;
        this.channelVideoSetLayoutTvRight = channelVideoSetLayoutTvRight;
        this.channelVideoSetLayoutVideoDelayCl = channelVideoSetLayoutVideoDelayCl;
        this.channelVideoSetLayoutVideoDelayIm = channelVideoSetLayoutVideoDelayIm;
        this.channelVideoSetLayoutVideoDelaySelect = channelVideoSetLayoutVideoDelaySelect;
        this.channelVideoSetLayoutVideoDelayTv = channelVideoSetLayoutVideoDelayTv;
        this.channelVideoSetLayoutVideoDelayTvRight = channelVideoSetLayoutVideoDelayTvRight;
        this.channelVideoSetLayoutVideoModelCl = channelVideoSetLayoutVideoModelCl;
        this.channelVideoSetLayoutVideoModelIm = channelVideoSetLayoutVideoModelIm;
        this.channelVideoSetLayoutVideoModelSelect = channelVideoSetLayoutVideoModelSelect;
        this.channelVideoSetLayoutVideoModelTv = channelVideoSetLayoutVideoModelTv;
        this.channelVideoSetLayoutVideoModelTvRight = channelVideoSetLayoutVideoModelTvRight;
        this.channelVideoSetLayoutWeekCl = channelVideoSetLayoutWeekCl;
        this.channelVideoSetLayoutWeekIm = channelVideoSetLayoutWeekIm;
        this.channelVideoSetLayoutWeekSelect = channelVideoSetLayoutWeekSelect;
        this.channelVideoSetLayoutWeekTv = channelVideoSetLayoutWeekTv;
        this.channelVideoSetLayoutWeekTvRight = channelVideoSetLayoutWeekTvRight;
        // The last assignment. After this line all 122 final fields are set, as Java requires
        // before the constructor returns.
        this.fl = fl;
    }

    /**
     * The simplest inflate: no parent and no attachment. It fills in DataBindingUtil's default
     * component, which is null when none has been set, and delegates to the two-argument overload.
     */
    @NonNull
    public static I8hVideoSetLayoutBinding inflate(@NonNull
            LayoutInflater inflater) {
        // Passes the component as Object, so this resolves to the two-argument
        // inflate(LayoutInflater, Object) overload. That overload inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose a parent and whether the new views are attached to it, while still
     * using the default component. With root non-null and attachToRoot false, LayoutInflater uses
     * root only to build LayoutParams for the layout's top element and leaves it unattached.
     */
    @NonNull
    public static I8hVideoSetLayoutBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards all three arguments unchanged, adding the default component as the fourth, so
        // the four-argument overload does the actual work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static I8hVideoSetLayoutBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.i8h_video_set_layout through the library and returns a
        // ViewDataBinding, which is cast to this type. If the library resolves that layout id to a
        // different binding class, the cast throws ClassCastException at run time. When
        // attachToRoot is true, the library binds the views it has just added to root rather than
        // root itself.
        return (I8hVideoSetLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i8h_video_set_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static I8hVideoSetLayoutBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable Object component) {
        // Passes null as root and false as attachToRoot. LayoutInflater therefore builds no
        // LayoutParams from the top element's layout attributes, and they stay unset until some
        // parent adds the returned root view.
        return (I8hVideoSetLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.i8h_video_set_layout, null, false, component);
    }

    public static I8hVideoSetLayoutBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind. The default component may be null, and it is passed
        // through as is.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static I8hVideoSetLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id, which
        // is the reverse of this method's parameter order. Its result is cast to this type, so a
        // layout id that resolves to another binding class fails the cast at run time.
        return (I8hVideoSetLayoutBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.i8h_video_set_layout);
    }
}
