package app.annotation

/** Registered with the annotation manager for annotation events, on behalf of the plugin [owner]. */
class ManagerEventListener(val owner: AnnotationPlugin)
