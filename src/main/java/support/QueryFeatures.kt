package support

/** A map coordinate: latitude and longitude in degrees. */
class QueryFeatures(val latitude: Double, val longitude: Double) {
    override fun toString(): String = "QueryFeatures(latitude=$latitude, longitude=$longitude)"
}
