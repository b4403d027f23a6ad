/*
 * Measures the time from an image request's submission to its final image being set, stores it on
 * the overlay drawable and redraws it.
 */
package app.cybenia

import android.graphics.drawable.Animatable
import imageinfo.ImageInfoData
import imagelistener.BaseImageListener
import imageoverlay.TimingOverlayDrawable

class CybeNiaListener(val drawable: TimingOverlayDrawable) : BaseImageListener() {

  /**
   * Stays -1 until onSubmit runs.
   */
  var startTime: Long = -1

  override fun onSubmit(id: String, callerContext: Any?) {
    startTime = System.currentTimeMillis()
  }

  override fun onFinalImageSet(id: String, imageInfo: ImageInfoData?, animatable: Animatable?) {
    drawable.loadTimeMs = System.currentTimeMillis() - startTime
    drawable.invalidateSelf()
  }

}
