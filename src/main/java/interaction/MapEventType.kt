package interaction

/** The kinds of map input a map child reacts to. */
enum class MapEventType {
    MAP_CLICK,
}
