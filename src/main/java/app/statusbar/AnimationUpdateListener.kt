/*
 * Passes each frame of a ValueAnimator to one target, using the kind fixed at construction. Each
 * branch casts target to the type that its kind expects, so a mismatched pair throws a
 * ClassCastException on the first frame. Kinds 0 and 4 write the animated Int as a status bar
 * color, and kind 1 fades the compass. Kind 2 redraws a map drawable or notifies its callback,
 * kind 3 moves the work to the main thread, and any other kind sets a view's alpha.
 */
package app.statusbar

import android.animation.ValueAnimator
import android.app.Activity
import android.view.Window
import app.mapbox.animation.AnimatedValueTarget
import app.mapbox.tasks.MultiTask
import com.mapbox.maps.threading.AnimationThreadController
import compass.CompassOwner
import compass.CompassWidget
import drawable.AutoMode
import drawable.MapDrawable
import fade.AlphaViewHolder

class AnimationUpdateListener(
    val target: Any,
    // Selects how the animated value is applied to the target
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // A null window on the activity skips the color write without failing.
            0 -> {
                (target as Activity).window?.statusBarColor = animation.animatedValue as Int
                return
            }
            1 -> {
                val owner = target as CompassOwner
                val alpha = animation.animatedValue as Float
                // Only values strictly below the threshold are applied; with a threshold of 0.5, a
                // value of 0.7 leaves the compass alpha unchanged.
                if (alpha < owner.config.threshold) {
                    (owner.compassView as CompassWidget).setCompassAlpha(alpha.toFloat())
                    return
                }
                return
            }
            2 -> {
                val drawable = target as MapDrawable
                // A null autoMode counts as AUTOMATIC, so only an explicit ENABLED redraws; every
                // other case hands the current source to the callback, if one is set.
                if ((drawable.autoMode ?: AutoMode.AUTOMATIC) == AutoMode.ENABLED) {
                    drawable.invalidateSelf()
                    return
                }
                val drawableCallback = drawable.drawableCallback
                if (drawableCallback != null) {
                    drawableCallback.onMapReadyCallback(drawable.source.current)
                }
                return
            }
            3 -> {
                (target as AnimatedValueTarget).let {
                    // The frame and target are wrapped in a MultiTask and run later on the main
                    // thread, not on the animator's thread.
                    AnimationThreadController
                        .postOnMainThread(MultiTask(9, animation, it))
                    return
                }
            }
            4 -> {
                (target as Window).statusBarColor = animation.animatedValue as Int
                return
            }
            else -> {
                (target as AlphaViewHolder).view.alpha = animation.animatedValue as Float
                return
            }
        }
    }
}
