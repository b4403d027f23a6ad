// Stand-in for Play services' location client (renamed): no served class has this name.
package locationservice

/** A client whose [q] gives its connected service. */
open class LocationClient(private val service: LocationService) {
  fun q(): Any = service
}
