/*
 * Draws a circular status indicator in one of three modes chosen by type. Loading shows a progress
 * arc with a centred number, percent sign and label. Finish shows a gradient disc with a check
 * mark drawn up to endDistance. Countdown shows a ring whose sweep gradient turns with
 * rotateDegree around a seconds label. onMeasure fixes the size, onLayout derives geometry, text
 * positions and shaders for the type current at that moment, and onDraw only reads them.
 * playTransition animates the public wrap, type, alpha and endDistance setters from loading to
 * finish, and reset returns to loading.
 */
package com.aliyun.aiot.lv.netdetect.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.aliyun.aiot.lv.netdetect.R;
import com.aliyun.alink.linksdk.tools.ALog;

/**
 * 运行状态UI控件，分为三种状态：
 * 加载中（显示进度百分比）、完成（渐变圆与✔）、倒计时（旋转渐变圆环）。
 */
@SuppressWarnings({"FieldCanBeLocal", "unused", "ConstantConditions"})
public class RunStateView extends View {

    /**
     * 当前进度，范围0~100
     */
    private int progress = 0;

    // Baseline of the status label, set in onLayout one text-line height plus 10dp below the
    // progress number.
    private float statusTextY;

    private TextPaint textPaint;
    private int mainColor = Color.parseColor("#0082FF");
    private int gradientStartColor = Color.parseColor("#0067F7");
    private int gradientEndColor = Color.parseColor("#00C4FF");
    private int statusTextSize;

    private LinearGradient gradientShader;
    // onDraw uses the finish drawing for any type value other than TYPE_LOADING and TYPE_CUT_DOWN.
    public static final int TYPE_LOADING = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_CUT_DOWN = 2;
    private int type = TYPE_LOADING;
    private String tag = "RunStateView";

    private int viewWidth;
    // Side length used when the parent gives no exact non-zero width: the first exact non-zero
    // width seen, otherwise 210dp. reset also resizes the view to it.
    private int defaultSize;
    private String loadingText = "";
    private String finishText = "";
    private String cutDownHint = "";
    private String cutDownText = "";

    public RunStateView(Context context) {
        this(context, null);
    }

