/*
 * Packs several collector bodies into one class, selected by fn, and reads the two constructor
 * slots differently in each branch: as a downstream collector, a transform, a predicate, a result
 * holder or a line flow. Branches 0 and 2 report back through a Ref.ObjectRef: one records a
 * downstream exception before rethrowing it, and the other stores the first match before aborting
 * with a CancellationException.
 */
package app.flow

import com.mapbox.geojson.Point
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import location.DistinctLinePointFlow
import settings.SettingsKeys
import settings.StoredSetting

class ProxyCollector(
    val fn: Int,
    val flowCollector: Any?,
    val infoCoroutine: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (fn) {
            0 -> {
                // Passes the value on and keeps the exception thrown downstream
                @Suppress("UNCHECKED_CAST")
                try {
                    val flowCollector = flowCollector as FlowCollector<Any?>
                    flowCollector.emit(value)
                } catch (e: Throwable) {
                    (infoCoroutine as Ref.ObjectRef<Any?>).element = e
                    throw e
                }

            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val flowCollector = flowCollector as FlowCollector<Any?>
                // fn 1 acts as a map step: the suspend transform runs first, then its result is
                // emitted.
                val infoCoroutine = infoCoroutine as suspend (Any?) -> Any?
                flowCollector.emit(infoCoroutine.invoke(value))
            }
            2 -> {
                // Keeps the first value that matches the predicate and ends the flow
                @Suppress("UNCHECKED_CAST")
                val predicate = flowCollector as suspend (Any?) -> Boolean
                if (predicate.invoke(value)) {
                    @Suppress("UNCHECKED_CAST")
                    val coroutine = infoCoroutine as Ref.ObjectRef<Any?>
                    coroutine.element = value
                    // element is set first so the match outlives the abort.
                    throw CancellationException("Flow was aborted, no more elements needed")
                }
            }
            3 -> {
                // Each point goes to the flow's animator, and nothing is emitted downstream; when
                // the animator is null the point is dropped.
                val points = arrayOf(value as Point)
                (flowCollector as DistinctLinePointFlow).animator?.animate(*points)
            }
            else -> {
                val prefs = value as Preferences
                // A missing key gives StoredSetting a null argument, while a stored value of
                // another type fails the String cast.
                val setting = StoredSetting(prefs.get(SettingsKeys.KEY) as String?)
                (flowCollector as FlowCollector<Any?>).emit(setting)
            }
        }
    }
}
