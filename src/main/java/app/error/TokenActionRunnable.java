/*
 * Defers one of five pending-token operations until run, holding the module, a promise and four
 * strings. run picks the operation by kind and passes the promise first, then arg0 to arg3 in
 * stored order, then the module.
 */
package app.error;

import com.facebook.react.bridge.Promise;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class TokenActionRunnable implements Runnable {
    public final int kind;
    public final AbstractTokenCoreModule module;
    public final String arg0;
    public final Promise promise;
    public final String arg1;
    public final String arg2;
    public final String arg3;

    public TokenActionRunnable(AbstractTokenCoreModule module, String arg0, String arg1, Promise promise, String arg2, String arg3, int kind) {
        this.kind = kind;
        this.module = module;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.promise = promise;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Stores the same fields as the first constructor; only the positions of promise and arg1 in
     * the parameter list differ, so the argument order at the call site decides which constructor
     * is used.
     */
    public TokenActionRunnable(AbstractTokenCoreModule module, String arg0, Promise promise, String arg1, String arg2, String arg3, int kind) {
        this.kind = kind;
        this.module = module;
        this.arg0 = arg0;
        this.promise = promise;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.doCreatePendingRenewToken(promise, arg0, arg1, arg2, arg3, module);
                break;
            case 1:
                AbstractTokenCoreModule.doConvertPendingRenewTokenToActiveToken(promise, arg0, arg1, arg2, arg3, module);
                break;
            case 2:
                AbstractTokenCoreModule.doConvertPendingTokenToActiveTokenWhichMustBeRenewed(promise, arg0, arg1, arg2, arg3, module);
                break;
            case 3:
                AbstractTokenCoreModule.doPopulatePendingTokenAttestationCreationError(promise, arg0, arg1, arg2, arg3, module);
                break;
            // Any kind other than 0 to 3, including 4 and negative values, ends here in the
            // attestation verification error operation.
            default:
                AbstractTokenCoreModule.doPopulatePendingTokenAttestationVerificationError(promise, arg0, arg1, arg2, arg3, module);
                break;
        }
    }
}
