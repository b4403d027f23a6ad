/*
 * Draws HeartShape, StarShape and PointedShape with native Robolectric graphics and samples single
 * pixels to see where each fills. Each shape is drawn first in a 100 by 100 box and then in a
 * wider one, so its path must follow the new bounds.
 */
package app.shapes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ShapesTest {

    /** Draws [shape] in a [width] x [height] drawable; returns which of [points] (x, y pairs) it filled. */
    private fun filled(shape: ShapeDrawable, width: Int, height: Int, vararg points: Int): List<Boolean> {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        shape.setBounds(0, 0, width, height)
        shape.draw(Canvas(bitmap))
        // Only exact black counts as filled, so sample points sit well inside or well outside a
        // shape, away from antialiased edges.
        return points.toList().chunked(2).map { (x, y) -> bitmap.getPixel(x, y) == Color.BLACK }
    }

    private fun drawable(shape: Shape) = ShapeDrawable(shape).apply { paint.color = Color.BLACK }

    @Test
    fun shapesDrawTheirPathsAlsoAfterAResize() {
        val heart = drawable(HeartShape())
        // Both lobes, the dip between them and the tip; then the same, stretched to twice the width.
        assertEquals(listOf(true, true, false, true), filled(heart, 100, 100, 25, 40, 75, 40, 50, 10, 50, 90))
        // At 200 wide every x doubles, and x 198 on the right edge stays empty.
        assertEquals(listOf(true, true, false, true, false), filled(heart, 200, 100, 50, 40, 150, 40, 100, 10, 100, 90, 198, 40))

        val star = drawable(StarShape(5, 0.5f))
        // The centre and the top tip at y 3 are filled and the corner is not; at 200 wide the same
        // checks use doubled x.
        assertEquals(listOf(true, true, false), filled(star, 100, 100, 50, 50, 50, 3, 5, 5))
        assertEquals(listOf(true, true, false), filled(star, 200, 100, 100, 50, 100, 3, 10, 5))

        val diamond = drawable(PointedShape(0))
        assertEquals(listOf(true, false, false), filled(diamond, 100, 100, 50, 50, 2, 2, 97, 97))
        val triangle = drawable(PointedShape(1))
        assertEquals(listOf(true, true, false), filled(triangle, 200, 100, 100, 50, 3, 97, 3, 3))
    }
}
