// Stand-in for Fresco's BucketMap (renamed): the served class keeps its members package-private.
package bucketmap

import android.util.SparseArray
import image.pool.Bucket

/** Values in size buckets ([buckets]), the buckets in a most-recently-used list from [head] to [tail]. */
class BitmapBucketMap {
  @JvmField val buckets = SparseArray<Bucket>()
  @JvmField var head: Bucket? = null
  @JvmField var tail: Bucket? = null

  /** Takes [bucket] out of the list. */
  fun unlink(bucket: Bucket) {
    val prev = bucket.prev
    val next = bucket.next
    if (prev != null) prev.next = next
    if (next != null) next.prev = prev
    bucket.prev = null
    bucket.next = null
    if (bucket === head) head = next
    if (bucket === tail) tail = prev
  }
}
