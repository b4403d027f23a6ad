/*
 * Writes a list of GeoJSON features into a WritableMap as one FeatureCollection JSON string under
 * the "data" key.
 */
package app.mapbox2

import app.functions.ConsumerFunction
import com.facebook.react.bridge.WritableMap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection

class FeaturesJsonSetter(features: ArrayList<Feature>, kind: Int) : ConsumerFunction {
    val features: ArrayList<Feature> = features
    val kind : Int = kind

    fun invoke(map: WritableMap) {
        // All three branches produce the same output, so kind does not change what is written.
        when (kind) {
            0 -> {
                map.putString("data", FeatureCollection.fromFeatures(features).toJson())
            }

            1 -> {
                map.putString("data", FeatureCollection.fromFeatures(features).toJson())
            }

            else -> {
                map.putString("data", FeatureCollection.fromFeatures(features).toJson())
            }
        }
    }

    override fun invoke(value: Any?): Any {
        // The generic entry casts its argument, so a value that is not a WritableMap throws
        // ClassCastException.
        return invoke(map = value as WritableMap);
    }
}
