/*
 * Starts the app under Robolectric by running a single JUnit test, AppSession.run, from a plain
 * main method, then turns each line of standard input into a module call, a view action or a
 * printout. AppSession keeps the current React host, the views made so far by React tag and the
 * count of events already printed. Each line is followed by the events it caused. Module calls use
 * reflection over @ReactMethod methods, convert JSON arguments to bridge types and wait on the
 * main looper until the promise settles. ServerNonces builds the encrypted nonce list that the
 * nonces line hands in.
 */
package no.obnelin.start

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManager
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationServiceFactory
import no.obnelin.BilletWidgetProvider
import no.obnelin.MainActivity
import no.obnelin.MainApplication
import no.obnelin.R
import keystoreprovider.AndroidKeyStoreProvider
import app.device.token.SignedPayloads
import com.facebook.react.bridge.ReactApplicationContext
import garlatra.AliasContext
import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule
import org.json.JSONArray
import reacthost.ReactHostHolder
import org.json.JSONObject
import org.junit.Test
import app.mapbox2.MapView2
import app.telrinex.runtime.GeoJsonSourceHolder
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import kotlin.system.exitProcess

/**
 * The start command. Robolectric is the Android host: the app starts (Application.onCreate, the
 * React host, MainActivity), a widget is placed on the home screen, and then each line of standard
 * input plays JavaScript's part: `Module.method [json args]` calls that native module's
 * @ReactMethod through the React host and prints what the promise got, the events sent and the warnings logged;
 * `widget` prints what the home-screen widget shows. Views: `view NAME TAG {props}` makes a view of
 * that view manager for the React tag (laid out when the props give width and height) or sets the
 * props of the view the tag has; `add PARENT CHILD INDEX`, `remove PARENT INDEX` and `tap TAG X Y`;
 * `location LATITUDE LONGITUDE [BEARING]` is a new location of the device; `style TAG` prints what
 * the map view's style holds; `longtap TAG X Y` and `drag TAG X1 Y1 X2 Y2` are gestures on a map view.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Set before JUnitCore runs, so it is already in place when Robolectric sets up the
        // session.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore().run(AppSession::class.java)
        // Each failure's full stack trace is printed. The exit status is 0 only when the one test
        // passed.
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** One run of the app under Robolectric, driven by standard input. */
@RunWith(RobolectricTestRunner::class)
class AppSession {
    private lateinit var app: MainApplication
    /**
     * Set once in run and read by printWidget.
     */
    private var widgetId = 0
    private lateinit var activity: MainActivity
    /**
     * Maps a React tag to the manager that made the view and the view itself. The view verb fills
     * it, and every verb naming a tag reads it.
     */
    private val views = HashMap<Int, Pair<ViewManager<View, *>, View>>()

