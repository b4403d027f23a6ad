/*
 * Bundles many unrelated actions behind a single Runnable so each can be posted to a handler or
 * executor as the same type. The constructor fixes both the target and the branch number, and run
 * casts target to whatever that branch expects, so a mismatched pair fails at the cast before any
 * work happens. The branches range from closing streams and tearing down a replay controller to
 * restoring a cached session replay, scheduling screenshots, recording display timestamps,
 * refreshing a clock offset and reading an install referrer. Branches share no state beyond the
 * target they are given.
 */
package app.dispatch3

import app.connectivity.NetworkCallback
import app.controller.ReplayController
import app.drawable.MapDrawable
import app.drawable.ResourceHandle
import app.errors.ErrorReporter
import app.io.StreamUtils
import app.layout.LayoutView
import app.messaging.MessagingHandle
import app.network.WorkTagEntity
import app.ntp.SystemTimeSync
import common.TimeChangeReceiver
import app.provider.ValueProvider
import app.react.ReactContextHolder
import app.referrer.InstallReferrerHolder
import app.referrer.ReferrerConnection
import app.session.SessionHolder
import app.sorting.SortComparator
import app.time.DateUtils
import app.window.WindowFinder
import app.core.DispatchRunnable
import screen.ui.ComponentHolder
import screen.ui.DismissListener
import screen.ui.ReactViewWrapper
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import android.view.View
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.uimanager.UIManagerModule
import com.google.firebase.messaging.FirebaseMessaging
import io.sentry.F0_2
import io.sentry.android.replay.A_2
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.capture.k_2
import io.sentry.android.replay.v_2
import io.sentry.cache.tape.e_2
import io.sentry.SentryLevel
import io.sentry.protocol.t_2
import io.sentry.y1_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.lang.reflect.Field
import java.util.LinkedList
import java.util.zip.ZipInputStream

