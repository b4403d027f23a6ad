// Stand-in for the Mapbox Maps SDK's MapView: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.FrameLayout
import app.annotation2.AnnotationPluginImpl
import app.mapprops.MapPropTarget
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import kotlin.math.abs

/** The view that shows a map; its plugins (gestures and the four ornaments) are looked up by id. */
open class MapView(context: Context) : FrameLayout(context) {
  val mapboxMap = MapboxMap()

  /** The plugins of this view by id. */
  val plugins = HashMap<String, Any>().apply {
    put("MAPBOX_GESTURES_PLUGIN_ID", GesturesPlugin())
    for (ornament in listOf("COMPASS", "LOGO", "SCALEBAR", "ATTRIBUTION")) put("MAPBOX_${ornament}_PLUGIN_ID", MapPropTarget())
    put("MAPBOX_ANNOTATION_PLUGIN_ID", AnnotationPluginImpl(mapboxMap))
  }

  @Suppress("UNCHECKED_CAST")
  fun <T> getPlugin(id: String): T? = plugins[id] as T?

  private var down: MotionEvent? = null

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    mapboxMap.width = w.toDouble()
    mapboxMap.height = h.toDouble()
  }

  /** A touch that ends within a few pixels of where it began is a click: the click interactions first, then the map coordinate under it. */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    val start = down
    if (event.actionMasked == MotionEvent.ACTION_DOWN) down = MotionEvent.obtain(event)
    if (event.actionMasked == MotionEvent.ACTION_UP && start != null && abs(event.x - start.x) < 8 && abs(event.y - start.y) < 8) {
      val point = ScreenCoordinate(event.x.toDouble(), event.y.toDouble())
      if (!mapboxMap.click(point)) getPlugin<GesturesPlugin>("MAPBOX_GESTURES_PLUGIN_ID")!!.click(mapboxMap.coordinateForPixel(point))
    }
    return true
  }

  /**
   * A one-finger drag from [from] to [to]: the drag interaction whose layer draws a feature at [from]
   * and takes it follows the move (the move listeners first), then its end.
   */
  fun drag(from: ScreenCoordinate, to: ScreenCoordinate) {
    val interaction = mapboxMap.interactions.reversed().filterIsInstance<DragInteraction>()
      .firstOrNull { interaction -> mapboxMap.featureAt(interaction, from)?.let { interaction.onDragBegin(it, mapboxMap.contextAt(from)) } == true } ?: return
    val gestures = getPlugin<GesturesPlugin>("MAPBOX_GESTURES_PLUGIN_ID")!!
    gestures.move(to, true)
    interaction.onDrag(mapboxMap.contextAt(to))
    gestures.move(to, false)
    interaction.onDragEnd(mapboxMap.contextAt(to))
  }

  /** Draws the view into a bitmap of its size, later on the main thread; null while it has no size. */
  fun snapshot(listener: OnSnapshotReady) {
    // The stub paints the view tree with draw() and no map surface, while the SDK's snapshot reads
    // the rendered map from its renderer.
    Handler(Looper.getMainLooper()).post {
      listener.onSnapshotReady(if (width > 0 && height > 0) Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) } else null)
    }
  }

  /** Told when a snapshot of the map is ready; null when it failed. */
  fun interface OnSnapshotReady {
    fun onSnapshotReady(bitmap: Bitmap?)
  }
}
