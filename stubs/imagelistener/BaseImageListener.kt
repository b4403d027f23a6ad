// Stand-in for Fresco's BaseControllerListener (renamed): the renamed class has no served match.
package imagelistener

import android.graphics.drawable.Animatable
import imageinfo.ImageInfoData

/** An image-load listener whose callbacks do nothing until overridden. */
open class BaseImageListener {
  open fun onSubmit(id: String, callerContext: Any?) {}

  open fun onFinalImageSet(id: String, imageInfo: ImageInfoData?, animatable: Animatable?) {}
}
