/*
 * Starts MainActivity under Robolectric and drives status-bar runnables and screen views against
 * the activity's window and its React context. The activity is built in a field initialiser right
 * after the held host is cleared, so its host's context is current for both tests. The first test
 * checks colour animation, the light-icon flag and how translucency changes the top inset the
 * decor view gets. The second test runs transition animators, a focus change and a sheet detent
 * event through a screen and a text input. It then compares the event strings recorded on the
 * context.
 */
package screen.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Looper
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import animation.AnimationStateListener
import animation.TopSheetDetentChangedEvent
import animation.TransitionType
import app.statusbar.GuardedStatusBarRunnable
import app.statusbar.StatusBarStyleRunnable
import com.facebook.react.bridge.JSExceptionHandler
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import java.time.Duration
import no.obnelin.MainActivity
import no.obnelin.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reacthost.ReactHostHolder

@RunWith(RobolectricTestRunner::class)
class StatusBarAndScreensTest {
    private val activity = run {
        ReactHostHolder.reactHost = null
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val reactContext = ((activity.application as MainApplication).reactHost as ReactHostImpl).currentReactContext!!
    /**
     * Rethrows whatever it is handed, so an error reported by a runnable fails the test.
     */
    private val handler = JSExceptionHandler { throw it }

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun statusBarColourStyleAndTranslucencyApplyToTheActivityWindow() {
        val window = activity.window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        StatusBarColorAnimator(activity, Color.RED, true, handler).run()
        // The colour change is animated; 400 ms of main-looper time lets it reach its end value
        // before the window is read.
        idleFor(400)
        assertEquals(Color.RED, window.statusBarColor)

        // index / 2 gives 0, 0, 1, 1 for the four style names as the runnable's third argument.
        // Each flag is read right after its own run.
        val styles = listOf("dark-content", "light-content", "dark", "light").mapIndexed { index, style ->
            StatusBarStyleRunnable(activity, style, index / 2).run()
            controller.isAppearanceLightStatusBars
        }
        assertEquals(listOf(true, false, true, false), styles)
        // The last style left the flag false; this runnable with true and the React context turns
        // it true.
        GuardedStatusBarRunnable(activity, true, reactContext).run()
        assertEquals(true, controller.isAppearanceLightStatusBars)

        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 60, 0, 0)).build()
        // Sets translucency, then dispatches a 60-pixel status-bar inset to the decor view and
        // returns the top system-bar inset left over: 0 when translucent, 60 when not.
        fun topInset(translucent: Boolean): Int {
            GuardedStatusBarRunnable(activity, translucent, handler).run()
            return ViewCompat.dispatchApplyWindowInsets(window.decorView, insets).getInsets(WindowInsetsCompat.Type.systemBars()).top
        }
        assertEquals(listOf(0, 60), listOf(topInset(true), topInset(false)))
    }

    @Test
    fun screenEventsReachJavaScript() {
        val themed = ThemedReactContext(reactContext, activity).apply { surfaceId = 1 }
        val screen = ReactView(themed).apply { id = 7 }
        screen.reactEventDispatcher = UIManagerHelper.getEventDispatcherForReactTag(themed, screen.id)
        // Events already sent before this test are counted, so only the ones it causes are
        // compared.
        val sent = reactContext.sentEvents.size
        // Each transition type gets a 100 ms animator and 200 ms of looper time, so its start and
        // end both fire before the next type begins.
        for (type in TransitionType.values()) {
            val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100)
            animator.addListener(AnimationStateListener(object : ViewHost { override fun getHostView() = screen }, transitions.TransitionAdapter(screen), type))
            animator.start()
            idleFor(200)
        }
        val search = TextInputView(themed).apply { id = 8; viewTag = 1 }
        search.eventDispatcher = UIManagerHelper.getEventDispatcherForReactTag(themed, search.id)
        // Focus then blur on the search view gives topFocus and topBlur on tag 8.
        FocusChangeListener(search).run { onFocusChange(search, true); onFocusChange(search, false) }
        screen.reactEventDispatcher!!.dispatchEvent(TopSheetDetentChangedEvent(1, 7, 2, true))

        // The RCTEventEmitter.receiveEvent prefix is stripped, leaving tag, event name and payload
        // in send order.
        assertEquals(
            listOf(
                "7, topWillAppear, {}", "7, topTransitionProgress, {progress=0.0, closing=0, goingForward=0}",
                "7, topAppear, {}", "7, topTransitionProgress, {progress=1.0, closing=0, goingForward=0}",
                "7, topWillDisappear, {}", "7, topTransitionProgress, {progress=0.0, closing=1, goingForward=1}",
                "7, topDisappear, {}", "7, topTransitionProgress, {progress=1.0, closing=1, goingForward=1}",
                "8, topFocus, {}", "8, topBlur, {}", "7, topSheetDetentChanged, {index=2, isStable=true}"
            ),
            reactContext.sentEvents.drop(sent).map { it.removePrefix("RCTEventEmitter.receiveEvent ") }
        )
    }
}
