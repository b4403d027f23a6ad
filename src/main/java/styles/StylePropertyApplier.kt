package styles

import J7.h_2
import layer.LayerProperty
import properties.SourceProperty
import spec.AtmosphereSpec

/** Sets the atmosphere's and layers' properties from React style values, under their style names. */
object StylePropertyApplier {
    private fun set(atmosphere: AtmosphereSpec, name: String, value: LayerProperty) {
        atmosphere.setProperty(SourceProperty(name, value.value!!))
    }

    @JvmStatic
    fun setColor(atmosphere: AtmosphereSpec, value: LayerProperty) = set(atmosphere, "color", value)

    @JvmStatic
    fun setHighColor(atmosphere: AtmosphereSpec, value: LayerProperty) = set(atmosphere, "high-color", value)

    @JvmStatic
    fun setHorizonBlend(atmosphere: AtmosphereSpec, value: LayerProperty) = set(atmosphere, "horizon-blend", value)

    @JvmStatic
    fun setRange(atmosphere: AtmosphereSpec, value: LayerProperty) = set(atmosphere, "range", value)

    @JvmStatic
    fun setSpaceColor(atmosphere: AtmosphereSpec, value: LayerProperty) = set(atmosphere, "space-color", value)

    @JvmStatic
    fun setStarIntensity(atmosphere: AtmosphereSpec, value: LayerProperty) = set(atmosphere, "star-intensity", value)

    @JvmStatic
    fun setVerticalRange(atmosphere: AtmosphereSpec, value: LayerProperty) = set(atmosphere, "vertical-range", value)

    /** Sets the line layer's pattern to the image the style value names; both must be present. */
    @JvmStatic
    fun setLinePattern(layer: h_2?, value: LayerProperty?) {
        layer!!.properties["line-pattern"] = SourceProperty("line-pattern", value!!.value!!).value
    }
}
