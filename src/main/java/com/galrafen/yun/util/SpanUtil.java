package com.galrafen.yun.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.framework.AApplication;

/**
 * Builds styled SpannableStrings using resources from AApplication, so the application instance
 * must exist before any call.
 */
public class SpanUtil {
    /**
     * 字符串设置颜色
     *
     * @param text    的内容
     * @param start   位置
     * @param end     位置
     * @param colorId 颜色
     */
    @NonNull
    public static SpannableString getSpannableStringColor( String text, int start, int end, int colorId) {
        // start and end must lie within text, with start not after end, or setSpan throws.
        SpannableString builder = new SpannableString(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AApplication.getInstance().getResources().getColor(colorId));
        // SPAN_INCLUSIVE_EXCLUSIVE only matters if text is inserted at the span edges later; a
        // SpannableString has fixed text, so it is effectively [start, end).
        builder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 字符串设置颜色
     *
     * @param builder    的内容
     * @param start   位置
     * @param end     位置
     * @param colorId 颜色
     */
    @NonNull
    public static SpannableString getSpannableStringColor( SpannableString builder, int start, int end, int colorId) {
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AApplication.getInstance().getResources().getColor(colorId));
        // Changes the passed string in place and returns that same object, so calls can be chained
        // on one string.
        builder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 设置 文本大小
     *
     * @param text           文字的内容
     * @param start          位置
     * @param end            位置
     * @param textSizeStyle  文字大小
     */
    @NonNull
    public static SpannableString getSpannableStringSize(String text, int start, int end, int textSizeStyle) {
        SpannableString builder = new SpannableString(text);
        // colorId and textSizeStyle are resource ids; the size is read as a dimension in pixels,
        // so dp or sp values are converted for the current density.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(AApplication.getInstance().getResources().getDimensionPixelSize(textSizeStyle));
        builder.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
    /**
     * 设置 文本大小
     *
     * @param builder           文字的内容
     * @param start          位置
     * @param end            位置
     * @param textSizeStyle  文字大小
     */
    @NonNull
    public static SpannableString getSpannableStringSize(SpannableString builder, int start, int end, int textSizeStyle) {
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(AApplication.getInstance().getResources().getDimensionPixelSize(textSizeStyle));
        // Also changes the argument in place; the spans already on it are kept.
        builder.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 设置下划线
     * @param text           文本
     * @param start          位置
     * @param end            位置
     */
    public static SpannableString getSpannableStringLine(SpannableString text, int start, int end) {
        // 下划线
        UnderlineSpan underlineSpan = new UnderlineSpan();
        text.setSpan(underlineSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * 添加下划线
     * @param text 文本
     */
    public static SpannableString addLine(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Covers the whole text; for an empty string the span is zero length and shows nothing.
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        return spannableString;
    }

    /**
     * 文本大小 颜色
     *
     * @param text           文字的内容
     * @param start          位置
     * @param end            位置
     * @param textSizeId     文字大小
     * @param colorId        颜色
     */
    @NonNull
    public static SpannableString getSpannableStringSizeColor(String text, int start, int end, int textSizeId, int colorId) {
        // Color goes on first, then size on the same object, so both spans cover the same [start,
        // end) range.
        SpannableString spannableStringSize = getSpannableStringColor(text, start, end, colorId);
        SpannableString builder = getSpannableStringSize(spannableStringSize, start, end, textSizeId);
        return builder;
    }
    /**
     * 文本大小 颜色
     *
     * @param builder           文字的内容
     * @param start          位置
     * @param end            位置
     * @param textSizeId     文字大小
     * @param colorId        颜色
     */
    @NonNull
    public static SpannableString getSpannableStringSizeColor(SpannableString builder, int start, int end, int textSizeId, int colorId) {
        SpannableString spannableStringColor = getSpannableStringColor(builder, start, end, colorId);
        SpannableString spannableStringSize = getSpannableStringSize(spannableStringColor, start, end, textSizeId);
        return spannableStringSize;
    }
}
