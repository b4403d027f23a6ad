/*
 * Keeps point-annotation items by key in a map that iterates in insertion order.
 */
package mapannotations

/** A group of point-annotation children of the map view; [annotationManager] keeps them. */
class AnnotationCoordinator {
    val annotationManager = AnnotationItems()

    /** The point-annotation children by key. */
    class AnnotationItems {
        val items = LinkedHashMap<String, AnnotationItem>()
    }
}