    @Test
    fun run() {
        AndroidKeyStoreProvider.install()
        // The key store provider is installed just before, so it is in place for everything the
        // app does while starting.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app = activity.application as MainApplication
        var host = app.reactHost as ReactHostImpl
        // The widget is placed after the app has started, and idle runs what is queued on the main
        // looper before anything is printed.
        widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(BilletWidgetProvider::class.java, R.layout.widget_billet)
        idle()
        // Events sent during start-up count as already printed, so the first input line shows only
        // its own.
        printedEvents = host.currentReactContext!!.sentEvents.size
        println("started ${activity.javaClass.simpleName}: modules ${host.nativeModules.keys}, view managers ${host.viewManagers.keys}")
        // Each trimmed, non-blank line is echoed with a "> " prefix, dispatched, then followed by
        // its events. An exception ends only that line, not the loop.
        System.`in`.bufferedReader().lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.forEach { line ->
            println("> $line")
            try {
                when (line) {
                    "widget" -> printWidget()
                    // A new React host with new modules, as after the app's process restarted; stored data stays.
                    "restart" -> {
                        // The new host's context keeps its own event list, so counting starts
                        // again at zero. Clearing the held host makes app.reactHost hand back a
                        // new host, resumed with the current activity.
                        printedEvents = 0
                        ReactHostHolder.reactHost = null
                        host = app.reactHost as ReactHostImpl
                        host.onHostResume(activity)
                        println("restarted: modules ${host.nativeModules.keys}")
                    }
                    else -> when (line.substringBefore(' ')) {
                        "view", "add", "remove", "tap", "location" -> viewVerb(host, line)
                        "show" -> showView(views.getValue(line.substringAfter(' ').toInt()).second)
                        // `longtap TAG X Y`, `drag TAG X1 Y1 X2 Y2`: a long click or a one-finger drag on the map view.
                        "longtap", "drag" -> line.split(' ').map { it.toDoubleOrNull() ?: 0.0 }.let { n ->
                            val mapView = views.getValue(n[1].toInt()).second as MapView2
                            if (line.startsWith("drag")) mapView.mapView.drag(ScreenCoordinate(n[2], n[3]), ScreenCoordinate(n[4], n[5]))
                            else println("taken ${mapView.mMap.click(ScreenCoordinate(n[2], n[3]), long = true)}")
                        }
                        "style" -> printStyle((views.getValue(line.substringAfter(' ').toInt()).second as MapView2).mMap.style!!)
                        // `nonces CONTEXT COUNT SECONDS`: the token server's nonces for the context's active token, handed in.
                        "nonces" -> line.split(' ').let { (_, context, count, seconds) ->
                            val token = (host.nativeModules["TokenState"] as AbstractTokenCoreModule).tokenContexts.lookup(context) as AliasContext
                            // The token's attestationKeyBytes are passed as the public key that
                            // ServerNonces parses as X.509.
                            val nonces = ServerNonces.encrypt(token.token.attestationKeyBytes, count.toInt(), seconds.toInt())
                            // Goes through call like a typed line, so the promise and the log
                            // output print the same way.
                            call(host, "TokenState.updateInspectionNonces [\"$context\",{\"version\":1,\"encryptedNonces\":\"$nonces\"}]")
                        }
                        // Waits, the main looper running, e.g. for a view's update timer.
                        "sleep" -> (System.currentTimeMillis() + line.substringAfter(' ').toInt() * 1000L).let { end ->
                            while (System.currentTimeMillis() < end) { idle(); Thread.sleep(5) }
                        }
                        else -> call(host, line)
                    }
                }
            } catch (e: Exception) {
                // method.invoke wraps a module's exception in one whose cause is the original, so
                // the cause is printed when there is one; errors raised here have no cause and
                // print themselves.
                println("error: ${e.cause ?: e}")
            }
            // Every event sent since the last line: device events, view events.
            host.currentReactContext!!.sentEvents.let { events -> events.drop(printedEvents).forEach { println("event $it") }; printedEvents = events.size }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** `style TAG`: what the map view's style holds (the GeoJSON data set on the worker thread first). */
    private fun printStyle(style: Style) {
        // The worker thread's looper runs first, then the main looper, so work queued on either is
        // done before the style is read.
        shadowOf(GeoJsonSourceHolder.workerThread.looper).idle()
        idle()
        println("sources ${style.styleSources}")
        println("source features ${style.sourceFeatures.mapValues { (_, features) -> features.map { it.geometry()?.toJson() } }}")
        println("layers ${style.styleLayers.keys}")
        println("terrain ${style.styleTerrain}, atmosphere ${style.styleAtmosphere}")
        println("models ${style.styleModels}, images ${style.styleImages.mapValues { (_, image) -> "${image.width}x${image.height}" }}")
        // Loading errors the style's delegate collected are printed after the contents, one per
        // line.
        style.mapLoadingErrorDelegate.errors.forEach { println("loading error ${it.type} ${it.sourceId}: ${it.message}") }
    }

    /**
     * The number of the current context's sentEvents already printed.
     */
    private var printedEvents = 0

    /** `show TAG`: what the view shows; a barcode is read back with ZXing. */
    private fun showView(view: View) {
        // A barcode is rendered off the UI thread: give it a moment.
        repeat(400) { if (view is android.widget.ImageView && view.drawable == null) { idle(); Thread.sleep(5) } }
        val bitmap = ((view as? android.widget.ImageView)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        if (bitmap != null) {
            // Pixels are read row by row with the bitmap's width as stride, the layout that
            // RGBLuminanceSource expects.
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            // A bitmap that holds no Aztec code throws here, and the loop prints that as an error.
            val text = com.google.zxing.aztec.AztecReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text
            // ISO-8859-1 maps each character back to one byte, recovering the raw payload from the
            // decoded text.
            val bytes = text.toByteArray(Charsets.ISO_8859_1)
            println("barcode ${bitmap.width}x${bitmap.height}, reads ${bytes.size} bytes: a signed token of ${SignedPayloads.parseFrom(bytes).signature.signature.size()}-byte signature")
        } else if (view is scanner.view.ScannerContainer) {
            val code = view.visualCodeView.visualCode
            // A code counts as pressed only when its current state is the very pressedState
            // object. The colour keeps its low 24 bits, so 0xFF12AB34 prints as #12AB34.
            println("visual code: " + if (code == null || view.visualCodeView.visibility != View.VISIBLE) "none"
                else "version ${code.version}, ${if (code.currentState === code.pressedState) "pressed" else "released"}, first cell #%06X".format(code.currentState[0] and 0xFFFFFF))
        } else {
            // Lists the class names of visible direct children. A view that is not a ViewGroup has
            // none, so only its own name and "visible" print.
            println("${view.javaClass.simpleName}: " + (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0))
                .map { (view as android.view.ViewGroup).getChildAt(it) }.filter { it.visibility == View.VISIBLE }.joinToString { it.javaClass.simpleName } + " visible")
        }
    }

    /** Calls `Module.method [json args]`, then prints the promise's outcome and the warnings logged. */
    private fun call(host: ReactHostImpl, line: String) {
        // Example: "SecureStorage.read [\"pin\"]" gives module SecureStorage, method read, and
        // JSON ["pin"]; with no space the arguments default to an empty array.
        val name = line.substringBefore(' ')
        val json = JSONArray(line.substringAfter(' ', "[]"))
        val module = host.nativeModules[name.substringBefore('.')] ?: error("no module ${name.substringBefore('.')}")
        // The first public method with this name and @ReactMethod wins, so among overloads only
        // that one is called.
        val method = module.javaClass.methods.firstOrNull {
            it.name == name.substringAfter('.') && it.isAnnotationPresent(ReactMethod::class.java)
        } ?: error("no @ReactMethod $name")
        val logsBefore = ShadowLog.getLogs().size
        var promise: PromiseImpl? = null
        var index = 0
        // A Promise parameter gets a fresh PromiseImpl; every other parameter takes the next JSON
        // element in order. For read(String, Promise) with ["pin"] the arguments are "pin" and the
        // promise. Past the array's end opt gives null.
        val args = method.parameterTypes.map { type ->
            if (type == Promise::class.java) PromiseImpl().also { promise = it } else toArgument(type, json.opt(index++))
        }
        val result = method.invoke(module, *args.toTypedArray())
        // Work on the module's threads settles the promise later: wait for it, the main looper running.
        val deadline = System.currentTimeMillis() + 30_000
        // Thread.sleep returns Unit, so the last test is always true and only adds a 5 ms pause
        // per round. With no Promise parameter, null == false is false, so idle runs once.
        do idle() while (promise?.settled == false && System.currentTimeMillis() < deadline && Thread.sleep(5) == Unit)
        if (method.returnType != Void.TYPE) println("returned $result")
        promise?.let { println(it) }
        // Only warnings and above are printed. Log priorities 2 to 7 index "VDIWEA", so WARN,
        // which is 5, prints as W.
        ShadowLog.getLogs().drop(logsBefore).filter { it.type >= android.util.Log.WARN }.forEach { println("log ${"VDIWEA"[it.type - 2]}/${it.tag}: ${it.msg}") }
    }

    /** Runs a view verb (see the class comment). */
    @Suppress("UNCHECKED_CAST")
    private fun viewVerb(host: ReactHostImpl, line: String) {
        // limit = 4 keeps a props JSON that contains spaces together as the fourth word.
        val words = line.split(' ', limit = 4)
        // words[2] is the tag for view and the child tag for add. For the other verbs this
        // lookup's result is not used, and a non-integer word gives a pair of nulls.
        val (manager, view) = views[words[2].toIntOrNull()] ?: (null to null)
        when (words[0]) {
            "location" -> LocationServiceFactory.getOrCreate().getDeviceLocationProvider(null).value!!
                .feed(Location(words[1].toDouble(), words[2].toDouble(), System.currentTimeMillis(), bearing = words.getOrNull(3)?.toDouble()))
            "view" -> if (view != null) manager!!.updateProperties(view, ReactStylesDiffMap(toMap(JSONObject(words.getOrElse(3) { "{}" })))) else {
                val json = JSONObject(words.getOrElse(3) { "{}" })
                val newManager = host.viewManagers[words[1]] as ViewManager<View, *>? ?: error("no view manager ${words[1]}")
                val newView = newManager.createView(words[2].toInt(), ThemedReactContext(host.currentReactContext!!, activity), ReactStylesDiffMap(toMap(json)))
                views[words[2].toInt()] = newManager to newView
                // Only when both width and height are given is the view added to the activity,
                // measured exactly at that size and laid out at 0, 0, so it can draw and take
                // touches.
                if (json.has("width") && json.has("height")) {
                    activity.addContentView(newView, ViewGroup.LayoutParams(json.getInt("width"), json.getInt("height")))
                    newView.measure(View.MeasureSpec.makeMeasureSpec(json.getInt("width"), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(json.getInt("height"), View.MeasureSpec.EXACTLY))
                    newView.layout(0, 0, json.getInt("width"), json.getInt("height"))
                }
            }
            else -> {
                val (parentManager, parent) = views[words[1].toInt()] ?: error("no view ${words[1]}")
                // The unchecked cast is why the function suppresses the warning; add and remove
                // then go through the parent's manager.
                val groupManager = parentManager as ViewGroupManager<ViewGroup>
                when (words[0]) {
                    "add" -> groupManager.addView(parent as ViewGroup, view!!, words[3].toInt())
                    "remove" -> groupManager.removeViewAt(parent as ViewGroup, words[2].toInt())
                    else -> listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                        val time = SystemClock.uptimeMillis()
                        parent.dispatchTouchEvent(MotionEvent.obtain(time, time, it, words[2].toFloat(), words[3].toFloat(), 0))
                    }
                }
            }
        }
        // Runs the main looper after every verb, so posted work has run before the events are
        // printed.
        idle()
    }

    /**
     * Converts one JSON value to the parameter's Java type. Numbers are narrowed by the parameter,
     * so 1.9 given for an Int becomes 1; a null reaching a number or Boolean parameter throws.
     */
    private fun toArgument(type: Class<*>, value: Any?): Any? = when (type) {
        java.lang.Double.TYPE, java.lang.Double::class.java -> (value as Number).toDouble()
        Integer.TYPE, Integer::class.java -> (value as Number).toInt()
        java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> value as Boolean
        // JSON null and a missing element both become a Kotlin null; any other value is
        // stringified, so 5 becomes "5".
        String::class.java -> if (value == null || value == JSONObject.NULL) null else value.toString()
        // A value of the wrong JSON kind becomes null rather than throwing.
        ReadableMap::class.java, WritableMap::class.java -> (value as? JSONObject)?.let { toMap(it) }
        ReadableArray::class.java, WritableArray::class.java -> (value as? JSONArray)?.let { toArray(it) }
        else -> error("no JSON form for ${type.simpleName}")
    }

    /**
     * Numbers always go in as doubles, as JavaScript numbers are, so 3 arrives as 3.0. Nested
     * objects and arrays convert recursively.
     */
    private fun toMap(json: JSONObject): WritableMap = Arguments.createMap().also { map ->
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                JSONObject.NULL -> map.putNull(key)
                is Boolean -> map.putBoolean(key, value)
                is Number -> map.putDouble(key, value.toDouble())
                is JSONObject -> map.putMap(key, toMap(value))
                is JSONArray -> map.putArray(key, toArray(value))
                else -> map.putString(key, value.toString())
            }
        }
    }

