package com.galrafen.yun.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则检验
 */
public class MatchesUtil {
    /**
     * 是否是汉字
     */
    public static boolean isChinese(String str) {
        String reg = "^[\u4e00-\u9fa5]+$";
        return str.matches(reg);
    }

    /**
     * 字母、数字或汉字
     */
    public static boolean isLetterDigitOrChinese(String str) {
        String reg = "^[a-z0-9A-Z\u4e00-\u9fa5]+$";
        return str.matches(reg);
    }

    /**
     * 字母（大，小写）
     */
    public static boolean isLetter(String str) {
        String reg = "^[a-zA-Z]+$";
        return str.matches(reg);
    }

    /**
     * 字母+数字
     */
    public static boolean isLetterDigit(String str) {
        String reg = "^[a-z0-9A-Z]+$";
        return str.matches(reg);
    }


    /**
     * 数字
     */
    public static boolean isDigit(String str) {
        String reg = "^[0-9]+$";
        return str.matches(reg);
    }

    /**
     * 邮箱验证
     */
    public static boolean isMailbox(String str) {
        String reg = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";
        return str.matches(reg);
    }

    /**
     * 手机号验证
     */
    public static boolean isPhone(String str) {
        String reg = "^1[3456789]\\d{9}";
        return str.matches(reg);
    }


    /**
     * 是否包含emoji
     */
    public static boolean isEmoji(String str) {
        String regex = "[^\\u0000-\\uFFFF]";
        Pattern emoji = Pattern.compile(regex);
        Matcher emojiMatcher = emoji.matcher(str);
        return emojiMatcher.find();
    }

    /**
     * 设备名称校验：1-10位汉字、字母或数字
     */
    public static boolean deviceName(String str) {
        if (!TextUtils.isEmpty(str)) {
            String regex = "[\\u4e00-\\u9fa5a-zA-Z0-9]{1,10}";
            return Pattern.compile(regex).matcher(str).matches();
        }
        return false;
    }
}
