/*
 * Pools byte arrays through SizedPool, rounding each request up to one of the sizes configured in
 * poolParams and allocating plain arrays of that length.
 */
package image.pool

import com.facebook.imagepipeline.memory.BasePool.InvalidSizeException
import memory.MemoryTrimmableRegistry

open class ByteArrayPool(
    memoryTrimmableRegistry: MemoryTrimmableRegistry,
    poolParams: PoolParams,
    poolStatsTracker: DiagnosticsLogger
) : SizedPool(memoryTrimmableRegistry, poolParams, poolStatsTracker) {
    val bucketSizes: IntArray = poolParams.sizes.let { sizes ->
        if (sizes != null) {
            IntArray(sizes.size()) { index -> sizes.keyAt(index) }
        } else {
            IntArray(0)
        }
    }

    final override fun getBucketedSize(requestSize: Int): Int = requestSize

    final override fun getBucketSizeFor(requestSize: Int): Int {
        if (requestSize <= 0) {
            throw InvalidSizeException(requestSize)
        }

        // Returns the first key, in keyAt order, that is at least requestSize. With keys 1024 and
        // 4096, a request of 2000 gives 4096, and a request of 5000 gives 5000 because no bucket
        // fits.
        bucketSizes.forEach { bucketSize ->
            if (bucketSize >= requestSize) {
                return bucketSize
            }
        }
        return requestSize
    }

    final override fun getSize(value: ByteArray): Int = value.size

    final override fun allocate(numBytes: Int): ByteArray = ByteArray(numBytes)

    final override fun free(value: ByteArray) {
        // a plain byte array needs no explicit release
    }
}
