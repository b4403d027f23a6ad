// Stand-in for Mapbox common's MovementInfo: the Mapbox SDK is not served.
package com.mapbox.common

/** A movement-mode reading, as the movement monitor reports it. */
class MovementInfo
