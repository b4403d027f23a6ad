// Stand-in for Fresco's BasePool over byte arrays (renamed): the served library has no such name.
package image.pool

import memory.MemoryTrimmableRegistry

/** A pool of byte arrays in size buckets; subclasses size, make and free the arrays. */
abstract class SizedPool(
  @JvmField val memoryTrimmableRegistry: MemoryTrimmableRegistry,
  @JvmField val poolParams: PoolParams,
  @JvmField val poolStatsTracker: PoolStatsListener
) {
  /** The size a value made for [requestSize] has. */
  abstract fun getBucketedSize(requestSize: Int): Int

  /** The bucket a request of [requestSize] is served from. */
  abstract fun getBucketSizeFor(requestSize: Int): Int

  abstract fun getSize(value: ByteArray): Int

  abstract fun allocate(numBytes: Int): ByteArray

  abstract fun free(value: ByteArray)
}
