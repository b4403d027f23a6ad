/*
 * Builds a button background through MaterialButtonHelper under a light Material theme. It checks
 * that the ripple becomes the background, that the stroke settings reach the non-surface drawable,
 * that updateInsets moves the top padding and the first ripple layer's inset, and that a new shape
 * model reaches both the stroke drawable and visibleLayer.
 */
package app.button

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.ShapeAppearanceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaterialButtonHelperTest {

    @Test
    fun backgroundCarriesStrokeThemeSurfaceInsetsAndShape() {
        // The theme supplies the colorSurface that the surface drawable's stroke is checked
        // against.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val button = MaterialButton(context)
        val helper = MaterialButtonHelper(button, ShapeAppearanceModel.builder().setAllCornerSizes(8f).build())
        helper.strokeWidth = 3
        helper.strokeColor = ColorStateList.valueOf(Color.RED)
        helper.useRippleThemeColor = true
        helper.createBackground()

        assertSame(helper.rippleDrawable, button.background)
        val stroke = helper.getShapeDrawable(false)
        assertEquals(3f, stroke.strokeWidth, 0f)
        assertEquals(Color.RED, stroke.strokeColor!!.defaultColor)
        // The surface stroke takes the theme's colorSurface, white in the light theme.
        assertEquals(Color.WHITE, helper.getShapeDrawable(true).strokeColor!!.defaultColor)

        val top = button.paddingTop
        // Only the first argument is checked: the view's top padding grows by exactly 4, and the
        // ripple's first layer reports a top inset of 4.
        helper.updateInsets(4, 6)
        assertEquals(top + 4, button.paddingTop)
        val insets = Rect().also { helper.rippleDrawable.getDrawable(0).getPadding(it) }
        assertEquals(4, insets.top)

        val round = ShapeAppearanceModel.builder().setAllCornerSizes(20f).build()
        helper.updateShapeAppearance(round)
        // assertSame: the helper must hand on the same model instance, not an equal copy.
        assertSame(round, helper.getShapeDrawable(false).shapeAppearanceModel)
        assertSame(round, helper.visibleLayer.shapeAppearanceModel)
    }
}
