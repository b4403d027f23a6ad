/*
 * Installs a MapTouchListener on a given MapView and passes the owner through to it.
 */
package app.mapbox2

import com.mapbox.maps.MapView

class TouchListenerInstaller(owner: MapView2, kind: Int) : (Any?) -> Any {

    val owner: MapView2 = owner
    val kind: Int = kind

    fun invoke(it: MapView): Unit {
        when (kind) {
            // Kind 0 gives listener kind 0, and every other kind gives listener kind 1.
            0 -> it.setOnTouchListener(MapTouchListener(owner, 0))
            else -> it.setOnTouchListener(MapTouchListener(owner, 1))
        }
    }

    override fun invoke(value: Any?): Any {
        return invoke(value as MapView)
    }
}
