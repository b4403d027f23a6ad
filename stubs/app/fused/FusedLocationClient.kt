// Stand-in for Play services' FusedLocationProviderClient internals (renamed): the served artifact has no such name.
package app.fused

import app.holder.TaskSource
import app.location.LocationRequestBuilder
import com.google.android.gms.common.c_2

/** A fused location client: its service's features and the location update requests it made. */
open class FusedLocationClient(private val features: Array<c_2>?, private val service: Any?) {
  /** The update requests made so far: listener call, request and task source. */
  val requests = ArrayList<Triple<Any?, LocationRequestBuilder.Request, TaskSource>>()

  fun getAvailableFeatures(): Array<c_2>? = features

  fun getService(): Any? = service

  /**
   * Only records the request; Play services sends it to the location service.
   */
  fun requestLocationUpdates(listenerCall: Any?, request: LocationRequestBuilder.Request, source: TaskSource) {
    requests.add(Triple(listenerCall, request, source))
  }
}
