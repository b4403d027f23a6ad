package app.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.emoji2.text.i_2
import androidx.emoji2.text.k_2
import androidx.emoji2.text.q_2
import androidx.fragment.app.V_2
import androidx.fragment.app.d_2
import androidx.fragment.app.h_2
import app.bridge.callbacks.EventCallback
import app.cache.CacheKey
import app.compat.ScreenshotCapture
import app.delivery.BackendImpl
import app.dev.DialogController
import app.dialog.DialogClickListener
import app.dispatch.Dispatcher
import app.event.EventBuilder
import app.event.EventPayload
import app.holder.ResultHolder
import app.ids.IdAllocator
import app.ids.IdRequest
import app.intent.IntentHandler
import app.metrics.GaugeEntry
import app.metrics.Message
import app.metrics.NetworkEntry
import app.metrics.ProcessState
import app.metrics.TraceEntry
import app.options.Options
import app.resource.Resource
import app.runtime.TransportRuntime
import app.sender.DataSender
import app.session.SessionListener
import app.util.MessageUtils
import com.facebook.react.R
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.x_2
import com.facebook.react.s_2
import com.google.firebase.perf.session.SessionManager
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleMonitoringState
import com.quarizo.telrinex.modules.TELRINEXModule
import com.quarizo.telrinex.modules.TELRINEXSnapshotModule
import io.sentry.H0_2
import io.sentry.K1_2
import io.sentry.M1_2
import io.sentry.SentryLevel
import io.sentry.x1_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Runnable that dispatches to one of several operations.
 * The operation performed is selected by [kind].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Builds a kind 2 runnable, storing the runtime as target, the event builder as payload and
     * the event payload as extra; the Options argument is not kept by this constructor.
     */
    constructor(
        transportRuntime: TransportRuntime,
        eventBuilder: EventBuilder,
        config: Options,
        eventPayload: EventPayload
    ) : this(transportRuntime, eventBuilder, eventPayload, 2)

    /**
     * Picks a branch by kind and casts target, payload and extra to the types that branch expects,
     * so a runnable built with mismatched objects throws ClassCastException when it runs; any kind
     * other than 0 to 19 falls through to the last branch.
     */
    override fun run() {
        when (kind) {
            // Kind 0: target is the loader, payload the cache key, extra the resource to load
            // into.
            0 -> {
                val resource = extra as Resource?
                val resourceLoader = target as ResourceLoader
                val cache = resourceLoader.cache
                val key = payload as CacheKey
                // The resource goes back to the cache even when loading fails.
                try {
                    resourceLoader.loadResource(key, resource)
                } finally {
                    // Because this sits in finally, the put and the release run whether or not
                    // loadResource throws, and the put always comes before the release; extra must
                    // be non-null here.
                    cache.put(key, resource!!)
                    Resource.release(resource)
                }
            }
            // Kind 1: target handles the intent, extra is the holder that is completed afterwards.
            1 -> {
                val intent = payload as Intent
                val resultHolder = extra as ResultHolder
                val intentHandler = target as IntentHandler
                try {
                    intentHandler.handle(intent)
                } finally {
                    // Completing in finally releases whoever waits on the holder even when handle
                    // throws; the exception still propagates after completion.
                    resultHolder.complete(null)
                }
            }
            // Kind 2: looks up the backend by the builder's backend name, decorates the event with
            // it and schedules an EventCallback on the runtime's scheduler; an unknown name only
            // logs a warning and the event is dropped.
            2 -> {
                val eventBuilder = payload as EventBuilder
                val transportName = eventBuilder.backendName
                val finalEvent = extra as EventPayload
                val transportRuntime = target as TransportRuntime
                val logger = TransportRuntime.LOG
                try {
                    val backend = transportRuntime.registry.get(transportName)
                    if (backend == null) {
                        val errorMsg = "Transport backend '${transportName}' is not registered"
                        logger.warning(errorMsg)
                        // Created but never thrown or passed on.
                        IllegalArgumentException(errorMsg)
                    } else {
                        val event = (backend as BackendImpl).decorate(finalEvent)
                        val scheduler = transportRuntime.scheduler
                        // The callback carries the runtime, the builder and the decorated event
                        // rather than the undecorated one from extra.
                        val callback = EventCallback(transportRuntime, eventBuilder, event, 2)
                        (scheduler as Dispatcher).execute(callback)
                    }
                } catch (e: Exception) {
                    // Any Exception from lookup, decoration or scheduling is logged here and not
                    // rethrown, so this run always returns normally for such failures.
                    logger.warning("Error scheduling event ${e.message}")
                }
            }
            // Kind 3: forwards the manager, context and listener unchanged to the static
            // SessionManager.b.
            3 -> {
                val sessionManager = target as SessionManager
                val context = payload as Context
                val sessionListener = extra as SessionListener
                SessionManager.b(sessionManager, context, sessionListener)
            }
            // Kind 4: forwards the JSON option string and the promise to applyAccessToken, which
            // is left to settle the promise.
            4 -> {
                val telrinexModule = target as TELRINEXModule
                val jsonOptions = payload as String
                val promise = extra as Promise
                TELRINEXModule.applyAccessToken(telrinexModule, jsonOptions, promise)
            }
            // Kind 5: same pattern as kind 4, handing the option map and promise to takeSnapshot.
            5 -> {
                val telrinexSnapshotModule = target as TELRINEXSnapshotModule
                val options = payload as ReadableMap
                val promise = extra as Promise
                TELRINEXSnapshotModule.takeSnapshot(telrinexSnapshotModule, options, promise)
            }
            // Kinds 6, 7 and 8 differ only in which entry they put into a fresh message; each
            // sends the builder together with the ProcessState from extra.
            6 -> {
                val dataSender = target as DataSender
                val messageBuilder = Message.newBuilder()
                // copyOnWrite runs before the setter writes into the builder's message, and kinds
                // 7 and 8 keep the same order.
                messageBuilder.copyOnWrite()
                Message.setNetworkEntry(messageBuilder.message as Message, payload as NetworkEntry)
                dataSender.send(messageBuilder, extra as ProcessState)
            }
            7 -> {
                val dataSender = target as DataSender
                val messageBuilder = Message.newBuilder()
                messageBuilder.copyOnWrite()
                Message.setTraceEntry(messageBuilder.message as Message, payload as TraceEntry)
                dataSender.send(messageBuilder, extra as ProcessState)
            }
            8 -> {
                val dataSender = target as DataSender
                val messageBuilder = Message.newBuilder()
                messageBuilder.copyOnWrite()
                Message.setGaugeEntry(messageBuilder.message as Message, payload as GaugeEntry)
                dataSender.send(messageBuilder, extra as ProcessState)
            }
            // Kind 9: target supplies the loader, payload the callback and extra the executor that
            // is installed into the loaded config.
            9 -> {
                val loader = target as com.google.android.gms.common.f_2
                val callback = payload as x_2
                val executor = extra as ThreadPoolExecutor

                try {
                    val defaultEmojiConfig = com.facebook.imagepipeline.nativecode.b_2.g(loader.h)
                    // A null result is turned into a RuntimeException that the catch below handles
                    // like any other failure.
                    if (defaultEmojiConfig == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val config = defaultEmojiConfig.b as i_2
                    val metadataLoader = config as q_2
                    // The executor field is written while holding the lock object j of the same
                    // instance.
                    synchronized(metadataLoader.j) {
                        metadataLoader.l = executor
                    }
                    config.c(k_2(callback, executor))
                } catch (e: Throwable) {
                    callback.E(e)
                    executor.shutdown()
                }
            }
            // Kind 10: acts only if the operation is still in the list and removes it first, so a
            // second run for the same operation does nothing.
            10 -> {
                val fragmentStore = target as MutableList<Any?>
                val operation = payload as V_2
                if (fragmentStore.contains(operation)) {
                    fragmentStore.remove(operation)
                    val view = operation.c.L
                    val container = operation.a
                    MessageUtils.applyState(view, container)
                }
            }
            // Kind 11: ends the view transition for the payload view, which may be null, and only
            // then calls d on the animation info.
            11 -> {
                val fragmentManager = target as h_2
                val animationInfo = extra as d_2
                fragmentManager.a.endViewTransition(payload as View?)
                animationInfo.d()
            }
            // Kind 12: allocates an id for the request and adds it to the collection c of extra.
            12 -> {
                val moduleRegistryBuilder = target as IdAllocator
                val request = payload as IdRequest
                val idSet = extra as com.facebook.react.g
                val moduleId = moduleRegistryBuilder.allocate(request)
                idSet.c.add(moduleId)
            }
            // Kind 13: the RESUMED check and the call to j happen under the holder's monitor so
            // the state cannot change between them; the listeners are then called outside that
            // lock, in array order, skipping null slots.
            13 -> {
                val reactContextHolder = target as s_2
                val lifecycleEventListeners = payload as Array<com.facebook.react.p_2?>
                val sentryReactContext = extra as BridgeReactContext
                synchronized(reactContextHolder) {
                    if (reactContextHolder.b == LifecycleState.RESUMED) {
                        reactContextHolder.j(true)
                    }
                }
                for (listener in lifecycleEventListeners) {
                    if (listener != null) {
                        listener.a(sentryReactContext)
                    }
                }
            }
            // Kind 14: any dialog stored in i is dismissed first, so at most one dialog from this
            // holder is showing; when no usable activity exists nothing new is shown and i keeps
            // the dismissed dialog.
            14 -> {
                val dispatchHolder = target as util.MultiHolder
                val previousDialog = dispatchHolder.i as Dialog?
                previousDialog?.dismiss()

                val reactInstanceDevHelper = dispatchHolder.h as com.facebook.react.devsupport.p_2
                val currentActivity = reactInstanceDevHelper.a.f.a.getLastUsedActivity()
                // A finishing activity is treated like a missing one, since a dialog cannot be
                // shown on a window that is going away.
                val activity = if (currentActivity == null || currentActivity.isFinishing) null else currentActivity
                if (activity != null) {
                    val dialogView = LayoutInflater.from(activity).inflate(R.layout.dev_menu_dialog, null)
                    // The close icon gets a listener built from the controller in extra, and
                    // payload supplies the title text.
                    dialogView.findViewById<View>(R.id.dev_menu_close_icon).setOnClickListener(DialogClickListener(extra as DialogController, 1))
                    dialogView.findViewById<TextView>(R.id.dev_menu_title).text = payload as String

                    val dialog = Dialog(activity, R.style.DevMenuDialogTheme)
                    dialog.setContentView(dialogView)
                    // With cancelable off, the back key does not dismiss the dialog, leaving the
                    // close icon as the way out.
                    dialog.setCancelable(false)
                    // The new dialog is stored before it is shown, so the next kind 14 run
                    // dismisses it.
                    dispatchHolder.i = dialog

                    val window = dialog.window
                    if (window != null) {
                        val attributes = window.attributes
                        // Together with FLAG_DIM_BEHIND below, this dims the content behind the
                        // dialog at an amount of 0.2.
                        attributes.dimAmount = 0.2f
                        window.attributes = attributes
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        window.setGravity(Gravity.TOP)
                        window.setElevation(0f)
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // This later call replaces the transparent drawable, so the overlay
                        // resource is the background the window keeps.
                        window.setBackgroundDrawableResource(R.drawable.overlay_background)
                    }

                    dialog.show()
                }
            }
            // Kind 15: forwards the map entry, the monitoring state and the string to
            // LifecycleMonitorAndroid.c.
            15 -> {
                val entry = target as MutableMap.MutableEntry<*, *>
                val lifecycleView = payload as LifecycleMonitoringState
                val activity = extra as String
                LifecycleMonitorAndroid.c(entry, lifecycleView, activity)
            }
            // Kind 16: flag r is cleared before the copy is requested; the copy goes into
            // recorder.o, and the listener f_2 built with recorder and view is called on the
            // handler taken from recorder.i.h.
            16 -> {
                val recorder = target as io.sentry.android.replay.u_2
                val window = payload as Window

                val view = extra as View
                try {
                    recorder.r.set(false)
                    PixelCopy.request(
                        window,
                        recorder.o,
                        io.sentry.android.core.internal.util.f_2(1, recorder, view),
                        recorder.i.h as Handler
                    )
                } catch (e: Throwable) {
                    // PixelCopy.request can throw, for example when the window has no surface yet;
                    // the failure is logged as a warning and flag t is cleared.
                    recorder.h.logger.r(SentryLevel.WARNING, "Failed to capture replay recording", e)
                    recorder.t.set(false)
                }
            }
            // Kind 17: runs the wrapped task and logs any Throwable at ERROR with the task name
            // instead of rethrowing it, so the thread running this is not ended by the task's
            // failure.
            17 -> {
                val runnable = target as Runnable
                val options = payload as x1_2
                val taskName = extra as String

                try {
                    runnable.run()
                } catch (e: Throwable) {
                    options.logger.r(SentryLevel.ERROR, "Failed to execute task $taskName", e)
                }
            }
            // Kind 18: always writes an object under the key trace.json; a non-null payload is
            // written as is.
            18 -> {
                val cache = target as io.sentry.cache.g
                val trace = payload as K1_2?
                if (trace == null) {
                    val traceSource = extra as H0_2
                    val mixedHandler = traceSource.q
                    // With no payload, an object is built from the primary and secondary values of
                    // extra's field q with the string "default", and field o is set to "auto"
                    // before it is written.
                    val tracer = K1_2(
                        mixedHandler.primary as io.sentry.protocol.t_2,
                        mixedHandler.secondary as M1_2,
                        "default",
                        null,
                        null)
                    tracer.o = "auto"
                    cache.o("trace.json", tracer)
                } else {
                    cache.o("trace.json", trace)
                }
            }
            // Kind 19: payload is the activity, extra the latch, and slot 0 of the target array
            // receives the captured bytes.
            19 -> {
                val jobHolder = target as Array<ByteArray?>
                val activity = payload as Activity
                val countDownLatch = extra as CountDownLatch
                jobHolder[0] = ScreenshotCapture.capture(
                    activity,
                    io.sentry.react.d_2.l,
                    io.sentry.react.d_2.m
                )
                // Counting down after the assignment lets a thread waiting on the latch read slot
                // 0 with the write visible to it.
                countDownLatch.countDown()
            }
            else -> {
                // Last branch: target is the mutex, extra a Condition of it, payload holds the
                // flag c.
                val cont = payload as kotlin.jvm.internal.p_2
                val lock = extra as Condition
                val mutex = target as ReentrantLock
                // The lock must be held both to read and set the flag consistently and because
                // Condition.signal requires the caller to own the lock.
                mutex.lock()
                try {
                    // Signal the waiting thread only once.
                    if (!cont.c) {
                        cont.c = true
                        lock.signal()
                    }
                } finally {
                    // Unlocking in finally releases the mutex even if signalling throws.
                    mutex.unlock()
                }
            }
        }
    }
}
