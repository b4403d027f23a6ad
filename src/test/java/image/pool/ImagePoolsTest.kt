/*
 * Exercises the image memory pools: a bitmap pool that hands back a recycled bitmap of the
 * requested size once, a byte array pool with size buckets, and a bitmap allocator. It also checks
 * that the diagnostics logger accepts an error with no throwable.
 */
package image.pool

import android.graphics.Bitmap
import android.util.SparseIntArray
import com.facebook.imagepipeline.memory.BasePool.InvalidSizeException
import memory.MemoryTrimmableRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImagePoolsTest {

    @Test
    fun bitmapPoolReusesARecycledBitmapOfThatSize() {
        val pool = BitmapPool(1000, DiagnosticsLogger())
        val bitmap = pool.get(100)
        pool.recycle(bitmap)
        // The recycled bitmap is handed out once. The next request for the same size gets a fresh
        // one.
        assertSame(bitmap, pool.get(100))
        assertNotSame(bitmap, pool.get(100))
    }

    @Test
    fun anErrorWithoutAnExceptionIsLoggedAsItsMessage() {
        // This only checks that a null throwable does not throw.
        DiagnosticsLogger().logError(java.util.logging.Level.WARNING, "pool trimmed", null)
    }

    @Test
    fun byteArrayPoolServesBucketsAndReusesReleasedArrays() {
        // Two buckets, 1024 and 4096 bytes, each keeping at most one free array.
        val pool = ByteArrayPool(MemoryTrimmableRegistry(), PoolParams(SparseIntArray().apply { put(1024, 1); put(4096, 1) }), DiagnosticsLogger())
        val array = pool.get(2000)
        // A request for 2000 is rounded up to the next bucket, 4096.
        assertEquals(4096, array.size)
        pool.release(array)
        // The released 4096 array serves any request that rounds to that bucket, here 3000.
        assertSame(array, pool.get(3000))
        // 5000 is above the largest bucket, so the array has exactly the requested size.
        assertEquals(5000, pool.get(5000).size)
        assertTrue(runCatching { pool.get(0) }.exceptionOrNull() is InvalidSizeException)
    }

    @Test
    fun bitmapAllocatorCoversTheSizeAndRecycles() {
        val bitmap = BitmapAllocator().get(5)
        assertEquals(Bitmap.Config.RGB_565, bitmap.config)
        // Five bytes in RGB_565, at 2 bytes per pixel, need 3 pixels, which is 6 bytes.
        assertEquals(6, bitmap.allocationByteCount)
        BitmapAllocator().recycle(bitmap)
        assertTrue(bitmap.isRecycled)
    }
}
