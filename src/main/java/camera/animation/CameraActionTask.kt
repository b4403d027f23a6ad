package camera.animation

import network.ChainHolder
import network.MapHolder
import network.RequestConfig
import listeners.ListenerAdapter
import camera.AnimationTarget
import camera.CameraController
import animators.AnchorAnimator
import animators.BearingAnimator
import animators.CameraAnimator
import animators.CenterAnimator
import animators.PaddingAnimator
import animators.PitchAnimator
import animators.ZoomAnimator
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.geofencing.MapGeofencingConsent
import com.mapbox.maps.module.MapTelemetry
import java.security.cert.Certificate
import java.security.cert.X509Certificate

// Performs one of several map, certificate and animator actions, selected by caseId.
class CameraActionTask(
    val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val caseId: Int,
) : () -> Any? {
    /**
     * Each caseId expects fixed types in firstArg, secondArg and thirdArg. A mismatch throws
     * ClassCastException rather than returning null.
     */
    override fun invoke(): Any? =
        when (caseId) {
            0 -> {
                MapSession(
                    (firstArg as Lazy<*>).value as MapboxMap,
                    secondArg as MapTelemetry,
                    thirdArg as MapGeofencingConsent,
                )
            }

            // With no resolver, the given certificates pass through unchanged. Every element must
            // be an X509Certificate or the final map throws.
            1 -> {
                val resolver = (firstArg as MapHolder).resolver
                val certificates = secondArg as List<Certificate>
                (
                    (if (resolver != null) resolver.f(thirdArg as String, certificates) else certificates)
                        as Iterable<*>
                )
                    .map { it as X509Certificate }
            }

            // Registers the animator, copies its current value into the options builder, then
            // updates the camera. The `as?` casts pass null for a value of another type.
            2 -> {
                val valueAnimator = thirdArg as ValueAnimator
                val controller = firstArg as CameraController
                controller.animators.add(secondArg as CameraAnimator)
                when (secondArg) {
                    is CenterAnimator -> {
                        controller.optionsBuilder.center(secondArg.animatedValue as? Point)
                    }

                    is ZoomAnimator -> {
                        controller.optionsBuilder.zoom(secondArg.animatedValue as? Double)
                    }

                    is AnchorAnimator -> {
                        controller.optionsBuilder.anchor(secondArg.animatedValue as? ScreenCoordinate)
                    }

                    is PaddingAnimator -> {
                        controller.optionsBuilder.padding(secondArg.animatedValue as? EdgeInsets)
                    }

                    is BearingAnimator -> {
                        controller.optionsBuilder.bearing(secondArg.animatedValue as? Double)
                    }

                    is PitchAnimator -> {
                        controller.optionsBuilder.pitch(secondArg.animatedValue as? Double)
                    }

                    else -> {}
                }

                // The anchor is also applied from the ValueAnimator's own value, which must then
                // be a ScreenCoordinate.
                if (secondArg.animationTarget() == AnimationTarget.ANCHOR) {
                    controller.applyAnchor(valueAnimator.animatedValue as ScreenCoordinate)
                }

                controller.updateCamera()
                Unit
            }

            // The ListenerAdapter is added ahead of the caller's listener.
            3 -> {
                val listener = ListenerAdapter(thirdArg as CameraController, 2)
                val animatorSet = firstArg as AnimatorSet
                animatorSet.addListener(listener)
                animatorSet.addListener(secondArg as Animator.AnimatorListener)
                Unit
            }

            else -> {
                // Any other caseId requires a resolver, and `!!` throws NullPointerException when
                // it is missing.
                val resolver = (firstArg as MapHolder).resolver!!
                val certificates = (secondArg as ChainHolder).items()
                resolver.f(
                    (thirdArg as RequestConfig).target.key,
                    certificates,
                )
            }
        }
}
