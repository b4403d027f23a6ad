/*
 * Receives a token and its pending token together in one call.
 */
package app.error;

import garlatra.PendingToken;
import garlatra.TokenBase;

public interface TokenResultCallback {
    void onResult(TokenBase tokenBase, PendingToken pendingToken);
}
