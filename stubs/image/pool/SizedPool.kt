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

  /** Released values kept for reuse, by bucket size. */
  private val freeValues = HashMap<Int, ArrayDeque<ByteArray>>()

  /** A value for [size]: a released one of its bucket, else a new one of the bucket's size. */
  @Synchronized
  fun get(size: Int): ByteArray {
    // Keeps no in-use or byte counts, never trims or tells poolStatsTracker, and never registers
    // with memoryTrimmableRegistry, unlike Fresco's BasePool.
    val bucketSize = getBucketSizeFor(size)
    return freeValues[bucketSize]?.removeFirstOrNull() ?: allocate(getBucketedSize(bucketSize))
  }

  /** Takes [value] back: kept while its bucket holds fewer than poolParams allows, else freed. */
  @Synchronized
  fun release(value: ByteArray) {
    val bucketSize = getSize(value)
    val bucket = freeValues.getOrPut(bucketSize) { ArrayDeque() }
    if (bucket.size < (poolParams.sizes?.get(bucketSize, 0) ?: 0)) bucket.addLast(value) else free(value)
  }
}
