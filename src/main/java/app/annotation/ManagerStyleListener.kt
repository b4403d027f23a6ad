package app.annotation

/** Registered with the annotation manager for style changes, on behalf of the plugin [owner]. */
class ManagerStyleListener(val owner: AnnotationPlugin)
