package map.style

import android.content.Context
import app.mapbox2.MapView2
import components.AbstractMapPlugin
import java.net.URI

class StyleModelsPlugin(context: Context) : AbstractMapPlugin(context) {
    private var models: Map<String, String>? = null

    fun setModels(value: Map<String, String>) {
        models = value
        applyModels()
    }

    override fun onMapReady(mapView: MapView2) {
        super.onMapReady(mapView)
        applyModels()
    }

    fun applyModels() {
        // Returns quietly until a map with a style is attached; onMapReady calls this again, so
        // models set earlier still get applied.
        val style = mMapView?.mapView?.mapboxMap?.style ?: return
        models?.forEach { (modelId, modelUri) ->
            val uri = URI.create(modelUri)
            // rebuild the URI without its query part
            val schemaSpecificPart = URI(
                uri.scheme,
                uri.userInfo,
                uri.host,
                uri.port,
                uri.path,
                null,
                uri.fragment
            ).toString()
            // Registered with the query removed; a malformed URI makes URI.create throw.
            style.addStyleModel(modelId, schemaSpecificPart)
        }
    }
}
