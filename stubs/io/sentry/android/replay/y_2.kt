// Stand-in for Sentry's WindowManagerGlobal reflection (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

import java.lang.reflect.Field

/** The window manager global instance ([b]) and its mViews field ([c]), resolved lazily. */
object y_2 {
  private val globalClass: Class<*>? by lazy { runCatching { Class.forName("android.view.WindowManagerGlobal") }.getOrNull() }

  @JvmField val b: Lazy<Any?> = lazy { runCatching { globalClass?.getMethod("getInstance")?.invoke(null) }.getOrNull() }

  @JvmField val c: Lazy<Field?> = lazy {
    runCatching { globalClass?.getDeclaredField("mViews")?.also { it.isAccessible = true } }.getOrNull()
  }
}