    /**
     * Follows the same per-value rules as toMap, element by element in index order.
     */
    private fun toArray(json: JSONArray): WritableArray = Arguments.createArray().also { array ->
        for (index in 0 until json.length()) {
            when (val value = json.get(index)) {
                JSONObject.NULL -> array.pushNull()
                is Boolean -> array.pushBoolean(value)
                is Number -> array.pushDouble(value.toDouble())
                is JSONObject -> array.pushMap(toMap(value))
                is JSONArray -> array.pushArray(toArray(value))
                else -> array.pushString(value.toString())
            }
        }
    }

    /** Prints the widget's texts, visible views, progress and where a click leads. */
    private fun printWidget() {
        // Reads the views the provider last set for the widget placed in run.
        val view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId)
        val ids = listOf(R.id.widget_progress, R.id.widget_progress_centered, R.id.widget_progress_start, R.id.widget_no_ticket_container)
        // getResourceEntryName turns each id into its name, for example widget_progress. An id
        // counts only if it and every ancestor are visible.
        val visible = ids.filter { shows(view.findViewById(it)) }.map { app.resources.getResourceEntryName(it) }
        println("title: ${view.findViewById<TextView>(R.id.widget_title).text}")
        println("date-time: ${view.findViewById<TextView>(R.id.widget_datetime).text}")
        println("visible: $visible")
        listOf(R.id.widget_progress_centered, R.id.widget_progress_start).map { view.findViewById<ProgressBar>(it) }
            .filter { shows(it) }.forEach { println("progress: ${it.progress}") }
        view.findViewById<View>(R.id.widget_root).performClick()
        // nextStartedActivity is null when the click started nothing, and then null is printed.
        println("click opens: ${shadowOf(app as Application).nextStartedActivity?.data}")
    }

    /**
     * Climbs the parents until one is not a View, which counts as shown, so one hidden ancestor
     * hides the view.
     */
    private fun shows(view: View): Boolean = view.visibility == View.VISIBLE && (view.parent as? View)?.let { shows(it) } ?: true
}

