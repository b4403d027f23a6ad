/*
 * Bundles one payload object in value with an integer tag in type, and implements many unrelated
 * callback, factory and writer interfaces, each member casting value to the one runtime type it
 * expects, so calling a member on an instance built around another payload fails with a
 * ClassCastException. Only transact reads type, choosing between a settings call and a location
 * call. When value is an ArrayDeque, the writer members build nested maps and lists through push,
 * which files each finished value into the list or pending key on top of the stack. When value is
 * a map of StoreKey to ImageData, acquire, releaseEntry, replaceIfSame and closeAll manage it
 * under the instance lock, while parseMaterial and readPrivateKey read key material from a
 * length-prefixed binary stream.
 */
package app.core

import adapters.ListenerAdapter
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.biometric.v_2
import androidx.fragment.app.F_2
import androidx.fragment.app.I_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.z_2
import async.AsyncJob
import app.bridge2.AuthCallback
import authapi.AuthClient
import authconfig.Account
import authflow.AuthFlow
import authhttp.HttpMethods
import bridge.PromiseCallback
import cachekey.CacheKey
import cachekey.StoreKey
import callbacks.ResultHandler
import checks.Checks
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.android.gms.location.LocationAvailability
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.henninghall.date_picker.DatePickerPackage
import compat.CompatDelegate
import compat.ToolbarBar
import config.ConfigBuilder
import crypto.CryptoProvider
import io.sentry.DateUtils
import enums.Ordinals
import events.EventMatcher
import events.ViewEvent
import fn.Consumer
import gmsapi.ListenerNotifier
import gmsapi.ResultBinder
import gmsapi.ServiceCall
import gmsinternal.CallbackBinder
import gmsinternal.ClientApi
import gmsinternal.ParcelUtils
import gmsinternal.SettingsClient
import gmsinternal.SettingsService
import gmsmodel.Request
import http.UrlBuilder
import httpclient.ErrorAdapter
import imaging.ImageData
import inject.InstanceFactory
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.h0_2
import io.sentry.protocol.SentryStackFrame
import io.sentry.util.JsonSerializationUtils
import io.sentry.w0_2
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray
import keys.KeyMaterial
import loader.AssetLoader
import loader.FetcherFactory
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelLoader
import locationcallbacks.LocationCallbackBase
import locationservice.LocationClient
import remote.ParcelWriter
import locationservice.LocationService
import logging.DebugLog
import mapcore.MapHost
import mapcore.MapListener
import maptasks.PendingTask
import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback
import pickerdialog.DialogBinding
import pickerprops.Prop
import pickers.PickerTheme
import app.location.token.PickerState
import refs.SharedRef
import result.ResultCallback
import result.ResultData
import shared.Holder
import spinner.SpinnerModel
import support.CallbackAdapter
import support.IdToken
import support.KeyRequest
import support.RequestHandler
import support.TokenCheck
import tasks.TaskSource
import threading.Client
import threading.ClientSetup
import threading.ThreadSwitcher
import wheel.WheelScroller

