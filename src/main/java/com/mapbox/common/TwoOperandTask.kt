/*
 * Packs many unrelated deferred actions into one Runnable: the int c selects a branch in run, and
 * the untyped operands h and i are cast to whatever that branch needs. Branches range from plain
 * forwarding to static callbacks, through serial-executor chaining and lock-guarded registration,
 * to Sentry cache writes, Spotlight envelope upload, future completion and activity launch. Some
 * branches catch and log every failure so run returns normally, while others let exceptions reach
 * the executing thread. Which behaviour holds depends only on c, and tasks share nothing except
 * the objects passed in as operands.
 */
package com.mapbox.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.StrictMode
import android.view.Choreographer
import app.notifee.core.Logger
import app.bridge.CallbackBridge
import callbacks.TraversalCallback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.mapbox.bindgen.Expected
import com.mapbox.common.battery.AndroidBatteryMonitor
import com.mapbox.common.movement.AndroidMovementMonitor
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore
import components.DeferredProvider
import components.LazySet
import concurrent.PriorityThreadFactory
import concurrent.SettableFuture
import app.dispatch3.DispatchTask
import storage.SerialExecutor
import app.functions.ConsumerFunction
import futures.ResolvableFuture
import inject.OptionalRef
import inject.RefHandler
import io.sentry.Hub as A_2
import io.sentry.SentryTracer as G1_2
import io.sentry.ISentryExecutorService as N_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.ILogger as D_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.core.SentryAndroidDateProvider as X_2
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector as i_2
import io.sentry.android.replay.u_2
import io.sentry.cache.g
import io.sentry.protocol.User as E_2
import io.sentry.protocol.t_2
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream

