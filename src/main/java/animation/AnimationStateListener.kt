/*
 * Sends screen events and progress events to a React view when an Animator starts and ends one
 * enter or exit transition. The `state` field moves from INITIALIZED to START_DISPATCHED to
 * END_DISPATCHED through `advanceState`, so each callback acts at most once and the end work runs
 * only after the start work. Both callbacks read the target view from the transition adapter and
 * pick the event by the transition type. At the end the listener removes itself from the animator
 * and runs any update flagged as pending on the host view.
 */
package animation

import android.animation.Animator
import com.facebook.react.uimanager.UIManagerHelper as SurfaceHelper
import screen.ui.ReactView
import screen.ui.ScreenEvent
import screen.ui.ViewHost
import transitions.TransitionAdapter

class AnimationStateListener(
    val owner: ViewHost,
    val transition: TransitionAdapter,
    val type: TransitionType
) : Animator.AnimatorListener {
    /**
     * Guards the callbacks; it starts at INITIALIZED and only moves forward.
     */
    var state = TransitionState.INITIALIZED

    override fun onAnimationStart(animation: Animator) {
        // Only the first start callback acts; later start calls find the state already advanced
        // and do nothing.
        if (state == TransitionState.INITIALIZED) {
            advanceState()

            val adapter = transition
            val currentType = type
            // The adapter's target must be a ReactView, or this cast throws.
            val view = adapter.target as ReactView

            when (currentType) {
                TransitionType.ENTER -> {
                    view.reactEventDispatcher?.dispatchEvent(
                        ScreenEvent(SurfaceHelper.getSurfaceId(view), view.id, 15)
                    )
                }
                TransitionType.EXIT -> {
                    view.reactEventDispatcher?.dispatchEvent(
                        ScreenEvent(SurfaceHelper.getSurfaceId(view), view.id, 16)
                    )
                }
            }
            // For EXIT both flags are true; for ENTER both are false, so only exit progress events
            // are marked handled and end-tracked.
            val isExit = currentType == TransitionType.EXIT
            adapter.emitProgressEvent(0f, isHandled = isExit, shouldTrackEnd = isExit)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // The end work needs a prior start: an end without a start, or a second end, is ignored.
        if (state == TransitionState.START_DISPATCHED) {
            advanceState()
            // Removing the listener stops this animator from calling back into it again.
            animation.removeListener(this)

            val host = owner
            val adapter = transition
            val currentType = type
            val view = adapter.target as ReactView

            when (currentType) {
                TransitionType.ENTER -> {
                    view.reactEventDispatcher?.dispatchEvent(
                        ScreenEvent(SurfaceHelper.getSurfaceId(view), view.id, 12)
                    )
                }
                TransitionType.EXIT -> {
                    view.reactEventDispatcher?.dispatchEvent(
                        ScreenEvent(SurfaceHelper.getSurfaceId(view), view.id, 13)
                    )
                }
            }
            val isExit = currentType == TransitionType.EXIT
            adapter.emitProgressEvent(1f, isHandled = isExit, shouldTrackEnd = isExit)

            // Handle the flagged update now that the animation has ended
            val root = host.getHostView()
            // The flag is cleared before the update runs, so the same update is not run twice.
            if (root.pendingUpdate) {
                root.pendingUpdate = false
                ReactView.runPendingUpdate(root)
            }
        }
    }

    /**
     * Cancelling does not change `state`; an Android Animator still calls onAnimationEnd after a
     * cancel, and the end work runs there.
     */
    override fun onAnimationCancel(animation: Animator) {
        // No operation
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No operation
    }

    /**
     * END_DISPATCHED maps to itself, so extra calls stop at the last state, e.g. INITIALIZED
     * becomes START_DISPATCHED and then END_DISPATCHED.
     */
    fun advanceState() {
        state = when (state) {
            TransitionState.INITIALIZED -> TransitionState.START_DISPATCHED
            TransitionState.START_DISPATCHED -> TransitionState.END_DISPATCHED
            TransitionState.END_DISPATCHED -> TransitionState.END_DISPATCHED
        }
    }
}
