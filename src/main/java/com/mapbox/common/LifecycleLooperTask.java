package com.mapbox.common;

import app.functions.ConsumerFunction;

import android.content.Context;
import android.os.Looper;

// Runnable that passes a context, looper and callback to LifecycleUtils; c selects the target.
public final class LifecycleLooperTask implements Runnable {
  public final int c;
  public final Context h;
  public final Looper i;
  public final ConsumerFunction j;

  public LifecycleLooperTask(final Context context, final Looper looper, final ConsumerFunction callback, final int kind) {
    this.c = kind;
    this.h = context;
    this.i = looper;
    this.j = callback;
  }

  @Override
  public final void run() {
    // Only kind 0 calls d; every other value calls a, passing the same context, looper and
    // callback in the same order.
    switch (this.c) {
      case 0: {
        ConsumerFunction callback = this.j;
        LifecycleUtils.d(this.h, this.i, callback);
        break;
      }
      default: {
        ConsumerFunction callback = this.j;
        LifecycleUtils.a(this.h, this.i, callback);
        break;
      }
    }
  }
}
