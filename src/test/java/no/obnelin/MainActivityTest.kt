/*
 * Starts MainActivity under Robolectric and checks the whole startup path. App start metrics, the
 * native loader and the new architecture entry point are initialised. One React host is built from
 * the app's packages and given the activity. The boot splash theme is applied and its dialog
 * shown. Static state left by other tests is cleared first, so each assertion reflects what this
 * start did.
 */
package no.obnelin

import android.util.TypedValue
import android.view.WindowManager
import bootsplash.BootSplash
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.soloader.SoLoader
import io.sentry.android.core.performance.AppStartMetrics
import no.obnelin.sharedstate.SharedStateModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reacthost.ReactHostHolder

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsTheAppTheHostAndTheSplash() {
        // Clearing the holder makes the application build a new host instead of reusing one from
        // an earlier test.
        ReactHostHolder.reactHost = null
        // -1 ensures that the later assertion sees a value the activity set itself.
        BootSplash.themeResId = -1
        // setup() runs create, start and resume, so the host is already attached when the checks
        // run.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as MainApplication

        assertTrue(AppStartMetrics.getInstance().applicationOnCreateTimeSpan.hasStarted())
        assertTrue(SoLoader.isInitialized())
        assertTrue(DefaultNewArchitectureEntryPoint.loaded)

        // The host is built once, from the app's package list, and resumed by the activity.
        val host = app.reactHost as ReactHostImpl
        assertSame(host, app.reactHost)
        // The module list comes from the app's packages, so the shared state module must be
        // registered by name.
        assertTrue(host.nativeModules["SharedState"] is SharedStateModule)
        // Resuming the activity made it the current activity of the host's React context.
        assertSame(activity, host.currentReactContext!!.currentActivity)

        // The numeric ids keep their values: the splash theme, and the attribute that names the
        // theme the activity switches to.
        assertEquals(2131820825, BootSplash.themeResId)
        assertEquals("BootTheme", activity.resources.getResourceEntryName(2131820825))
        val postSplashTheme = TypedValue()
        assertTrue(activity.theme.resolveAttribute(2130969495, postSplashTheme, true))
        assertEquals(R.style.AppTheme, postSplashTheme.resourceId)
        // The splash dialog stays showing after setup.
        assertTrue(BootSplash.dialog!!.isShowing)

        // API 35 takes the API 30 edge-to-edge branch.
        assertEquals(
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
            activity.window.attributes.layoutInDisplayCutoutMode
        )
    }
}
