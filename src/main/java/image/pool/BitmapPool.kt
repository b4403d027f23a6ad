/*
 * Keeps returned bitmaps for reuse in buckets keyed by byte size, with the buckets linked in
 * most-recently-used-first order. recycle files a reusable bitmap into its bucket, moves that
 * bucket to the head and adds its bytes to currentSize. get evicts least recently used bitmaps
 * until currentSize is within maxSize, then reuses a matching bitmap from lruBuckets or creates a
 * new one.
 */
package image.pool

import android.graphics.Bitmap
import android.util.SparseArray
import bucketmap.BitmapBucketMap
import com.facebook.imageutils.BitmapUtil as BitmapSizeUtil
import util.MultiHolder
import java.util.LinkedList

class BitmapPool(val maxSize: Int, val stats: DiagnosticsLogger) :
    ValuePool<Bitmap> {
    val lruBuckets: MultiHolder
    var currentSize: Int

    init {
        this.currentSize = 0

        this.lruBuckets = MultiHolder(5)
    }

    override fun recycle(value: Bitmap) {
        val size = BitmapSizeUtil.getSizeInBytes(value)

        // Bitmaps larger than maxSize are neither kept nor counted.
        if (size <= this.maxSize) {
            if (MultiHolder.isReusable(value)) {
                val added = synchronized(lruBuckets) {
                    (lruBuckets.h as HashSet<Bitmap>).add(value)
                }
                // add returns false for a bitmap already in the set, so recycling it twice does
                // not file it twice.
                if (added) {
                    val bucketMap = lruBuckets.i as BitmapBucketMap
                    val bucketSize = BitmapSizeUtil.getSizeInBytes(value)
                    synchronized(bucketMap) {
                        // Bitmaps with equal byte counts share a bucket, whatever their
                        // dimensions.
                        var bucket: Bucket? = (bucketMap.buckets as SparseArray<Bucket>).get(bucketSize)
                        if (bucket == null) {
                            val list = LinkedList<Bitmap>()
                            bucket = Bucket()
                            bucket.prev = null
                            bucket.key = bucketSize
                            bucket.values = list
                            bucket.next = null
                            (bucketMap.buckets as SparseArray<Bucket>).put(bucketSize, bucket)
                        }
                        bucket.values.addLast(value)
                        // move the bucket to the front of the LRU list
                        if ((bucketMap.head as Bucket?) !== bucket) {
                            bucketMap.unlink(bucket)
                            val head = bucketMap.head as Bucket?
                            if (head == null) {
                                // An empty list makes the bucket both head and tail.
                                bucketMap.head = bucket
                                bucketMap.tail = bucket
                            } else {
                                bucket.next = head
                                head.prev = bucket
                                bucketMap.head = bucket
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                this.currentSize += size
            }
        }
    }

    /**
     * Holds the pool lock that recycle also takes when adding to currentSize.
     */
    @Synchronized
    override fun get(size: Int): Bitmap {
        // Trims the least recently used entries while the pool holds more than maxSize; the loop
        // stops early if lruBuckets yields null.
        while ((this.currentSize > this.maxSize)) {
            val item = this.lruBuckets.removeLeastRecentlyUsed() as Bitmap?
            if (item == null) {
                break
            }

            this.currentSize -= BitmapSizeUtil.getSizeInBytes(item)
        }

        // A reused bitmap leaves the pool, so its bytes come off currentSize.
        this.lruBuckets.get(size)?.let { bitmap ->
            this.currentSize -= BitmapSizeUtil.getSizeInBytes(bitmap)

            return bitmap
        }

        // ALPHA_8 uses one byte per pixel, so a 1 x size bitmap holds size bytes, for example 4096
        // bytes for a request of 4096.
        return Bitmap.createBitmap(1, size, Bitmap.Config.ALPHA_8)
    }
}
