package app.annotation2

// Every instance describes the same fixed configuration, so all instances are equal.
class AnnotationConfig {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is AnnotationConfig
    }

    /**
     * A constant hash keeps all equal instances consistent; the product wraps in Int arithmetic.
     */
    override fun hashCode(): Int {
        return 1930223666 * 31 * 31
    }

    override fun toString(): String {
        return "AnnotationConfig(belowLayerId=null, layerId=TELRINEX-mapview-annotations, sourceId=null, annotationSourceOptions=null)"
    }
}
