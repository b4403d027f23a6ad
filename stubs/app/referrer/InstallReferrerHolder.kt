// Stand-in for react-native-device-info's install-referrer state listener (renamed): the library is served only through npm.
package app.referrer

import android.util.Log
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/** Answers the referrer client's state-listener calls for [connection]. */
class InstallReferrerHolder(@JvmField val connection: Any?, @JvmField val kind: Int) : InvocationHandler {
  constructor(connection: Any?) : this(connection, 0)

  override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
    when (method.name) {
      "onInstallReferrerSetupFinished" -> {
        val code = args?.getOrNull(0) as? Int
        Log.d("InstallReferrerState", if (code == 0) "OK" else "response $code")
        if (code == 0) storeReferrer()
      }
      "equals" -> return proxy === args?.getOrNull(0)
      "hashCode" -> return System.identityHashCode(proxy)
      "toString" -> return "InstallReferrerStateListener"
    }
    return null
  }

  /** Reads the install referrer from the connected client into the preferences, then disconnects. */
  private fun storeReferrer() {
    val wrapper = connection as ReferrerConnection
    try {
      val details = ReferrerConnection.clientClass.getMethod("getInstallReferrer").invoke(wrapper.client)
      val referrer = ReferrerConnection.detailsClass.getMethod("getInstallReferrer").invoke(details) as String?
      wrapper.preferences.edit().putString("installReferrer", referrer).apply()
      ReferrerConnection.clientClass.getMethod("endConnection").invoke(wrapper.client)
    } catch (e: Exception) {
      System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.message)
    }
  }
}
