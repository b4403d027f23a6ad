package events

import android.graphics.PointF
import com.facebook.react.bridge.Arguments
import map.source.FeatureInfo
import support.QueryFeatures
import android.view.View

/**
 * A press on features of a source layer, sent as [eventName] with type [type]: how many features
 * were hit, the map coordinate and the point on the view pressed.
 */
class LayerPressEvent(
    source: View,
    eventName: String,
    type: String,
    val features: List<FeatureInfo>,
    val coordinate: QueryFeatures,
    val point: PointF,
) : MapEvent(source.id, eventName, type, Arguments.createMap().apply {
    putInt("featureCount", features.size)
    putMap("coordinates", Arguments.createMap().apply {
        putDouble("latitude", coordinate.latitude)
        putDouble("longitude", coordinate.longitude)
    })
    putMap("point", Arguments.createMap().apply {
        putDouble("x", point.x.toDouble())
        putDouble("y", point.y.toDouble())
    })
})
