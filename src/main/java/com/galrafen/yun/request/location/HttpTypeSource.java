/*
 * Shared constants for the request layer: the codes written into a Message's arg1 and arg2, the
 * Bundle keys under which results and errors are stored, command code strings, and numeric device
 * result codes. MyObservable sets arg1 to REQUEST_RESULT_SUCCESS or REQUEST_RESULT_FAILED and
 * stores the payload or error under the keys below. It also sets arg2 to REQUEST_RESET_HTTP when
 * ApiException reports a reset. HttpUtil2 uses REQUEST_RESULT_DONT_KNOW_ERROR_MSG when RequestApi
 * cannot build an observable for a message.
 */
package com.galrafen.yun.request.location;

/***
 * http 常量
 */
public class HttpTypeSource {

    /***http 设备管理使用的请求操作 一级阶段*/
    public static final int REQUEST_RESET_HTTP = 2;         //请求需重置
    public static final int MANAGER_USER_ADD_DEVICE_ARG2 = 10006;


    /**
     * Command code strings, grouped by their leading digit; they are plain text values, so compare
     * them with equals rather than ==.
     */
    public static final String CMD_1001 = "1001";
    public static final String CMD_1002 = "1002";

    public static final String CMD_2001 = "2001";
    public static final String CMD_2002 = "2002";
    public static final String CMD_2003 = "2003";
    public static final String CMD_2004 = "2004";
    public static final String CMD_2005 = "2005";
    public static final String CMD_2006 = "2006";
    public static final String CMD_2007 = "2007";
    public static final String CMD_2008 = "2008";
    public static final String CMD_2009 = "2009";
    public static final String CMD_2010 = "2010";
    public static final String CMD_2011 = "2011";

    public static final String CMD_3001 = "3001";
    public static final String CMD_3002 = "3002";
    public static final String CMD_3003 = "3003";
    public static final String CMD_3004 = "3004";
    public static final String CMD_3005 = "3005";
    public static final String CMD_3006 = "3006";
    public static final String CMD_3007 = "3007";
    public static final String CMD_3008 = "3008";

    public static final String CMD_4001 = "4001";
    public static final String CMD_4002 = "4002";
    public static final String CMD_4003 = "4003";
    public static final String CMD_4004 = "4004";
    public static final String CMD_4005 = "4005";
    public static final String CMD_4006 = "4006";
    public static final String CMD_4007 = "4007";
    public static final String CMD_4008 = "4008";
    public static final String CMD_4009 = "4009";
    public static final String CMD_4010 = "4010";
    public static final String CMD_4011 = "4011";

    public static final String ISO_CODE = "EN";

    //device  设备
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_10001 = 10001;
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_10002 = 10002;
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_10003 = 10003;
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_10004 = 10004;
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_10005 = 10005;

    /**HTTP KEY*/
    public static final String REQUEST_RESULT_ERROR_CODE = "error_code";

    /**
     * Key for the failure text in the result Bundle; formatErrorMsg(msg, code, msg) overwrites it
     * with HttpErrorCodeUtils text when that text is non-empty.
     */
    public static final String REQUEST_RESULT_ERROR_MSG = "error_msg";
    /**
     * Failure text used when RequestApi returns no observable for a message, so the request never
     * starts.
     */
    public static final String REQUEST_RESULT_DONT_KNOW_ERROR_MSG = "未知请求错误";
    /**
     * One key holds different types depending on which formatSuccessMsg overload ran (Parcelable,
     * String or ParcelableArrayList), so the reader must use the getter that matches the request.
     */
    public static final String REQUEST_RESULT_SUCCESS_MSG = "success_msg";

    /**HTTP 请求 msg.arg1  执行逻辑 */
    public static final int REQUEST_RESULT_SUCCESS = 0;//请求成功
    /**
     * Written to arg1 both by onError and by the no-observable path in HttpUtil2.httpHelp.
     */
    public static final int REQUEST_RESULT_FAILED = 1;//请求失败
    public static final int REQUEST_RESULT_FAILED_FOR_HTTP = -1;//Http请求失败

    /**
     *  请求参数
     */
    public static final String REQUEST_KEY_PARAMETER_LIST = "parameterList ";

}
