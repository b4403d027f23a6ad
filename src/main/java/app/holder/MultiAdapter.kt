/*
 * Wraps one untyped delegate object and implements many unrelated interfaces, each method casting
 * that delegate to the type it needs: a flat header list, a Layout, a Location, a Position, a
 * MenuHolder, a connection Source, a WebView provider factory, a task holder, a result callback or
 * a location request. The constructor used decides what the delegate is. Only the methods that
 * expect that type can then run; any other delegate-reading method fails its cast with
 * ClassCastException. Methods share no state except the delegate, and apart from the header and
 * task methods they do not change it.
 */
package app.holder

import android.os.Build
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.y_2
import androidx.lifecycle.z_2
import androidx.recyclerview.widget.RecyclerView
import app.api.ClientCall
import app.api.ListenerKey
import remote.BaseProxy
import app.boundary.Util
import app.bridge.CallbackBridge
import app.callback.ResultCallback
import app.common.CancelToken
import app.common.CancelTokenStub
import app.common.Preconditions
import app.connection.Connection
import app.connection.ConnectionFinder
import app.connection.Source
import app.eventkeys.EventKey
import app.events.Event
import app.fused.DirectExecutor
import app.fused.FusedLocationClient
import app.fused.LocationService
import remote.ParcelWriter
import app.fused.TaskCallback
import app.geo.LocationUtils
import app.headers.HeaderList
import app.http.HeaderChecks
import app.insets.KeyboardController
import app.keyboard.KeyboardHelper
import app.listeners.ListenerHolders
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.MultiLoaderFactory
import app.location.CurrentLocationRequest
import app.location.LocationRequestBuilder
import app.location.PriorityChecks
import app.map.Position
import app.mapcontrol.PositionController
import app.menu.MenuPresenter
import app.popup.MenuEntry
import app.popup.MenuHolder
import app.popup.MenuItemModel
import app.popup.MenuModel
import ipc.proxy.TaskUtil
import app.text.StringValue
import app.time.TimeSource
import app.ui.AppWebView
import app.ui.DispatchRunnable
import app.webview.WebViewFactory
import app.widget.MenuHoverListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.mapbox.common.location.Location
import util.NameLookup
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.UUID
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

