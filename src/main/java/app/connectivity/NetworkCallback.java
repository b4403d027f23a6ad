/*
 * Reacts to each network becoming available by handing a DispatchTask, built from this callback
 * and 21, to the monitor's executor, so onAvailable itself only enqueues work.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import app.dispatch3.DispatchTask;
import monitor.ConnectivityMonitor;

/**
 * Hears that a network is available again and has the SNTP offset fetched again.
 */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityMonitor monitor;

    public NetworkCallback(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.executor.execute(new DispatchTask(this, 21));
    }
}
