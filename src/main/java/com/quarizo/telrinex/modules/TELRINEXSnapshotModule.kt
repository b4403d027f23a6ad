/*
 * Renders a map image without a visible map, driven by options from JavaScript. takeSnap only
 * posts a runnable to the main thread's looper and returns, and the promise settles later in the
 * snapshotter's callback. takeSnapshot reads the size, style and camera from the options and
 * configures a Snapshotter with them. It then starts the snapshotter and settles the promise with
 * what ImageEncoder makes of the bitmap.
 */
package com.quarizo.telrinex.modules

import android.os.Handler
import android.os.Looper
import app.imaging.ImageEncoder
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapSnapshotOptions
import com.mapbox.maps.Size
import com.mapbox.maps.Snapshotter

/** Takes map snapshots off screen, of the size, style and camera JavaScript asks for. */
class TELRINEXSnapshotModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "TELRINEXSnapshotModule"

  /** [options]: width, height, styleURL, centerCoordinate (a GeoJSON Feature), zoom, heading, pitch, writeToDisk. */
  @ReactMethod
  fun takeSnap(options: ReadableMap, promise: Promise) {
    // The runnable is given the module, the options, the promise and 5, and it runs only after
    // takeSnap has returned.
    Handler(Looper.getMainLooper()).post(app.core.DispatchRunnable(this, options, promise, 5))
  }

  companion object {
    /** Resolves with the snapshot's URI, a file's or a base64 data URI, or rejects with the renderer's error. */
    @JvmStatic
    fun takeSnapshot(module: TELRINEXSnapshotModule, options: ReadableMap, promise: Promise) {
      val context = module.reactApplicationContext
      // Width and height are read unconditionally, unlike zoom, heading and pitch, so JavaScript
      // must always send them.
      val size = Size(options.getDouble("width").toFloat(), options.getDouble("height").toFloat())
      // The pixel ratio is the screen density, so the bitmap has density times as many pixels per
      // side: a density of 2.0 turns a 300 by 200 request into 600 by 400.
      val snapshotter = Snapshotter(context, MapSnapshotOptions.Builder().size(size).pixelRatio(context.resources.displayMetrics.density).build())
      val style = options.getString("styleURL")
      // Text that starts with '{' after leading whitespace is taken as inline style JSON, and any
      // other text as a style URI; a null styleURL sets no style.
      if (style != null && style.trimStart().startsWith("{")) snapshotter.setStyleJson(style) else if (style != null) snapshotter.setStyleUri(style)
      // The string must be a GeoJSON Feature whose geometry is a Point; without it the center
      // stays null.
      val center = options.getString("centerCoordinate")?.let { Feature.fromJson(it).geometry() as Point }
      snapshotter.setCamera(CameraOptions(center, null, null, number(options, "zoom"), number(options, "heading"), number(options, "pitch")))
      snapshotter.start(null) { bitmap, error ->
        when {
          bitmap == null -> promise.reject("snapshot", error)
          // The file path is taken only when the key is present and true; an absent or false
          // writeToDisk gives the inline encoding.
          options.hasKey("writeToDisk") && options.getBoolean("writeToDisk") -> promise.resolve(ImageEncoder.encodeToFile(context, bitmap))
          else -> promise.resolve(ImageEncoder.encode(bitmap))
        }
      }
    }

    /**
     * Absent keys give null, which leaves that camera value unset.
     */
    private fun number(options: ReadableMap, name: String): Double? = if (options.hasKey(name)) options.getDouble(name) else null
  }
}
