/*
 * Holds mutable display settings for a map ornament: whether it is enabled, its margins and its
 * position.
 */
package app.mapbox2

import com.facebook.react.bridge.ReadableMap

class OrnamentSettings(enabled: Boolean?) {

    var enabled: Boolean? = enabled
    var margins: ReadableMap? = null
    /**
     * Starts at -1 until a position is assigned.
     */
    var position: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrnamentSettings) return false

        if (enabled != other.enabled) return false
        if (margins != other.margins) return false
        return position == other.position
    }

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        // Margins may be null, and Kotlin's hashCode on a null receiver yields 0.
        result = 31 * result + margins.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrnamentSettings(enabled=$enabled, margins=$margins, position=$position)"
    }

}
