/*
 * Keeps a millisecond offset between network and system time, starting from the value saved under
 * "offset" in the "sntp" preferences. Enabling it registers for time, date and timezone change
 * broadcasts and starts a background refresh on the executor. A CountDownLatch tracks that
 * refresh: count 0 means none is in flight. requestRefresh swaps in a count-1 latch, and
 * getTimeMillis waits on it for a bounded time before adding the offset to system time. Disabling
 * or closing stops both monitors.
 */
package app.ntp;

import client.ClientConfig;
import app.clock.ClockInterface;
import app.dispatch3.DispatchTask;
import monitor.ConnectivityMonitor;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SystemTimeSync implements ClockInterface {
   public final ConnectivityMonitor clockChangeReceiver;
   public final ClientConfig ntpClient;
   public final Context context;
   public final ThreadPoolExecutor executor;
   public final ConnectivityMonitor monitor;
   public boolean enabled;
   public long offset;
   public volatile CountDownLatch latch;

   public SystemTimeSync(Context context, ThreadPoolExecutor executor, final ClientConfig config) {
      this.context = context;
      // Long.MIN_VALUE means no saved offset, and getTimeMillis then returns plain system time.
      this.offset = context.getSharedPreferences("sntp", 0).getLong("offset", Long.MIN_VALUE);
      // A zero-count latch lets the first getTimeMillis return without waiting and the first
      // requestRefresh go ahead.
      this.latch = new CountDownLatch(0);
      this.executor = executor;
      this.ntpClient = config;
      this.clockChangeReceiver = new ConnectivityMonitor(context, this, executor, 3);
      this.monitor = new ConnectivityMonitor(context, this, executor, 4);
   }

   @Override
   public void invalidate() {
      this.refresh();
   }

   @Override
   public final void refresh() {
      // Refresh requests are dropped while disabled.
      if (this.enabled) {
         this.requestRefresh();
      }

   }

   public final void requestRefresh() {
      // The lock keeps two callers from both seeing a count of 0 and submitting two tasks.
      synchronized(this) {
         if (this.latch.getCount() <= 0L) {
            Log.d("va.d", "Refresh offset in background");
            this.latch = new CountDownLatch(1);
            this.executor.submit(new DispatchTask(this, 22));
         } else {
            Log.d("va.d", "Refresh already in progress");
         }
      }
   }

   @Override
   public final void close() {
      this.monitor.stopReceiving();
      ConnectivityMonitor monitor = this.clockChangeReceiver;
      // The registered flag keeps the receiver from being unregistered twice, which Android
      // rejects.
      if (monitor.registered) {
         Log.d("N6.q", "Stop receiving system clock broadcasts");
         monitor.registered = false;
         monitor.context.unregisterReceiver(monitor.receiver);
      }
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      ConnectivityMonitor monitor = this.clockChangeReceiver;
      // Only a change of state does anything; repeating the current value just reassigns the
      // field.
      if (enabled && !this.enabled) {
         if (!monitor.registered) {
            Log.d("N6.q", "Start receiving system clock broadcasts");
            monitor.registered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.TIME_SET");
            filter.addAction("android.intent.action.DATE_CHANGED");
            filter.addAction("android.intent.action.TIMEZONE_CHANGED");
            monitor.context.registerReceiver(monitor.receiver, filter);
         }

         this.requestRefresh();
      } else if (!enabled && this.enabled) {
         this.monitor.stopReceiving();
         if (monitor.registered) {
            Log.d("N6.q", "Stop receiving system clock broadcasts");
            monitor.registered = false;
            monitor.context.unregisterReceiver(monitor.receiver);
         }
      }

      this.enabled = enabled;
   }

   @Override
   public final long getTimeMillis() {
      try {
         // The wait is bounded by the client timeout plus 1 ms. On timeout, the code falls through
         // to the same calculation below using the stored offset. With an offset of −9, the result
         // is the system time minus 9 ms.
         if (this.latch.await(this.ntpClient.timeoutMillis + 1L, TimeUnit.MILLISECONDS)) {
            return this.enabled && this.offset != Long.MIN_VALUE ? System.currentTimeMillis() + this.offset : System.currentTimeMillis();
         }
      } catch (InterruptedException e) {
         Log.d("va.d", "Unable to get network time");
         // The interrupt flag is restored so callers can still see the interruption.
         Thread.currentThread().interrupt();
      }

      return this.enabled && this.offset != Long.MIN_VALUE ? System.currentTimeMillis() + this.offset : System.currentTimeMillis();
   }
}
