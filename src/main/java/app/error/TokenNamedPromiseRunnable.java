/*
 * Defers one of four module operations that each take a single string and a promise. run selects
 * the operation by kind and passes module, name and promise in that order. The same object shape
 * serves token lookup, clearing by context id, clearing inspection nonces and encoding a nonce as
 * a visual code.
 */
package app.error;

import com.facebook.react.bridge.Promise;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class TokenNamedPromiseRunnable implements Runnable {
    public final int kind;
    public final AbstractTokenCoreModule module;
    public final String name;
    public final Promise promise;

    public TokenNamedPromiseRunnable(AbstractTokenCoreModule module, String name, Promise promise, int kind) {
        this.kind = kind;
        this.module = module;
        this.name = name;
        this.promise = promise;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.doGetToken(module, name, promise);
                break;
            case 1:
                AbstractTokenCoreModule.doClearByContextId(module, name, promise);
                break;
            case 2:
                AbstractTokenCoreModule.doClearInspectionNonces(module, name, promise);
                break;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                AbstractTokenCoreModule.doEncodeNonceAsVisualCode(module, name, promise);
                break;
        }
    }
}