/** Runs one of several small tasks against [target], chosen by [kind]. */
@Suppress("DEPRECATION")
class DispatchTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Selects kind 2, with the session holder as target.
     */
    constructor(holder: SessionHolder?, message: String?, reporter: ErrorReporter?) : this(holder, 2)

    /**
     * Selects kind 17, so run reads the entry's key as a WorkTagEntity.
     */
    constructor(entry: Map.Entry<*, *>?, handle: MessagingHandle?) : this(entry, 17)

    override fun run() {
        // Kinds 0 to 23 have their own branches; any other value treats target as a
        // ReactContextHolder and calls execute.
        when (kind) {
            // Kinds 0 and 1 only forward the cast target to static helpers on
            // MessageQueueThreadImpl.
            0 -> MessageQueueThreadImpl.a(target as MessageQueueThreadImpl)

            1 -> MessageQueueThreadImpl.Companion.a(target as SimpleSettableFuture<*>)

            2 -> {
                val holder = target as SessionHolder
                // A null provider value makes this branch a no-op; a non-null value ends run with
                // ClassCastException.
                if ((holder.state.provider as ValueProvider).get() != null) {
                    throw ClassCastException()
                }
            }

            3 -> {
                val controller = target as ReplayController
                // Every pending callback and message on the handler is dropped first, so nothing
                // queued earlier is still waiting once primary and secondary are disposed.
                controller.handler.removeCallbacksAndMessages(null)
                controller.pending.clear()
                controller.dispose(controller.primary)
                controller.dispose(controller.secondary)
            }

            // Kinds 4 and 5 differ only in the cast; both hand the stream to StreamUtils.close.
            4 -> StreamUtils.close(target as InputStream)

            5 -> StreamUtils.close(target as ZipInputStream)

            6 -> {
                val drawable = target as MapDrawable
                val semaphore = drawable.semaphore
                val sink = drawable.sink

                // With no sink there is nothing to submit, so no permit is taken.
                if (sink != null) {
                    try {
                        // Acquire blocks until a permit is free, so the snapshot and submit run
                        // only while this task holds one; an interrupted wait goes to the empty
                        // catch and nothing is submitted.
                        semaphore.acquire()
                        // Only a permit that was acquired is released.
                        try {
                            sink.submit(drawable.source.snapshot())
                        } finally {
                            semaphore.release()
                        }
                    } catch (e: InterruptedException) {
                    }
                }
            }

            7 -> (target as ResourceHandle).refresh()

            8 -> {
                val integration = target as ReplayIntegration
                // Every path through this branch ends with exactly one call to integration.F: the
                // stored replay.json string after a previous replay was handed to the hub, and an
                // empty string on each early exit.
                val observer = integration.i.findPersistingScopeObserver()

                if (observer != null) {
                    val jsonString = observer.m(integration.i, "replay.json", String::class.java) as String?

                    if (jsonString != null) {
                        val replayId = t_2(jsonString)

                        // When the parsed id equals t_2.h, no cached replay is looked up.
                        if (replayId == t_2.h) {
                            integration.F("")
                        } else {
                            val options = integration.i
                            val cDir = options.getCacheDirPath()
                            // A null or empty cache path leaves dir null and logs a warning
                            // instead of creating a directory.
                            val dir: File? = if (cDir == null || cDir.length == 0) {
                                options.getLogger().i(
                                    SentryLevel.WARNING,
                                    "SentryOptions.cacheDirPath is not set, session replay is no-op"
                                )
                                null
                            } else {
                                val child = File(options.getCacheDirPath()!!, "replay_${replayId}")
                                // The result of mkdirs is ignored, so a directory left by an
                                // earlier run is reused as is.
                                child.mkdirs()
                                child
                            }

                            val d = let {
                                val ongoingSegment = File(dir, ".ongoing_segment")
                                if (!ongoingSegment.exists()) {
                                    options.getLogger().i(
                                        SentryLevel.DEBUG,
                                        "No ongoing segment found for replay: %s",
                                        replayId
                                    )
                                    android.support.v4.media.session.a_2.e(dir)
                                    null
                                } else {
                                    // The segment file holds one key=value pair per line; the
                                    // limit of 2 keeps any further '=' inside the value, and a
                                    // repeated key keeps its last value.
                                    val m = LinkedHashMap<String, String>()
                                    ongoingSegment.bufferedReader(Charsets.UTF_8).use { reader ->
                                        reader.lineSequence().forEach { l ->
                                            val split = l.split("=", limit = 2)
                                            m[split[0]] = split[1]
                                        }
                                    }

                                    val height = m["config.height"]?.toIntOrNull()
                                    val width = m["config.width"]?.toIntOrNull()
                                    val frameRate = m["config.frame-rate"]?.toIntOrNull()
                                    val bitRate = m["config.bit-rate"]?.toIntOrNull()
                                    val segmentId = m["segment.id"]?.toIntOrNull()
                                    val segTs = runCatching { DateUtils.parseTimestamp(m["segment.timestamp"] ?: "") }.getOrNull()
                                    val replayType = runCatching { y1_2.valueOf(m["replay.type"] ?: "") }.getOrNull()

                                    // A missing or non-numeric config value, a missing or
                                    // unparseable timestamp or replay type, or a segment id of -1
                                    // all reject the segment; the directory goes to a_2.e and the
                                    // result is null.
                                    if (height == null || width == null || frameRate == null || bitRate == null || segmentId == null || segmentId == -1 || segTs == null || replayType == null) {
                                        options.getLogger().i(SentryLevel.DEBUG, "Incorrect segment values found for replay: %s, deleting the replay", replayId)
                                        android.support.v4.media.session.a_2.e(dir)
                                        null
                                    } else {
                                        val cfg = v_2(1.0f, 1.0f, width, height, frameRate, bitRate)
                                        val cache = io.sentry.android.replay.i_2(options, replayId)
                                        cache.c()?.listFiles(io.sentry.l_2(cache, 1))
                                        val fs = cache.m
                                        if (fs.isEmpty()) {
                                            options.getLogger().i(SentryLevel.DEBUG, "No frames found for replay: %s, deleting the replay", replayId)
                                            android.support.v4.media.session.a_2.e(dir)
                                            null
                                        } else {
                                            // A single frame needs no sorting; otherwise first()
                                            // and last() below depend on the order
                                            // SortComparator(7) gives.
                                            if (fs.size > 1) {
                                                fs.sortWith(SortComparator(7))
                                            }
                                            // Session replays continue from the stored segment id
                                            // and timestamp; every other type restarts at segment
                                            // 0 and at its first frame's time.
                                            val replaySegId = if (replayType == y1_2.SESSION) segmentId else 0
                                            // Non-session replays start at the first recorded frame
                                            val replayStart = if (replayType == y1_2.SESSION) segTs else
                                                DateUtils.fromMillis((fs.first() as io.sentry.android.replay.j).b)
                                            // One frame interval is added with integer division:
                                            // frames at 10_000 and 12_000 ms at a frame rate of 2
                                            // give 12_000 - 10_000 + 500 = 2_500 ms.
                                            val duration = (fs.last() as io.sentry.android.replay.j).b -
                                                replayStart.time + 1000 / frameRate
                                            val rec = m["replay.recording"]
                                            // A missing replay.recording entry, or one whose
                                            // deserialized value or its h is null, yields an empty
                                            // event list.
                                            val recording = if (rec != null) {
                                                options.getSerializer().a(StringReader(rec), F0_2::class.java)?.h
                                                    ?.let { LinkedList(it) } ?: emptyList()
                                            } else emptyList()
                                            val screenAtStart = m["replay.screen-at-start"]
                                            val recordingPayload = recording.sortedWith(SortComparator(8))
                                            io.sentry.android.replay.d_2(cfg, cache, replayStart, replaySegId, duration, replayType, screenAtStart, recordingPayload)
                                        }
                                    }
                                }
                            }

                            if (d == null) {
                                integration.F("")
                            } else {
                                // The safe cast turns anything that is not a List into null rather
                                // than failing.
                                val bcs = observer.m(
                                    integration.i,
                                    "breadcrumbs.json",
                                    List::class.java
                                ) as? List<*>
                                val hub = integration.j_2
                                val opts = integration.i
                                val cfgCopy = d.a
                                // The events are copied into a new LinkedList before being passed
                                // on, so the capture call gets its own list.
                                val evtsCopy = LinkedList(d.h)
                                val start = d.c
                                val type = d.f
                                val cache = d.b
                                val screen = d.g
                                val prepared = io.sentry.android.replay.capture.j.a(
                                    hub, opts, d.e, start, replayId, d.d,
                                    cfgCopy.b, cfgCopy.a, type, cache,
                                    cfgCopy.e, cfgCopy.f, screen, bcs, evtsCopy
                                )

                                // Only a result of type k_2 is sent, and only if integration.j_2
                                // is non-null at this moment; hint.f is set from the result before
                                // the call.
                                if (prepared is k_2) {
                                    val hint = com.bumptech.glide.c_2.e(io.sentry.android.replay.l_2())
                                    val currentHub = integration.j_2
                                    if (currentHub != null) {
                                        hint.f = prepared.b
                                        currentHub.v(prepared.a, hint)
                                    }
                                }
                                integration.F(jsonString)
                            }
                        }
                    } else {
                        integration.F("")
                    }
                } else {
                    integration.F("")
                }
            }

            9 -> {
                val spy = target as io.sentry.android.replay.s_2
                // While spy.c is true the branch returns at once and the window list is left
                // alone.
                if (spy.c.get()) return
                val callback = C9.a_2(spy, 9)
                try {
                    // Either lazy value may be null, and then nothing changes; any Throwable from
                    // the lookups or the reflective get and set is logged under WindowManagerSpy
                    // instead of leaving run.
                    val root = (io.sentry.android.replay.y_2.b as Lazy<*>).value
                    if (root != null) {
                        val viewsField = (io.sentry.android.replay.y_2.c as Lazy<*>).value as Field?
                        if (viewsField != null) {
                            @Suppress("UNCHECKED_CAST")
                            val views = viewsField.get(root) as ArrayList<View>
                            // The field is replaced with whatever the callback returns for the
                            // current list rather than edited in place.
                            viewsField.set(root, callback.invoke(views))
                        }
                    }
                } catch (throwable: Throwable) {
                    Log.w("WindowManagerSpy", throwable)
                }
            }

            10 -> {
                val recorderTask = target as A_2
                // Without a recorder the branch does nothing.
                val rec = recorderTask.n ?: return
                val recording = rec.s.get()
                val h = rec.h

                if (!recording) {
                    h.getLogger().i(SentryLevel.DEBUG, "ScreenshotRecorder is paused, not capturing screenshot")
                } else {
                    val hasContentChanged = rec.r.get()
                    val contentChanged = rec.t.get()

                    // A capture is attempted unless r is false and t is true; only that
                    // combination repeats the last frame through rec.k.M(rec.o).
                    if (hasContentChanged || !contentChanged) {
                        // The root view must exist, have positive width and height and be shown;
                        // for example a view laid out at 0 wide is skipped with a debug log.
                        val rootView = rec.l?.get() as View?
                        if (rootView == null || rootView.width <= 0 || rootView.height <= 0 || !rootView.isShown) {
                            h.getLogger().i(SentryLevel.DEBUG, "Root view is invalid, not capturing screenshot")
                        } else {
                            val win = WindowFinder.findWindow(rootView)
                            if (win == null) {
                                h.getLogger().i(SentryLevel.DEBUG, "Window is invalid, not capturing screenshot")
                            } else {
                                // The capture itself runs as a kind 16 DispatchRunnable posted to
                                // the recorder's handler, so it happens on that handler's thread
                                // rather than here.
                                val dr = DispatchRunnable(rec, win, rootView, 16)
                                (rec.i.handler as Handler).post(dr)
                            }
                        }
                    } else {
                        h.getLogger().i(SentryLevel.DEBUG, "Content hasn't changed, repeating last known frame")
                        rec.k.M(rec.o)
                    }
                }
            }

            11 -> {
                // Only IOException from clearing the queue is caught and logged at ERROR; any
                // other exception leaves run.
                val observer = target as io.sentry.cache.g
                try {
                    (observer.b.a() as e_2).clear()
                } catch (e: IOException) {
                    observer.a.getLogger().r(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", e)
                }
            }

            12 -> {
                target as io.sentry.react.d_2
                val date = DateUtils.currentDate()
                val elapsed = System.nanoTime()
                // date.time is in milliseconds; times 1_000_000 and divided by 1e9 it becomes
                // seconds as a Double, so 1_500 ms gives 1.5.
                val seconds = date.time * 1_000_000L / 1_000_000_000.0
                // The timestamp is stored only while k_2.b is non-null, under a key built from
                // that value.
                if (io.sentry.react.k_2.b != null) {
                    io.sentry.react.k_2.a.put("ttid-navigation-${io.sentry.react.k_2.b}", seconds)
                }
            }

            13 -> {
                val t = target as io.sentry.react.e_2
                val date = DateUtils.currentDate()
                val elapsed = System.nanoTime()
                val seconds = date.time * 1_000_000L / 1_000_000_000.0

                // Without t.m there is no key to store under, so only an error is logged.
                if (t.m == null) {
                    io.sentry.react.e_2.n.i(SentryLevel.ERROR, "[TimeToDisplay] parentSpanId removed before frame was rendered.")
                } else {
                    // j is checked before k, so when both are true only the ttid- key is written.
                    when {
                        t.j -> io.sentry.react.k_2.a.put("ttid-${t.m}", seconds)
                        t.k -> io.sentry.react.k_2.a.put("ttfd-${t.m}", seconds)
                        else -> io.sentry.react.e_2.n.i(SentryLevel.DEBUG, "[TimeToDisplay] display type removed before frame was rendered.")
                    }
                }
            }

            14 -> (target as ComponentHolder).update()

            15 -> {
                val listener = target as DismissListener?
                if (listener != null) {
                    (listener as ReactViewWrapper).contentView().bringToFront()
                }
            }

            16 -> (target as LayoutView).requestLayout()

            17 -> {
                val entry = target as Map.Entry<*, *>
                val monitor = (entry.key as WorkTagEntity).monitor
                // The messaging call is made only while the monitor reports it is enabled.
                if (monitor.isEnabled()) {
                    (monitor.service as FirebaseMessaging).j()
                }
            }

            18 -> {
                (target as UIManagerModule)
                    .getUIImplementation()
                    .e(-1)
            }

            19 -> {
                val holder = target as TimeChangeReceiver
                // Kinds 19 and 21 both reach the same owner and only ask it to refresh; the
                // refresh itself is kind 22.
                val sntp = holder.monitor.owner
                Log.d("va.d", "System clock updated, refresh offset i background")
                sntp.requestRefresh()
            }

            20 -> AppearanceModule.a(target as String)

            21 -> {
                val callback = target as NetworkCallback
                val sntp = callback.monitor.owner
                Log.d("va.d", "Network connectivity")
                sntp.requestRefresh()
            }

            22 -> {
                val sntp = target as SystemTimeSync
                Log.d("va.d", "Refresh offset")
                try {
                    val offset = sntp.ntpClient.requestOffset()
                    // Long.MIN_VALUE marks that no offset was obtained; nothing is stored and the
                    // task waits for connectivity instead.
                    if (offset == Long.MIN_VALUE) {
                        Log.d("va.d", "NTP client return no offset for ${sntp.ntpClient.host}")
                        val monitor = sntp.monitor
                        // The flag is set before registering, so a later failed refresh does not
                        // register the same callback twice; the !! operators throw if the service
                        // or callback is null.
                        if (!monitor.receiving) {
                            Log.d("N6.q", "Start receiving connectivity broadcasts")
                            monitor.receiving = true
                            monitor.service!!.registerDefaultNetworkCallback(monitor.callback!!)
                        }
                    } else {
                        Log.d("va.d", "SNTP offset: $offset")
                        // The offset is kept in memory and written to the sntp preferences under
                        // offset; apply writes asynchronously, and connectivity broadcasts are
                        // then no longer needed.
                        sntp.offset = offset
                        val editor: SharedPreferences.Editor = sntp.context.getSharedPreferences("sntp", Context.MODE_PRIVATE).edit()
                        editor.putLong("offset", offset)
                        editor.apply()
                        sntp.monitor.stopReceiving()
                    }
                } finally {
                    // Counting down in finally releases anyone waiting on the latch even when the
                    // request or registration throws.
                    sntp.latch.countDown()
                }
            }

            23 -> {
                val holder = target as InstallReferrerHolder
                val clientWrapper = holder.connection as ReferrerConnection
                try {
                    Log.d("InstallReferrerState", "OK")
                    val clientClass = ReferrerConnection.clientClass
                    // The client is reached through reflection: getInstallReferrer on the client
                    // yields a details object, whose own getInstallReferrer gives the string
                    // stored under installReferrer.
                    val localInstRef = clientClass.getMethod("getInstallReferrer").invoke(clientWrapper.client)
                    val installReferrer = ReferrerConnection.detailsClass.getMethod("getInstallReferrer")
                        .invoke(localInstRef) as String?
                    val editor: SharedPreferences.Editor = clientWrapper.preferences.edit()
                    editor.putString("installReferrer", installReferrer)
                    editor.apply()
                    // endConnection is reached only if the reads and the store succeed; any
                    // Exception on the way, reflective ones included, is printed with its stack
                    // trace to standard error instead.
                    clientClass.getMethod("endConnection").invoke(clientWrapper.client)
                } catch (e: Exception) {
                    System.err.println(
                        "RNInstallReferrerClient exception. " +
                        "getInstallReferrer will be unavailable: " + e.message
                    )
                    e.printStackTrace(System.err)
                }
            }

            else -> (target as ReactContextHolder).execute()
        }
    }
}
