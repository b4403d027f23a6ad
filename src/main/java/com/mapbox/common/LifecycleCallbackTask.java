package com.mapbox.common;

import app.functions.ConsumerFunction;

// Runnable that hands a callback to LifecycleService or LifecycleUtils; c selects the target.
public final class LifecycleCallbackTask implements Runnable {
  public final int c;
  public final ConsumerFunction h;

  public LifecycleCallbackTask(final ConsumerFunction callback, final int kind) {
    this.c = kind;
    this.h = callback;
  }

  @Override
  public final void run() {
    // Kinds 0, 1 and 2 pick a specific call; any other value, including negatives, falls through
    // to LifecycleUtils.b.
    switch (this.c) {
      case 0:
        LifecycleService.a(this.h);
        break;
      case 1:
        LifecycleService.b(this.h);
        break;
      case 2:
        LifecycleUtils.e(this.h);
        break;
      default:
        LifecycleUtils.b(this.h);
        break;
    }
  }
}
