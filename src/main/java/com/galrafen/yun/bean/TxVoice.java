/*
 * Wraps a single response object holding a request id, a session id and an audio string. The outer
 * class only carries that nested ResponseBean. With no annotations, the capitalised field names
 * such as Response, RequestId and Audio are the keys that any name-based mapping must match.
 */
package com.galrafen.yun.bean;

public class TxVoice {
    private ResponseBean Response;

    public ResponseBean getResponse() {
        return Response;
    }

    public void setResponse(ResponseBean Response) {
        this.Response = Response;
    }

    public static class ResponseBean {
        private String RequestId;
        private String Audio;

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public String getAudio() {
            return Audio;
        }

        public void setAudio(String Audio) {
            this.Audio = Audio;
        }
        /**
         * Belongs to the same nested ResponseBean as RequestId and Audio, even though it is
         * declared after their accessors.
         */
        private String SessionId;

        public String getSessionId() {
            return SessionId;
        }

        public void setSessionId(String sessionId) {
            SessionId = sessionId;
        }
    }
}
