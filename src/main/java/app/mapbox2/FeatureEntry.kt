/*
 * Pairs an optional map plugin with its view, plus a flag that tracks whether the plugin is
 * currently added to the map.
 */
package app.mapbox2

import components.AbstractMapPlugin
import android.view.View

class FeatureEntry(feature: AbstractMapPlugin?, view: View) {

    val feature: AbstractMapPlugin? = feature
    val view: View = view
    /**
     * This flag is mutable and takes part in equals and hashCode, so changing it alters the
     * entry's hash while the entry sits in a hash-based collection.
     */
    var addedToMap: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureEntry) return false

        if (feature != other.feature) return false
        if (view != other.view) return false
        return addedToMap == other.addedToMap
    }

    override fun hashCode(): Int {
        var result = feature?.hashCode() ?: 0
        result = 31 * result + view.hashCode()
        result = 31 * result + addedToMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeatureEntry(feature=$feature, view=$view, addedToMap=$addedToMap)"
    }
}
