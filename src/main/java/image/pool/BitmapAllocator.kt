/*
 * Creates a new bitmap for each request and recycles returned ones directly, keeping none for
 * reuse.
 */
package image.pool

import android.graphics.Bitmap
import kotlin.math.ceil

class BitmapAllocator : ValuePool<Bitmap> {
    override fun get(size: Int): Bitmap {
        return Bitmap.createBitmap(1, ceil(size / 2.0).toInt(), Bitmap.Config.RGB_565)
    }

    override fun recycle(value: Bitmap) {
        value.recycle()
    }
}
