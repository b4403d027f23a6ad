package map.source

import components.AbstractMapPlugin

/**
 * Equality and hash cover the mutable added flag, so changing it breaks lookup while the object is
 * held in a hash set or map.
 */
class FeatureInfo(val feature: AbstractMapPlugin?, var added: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureInfo) return false
        if (this.feature != other.feature) return false
        return this.added == other.added
    }

    override fun hashCode(): Int {
        var result = feature.let { if (it != null) it.hashCode() else 0 }
        result = 31 * result + added.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeatureInfo(feature=" + this.feature + ", added=" + this.added + ")"
    }
}
