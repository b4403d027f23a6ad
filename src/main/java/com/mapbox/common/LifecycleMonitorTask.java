package com.mapbox.common;

import com.mapbox.bindgen.Expected;

import java.util.Map;

// Runnable that forwards a listener entry and its result to LifecycleMonitorAndroid; c selects the target.
public final class LifecycleMonitorTask implements Runnable {
  public final int c;
  public final Map.Entry h;
  public final Expected i;

  public LifecycleMonitorTask(final Map.Entry entry, final Expected expected, final int kind) {
    this.c = kind;
    this.h = entry;
    this.i = expected;
  }

  @Override
  public final void run() {
    // Only kind 0 reaches d; every other value, not just 1, goes to a with the same entry and
    // result.
    switch (this.c) {
      case 0:
        LifecycleMonitorAndroid.d(this.h, this.i);
        break;
      default:
        LifecycleMonitorAndroid.a(this.h, this.i);
        break;
    }
  }
}
