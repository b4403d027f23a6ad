/*
 * Checks CompatUtils.saturationMatrix at both ends: 1 gives the identity, and 0 gives three
 * identical colour rows of weights 0.2126, 0.7152 and 0.0722, with alpha passed through.
 */
package app.compat

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorMatricesTest {

    @Test
    fun saturationOneKeepsTheColoursAndZeroGivesTheirLuminance() {
        val identity = floatArrayOf(1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f)
        assertArrayEquals(identity, CompatUtils.saturationMatrix(1f).array, 1e-6f)
        val luminance = floatArrayOf(0.2126f, 0.7152f, 0.0722f, 0f, 0f)
        assertArrayEquals(luminance + luminance + luminance + floatArrayOf(0f, 0f, 0f, 1f, 0f), CompatUtils.saturationMatrix(0f).array, 1e-6f)
    }
}
