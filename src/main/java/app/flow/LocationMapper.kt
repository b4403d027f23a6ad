/*
 * Adapts a downstream FlowCollector into one of several flow operators, chosen by the integer fn:
 * flattening an inner flow, dropping nulls, unwrapping a store state, turning a location into a
 * point, or extracting a bearing. Each branch casts the incoming value to the type it expects, so
 * a value of the wrong type fails with a ClassCastException.
 */
package app.flow

import com.mapbox.common.location.Location
import com.mapbox.geojson.Point
import datastore.Closed
import datastore.Loaded
import datastore.NotLoaded
import datastore.ReadError
import datastore.StoreState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LocationMapper(val flowCollector: FlowCollector<Any?>, val fn: Int) : FlowCollector<Any?> {
    suspend fun emit(value: Flow<Any?>) {
        flowCollector.emitAll(value)
    }

    override suspend fun emit(value: Any?) {
        when (fn) {
            // The cast selects the Flow overload above, which collects the whole inner flow
            // downstream before this emit returns.
            0 -> emit(value as Flow<Any?>)
            1 -> {
                if (value != null) {
                    flowCollector.emit(value)
                }
            }
            2 -> {
                // Emits the store's data, or rethrows its error
                when (val state = value as StoreState) {
                    is ReadError -> throw state.error
                    is Closed -> throw state.error
                    is Loaded -> flowCollector.emit(state.value)
                    is NotLoaded -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val location = value as Location
                val point: Point = if (location.altitude != null) {
                    // Altitude becomes a third coordinate only when the location has one.
                    Point.fromLngLat(location.longitude, location.latitude, location.altitude!!)
                } else {
                    Point.fromLngLat(location.longitude, location.latitude)
                }
                flowCollector.emit(point)
            }
            else -> {
                // Any fn outside 0 to 3 emits the bearing and skips locations that have none.
                val bearing = (value as Location).bearing
                if (bearing != null) {
                    flowCollector.emit(bearing)
                }
            }
        }
    }
}