class MultiAdapter : TaskContinuation, TimeSource, LoaderFactory, com.bumptech.glide.load.data.g, Event,
    ConnectionFinder, z_2, PositionController, io.sentry.android.replay.util.d_2, StringValue, MenuHoverListener,
    ClientCall, WebViewFactory {
    /**
     * Set by whichever constructor ran; every delegate-reading method casts it again on each call,
     * so reassigning it changes which methods work.
     */
    var delegate: Any? = null

    /**
     * Code 7 gives an empty list sized for 20 entries, which the header methods read. Code 11
     * gives the TypedHolder that setException completes, and 19 gives the Choreographer. Any other
     * code, including 0 or a negative value, gives a CallbackBridge(4).
     */
    constructor(code: Int) {
        when (code) {
            7 -> {
                delegate = ArrayList<Any?>(20)
            }
            11 -> {
                delegate = TypedHolder<Any?>()
            }
            19 -> {
                delegate = Choreographer.getInstance()
            }
            else -> {
                delegate = CallbackBridge(4)
            }
        }
    }

    constructor(obj: Any?) {
        delegate = obj
    }

    /**
     * API 30 and above get a KeyboardController with its view set explicitly; older releases get a
     * KeyboardHelper. Both receive 8 as the second argument.
     */
    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = KeyboardController(view, 8)
            controller.view = view
            delegate = controller
        } else {
            delegate = KeyboardHelper(view, 8)
        }
    }

    constructor(location: Location) {
        delegate = location
        UUID.randomUUID()
    }

    constructor() {}

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Needs a CurrentLocationRequest delegate, a FusedLocationClient in o and a TaskSource in o1.
     * If the service offers "get_current_location" at version 2 or higher, the request goes over
     * binder; otherwise a location-updates request is built from the same fields, and its
     * completion is forwarded to the TaskSource.
     */
    override fun requestCurrentLocation(o: Any?, o1: Any?) {
        var validGranularity = false
        val request = delegate as CurrentLocationRequest
        val client = o as FusedLocationClient
        val taskSource = o1 as TaskSource
        val features = client.getAvailableFeatures()
        if (features != null) {
            val length = features.size
            var i = 0
            var feature: com.google.android.gms.common.c_2? = null
            // Linear search by feature name; no match, or an empty array, leaves feature null and
            // falls through to the fallback.
            while (true) {
                if (i >= length) {
                    feature = null
                    break
                }
                feature = features[i]
                if ("get_current_location" == feature.c) {
                    break
                }
                i++
            }
            // The service answers the request itself when it supports a recent enough version of the feature
            if (feature != null && feature.b() >= 2L) {
                val service: BaseProxy = client.getService() as LocationService
                val callback = TaskCallback(0, taskSource)
                val data = service.obtainData()
                ParcelWriter.writeParcelable(data, request)
                ParcelWriter.writeBinder(data, callback)
                // Transaction 87 carries the parcelled request and the callback binder, which
                // later completes taskSource; the reply parcel is recycled before the early
                // return.
                val reply = service.transact(data, 87)
                val binder = reply.readStrongBinder()
                val stubCode = CancelTokenStub.code
                if (binder != null) {
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    if (localInterface is CancelToken) {
                        val cancelToken = localInterface
                    }
                }
                reply.recycle()
                return
            }
        }
        // Otherwise a one-shot location update request is built from the current location request
        val listenerHolder = ListenerHolders.createListenerHolder(
            com.reactnativecommunity.geolocation.o_2(1, client, taskSource),
            "GetCurrentLocation", DirectExecutor.INSTANCE)
        (listenerHolder.c as ListenerKey).javaClass
        val listenerCall = NameLookup(14, listenerHolder, taskSource)
        val updateSource = TaskSource()
        val priority = request.priority
        // Each builder field is reset first, and only the fields set after this block come from
        // the request; minUpdateIntervalMillis ends as 0, not -1.
        val builder = LocationRequestBuilder()
        PriorityChecks.validate(priority)
        builder.priority = priority
        builder.intervalMillis = 0L
        builder.minUpdateIntervalMillis = -1L
        builder.maxUpdateDelayMillis = 0L
        builder.durationMillis = Long.MAX_VALUE
        builder.maxUpdates = Int.MAX_VALUE
        builder.minUpdateDistanceMeters = 0.0f
        builder.waitForAccurateLocation = true
        builder.maxUpdateAgeMillis = -1L
        builder.granularity = 0
        builder.throttleBehavior = 0
        builder.moduleId = null
        builder.bypass = false
        builder.workSource = null
        builder.impersonation = null
        builder.minUpdateIntervalMillis = 0L
        val durationMillis = request.durationMillis
        // A duration of 0 or less fails this check before any updates are requested.
        Preconditions.checkArgument("durationMillis must be greater than 0", durationMillis > 0L)
        builder.durationMillis = durationMillis
        val granularity = request.granularity
        var reportedGranularity: Int
        // Only 0, 1 and 2 pass; any other value fails and is reported, so granularity 5 gives the
        // message "granularity 5 must be…".
        if (granularity != 0 && granularity != 1) {
            reportedGranularity = 2
            if (granularity == 2) {
                validGranularity = true
            } else {
                reportedGranularity = granularity
            }
        } else {
            validGranularity = true
            reportedGranularity = granularity
        }
        Preconditions.checkArgumentFormat(validGranularity,
            "granularity %d must be a Granularity.GRANULARITY_* constant", reportedGranularity)
        builder.granularity = granularity
        builder.setMaxUpdateAgeMillis(request.maxUpdateAgeMillis)
        builder.bypass = request.bypass
        builder.setThrottleBehavior(request.throttleBehavior)
        builder.waitForAccurateLocation = true
        val moduleId = request.moduleId
        // The request's moduleId is copied only below API 30; newer releases keep the null set
        // above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            builder.moduleId = moduleId
        }
        builder.workSource = request.workSource
        // Updates go to listenerCall. When updateSource's task completes, CallbackBridge forwards
        // the outcome to the caller's taskSource.
        client.requestLocationUpdates(listenerCall, builder.build(), updateSource)
        updateSource.task.addOnCompleteListener(CallbackBridge(taskSource))
    }

    /**
     * Copies the delegate list, so later edits to the delegate do not change the returned
     * snapshot; the copy is then passed to TaskUtil.forResult.
     */
    override fun snapshotList(h: PendingTask): Any? {
        val arrayList = ArrayList<Any?>()
        arrayList.addAll(delegate as List<Any?>)
        return TaskUtil.forResult(arrayList)
    }

    /**
     * A null argument is ignored. Otherwise the result goes to the fragment first, and viewModel.r
     * is created on first use before being passed on.
     */
    override fun D(o: Any?) {
        val authenticationResult = o as androidx.biometric.r_2?
        if (authenticationResult != null) {
            val fragment = delegate as androidx.biometric.n_2
            fragment.f0(authenticationResult)
            val viewModel = fragment.c0
            if (viewModel.r == null) {
                viewModel.r = y_2()
            }
            androidx.biometric.v_2.i(viewModel.r, null)
        }
    }

    /**
     * The name is checked before the value, so a bad name is reported even when the value is also
     * bad.
     */
    fun setHeader(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        HeaderChecks.addLenient(this, name, value)
    }

    /**
     * The search starts at index 1 so that a leading colon is kept in the name: ":status:200"
     * gives name ":status" and value "200". ":abc" gives name "" and value "abc", and a line with
     * no colon is stored whole under "". Values are not trimmed, so "a: b" stores " b". The line
     * must be non-empty, because line[0] is read.
     */
    fun addHeaderLine(line: String) {
        val firstColon = line.indexOf(':', 1)
        if (firstColon != -1) {
            HeaderChecks.addLenient(this, line.substring(0, firstColon), line.substring(firstColon + 1))
        } else if (line[0] == ':') {
            HeaderChecks.addLenient(this, "", line.substring(1))
        } else {
            HeaderChecks.addLenient(this, "", line)
        }
    }

    /**
     * The delegate list alternates name and value, and that flat order is copied into the array.
     */
    fun toHeaders(): HeaderList {
        return HeaderList((delegate as ArrayList<String>).toTypedArray())
    }

    /**
     * Steps backwards over name slots only, so the value added last wins, and names match
     * case-insensitively: [a,1,A,2] with "a" returns "2".
     */
    fun getHeader(name: String): String? {
        val namesAndValues = delegate as ArrayList<*>
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i] as String, true)) {
                return namesAndValues[i + 1] as String?
            }
        }
        return null
    }

    /**
     * Builds {coords, timestamp}. Accuracy is always written, while altitude, speed and bearing
     * are written only when present. A bearing fills both heading and course.
     */
    fun toLocationMap(): com.facebook.react.bridge.WritableMap {
        val writableMap: WritableMap = WritableNativeMap()
        val coordinatesMap: WritableMap = WritableNativeMap()
        val c2 = delegate as Location
        coordinatesMap.putDouble("longitude", c2.longitude)
        coordinatesMap.putDouble("latitude", c2.latitude)

        val altitude = c2.altitude
        if (altitude != null) {
            coordinatesMap.putDouble("altitude", altitude.toDouble())
        }

        coordinatesMap.putDouble("accuracy", LocationUtils.getAccuracy(c2))

        val bearing = c2.bearing
        if (bearing != null) {
            val heading = bearing.toDouble()
            coordinatesMap.putDouble("heading", heading)
            coordinatesMap.putDouble("course", heading)
        }

        val speed = c2.speed
        if (speed != null) {
            coordinatesMap.putDouble("speed", speed.toDouble())
        }

        writableMap.putMap("coords", coordinatesMap)
        writableMap.putDouble("timestamp", c2.timestamp.toDouble())
        return writableMap
    }

    /**
     * Two removals at i drop a name and its value. The i -= 2 cancels the step so the pair that
     * shifted into i is checked too: [a,1,b,2,A,3] minus "a" leaves [b,2].
     */
    fun removeHeader(name: String) {
        var i = 0
        while (true) {
            val namesAndValues = delegate as ArrayList<*>
            if (i >= namesAndValues.size) {
                return
            }
            if (name.equals(namesAndValues[i] as String, true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    /**
     * A null child skips the RecyclerView.I call and the animation clearing, but removeViewAt
     * still runs with the same index.
     */
    fun removeChildAt(i: Int) {
        val c2: ViewGroup = delegate as RecyclerView
        val childAt = c2.getChildAt(i)
        if (childAt != null) {
            RecyclerView.I(childAt)
            childAt.clearAnimation()
        }
        c2.removeViewAt(i)
    }

    /**
     * Under the lock, the first call stores the error, wakes waiting threads and dispatches
     * callbacks before returning. Any later call finds the task complete, leaves the lock and
     * throws.
     */
    fun setException(e: Exception) {
        val task = delegate as TypedHolder<*>
        synchronized(task.lock) {
            if (!task.complete) {
                task.complete = true
                task.error = e
                (task.lock as java.lang.Object).notifyAll()
                task.dispatchCallbacks()
                return
            }
        }
        throw IllegalStateException("Cannot set the error on a completed task.")
    }

    /**
     * Success is reported as (null error, value); failWith uses the opposite order.
     */
    override fun deliverResult(o: Any?) {
        (delegate as ResultCallback).onResult(null, o)
    }

    override fun b() {
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun getAnchorIndex(): Int {
        return -1
    }

    /**
     * These Layout accessors forward the line index directly to the delegate Layout.
     */
    override fun e(line: Int): Int {
        return (delegate as Layout).getLineStart(line)
    }

    override fun f(): Int {
        return (delegate as Layout).lineCount
    }

    /**
     * Clears every pending handler message, then looks up the menu's entry by identity. An unknown
     * menu stops here. Otherwise the entry after it is chosen, or null when the menu is last:
     * entries [A,B] with A picks B, and with B picks null.
     */
    override fun scheduleDispatch(menu: MenuModel, item: MenuItemModel) {
        val holder = delegate as MenuHolder
        val handler = holder.handler
        val noEntry: MenuEntry? = null
        handler.removeCallbacksAndMessages(null)
        val entries = holder.entries
        val size = entries.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (entries[index] as MenuEntry).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextEntry = if (index < entries.size) entries[index] as MenuEntry else noEntry
        val r = DispatchRunnable(this, nextEntry, item, menu)
        val uptime = SystemClock.uptimeMillis() + 200L
        // The menu is used as the message token so cancelCallbacks(menu) can remove this post; it
        // runs 200 ms later on the uptime clock.
        holder.handler.postAtTime(r, menu, uptime)
    }

    override fun getKey(): String {
        return EventKey.USER_LOCATION_UPDATE.value
    }

    override fun getPosition(): Int {
        return (delegate as Position).position
    }

    /**
     * Returns the same literal that toEventMap writes under "type".
     */
    override fun getType(): String {
        return "userlocationdupdated"
    }

    /**
     * Converts the factory's converter to the boundary interface through Util.castTo.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return Util.castTo(WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface
    }

    override fun setFloatValues(f: Float, f2: Float) {
        val position = delegate as Position
        position.offsetX = f
        position.offsetY = f2
    }

    override fun getFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Tries plans until the call is canceled. TLS is attempted only when TCP returned neither a
     * next plan nor a failure. A next plan is pushed to the front of deferredPlans, so it is the
     * next one tried. The first IOException is kept and later ones are suppressed onto it; it is
     * thrown once hasNext(null) reports no more routes.
     */
    override fun readBlocking(): Connection {
        var firstException: IOException? = null
        while (!(delegate as Source).call.canceled) {
            try {
                val plan = (delegate as Source).plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.connectTls()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        (delegate as Source).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                if (!(delegate as Source).hasNext(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    override fun setIndex(value: Int) {
        (delegate as Position).position = value
    }

    override fun setEnabled(enabled: Boolean) {
        (delegate as Position).enabled = enabled
    }

    /**
     * Only the offset is used; the line argument is ignored.
     */
    override fun t(line: Int, offset: Int): Float {
        return (delegate as Layout).getPrimaryHorizontal(offset)
    }

    override fun getStringValue(): String {
        return delegate as String
    }

    /**
     * Rewinds to position 0 so the reader sees the whole buffer; the call goes through Buffer
     * because ByteBuffer overrides position with a narrower return type.
     */
    override fun v(): Any? {
        val buffer = delegate as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun toEventMap(): WritableMap {
        val createMap = Arguments.createMap()
        createMap.putString("type", "userlocationdupdated")
        createMap.putMap("payload", toLocationMap())
        return createMap
    }

    override fun setSize(f: Float, f2: Float) {
        val position = delegate as Position
        position.width = f
        position.height = f2
    }

    override fun x(line: Int): Int {
        return (delegate as Layout).getEllipsisCount(line)
    }

    override fun y(line: Int): Int {
        return (delegate as Layout).getLineBottom(line)
    }

    override fun r(line: Int): Int {
        return (delegate as Layout).getLineTop(line)
    }

    override fun q(line: Int): Int {
        return (delegate as Layout).getLineVisibleEnd(line)
    }

    override fun failWith(e: Throwable) {
        val exception = Exception(e)
        (delegate as ResultCallback).onResult(exception, null)
    }

    override fun getRequest(): Source {
        return delegate as Source
    }

    /**
     * The factory argument is ignored; the result always wraps the delegate CallbackBridge.
     */
    override fun createFactory(factory: MultiLoaderFactory): Loader {
        return MenuPresenter(delegate as CallbackBridge)
    }

    /**
     * Picks the color of the longest ForegroundColorSpan. Spans lacking a start or end are
     * skipped, and ties keep the first span: lengths 3 (red) and 7 (blue) give blue. Returns null
     * when the text is not Spanned or has no usable span.
     */
    override fun m(): Int? {
        val layout = delegate as Layout
        val isSpanned = layout.text is Spanned
        val noColor: Int? = null
        if (!isSpanned) {
            return null
        }
        val spans = (layout.text as Spanned).getSpans(0, layout.text.length, ForegroundColorSpan::class.java)
        var maxLength = Int.MIN_VALUE
        var textColor: Int? = null
        for (span in spans) {
            val start = (layout.text as Spanned).getSpanStart(span)
            val end = (layout.text as Spanned).getSpanEnd(span)
            if (start != -1 && end != -1) {
                val spanLength = end - start
                if (spanLength > maxLength) {
                    textColor = span.foregroundColor
                    maxLength = spanLength
                }
            }
        }
        // Forces the dominant color to be fully opaque
        return if (textColor != null) textColor or 0xff000000.toInt() else noColor
    }

    override fun createWebView2(webView: AppWebView): WebViewProviderBoundaryInterface {
        return Util.castTo(WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webView)) as WebViewProviderBoundaryInterface
    }

    /**
     * Removes only the messages posted with this menu as token, unlike scheduleDispatch, which
     * clears them all.
     */
    override fun cancelCallbacks(menu: MenuModel, item: MenuItemModel) {
        (delegate as MenuHolder).handler.removeCallbacksAndMessages(menu)
    }
}
