// Stand-in for Fresco's BucketMap (a merged class under an obfuscated name): the served class keeps its members package-private.
package v1

import T2.g
import android.util.SparseArray

/** Values in size buckets ([h]), the buckets in a most-recently-used list from head [i] to tail [j_2]. */
class a_2(@JvmField val kind: Int) {
  @JvmField val h = SparseArray<g>()
  @JvmField var i: g? = null
  @JvmField var j_2: g? = null

  /** Takes [entry] out of the list. */
  fun C(entry: g) {
    val prev = entry.a
    val next = entry.d
    if (prev != null) prev.d = next
    if (next != null) next.a = prev
    entry.a = null
    entry.d = null
    if (entry === i) i = next
    if (entry === j_2) j_2 = prev
  }
}
