/*
 * Implements TokenResultCallback so that, once a token and its pending token arrive, an
 * attestation error is recorded through the module. kind 0 sets the creation error and any other
 * kind sets the verification error; both get the two stored strings and the promise ahead of the
 * token pair.
 */
package app.error;

import com.facebook.react.bridge.Promise;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

import garlatra.PendingToken;
import garlatra.TokenBase;

public final class TokenResultAdapter implements TokenResultCallback {
    public final int kind;
    public final String arg0;
    public final String arg1;
    public final Promise promise;
    public final AbstractTokenCoreModule module;

    public TokenResultAdapter(int kind, Promise promise, String arg1, String arg2, AbstractTokenCoreModule module) {
        this.kind = kind;
        this.module = module;
        // Constructor parameters arg1 and arg2 land in fields arg0 and arg1; kind comes first in
        // the parameter list and module comes last.
        this.arg0 = arg1;
        this.arg1 = arg2;
        this.promise = promise;
    }

    @Override
    public final void onResult(TokenBase tokenBase, PendingToken pendingToken) {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.setAttestationCreationError(module, arg0, arg1, promise, tokenBase, pendingToken);
                break;
            default:
                AbstractTokenCoreModule.setAttestationVerificationError(module, arg0, arg1, promise, tokenBase, pendingToken);
                break;
        }
    }
}
