/*
 * Defers one of five pending-token operations, chosen by kind when run is called. Each operation
 * takes the module, a string, the promise and a second string, in that order.
 */
package app.error;

import com.facebook.react.bridge.Promise;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class TokenTaskRunnable implements Runnable {
    public final int kind;
    public final Promise promise;
    public final String arg0;
    public final String arg1;
    public final AbstractTokenCoreModule module;

    /**
     * The only constructor that takes kind directly, so it is the only way to get kind 0, kind 3
     * or a higher value.
     */
    public TokenTaskRunnable(int kind, Promise promise, String arg0, String arg1, AbstractTokenCoreModule module) {
        this.kind = kind;
        this.module = module;
        this.promise = promise;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * The signature (module, String, Promise, String) fixes kind 2, removal of a pending
     * attestation.
     */
    public TokenTaskRunnable(AbstractTokenCoreModule module, String arg0, Promise promise, String arg1) {
        this.kind = 2;
        this.module = module;
        this.arg0 = arg0;
        this.promise = promise;
        this.arg1 = arg1;
    }

    /**
     * The signature (module, String, String, Promise) fixes kind 1, nonce-only attestation; it
     * differs from the previous constructor only in where the promise sits.
     */
    public TokenTaskRunnable(AbstractTokenCoreModule module, String arg0, String arg1, Promise promise) {
        this.kind = 1;
        this.module = module;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.promise = promise;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.doPopulatePendingTokenAttestation(module, arg0, promise, arg1);
                break;
            case 1:
                AbstractTokenCoreModule.doPopulatePendingTokenNonceOnlyAttestation(module, arg0, promise, arg1);
                break;
            case 2:
                AbstractTokenCoreModule.doRemovePendingTokenAttestation(module, arg0, promise, arg1);
                break;
            case 3:
                AbstractTokenCoreModule.doClearPendingRenewableToken(module, arg0, promise, arg1);
                break;
            // Any kind above 3, or a negative kind, clears the reattestation.
            default:
                AbstractTokenCoreModule.doClearReattestation(module, arg0, promise, arg1);
                break;
        }
    }
}
