/*
 * Two values and no data: one for a style change, one for plain removal.
 */
package components

/** Why a map child leaves the map. */
enum class MapUnmountReason {
  STYLE_CHANGE,
  REMOVE,
}
