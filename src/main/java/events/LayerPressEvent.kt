/*
 * Builds the whole payload once, in the constructor's call to MapEvent, and sends it under the
 * source view's id.
 */
package events

import android.graphics.PointF
import app.geometry.ViewUtils
import com.facebook.react.bridge.Arguments
import com.mapbox.geojson.Feature
import org.json.JSONArray
import org.json.JSONObject
import support.LatLng
import android.view.View

/**
 * A press on features of a source layer, sent as [eventName] with type [type]: the features hit
 * (GeoJSON) and how many, the map coordinate and the point on the view pressed.
 */
class LayerPressEvent(
    source: View,
    eventName: String,
    type: String,
    val features: List<Feature>,
    val coordinate: LatLng,
    val point: PointF,
) : MapEvent(source.id, eventName, type, Arguments.createMap().apply {
    /**
     * featureCount always equals the length of the features array; an empty list gives 0 and an
     * empty array.
     */
    putInt("featureCount", features.size)
    /**
     * Each feature goes to JSON text, back through JSONObject and into a React array, keeping the
     * list's order.
     */
    putArray("features", ViewUtils.toWritableArray(JSONArray(features.map { JSONObject(it.toJson()) })))
    putMap("coordinates", Arguments.createMap().apply {
        putDouble("latitude", coordinate.latitude)
        putDouble("longitude", coordinate.longitude)
    })
    putMap("point", Arguments.createMap().apply {
        // The PointF floats are widened to doubles for the map.
        putDouble("x", point.x.toDouble())
        putDouble("y", point.y.toDouble())
    })
})
