/*
 * Defers a clock operation on the module that needs no other input: kind 0 refreshes the started
 * clock, and any other kind closes it.
 */
package app.error;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class TokenModuleRunnable implements Runnable {
    public final int kind;
    public final AbstractTokenCoreModule module;

    public TokenModuleRunnable(AbstractTokenCoreModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractTokenCoreModule.refreshStartedClock(module);
                break;
            default:
                AbstractTokenCoreModule.closeClock(module);
                break;
        }
    }
}
