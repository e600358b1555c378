/*
 * Turns numeric error codes into user-facing text taken from the app's string resources.
 * getAilyunErrorInfo covers one set of codes and returns an empty string for anything it does not
 * list. getAilyunModelErrorInfo covers another set and always returns some text. Both methods are
 * static and keep no state. Each branch looks up its string through the resources context exposed
 * by SeeApplication at the moment of the call, so that context must be ready before either method
 * is used.
 */
package com.galrafen.yun.util;

import android.content.res.Resources;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.IntegerConstantResource;

public class AliyunErrorInfoUtils {

    /**
     * Only the default branch returns an empty string, so callers can take an empty result to mean
     * that this lookup has no message for the code. Code 0 is not special and gets its own string.
     */
    public static String getAilyunErrorInfo(int code) {
        // Nothing is cached: every call goes back to the resources object, so the text always
        // comes from whatever resources are in place at that moment.
        switch (code) {
            case 0:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_0_error);
            case 401:
            // The case labels mix literals with IntegerConstantResource constants, and all of them
            // must be distinct compile-time values. If a constant ever equals one of the literals
            // here, the switch stops compiling with a duplicate label.
            case IntegerConstantResource.ALIYUN_SERVICE_IDENTITY_ID_IS_BLANK:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_401_error);
            // Through fall-through, 29004 and 9564 both reach the aliyun_29004_error string.
            case 29004:
            case 9564:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_29004_error);
            case 6220:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_6220_error);
            case 5092:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_5092_error);
            case 6618:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_6618_error);
            // 6221 gets the same device_offline string that getAilyunModelErrorInfo returns for
            // 9201, so one text serves both lookups.
            case 6221:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline);
            case 2067:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_2067_error);
            case 2066:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_2066_error);
            // The label is a named constant while the string key has a number in it, so check the
            // constant's value in IntegerConstantResource before adding a literal case near it.
            case IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_2064_error);
            case 500:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_500_error);
            case 2087:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_2087_error);
            case 2106:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.forbidden_share_to_self);
            case 2088:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_2088_error);
            case 2062:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_2062_error);
            case 20050:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.data_error);
            // 6205 and 20056 appear in both lookups with the same strings, so a caller gets the
            // same text whichever method it asks.
            case 6205:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_timeout);
            case 20056:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_20056_error);
            case 10019:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.network_connection_timeout);
            // 28601 and 28566 use string keys without the aliyun_ prefix, so editing those
            // resources changes this text as well.
            case 28601:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.http_error_code_1023);
            case 28566:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.search_lan_string20);
            case IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED_28612:
                return SeeApplication.getResourcesContext().getResources()
                        .getString(R.string.aliyun_28612_error);
            // Any code not listed, including negative values, ends up here and gets an empty
            // string instead of a generic message.
            default:
                return "";

        }
    }

    /**
     * Unlike getAilyunErrorInfo, this lookup never returns an empty string. Example: 24 and 25 sit
     * inside the 2 to 41 run but have no case, so 24 falls to default and returns the same
     * aliyun_model_1_error text as code 1.
     */
    public static String getAilyunModelErrorInfo(int code) {
        switch (code) {
            // The order of case labels does not affect matching, so a new code can go anywhere as
            // long as it falls through only where that is meant.
            case 2000:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_2000_error);
            case 6205:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_timeout);
            case 2:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_2_error);
            case 3:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_3_error);
            case 4:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_4_error);
            case 5:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_5_error);
            case 6:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_6_error);
            case 7:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_7_error);
            case 8:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_8_error);
            case 9:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_9_error);
            case 10:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_10_error);
            case 11:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_11_error);
            case 12:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_12_error);
            case 13:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_13_error);
            case 14:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_14_error);
            case 15:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_15_error);
            case 16:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_16_error);
            case 17:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_17_error);
            case 18:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_18_error);
            case 19:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_19_error);
            case 20:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_20_error);
            case 21:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_21_error);
            case 22:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_22_error);
            case 23:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_23_error);
            case 26:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_26_error);
            case 27:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_27_error);
            case 28:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_28_error);
            case 29:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_29_error);
            case 30:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_30_error);
            // 31 is the only code in the 2 to 41 run whose text comes from a face_lib key and not
            // from a matching aliyun_model_ key.
            case 31:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.face_lib_string51);
            case 32:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_32_error);
            case 33:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_33_error);
            case 34:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_34_error);
            case 35:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_35_error);
            case 36:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_36_error);
            case 37:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_37_error);
            case 38:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_38_error);
            case 39:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_39_error);
            case 40:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_40_error);
            case 41:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_41_error);
            case 510:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_510_error);
            // 511 falls through to 512 and shares the aliyun_model_512_error text.
            case 511:
            case 512:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_512_error);
            case 513:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_513_error);
            case 20056:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_20056_error);
            // 9201 shares device_offline with code 6221 of getAilyunErrorInfo.
            case 9201:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline);
            // unknown codes fall back to the generic model error
            case 1:
            default:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_model_1_error);
        }
    }
}
