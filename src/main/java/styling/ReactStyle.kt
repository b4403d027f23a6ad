/*
 * Copies the React style map into a HashMap once, at construction. It then hands out a copy of its
 * keys and wraps each looked-up value in a LayerProperty. A missing key gives a LayerProperty
 * holding null.
 */
package styling

import android.content.Context
import com.facebook.react.bridge.ReadableMap
import com.mapbox.maps.MapboxMap
import layer.LayerProperty

/** Reads a React style map for a map child: its keys and the value under each. */
class ReactStyle(val context: Context, reactStyle: ReadableMap, val map: MapboxMap) {
    private val entries: HashMap<String, Any?> = reactStyle.toHashMap()

    fun keys(): ArrayList<String> = ArrayList(entries.keys)

    fun getStyleValue(key: String): LayerProperty = LayerProperty(entries[key])
}
