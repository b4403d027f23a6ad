package com.mapbox.common;

// Runnable whose action is chosen by c: 0 notifies a connection callback, otherwise reports a runloop error.
public final class ConnectionChangeTask implements Runnable {
  public final int c;
  public final Object h;

  public ConnectionChangeTask(final Object target, final int kind) {
    this.c = kind;
    this.h = target;
  }

  @Override
  public final void run() {
    // Any kind other than 0 lands here, so h must then hold a Throwable or the cast fails.
    switch (this.c) {
      case 0:
        ConnectionChangeCallback.a((ConnectionChangeCallback) this.h);
        break;
      default:
        RunloopErrorHandler.a((Throwable) this.h);
        break;
    }
  }
}
