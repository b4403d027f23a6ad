/*
 * Adapts a TokenResultCallback result to a module operation chosen by kind once the token pair
 * arrives, passing along the promise captured at construction.
 */
package app.error;

import com.facebook.react.bridge.Promise;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

import garlatra.PendingToken;
import garlatra.TokenBase;

public final class TokenCallbackAdapter implements TokenResultCallback {
    public final int kind;
    public final Promise promise;
    public final AbstractTokenCoreModule module;

    public TokenCallbackAdapter(AbstractTokenCoreModule module, Promise promise, int kind) {
        this.kind = kind;
        this.module = module;
        this.promise = promise;
    }

    @Override
    public final void onResult(TokenBase tokenBase, PendingToken pendingToken) {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.attestPendingToken(module, promise, tokenBase, pendingToken);
                break;
            case 1:
                AbstractTokenCoreModule.attestPendingTokenNonceOnly(module, promise, tokenBase, pendingToken);
                break;
            // Kinds 0 and 1 select the two attest operations; every other kind, such as 2, removes
            // the pending attestation.
            default:
                AbstractTokenCoreModule.removePendingAttestation(module, promise, tokenBase, pendingToken);
                break;
        }
    }
}
