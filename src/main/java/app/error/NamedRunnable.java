/*
 * Wraps a task so that each run is logged through the module's logger by name with its elapsed
 * time, and the module's currentTaskName field holds the name while the task runs.
 */
package app.error;

import text.MessageUtils;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class NamedRunnable implements Runnable {
    public final AbstractTokenCoreModule module;
    public final Runnable delegate;
    public final String taskName;

    public NamedRunnable(AbstractTokenCoreModule module, String taskName, Runnable runnable) {
        this.module = module;
        this.delegate = runnable;
        this.taskName = taskName;
    }

    @Override
    public final void run() {
        module.log.logInfo("Function: execute " + taskName);
        // Set before delegate starts and reset to null in the finally, even when delegate throws;
        // a name set earlier by an enclosing run is not put back.
        module.currentTaskName = taskName;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            delegate.run();
        } finally {
            module.currentTaskName = null;
            module.log.logInfo("Function: finished " + taskName + " (in " + (System.currentTimeMillis() - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Runnable[");
        return MessageUtils.concat(taskName, "]", builder);
    }
}
