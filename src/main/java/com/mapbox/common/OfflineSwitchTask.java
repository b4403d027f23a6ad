package com.mapbox.common;

import app.functions.ConsumerFunction;

// Runnable that delivers a boolean flag to an offline-switch observer or to LifecycleUtils; c selects the target.
public final class OfflineSwitchTask implements Runnable {
  public final int c;
  public final Object i;
  public final boolean h;

  public OfflineSwitchTask(final Object target, final boolean flag, final int kind) {
    this.c = kind;
    this.i = target;
    this.h = flag;
  }

  @Override
  public final void run() {
    switch (this.c) {
      case 0:
        Reachability.ReachabilityOfflineSwitchObserver.a((Reachability.ReachabilityOfflineSwitchObserver) this.i, this.h);
        return;
      // Any kind other than 0 lands here, so i must then be a ConsumerFunction or the cast throws
      // ClassCastException.
      default:
        LifecycleUtils.f((ConsumerFunction) this.i, this.h);
        return;
    }
  }
}
