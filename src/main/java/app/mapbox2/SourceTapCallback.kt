package app.mapbox2

import N6.x_2
import T8.q_2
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
    sources: ArrayList<q_2?>,
    currentFilter: x_2,
    currentSource: q_2
) : QueryRenderedFeaturesCallback {

    val owner: MapView2 = owner
    val queue: LinkedList<String> = queue
    val point: ScreenCoordinate = point
    val query: HashMap<String, ArrayList<*>> = query
    val sources: ArrayList<q_2?> = sources
    val currentFilter: x_2 = currentFilter
    val currentSource: q_2 = currentSource

    override fun run(expected: Expected<String?, List<QueriedRenderedFeature>?>) {
        if (expected.isValue) {
            val sFeatures: List<QueriedRenderedFeature>? = expected.value
            // A source with no hits is added to neither query nor sources. Both therefore hold
            // only sources that returned features.
            if ((sFeatures != null) && (sFeatures.size > 0)) {
                val entry: ArrayList<Any?> = ArrayList()
                for (sFeature in sFeatures) {
                    entry.add(io.sentry.config.a_2.k(sFeature))
                }
                // The features are stored under the source ID, so a repeated ID replaces the
                // earlier entry.
                query.put(currentSource.getID(), entry)
                sources.add(currentSource)
            }
        } else {
            val error: String = (expected.error as String?) ?: "n/a"
            // The error is logged only while a9.q_2.b is at most 6.
            if (a9.q_2.b <= 6) {
                a9.q_2.a.k("handleTapInSources", error);
            }
        }
        // Runs on success and on error, so a failed query still hands control back to the owner.
        owner.handleTapInSources(queue, point, query, sources, currentFilter)
    }
}
