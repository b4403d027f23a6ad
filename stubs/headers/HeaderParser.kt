// Stand-in for Glide's ImageHeaderParser (renamed): the code names it under this name.
package headers

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.nio.ByteBuffer
import pools.ArrayPool

/** Reads an image's type and EXIF orientation from its header; -1 when there is no orientation. */
interface HeaderParser {
  fun getType(buffer: ByteBuffer): ImageType

  fun getOrientation(buffer: ByteBuffer, arrayPool: ArrayPool): Int
}
