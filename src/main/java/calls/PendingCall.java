/*
 * Pairs a TokenClient with a kind number and holds both unchanged; it does no work of its own.
 */
package calls;

import client.TokenClient;

/**
 * A call to the token service that is waiting to be made with its client; kind 28 is the session
 * helper.
 */
public final class PendingCall {
    public final TokenClient client;
    public final int kind;

    public PendingCall(TokenClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
