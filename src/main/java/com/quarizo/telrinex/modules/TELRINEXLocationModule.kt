/*
 * Turns the device location provider into a stream that start collects and stop cancels. Each
 * location is checked by moved against lastSent, the last one actually sent, using a throttle and
 * a minimum displacement that JavaScript can change at any time, and the locations that pass are
 * shaped by toMap. The same toMap shapes the answer to getLastKnownLocation, and a simulated
 * heading, once set, replaces the bearing in both.
 */
package com.quarizo.telrinex.modules

import app.flow.LocationMapper
import app.mapbox.location.DeviceLocationObserver
import app.mapbox.tasks.MultiTask
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.quarizo.telrinex.NativeTELRINEXLocationModuleSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The location module: while started, each location of the device's provider that has moved at
 * least the minimum displacement and comes after the throttle goes to JavaScript as
 * onLocationUpdate {coords: {longitude, latitude, altitude, heading, accuracy, speed}, timestamp}.
 */
class TELRINEXLocationModule(reactContext: ReactApplicationContext) : NativeTELRINEXLocationModuleSpec(reactContext) {
  /**
   * Made once with the module; value!! throws when the factory gives an error instead of a
   * provider, so the module can't be built without one.
   */
  private val provider = LocationServiceFactory.getOrCreate().getDeviceLocationProvider(null).value!!
  private var throttleMillis = 0.0
  private var minDisplacement = 0.0
  private var simulatedHeading: Double? = null
  /**
   * Left as it is by stop, so after a restart the first location is compared against the last one
   * sent before.
   */
  private var lastSent: Location? = null
  private var updates: Job? = null

  /** The provider's locations; closing the flow takes its observer off the provider. */
  private val locations = callbackFlow {
    val observer = object : DeviceLocationObserver {
      override fun onLocationUpdateReceived(locations: List<Location>) {
        // Only the newest location of each batch goes on; the batch must not be empty, since
        // last() throws on an empty list, and trySend drops the location rather than waiting when
        // the flow's buffer is full.
        trySend(locations.last())
      }
    }
    provider.addLocationObserver(observer)
    awaitClose { MultiTask(7, provider, observer).invoke() }
  }

  @ReactMethod
  override fun start(minDistance: Double) {
    // A negative distance keeps the displacement already set, so start(-1) renews only the
    // subscription.
    if (minDistance >= 0) minDisplacement = minDistance
    // Cancelling the old job closes its flow and so takes its observer off; without this, each
    // start would add another observer and locations would be sent twice.
    updates?.cancel()
    // Unconfined starts the collection in the calling thread and resumes it in whichever thread
    // delivers the next location; callbackFlow is cold, so this collect is what adds the observer.
    updates = CoroutineScope(Dispatchers.Unconfined).launch {
      locations.collect { location ->
        if (moved(location)) {
          // lastSent moves only when a location is sent and skipped ones don't move it, so small
          // steps add up until together they pass the minimum displacement.
          lastSent = location
          emitOnLocationUpdate(toMap(location))
        }
      }
    }
  }

  @ReactMethod
  override fun stop() {
    updates?.cancel()
    updates = null
  }

  @ReactMethod
  override fun getLastKnownLocation(resolve: Promise) {
    // Resolves null when the provider has no last location.
    provider.getLastLocation { location -> resolve.resolve(location?.let { toMap(it) }) }
  }

  @ReactMethod
  override fun setLocationEventThrottle(int1: Double) {
    // moved reads this on the next location, so a running subscription picks up the change without
    // a restart.
    throttleMillis = int1
  }

  @ReactMethod
  override fun setMinDisplacement(minMeters: Double) {
    minDisplacement = minMeters
  }

  /** Background ("always") use: the module asks the provider for no other access, so nothing changes. */
  @ReactMethod
  override fun setRequestsAlwaysUse(useAlways: Boolean) {
  }

  /** Locations sent from now on carry this heading instead of their own bearing. */
  @ReactMethod
  override fun simulateHeading(bearing: Double, accuracy: Double) {
    simulatedHeading = bearing
  }

  private fun moved(location: Location): Boolean {
    // The first location after construction is always sent.
    val last = lastSent ?: return true
    // Both tests must pass, measured from the last sent location: with a throttle of 1000 and a
    // minimum of 10, a location 1500 later and 12 m away is sent, while one only 800 later is
    // skipped however far it moved.
    return location.timestamp - last.timestamp >= throttleMillis &&
      TurfMeasurement.distance(point(last), point(location), TurfConstants.UNIT_METERS) >= minDisplacement
  }

  private fun point(location: Location) = Point.fromLngLat(location.longitude, location.latitude)

  /** The location as JavaScript gets it: its point (with altitude) and bearing come through LocationMapper kinds 3 and 4. */
  private fun toMap(location: Location): WritableMap {
    var point: Point? = null
    var bearing: Double? = null
    // runBlocking waits in the calling thread for both mappers, so point and bearing are set
    // before the map is built.
    runBlocking {
      LocationMapper(FlowCollector { point = it as Point }, 3).emit(location)
      LocationMapper(FlowCollector { bearing = it as Double }, 4).emit(location)
    }
    val coords = Arguments.createMap()
    // point must have been set by the kind 3 mapper; if that mapper emits nothing, point!! throws.
    coords.putDouble("longitude", point!!.longitude())
    coords.putDouble("latitude", point!!.latitude())
    if (point!!.hasAltitude()) coords.putDouble("altitude", point!!.altitude())
    (simulatedHeading ?: bearing)?.let { coords.putDouble("heading", it) }
    location.horizontalAccuracy?.let { coords.putDouble("accuracy", it) }
    location.speed?.let { coords.putDouble("speed", it) }
    val map = Arguments.createMap()
    map.putMap("coords", coords)
    // The timestamp goes as a double, since the map has no long type.
    map.putDouble("timestamp", location.timestamp.toDouble())
    return map
  }
}
