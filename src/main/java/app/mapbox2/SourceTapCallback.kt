/*
 * Handles one rendered-feature query result during a tap that walks a set of sources: it records
 * any hits, then hands control back to MapView2.handleTapInSources. The callback carries the
 * pending queue, tap point, result map and hit list, so each step continues with the same
 * accumulated state.
 */
package app.mapbox2

import logging.MapLogger
import map.source.BaseSource
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.mapbox.maps.ScreenCoordinate
import java.util.LinkedList

class SourceTapCallback(
    owner: MapView2,
    queue: LinkedList<String>,
    point: ScreenCoordinate,
    query: HashMap<String, ArrayList<*>>,
    sources: ArrayList<BaseSource?>,
    currentFilter: SourceTapHandler,
    currentSource: BaseSource
) : QueryRenderedFeaturesCallback {

    val owner: MapView2 = owner
    val queue: LinkedList<String> = queue
    val point: ScreenCoordinate = point
    val query: HashMap<String, ArrayList<*>> = query
    val sources: ArrayList<BaseSource?> = sources
    val currentFilter: SourceTapHandler = currentFilter
    val currentSource: BaseSource = currentSource

    override fun run(expected: Expected<String?, List<QueriedRenderedFeature>?>) {
        if (expected.isValue) {
            val sFeatures: List<QueriedRenderedFeature>? = expected.value
            // A source joins the results only when its query returns at least one feature. Its
            // features are then stored under its ID, and the source is appended to sources.
            if ((sFeatures != null) && (sFeatures.size > 0)) {
                val entry: ArrayList<Any?> = ArrayList()
                for (sFeature in sFeatures) {
                    entry.add(sFeature.queriedFeature.feature)
                }
                query.put(currentSource.getID(), entry)
                sources.add(currentSource)
            }
        } else {
            val error: String = (expected.error as String?) ?: "n/a"
            // The error is logged only while MapLogger.logLevel is at most 6.
            if (MapLogger.logLevel <= 6) {
                MapLogger.logger.error("handleTapInSources", error);
            }
        }
        // This call runs on success and on failure alike, so the walk continues past a failed
        // query.
        owner.handleTapInSources(queue, point, query, sources, currentFilter)
    }
}
