// Stand-in for the map component's style-load error listener under its obfuscated name: its source is not in the tree.
package io.sentry.hints

import android.util.Log
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener

/** Logs a style that failed to load. */
class i_2(val kind: Int) : OnMapLoadErrorListener {
  override fun onMapLoadError(message: String) {
    Log.w("MapView", "style failed to load: $message")
  }
}
