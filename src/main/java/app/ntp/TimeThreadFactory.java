/*
 * Thread factory that names each thread "time" and sends its uncaught exceptions to Sentry's
 * logcat adapter as errors.
 */
package app.ntp;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.concurrent.ThreadFactory;

public final class TimeThreadFactory implements ThreadFactory, Thread.UncaughtExceptionHandler {
   @Override
   public final Thread newThread(final Runnable r) {
      Thread t = new Thread(r);
      t.setName("time");
      t.setUncaughtExceptionHandler(this);
      return t;
   }

   @Override
   public final void uncaughtException(final Thread t, final Throwable e) {
      SentryLogcatAdapter.e("va.e", "Uncaugth exception for " + t.getName(), e);
   }
}
