// Stand-in for Glide's ImageReader (renamed; the served interface is package-private).
package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.io.IOException

/** Reads an image's bitmap, orientation and type from one source. */
interface ImageReader {
  fun decode(options: BitmapFactory.Options): Bitmap?

  fun close()

  @Throws(IOException::class)
  fun getOrientation(): Int

  @Throws(IOException::class)
  fun getType(): ImageType
}
