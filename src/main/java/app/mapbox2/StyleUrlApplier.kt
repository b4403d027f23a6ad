/*
 * Acts as a function reference to MapView2.applyStyleURL and loads the view's styleURL into the
 * map. Before loading, each non-null plugin in the view's feature entries is told that the map is
 * unloading for a style change. styleLoaded is cleared until the load callback passes the new
 * style to handleStyleLoaded.
 */
package app.mapbox2

import components.AbstractMapPlugin
import components.MapUnmountReason
import com.mapbox.maps.MapboxMap
import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONException
import org.json.JSONObject

class StyleUrlApplier(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val mapView: MapView2 = value as MapView2
        val styleUrl: String? = mapView.styleURL
        val map: MapboxMap = mapView.mMap
        // A null styleURL leaves both the map and its plugins untouched.
        if (styleUrl != null) {

            val styleChangeEvent: MapUnmountReason = MapUnmountReason.STYLE_CHANGE

            val persistentEntry: ArrayList<FeatureEntry> = mapView.features
            for (entry in persistentEntry) {
                val feature: AbstractMapPlugin? = entry.feature
                // Only plugins whose onMapUnloaded returns true are marked as no longer added.
                if ((feature != null) && feature.onMapUnloaded(mapView, styleChangeEvent)) {
                    entry.addedToMap = false
                }
            }

            // A style that does not parse as JSON is loaded as a URI
            val styleJson: JSONObject? = try {
                 JSONObject(styleUrl)
            } catch (ignored: JSONException) {
                null
            }
            if (styleJson == null) {
                mapView.styleLoaded = false
                val callback = UriStyleLoadedCallback(mapView)
                map.loadStyleUri(styleUrl, callback, io.sentry.hints.i_2(0))
                // Only the URI path calls notifyStyleChange(false) here.
                mapView.notifyStyleChange(false)
            } else {
                mapView.styleLoaded = false
                val callback = JsonStyleLoadedCallback(mapView)
                map.loadStyleJson(styleUrl, callback)
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = StyleUrlApplier(1, MapView2::class.java, "applyStyleURL", "applyStyleURL()V", 0)
    }
}
