/*
 * Defers one of four static calls on the same ConsumerFunction until run. The selector and
 * callback are final, so every run of one task repeats the identical call. Nothing is checked at
 * construction, so a null callback is passed on as is.
 */
package com.mapbox.common;

import app.functions.ConsumerFunction;

// Runnable that hands a callback to LifecycleService or LifecycleUtils; kind selects the target.
public final class LifecycleCallbackTask implements Runnable {
  public final int kind;
  public final ConsumerFunction callback;

  public LifecycleCallbackTask(final ConsumerFunction callback, final int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Kinds 0, 1 and 2 pick a specific call; any other value, including negatives, falls through
    // to LifecycleUtils.b.
    switch (this.kind) {
      case 0:
        LifecycleService.a(this.callback);
        break;
      case 1:
        LifecycleService.b(this.callback);
        break;
      case 2:
        LifecycleUtils.e(this.callback);
        break;
      default:
        LifecycleUtils.b(this.callback);
        break;
    }
  }
}
