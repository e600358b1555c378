/*
 * Turns a numeric error code into user-facing text by matching it against a fixed set of int case
 * labels, and returns that code's string resource, read through the application's resources at
 * call time. Each matched case returns straight away, and any code without a label gets an empty
 * string. The class keeps no state, so calls can come in any order and no setup step is needed
 * other than what SeeApplication.getResourcesContext() itself requires.
 */
package com.galrafen.yun.util;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;

/**
 * Static-only utility holding no fields. Every lookup goes back to the resources that
 * SeeApplication.getResourcesContext() supplies at the moment of the call, so the text follows
 * whatever configuration those resources carry then rather than a cached copy.
 */
public class HttpErrorCodeUtils {
    /**
     * Gets its result with one switch lookup followed by one getString call, so each call costs
     * the same whatever the code. To add a code, add both a case label here and a string resource
     * it can name. A repeated label is a compile error, which catches a code that is added twice.
     * For example, errorCodeToString(1001) returns the text of R.string.http_error_code_1001,
     * while errorCodeToString(1027) has no label and returns "".
     */
    public static String errorCodeToString(int errorCode) {
        switch (errorCode) {
            // Codes 1001 through 1026 form an unbroken run, and each one is paired with the
            // resource whose name ends in the same digits. That naming pattern holds for every
            // label except 10025 and 26.
            case 1001:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1001);
            case 1002:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1002);
            case 1003:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1003);
            case 1004:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1004);
            case 1005:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1005);
            case 1006:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1006);
            case 1007:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1007);
            case 1008:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1008);
            case 1009:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1009);
            case 1010:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1010);
            case 1011:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1011);
            case 1012:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1012);
            case 1013:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1013);
            case 1014:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1014);
            case 1015:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1015);
            case 1016:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1016);
            case 1017:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1017);
            case 1018:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1018);
            case 1019:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1019);
            case 1020:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1020);
            case 1021:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1021);

            case 1022:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1022);

            case 1023:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1023);

            case 1024:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1024);

            case 1025:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1025);


            case 1026:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1026);

            // Codes 1027 to 1033 have no label, so they reach the default branch and yield an
            // empty string instead of text.
            case 1034:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1034);

            case 1035:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1035);

            // Code 1036 has no label between 1035 and 1037, so it returns "" like any other
            // unlisted value.
            case 1037:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1037);

            case 1038:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1038);

            // The run resumes at 1044 after a gap from 1039 to 1043. Codes 1047 and 1048, between
            // 1046 and the 1049 group further down, also have no label.
            case 1044:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1044);
            case 1045:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1045);
            case 1046:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1046);


            // The seven-digit codes 1000610 to 1000618 sit between four-digit groups. Their
            // position has no effect, because a switch matches labels by value, and each case
            // returns, so nothing falls through into the next label.
            case 1000610:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1000610);
            case 1000611:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1000611);
            case 1000612:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1000612);
            case 1000613:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1000613);
            case 1000614:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1000614);
            case 1000615:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1000615);
            case 1000616:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1000616);
            case 1000617:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1000617);
            case 1000618:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1000618);

            // The series from 1049 to 1056 picks up the four-digit range again. Although these
            // labels appear after the seven-digit block, a call with 1050 still goes straight to
            // its own case.
            case 1049:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1049);
            case 1050:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1050);

            case 1051:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1051);

            case 1052:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1052);

            case 1053:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1053);

            case 1054:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1054);

            case 1055:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1055);

            case 1056:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_1056);
            // The five-digit labels are sparse. For example, 10006 to 10009, 10012, 10013, 10015,
            // 10019 and 10020 have no case and produce "", while 10001 to 10005 and the other
            // listed values each get their own resource.
            case 10001:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10001);
            case 10002:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10002);
            case 10003:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10003);
            case 10004:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10004);
            case 10005:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10005);
            case 10010:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10010);
            case 10011:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10011);
            case 10014:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10014);
            case 10016:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10016);
            case 10017:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10017);
            case 10018:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10018);
            case 10021:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10021);

            case 10022:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_10022);
            // Code 10025 names a resource that does not follow the http_error_code_ pattern.
            // Searching for http_error_code_10025 finds nothing, and renaming this resource means
            // editing this line as well.
            case 10025:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .device_not_activated_contact_technical_support);
            // 26 is the only label below 1001, and it too uses a descriptively named resource.
            // Every other value under 1001, including 0 and negative numbers, falls to the default
            // and returns an empty string.
            case 26:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .non_designated_network_card_please_contact_the_seller);
            // The six-digit codes 100061 to 100069 are separate labels from the seven-digit
            // 1000610 to 1000618, even though they share leading digits. For example, 100061
            // returns http_error_code_100061, and 1000610 returns http_error_code_1000610.
            case 100061:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_100061);
            case 100062:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_100062);
            case 100063:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_100063);
            case 100064:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_100064);
            case 100065:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_100065);
            case 100066:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_100066);
            case 100067:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_100067);
            case 100068:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_100068);
            case 100069:
                return SeeApplication.getResourcesContext().getResources().getString(R.string
                        .http_error_code_100069);
            // Unmatched codes give an empty string, never null. A caller can therefore test the
            // result with isEmpty() to tell an unlisted code apart from one with text, and can use
            // the result directly without a null check.
            default:
                return "";
        }
    }
}
