/*
 * Reads the transition timing of one React style entry. Numeric "duration" and "delay" become
 * whole milliseconds. A value that is not a map, or a map with neither number, yields no
 * transition.
 */
package layer

import stylevalue.StyleValue

/**
 * One entry of a React style map: a plain value, or for a "...Transition" key a map with
 * "duration" and "delay" in milliseconds.
 */
class LayerProperty(val value: Any?) {

    /** The transition this entry holds, or null when it holds none. */
    fun transition(): StyleValue? {
        val map = value as? Map<*, *> ?: return null
        // Fractions are cut toward zero, so 250.9 becomes 250.
        val duration = (map["duration"] as? Number)?.toLong()
        val delay = (map["delay"] as? Number)?.toLong()
        if (duration == null && delay == null) {
            return null
        }
        return StyleValue(duration, delay)
    }
}