    public RunStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RunStateView);
        type = typedArray.getInt(R.styleable.RunStateView_type, TYPE_LOADING);
        typedArray.recycle();
        initResources(context);
    }

    // Converts with the system display metrics and truncates toward zero; for example, 5dp at
    // density 3.0 gives 15 px.
    private int dpToPx(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    // Centres the number and the percent sign as one group, measuring each at its own text size.
    // With widths 80 and 20 and a center of 315, the number starts at 265 and the sign at 345.
    // Does nothing before the first layout, while viewWidth is still 0.
    private void updatePercentPosition() {
        if (viewWidth == 0) {
            return;
        }
        progressText = String.valueOf(progress);
        textPaint.setTextSize(progressTextSize);
        final float progressTextWidth = textPaint.measureText(progressText);
        textPaint.setTextSize(percentTextSize);
        final float percentWidth = textPaint.measureText("%");
        final float totalWidth = progressTextWidth + percentWidth;
        progressTextX = center - totalWidth / 2f;
        percentX = progressTextX + progressTextWidth;
    }

    /**
     * 直接设置进度，并限制在0~100之间。
     */
    private void setProgressInternal(int progress, boolean force) {
        // The equality test uses the unclamped argument, so setProgress(150) while already at 100
        // still clamps, repositions and redraws. force skips the test, so reset recomputes
        // positions even at 0.
        if (!force && this.progress == progress) {
            return;
        }
        // Clamped to 0..100, the same bound getMax returns: -5 becomes 0 and 130 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        updatePercentPosition();
        postInvalidate();
    }

    public interface CutDownStateListener {

    }

    private CutDownStateListener cutDownStateListener;

    private int progressTextSize;
    private int percentTextSize;

    /**
     * 初始化文案、绘笔、变量等
     */
    private void initResources(Context context) {
        loadingText = context.getString(R.string.lv_run_state_view_state_loading);
        finishText = context.getString(R.string.lv_run_state_view_state_finish);
        // cutDownText keeps the raw format string, filled with the seconds at draw time.
        // cutDownHint is that string formatted with 2 and only measures the width that centres the
        // countdown label in onLayout, so labels for other values are placed by that same width.
        cutDownText = context.getString(R.string.lv_reg_run_state_view_state_cut_down);
        cutDownHint = context.getString(R.string.lv_reg_run_state_view_state_cut_down, 2);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(mainColor);

        segmentStrokeWidth = dpToPx(5);
        strokeWidth = dpToPx(5);

        progressTextSize = spToPx(56 - 10);
        percentTextSize = spToPx(26);
        statusTextSize = spToPx(14);
        cutDownTextSize = spToPx(12);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);


        ringBounds = new RectF();

        segmentPath = new Path();
        // The check-mark path runs from the origin down-right by 13dp to its vertex, then up-right
        // by 19dp. It is 32dp wide, its vertex sits 13dp below its start, and its length is 32 *
        // sqrt(2), about 45.25dp, which is the endDistance of a complete mark.
        Path p = new Path();

        // 将✔ 分为左半边与右半边来进行绘制
        int left = dpToPx(13);
        int right = dpToPx(19);
        segmentSpan = left + right;
        segmentOffsetY = left;
        p.lineTo(left, left);
        p.rLineTo(right, -right);
        segmentMeasure = new PathMeasure(p, false);
        segmentLength = segmentMeasure.getLength();
        progressText = "0";
    }

    // The sweep shader is normally built in onLayout; it is created here only if it is still
    // missing.
    private void drawCutDown(Canvas canvas) {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);
        canvas.drawCircle(center, center, circleRadius, circlePaint);
        ///----------旋转Ring外圈的渐变
        Matrix m = new Matrix();
        // Rotating the gradient's local matrix by rotateDegree about the ring centre spins the
        // colour sweep, while the arc itself always covers 360 degrees.
        m.setRotate(rotateDegree, ringBounds.centerX(), ringBounds.centerY());
        if (sweepShader == null) {
            sweepShader = new SweepGradient(ringBounds.centerX(), ringBounds.centerY(), mainColor, Color.WHITE);
            strokePaint.setShader(sweepShader);
        }
        sweepShader.setLocalMatrix(m);
        ///----------画Ring外圈
        canvas.drawArc(ringBounds, 0f, 360f, false, strokePaint);
        ///----------画Cut Down
        textPaint.setTextSize(cutDownTextSize);
        // The colour is set on every draw because the finish drawing leaves textPaint white.
        textPaint.setColor(mainColor);
        String text = String.format(cutDownText, cutDownSecond);

        canvas.drawText(text, centerTextX, cutDownTextY, textPaint);
    }

    private void drawProgress(Canvas canvas) {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);
        canvas.drawCircle(center, center, circleRadius, circlePaint);
        ///----------画圆环
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(mainColor);
        circlePaint.setStrokeWidth(strokeWidth);
        // progress * 360 is integer arithmetic before the float divide: 25 gives 9000 / 100f = 90
        // degrees, drawn clockwise from -90, the top of the circle.
        float angle = progress * 360 / 100f;
        canvas.drawArc(ringBounds, -90, angle, false, circlePaint);
        ///----------画进度百分比数字
        textPaint.setTextSize(progressTextSize);
        textPaint.setColor(mainColor);
        canvas.drawText(progressText, progressTextX, progressTextY, textPaint);
        ///----------画百分比符号
        textPaint.setTextSize(percentTextSize);
        canvas.drawText("%", percentX, progressTextY, textPaint);

        ///----------画状态文案
        textPaint.setTextSize(statusTextSize);
        canvas.drawText(loadingText, centerTextX, statusTextY, textPaint);
    }

    // Same conversion as dpToPx but in scaled pixels, so the result follows the system font scale.
    private int spToPx(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, Resources.getSystem().getDisplayMetrics());
    }

    private void drawGradientRing(final Canvas canvas) {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setShader(gradientShader);
        canvas.drawCircle(center, center, circleRadius, circlePaint);

        textPaint.setTextSize(statusTextSize);
        textPaint.setColor(Color.WHITE);
        // The finish label is lifted by 16 raw pixels, not dp, above the status baseline computed
        // in onLayout.
        final int C2 = 16;
        canvas.drawText(finishText, centerTextX, statusTextY - C2, textPaint);
        ///----------画✔ ,分为两段，绘制构成一个区域
        if (endDistance > 0.1) {
            // Reached only once endDistance exceeds 0.1, so at 0 only the gradient disc and label
            // show.
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(segmentStrokeWidth);
            circlePaint.setShader(null);
            circlePaint.setColor(Color.WHITE);
            segmentPath.reset();
            canvas.save();
            // The translation centres the 32dp-wide mark horizontally and puts its vertex on the
            // view's vertical centre.
            canvas.translate(center - segmentSpan / 2f, center - segmentOffsetY);
            segmentPath.lineTo(0f, 0f);
            // getSegment copies the first endDistance of the mark's length into segmentPath
            // without a moveTo, continuing from the (0,0) point added just before. Growing
            // endDistance from 0 to segmentLength draws the mark stroke by stroke.
            segmentMeasure.getSegment(0f, endDistance, segmentPath, false);

            canvas.drawPath(segmentPath, circlePaint);
            canvas.restore();
        }
    }

    private PathMeasure segmentMeasure;
    private int segmentOffsetY;
    private Path segmentPath;
    private int segmentSpan;
    private int segmentStrokeWidth;

    private SweepGradient sweepShader;

    private float rotateDegree = -90f;

    public float getRotateDegree() {
        return rotateDegree;
    }

    // Each change redraws, so setting it repeatedly turns the countdown gradient.
    public void setRotateDegree(float rotateDegree) {
        this.rotateDegree = rotateDegree;
        postInvalidate();
    }

    public int getType() {
        return type;
    }

    // Neither redraws nor re-lays out, so text positions and shaders stay those computed for the
    // previous type until the next layout.
    public void setType(int type) {
        this.type = type;
    }

    // Null or empty text is ignored. New text is not re-measured until the next layout, so
    // centring uses the old width until then.
    public void setLoadingInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            loadingText = info;
        }
    }

    public void setOnCutDownStateListener(CutDownStateListener cutDownStateListener) {
        this.cutDownStateListener = cutDownStateListener;
    }

    public void setCutDownSecond(int second) {
        cutDownSecond = second;
    }

    /**
     * 倒计时几秒钟
     */
    private int cutDownSecond;


    // Cancelling a running AnimatorSet also delivers onAnimationEnd, so the listener added in
    // playTransition still calls showFinished.
    public void cancelTransition() {
        if (transitionAnimator != null && transitionAnimator.isStarted()) {
            transitionAnimator.cancel();
        }
    }

    public void cancelIdleAnimator() {
        if (idleAnimator != null && idleAnimator.isStarted()) {
            idleAnimator.cancel();
        }
    }

    // Cancelling comes first so the transition's end listener, which calls showFinished, cannot
    // run after the loading state is restored. The size setters need layout params to be set
    // already.
    public void reset() {
        cancelIdleAnimator();
        cancelTransition();

        setType(TYPE_LOADING);
        setWrapWidth(defaultSize);
        setWrapHeight(defaultSize);
        setWrapMargin(dpToPx(40));
        setAlpha(1f);
        setProgressInternal(0, true);
        endDistance = 0f;
    }

    // Jumps straight to the finish state at 141dp with 30dp top and bottom margins and a complete
    // check mark; it is also the last step of playTransition.
    public void showFinished() {
        setType(TYPE_FINISH);
        final int info = dpToPx(141);
        final int setWrapMarginTop = dpToPx(0 + 30);
        setWrapHeight(info);
        final ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = info;
            lp.height = info;
        }
        setAlpha(1f);
        setWrapMargin(setWrapMarginTop);
        setEndDistance(segmentLength);
    }


    public float getEndDistance() {
        return endDistance;
    }

    /**
     * 目标距离
     */
    private float endDistance;

    public void setEndDistance(float endDistance) {
        this.endDistance = endDistance;
        postInvalidate();
    }


    /**
     * 播放过渡到完成态的动画：缩小尺寸与边距、淡入，再绘出✔。
     */
    public void playTransition() {
        cancelTransition();
        final int info = dpToPx(141);
        final int setWrapMarginTop = dpToPx(0 + 40);
        final int setWrapMarginBottom = dpToPx(0 + 30);
        // First of three 250 ms steps run in sequence, 750 ms in all. Values given only an end
        // start from their getters (getWrapWidth, getWrapHeight, getType, getAlpha), while the
        // margin goes from 40dp to 30dp. type is animated as an int, so onDraw switches to the
        // finish drawing partway through the shrink as alpha falls to 0.
        final ObjectAnimator setWrapSizeRequestLayoutAnimator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofInt("wrapWidth", info), PropertyValuesHolder.ofInt("wrapHeight", info), PropertyValuesHolder.ofInt("wrapMargin", setWrapMarginTop, setWrapMarginBottom), PropertyValuesHolder.ofInt("type", TYPE_FINISH), PropertyValuesHolder.ofFloat("alpha", 0f));
        setWrapSizeRequestLayoutAnimator.setDuration(250);

        // The second step fades the view back in, and the third grows the check mark from
        // getEndDistance to segmentLength.
        final ObjectAnimator changeAlphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f);
        changeAlphaAnimator.setDuration(250);

        final ObjectAnimator drawGradientRingAnimator = ObjectAnimator.ofFloat(this, "endDistance", segmentLength);
        drawGradientRingAnimator.setDuration(250);
        transitionAnimator = new AnimatorSet();
        transitionAnimator.playSequentially(setWrapSizeRequestLayoutAnimator, changeAlphaAnimator, drawGradientRingAnimator);
        transitionAnimator.start();

        // Adding the listener after start still works because the set ends on a later frame. On
        // end or cancel, showFinished pins the exact final values.
        transitionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showFinished();
            }
        });
    }

    private AnimatorSet transitionAnimator;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the transition, and through its end listener the view is still left in
        // the finish state.
        cancelTransition();
    }

    private Paint circlePaint;

    @Override
    protected void onDraw(final Canvas canvas) {
        if (type == TYPE_CUT_DOWN) {
            drawCutDown(canvas);
        } else if (type == TYPE_LOADING) {
            drawProgress(canvas);
        } else {
            drawGradientRing(canvas);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ALog.w(tag, String.format("onLayout, changed:%s,\tleft:%d,\ttop:%d,\tright:%d,\tbottom:%d", changed, left, top, right, bottom));
        viewWidth = getWidth();
        // Geometry example: a width of 630 and a 15 px stroke give center 315, circleRadius 300
        // and ring bounds 15..615, so the stroke's centre line lies on the disc's edge. The
        // number's baseline is one descent below the centre.
        center = viewWidth / 2;
        circleRadius = center - strokeWidth;
        ringBounds.left = ringBounds.top = strokeWidth;
        ringBounds.bottom = ringBounds.right = viewWidth - strokeWidth;
        textPaint.setTextSize(progressTextSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        progressTextY = center + fontMetrics.descent;

        textPaint.setTextSize(statusTextSize);
        String text = "";
        // In countdown mode the label is centred vertically on the view centre in the smaller
        // countdown font, and the status metrics below are also taken at that size.
        if (type == TYPE_CUT_DOWN) {
            text = cutDownHint;
            textPaint.setTextSize(cutDownTextSize);
            Paint.FontMetrics fontMetrics1 = textPaint.getFontMetrics();
            cutDownTextY = center - fontMetrics1.descent + (fontMetrics1.descent - fontMetrics1.ascent) / 2f;
        } else {
            text = type == TYPE_LOADING ? loadingText : finishText;
        }
        final float hintWidth = textPaint.measureText(text);
        fontMetrics = textPaint.getFontMetrics();
        // statusTextY is the number baseline plus one label line height plus 10dp. centerTextX
        // centres the measured label of the current mode.
        statusTextY = progressTextY + (fontMetrics.descent - fontMetrics.ascent) + dpToPx(10);
        centerTextX = center - hintWidth / 2f;
        // Shaders are rebuilt for the new size. For finish, the linear gradient runs from the top
        // edge to the centre and clamps, so the lower half is solid gradientEndColor.
        if (type == TYPE_CUT_DOWN) {
            sweepShader = new SweepGradient(ringBounds.centerX(), ringBounds.centerY(), mainColor, Color.WHITE);
            strokePaint.setShader(sweepShader);
        } else if (type == TYPE_FINISH) {
            gradientShader = new LinearGradient(center, 0, center, center, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
        } else {
            circlePaint.setShader(null);
        }
        updatePercentPosition();
    }

    private String progressText;
    private float progressTextX;
    private float percentX;

    private float centerTextX;
    private float cutDownTextY;
    private float progressTextY;


    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        ALog.w(tag, "onMeasure,widthMeasureSpec:" + widthMeasureSpec + ",\theightMeasureSpec:" + heightMeasureSpec);
        // An exact non-zero width goes to the default measurement with the parent's own specs, and
        // the first such width becomes defaultSize. An exact zero width, or any other mode, uses
        // defaultSize for both dimensions, falling back to 210dp when none is known yet.
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        int measuredWidth;
        if (mode == MeasureSpec.EXACTLY) {
            if (defaultSize == 0) {
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (measuredWidth != 0) {
                    defaultSize = measuredWidth;
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
                measuredWidth = dpToPx(210);
                defaultSize = measuredWidth;
            } else {
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (measuredWidth != 0) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
                measuredWidth = defaultSize;
            }
        } else {
            measuredWidth = defaultSize;
            if (measuredWidth == 0) {
                measuredWidth = dpToPx(210);
                defaultSize = measuredWidth;
            }
        }
        int spec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        setMeasuredDimension(spec, spec);
    }

    private float segmentLength;

    private int center;
    private int circleRadius;
    private int strokeWidth;
    private int cutDownTextSize;

    public int getCutDownSecond() {
        return cutDownSecond;
    }


    private RectF ringBounds;

    public synchronized int getMax() {
        return 100;
    }

    public int getProgress() {
        return progress;
    }

    private Paint strokePaint;

    // Getters return the laid-out size, which playTransition's animators use as start values.
    // Setters write the layout params, which must not be null, and request a new layout.
    public int getWrapHeight() {
        return this.getHeight();
    }

    public void setWrapHeight(final int s) {
        ALog.w(tag, "setWrapHeight:" + s);
        this.getLayoutParams().height = s;
        requestLayout();
    }

    public int getWrapWidth() {
        return this.getWidth();
    }

    public void setWrapWidth(final int s) {
        this.getLayoutParams().width = s;
        requestLayout();
    }

    // Sets equal top and bottom margins and zero side margins; params that are not
    // MarginLayoutParams stay unchanged. No layout is requested here; the wrap size setters called
    // alongside it do that.
    public void setWrapMargin(final int m) {
        ALog.w(tag, "setWrapMargin: " + m);
        final ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams s = (ViewGroup.MarginLayoutParams) lp;
            s.setMargins(0, m, 0, m);
        }
    }

    public void setProgress(int i) {
        setProgressInternal(i, false);
    }

    private AnimatorSet idleAnimator;


}
