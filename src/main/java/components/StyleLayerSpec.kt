package components

/** Why a map child leaves the map. */
enum class StyleLayerSpec {
  STYLE_CHANGE,
  REMOVE,
}
