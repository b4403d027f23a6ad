/*
 * Holds the map component's shared logging setup and one geometry helper: a mutable level
 * threshold, a single writer to the Android log, and a function that folds every feature
 * coordinate into the smallest enclosing latitude/longitude box.
 */
package logging

import android.util.Log
import com.mapbox.geojson.FeatureCollection
import com.mapbox.turf.TurfMeta
import support.LatLng

/**
 * The map component's logger. [logLevel] is the lowest Android log level that is written
 * (Log.VERBOSE 2 to Log.ERROR 6); callers check it before they log.
 */
object MapLogger {
    @JvmField
    var logLevel: Int = Log.WARN

    @JvmField
    val logger: LoggerDefinition = LoggerDefinition()

    /**
     * The south-west and north-east corners around every coordinate of [collection]'s features;
     * an empty collection throws NoSuchElementException.
     */
    @JvmStatic
    fun toBounds(collection: FeatureCollection): Pair<LatLng, LatLng> {
        // Repeated points, such as a ring's closing coordinate, do not change the minima or
        // maxima.
        val points = TurfMeta.coordAll(collection, false)
        // Example: (lat, lon) points (10, 5) and (12, -3) give the corners (10, -3) and (12, 5).
        return Pair(
            LatLng(points.minOf { it.latitude() }, points.minOf { it.longitude() }),
            LatLng(points.maxOf { it.latitude() }, points.maxOf { it.longitude() }),
        )
    }

    /** Writes to the Android log. */
    class LoggerDefinition {
        fun i(tag: String, message: String) {
            Log.i(tag, message)
        }

        fun error(tag: String, message: String) {
            Log.e(tag, message)
        }
    }
}
