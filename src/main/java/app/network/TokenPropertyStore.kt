/*
 * Packs three unrelated jobs into one Callback type. In the first role it builds an OkHttp task
 * queue and cleanup task, and pruneLeakedCalls drops calls that were collected without being
 * closed. In the second role it records each call's outcome with a MetricsTracker before passing
 * the result to the real callback. In the third role it builds prefixed preference keys and hands
 * out SharedPreferences editors under a ReentrantLock with a timeout. The file-level Suppress
 * gives access to OkHttp internals such as okHttpName, RealCall and RealConnection.calls. timeout
 * holds nanoseconds, a start time or milliseconds, depending on the role.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.okHttpName
import tasks.CleanupTask
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealCall.CallReference
import okhttp3.internal.connection.RealConnection
import transport.MetricsBuilder
import metrics.MetricsTracker
import util.Clock
import text.MessageUtils
import garlatra.AliasContext
import garlatra.AliasKey
import garlatra.PreferencesEditor
import android.content.SharedPreferences
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.internal.platform.Platform
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import no.obnelin.abt.android.token.TokenPropertyStoreException

/**
 * The three constructors give the same four fields different roles: task queue, cleanup task and
 * queue; callback, metrics tracker and clock; or key prefix, preferences and ReentrantLock. Each
 * method casts fields to its own role, so using another role's method throws ClassCastException.
 */
class TokenPropertyStore : Callback {

    /**
     * The task queue, the wrapped Callback, or the key prefix ending in ':'.
     */
    @JvmField val delegate: Any
    /**
     * The CleanupTask, the MetricsTracker, or the SharedPreferences.
     */
    @JvmField val store: Any
    /**
     * Idle time in nanoseconds, the request start time, or the lock wait in milliseconds,
     * depending on the role.
     */
    val timeout: Long
    /**
     * The ConcurrentLinkedQueue, the Clock, or the ReentrantLock.
     */
    @JvmField val lock: Any

    constructor(taskRunner: TaskRunner, unit: TimeUnit) {
        // Holds five of the given unit in nanoseconds, e.g. TimeUnit.MINUTES gives
        // 300_000_000_000.
        this.timeout = unit.toNanos(5L)
        this.delegate = taskRunner.newQueue()
        val builder = StringBuilder()
        this.store = CleanupTask(
            this,
            MessageUtils.concat(okHttpName, " ConnectionPool", builder),
            3
        )
        // An empty concurrent queue that can be shared between threads without outside locking.
        this.lock = ConcurrentLinkedQueue<Any>()
    }

    constructor(
        delegate: Callback,
        metricsBuilder: MetricsBuilder,
        clock: Clock,
        timeout: Long
    ) {
        // Kept so that onFailure and onResponse can pass every result on after recording metrics.
        this.delegate = delegate
        this.store = MetricsTracker(metricsBuilder)
        // Here timeout holds the request start time, which is later given to the tracker and to
        // sendNetworkMetric.
        this.timeout = timeout
        this.lock = clock
    }

    constructor(
        prefs: SharedPreferences,
        lock: ReentrantLock,
        timeout: Long
    ) {
        val rawPrefix = "obnelin-tokens"
        // ':' separates prefix, alias and property in keyFor, so the prefix must not contain it;
        // check throws IllegalStateException.
        for (i in rawPrefix.indices) {
            check(rawPrefix[i] != ':') { "Expected global property store prefix without ':'" }
        }
        // The stored prefix ends in ':', so keyFor can append the alias and property directly.
        this.delegate = "$rawPrefix:"
        this.store = prefs
        this.lock = lock
        // In this role timeout is the longest wait for the lock, in milliseconds.
        this.timeout = timeout
    }

    // The lock stays held after a successful return; it is not released here.
    public fun openEditor(aliasKey: AliasKey): PreferencesEditor {
        // Here timeout is read as milliseconds.
        val ms = timeout
        try {
            // tryLock waits at most ms and returns false on timeout, which becomes
            // TokenPropertyStoreException. With 0 or less it succeeds only if the lock is free at
            // that moment.
            if (!(lock as ReentrantLock).tryLock(ms, TimeUnit.MILLISECONDS)) {
                throw TokenPropertyStoreException("Timeout waiting $ms ms for editor lock")
            }
            // The lock is still held when the editor is returned, so the caller owns it.
            // openEditor or runLocked on another thread waits or times out until it is released.
            // The same thread can re-enter, because ReentrantLock counts its holds.
            return PreferencesEditor(this, (store as SharedPreferences).edit(), aliasKey)
        } catch (e: InterruptedException) {
            // Restores the interrupt flag before wrapping, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt()
            throw TokenPropertyStoreException(e)
        }
    }

