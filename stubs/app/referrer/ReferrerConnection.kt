// Stand-in for react-native-device-info's install-referrer client wrapper (renamed): the library is served only through npm.
package app.referrer

import android.content.SharedPreferences

/** The reflected referrer client and the preferences the referrer is stored in. */
class ReferrerConnection(@JvmField val client: Any?, @JvmField val preferences: SharedPreferences) {
  companion object {
    @JvmField var clientClass: Class<*> = Any::class.java
    @JvmField var detailsClass: Class<*> = Any::class.java
  }
}
