// Stand-in for Fresco's EncodedImage (renamed): no served class has this name.
package imaging

import refs.SharedRef
import java.io.Closeable

/** Encoded image bytes held through a shared reference. */
class ImageData(@JvmField var byteBufferRef: SharedRef?) : Closeable {
  /** Throws when the image was closed. */
  fun checkValid() {
    check(isValid(this)) { "Image is closed" }
  }

  override fun close() {
    SharedRef.closeSafely(byteBufferRef)
    byteBufferRef = null
  }

  companion object {
    @JvmStatic
    fun isValid(image: ImageData?): Boolean = image?.byteBufferRef?.isValid() == true

    /**
     * Copies only the reference; Fresco's cloneOrNull also copies format, size and rotation.
     */
    @JvmStatic
    fun cloneOrNull(image: ImageData?): ImageData? =
      if (image == null || !isValid(image)) null else ImageData(SharedRef.cloneOrNull(image.byteBufferRef))

    @JvmStatic
    fun closeSafely(image: ImageData?) {
      image?.close()
    }
  }
}
