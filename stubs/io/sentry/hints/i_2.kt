// Stand-in for an obfuscated merged-lambda helper (the map style-load error listener; FlatBuffers' default Utf8 holder): no served artifact has this name.
package io.sentry.hints

import android.util.Log
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener

/** Logs a style that failed to load; [c] holds the shared default instance. */
class i_2(@JvmField val kind: Int) : OnMapLoadErrorListener {
  override fun onMapLoadError(message: String) {
    Log.w("MapView", "style failed to load: $message")
  }

  companion object {
    @JvmField var c: i_2? = null
  }
}
