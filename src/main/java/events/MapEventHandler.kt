/*
 * A fun interface, so a Kotlin lambda can serve as the handler.
 */
package events

/** Takes the events of map children (a view manager sends them on to JavaScript). */
fun interface MapEventHandler {
    fun handleEvent(event: MapEvent)
}