    /**
     * A cleared reference means a call was collected without closing its response; each is logged
     * and removed. Returns the count of live references left.
     */
    public fun pruneLeakedCalls(connection: RealConnection, now: Long): Int {
        // The connection's own list is changed in place, so the removals are visible to everyone
        // who reads connection.calls.
        var references = connection.calls

        var i = 0
        while (i < references.size) {
            val reference = references[i]

            if (reference.get() != null) {
                // The index only advances past live references; after removeAt the next element
                // shifts into slot i.
                i++
                continue
            }

            // Only cleared entries reach this cast; the CallReference supplies the stack trace
            // that goes into the leak log.
            val callReference = reference as CallReference
            val message =
                "A connection to " + connection.route().address.url + " was leaked. " +
                        "Did you forget to close a response body?"
            Platform.get().logCloseableLeak(
                message,
                callReference.callStackTrace
            )

            references.removeAt(i)

            // Removing the last reference backdates idleAtNs by timeout, e.g. now 1000 and timeout
            // 300 give 700. A list that starts empty returns 0 without touching idleAtNs.
            if (references.isEmpty()) {
                connection.idleAtNs = now - timeout
                return 0
            }
        }

        // With live references left, the result is their number. Three entries with one cleared
        // return 2 and leave idleAtNs unchanged.
        return references.size
    }

    public fun runLocked(runnable: Runnable) {
        val ms = timeout
        val lockObj = lock as ReentrantLock
        try {
            // Same rule as openEditor: waits up to timeout milliseconds, then throws
            // TokenPropertyStoreException.
            if (!lockObj.tryLock(ms, TimeUnit.MILLISECONDS)) {
                throw TokenPropertyStoreException("Timeout waiting $ms ms for editor lock")
            }
            // Unlike openEditor, the lock is released even if the runnable throws.
            try {
                runnable.run()
            } finally {
                lockObj.unlock()
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw TokenPropertyStoreException(e)
        }
    }

    /**
     * aliasKey is cast to AliasContext, so any other AliasKey throws ClassCastException.
     */
    public fun keyFor(aliasKey: AliasKey, propertyName: String): String {
        // Prefix "obnelin-tokens:", alias "a" and property "b" give "obnelin-tokens:a:b".
        return "${delegate as String}${(aliasKey as AliasContext).alias}:$propertyName"
    }

    /**
     * Records URL and method only when present, with timeout as the request start time, before the
     * wrapped callback runs.
     */
    override fun onFailure(call: Call, e: IOException) {
        // The call must be a RealCall, or the cast throws. originalRequest is the request as the
        // caller built it.
        val request = (call as RealCall).originalRequest
        val storeTracker = store as MetricsTracker
        request.url?.let { url ->
            storeTracker.setUrl(url.toUrl().toString())
        }
        request.method?.let { method ->
            storeTracker.setHttpMethod(method)
        }
        storeTracker.setRequestStartTime(timeout)
        // recordFailure gets the Clock kept in lock, so failures are timed by the same clock that
        // onResponse uses.
        MetricsTracker.recordFailure(
            lock as Clock,
            storeTracker,
            storeTracker
        )
        (delegate as Callback).onFailure(call, e)
    }

    /**
     * Needs the second constructor: lock must be a Clock, store a MetricsTracker and delegate a
     * Callback.
     */
    override fun onResponse(call: Call, response: Response) {
        val clock = lock as Clock
        // The end time is read once and paired with timeout as the start time.
        val currentTime = clock.elapsedTime()
        // The metric is sent before the wrapped callback runs, so it is recorded even if that
        // callback throws.
        FirebasePerfOkHttpClient.sendNetworkMetric(response, store as MetricsTracker, timeout, currentTime)
        (delegate as Callback).onResponse(call, response)
    }
}
