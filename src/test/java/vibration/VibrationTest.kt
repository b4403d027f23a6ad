/*
 * Checks that EffectVibration and PatternVibration hand the right effect, duration or pattern to
 * the platform Vibrator, reading back through Robolectric's ShadowVibrator and, for predefined
 * effects, its static segment list.
 */
package vibration

import android.os.VibrationEffect
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class VibrationTest {

    @Test
    fun effectDurationAndPatternReachTheVibrator() {
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)
        val shadow = shadowOf(vibrator)

        // With 0 as the second argument the first number is a predefined effect id; with 1, as
        // below, 150 arrives as a duration in milliseconds.
        EffectVibration(VibrationEffect.EFFECT_HEAVY_CLICK, 0).vibrate(vibrator)
        // On SDK 35 a predefined effect reaches the vibrator as one prebaked segment, not as the shadow's effectId.
        val segments = ReflectionHelpers.getStaticField<List<Any>>(ShadowVibrator::class.java, "vibrationEffectSegments")
        assertEquals(VibrationEffect.EFFECT_HEAVY_CLICK, ReflectionHelpers.callInstanceMethod<Int>(segments.single(), "getEffectId"))
        EffectVibration(150, 1).vibrate(vibrator)
        assertEquals(150L, shadow.milliseconds)
        PatternVibration(longArrayOf(0, 40, 60, 40)).vibrate(vibrator)
        assertEquals(listOf(0L, 40L, 60L, 40L), shadow.pattern.toList())
        // A repeat index of -1 means the pattern plays once.
        assertEquals(-1, shadow.repeat)
    }
}
