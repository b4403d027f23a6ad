/*
 * Defers a sabotage reset that needs only the module and a promise. kind 0 resets keys sabotage
 * and any other kind resets attestation sabotage, with the module passed before the promise.
 */
package app.error;

import com.facebook.react.bridge.Promise;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class TokenPromiseTask implements Runnable {
    public final int kind;
    public final AbstractTokenCoreModule module;
    public final Promise promise;

    public TokenPromiseTask(AbstractTokenCoreModule module, Promise promise, int kind) {
        this.kind = kind;
        this.module = module;
        this.promise = promise;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.resetKeysSabotage(module, promise);
                break;
            default:
                AbstractTokenCoreModule.resetAttestationSabotage(module, promise);
                break;
        }
    }
}
