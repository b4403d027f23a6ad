// Stand-in for Mapbox common's LifecycleState: the Mapbox SDK is not served.
package com.mapbox.common

/** The app's lifecycle state. */
enum class LifecycleState { UNKNOWN, FOREGROUND, BACKGROUND }
