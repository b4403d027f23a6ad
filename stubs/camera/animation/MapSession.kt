// Stand-in for the Mapbox Maps SDK's map delegate provider under a renamed name: the Mapbox Maps SDK is not served.
package camera.animation

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.geofencing.MapGeofencingConsent
import com.mapbox.maps.module.MapTelemetry

/** What the map's plugins reach the map through: the map, its telemetry and the geofencing consent. */
class MapSession(val mapboxMap: MapboxMap, val telemetry: MapTelemetry, val geofencingConsent: MapGeofencingConsent)
