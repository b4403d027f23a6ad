/*
 * Passes a style loaded from JSON, together with its owning map view, to
 * MapView2.handleStyleLoaded.
 */
package app.mapbox2

import com.mapbox.maps.Style

class JsonStyleLoadedCallback(owner: MapView2) : Style.OnStyleLoaded {

    val owner: MapView2 = owner

    override fun onStyleLoaded(style: Style) {
        MapView2.handleStyleLoaded(owner, style)
    }
}