/** The token server's part for visual inspection: nonces for a token, encrypted with its encryption public key. */
object ServerNonces {
    /** A base64 EncryptedNonces of [count] nonces, each valid [seconds] after the one before, from now. */
    @JvmStatic
    fun encrypt(encryptionPublicKey: ByteArray, count: Int, seconds: Int): String {
        // The key bytes must be an X.509-encoded RSA public key, or generatePublic throws.
        val key = java.security.KeyFactory.getInstance("RSA").generatePublic(java.security.spec.X509EncodedKeySpec(encryptionPublicKey))
        val cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(javax.crypto.Cipher.ENCRYPT_MODE, key) }
        val out = java.io.ByteArrayOutputStream()
        val from = System.currentTimeMillis()
        // Each nonce is its own message: field 1 holds the encrypted text nonce-i, and fields 2
        // and 3 hold the start and end of its window in epoch milliseconds. It is then written
        // into the outer stream as a length-delimited field 1. With count 2, seconds 30 and start
        // T, the windows are T to T+30000 and T+30000 to T+60000.
        for (i in 0 until count) {
            val nonce = java.io.ByteArrayOutputStream()
            com.google.protobuf.CodedOutputStream.newInstance(nonce).apply {
                // doFinal resets the cipher to its initialised state, so one cipher serves every
                // nonce. PKCS#1 padding is random, so the bytes differ on every run.
                writeByteArray(1, cipher.doFinal("nonce-$i".toByteArray()))
                writeInt64(2, from + i * seconds * 1000L)
                writeInt64(3, from + (i + 1) * seconds * 1000L)
                flush()
            }
            com.google.protobuf.CodedOutputStream.newInstance(out).apply { writeByteArray(1, nonce.toByteArray()); flush() }
        }
        // encryption: RSA, ECB, PKCS#1 padding
        out.write(byteArrayOf(0x1a, 8, 0x0a, 6, 8, 2, 16, 2, 24, 2))
        // NO_WRAP keeps the base64 on one line, as it is spliced into a JSON string on a single
        // input line.
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP)
    }
}
