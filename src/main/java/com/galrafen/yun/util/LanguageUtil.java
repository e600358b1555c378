/*
 * Reads the phone's default Locale and maps it to the language strings that different server calls
 * expect. getSimplifiedChinese is the shared test that separates simplified from traditional
 * Chinese: the script subtag decides first and the region second, so zh-Hans-HK counts as
 * simplified. Nothing is cached, and every call reads Locale.getDefault() again.
 */
package com.galrafen.yun.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 语言工具：把手机当前语言换成各接口需要的写法。
 * The CN/EN style methods return the literals "CN", "TW" and "EN", which some callers compare
 * by reference.
 */
public class LanguageUtil {

    private static Locale getLocale() {
        Locale locale = Locale.getDefault();
        // The English fallback keeps every getLanguage and getCountry caller from a null
        // dereference.
        return locale == null ? Locale.ENGLISH : locale;
    }

    /**
     * 语言代码，如 "zh"、"en"
     */
    public static String getLanguage() {
        return getLocale().getLanguage();
    }

    /**
     * 国家/地区代码，如 "CN"、"US"；取不到时为 ""
     */
    public static String getCountry() {
        return getLocale().getCountry();
    }

    /**
     * 是否简体中文：中文且不是繁体文字，也不是台湾、香港、澳门地区
     */
    public static boolean getSimplifiedChinese() {
        Locale locale = getLocale();
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        // getScript returns "" when no script subtag is set, so plain zh_CN or zh_TW passes both
        // script tests and falls through to the country check.
        String script = locale.getScript();
        if ("Hant".equals(script)) {
            return false;
        }
        if ("Hans".equals(script)) {
            return true;
        }
        String country = locale.getCountry();
        // A bare "zh" with an empty country is neither TW, HK nor MO, so it counts as simplified.
        return !("TW".equals(country) || "HK".equals(country) || "MO".equals(country));
    }

    /**
     * 中文（简体或繁体）返回 "CN"，其它语言返回 "EN"
     */
    public static String getLanguageToCN_EN() {
        return "zh".equals(getLanguage()) ? "CN" : "EN";
    }

    /**
     * 简体中文返回 "CN"，其它（包括繁体）返回 "EN"；用于语音提示和网页语言
     */
    public static String getLanguageToCN_EN2() {
        return getSimplifiedChinese() ? "CN" : "EN";
    }

    /**
     * 简体中文 "CN"，繁体中文 "TW"，其它 "EN"
     */
    public static String getLanguageToCN_TW_EN() {
        // A Chinese locale that getSimplifiedChinese rejects, such as zh_HK or zh-Hant, is
        // reported as "TW".
        if ("zh".equals(getLanguage())) {
            return getSimplifiedChinese() ? "CN" : "TW";
        }
        return "EN";
    }

    /**
     * 手机国家为中国时返回 "CN"，否则 "EN"
     */
    public static String getIsoCodeToCN_EN() {
        return "CN".equals(getCountry()) ? "CN" : "EN";
    }

    /**
     * 验证码短信/邮件的语言：简体 "zh-CN"，繁体 "zh-TW"，其它语言 "en-US"
     *
     * @param language 语言代码，如 getLanguage() 的返回值
     */
    public static String getLanguageToVerificationCode(String language) {
        // Only the argument's prefix is checked; the simplified or traditional choice still comes
        // from the phone locale. For example, passing "zh" while the phone is set to zh_TW gives
        // "zh-TW".
        if (!TextUtils.isEmpty(language) && language.startsWith("zh")) {
            return getSimplifiedChinese() ? "zh-CN" : "zh-TW";
        }
        return "en-US";
    }

    /**
     * 服务器通知的语言，与验证码语言写法相同
     */
    public static String getLanguageToSystemService() {
        return getLanguageToVerificationCode(getLanguage());
    }
}
