/*
 * A plain mutable holder that MapView2.moveTo reads. Bounds, when set, override center and zoom. A
 * null padding side counts as zero. Heading and pitch pass straight to the camera.
 */
package app.model

import support.LatLng

/**
 * A camera stop of the map component: where the camera goes (center and zoom, or bounds with
 * padding in pixels), its pitch and heading, and how it gets there ([mode], [duration] in ms).
 */
class CameraTarget {
    var mode: Int = 0
    var duration: Int = 0
    var pitch: Double? = null
    var heading: Double? = null
    var center: LatLng? = null
    var zoom: Double? = null

    /** South-west and north-east corners to fit, instead of [center] and [zoom]. */
    var bounds: Pair<LatLng, LatLng>? = null
    var paddingLeft: Int? = null
    var paddingRight: Int? = null
    var paddingTop: Int? = null
    var paddingBottom: Int? = null

    /** Run when the camera has reached this stop. */
    var callback: Runnable? = null
}
