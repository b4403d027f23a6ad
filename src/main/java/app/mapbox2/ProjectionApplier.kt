/*
 * Acts as a function reference to MapView2.applyProjection. Given a MapView2, it sets the map's
 * style projection from the view's projection name. Nothing happens while the map has no style.
 */
package app.mapbox2

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName
import properties.SourceProperty
import kotlin.jvm.internal.FunctionReferenceImpl

class ProjectionApplier(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val mapView: MapView2 = value as MapView2
        val style: Style? = mapView.mMap.style
        if (style != null) {
            val projection: ProjectionName = mapView.projection
            // The projection is packed into a one-entry map keyed "name" and then converted into a
            // map of Value, which is the shape setStyleProjection takes.
            val properties: HashMap<String, SourceProperty> = HashMap()
            properties.put("name", SourceProperty("name", projection))

            val values: HashMap<String, Value> = HashMap()
            for (property in properties.entries) {
                values.put(property.key, property.value.value)
            }
            val result = style.setStyleProjection(Value(values))
            val error: String? = result.error
            // A non-null error from the style call is rethrown as MapboxStyleException.
            if (error != null) {
                throw MapboxStyleException("Set projection failed: $error")
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ProjectionApplier(1, MapView2::class.java, "applyProjection", "applyProjection()V", 0)
    }
}
