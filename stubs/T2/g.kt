// Stand-in for Fresco's BucketMap.LinkedEntry (obfuscated): the served class is package-private.
package T2

import android.graphics.Bitmap
import java.util.LinkedList

/** One size bucket of bitmaps in the most-recently-used list: previous [a], size [b], values [c], next [d]. */
class g {
  @JvmField var a: g? = null
  @JvmField var b: Int = 0
  @JvmField var c: LinkedList<in Bitmap> = LinkedList()
  @JvmField var d: g? = null
}
