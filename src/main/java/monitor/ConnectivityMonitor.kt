/*
 * Holds the listener state for one refresh trigger of the time sync. The kind decides whether a
 * clock-change receiver or a network callback is created, and the parts of the other kind stay
 * null. The flags record what is registered, so stopping twice is harmless.
 */
package monitor

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import app.connectivity.NetworkCallback
import app.ntp.SystemTimeSync
import common.TimeChangeReceiver
import java.util.concurrent.ThreadPoolExecutor

/**
 * Tells an SNTP clock when to fetch its offset again. Kind 3 listens for system clock changes
 * (TIME_SET, DATE_CHANGED, TIMEZONE_CHANGED) through [receiver]; kind 4 listens for the network
 * coming back through [callback], while an offset request has failed.
 */
class ConnectivityMonitor(
    @JvmField val context: Context,
    @JvmField val owner: SystemTimeSync,
    @JvmField val executor: ThreadPoolExecutor,
    @JvmField val kind: Int
) {
    /** Kind 3: whether [receiver] is registered. */
    @JvmField var registered = false
    /**
     * Created only for kind 3; null for every other kind.
     */
    @JvmField val receiver: TimeChangeReceiver? = if (kind == 3) TimeChangeReceiver(this) else null

    /** Kind 4: whether [callback] is registered with [service]. */
    @JvmField var receiving = false
    @JvmField val callback: NetworkCallback? = if (kind == 4) NetworkCallback(this) else null
    /**
     * Null outside kind 4, like callback, so only kind 4 can unregister anything.
     */
    @JvmField val service: ConnectivityManager? =
        if (kind == 4) context.getSystemService(ConnectivityManager::class.java) else null

    /** Stops listening for the network. */
    fun stopReceiving() {
        if (receiving) {
            Log.d("N6.q", "Stop receiving connectivity broadcasts")
            // The flag is cleared before unregistering, so a repeated call returns at once.
            receiving = false
            service!!.unregisterNetworkCallback(callback!!)
        }
    }
}
