/*
 * Acts as a one-argument function whose branch is chosen by kind, and each branch reads the
 * element held in the shared Ref. Kind 0 writes the held Point into a WritableMap. Kind 1 checks a
 * map item against it. Other kinds return whether an E_2 value is a different object from it.
 */
package app.mapbox2

import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeArray
import com.mapbox.geojson.Point
import kotlin.jvm.internal.Ref
import screen.ui.D_2
import screen.ui.E_2
import screen.ui.M

class CenterFilter(holder: Ref.ObjectRef<*>, kind: Int) : (Any?) -> Any {

    val holder: Ref.ObjectRef<*> = holder
    val kind: Int = kind

    fun invoke(map: WritableMap) {

        val arr: WritableArray = WritableNativeArray()

        // Longitude goes first and latitude second, matching GeoJSON coordinate order.
        arr.pushDouble((holder.element as Point).longitude())

        arr.pushDouble((holder.element as Point).latitude())

        map.putArray("center", arr)
    }

    fun invoke(item: M): Boolean {
        if (item !== this.holder.element) {
            return (item as D_2).b0().d()
        }
        return false
    }

    override fun invoke(value: Any?):  Any {
        when (kind) {
            0 -> {
                invoke(map = value as WritableMap)
                return Unit
            }
            1 -> return invoke(item = value as M)
            else -> return (value as E_2) !== this.holder.element
        }
    }
}
