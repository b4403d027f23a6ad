// Stand-in for Play services' settings client (renamed): no served class has this name.
package gmsinternal

/** A client whose [q] gives its connected service. */
open class SettingsClient(private val service: SettingsService) {
  fun q(): Any = service
}
