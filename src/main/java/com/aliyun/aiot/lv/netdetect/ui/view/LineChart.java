/*
 * Draws a line chart of a list of doubles: a polyline through the values, a dot and a raw value
 * label at each point, a horizontal average line with its formatted value on the left, and an
 * average marker and caption at the bottom right. setData computes min, max and average, then maps
 * the values to pixel coordinates. onSizeChanged repeats that mapping whenever the size changes,
 * and onDraw draws nothing until data has been set. onMeasure falls back to a 100dp square and
 * reserves 10% of each dimension as padding.
 */
package com.aliyun.aiot.lv.netdetect.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aliyun.aiot.lv.netdetect.R;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends View {

    /**
     * Interleaved x,y pairs, one pair per value, passed directly to Canvas.drawPoints.
     */
    private float[] pointCoords;
    private float[] averageLinePoints;
    private double minValue;
    private double maxValue;
    private double average;

    private Path linePath;
    private Paint linePaint;
    private Paint pointPaint;
    private Paint textPaint;
    private RectF chartBounds;

    int lineColor;
    int averageColor;
    int pointColor;
    int strokeWidth;
    private int labelOffset;
    int viewWidth;
    int viewHeight;
    int paddingX;
    int paddingY;
    /**
     * Shift that vertically centres text on a y coordinate when subtracted from it. With ascent
     * -14 and descent 4 it is 4 - 9 = -5, which puts the baseline 5px below y.
     */
    private float textBaselineOffset;
    /**
     * Half the width of a fixed sample string, used as an approximate half label width to centre
     * labels horizontally.
     */
    private float halfLabelWidth;

    private List<Double> values;
    private final DecimalFormat valueFormat = new DecimalFormat("0.00");

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        // The pattern alone forces exactly two decimals. Lowering the minimum to 0 gives up to
        // two, so 12.50 prints as "12.5" and 12.00 as "12".
        valueFormat.setMinimumFractionDigits(0);
    }

    private int dipToPx(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * In AT_MOST mode a content size larger than the limit is clipped to the limit and flagged too
     * small. In EXACTLY mode the parent's size wins. In UNSPECIFIED mode the content size is kept.
     */
    private int resolveMeasuredSize(int contentSize, int measureSpec) {
        int result = contentSize;
        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                if (size < result) {
                    result = size | MEASURED_STATE_TOO_SMALL;
                }
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Precondition: values is non-empty. setData guarantees this before calling.
     */
    private void computeStatistics() {
        double sum;
        // Seeding min, max and the sum from the first element lets the loop start at index 1.
        minValue = maxValue = sum = values.get(0);
        final int size = values.size();
        for (int i = 1; i < size; i++) {
            final Double v = values.get(i);
            sum += v;
            if (minValue > v) {
                minValue = v;
            }
            if (maxValue < v) {
                maxValue = v;
            }
        }
        average = sum / size;
    }

    private void initPaints(Context context) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        linePaint.setColor(lineColor);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeWidth(strokeWidth);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setColor(lineColor);

        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(18);
        p.setColor(lineColor);
        textPaint = p;
        final Paint.FontMetrics metrics = p.getFontMetrics();
        // ascent is negative, so (descent - ascent) / 2 is half the full text height.
        textBaselineOffset = metrics.descent - (metrics.descent - metrics.ascent) / 2;
        halfLabelWidth = 0.5f * p.measureText("88.88");
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        lineColor = ContextCompat.getColor(context, R.color.lv_chart_line);
        averageColor = ContextCompat.getColor(context, R.color.lv_chart_line_avg);
        pointColor = ContextCompat.getColor(context, R.color.lv_chart_point);
        strokeWidth = dipToPx(4);
        labelOffset = dipToPx(8);
        chartBounds = new RectF();
        initPaints(context);
        setBackgroundColor(Color.WHITE);
    }

    private void drawAverageLabel(Canvas canvas) {
        // This changes the shared pointPaint's cap and colour. drawPoints restores both, so the
        // next frame still draws round dots in pointColor.
        pointPaint.setStrokeCap(Paint.Cap.SQUARE);
        pointPaint.setColor(averageColor);
        canvas.drawPoint(chartBounds.right, chartBounds.bottom, pointPaint);
        textPaint.setColor(averageColor);
        final String avg = getContext().getString(R.string.lv_line_chart_average);
        canvas.drawText(avg,
                chartBounds.right + strokeWidth,
                chartBounds.bottom - textBaselineOffset,
                textPaint);
    }

    private void drawLine(Canvas canvas) {
        linePaint.setColor(lineColor);
        canvas.drawPath(linePath, linePaint);
    }

    /**
     * Needs statistics from computeStatistics. With a single value the loop never runs, and gapX
     * (a division by zero) is never used, so the one point sits at paddingX.
     */
    private void computePoints() {
        final int size = values.size();
        final int areaWidth = viewWidth;
        final int areaHeight = viewHeight;
        float currentX = paddingX;
        // Example: y = viewHeight - (paddingY + deltaY * (v - min)). With height 200, paddingY 20
        // and values 10 to 30, deltaY is 8, so 30 maps to y=20 and 10 maps to y=180. Screen y
        // grows downward.
        final float gapX = (areaWidth - 2 * paddingX) / (float) (size - 1);
        // pixels per unit of value; equal values lie on one line at the bottom
        final float deltaY = maxValue == minValue ? 0 : (float) ((areaHeight - 2 * paddingY) / (maxValue - minValue));

        pointCoords = new float[size * 2];
        Double v = values.get(0);
        linePath = new Path();
        pointCoords[0] = currentX;
        pointCoords[1] = viewHeight - (float) (paddingY + deltaY * (v - minValue));
        linePath.moveTo(pointCoords[0], pointCoords[1]);
        for (int i = 1; i < size; i++) {
            currentX += gapX;
            final int i2 = i * 2;
            pointCoords[i2] = currentX;
            v = values.get(i);
            pointCoords[i2 + 1] = viewHeight - (float) (paddingY + deltaY * (v - minValue));
            linePath.lineTo(pointCoords[i2], pointCoords[i2 + 1]);
        }

        // chart bounds
        chartBounds.left = paddingX * 0.5f;
        chartBounds.top = 0;
        // Uses the last point's x, so the average marker lines up with the end of the polyline.
        chartBounds.right = currentX;
        chartBounds.bottom = viewHeight - paddingY * 0.5f;

        // average line
        averageLinePoints = new float[4];
        averageLinePoints[0] = paddingX;
        // The average is mapped with the same formula as the points, so the line sits at the right
        // height relative to them.
        averageLinePoints[1] = viewHeight - (float) (paddingY + deltaY * (average - minValue));
        averageLinePoints[2] = currentX;
        averageLinePoints[3] = averageLinePoints[1];
    }

    private void drawAverageLine(Canvas canvas) {
        textPaint.setColor(averageColor);
        // The line is drawn with textPaint and runs halfLabelWidth past the first and last points
        // on both sides.
        canvas.drawLine(averageLinePoints[0] - halfLabelWidth,
                averageLinePoints[1],
                averageLinePoints[2] + halfLabelWidth,
                averageLinePoints[3],
                textPaint);

        textPaint.setColor(averageColor);
        final String avgLabel = valueFormat.format(average);
        // The label's right edge lands about labelOffset/2 left of where the extended line starts:
        // start - halfLabelWidth - labelOffset/2, minus a label about 2 * halfLabelWidth wide.
        canvas.drawText(avgLabel,
                averageLinePoints[0] - 3 * halfLabelWidth - labelOffset * 0.5f,
                averageLinePoints[1] - textBaselineOffset,
                textPaint);
    }

    /**
     * Drawn after the line and the average line, so the dots cover them.
     */
    private void drawPoints(Canvas canvas) {
        pointPaint.setColor(pointColor);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawPoints(pointCoords, pointPaint);
    }

    /**
     * 在顶点上方绘制数值
     * */
    private void drawValueLabels(Canvas canvas) {
        textPaint.setColor(Color.BLACK);
        final int size = values.size();
        for (int i = 0; i < size; i++) {
            // Values are printed raw through String.valueOf, not through valueFormat, so they can
            // show more than two decimals. Each label starts halfLabelWidth left of its point and
            // sits labelOffset above it.
            final String text = String.valueOf(values.get(i));
            final int i2 = i * 2;
            canvas.drawText(text, pointCoords[i2] - halfLabelWidth,
                    pointCoords[i2 + 1] - labelOffset, textPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onSizeChanged and setData compute pointCoords only once values exist, so nothing can be
        // drawn before then.
        if (values == null) {
            return;
        }
        drawLine(canvas);
        drawAverageLine(canvas);
        drawPoints(canvas);
        drawValueLabels(canvas);
        drawAverageLabel(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int contentSize = dipToPx(100);
        final int measuredWidth = resolveMeasuredSize(contentSize, widthMeasureSpec);
        final int measuredHeight = resolveMeasuredSize(contentSize, heightMeasureSpec);
        // The too-small flag must be masked off before the sizes are used as pixel values for
        // padding and layout.
        viewWidth = measuredWidth & MEASURED_SIZE_MASK;
        viewHeight = measuredHeight & MEASURED_SIZE_MASK;
        // Ten percent of each dimension is reserved as padding. Example: a 300px-wide view gets
        // paddingX = 30, so points run from x=30 to x=270.
        paddingX = (int) (viewWidth * 0.1);
        paddingY = (int) (viewHeight * 0.1);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Coordinates depend on the view size, so they are recomputed here. This covers data that
        // setData mapped before the first layout, when the size was still zero.
        if (values != null) {
            computePoints();
        }
        postInvalidate();
    }

    /**
     * 设置数据并重新绘制图表
     *
     * */
    public void setData(List<Double> values) {
        // Null or empty input is ignored, so the chart keeps showing the previous data.
        if (values == null || values.size() == 0) {
            return;
        }
        // The caller's list is kept by reference. Statistics and point positions are recomputed
        // only here and on resize.
        this.values = values;
        computeStatistics();
        computePoints();
        postInvalidate();
    }
}
