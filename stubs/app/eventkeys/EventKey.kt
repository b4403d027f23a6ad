// Stand-in for the map library's event keys (renamed React Native library): the library is served only through npm.
package app.eventkeys

/** The keys events are sent to JavaScript under. */
enum class EventKey(@JvmField val value: String) {
  USER_LOCATION_UPDATE("rct_mapbox_user_location_update")
}
