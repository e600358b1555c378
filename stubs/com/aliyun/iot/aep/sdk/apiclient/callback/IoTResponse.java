// Stand-in for the unserved IoT app SDK API client: the answer to a request. getData() is an
// org.json JSONObject or JSONArray, a String, or null.
package com.aliyun.iot.aep.sdk.apiclient.callback;

public class IoTResponse {
    private final String id;
    private final int code;
    private final String message;
    private final String localizedMsg;
    private final Object data;

    public IoTResponse(String id, int code, String message, String localizedMsg, Object data) {
        this.id = id;
        this.code = code;
        this.message = message;
        this.localizedMsg = localizedMsg;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getLocalizedMsg() {
        return localizedMsg;
    }

    public Object getData() {
        return data;
    }

    public byte[] getRawData() {
        String text = "{\"id\":\"" + id + "\",\"code\":" + code + ",\"data\":" + (data instanceof String ? org.json.JSONObject.quote((String) data) : String.valueOf(data)) + "}";
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "IoTResponse{" + code + ", " + message + ", " + data + "}";
    }
}