// c selects the task that run() performs; h and i are its operands.
class TwoOperandTask(@JvmField val c: Int, @JvmField val h: Any?, @JvmField val i: Any?) :
    Runnable {

    /**
     * The null check and the add share lazySet's lock, so no provider slips in between them.
     */
    private fun addProvider() {
        val lazySet = h as LazySet
        val provider = i as OptionalRef

        synchronized(lazySet) {
            // While values is null, the provider itself is queued in providers. Once values
            // exists, provider.get() is called at once and its result stored, still under the
            // lock, so a slow get blocks every other user of lazySet's monitor.
            if (lazySet.values == null) {
                lazySet.providers.add(provider)
            } else {
                lazySet.values.add(provider.get())
            }
        }
    }

    /**
     * Casts happen here, so an h/i pair that doesn't match c fails when run, not when built.
     */
    override fun run() {
        when (c) {
            // Cases 0 to 5 only cast and forward, always passing h first and i second. A wrong
            // operand type surfaces here as ClassCastException.
            0 -> LifecycleUtils.c(
                h as ConsumerFunction,
                i as LifecycleState
            )
            1 -> AndroidBatteryMonitor.a(
                h as BatteryMonitorObserver,
                i as Expected<*, *>
            )
            2 -> AndroidMovementMonitor.a(
                h as MovementModeObserver,
                i as MovementInfo
            )
            // In both EGLCore cases, h is the collection and i the element. The cast fixes the
            // collection type: HashSet here and LinkedList for case 4.
            3 -> EGLCore.a(
                h as HashSet<RendererError>,
                i as RendererError
            )
            4 -> EGLCore.b(
                h as LinkedList<RendererSetupErrorListener>,
                i as RendererSetupErrorListener
            )
            5 -> MessageQueueThreadImpl.b(
                h as SimpleSettableFuture<Any?>,
                i as Callable<Any?>
            )
            6 -> {
                val runnable = i as Runnable
                val executor = h as SerialExecutor
                // finally schedules the next task even if runnable throws, so the serial queue
                // never stalls. The exception still propagates.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            7 -> {
                // task1.a is both the lock and the list being iterated, so it must be an ArrayList
                // of c_2 items or the loop's cast fails.
                val task1 = h as io.invertase.notifee.d_2
                val reactContext: ReactContext = i as ReactContext
                // Iterates under task1.a's lock, so code locking the same list can't change it
                // mid-loop.
                synchronized(task1.a) {
                    for (iAssetLoader in task1.a as ArrayList<io.invertase.notifee.c_2>) {
                        // Each item of task1.a receives the same reactContext. An exception from d
                        // ends the loop early, leaves later items unvisited and releases the lock
                        // as it propagates.
                        task1.d(reactContext, iAssetLoader)
                    }
                }
            }
            8 -> {
                // Case 8 reverses the usual roles: i is the tracer passed in, and h is the
                // collector whose stop is called.
                val event = i as G1_2
                (h as io.sentry.DefaultTransactionPerformanceCollector).stop(event)
            }
            9 -> {
                // The timeout is read when the task runs, not when it is built, and is passed
                // straight to close on i.
                val shutdownTimeoutMillis = (h as A_2).a.getShutdownTimeoutMillis()
                (i as N_2).close(shutdownTimeoutMillis)
            }
            10 -> {
                val dispatchHolder = i as io.sentry.SentryEnvelope
                val spotlightIntegration = h as SpotlightIntegration

                // Every failure is logged here, and run returns normally.
                try {
                    // A missing options object throws IllegalArgumentException. The outer catch
                    // logs it under the connection-creation message, so nothing is sent.
                    val options: SentryOptions = spotlightIntegration.c
                        ?: throw IllegalArgumentException("SentryOptions are required to send envelopes.")

                    // A configured URL wins. Otherwise e_2.a picks one of two fixed defaults.
                    val url = if (options.getSpotlightConnectionUrl() != null) {
                        // The configured URL is read twice, once to test it and once to use it.
                        options.getSpotlightConnectionUrl()
                    } else if (io.sentry.util.Platform.isAndroid()) {
                        "http://10.0.2.2:8969/stream"
                    } else {
                        "http://localhost:8969/stream"
                    }
                    // If creating the connection throws, the inner finally never runs, so no
                    // response code is logged and nothing is released. Only the outer message
                    // appears.
                    val connection = spotlightIntegration.c(url!!)
                    try {
                        // Closing the gzip stream first writes its trailer, before the output
                        // stream closes.
                        connection.getOutputStream().use { outputStream ->
                            GZIPOutputStream(outputStream).use { gzipOutputStream ->
                                options.getSerializer().serialize(dispatchHolder, gzipOutputStream)
                            }
                        }
                    } catch (e: Throwable) {
                        spotlightIntegration.h.log(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            e
                        )
                    } finally {
                        // The response code is read and the connection released even when sending
                        // failed. A throw here reaches the outer catch.
                        val responseCode: Int = connection.getResponseCode()
                        // The response code is boxed into a one-element vararg array to fill the
                        // %d placeholder.
                        spotlightIntegration.h.log(
                            SentryLevel.DEBUG,
                            "Envelope sent to spotlight: %d",
                            *arrayOf<Any>(responseCode)
                        )
                        spotlightIntegration.a(connection)
                    }
                } catch (e: Exception) {
                    spotlightIntegration.h.log(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.",
                        e
                    )
                }
            }
            11 -> {
                val integration = h as AnrIntegration
                val options2 = i as SentryAndroidOptions
                // The check and the call share integration.i's lock, so two runs can't interleave
                // between them.
                synchronized(integration.i) {
                    if (!integration.h) {
                        integration.a(options2)
                    }
                }
            }
            12 -> {
                val integration2 = h as SystemEventsBreadcrumbsIntegration
                val options3 = i as SentryOptions
                // Same guard-then-call shape as case 11, using integration2.l as the lock and
                // integration2.k as the flag.
                synchronized(integration2.l) {
                    if (!integration2.k) {
                        // options3 must be SentryAndroidOptions, or this cast throws
                        // ClassCastException.
                        integration2.a((options3 as SentryAndroidOptions))
                    }
                }
            }
            13 -> {
                val helper = h as i_2
                // i is cast only inside the catch, so a wrong i goes unnoticed until getInstance
                // fails. At that point its ClassCastException escapes run.
                try {
                    // getInstance throws on a thread without a Looper. The error is logged and
                    // helper.p is left unchanged.
                    helper.p = Choreographer.getInstance()
                } catch (error: Throwable) {
                    (i as D_2).log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        error
                    )
                }
            }
            14 -> {
                val recorder = h as u_2
                val hierarchy = i as io.sentry.android.replay.viewhierarchy.e_2
                val bitmap: Bitmap = recorder.o
                // Canvas(bitmap) draws straight into recorder.o and throws IllegalStateException
                // if that bitmap is immutable. Reading the Lazy's value builds the matrix on first
                // use only, so every later capture reuses the same Matrix.
                val canvas = Canvas(bitmap)
                // Draws onto the reused recorder.o bitmap. t and r change only after k.M has
                // received it.
                canvas.setMatrix((recorder.q as Lazy<*>).value as Matrix)
                hierarchy.c(TraversalCallback(4, recorder, canvas))
                recorder.k.M(bitmap)
                recorder.t.set(true)
                recorder.r.set(false)
            }
            // Catching Throwable means even an Error from the task is logged rather than reaching
            // the executing thread. Case 16 differs only in the logged task name.
            15 -> {
                val task = h as DispatchTask
                val options = i as SentryOptions
                // A failing task is logged, not rethrown.
                try {
                    task.run()
                } catch (e2: Throwable) {
                    options.getLogger().log(
                        SentryLevel.ERROR,
                        "Failed to execute task " + "WindowRecorder.capture",
                        e2
                    )
                }
            }
            16 -> {
                val task = h as DispatchTask
                val options = i as SentryOptions
                try {
                    task.run()
                } catch (e3: Throwable) {
                    options.getLogger().log(
                        SentryLevel.ERROR,
                        "Failed to execute task ReplayIntegration.finalize_previous_replay",
                        e3
                    )
                }
            }
            // A null user goes to cache.l with only the file name, and a non-null one goes to
            // cache.o with the name and the user. Case 21 splits transaction.json the same way.
            17 -> {
                val cache: g = h as g
                val user: E_2? = i as E_2?
                if (user == null) {
                    cache.l("user.json")
                } else {
                    cache.o("user.json", user)
                }
            }
            18 -> {
                val breadcrumb = i as io.sentry.Breadcrumb
                val breadcrumbFileCache: g = h as g
                try {
                    // Only IOException is caught, so a ClassCastException from the cast or a
                    // runtime exception from add escapes run.
                    val fileQueue: io.sentry.cache.tape.e_2 = breadcrumbFileCache.b.a() as io.sentry.cache.tape.e_2
                    fileQueue.add(breadcrumb)
                } catch (e4: IOException) {
                    // The logger is taken from breadcrumbFileCache.a when the failure happens, not
                    // when the task is built.
                    breadcrumbFileCache.a.getLogger().log(
                        SentryLevel.ERROR,
                        "Failed to add breadcrumb to file queue",
                        e4
                    )
                }
            }
            // Unlike cases 17 and 21 there is no null branch, so a null i fails the non-null cast
            // before o is reached. Case 20 behaves the same way.
            19 -> {
                val fileCache: g = h as g
                val contexts: io.sentry.protocol.Contexts = i as io.sentry.protocol.Contexts
                fileCache.o("contexts.json", contexts)
            }
            20 -> {
                val fileCache: g = h as g
                val replay: t_2 = i as t_2
                fileCache.o("replay.json", replay)
            }
            21 -> {
                val cache: g = h as g
                val transactionId: String? = i as String?
                if (transactionId == null) {
                    cache.l("transaction.json")
                } else {
                    cache.o("transaction.json", transactionId)
                }
            }
            // Same catch-all logging as case 15, but the runnable comes from i and the logger is
            // reached through h.
            22 -> {
                val runnable = i as Runnable
                val loader: g = h as g
                try {
                    runnable.run()
                } catch (e5: Throwable) {
                    loader.a.getLogger().log(
                        SentryLevel.ERROR,
                        "Serialization task failed",
                        e5
                    )
                }
            }
            23 -> {
                val integration3: X_2 = h as X_2
                val promise: Promise = i as Promise
                // Only Exception is caught, so an Error from getInstance or postFrameCallback
                // still escapes run.
                try {
                    // Failing to get a Choreographer rejects the promise instead of throwing.
                    Choreographer.getInstance().postFrameCallback(
                        io.sentry.react.i_2(
                            0,
                            integration3,
                            promise
                        )
                    )
                } catch (e6: Exception) {
                    // reject receives both a message and the cause, so the caller sees why the
                    // Choreographer was unavailable.
                    promise.reject("Failed to receive the instance of Choreographer", e6)
                }
            }
            24 -> {
                val context: Context = h as Context
                val intent: Intent = i as Intent
                // Any Exception, such as ActivityNotFoundException when no activity matches the
                // intent, is logged under the IntentUtils tag, and run returns normally.
                try {
                    context.startActivity(intent)
                } catch (t: Exception) {
                    Logger.e(
                        "IntentUtils",
                        "An error occurred whilst trying to start activity on Ui Thread",
                        t
                    )
                }
            }
            25 -> {
                val provider = h as DeferredProvider
                val result = i as OptionalRef
                // A second provide() throws. Under the lock, the handler is taken and cleared and
                // the delegate set together. The handler runs after the lock is released.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // handler is declared outside the lock so it can be invoked after release, which
                // keeps handle from holding provider's monitor while it runs.
                val handler: RefHandler?
                synchronized(provider) {
                    handler = provider.handler
                    provider.handler = null
                    provider.delegate = result
                }
                // handler!! throws NullPointerException when no handler was registered. By then
                // delegate is already set, so a later call still fails the once-only check.
                handler!!.handle(result)
            }
            26 -> addProvider()
            // Priority and policy stay on the thread after the runnable returns, because nothing
            // restores them. Later work on the same thread therefore inherits them.
            27 -> {
                val factory = h as PriorityThreadFactory
                // Priority and StrictMode policy apply to the current thread before the runnable.
                // A null policy leaves the existing one.
                android.os.Process.setThreadPriority(factory.priority)
                val policy: StrictMode.ThreadPolicy? = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (i as Runnable).run()
            }
            28 -> {
                val callable: Callable<*> = h as Callable<*>
                // The delegate of i must be a SettableFuture, or the cast throws before callable
                // is ever called.
                val future: ResolvableFuture = (i as CallbackBridge).delegate as SettableFuture
                try {
                    // The future is completed by the result or by any Exception. An Error
                    // propagates and leaves it unset.
                    future.set(callable.call())
                } catch (e7: Exception) {
                    future.setException(e7)
                }
            }
            else -> {
                // Roles are swapped from case 6: here h is the command and i the executor.
                val command = h as Runnable
                // Reached by every c outside 0 to 28, negatives included, so an unknown c normally
                // ends in a failed cast here.
                val executor = i as SerialExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
        }
    }
}
