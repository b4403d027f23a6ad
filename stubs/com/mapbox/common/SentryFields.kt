// Stand-in for private members of Sentry's Hub, SpotlightIntegration, AnrIntegration, SystemEventsBreadcrumbsIntegration and SentryFrameMetricsCollector (obfuscated names): the served classes keep them private.
package com.mapbox.common

import android.view.Choreographer
import io.sentry.Hub
import io.sentry.HubAdapter
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection

private fun Any.readField(type: Class<*>, name: String): Any? =
  type.getDeclaredField(name).let { it.isAccessible = true; it.get(this) }

private fun Any.writeField(type: Class<*>, name: String, value: Any?) =
  type.getDeclaredField(name).let { it.isAccessible = true; it.set(this, value) }

/** Calls a private method; what it throws is thrown as it is. */
private fun Any.callMethod(type: Class<*>, name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
  val method = type.getDeclaredMethod(name, *parameterTypes).also { it.isAccessible = true }
  try {
    return method.invoke(this, *args)
  } catch (e: InvocationTargetException) {
    throw e.targetException
  }
}

/** The hub's options. */
val Hub.a: SentryOptions get() = readField(Hub::class.java, "options") as SentryOptions

/** The integration's options, null until it is registered. */
val SpotlightIntegration.c: SentryOptions? get() = readField(SpotlightIntegration::class.java, "options") as SentryOptions?

/** The integration's logger. */
val SpotlightIntegration.h: ILogger get() = readField(SpotlightIntegration::class.java, "logger") as ILogger

/** Opens the connection that posts an envelope to Spotlight at [url]. */
fun SpotlightIntegration.c(url: String): HttpURLConnection =
  callMethod(SpotlightIntegration::class.java, "createConnection", arrayOf(String::class.java), url) as HttpURLConnection

/** Closes the connection's streams and disconnects it. */
fun SpotlightIntegration.a(connection: HttpURLConnection) {
  callMethod(SpotlightIntegration::class.java, "closeAndDisconnect", arrayOf(HttpURLConnection::class.java), connection)
}

/** The lock the start of the ANR watchdog holds. */
val AnrIntegration.i: Any get() = readField(AnrIntegration::class.java, "startLock")!!

/** Whether the integration is closed. */
val AnrIntegration.h: Boolean get() = readField(AnrIntegration::class.java, "isClosed") as Boolean

/** Starts the ANR watchdog, reporting through the current hub. */
fun AnrIntegration.a(options: SentryAndroidOptions) {
  callMethod(
    AnrIntegration::class.java, "startAnrWatchdog", arrayOf(IHub::class.java, SentryAndroidOptions::class.java),
    HubAdapter.getInstance(), options
  )
}

/** The lock the start of the receiver holds. */
val SystemEventsBreadcrumbsIntegration.l: Any get() = readField(SystemEventsBreadcrumbsIntegration::class.java, "startLock")!!

/** Whether the integration is closed. */
val SystemEventsBreadcrumbsIntegration.k: Boolean get() = readField(SystemEventsBreadcrumbsIntegration::class.java, "isClosed") as Boolean

/** Registers the receiver of system events, which adds breadcrumbs to the current hub. */
fun SystemEventsBreadcrumbsIntegration.a(options: SentryAndroidOptions) {
  callMethod(
    SystemEventsBreadcrumbsIntegration::class.java, "startSystemEventsReceiver",
    arrayOf(IHub::class.java, SentryAndroidOptions::class.java), HubAdapter.getInstance(), options
  )
}

/** The Choreographer whose frames the collector reads; null until one is had. */
var SentryFrameMetricsCollector.p: Choreographer?
  get() = readField(SentryFrameMetricsCollector::class.java, "choreographer") as Choreographer?
  set(value) = writeField(SentryFrameMetricsCollector::class.java, "choreographer", value)
