/*
 * Runs one barcode update, then keeps the updates chained. Each run schedules a new task on the
 * service's executor and stores that task's future as the service's scheduledUpdate. The check and
 * the rescheduling both hold the service's lock. A run whose own future is no longer the service's
 * scheduledUpdate therefore ends the chain instead of scheduling another task.
 */
package tasks;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.barcode.BarcodeUpdateService;
import app.barcode.UpdateTimer;

/**
 * The scheduled barcode update: updates the barcode, then, while it is still the service's current
 * update, schedules the next one at the next period boundary.
 */
public final class BarcodeUpdateTask implements Runnable {
    public final BarcodeUpdateService service;
    public volatile Future future;

    public BarcodeUpdateTask(BarcodeUpdateService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.updateBarcode();
        synchronized (service) {
            // A task whose future was never set, or was replaced under the service's lock, stops
            // here. Only the task the service currently holds goes on to schedule a successor.
            if (future == null || service.scheduledUpdate != future) {
                return;
            }
            UpdateTimer timer = service.timing;
            long elapsed = System.currentTimeMillis() - timer.lastUpdateTime;
            // The delay lands on the next period boundary counted from lastUpdateTime. For
            // example, an interval of 1000 ms and 2300 ms elapsed give 2300 % 1000 = 300, so 700
            // ms are left.
            long timeLeftMs = timer.intervalMillis - (elapsed % timer.intervalMillis);
            BarcodeUpdateTask next = new BarcodeUpdateTask(service);
            service.scheduledUpdate = service.executor.schedule(next, timeLeftMs, TimeUnit.MILLISECONDS);
            // The next task checks its future under this same lock. Because this line runs before
            // the lock is released, that task always sees its own future and not null.
            next.future = service.scheduledUpdate;
        }
    }
}