class WorkTagEntity(var value: Any?, val type: Int): InstanceFactory, LoaderFactory, FetcherFactory, CacheTracker,
    MapListener, EventMatcher, z_2, ResultCallback, PresenterCallback, w0_2, MenuCallback, ListenerNotifier, PromiseCallback, ServiceCall, ResultHandler, AuthCallback {

    /**
     * Rejects the Promise held in value, wrapping the message in a plain Exception.
     */
    override fun fail(message: String) {
        (value as Promise).reject(Exception(message))
    }

    /**
     * Builds a fresh native map, lets the block fill it, then resolves the Promise in value with
     * it; the block runs before resolve, so anything it throws leaves the promise unresolved.
     */
    override fun complete(block: Consumer) {
        (value as Promise).resolve(WritableNativeMap().also { block(it) })
    }

    /**
     * Builds a Client from the ClientSetup in value, pairing its thread switcher with its request
     * handler; each call makes a new Client.
     */
    override fun create(): Any {
        val setup = value as ClientSetup
        return Client(setup.switcher as ThreadSwitcher, setup.handler as RequestHandler)
    }

    /**
     * Returns an asset-backed loader over the AssetManager in value, passing this instance along,
     * which also implements FetcherFactory through openFetcher.
     */
    override fun openAssets(registry: LoaderRegistry): ModelLoader {
        return AssetLoader(0, value as AssetManager, this)
    }

    /**
     * Acts only when the argument is true; false does nothing, and a non-Boolean argument throws
     * on the cast. The fragment in value is updated first, then its model's live data is created
     * if needed and set to false.
     */
    override fun onDeviceCredential(enabled: Any?) {
        if (enabled as Boolean) {
            val fragment = value as androidx.biometric.n_2
            fragment.X(1)
            fragment.Y()
            val model = fragment.c0
            // Creates the live data on first use so the update below never receives null.
            if (model.x == null) {
                model.x = MutableLiveData()
            }
            v_2.i(model.x, java.lang.Boolean.FALSE)
        }
    }

    override fun onCacheRemove(key: CacheKey) {
        (value as StatsTracker)
    }

    override fun onCacheEvict(key: CacheKey) {
        (value as StatsTracker)
    }

    override fun onCacheAdd(key: CacheKey) {
        (value as StatsTracker)
    }

    override fun onPanelOpened(menu: MenuModel) {
        (value as ActionMenuView).B?.onPanelOpened(menu)
    }

    /**
     * Passes the menu to the window callback under the support action bar feature id, and returns
     * true whatever the callback returns or when no callback is set.
     */
    override fun onMenuOpened(menu: MenuModel): Boolean {
        (value as CompatDelegate).window.callback?.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
        return true
    }

    /**
     * Returns false at once when no listener is attached. Otherwise the toolbar's providers are
     * asked first, and the first one that answers true ends the search; only if none does is the
     * item passed to the fallback listener's host callback with feature id 0, which yields false
     * when that listener is missing.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (value as ActionMenuView).G ?: return false
        val toolbar = (listener as ListenerAdapter).target as Toolbar
        var handled = false
        // The list is a CopyOnWriteArrayList, so the loop walks a snapshot and is unaffected by
        // providers added or removed meanwhile.
        for (provider in toolbar.M.i as CopyOnWriteArrayList<*>) {
            if ((provider as androidx.fragment.app.A_2).a.o()) {
                handled = true
                break
            }
        }
        if (!handled) {
            val itemListener = toolbar.O
            handled = if (itemListener != null) ((itemListener as ListenerAdapter).target as ToolbarBar).host.callback.onMenuItemSelected(0, item) else false
        }
        return handled
    }

    /**
     * Closes the panel for the given menu regardless of allClosing.
     */
    override fun onMenuVisibilityChanged(menu: MenuModel, allClosing: Boolean) {
        (value as CompatDelegate).closePanel(menu)
    }

    /**
     * Delivers an activity result to the fragment that launched it: the most recent launch record
     * is taken from the end of the manager's queue, the fragment is looked up by the record's who
     * id, and the result code and data are forwarded along with a field of the record. A missing
     * record or unknown fragment is only logged.
     */
    override fun onActivityResult(result: Any?) {
        (result as ResultData).let { data ->
            val manager = value as I_2
            // pollLast removes the record, so each result consumes one launch entry; an empty
            // queue yields null.
            when (val launched = manager.C.pollLast() as F_2?) {
                null -> {
                    SentryLogcatAdapter.w("FragmentManager", "No Activities were started for result for $this")
                }
                else -> {
                    val store = manager.c
                    val who = launched.c
                    when (val fragment = store.findByWho(who)) {
                        null -> {
                            SentryLogcatAdapter.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
                        }
                        else -> {
                            fragment.y(launched.h, data.resultCode, data.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Writing a null pushes nothing and just hands back this writer, so any pending key stays on
     * the stack.
     */
    override fun nullValue(): w0_2 {
        return this
    }

    /**
     * Converts one value into the stack structure: scalars and text forms go through push, while
     * collections, arrays, maps and calendars open a nested container. The first matching branch
     * wins, so enums are reached only after every specific type above. For example, a UUID is
     * pushed as its toString text and a Calendar becomes a nested map via calendarToMap.
     */
    override fun serializeValue(logger: ILogger, o: Any?) {
        if (o == null) {
            push(null)
        } else if (o is Char) {
            push(o.toString())
        } else if (o is String) {
            push(o)
        } else if (o is Boolean) {
            push(o)
        } else if (o is Number) {
            push(o)
        } else if (o is Date) {
            // A failing timestamp conversion is logged and replaced by null, so a pending key
            // still receives a value.
            try {
                push(DateUtils.getTimestamp(o))
            } catch (ex: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing Date", ex)
                push(null)
            }
        } else if (o is TimeZone) {
            try {
                push(o.id)
            } catch (ex: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", ex)
                push(null)
            }
        } else if (o is h0_2) {
            // Delegates to the object's own serialize, handing it this writer so its output lands
            // in the current container.
            o.serialize(this, logger)
        } else if (o is Collection<*>) {
            serializeCollection(logger, o)
        } else {
            // Object arrays are spread into a list and serialized like any collection.
            if (o.javaClass.isArray) {
                serializeCollection(logger, listOf(*(o as Array<*>)))
            } else if (o is Map<*, *>) {
                serializeMap(logger, o)
            } else if (o is Locale) {
                push(o.toString())
            } else if (o is AtomicIntegerArray) {
                serializeCollection(logger, JsonSerializationUtils.atomicIntegerArrayToList(o))
            } else if (o is AtomicBoolean) {
                push(o.get())
            } else if (o is URI) {
                push(o.toString())
            } else if (o is InetAddress) {
                push(o.toString())
            } else if (o is UUID) {
                push(o.toString())
            } else if (o is Currency) {
                push(o.toString())
            } else if (o is Calendar) {
                serializeMap(logger, JsonSerializationUtils.calendarToMap(o))
            } else if (o.javaClass.isEnum) {
                push(o.toString())
            }
            else {
                // Unrecognised types are only logged; nothing is pushed for them.
                logger.log(SentryLevel.WARNING, "Failed serializing unknown object.", o)
            }
        }
    }

    /**
     * Same as serializeValue but returns this so writer calls can be chained.
     */
    override fun writeValue(logger: ILogger, o: Any?): w0_2 {
        serializeValue(logger, o)
        return this
    }

    override fun writeNothing(lenient: Boolean) {
    }

    /**
     * Both Boolean overloads push the flag directly; the nullable one can push null.
     */
    override fun value(flag: Boolean?): w0_2 {
        push(flag)
        return this
    }

    override fun value(flag: Boolean): w0_2 {
        push(flag)
        return this
    }

    override fun value(number: Number): w0_2 {
        push(number)
        return this
    }

    override fun value(l: Long): w0_2 {
        push(l)
        return this
    }

    override fun value(d: Double): w0_2 {
        push(d)
        return this
    }

    /**
     * Puts the field name on the stack as a pending key; the next push pops it and stores its
     * value under it in the map below. Example: with stack [map], name("a") then value(1L) leaves
     * map["a"] = 1.
     */
    override fun name(name: String): w0_2 {
        (value as ArrayDeque<Any?>).add(name)
        return this
    }

    constructor(): this(ArrayList<Any?>(), 10)

    /**
     * Copies the builder's items into a new HashMap before wrapping it, so later changes to the
     * builder do not show through the unmodifiable view.
     */
    constructor(builder: ConfigBuilder) : this(Collections.unmodifiableMap(HashMap(builder.items)), 15)
    /**
     * Reads the application's manifest meta-data; a package with none gets Bundle.EMPTY, so value
     * is never null here.
     */
    constructor(context: Context) : this(context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle.EMPTY, 22)
    /**
     * Wraps the bytes big-endian with the limit set to limit, so readShortAt sees only the first
     * limit bytes; a limit above bytes.size makes limit() throw.
     */
    constructor(bytes: ByteArray, limit: Int) : this(ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(limit), 8)

    constructor(type: Int): this(null, type)

    /**
     * The api argument is not stored; only the request is kept, tagged 24 so transact takes the
     * settings branch.
     */
    constructor(api: ClientApi, request: Request) : this(request, 24)

    /**
     * Starts the writer stack with the given map at the bottom, so top-level values need a pending
     * key from name before they can be pushed.
     */
    constructor(map: HashMap<*, *>) : this(ArrayDeque<Any?>().apply { addLast(map) }, 21)

    /**
     * The theme is not kept; only the holder is stored.
     */
    constructor(holder: Holder, theme: PickerTheme) : this(holder, 28)

    /**
     * Hands the LocationAvailability in value to the given callback.
     */
    override fun onLocationAvailability2(listener: Any?) {
        (listener as LocationCallbackBase).onLocationAvailability(value as LocationAvailability)
    }

    /**
     * Opens a new map on top of the stack; endObject later pops it and files it into the container
     * beneath.
     */
    override fun startObject(): w0_2 {
        (value as ArrayDeque<Any?>).addLast(HashMap<Any?, Any?>())
        return this
    }

    override fun key(text: String): w0_2 {
        push(text)
        return this
    }

    /**
     * Pops the finished top container and pushes it into whatever is now on top, so it lands in
     * the enclosing list or under the enclosing pending key.
     */
    override fun endObject(): w0_2 {
        push((value as ArrayDeque<Any?>).removeLast())
        return this
    }

    /**
     * Logs setup guidance when the error code is "Unauthorized", then always forwards the error to
     * the flow's callback; a non-AuthenticationException argument throws on the cast before either
     * step.
     */
    override fun handleAuthError(error: Auth0Exception) {
        val authError = error as AuthenticationException
        if ("Unauthorized" == authError.getCode()) {
            SentryLogcatAdapter.e("l", "Unable to complete authentication with PKCE. PKCE support can be enabled by setting Application Type to 'Native' and Token Endpoint Authentication Method to 'None' for this app at 'https://manage.auth0.com/#/applications/${((((value as AuthFlow).client.account) as Account).clientId)}/settings'.")
        }
        (value as AuthFlow).callback.handleAuthError(authError)
    }

    /**
     * An empty ID token, or one that fails to decode, is reported as an error through a
     * CallbackAdapter over the flow and credentials. Otherwise a request for the account domain's
     * key set is started, carrying a KeyRequest built from the token's key id and a TokenCheck.
     */
    override fun handleResult(result: Any?) {
        val credentials = result as Credentials
        val idToken = credentials.idToken
        val flow = value as AuthFlow
        val tokenCallback = CallbackAdapter(15, flow, credentials)
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(idToken)) {
            tokenCallback.handleAuthError(Auth0Exception("ID token is required but missing", null))
        } else {
            val token = try {
                IdToken(idToken)
            } catch (e: Exception) {
                tokenCallback.handleAuthError(Auth0Exception("ID token could not be decoded", e))
                // Returns right after reporting, so no key request is started for an undecodable
                // token.
                return
            }
            val check = TokenCheck(tokenCallback, flow, token, 17)
            val client = flow.client
            val domain = (client.account as Account).domain.text
            val builder = UrlBuilder()
            // The account domain text is parsed on its own, with no base URL.
            builder.parse(null, domain)
            // JWKS endpoint used to verify the ID token signature
            val jwksBuilder = builder.build().newBuilder()
            jwksBuilder.addPathSegment(".well-known")
            jwksBuilder.addPathSegment("jwks.json")
            val jwksUrl = jwksBuilder.build()
            val gson = client.gson as Gson
            // The response body is parsed as a map from key id string to PublicKey.
            val parameterized = TypeToken.getParameterized(Map::class.java, String::class.java, PublicKey::class.java)
            val adapter = com.auth0.android.request.internal.a_2(gson, parameterized)
            val requestFactory = client.delegate as AuthClient
            val request = requestFactory.createRequest(HttpMethods.GET, jwksUrl.text, adapter, requestFactory.delegate as ErrorAdapter)
            // The lookup carries the token's key id together with the check object.
            val keyId = token.keyId as String
            val lookup = KeyRequest(15, keyId, check)
            // The job is handed to the executor owned by the request's thread switcher rather than
            // run inline.
            val job = AsyncJob(21, request, lookup)
            (((request.source as com.auth0.android.request.internal.a_2).a as ThreadSwitcher).executor as Executor).execute(job)
        }
    }

    /**
     * Matches only when both the view tag and the event name equal the stored event's.
     */
    override fun isEventFor(viewTag: Int, eventName: String): Boolean {
        val event = value as ViewEvent
        return (viewTag == event.viewTag && eventName == event.eventName)
    }

    /**
     * type picks the service: 24, set by the (api, request) constructor, sends the Request in
     * value to the settings service; any other tag expects a PendingIntent in value and sends it
     * to the location service. Both paths wrap the task source in a binder that is passed along
     * with the call.
     */
    override fun transact(client: Any?, taskSource: Any?) {
        when (type) {
            24 -> (client as SettingsClient).let { settingsClient ->
                (taskSource as TaskSource).let { source ->
                    settingsClient.q().let { service ->
                        service as SettingsService
                        (value as Request).let { request ->
                            Parcel.obtain().let { parcel ->
                                parcel.writeInterfaceToken(service.descriptor)
                                // The interface token goes first, then the callback binder, then
                                // the request.
                                ParcelUtils.VERSION.let {
                                    parcel.writeStrongBinder(CallbackBinder(2, source))
                                    ParcelUtils.writeParcelable(parcel, request)
                                    service.transactOneway(parcel, 3)
                                }
                            }
                        }
                    }
                }
            }
            else -> (client as LocationClient).let { locationClient ->
                (taskSource as TaskSource).let { source ->
                    Holder(source, 19).let { holder ->
                        (value as PendingIntent).let { intent ->
                            Checks.requireNonNull("PendingIntent must be specified.", intent)
                            ResultBinder(holder).let { binder ->
                                locationClient.q().let { service ->
                                    service as LocationService
                                    // The intent is written to the parcel before the result
                                    // binder.
                                    service.obtainParcel().let { parcel ->
                                        ParcelWriter.writeParcelable(parcel, intent)
                                        ParcelWriter.writeBinder(parcel, binder)
                                        service.transactAndRead(parcel, 69)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the first thread that calls this as the main thread, then passes whether the current
     * thread is that thread to io.sentry.config.a_2.c; later calls from other threads never
     * replace the stored one.
     */
    fun initMainThread() {
        Thread.currentThread().let { thread->
            if (value as Thread? == null) {
                value = thread
            }
            io.sentry.config.a_2.c((value as Thread) == thread)
        }
    }

    /**
     * Snapshots all images and empties the map while holding the lock, then closes them outside it
     * so close never runs under this instance's monitor; null values are skipped.
     */
    fun closeAll() {
        val images = synchronized(this) {
            ArrayList((value as HashMap<*, *>).values).also {
                (value as HashMap<*, *>).clear()
            }
        }
        var i = 0
        while (i < images.size) {
            (images[i] as ImageData?)?.let { it.close() }
            i++
        }
    }

    /**
     * Runs queued tasks in FIFO order, each prepared against the host, recursing once per task
     * until the queue is empty, so recursion depth grows with the queue length. A null entry ends
     * the drain even if more tasks follow it.
     */
    fun drainQueue(host: MapHost) {
        (value as LinkedList<PendingTask?>).let { queue->
            when {
                queue.isEmpty() -> {
                }
                else -> {
                    val task = queue.poll()
                    when {
                        task == null -> {
                        }
                        else -> {
                            // A task queued while this one runs is picked up by the recursive call
                            // that follows.
                            task.prepare(host).run()
                            drainQueue(host)
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses key material from a big-endian stream: an int version that must be 0, an int of
     * flags, then an encryption section if the flags have the 2 bit and a signing section if they
     * have the 1 bit, each as a type int, a private key and length-prefixed data. Example: flags 3
     * reads both sections, encryption first; flags 0 returns an empty KeyMaterial.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parseMaterial(bytes: ByteArray): KeyMaterial {
        return ByteArrayInputStream(bytes).let { byteArrayInputStream ->
            DataInputStream(byteArrayInputStream).let { dataInputStream ->
                dataInputStream.readInt().let { version -> if (version != 0) {
                    throw IllegalStateException("Unknown material binary version $version")
                } }
                dataInputStream.readInt().let { flags ->
                    KeyMaterial().also { material ->
                        if ((flags and 2) != 0) {
                            // The section's type int must match its flag value, 2 here, or parsing
                            // stops with an IOException.
                            if (2 != dataInputStream.readInt()) {
                                throw IOException("Expected encryption type")
                            }
                            readPrivateKey(dataInputStream).let { key->
                                (ByteArray(dataInputStream.readInt()).also { dataInputStream.readFully(it) }).let { encryptionData->
                                    material.encryptionKey = key
                                    material.encryptionData = encryptionData
                                }
                            }
                        }
                        // Checked after the encryption section, so in the stream the signing
                        // section must follow it.
                        if ((flags and 1) != 0) {
                            if (1 != dataInputStream.readInt()) {
                                throw IOException("Expected signature type")
                            }
                            readPrivateKey(dataInputStream).let { key->
                                (ByteArray(dataInputStream.readInt()).also { dataInputStream.readFully(it) }).let { signingData-> material.signingKey = key; material.signingData = signingData }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a clone of the stored image for key, or null when absent; a stored image that is no
     * longer valid is removed and logged instead of returned.
     */
    @Synchronized
    fun acquire(key: StoreKey): ImageData? {
        return (value as HashMap<StoreKey, ImageData>)[key]?.let { image->
            synchronized(image) {
                // The check and clone run while holding the image's monitor in addition to this
                // instance's; the return leaves acquire directly.
                if (ImageData.isValid(image)) return ImageData.cloneOrNull(image)
                (value as HashMap<StoreKey, ImageData>).remove(key)
                DebugLog.logFormat(WorkTagEntity::class.java, "Found closed reference %d for key %s (%d)", arrayOf(
                    System.identityHashCode(image), key.name, System.identityHashCode(key)
                ))
            }
            null
        }
    }

    /**
     * Reads a short at an absolute offset, or -1 when fewer than 2 bytes remain past it. Example:
     * with 10 bytes remaining, offset 8 reads bytes 8 and 9, while offset 9 gives 10 - 9 = 1 and
     * returns -1.
     */
    fun readShortAt(offset: Int): Short {
        val buffer = value as ByteBuffer
        return when {
            buffer.remaining() - offset < 2 -> -1
            else -> buffer.getShort(offset)
        }
    }

    /**
     * Converts stack trace elements into at most 100 Sentry frames, returned in reverse of input
     * order; null or empty input gives null rather than an empty list, and null elements are
     * skipped. Frames from io.sentry classes are dropped unless includeSentryFrames is set, though
     * the samples and mobile packages are kept. Example: 150 kept elements yield the first 100,
     * reversed.
     */
    fun buildStackFrames(elements: Array<StackTraceElement?>?, includeSentryFrames: Boolean): ArrayList<SentryStackFrame>? {
        return when {
            (elements == null || elements.isEmpty()) -> null
            else -> ArrayList<SentryStackFrame>().also { sentryStackFrames ->
                for (it in elements) {
                    if (it == null) {
                        continue
                    }
                    val className = it.className
                    when {
                        (includeSentryFrames || !className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.") || className.startsWith("io.sentry.mobile.")) -> {
                            val stackFrame = SentryStackFrame()
                            stackFrame.setModule(className)
                            stackFrame.setFunction(it.methodName)
                            stackFrame.setFilename(it.fileName)
                            // Negative line numbers are left unset rather than copied.
                            if (it.lineNumber >= 0) {
                                stackFrame.setLineno(it.lineNumber)
                            }
                            stackFrame.setNative(it.isNativeMethod)
                            // isInApp may return null, leaving in-app undecided for frames
                            // matching neither prefix list.
                            stackFrame.setInApp(isInApp(className))
                            sentryStackFrames.add(stackFrame)
                            // The cap counts kept frames only, so skipped or filtered elements do
                            // not use it up.
                            if (sentryStackFrames.size >= 100) {
                                break
                            }
                        }
                    }
                }
                Collections.reverse(sentryStackFrames)
            }
        }
    }

    /**
     * Include prefixes are tested before exclude prefixes, so a class matching both counts as
     * in-app, and one matching neither returns null. A null or empty name returns true.
     */
    fun isInApp(className: String?): Boolean? {
        if (className != null && className.isNotEmpty()) {
            val options = value as SentryOptions
            for (prefix in options.inAppIncludes) {
                if (className.startsWith(prefix)) {
                    return true
                }
            }
            for (prefix in options.inAppExcludes) {
                if (className.startsWith(prefix)) {
                    return false
                }
            }
            return null
        }
        return true
    }

    /**
     * Returns null when the meta-data lacks the key, letting callers tell "not set" from an
     * explicit false.
     */
    fun getFirebaseSessionsEnabled(): Boolean? {
        return (value as Bundle).let { bundle-> if ( bundle.containsKey("firebase_sessions_enabled") ) bundle.getBoolean("firebase_sessions_enabled") else null }

    }

    @Synchronized
    fun logCount() {
        DebugLog.logValue("Count = %d", (value as HashMap<*, *>).size, WorkTagEntity::class.java)
    }

    /**
     * Derives the picker state from the scroller, 2 while spinning and 1 otherwise, and acts only
     * when it differs from the stored state: it stores it, emits a spinnerStateChange event to
     * JavaScript with the state name and the picker id, and enables each dialog's positive button
     * only when idle. Example: a scroll starting moves 1 to 2, emitting "spinning" and disabling
     * the buttons.
     */
    fun updateSpinnerState() {
        val model = (value as Holder).target as SpinnerModel
        val state = if ((model.scroller as WheelScroller).isSpinning()) 2 else 1
        if (!Ordinals.equal(state, model.state)) {
            model.state = state
            val id = ((model.props as PickerState).idProp as Prop).value as String
            val writableMap = Arguments.createMap()
            val spinnerState = when (state) {
                1 -> "idle"
                2 -> "spinning"
                else -> throw NullPointerException()
            }
            writableMap.putString("spinnerState", spinnerState)
            writableMap.putString("id", id)
            DatePickerPackage.context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("spinnerStateChange", writableMap)
            for (listener in model.listeners as HashSet<DialogBinding>) {
                val enabled = state == 1
                listener.owner.dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = enabled
            }
        }
    }

    /**
     * Creates an asset fetcher for path on the given manager; value is not used here.
     */
    override fun openFetcher(
        manager: AssetManager,
        path: String
    ): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.j(manager, path, 0)
    }

    // Adds the value to the list on top of the stack, or stores it under the pending key of the map below it.
    fun push(o: Any?) {
        val stack = value as ArrayDeque<Any?>
        when (val top = stack.peekLast()) {
            is MutableList<*> -> {
                (top as MutableList<Any?>).add(o)
            }
            is String -> {
                // A String on top is a pending key left by name or serializeMap; it is consumed
                // here, so each key receives one value.
                val key = stack.removeLast() as String
                val target = stack.peekLast() ?: throw IllegalStateException("Stack is empty.")
                if (target !is MutableMap<*, *>) {
                    throw IllegalStateException("Stack element is not a Map.")
                }
                (target as MutableMap<String, Any?>)[key] = o
            }
            else -> {
                // A map on top with no pending key, or an empty stack, ends up here.
                throw IllegalStateException("Invalid stack state, expected array or string on top")
            }
        }
    }

    /**
     * Reads three length-prefixed fields, each a big-endian int length followed by that many
     * bytes: the encoding name as UTF-8, the algorithm name as UTF-8, then the raw key bytes. The
     * encoding picks the key spec class, and the algorithm is looked up using the CryptoProvider
     * in value; an unknown encoding throws IllegalStateException.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun readPrivateKey(stream: DataInputStream): PrivateKey {
        return String(ByteArray(stream.readInt()).also { stream.readFully(it) }, StandardCharsets.UTF_8).let { encoding ->
            String(ByteArray(stream.readInt()).also { stream.readFully(it) }, StandardCharsets.UTF_8).let { algorithm ->
                ByteArray(stream.readInt()).also { stream.readFully(it) }.let { keyBytes ->
                    when (encoding) {
                        "X.509" -> {
                            X509EncodedKeySpec(keyBytes)
                        }
                        "PKCS#8" -> {
                            PKCS8EncodedKeySpec(keyBytes)
                        }
                        else -> throw IllegalStateException("Unexpected private key encoding type $encoding")
                    }.let { spec -> KeyFactory.getInstance(algorithm, value as CryptoProvider).generatePrivate(spec) }
                }
            }
        }
    }

    /**
     * Removes the entry under the lock, then handles the removed image outside it; a missing key
     * does nothing. close runs in finally, so the image is closed even when checkValid throws.
     */
    fun releaseEntry(key: StoreKey) {
        synchronized(this) {
            (value as HashMap<StoreKey, ImageData>).remove(key)
        }.let { image ->
            when (image) {
                null -> {
                }
                else -> try {
                    image.checkValid()
                } finally {
                    image.close()
                }
            }
        }
    }

    // Drops the staged entry only when it still holds the same underlying buffer as the given image.
    @Synchronized
    fun replaceIfSame(key: StoreKey, image: ImageData) {
        when {
            (!ImageData.isValid(image)) -> {
                throw IllegalArgumentException()
            }
        }
        // Returns early without closing anything when nothing is stored for key.
        val current = (this.value as HashMap<StoreKey, ImageData>)[key] ?: return
        // Both buffer references are cloned so the comparison holds its own references; each is
        // closed in the finally block whether or not the entry was removed.
        val currentRef = SharedRef.cloneOrNull(current.byteBufferRef)
        val newRef = SharedRef.cloneOrNull(image.byteBufferRef)
        var removed = false
        try {
            // Identity comparison: separate buffers with equal content do not count as the same.
            if (currentRef != null && newRef != null && newRef.get() === currentRef.get()) {
                (this.value as HashMap<*, *>).remove(key)
                removed = true
            }
        }
        finally {
            SharedRef.closeSafely(newRef)
            SharedRef.closeSafely(currentRef)
            ImageData.closeSafely(current)
        }
        if (removed) {
            logCount()
        }
    }

    /**
     * Pushes a new list, serializes every element into it through push, then pops it and files the
     * finished list into the enclosing container. Example: [1, "a"] on stack [map, "k"] gives
     * map["k"] = [1, "a"].
     */
    @Throws(IOException::class)
    fun serializeCollection(logger: ILogger, collection: Collection<*>) {
        (value as ArrayDeque<Any?>).let { stack ->
            ArrayList<Any?>().let { list ->
                stack.add(list)
                for (entry in collection) {
                    serializeValue(logger, entry)
                }
                push(stack.removeLast())
            }
        }
    }

    /**
     * Pushes a new map, then for each String key places the key on the stack and serializes its
     * value, which push files under that key; non-String keys and their values are skipped. The
     * finished map is then popped and filed into the enclosing container.
     */
    @Throws(IOException::class)
    fun serializeMap(logger: ILogger, map: Map<*, *>) {
        (value as ArrayDeque<Any?>).let { stack ->
            stack.addLast(HashMap<Any?, Any?>())
            for (key in map.keys) {
                if (key is String) {
                    stack.add(key)
                    map[key].let { entryValue->
                        serializeValue(logger, entryValue)
                    }
                }
            }
            push(stack.removeLast())
        }
    }

    companion object { var instance: WorkTagEntity? = null }
}
