// Stand-in for the Mapbox Maps SDK's MapTelemetry: the Mapbox Maps SDK is not served.
package com.mapbox.maps.module

/** The map's usage telemetry. */
interface MapTelemetry
