/*
 * Immutable result of LogTransport.send, where the status -1 marks a request that never got an
 * HTTP answer.
 */
package log.sls.client.response;

/**
 * The service's answer to a LogRequest: the HTTP status (or -1 when the request could not be
 * sent), its request id and error text.
 */
public class LogResponse {
    private final int statusCode;
    private final String requestId;
    private final String errorMessage;

    public LogResponse(int statusCode, String requestId, String errorMessage) {
        this.statusCode = statusCode;
        this.requestId = requestId;
        this.errorMessage = errorMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        // Only 2xx counts as success: 200 gives true, while 403 and the -1 of a failed send give
        // false.
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public String toString() {
        return "LogResponse{statusCode=" + statusCode + ", requestId='" + requestId + "', errorMessage='" + errorMessage + "'}";
    }
}
