package provider;

import android.content.Context;

import app.ntp.DelegatingClock;
import app.ntp.SystemTimeSync;

import client.ClientConfig;

import java.util.IdentityHashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Makes the SNTP clock behind a DelegatingClock, once for each DelegatingClock.
 */
public final class ClockFactory {
    public final Context context;
    public final ThreadPoolExecutor executor;
    public final IdentityHashMap<DelegatingClock, SystemTimeSync> clocks = new IdentityHashMap<>();

    public ClockFactory(Context context, ThreadPoolExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * The SNTP clock for the owner's host, timeout and attempts; later calls return the same one.
     */
    public synchronized SystemTimeSync createClock(DelegatingClock owner) {
        SystemTimeSync clock = clocks.get(owner);
        if (clock == null) {
            ClientConfig config = new ClientConfig(owner.host, owner.timeout, owner.attempts, owner.timeout, executor);
            clock = new SystemTimeSync(context, executor, config);
            clocks.put(owner, clock);
        }
        return clock;
    }
}
