package image.pool

import android.graphics.Bitmap
import android.util.SparseArray
import T2.g
import com.facebook.imageutils.BitmapUtil as BitmapSizeUtil
import io.sentry.internal.debugmeta.c_2
import java.util.LinkedList

class BitmapPool(val maxSize: Int, val stats: DiagnosticsLogger) :
    ValuePool<Bitmap> {
    val lruBuckets: c_2
    var currentSize: Int

    init {
        this.currentSize = 0

        this.lruBuckets = c_2(5)
    }

    override fun recycle(value: Bitmap) {
        val size = BitmapSizeUtil.getSizeInBytes(value)

        // Bitmaps over maxSize are neither queued nor counted.
        if (size <= this.maxSize) {
            if (c_2.l(value)) {
                // The set keeps a bitmap from being queued twice; only a newly added one is filed
                // in its byte-size bucket.
                val added = synchronized(lruBuckets) {
                    (lruBuckets.h as HashSet<Bitmap>).add(value)
                }
                if (added) {
                    val bucketMap = lruBuckets.i as v1.a_2
                    val bucketSize = BitmapSizeUtil.getSizeInBytes(value)
                    synchronized(bucketMap) {
                        var bucket: g? = (bucketMap.h as SparseArray<g>).get(bucketSize)
                        if (bucket == null) {
                            val list = LinkedList<Bitmap>()
                            bucket = g()
                            bucket.a = null
                            bucket.b = bucketSize
                            bucket.c = list
                            bucket.d = null
                            (bucketMap.h as SparseArray<g>).put(bucketSize, bucket)
                        }
                        // Buckets are keyed by byte size, so same-sized bitmaps share one list,
                        // appended in recycle order.
                        bucket.c.addLast(value)
                        // move the bucket to the front of the LRU list
                        if ((bucketMap.i as g?) !== bucket) {
                            bucketMap.C(bucket)
                            val head = bucketMap.i as g?
                            if (head == null) {
                                bucketMap.i = bucket
                                bucketMap.j_2 = bucket
                            } else {
                                bucket.d = head
                                head.a = bucket
                                bucketMap.i = bucket
                            }
                        }
                    }
                }
            }
            // Counted under this pool's monitor, which get also holds.
            synchronized(this) {
                this.currentSize += size
            }
        }
    }

    @Synchronized
    override fun get(size: Int): Bitmap {
        // Trims the least recently used entries while the pool holds more than maxSize; the loop
        // stops early if lruBuckets yields null.
        while ((this.currentSize > this.maxSize)) {
            val item = this.lruBuckets.n() as Bitmap?
            if (item == null) {
                break
            }

            this.currentSize -= BitmapSizeUtil.getSizeInBytes(item)
        }

        this.lruBuckets.h(size)?.let { bitmap ->
            this.currentSize -= BitmapSizeUtil.getSizeInBytes(bitmap)

            return bitmap
        }

        // Nothing pooled fits, so a new 1-pixel-wide ALPHA_8 bitmap is made, one byte per row:
        // size 100 gives 100 bytes.
        return Bitmap.createBitmap(1, size, Bitmap.Config.ALPHA_8)
    }
}
