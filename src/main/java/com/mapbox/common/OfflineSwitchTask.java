/*
 * Stores a target, a boolean and a selector. run casts the target to the type the selector demands
 * and passes the boolean along. The boolean is fixed when the task is built, so a task created
 * with false delivers false even if the source flag changes before it runs.
 */
package com.mapbox.common;

import app.functions.ConsumerFunction;

// Runnable that delivers a boolean flag to an offline-switch observer or to LifecycleUtils; kind selects the target.
public final class OfflineSwitchTask implements Runnable {
  public final int kind;
  public final Object target;
  public final boolean flag;

  public OfflineSwitchTask(final Object target, final boolean flag, final int kind) {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        Reachability.ReachabilityOfflineSwitchObserver.a((Reachability.ReachabilityOfflineSwitchObserver) this.target, this.flag);
        return;
      // Any kind other than 0 lands here, so target must then be a ConsumerFunction or the cast
      // throws ClassCastException.
      default:
        LifecycleUtils.f((ConsumerFunction) this.target, this.flag);
        return;
    }
  }
}
