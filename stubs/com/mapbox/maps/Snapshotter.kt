// Stand-in for the Mapbox Maps SDK's Snapshotter: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/** Renders a map of a given size off screen: the stand-in answers with a blank bitmap of that size (times the pixel ratio). */
class Snapshotter(context: Context, val options: MapSnapshotOptions) {
  /** The style (URI or JSON) and the camera set, in order. */
  val settings = ArrayList<Any>()

  fun setStyleUri(styleUri: String) {
    settings.add(styleUri)
  }

  fun setStyleJson(styleJson: String) {
    settings.add(styleJson)
  }

  fun setCamera(cameraOptions: CameraOptions) {
    settings.add(cameraOptions)
  }

  /** Answers later on the main thread; an error when the size is empty. */
  fun start(overlayCallback: Any?, resultCallback: SnapshotResultCallback) {
    // The overlay callback is never called here, unlike the SDK, which calls it to draw over the
    // finished snapshot.
    val width = (options.size.width * options.pixelRatio).toInt()
    val height = (options.size.height * options.pixelRatio).toInt()
    Handler(Looper.getMainLooper()).post {
      if (width > 0 && height > 0) resultCallback.onSnapshotResult(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), null)
      else resultCallback.onSnapshotResult(null, "Snapshot size is empty")
    }
  }
}

/** Told of a snapshot's bitmap, or of why there is none. */
fun interface SnapshotResultCallback {
  fun onSnapshotResult(bitmap: Bitmap?, errorMessage: String?)
}

/** A snapshot's size in logical pixels and its pixel ratio. */
class MapSnapshotOptions(val size: Size, val pixelRatio: Float) {
  class Builder {
    private var size = Size(0f, 0f)
    private var pixelRatio = 1f

    fun size(size: Size) = apply { this.size = size }

    fun pixelRatio(pixelRatio: Float) = apply { this.pixelRatio = pixelRatio }

    fun build() = MapSnapshotOptions(size, pixelRatio)
  }
}

/** A width and a height. */
data class Size(val width: Float, val height: Float)
