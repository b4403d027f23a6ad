/*
 * Bundles a Context, a Looper and a ConsumerFunction with an int selector and, when run, hands all
 * three unchanged to one of two LifecycleUtils methods. Nothing is validated at construction, so
 * nulls reach the chosen method as they are. The final fields make repeated runs repeat the same
 * call.
 */
package com.mapbox.common;

import app.functions.ConsumerFunction;

import android.content.Context;
import android.os.Looper;

// Runnable that passes a context, looper and callback to LifecycleUtils; kind selects the target.
public final class LifecycleLooperTask implements Runnable {
  public final int kind;
  public final Context context;
  public final Looper looper;
  public final ConsumerFunction callback;

  public LifecycleLooperTask(final Context context, final Looper looper, final ConsumerFunction callback, final int kind) {
    this.kind = kind;
    this.context = context;
    this.looper = looper;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Only kind 0 calls d; every other value calls a, passing the same context, looper and
    // callback in the same order.
    switch (this.kind) {
      case 0: {
        LifecycleUtils.d(this.context, this.looper, this.callback);
        break;
      }
      default: {
        LifecycleUtils.a(this.context, this.looper, this.callback);
        break;
      }
    }
  }
}
