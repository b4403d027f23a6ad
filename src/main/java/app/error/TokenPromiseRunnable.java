/*
 * Defers an inspection operation that needs a name, a promise and a ReadableMap of options. kind 0
 * begins an inspection and any other kind updates inspection nonces. Both receive module, name,
 * promise and options in that order.
 */
package app.error;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class TokenPromiseRunnable implements Runnable {
    public final int kind;
    public final AbstractTokenCoreModule module;
    public final String name;
    public final Promise promise;
    public final ReadableMap options;

    public TokenPromiseRunnable(AbstractTokenCoreModule module, String name, Promise promise, ReadableMap options, int kind) {
        this.kind = kind;
        this.module = module;
        this.name = name;
        this.promise = promise;
        this.options = options;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.doBeginInspection(module, name, promise, options);
                break;
            default:
                AbstractTokenCoreModule.doUpdateInspectionNonces(module, name, promise, options);
                break;
        }
    }
}
