/*
 * Immutable holder of the key id, secret and optional token that LogTransport reads when deciding
 * whether and how to sign.
 */
package log.sls.client.core.auth;

/**
 * Access key of the log service, with the security token of a temporary (STS) key.
 */
public class Credentials {
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String securityToken;

    public Credentials(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    /**
     * Without a key id and secret requests are sent unsigned.
     */
    public boolean isEmpty() {
        // A null or empty value in either the id or the secret counts as empty. The token plays no
        // part in this check.
        return accessKeyId == null || accessKeyId.isEmpty() || accessKeySecret == null || accessKeySecret.isEmpty();
    }
}
