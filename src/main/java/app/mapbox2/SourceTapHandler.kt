/*
 * A single-method interface, so onMapClick can pass a lambda as the last step of
 * handleTapInSources.
 */
package app.mapbox2

import map.source.BaseSource

/** Told of a tap on the map once every touchable source has answered: the sources hit and their features by source id. */
fun interface SourceTapHandler {
    fun run(hitSources: ArrayList<BaseSource?>, hits: HashMap<String, ArrayList<*>>)
}
