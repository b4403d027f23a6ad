/*
 * Switches the light status bar setting of an activity inside a React Native guarded runnable. The
 * constructor used decides both the exception routing passed to super and the kind, which selects
 * the path in runGuarded. The context-based path hands the window to ColorResolver. The
 * handler-based path adds or removes a shared listener in DecorViewListenerRegistry and then asks
 * the decor view to dispatch insets again.
 */
package app.statusbar

import android.app.Activity
import color.ColorResolver
import com.facebook.react.bridge.GuardedRunnable
import com.facebook.react.bridge.JSExceptionHandler
import com.facebook.react.bridge.ReactApplicationContext
import androidx.core.view.ViewCompat
import screen.ui.DecorViewListenerHolder
import screen.ui.DecorViewListenerRegistry

class GuardedStatusBarRunnable : GuardedRunnable {
    val activity: Activity
    val light: Boolean
    // 0 for the context-based constructor, 1 for the handler-based one
    val kind: Int
    constructor(
        token: Activity,
        light: Boolean,
        context: ReactApplicationContext
    ) : super(context) {
        kind = 0
        this.activity = token
        this.light = light
    }
    constructor(
        token: Activity,
        light: Boolean,
        handler: JSExceptionHandler
    ) : super(handler) {
        kind = 1
        this.activity = token
        this.light = light
    }
    override fun runGuarded() {
        val token = this.activity
        when (kind) {
            0 -> {
                // If the activity has no window, nothing happens.
                token.window?.let { ColorResolver.applyLightStatusBar(it, light) }
                return
            }
            else -> {
                val decorView = token.window.decorView
                val holderListener = DecorViewListenerHolder.listener
                // The registry is attached to the decor view only when turning light on; turning
                // it off just removes the listener and leaves the attachment in place.
                if (light) {
                    DecorViewListenerRegistry.attach(decorView)
                    DecorViewListenerRegistry.listeners.add(holderListener)
                } else {
                    DecorViewListenerRegistry.listeners.remove(holderListener)
                }
                // Runs for both values of light, so insets are dispatched again after the listener
                // set changes.
                ViewCompat.requestApplyInsets(decorView)
            }
        }
    }
}
