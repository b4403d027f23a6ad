package map.source

import properties.SourceProperty
import sources.GeoJsonSourceHolder
import app.bridge.MixedHandler
import app.telrinex.runtime.RasterSourceData
import com.facebook.react.uimanager.ThemedReactContext
import com.mapbox.maps.extension.style.utils.TypeUtils

class RasterSource(context: ThemedReactContext) : BaseSource(context) {
    var tileSize: Int? = null

    /**
     * True only when neither a URL nor any tile URL template is set.
     */
    public override fun hasNoTileSource(): Boolean {
        return this.getURL() == null && this.getTileUrlTemplates().isEmpty()
    }

    public override fun isComposite(): Boolean {
        return false
    }

    public override fun buildSource(): GeoJsonSourceHolder {
        val id = this.getID()
        // A missing id throws IllegalStateException instead of returning null.
        checkNotNull(id)
        // An unset tileSize defaults to 512.
        val size = this.tileSize ?: 512

        val source: RasterSourceData
        val mapValues: MutableMap<String?, SourceProperty?>
        val layerProperties: MutableMap<String?, SourceProperty?>

        val url = this.getURL()
        // With a URL, only "url" and "tileSize" are stored and the source values are ignored.
        // Layer properties stay empty in both branches.
        if (url != null) {
            mapValues = HashMap()
            layerProperties = HashMap()
            mapValues["url"] = SourceProperty("url", TypeUtils.wrapToValue(url))
            mapValues["tileSize"] = SourceProperty("tileSize", TypeUtils.wrapToValue(size.toLong()))
            source = RasterSourceData(id, 1)
            source.sourceProperties().putAll(mapValues)
            source.layerProperties().putAll(layerProperties)
        } else {
            mapValues = HashMap()
            layerProperties = HashMap()
            val values = this.getSourceValues()
            for (entry in values.entries) {
                val key = entry.key
                val values = entry.value
                mapValues[key] = SourceProperty(key, values)
            }
            // Written after the loop, so it wins over a "tileSize" source value. For example, a
            // source value of 256 with tileSize unset ends up as 512.
            mapValues["tileSize"] = SourceProperty("tileSize", TypeUtils.wrapToValue(size.toLong()))
            source = RasterSourceData(id, 1)
            source.sourceProperties().putAll(mapValues)
            source.layerProperties().putAll(layerProperties)
        }

        return source
    }

    /**
     * Raster sources emit no press events.
     */
    override fun emitLayerPress(handler: MixedHandler) {}

    fun setSourceBounds(value: Array<Double?>) {
        this.setBounds(value)
    }

    fun setTileSize(tileSize: Int) {
        this.tileSize = tileSize
    }
}
