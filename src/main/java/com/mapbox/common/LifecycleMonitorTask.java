/*
 * Holds a map entry, an Expected result and a selector. run passes the entry and result, in that
 * order, to one of two LifecycleMonitorAndroid methods. Neither value is copied or checked when
 * the task is built, so a null reaches the target as is.
 */
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

import java.util.Map;

// Runnable that forwards a listener entry and its result to LifecycleMonitorAndroid; kind selects the target.
public final class LifecycleMonitorTask implements Runnable {
  public final int kind;
  public final Map.Entry entry;
  public final Expected result;

  public LifecycleMonitorTask(final Map.Entry entry, final Expected expected, final int kind) {
    this.kind = kind;
    this.entry = entry;
    this.result = expected;
  }

  @Override
  public final void run() {
    // Only kind 0 reaches d; every other value, not just 1, goes to a with the same entry and
    // result.
    switch (this.kind) {
      case 0:
        LifecycleMonitorAndroid.d(this.entry, this.result);
        break;
      default:
        LifecycleMonitorAndroid.a(this.entry, this.result);
        break;
    }
  }
}
