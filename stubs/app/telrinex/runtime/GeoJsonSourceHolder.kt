// Stand-in for the Mapbox Maps SDK's GeoJsonSource under a renamed name: the Mapbox Maps SDK is not served.
package app.telrinex.runtime

import android.os.Handler
import android.os.HandlerThread
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.GeoJSONSourceData
import com.mapbox.maps.MapboxStyleManager

/** A GeoJSON source made by a [SourceBuilder]: its id and properties; its data is set on the worker thread. */
class GeoJsonSourceHolder(val builder: SourceBuilder) : sources.GeoJsonSourceHolder(builder.sourceId) {
  /** The main-thread handler the source's errors are reported on, made when first used. */
  val handlerLazy: Lazy<Any> = lazy(HandlerProvider.MAIN_HANDLER)

  /** The worker-thread handler the data is set on. */
  val workerHandlerLazy: Lazy<Any> = lazy(HandlerProvider.WORKER_HANDLER)

  /** The style this source was added to, null before. */
  var delegate: MapboxStyleManager? = null

  override fun bindTo(delegate: MapboxStyleManager) {
    super.bindTo(delegate)
    this.delegate = delegate
  }

  /** Sets the features as the source's data, on the worker thread; before the source is in a style it is dropped. */
  fun featureCollection(value: FeatureCollection, dataId: String = ""): GeoJsonSourceHolder {
    val style = delegate ?: return this
    (workerHandlerLazy.value as Handler).post(DispatchTask(style, this, dataId, GeoJSONSourceData(value.features().orEmpty()), 0))
    return this
  }

  override fun toString() = "geojson ${builder.sources.values}"

  companion object {
    /** The thread GeoJSON data is parsed on, shared by all sources. */
    @JvmStatic
    val workerThread: HandlerThread by lazy { HandlerThread("GeoJsonSource").also { it.start() } }
  }
}
