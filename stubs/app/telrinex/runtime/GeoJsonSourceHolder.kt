// Stand-in for the Mapbox Maps SDK's GeoJsonSource under a renamed name: the Mapbox Maps SDK is not served.
package app.telrinex.runtime

import android.os.HandlerThread

/** A GeoJSON source made by a [SourceBuilder]: its id and properties. */
class GeoJsonSourceHolder(val builder: SourceBuilder) {
  val sourceId: String = builder.sourceId

  /** The main-thread handler the source's errors are reported on, made when first used. */
  val handlerLazy: Lazy<Any> = lazy(HandlerProvider.MAIN_HANDLER)

  companion object {
    /** The thread GeoJSON data is parsed on, shared by all sources. */
    @JvmStatic
    val workerThread: HandlerThread by lazy { HandlerThread("GeoJsonSource").also { it.start() } }
  }
}
