/*
 * Defers a sabotage operation that takes a ReadableMap of options and a promise. kind 0 applies
 * keys sabotage and any other kind applies attestation sabotage; both receive the module, options
 * and promise in that order, with options held as the reference the caller passed.
 */
package app.error;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class TokenMapRunnable implements Runnable {
    public final int kind;
    public final Promise promise;
    public final AbstractTokenCoreModule module;
    public final ReadableMap options;

    public TokenMapRunnable(AbstractTokenCoreModule module, ReadableMap options, Promise promise, int kind) {
        this.kind = kind;
        this.module = module;
        this.options = options;
        this.promise = promise;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.applyKeysSabotage(module, options, promise);
                break;
            default:
                AbstractTokenCoreModule.applyAttestationSabotage(module, options, promise);
                break;
        }
    }
}
