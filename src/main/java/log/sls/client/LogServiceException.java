/*
 * Checked exception carrying a numeric status code and a request id, with the string error code
 * used as the exception message.
 */
package log.sls.client;

public class LogServiceException extends Exception {

    private static final long serialVersionUID = -3451945810203597732L;

    private int errorCode;
    private String requestId;

    /**
     * getErrorCode returns the int statusCode, not the errorCode string; that string is reachable
     * only through getMessage.
     */
    public LogServiceException(int statusCode, String errorCode, String requestId) {
        super(errorCode);
        this.errorCode = statusCode;
        this.requestId = requestId;
    }

    public LogServiceException(int statusCode, String errorCode, Throwable cause, String requestId) {
        super(errorCode, cause);
        this.errorCode = statusCode;
        this.requestId = requestId;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
