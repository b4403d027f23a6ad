/*
 * Bundles many small, unrelated actions behind one callable object: invoke switches on kind, casts
 * target and arg to the types that branch expects, and runs the action. The actions cover reading
 * a style layer's source as a String, registering camera animators, HTTP/2 settings and stream
 * callbacks, building a datastore file path, removing location and compass listeners, forwarding
 * animator updates, closing resources and starting an animator set. Some branches create further
 * instances: kind 1 posts kind 2 per animator to the animator thread, and kind 5 queues kind 3 on
 * the settings queue. A target or arg of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.mapbox.tasks

import animators.CameraAnimator
import app.camera.AnimationRunner
import app.datastore.PreferenceStoreDelegate
import app.http.concurrent.TaskQueues
import app.http.connection.ConnectionHandle
import app.http.http2.Http2ErrorCode
import app.http.http2.Http2ReaderTask
import app.http.http2.Http2Session
import app.http.http2.Http2Settings
import app.http.http2.Http2Stream
import app.http.platform.HttpPlatform
import app.http.util.IoUtils
import app.mapbox.animation.AnimatedValueTarget
import app.mapbox.callbacks.AnimatorCallback
import app.mapbox.expressions.ExpressionValue
import app.mapbox.location.CompassListener
import app.mapbox.location.CompassProvider
import app.mapbox.location.DeviceLocationObserver
import app.mapbox.transitions.TransitionValue
import camera.CameraController

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context

import com.bumptech.glide.d_2
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.StylePropertyValueKind
import com.mapbox.maps.threading.AnimationThreadController

import java.io.Closeable
import java.io.File
import java.io.IOException

import kotlin.jvm.internal.Ref

// Runs the action selected by kind with the captured target and arg.
class MultiTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : () -> Any {
    /**
     * The result type is Any, so each branch yields a value: kind 0 a String, kind 6 a File, kind
     * 1 possibly the logger's result, and the rest Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Kind 0 returns the layer's "source" property, named by arg, and succeeds only
                // for a constant that resolves to a String.
                val res = (target as MapboxStyleManager).getStyleLayerProperty(arg as String, "source")
                when (res.kind) {
                    StylePropertyValueKind.CONSTANT -> {
                        val serializable = d_2.v(res.value)
                        if (serializable !is String) {
                            throw UnsupportedOperationException(
                                "Requested type String doesn't match " + serializable.javaClass.simpleName
                            )
                        }
                        serializable
                    }
                    // Transition and expression values are still passed through d_2 before the
                    // mismatch is thrown, so any exception from that call comes first.
                    StylePropertyValueKind.TRANSITION -> {
                        d_2.x(res.value)
                        throw IllegalArgumentException(
                            "Requested type String doesn't match " + TransitionValue::class.java.simpleName
                        )
                    }
                    StylePropertyValueKind.EXPRESSION -> {
                        d_2.w(res.value)
                        throw IllegalArgumentException(
                            "Requested type String doesn't match " + ExpressionValue::class.java.simpleName
                        )
                    }
                    StylePropertyValueKind.UNDEFINED -> throw IllegalArgumentException("Property is undefined")
                    else -> throw UnsupportedOperationException("parsing " + res.kind + " is not supported yet")
                }
            }

            1 -> {
                val animators = target as Array<out ValueAnimator>
                val cameraPlugin = arg as CameraController
                animators.forEach { valueAnimator ->
                    if (valueAnimator !is CameraAnimator) {
                        // This returns from invoke, not just the lambda; animators posted before
                        // the bad one stay posted, but none are added to cameraPlugin.animators.
                        return MapboxLogger.logE(
                            "Mbgl-CameraManager",
                            "All animators must be CameraAnimator's to be registered!"
                        )
                    }

                    // Each animator gets its callback through a kind 2 task run on the animator
                    // thread, not on the caller's thread.
                    AnimationThreadController.postOnAnimatorThread(
                        MultiTask(
                            kind = 2,
                            target = valueAnimator,
                            arg = cameraPlugin,
                        ) as () -> Unit
                    )

                }
                // This is reached only after every element passed the CameraAnimator check, so the
                // casts here cannot fail.
                cameraPlugin.animators.addAll(animators.map { it as CameraAnimator })
                Unit
            }
            2 -> {
                val callback = AnimatorCallback(arg as CameraController, 2)
                (target as CameraAnimator).i(callback)
                Unit
            }
            3 -> {
                val connection = target as Http2Session
                // The settings are read from the ref when the task runs; kind 5 fills it before
                // queuing.
                connection.listener.onSettings(connection, (arg as Ref.ObjectRef<*>).element as Http2Settings)
                Unit
            }
            4 -> {
                try {
                    (target as Http2Session).listener.onStream(arg as Http2Stream)
                } catch (e: IOException) {
                    // On listener failure the error is logged at level 4, then the stream is
                    // closed with PROTOCOL_ERROR, and a failure of that close is dropped.
                    HttpPlatform.current.log(
                        "Http2Connection.Listener failure for " + (target as Http2Session).connectionName,
                        4,
                        e
                    )
                    try {
                        (arg as Http2Stream).close(Http2ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            5 -> {
                val reader = target as Http2ReaderTask
                val settings = arg as Http2Settings
                val mergedSettings = Ref.ObjectRef<Http2Settings>()
                val connection = reader.connection
                val delta: Long
                val streamsToUpdate: Array<Http2Stream>?
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previousSettings = connection.peerSettings
                        val newSettings = Http2Settings()
                        // The incoming settings are merged onto a fresh copy of the previous peer
                        // settings, leaving the old object unchanged.
                        newSettings.merge(previousSettings)
                        newSettings.merge(settings)
                        mergedSettings.element = newSettings
                        // Change of the window size is applied to every open stream below.
                        delta = newSettings.initialWindowSize().toLong() - previousSettings.initialWindowSize()
                        // The streams are copied to an array so they can be updated after the
                        // connection lock is released.
                        streamsToUpdate = if (delta != 0L && !connection.streams.isEmpty()) {
                            connection.streams.values.toTypedArray()
                        } else {
                            null
                        }
                        connection.peerSettings = mergedSettings.element
                        // The listener is told through a kind 3 task that shares the same ref, so
                        // it sees the merged settings.
                        TaskQueues.execute(
                            connection.settingsQueue,
                            connection.connectionName + " onSettings",
                            0L,
                            MultiTask(3, connection, mergedSettings),
                            6
                        )
                    }
                    try {
                        // Writing the settings back happens under the writer lock but outside the
                        // connection lock; an IOException fails the whole connection.
                        connection.writer.applySettings(mergedSettings.element)
                    } catch (e: IOException) {
                        connection.failConnection(e)
                    }
                }
                if (streamsToUpdate != null) {
                    for (stream in streamsToUpdate) {
                        synchronized(stream) {
                            stream.writeBytesMaximum += delta
                            // Only a grown window wakes threads waiting on the stream; a shrink
                            // just lowers the limit.
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                val applicationContext = target as Context
                val name = (arg as PreferenceStoreDelegate).name
                // Example: a delegate named "settings" gives
                // filesDir/datastore/settings.preferences_pb, resolved against the application
                // context's files directory.
                val fileName = name + ".preferences_pb"
                File(
                    applicationContext.applicationContext.filesDir,
                    "datastore/" + fileName
                )
            }
            7 -> {
                (target as DeviceLocationProvider).removeLocationObserver(arg as DeviceLocationObserver)
                Unit
            }
            8 -> {
                val engine = (target as CompassProvider).compassEngine
                val listener = arg as CompassListener
                val listeners = engine.listeners
                // Sensors are released once the last listener is gone.
                if (listeners.remove(listener) && listeners.isEmpty()) {
                    val primarySensor = engine.primarySensor
                    val sensorManager = engine.sensorManager
                    if (primarySensor != null) {
                        sensorManager.unregisterListener(engine, primarySensor)
                    } else {
                        sensorManager.unregisterListener(engine, engine.fallbackSensor)
                        sensorManager.unregisterListener(engine, engine.secondFallbackSensor)
                    }
                }
                Unit
            }
            9 -> {
                val animator = target as ValueAnimator
                // Value and fraction are read once, so the target and the optional listener see
                // the same frame.
                val animatedValue = animator.animatedValue
                val animatedFraction = animator.animatedFraction
                val valueTarget = arg as AnimatedValueTarget
                valueTarget.onValueUpdated(animatedFraction, animatedValue)
                valueTarget.valueListener?.invoke(animatedValue)
                Unit
            }
            10 -> {
                // Target and arg are refs read at run time; the closeable is closed before the
                // handle, and a null handle is skipped.
                IoUtils.closeQuietly((target as Ref.ObjectRef<*>).element as Closeable)
                val handle = (arg as Ref.ObjectRef<*>).element as ConnectionHandle?
                if (handle != null) {
                    IoUtils.closeQuietly(handle)
                }
                Unit
            }
            else -> {
                // Every kind outside 0 to 10, negatives included, lands here: the set is started
                // and then recorded as the runner's current animator.
                val animator = target as AnimatorSet
                animator.start()
                (arg as AnimationRunner).currentAnimator = animator
                Unit
            }
        }
    }

}
