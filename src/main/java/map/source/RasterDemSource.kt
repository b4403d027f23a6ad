package map.source

import properties.SourceProperty
import sources.GeoJsonSourceHolder
import events.LayerPressEvent
import logging.MapLogger
import support.LatLng
import app.bridge.MixedHandler
import app.telrinex.runtime.RasterDemSourceData
import android.graphics.PointF
import com.facebook.react.uimanager.ThemedReactContext
import com.mapbox.geojson.Feature
import com.mapbox.maps.extension.style.utils.TypeUtils
import com.quarizo.telrinex.components.styles.sources.TELRINEXRasterDemSourceManager

class RasterDemSource(context: ThemedReactContext, val sourceManager: TELRINEXRasterDemSourceManager) :
    BaseSource(context) {
    var tileSize: Long? = null

    /**
     * True only when neither a URL nor any tile URL template is set.
     */
    override fun hasNoTileSource(): Boolean {
        return this.getURL() == null && this.getTileUrlTemplates().isEmpty()
    }

    /**
     * A missing id is logged (when the level allows) and yields null. The "composite" id reuses
     * the style's existing source and requires both mapboxMap and its style, or checkNotNull
     * throws IllegalStateException.
     */
    override fun buildSource(): GeoJsonSourceHolder? {
        val id = this.getID()
        if (id == null) {
            if (MapLogger.logLevel <= 2) {
                MapLogger.logger.i("TELRINEXRasterDemSource", "id is required")
            }
            return null
        } else if ("composite" == id) {
            val mapboxMap = this.mapboxMap
            checkNotNull(mapboxMap)
            val style = mapboxMap.style
            checkNotNull(style)
            return io.sentry.config.a_2.n(style, "composite") as RasterDemSourceData
        } else {
            val properties: MixedHandler
            val url = this.getURL()
            // A URL takes precedence: only "url" is stored and getSourceValues is ignored.
            if (url != null) {
                properties = MixedHandler(id)
                val mapProperties = properties.secondary as HashMap<String, SourceProperty>
                mapProperties.put("url", SourceProperty("url", TypeUtils.wrapToValue(url)))
            } else {
                properties = MixedHandler(id)
                val map = this.getSourceValues()
                for (entry in map.entries) {
                    val mapProperties = properties.secondary as HashMap<String, SourceProperty>
                    mapProperties.put(entry.key, SourceProperty(entry.key, entry.value))
                }
            }
            // Written after either branch, so it replaces any "tileSize" entry taken from the
            // source values.
            if (this.tileSize != null) {
                val mapProperties = properties.secondary as HashMap<String, SourceProperty>
                mapProperties.put("tileSize", SourceProperty("tileSize", TypeUtils.wrapToValue(this.tileSize!!)))
            }
            return RasterDemSourceData(properties)
        }
    }

    /**
     * The handler must carry a Feature list as primary, LatLng as secondary and a
     * PointF as tertiary.
     */
    override fun emitLayerPress(handler: MixedHandler) {
        val layerPressEvent = LayerPressEvent(
            this,
            "topMapboxRasterDemSourcePress",
            "rasterdemsourcelayerpress",
            (handler.primary as List<Feature>),
            (handler.secondary as LatLng),
            (handler.tertiary as PointF),
        )
        this.sourceManager.handleEvent(layerPressEvent)
    }

    /**
     * Stored widened to Long.
     */
    fun setTileSize(tileSize: Int) {
        this.tileSize = tileSize.toLong()
    }
}
