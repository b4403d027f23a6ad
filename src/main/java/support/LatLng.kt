/*
 * Holds a fixed coordinate pair, and toString prints both values with their names.
 */
package support

/** A map coordinate: latitude and longitude in degrees. */
class LatLng(val latitude: Double, val longitude: Double) {
    override fun toString(): String = "LatLng(latitude=$latitude, longitude=$longitude)"
}
