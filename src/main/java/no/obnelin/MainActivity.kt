/*
 * Prepares the window and the boot splash before the React activity is created. `onCreate` first
 * builds two style objects with the same resource-based check. It then chooses one of four helpers
 * by SDK level and applies it to the window. The boot splash is set up only once per process,
 * guarded by `BootSplash.themeResId`. That setup records the theme, switches to the follow-up
 * theme if one is set, attaches a pre-draw listener to the content view and hooks the system
 * splash exit on Android 12 and later. It also creates the splash dialog and posts a task to the
 * UI thread. `super.onCreate` runs last, with null state.
 */
package no.obnelin

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.F_2
import androidx.activity.G_2
import androidx.activity.p_2
import androidx.activity.q_2
import androidx.activity.r_2
import androidx.activity.s_2
import androidx.activity.t_2
import bootsplash.BootSplash
import bootsplash.BootSplashDialog
import bootsplash.BootSplashStatus
import bootsplash.SplashExitListener
import com.facebook.react.ReactActivity
import com.facebook.react.bridge.UiThreadUtil
import logging.ReactLogger
import tasks.TaskRunnable
import viewtree.ViewPreDrawListener

class MainActivity : ReactActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val darkModeDetector = F_2.c
        val systemBarStyleDefault = G_2(0, 0, darkModeDetector)
        val systemBarStyle = G_2(p_2.a, p_2.b, darkModeDetector)
        val decorView = window.decorView
        // Both flags come from the same call on the decor view's resources, so they always have
        // the same value.
        val statusBarIsDark = darkModeDetector.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = darkModeDetector.invoke(decorView.resources) as Boolean

        val sdkInt = Build.VERSION.SDK_INT
        // Chosen by API level, e.g. SDK 29 (Q) gets s_2 and SDK 30 or higher gets t_2.
        val edgeToEdge: q_2 = if (sdkInt >= Build.VERSION_CODES.R) {
            t_2()
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            s_2()
        } else if (sdkInt >= Build.VERSION_CODES.P) {
            r_2()
        } else {
            q_2()
        }
        edgeToEdge.b(systemBarStyleDefault, systemBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        edgeToEdge.a(window)

        // A value of -1 means the splash has not been set up yet; a later onCreate in the same
        // process, such as after recreation, only logs.
        if (BootSplash.themeResId != -1) {
            ReactLogger.log("ReactNative", "RNBootSplash: Ignored initialization, module is already initialized.")
        } else {
            BootSplash.themeResId = R.style.BootTheme
            // Switch to the theme the attribute points to, if it is set
            val value = TypedValue()
            // The call resolves references; a resourceId of 0 means no resource, so the current
            // theme is kept.
            if (theme.resolveAttribute(R.attr.postBootSplashTheme, value, true)) {
                val resourceId = value.resourceId
                if (resourceId != 0) {
                    setTheme(resourceId)
                }
            }
            val view = findViewById<View>(android.R.id.content)
            BootSplash.status = BootSplashStatus.INITIALIZING
            view.viewTreeObserver.addOnPreDrawListener(ViewPreDrawListener(view, 2))
            // The system splashScreen API exists only from Android 12 (S).
            if (sdkInt >= Build.VERSION_CODES.S) {
                splashScreen.setOnExitAnimationListener(SplashExitListener(this))
            }
            BootSplash.dialog = BootSplashDialog(this, BootSplash.themeResId, false)
            UiThreadUtil.runOnUiThread(TaskRunnable(8))
        }
        // Passing null discards saved state, so a recreated activity starts fresh and does not
        // restore old fragments or views.
        super.onCreate(null)
    }
}
