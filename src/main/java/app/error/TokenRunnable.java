/*
 * Defers one of five module operations that each take a name, a promise and two further strings.
 * run chooses the operation by kind and passes module, name, promise, arg1 and arg2 in that order.
 */
package app.error;

import com.facebook.react.bridge.Promise;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class TokenRunnable implements Runnable {
    public final int kind;
    public final AbstractTokenCoreModule module;
    public final String name;
    public final Promise promise;
    public final String arg1;
    public final String arg2;

    public TokenRunnable(AbstractTokenCoreModule module, String name, Promise promise, String arg1, String arg2, int kind) {
        this.kind = kind;
        this.module = module;
        this.name = name;
        this.promise = promise;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.doCreatePendingNewToken(module, name, promise, arg1, arg2);
                break;
            case 1:
                AbstractTokenCoreModule.doConvertPendingNewTokenToActiveToken(module, name, promise, arg1, arg2);
                break;
            case 2:
                AbstractTokenCoreModule.doBuildReattestation(module, name, promise, arg1, arg2);
                break;
            case 3:
                AbstractTokenCoreModule.doMarkReattestation(module, name, promise, arg1, arg2);
                break;
            // Kinds 0 to 3 map to the create, convert, build and mark operations. Any other value,
            // for example 4 or -1, goes to rejectUnknownOperation with the same arguments.
            default:
                AbstractTokenCoreModule.rejectUnknownOperation(module, name, promise, arg1, arg2);
                break;
        }
    }
}
