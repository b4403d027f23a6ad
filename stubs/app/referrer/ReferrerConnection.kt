// Stand-in for react-native-device-info's install-referrer client wrapper (renamed): the library is served only through npm.
package app.referrer

import android.content.SharedPreferences

/** The reflected referrer client, its state listener and the preferences the referrer is stored in. */
class ReferrerConnection(@JvmField var client: Any?, @JvmField val preferences: SharedPreferences) {
  /** The proxy that implements the client's state listener. */
  @JvmField var stateListener: Any? = null

  companion object {
    @JvmField var clientClass: Class<*> = Any::class.java
    @JvmField var detailsClass: Class<*> = Any::class.java
    @JvmField var stateListenerClass: Class<*> = Any::class.java
  }
}
