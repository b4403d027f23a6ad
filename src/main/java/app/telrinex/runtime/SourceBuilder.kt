/*
 * build stores a data SourceProperty in sources, replacing any earlier data entry. It then passes
 * the builder itself to GeoJsonSourceHolder, so the holder is created only after that entry
 * exists.
 */
package app.telrinex.runtime

import com.mapbox.maps.extension.style.utils.TypeUtils
import properties.SourceProperty

class SourceBuilder(@JvmField val sourceId: String) {
    @JvmField
    var dataUrl: String? = null
    @JvmField
    val sources = HashMap<Any?, Any?>()
    @JvmField
    val layers = HashMap<Any?, Any?>()
    @JvmField
    var label: String = ""

    fun build(): GeoJsonSourceHolder {
        val sourceProperty = SourceProperty("data", TypeUtils.wrapToValue(""))
        val hashMap = this.sources
        hashMap.put("data", sourceProperty)
        return GeoJsonSourceHolder(this)
    }
}
