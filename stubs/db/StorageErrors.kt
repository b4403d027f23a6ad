// Stand-in for AsyncStorage's AsyncStorageErrorUtil (renamed): the library is served only through npm.
package db

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/** Error objects handed to AsyncStorage callbacks. */
object StorageErrors {
  @JvmStatic
  fun errorMap(message: String?): WritableMap {
    val map = Arguments.createMap()
    map.putString("message", message)
    return map
  }
}
