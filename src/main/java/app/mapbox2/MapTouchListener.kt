/*
 * Forwards touches on a view to the owner's map view.
 */
package app.mapbox2

import android.view.MotionEvent
import android.view.View

class MapTouchListener(owner: MapView2, kind: Int) : View.OnTouchListener {

    val owner: MapView2 = owner
    val kind: Int = kind

    override fun onTouch(ignored: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // Kind 0 stops ancestor views from intercepting the gesture and always consumes
                // the event. Other kinds return whatever the map view reports.
                owner.requestDisallowInterceptTouchEvent(true)
                owner.getMapView().onTouchEvent(event)
                return true
            }

            else -> {
                return owner.getMapView().onTouchEvent(event)
            }
        }
    }
}
