/*
 * Produces barcode payloads on a single background thread on a 30000 ms cadence and reports each
 * result to the listener hub, or as a React Native event. startUpdating cancels any pending
 * future. It then either resets the UpdateTimer and schedules a task at once, or keeps the timer's
 * phase, schedules the next task for the time left in the current period, and submits an immediate
 * run if a period boundary passed while stopped. stopUpdating records the stop time that this
 * check reads. Access to scheduledUpdate is guarded by this object's lock.
 */
package app.barcode;

import runnables.BarcodeRunnable;

import app.core.ObjectWrapper;

import app.barcode2.BarcodeListenerHub;

import app.error.NativeLogger;
import app.error.TokenModuleConfig;

import app.bridge2.EventEmitter;

import events.EventPayload;

import cryptoconfig.CryptoConfig;

import tasks.BarcodeUpdateTask;

import service.AbstractUpdateService;

import com.facebook.react.bridge.ReactContext;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

public final class BarcodeUpdateService extends AbstractUpdateService {

  public final BarcodeListenerHub callback;

  public final NativeLogger logger;

  public final TokenModuleConfig tokenParams;

  public final ObjectWrapper context;
  /**
   * A single thread, so scheduled tasks and immediate submits run one at a time, in order.
   */
  public final ScheduledExecutorService executor;
  public volatile ScheduledFuture scheduledUpdate = null;
  public UpdateTimer timing;

  /**
   * Holds the last value returned by the core module; if that call throws, the previous value
   * stays.
   */
  public volatile byte[] barcodePayload;

  public BarcodeUpdateService(
      BarcodeListenerHub callback,
      TokenModuleConfig tokenParams,
      ObjectWrapper context, CryptoConfig loggerSource) {
    super();
    this.callback = callback;
    this.tokenParams = tokenParams;
    this.context = context;
    this.logger = loggerSource.createLogger("BarcodeUpdateService");
    this.executor = Executors.newSingleThreadScheduledExecutor();
  }

  public final void updateBarcode() {
    this.logger.logDebug("Update barcode");

    try {
      TokenModuleConfig params = this.tokenParams;
      boolean firstFlag = params.flag1;
      boolean secondFlag = params.flag2;
      this.barcodePayload = AbstractTokenCoreModule.barcodePayload(params.module, params.client, params.config, firstFlag, secondFlag);
      if (this.barcodePayload == null) {
        this.logger.logDebug("Barcode exhausted");
        // A null result emits onBarcodeExhausted and skips the callback, so listeners only receive
        // non-null payloads.
        EventEmitter.forContext((ReactContext)this.context.value, 1).emit(new EventPayload("onBarcodeExhausted", 0));
      } else {
        this.logger.logDebug("Updated barcode payload");
        this.callback.onPayload(this.barcodePayload);
      }
    } catch (Exception e) {
      // Any exception is logged and reported as onBarcodeError instead of propagating to the
      // caller.
      this.logger.logError("Problem updating barcode payload", e);
    EventEmitter.forContext((ReactContext)this.context.value, 1).emit(new EventPayload("onBarcodeError", 0));
    }
  }

  @Override
  public final void startUpdating(boolean forceNow) {
    this.logger.logDebug("Start barcode update");
    synchronized (this) {
      if (this.scheduledUpdate != null) {
        if (!this.scheduledUpdate.isCancelled()) {
          // cancel(false) lets a run already in progress finish and drops only runs still pending.
          this.scheduledUpdate.cancel(false);
          this.scheduledUpdate = null;
        }
      }

    }

    UpdateTimer timer = this.timing;
    boolean scheduleImmediately = forceNow || this.timing == null;
    if (scheduleImmediately) {
      // A fresh timer anchors the period at the current time, discarding the old phase and stop
      // time.
      this.timing = new UpdateTimer(30000L);
      synchronized (this) {
        BarcodeUpdateTask updaterRunnable = new BarcodeUpdateTask(this);
        this.scheduledUpdate = this.executor.schedule(updaterRunnable, 0, TimeUnit.MILLISECONDS);
        // The task is handed its own future once it has been scheduled.
        updaterRunnable.future = this.scheduledUpdate;
      }

      this.logger.logDebug("Schedule first barcode now, then next in 30000 ms");
    } else {
      long elapsed = System.currentTimeMillis() - timer.lastUpdateTime;
      // Example: timer anchored at 0, now 70000, so 70000 % 30000 = 10000 and 20000 ms are left.
      long timeLeftMs = timer.intervalMillis - (elapsed % timer.intervalMillis);
    // With under 1000 ms left, no immediate run is submitted, since the scheduled one follows
    // within that second.
    if (timeLeftMs >= 1000L) {
      UpdateTimer current = this.timing;
      long now = System.currentTimeMillis();
    long lastStop = current.lastStopTime;
    if (current.lastStopTime != -1L) {
        long stoppedAfter = lastStop - current.lastUpdateTime;
        // an update fell due while the service was stopped
        long restInPeriod = current.intervalMillis - (stoppedAfter % current.intervalMillis) + lastStop;
    // Example: stopped at 50000, so 50000 % 30000 = 20000 and the next boundary is 30000 - 20000 +
    // 50000 = 60000. At now = 70000 that boundary has passed, so a run is submitted at once.
    if (restInPeriod < now) {
      this.logger.logDebug("Update barcode now");
          this.executor.submit(new BarcodeRunnable(this, 6));
        }
      }
    }

      synchronized (this) {
        BarcodeUpdateTask updateRunnable = new BarcodeUpdateTask(this);
        this.scheduledUpdate = this.executor.schedule(updateRunnable, timeLeftMs, TimeUnit.MILLISECONDS);
        updateRunnable.future = this.scheduledUpdate;
        this.logger.logDebug("Schedule next barcode update in " + timeLeftMs + " ms, then next in 30000 ms");
      }
    }
  }

  @Override
  public final void stopUpdating() {
    this.logger.logDebug("Stop barcode update");
    UpdateTimer timer = this.timing;
    if (timer != null) {
      // This stop time feeds the catch-up check in startUpdating.
      timer.lastStopTime = System.currentTimeMillis();
    }

    synchronized (this) {
      if (this.scheduledUpdate != null) {
        this.scheduledUpdate.cancel(false);
        this.scheduledUpdate = null;
      }

    }
  }
}
