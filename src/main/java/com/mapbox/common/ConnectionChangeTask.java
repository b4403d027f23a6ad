/*
 * Pairs one Object with an int selector. run picks a static call by the selector and casts the
 * object only at that point, so a mismatched pair fails when the task executes, not when it is
 * built.
 */
package com.mapbox.common;

// Runnable whose action is chosen by kind: 0 notifies a connection callback, otherwise reports a runloop error.
public final class ConnectionChangeTask implements Runnable {
  public final int kind;
  public final Object target;

  public ConnectionChangeTask(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Any kind other than 0 lands here, so target must then hold a Throwable or the cast fails.
    switch (this.kind) {
      case 0:
        ConnectionChangeCallback.a((ConnectionChangeCallback) this.target);
        break;
      default:
        RunloopErrorHandler.a((Throwable) this.target);
        break;
    }
  }
}
