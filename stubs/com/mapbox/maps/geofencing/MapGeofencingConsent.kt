// Stand-in for the Mapbox Maps SDK's MapGeofencingConsent: the Mapbox Maps SDK is not served.
package com.mapbox.maps.geofencing

/** The user's consent to geofencing. */
interface MapGeofencingConsent
