/*
 * Reacts to clock-change broadcasts by handing a task to the connectivity monitor's executor
 * instead of working in onReceive.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch3.DispatchTask;
import monitor.ConnectivityMonitor;

/**
 * Receives the system clock broadcasts for an SNTP clock and has its offset fetched again.
 */
public final class TimeChangeReceiver extends BroadcastReceiver {
    public final ConnectivityMonitor monitor;

    public TimeChangeReceiver(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The task is given this receiver and 19; the intent's action is not checked.
        monitor.executor.execute(new DispatchTask(this, 19));
    }
}
