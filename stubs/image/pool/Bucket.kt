// Stand-in for Fresco's BucketMap.LinkedEntry (renamed): the served class is package-private.
package image.pool

import android.graphics.Bitmap
import java.util.LinkedList

/** One size bucket of bitmaps in the most-recently-used list: [prev], size [key], [values], [next]. */
class Bucket {
  @JvmField var prev: Bucket? = null
  @JvmField var key: Int = 0
  @JvmField var values: LinkedList<in Bitmap> = LinkedList()
  @JvmField var next: Bucket? = null
}
