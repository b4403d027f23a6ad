// Stand-in for NetInfo's NetworkCallbackConnectivityReceiver (renamed): the library is served only through npm.
package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Follows the default [network] and its [capabilities]; [update] works out the connection state from them. */
class NetworkStateMonitor(@JvmField val connectivityManager: ConnectivityManager) {
  @JvmField @Volatile var network: Network? = null
  @JvmField @Volatile var capabilities: NetworkCapabilities? = null

  /** "wifi", "cellular", "ethernet", "vpn", "other" or "none". */
  @JvmField @Volatile var connectionType: String = "none"
  @JvmField @Volatile var isInternetReachable: Boolean = false

  /** Works out the connection type and reachability from [capabilities]. */
  fun update() {
    val current = capabilities
    // A Bluetooth transport gives "other" in this stub, unlike NetInfo, which reports "bluetooth".
    connectionType = when {
      current == null -> "none"
      current.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
      current.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
      current.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
      current.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
      else -> "other"
    }
    isInternetReachable = current != null &&
      current.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
      current.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
  }
}
