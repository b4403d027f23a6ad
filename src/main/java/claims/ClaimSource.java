/*
 * An immutable value holding a token service's client id, its endpoint and its refresh window. A
 * window of 60000 renews a token one minute before it expires.
 */
package claims;

/**
 * The token service a client gets its tokens from: its client id, token endpoint and how long
 * before expiry a token is renewed, in milliseconds.
 */
public final class ClaimSource {
    public final String clientId;
    public final String tokenEndpoint;
    public final long refreshWindow;

    public ClaimSource(String clientId, String tokenEndpoint, long refreshWindow) {
        this.clientId = clientId;
        this.tokenEndpoint = tokenEndpoint;
        this.refreshWindow = refreshWindow;
    }
}
