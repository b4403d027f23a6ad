package app.mapbox2

import app.functions.ConsumerFunction
import com.facebook.react.bridge.WritableMap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection

class FeaturesJsonSetter(features: ArrayList<Feature>, kind: Int) : ConsumerFunction {
    val features: ArrayList<Feature> = features
    val kind : Int = kind

    /**
     * Every kind writes the same FeatureCollection JSON under "data". An empty list yields a
     * collection with no features.
     */
    fun invoke(map: WritableMap) {
        when (kind) {
            0 -> {
                val collection0: FeatureCollection = FeatureCollection.fromFeatures(features)
                val json0: String = collection0.toJson()
                map.putString("data", json0)
            }

            1 -> {
                val collection1: FeatureCollection = FeatureCollection.fromFeatures(features)
                val json1: String = collection1.toJson()
                map.putString("data", json1)
            }

            else -> {
                val collection2: FeatureCollection = FeatureCollection.fromFeatures(features)
                val json2: String = collection2.toJson()
                map.putString("data", json2)
            }
        }
    }

    override fun invoke(value: Any?): Any {
        // The argument must be a WritableMap, or the cast throws.
        return invoke(map = value as WritableMap);
    }
}
