/*
 * One class plays many unrelated roles, chosen by the integer `kind` that each constructor sets,
 * and stores each role's state in three untyped slots: `primary`, `secondary` and `tertiary`.
 * Every method casts those slots to the types its own role stored, so calling a method on an
 * instance built for another role fails at the first cast. The roles shown are: Dilithium
 * polynomial sampling and packing, React shadow-node flattening that feeds a UIViewOperationQueue,
 * reading image headers from a ByteBuffer, view-model lookup, decrypting sorted key segments, a
 * Storage table query, a date-picker wheel set, a settings URL builder, an object-encoder registry
 * and an observable atomic property. The shadow-node methods call one another recursively. They
 * share one SparseBooleanArray of tags whose layout is already queued, and transitionLayoutOnly
 * clears it when it finishes.
 */
package app.bridge

import adapters.CallbackAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.CancellationSignal
import android.util.SparseBooleanArray
import android.view.WindowManager
import androidx.lifecycle.I_2
import androidx.lifecycle.L_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import buffers.ByteBufferInputStream
import buffers.ByteBuffers
import cache.InstanceCache
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.manager.o_2
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableType
import com.facebook.react.uimanager.NativeKind
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ReactShadowNodeImpl
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.UIViewOperationQueue
import com.facebook.react.uimanager.ViewAtIndex
import com.facebook.react.uimanager.ViewProps
import com.facebook.react.uimanager.c0_2
import com.facebook.react.uimanager.o0_2
import com.google.firebase.encoders.EncodingException
import com.henninghall.date_picker.pickers.AndroidNative
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager
import com.reactnativecommunity.asyncstorage.next.StorageDb_Impl
import coroutines.BlockingContext
import db.QueryRunner
import delegates.PropertyDelegate
import digest.ShakeDigest
import encoderconfig.ValueEncoderFallback
import encoders.ObjectEncoder
import headers.HeaderParser
import imaging.ImageReader
import io.sentry.ILogger
import io.sentry.M1_2
import io.sentry.SentryLevel
import io.sentry.android.replay.capture.b_2
import io.sentry.android.replay.capture.e_2
import io.sentry.config.a_2
import io.sentry.protocol.SentryId
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.PrivateKey
import java.util.Calendar
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import keys.DecryptedKey
import keys.KeyDecryptor
import keys.KeySource
import layers.StyleLayer
import listeners.WheelChangeListener
import logging.ViewLog
import no.obnelin.abt.android.common.visual.service.UnableToDecryptVisualCodeException
import pairs.IndexedNode
import pickerlisteners.WheelValueListener
import app.location.token.PickerState
import pickerview.PickerView
import pools.ArrayPool
import pqc.DilithiumEngine
import protobuf.ProtobufEncoderContext
import query.RoomQuery
import reflect.PropertyReference
import segments.KeySegment
import sessions.AppInfo
import shared.ShadowNodeRegistry
import shared.Symmetric
import sql.Placeholders
import strings.StringBuilders
import suspending.ResultCallback
import tasks.TaskRunnable
import util.SharedUtils
import wheel.Wheel
import wheels.Wheels

// Shared implementation whose `kind` selects the role an instance plays.
class MixedHandler : ImageReader, PropertyDelegate, KeySource {
    /**
     * Role selector written once by each constructor; the constructors shown use 0, 1, 5, 6, 8, 9,
     * 10, 11, 12, 15, 16, 17, 18 and 19. Only toString branches on it; every other method assumes
     * the slots already hold its role's types.
     */
    @JvmField var kind: Int = 0
    /**
     * First slot. Depending on kind it holds the 256-coefficient IntArray, the ByteBuffer, the
     * ViewModelStore, the UIViewOperationQueue, the AppInfo, the sorted KeySegment list, the
     * StorageDb_Impl or the AtomicReference.
     */
    @JvmField var primary: Any? = null
    /**
     * Second slot. Depending on kind it holds the DilithiumEngine, the header-parser list, the
     * ViewModelProvider.Factory, the Wheels, the cache of DecryptedKey entries or the capture
     * strategy.
     */
    @JvmField var secondary: Any? = null
    /**
     * Third slot. Depending on kind it holds the Symmetric, the ArrayPool or list, the
     * CreationExtras, the tags-with-layout SparseBooleanArray, the KeyDecryptor or the settings
     * host.
     */
    @JvmField var tertiary: Any? = null

    /**
     * Leaves all three slots null, so only methods that tolerate null slots, such as hasEntries or
     * toString for kinds other than 6, can be called on such an instance.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Polynomial role: 256 zeroed coefficients that the sampling and unpacking methods fill, plus
     * the engine for its eta and the engine's Symmetric for its SHAKE digest.
     */
    constructor(engine: DilithiumEngine) {
        this.kind = 6
        this.primary = IntArray(256)
        this.secondary = engine
        this.tertiary = engine.symmetric as Symmetric
    }

    /**
     * General constructor; the other delegating constructors funnel through it with fixed kinds 1
     * and 15.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    /**
     * Kind 1 with an empty tertiary list, so hasEntries returns false for instances built this
     * way.
     */
    constructor(key: PrivateKey, publicKey: ByteArray) : this(key, publicKey, Collections.emptyList<Any>(), 1)

    /**
     * Decrypted-segment role; secondary starts as an empty cache that findSegmentAt and
     * loadSegmentsUpTo fill in sorted order.
     */
    constructor(segments: MutableList<KeySegment>, decryptor: KeyDecryptor) {
        this.kind = 18
        this.secondary = ArrayList<DecryptedKey>()
        this.primary = segments
        this.tertiary = decryptor
        // Sorts the caller's list in place, so the caller sees the reordering; the two lookup
        // methods depend on this order to stop at the first matching or late segment.
        Collections.sort(segments)
    }

    /**
     * Date-picker role: builds the wheels for the state and view, then routes each wheel's value
     * changes through one CallbackAdapter to a shared WheelChangeListener that also receives this
     * instance.
     */
    constructor(state: PickerState, rootView: PickerView) {
        this.kind = 19
        this.primary = state
        val wheels = Wheels(state, rootView)
        this.secondary = wheels
        val changeListener = WheelChangeListener(wheels, state, this, rootView)
        this.tertiary = changeListener
        val adapter = CallbackAdapter(changeListener, 21)
        // Each wheel gets its own WheelValueListener, so the shared adapter is told which wheel
        // changed.
        for (wheel in wheels.all() as ArrayList<Wheel>) {
            wheel.picker.setOnValueChangedListener(WheelValueListener(adapter, wheel))
        }
    }

    /**
     * Uses the key pair's encoded public key bytes with the private key; it reaches kind 1 through
     * the two-argument constructor.
     */
    constructor(pair: KeyPair) : this(pair.private, pair.public.encoded)

    constructor(pair: KeyPair, list: ArrayList<*>) : this(pair.private, pair.public.encoded, list, 1)

    /**
     * Settings-fetch role; the host string kept in tertiary is what settingsUrl places in the URL
     * authority.
     */
    constructor(appInfo: AppInfo, blockingContext: BlockingContext) {
        this.kind = 17
        this.primary = appInfo
        this.secondary = blockingContext
        this.tertiary = "firebase-settings.crashlytics.com"
    }

    /**
     * Storage role: keeps the database together with an entity adapter and a shared statement,
     * both built with variant 0 from the same database.
     */
    constructor(database: StorageDb_Impl) {
        this.kind = 0
        this.primary = database
        this.secondary = StorageEntityAdapter(database, 0)
        this.tertiary = StorageSharedStatement(database, 0)
    }

    /**
     * View-model role used by getViewModel and getViewModelForKey; the default extras are copied,
     * not mutated, on each creation.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
        this.kind = 9
        this.primary = store
        this.secondary = factory
        this.tertiary = defaultCreationExtras
    }

    /**
     * With no extras supplied, CreationExtras.Empty is used, so created models see only the
     * VIEW_MODEL_KEY that getViewModelForKey adds.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory) :
        this(store, factory, CreationExtras.Empty)

    /**
     * Kind 15 with a fresh M1_2 and a null tertiary.
     */
    constructor() : this(SentryId(null as UUID?), M1_2(), null, 15)

    /**
     * Shadow-node role. The SparseBooleanArray in tertiary records which tags already have a
     * layout update queued during one pass.
     */
    constructor(operationsQueue: UIViewOperationQueue, shadowNodeRegistry: ShadowNodeRegistry) {
        this.kind = 11
        this.tertiary = SparseBooleanArray()
        this.primary = operationsQueue
        this.secondary = shadowNodeRegistry
    }

    /**
     * Window role; the WindowManager is looked up once here and is null if the service cast yields
     * null.
     */
    constructor(reactContext: ReactApplicationContext) {
        this.kind = 10
        this.secondary = reactContext
        this.primary = reactContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
    }

    constructor(biometricViewModel: androidx.biometric.t_2) {
        this.kind = 8
        this.tertiary = biometricViewModel
    }

    /**
     * Copies a kind-15 instance, reusing its first two slots and building a new o_2 from the
     * other's tertiary fields, or passing null when that slot is empty.
     */
    constructor(other: MixedHandler) : this(
        other.primary as SentryId,
        other.secondary as M1_2,
        (other.tertiary as o_2?)?.let { o_2(it.c as HashMap<*, *>, it.b, it.d as ILogger) },
        15
    )

    /**
     * Delegates to the three-argument view-model constructor with the store, factory and extras
     * taken from the owner.
     */
    constructor(owner: androidx.fragment.app.s_2) : this(owner.g(), owner.d(), owner.e())

    constructor(context: Context) {
        this.kind = 12
        this.secondary = InstanceCache()
        this.tertiary = context
    }

    /**
     * Observable-property role. The AtomicReference starts at -1, and setValue compares each new
     * value against the stored one.
     */
    constructor(captureStrategy: e_2, owner: e_2) {
        this.kind = 16
        val initial: Int = -1
        this.secondary = captureStrategy
        this.tertiary = owner
        this.primary = AtomicReference<Any?>(initial)
    }

    /**
     * Kind 5 starts with two empty HashMaps; encode reads the primary slot as its object-encoder
     * map.
     */
    constructor(sourceId: String) {
        this.kind = 5
        this.primary = sourceId
        this.secondary = HashMap<Any?, Any?>()
        this.tertiary = HashMap<Any?, Any?>()
    }

    /**
     * Fills all 256 coefficients with small values bounded by the engine's eta, sampled from SHAKE
     * output keyed by seed and a two-byte nonce. Any eta other than 2 or 4 throws before the
     * digest is touched.
     */
    fun expandMaskPoly(seed: ByteArray, nonce: Short) {
        val eta = (this.secondary as DilithiumEngine).eta
        val symmetric = this.tertiary as Symmetric
        val blocks: Int
        // With eta 2 one 136-byte block is squeezed first, and with eta 4 two blocks (272 bytes),
        // because eta 4 rejects more nibbles.
        if (eta == 2) {
            blocks = 1
        } else {
            if (eta != 4) {
                throw RuntimeException("Wrong Dilithium Eta!")
            }
            blocks = 2
        }
        val bufferLength = blocks * 136
        val buffer = ByteArray(bufferLength)
        val digest = symmetric.digest as ShakeDigest
        digest.reset()
        // Little-endian nonce: for nonce 0x0102 the digest absorbs 0x02 then 0x01, after the whole
        // seed.
        val nonceBytes = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())
        digest.update(seed, 0, seed.size)
        digest.update(nonceBytes, 0, 2)
        digest.doOutput(buffer, 0, bufferLength)

        // Keep squeezing single blocks until all 256 coefficients are sampled
        var sampled = sampleEtaCoefficients(this, 0, 256, buffer, bufferLength, eta)
        // Each extra round squeezes one more 136-byte block and samples only the remaining count,
        // starting at the next unfilled index.
        while (sampled < 256) {
            digest.doOutput(buffer, 0, 136)
            sampled += sampleEtaCoefficients(this, sampled, 256 - sampled, buffer, 136, eta)
        }
    }

    /**
     * Adds each child of a node whose kind is NONE to the native parent directly, starting at the
     * given native index. Children whose kind is also NONE are flattened recursively, and the rest
     * go through queueAddChild.
     */
    fun addChildren(parent: ReactShadowNode, nonNativeChild: ReactShadowNode, index: Int) {
        var nativeIndex = index
        val child = nonNativeChild as ReactShadowNodeImpl
        // This condition and the one at the next check are handed to a_2.c before any list changes
        // are made.
        a_2.c(child.n() != NativeKind.PARENT)

        var i = 0
        while (i < child.m()) {
            val grandchild = child.l(i)
            a_2.c(grandchild.r == null)
            val parentImpl = parent as ReactShadowNodeImpl
            // The size of the parent's `s` list is measured before and after each child, because
            // one NONE child can contribute any number of native views.
            val before = parentImpl.s?.size ?: 0

            if (grandchild.n() == NativeKind.NONE) {
                addChildren(parentImpl, grandchild, nativeIndex)
            } else {
                queueAddChild(parentImpl, grandchild, nativeIndex)
            }

            val after = parentImpl.s?.size ?: 0
            // Example: starting at index 3, if the first child adds two views through recursion,
            // the next child is placed at 5, not 4.
            nativeIndex += after - before
            i++
        }
    }

    /**
     * Decodes from the start of the buffer each time, because the buffer is rewound before
     * wrapping it in a stream.
     */
    override fun decode(options: BitmapFactory.Options): Bitmap? {
        val buffer = ByteBuffers.rewind(this.primary as ByteBuffer)
        return BitmapFactory.decodeStream(ByteBufferInputStream(buffer), null, options)
    }

    override fun close() {}

    /**
     * Asks each header parser in list order and returns the first orientation that is not -1. It
     * returns -1 when no parser knows the orientation or when the rewound buffer is null.
     */
    @Throws(IOException::class)
    override fun getOrientation(): Int {
        val buffer = ByteBuffers.rewind(this.primary as ByteBuffer)
        val arrayPool = this.tertiary as ArrayPool
        val notFound = -1

        if (buffer != null) {
            val parsers = this.secondary as ArrayList<*>
            val size = parsers.size

            for (index in 0 until size) {
                val parser = parsers[index] as HeaderParser
                // The finally block resets the position to 0 even when a parser throws, so the
                // next parser (or a later call) reads from the start.
                val orientation = try {
                    parser.getOrientation(buffer, arrayPool)
                } finally {
                    (buffer as Buffer).position(0)
                }

                if (orientation != -1) {
                    return orientation
                }
            }

            return notFound
        }

        return notFound
    }

    /**
     * Rewinds first, then leaves the choice among the parser list to SharedUtils.imageTypeOf.
     */
    @Throws(IOException::class)
    override fun getType(): ImageType {
        val buffer = ByteBuffers.rewind(this.primary as ByteBuffer)
        return SharedUtils.imageTypeOf(this.secondary as ArrayList<*>, buffer)
    }

    /**
     * Binds the layer to the style manager. A non-null secondary id is passed as the first
     * LayerPosition argument. Otherwise a non-null tertiary id is passed as the second. With
     * neither, the layer is bound with no position.
     */
    fun applyTo(layer: StyleLayer) {
        val idx = this.secondary as String?

        if (idx != null) {
            layer.bindTo(
              this.primary as MapboxStyleManager,
              LayerPosition(idx, null, null)
            )
        } else {
            val layerId = this.tertiary as String?

            if (layerId != null) {
                layer.bindTo(
                  this.primary as MapboxStyleManager,
                  LayerPosition(null, layerId, null)
                )
            } else {
                layer.bindTo(this.primary as MapboxStyleManager, null)
            }
        }
    }

    /**
     * Returns whatever setValue last stored, or -1 if it has never been called; the property
     * arguments are ignored.
     */
    override fun getValue(thisRef: Any?, property: PropertyReference): Any? {
        return (this.primary as AtomicReference<*>).get()
    }

    /**
     * Inserts a child that has a native view into the parent's `s` list at the index, points the
     * child's `r` at the parent, and enqueues a c0_2 operation carrying the parent tag and one
     * ViewAtIndex.
     */
    fun queueAddChild(parent: ReactShadowNode, child: ReactShadowNode, index: Int) {
        val parentImpl = parent as ReactShadowNodeImpl
        val childImpl = child as ReactShadowNodeImpl
        val parentKind = NativeKind.PARENT
        a_2.c(parentImpl.n() == parentKind)
        a_2.c(childImpl.n() != NativeKind.NONE)

        // The list is created lazily with capacity 4, so a parent with no native children keeps it
        // null. The other methods read it with `?.size ?: 0` for that reason.
        if (parentImpl.s == null) {
            parentImpl.s = ArrayList<Any?>(4)
        }

        // add(index, …) shifts later siblings right, which matches the index carried in the
        // enqueued ViewAtIndex.
        parentImpl.s.add(index, childImpl)
        childImpl.r = parentImpl

        val parentTag = parentImpl.c
        val viewsToAdd = arrayOf(ViewAtIndex(childImpl.c, index))
        val queue = this.primary as UIViewOperationQueue
        queue.h.add(c0_2(queue, parentTag, null, viewsToAdd, null))

        // When the child's kind is not PARENT, its own children are attached to this same native
        // parent directly after it, at index + 1 onward.
        if (childImpl.n() != parentKind) {
            addChildren(parent, child, index + 1)
        }
    }

    /**
     * Attaches a child at a logical index. It first translates that index to an index under the
     * nearest ancestor whose kind is PARENT, then queues the child or flattens it.
     */
    fun addChildAt(parent: ReactShadowNode, child: ReactShadowNode, index: Int) {
        var nativeParent = parent
        val parentImpl = parent as ReactShadowNodeImpl
        // The starting native index is what o() returns for the child currently at that logical
        // position.
        var nativeIndex = parentImpl.o(parentImpl.l(index))

        // A parent whose kind is PARENT needs no translation; otherwise the loop below walks
        // upward through `n` links.
        if (parentImpl.n() != NativeKind.PARENT) {
            // Walk up through layout-only ancestors to the nearest native parent
            var result: IndexedNode?

            while (true) {
                val node = nativeParent as ReactShadowNodeImpl

                if (node.n() == NativeKind.PARENT) {
                    result = IndexedNode(nativeIndex, 8, node)
                    break
                }

                val next = node.n

                if (next == null) {
                    result = null
                    break
                }

                // Each step up adds 1 when the node left behind is a LEAF, plus what the next
                // ancestor's o() returns for that node, so the index keeps counting native views
                // that come before it.
                nativeIndex = nativeIndex + (if (node.n() == NativeKind.LEAF) 1 else 0) + next.o(node)
                nativeParent = next
            }

            // When the chain ends without reaching a PARENT, nothing is attached and no operation
            // is queued.
            if (result == null) {
                return
            }

            val resultNode = result.node as ReactShadowNodeImpl
            nativeIndex = result.index
            nativeParent = resultNode
        }

        val childImpl = child as ReactShadowNodeImpl

        // Children with a native view are queued directly; NONE children are flattened into the
        // resolved parent.
        if (childImpl.n() != NativeKind.NONE) {
            queueAddChild(nativeParent, childImpl, nativeIndex)
        } else {
            addChildren(nativeParent, childImpl, nativeIndex)
        }
    }

    /**
     * Moves every wheel to the given date in two passes. Non-deferred wheels come first, so any
     * wheel marked deferred is positioned after them.
     */
    fun setDate(date: Calendar) {
        val wheels = this.secondary as Wheels

        for (wheel in wheels.all() as ArrayList<Wheel>) {
            // Each non-deferred wheel gets the state's current time zone on its formatter before
            // its date is set, so indexOf sees the date in that zone.
            if (!wheel.isDeferred()) {
                wheel.dateFormat.setTimeZone(wheel.state.currentTimeZone())
                wheel.date = date
                val index = wheel.indexOf(date)

                // An index of -1 leaves that wheel where it is.
                if (index > -1) {
                    val picker = wheel.picker

                    // A picker whose value is 0 is set through setValue; any other picker is moved
                    // through AndroidNative.t.
                    if (picker.getValue() == 0) {
                        picker.setValue(index)
                        continue
                    }

                    (picker as AndroidNative).t(index)
                }
            }
        }

        // Deferred wheels are positioned only after all other wheels
        for (wheel in wheels.all() as ArrayList<Wheel>) {
            // Deferred wheels skip the time-zone update and the -1 check, and always go through
            // AndroidNative.t.
            if (wheel.isDeferred()) {
                val index = wheel.indexOf(date)
                (wheel.picker as AndroidNative).t(index)
            }
        }
    }

    /**
     * Queues the layout for one node once per pass. Its position is made relative to the nearest
     * ancestor whose kind is PARENT by adding up the offsets of the ancestors in between.
     */
    fun queueLayoutForNode(node: ReactShadowNode) {
        val nodeImpl = node as ReactShadowNodeImpl
        val tag = nodeImpl.c
        val tagsWithLayout = this.tertiary as SparseBooleanArray

        // A tag already in the array was handled earlier in this pass, so a second call returns
        // without queueing anything.
        if (tagsWithLayout.get(tag)) {
            return
        }

        tagsWithLayout.put(tag, true)
        var parent = nodeImpl.n
        var x = nodeImpl.t
        var y = nodeImpl.u

        while (parent != null && parent.n() != NativeKind.PARENT) {
            // Ancestors for which f() is true add no offset; for the others the rounded values
            // from their `A` node's e() and f() are added to x and y.
            if (!parent.f()) {
                val yogaNode = parent.A
                x = Math.round(yogaNode.e()) + x
                y = Math.round(yogaNode.f()) + y
            }

            parent = parent.n
        }

        // Example: a node at (5, 7) under one counted ancestor at (10.4, 20.6) is queued at (15,
        // 28).
        queueLayoutUpdates(node, x, y)
    }

    /**
     * A node with its own native view and a native parent gets exactly one o0_2 operation.
     * Anything else passes its offset down, so each child is positioned by its own offset plus the
     * accumulated x and y.
     */
    fun queueLayoutUpdates(node: ReactShadowNode, x: Int, y: Int) {
        val nodeImpl = node as ReactShadowNodeImpl

        if (nodeImpl.n() != NativeKind.NONE) {
            val nativeParent = nodeImpl.r

            if (nativeParent != null) {
                val tag = nodeImpl.c
                val layoutParent = nodeImpl.o
                // The tag reported as the parent is `o` when it is set, otherwise the native
                // parent `r`.
                val tagToReport = (layoutParent ?: nativeParent).c
                val viewWidth = nodeImpl.v
                val viewHeight = nodeImpl.w_3
                val direction = nodeImpl.A.a()
                val queue = this.primary as UIViewOperationQueue
                queue.h.add(o0_2(queue, tagToReport, tag, x, y, viewWidth, viewHeight, direction))
                return
            }
        }

        var index = 0
        while (index < nodeImpl.m()) {
            val child = nodeImpl.l(index)
            val tag = child.c
            val tagsWithLayout = this.tertiary as SparseBooleanArray

            // Children are marked in the shared array before the recursion, so a child already
            // handled in this pass is skipped.
            if (!tagsWithLayout.get(tag)) {
                tagsWithLayout.put(tag, true)
                queueLayoutUpdates(child, child.t + x, child.u + y)
            }

            index++
        }
    }

    /**
     * Encodes a value with the object encoder registered for its exact runtime class; a subclass
     * is not matched by an encoder registered for its superclass.
     */
    @Throws(IOException::class)
    fun encode(value: Any, stream: ByteArrayOutputStream) {
        val valueEncoders = this.secondary as HashMap<*, *>
        val objectEncoders = this.primary as HashMap<Any?, Any?>
        val fallbackEncoder = this.tertiary as ValueEncoderFallback
        val context = ProtobufEncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder)
        // Lookup is by value.javaClass. A value whose class has no entry throws EncodingException
        // before anything is written to the stream.
        val encoder = objectEncoders[value.javaClass] as ObjectEncoder?

        if (encoder == null) {
            throw EncodingException("No encoder for " + value.javaClass.toString())
        }

        encoder.encode(value, context)
    }

    /**
     * Builds the store key from a fixed prefix plus the class's canonical name. Local and
     * anonymous classes have no canonical name, so they throw instead.
     */
    fun getViewModel(modelClass: Class<*>): ViewModel {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModelForKey(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    /**
     * Returns the model already stored under the key when it is an instance of the class;
     * otherwise it creates one with the factory and stores it under that key.
     */
    fun getViewModelForKey(modelClass: Class<*>, key: String): ViewModel {
        val store = this.primary as ViewModelStore
        val existing = store[key]
        val isInstance = modelClass.isInstance(existing)
        val factory = this.secondary as ViewModelProvider.Factory

        // isInstance is false for a null entry, so the non-null assertions below run only when an
        // instance exists.
        if (isInstance) {
            // Only a factory of type L_2 whose `d` is non-null triggers the I_2.a call on the
            // reused model.
            val requeryFactory: L_2? = if (factory is L_2) factory else null

            if (requeryFactory != null) {
                val lifecycle = requeryFactory.d

                if (lifecycle != null) {
                    I_2.a(existing!!, requeryFactory.e!!, lifecycle)
                }
            }

            return existing!!
        }

        // The default extras are copied, and the key is added under VIEW_MODEL_KEY, so the factory
        // can tell which key it is creating for.
        val extras = MutableCreationExtras(this.tertiary as CreationExtras)
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        val viewModel: ViewModel = try {
            factory.create(modelClass as Class<ViewModel>, extras)
        } catch (e: AbstractMethodError) {
            factory.create(modelClass as Class<ViewModel>)
        }

        // put clears the view model it replaces.
        store.put(key, viewModel)
        return viewModel
    }

    /**
     * Finds the decrypted key covering a position. It checks the cache first, using a half-open
     * [start, end) range, then decrypts the first sorted segment whose covers() accepts the
     * position. It returns null when no segment covers it.
     */
    @Throws(UnableToDecryptVisualCodeException::class)
    fun findSegmentAt(segmentStart: Long): DecryptedKey? {
        val decrypted = this.secondary as ArrayList<DecryptedKey>

        for (key in decrypted) {
            if (key.start <= segmentStart && segmentStart < key.end) {
                return key
            }
        }

        var index = 0

        while (true) {
            val segments = this.primary as List<KeySegment>

            if (index >= segments.size) {
                return null
            }

            val segment = segments[index]

            // The search stops at the first match in sorted order, so with overlapping segments
            // the earlier one is used.
            if (segment.covers(segmentStart)) {
                val data = (this.tertiary as KeyDecryptor).decrypt(segment.encryptedKey)
                val one = index + 1
                val last = one == segments.size

                // If there is another segment, is it contiguous?
                val contiguous =
                  if (!last) {
                      // A segment counts as contiguous when the next segment covers the position
                      // one past its end. For example, a segment ending at 99 is contiguous if the
                      // next one covers 100.
                      segments[one].covers(segment.end + 1L)
                  } else {
                      false
                  }

                // The last flag is true only for the final segment in the list, and that segment
                // is never contiguous.
                val vodSegBuf = DecryptedKey(data, segment.start, segment.end, segment.id, contiguous, last)
                decrypted.add(vodSegBuf)
                // The cache is re-sorted after each insert, so callers iterating it see the keys
                // in order.
                Collections.sort(decrypted)
                return vodSegBuf
            }

            ++index
        }
    }

    /**
     * Loads Storage rows whose key is in the given list. Each element is cast to String and bound
     * in order, and the query runs through QueryRunner with the continuation.
     */
    fun queryByKeys(list: ArrayList<*>, continuation: ResultCallback): Any? {
        val builder = StringBuilders.create("SELECT * FROM Storage WHERE `key` IN (")
        val size = list.size
        // Placeholders.append writes the placeholders for size keys, and RoomQuery.acquire is
        // given that same count so every placeholder gets a binding.
        Placeholders.append(size, builder)
        val query = RoomQuery.acquire(size, builder.append(")").toString())
        val iterator = list.iterator()
        // Parameter indexes start at 1, as SQLite bindings do.
        var index = 1

        while (iterator.hasNext()) {
            query.bindString(index, iterator.next() as String)
            index++
        }

        val cancellationSignal = CancellationSignal()
        // The callable is handed this instance, so it can read the database and adapters from the
        // slots.
        val callable = StorageQueryCallable(this, query, 0)
        return QueryRunner.execute(
          this.primary as StorageDb_Impl,
          cancellationSignal,
          callable,
          continuation
        )
    }

    /**
     * Is true only when the tertiary list exists and has at least one element.
     */
    fun hasEntries(): Boolean {
        val entries = this.tertiary as List<*>?
        return entries != null && !entries.isEmpty()
    }

    /**
     * Decrypts at most the first two segments, in list order, stopping at the first one that
     * starts after the given id. It returns how many keys the cache holds afterwards, not how many
     * were added.
     */
    @Throws(UnableToDecryptVisualCodeException::class)
    fun loadSegmentsUpTo(segmentStartId: Long): Int {
        var index = 0
        var result: ArrayList<DecryptedKey>

        // Decrypt at most the first two segments that have already started
        while (true) {
            val segments = this.primary as List<KeySegment>
            val size = segments.size
            result = this.secondary as ArrayList<DecryptedKey>

            // Example: with segments starting at 0, 100 and 200 and an empty cache, id 150
            // decrypts the first two and returns 2; id 50 decrypts only the first and returns 1.
            if (index >= size || index >= 2) {
                break
            }

            val segment = segments[index]

            if (segment.start > segmentStartId) {
                break
            }

            val bs = (this.tertiary as KeyDecryptor).decrypt(segment.encryptedKey)
            index++
            val last = index == segments.size
            // index has already been advanced, so it points at the following segment; contiguity
            // is tested exactly as in findSegmentAt.
            val contiguous = if (last) false else segments[index].covers(segment.end + 1L)
            result.add(DecryptedKey(bs, segment.start, segment.end, segment.id, contiguous, last))
        }

        Collections.sort(result)
        return result.size
    }

    /**
     * Stores the new value atomically. When it differs from the previous one by equals, it runs a
     * b_2 task built from both values and the owner.
     */
    override fun setValue(thisRef: Any?, property: PropertyReference, value: Any?) {
        val previous = (this.primary as AtomicReference<Any?>).getAndSet(value)

        if (previous != value) {
            val task = b_2(previous, value, this.tertiary as e_2, 2)
            val strategy = this.secondary as e_2
            val onMainThread = strategy.a.mainThreadChecker.a()
            val options = strategy.a

            // When the checker reports true, the task is submitted through
            // SharedUtils.submitSafely under the name CaptureStrategy.runInBackground instead of
            // running here.
            if (onMainThread) {
                SharedUtils.submitSafely(
                  e_2.g(strategy),
                  options,
                  "CaptureStrategy.runInBackground",
                  TaskRunnable(task, 4)
                )
            } else {
                // On any other thread the task runs inline. A Throwable is logged at ERROR and not
                // rethrown, so the value stays swapped either way.
                try {
                    task.invoke()
                } catch (e: Throwable) {
                    options.logger.log(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                }
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            // Kind 6 prints the coefficients as "[c0, c1, …, c255]", with no separator after the
            // last element.
            6 -> {
                val buffer = StringBuffer("[")
                var index = 0

                while (true) {
                    val coeffs = this.primary as IntArray

                    if (index >= coeffs.size) {
                        return buffer.append("]").toString()
                    }

                    buffer.append(coeffs[index])

                    if (index != (this.primary as IntArray).size - 1) {
                        buffer.append(", ")
                    }

                    index++
                }
            }

            else -> return super.toString()
        }
    }

    /**
     * Writes the 256 coefficients into bArr starting at offset i, storing each as eta minus its
     * value so the stored numbers are non-negative. With eta 2 it writes 3 bits per coefficient
     * (96 bytes); with eta 4 it writes 4 bits per coefficient (128 bytes).
     */
    fun packEta(bArr: ByteArray, i: Int) {
        val kMatrix = ByteArray(8)
        val eta = (this.secondary as DilithiumEngine).eta

        // Eight coefficients fill three bytes. Example: coefficients 2, 1, 0 become 0, 1, 2, and
        // the first byte is 0 | 1 shl 3 | 2 shl 6 = 0x88.
        if (eta == 2) {
            for (i6 in 0 until 32) {
                val iStart = i6 * 8
                val coeffs = this.primary as IntArray
                kMatrix[0] = (eta - coeffs[iStart]).toByte()
                val byte0 = kMatrix[0]
                kMatrix[1] = (eta - coeffs[iStart + 1]).toByte()
                val byte1 = kMatrix[1]
                kMatrix[2] = (eta - coeffs[iStart + 2]).toByte()
                val byte2 = kMatrix[2]
                kMatrix[3] = (eta - coeffs[iStart + 3]).toByte()
                kMatrix[4] = (eta - coeffs[iStart + 4]).toByte()
                kMatrix[5] = (eta - coeffs[iStart + 5]).toByte()
                kMatrix[6] = (eta - coeffs[iStart + 6]).toByte()
                kMatrix[7] = (eta - coeffs[iStart + 7]).toByte()
                // Group j writes bytes 3j, 3j+1 and 3j+2 from the offset, and a coefficient's 3
                // bits may be split across two bytes, as the shr 2 and shr 1 terms show.
                val kStart = i6 * 3 + i
                bArr[kStart] = (byte0.toInt() or (byte1.toInt() shl 3) or (byte2.toInt() shl 6)).toByte()
                bArr[kStart + 1] = (
                  (kMatrix[2].toInt() shr 2) or
                    (kMatrix[3].toInt() shl 1) or
                    (kMatrix[4].toInt() shl 4) or
                    (kMatrix[5].toInt() shl 7)
                  ).toByte()
                val low = (kMatrix[5].toInt() shr 1) or (kMatrix[6].toInt() shl 2)
                bArr[kStart + 2] = ((kMatrix[7].toInt() shl 5) or low).toByte()
            }
        } else {
            // Any eta other than 2 or 4 throws before any byte is written.
            if (eta != 4) {
                throw RuntimeException("Eta needs to be 2 or 4!")
            }

            // Two coefficients per byte, the first in the low nibble: -1 and 3 become 5 and 1,
            // giving 0x15.
            for (i3 in 0 until 128) {
                val i7 = i3 * 2
                val coeffs = this.primary as IntArray
                kMatrix[0] = (eta - coeffs[i7]).toByte()
                val byte0 = kMatrix[0]
                kMatrix[1] = (eta - coeffs[i7 + 1]).toByte()
                bArr[i + i3] = ((kMatrix[1].toInt() shl 4) or byte0.toInt()).toByte()
            }
        }
    }

    /**
     * Reverses packEta, reading from offset i and overwriting all 256 coefficients. For an eta
     * other than 2 or 4 it changes nothing and throws nothing.
     */
    fun unpackEta(bArr: ByteArray, i: Int) {
        val eta = (this.secondary as DilithiumEngine).eta
        var j = 0

        if (eta == 2) {
            while (j < 32) {
                val kStart = j * 3 + i
                val iStart = j * 8
                val first = bArr[kStart]
                val iArr = this.primary as IntArray
                // First the raw 3-bit fields are extracted from the three bytes, then each one is
                // turned back into eta minus the field; for example, a field of 4 gives -2.
                iArr[iStart] = first.toInt() and 7 // Extract lower 3 bits
                val byte0 = first.toInt() and 0xFF // Convert to unsigned integer
                iArr[iStart + 1] = (byte0 shr 3) and 7
                val byte1 = bArr[kStart + 1].toInt() and 0xFF
                iArr[iStart + 2] = (byte0 shr 6) or ((byte1 shl 2) and 7)
                iArr[iStart + 3] = (byte1 shr 1) and 7
                iArr[iStart + 4] = (byte1 shr 4) and 7
                val byte2 = bArr[kStart + 2].toInt() and 0xFF
                iArr[iStart + 5] = (byte1 shr 7) or ((byte2 shl 1) and 7)
                iArr[iStart + 6] = (byte2 shr 2) and 7
                iArr[iStart + 7] = (byte2 shr 5) and 7
                iArr[iStart + 0] = eta - iArr[iStart + 0]
                iArr[iStart + 1] = eta - iArr[iStart + 1]
                iArr[iStart + 2] = eta - iArr[iStart + 2]
                iArr[iStart + 3] = eta - iArr[iStart + 3]
                iArr[iStart + 4] = eta - iArr[iStart + 4]
                iArr[iStart + 5] = eta - iArr[iStart + 5]
                iArr[iStart + 6] = eta - iArr[iStart + 6]
                iArr[iStart + 7] = eta - iArr[iStart + 7]
                j++
            }
        } else if (eta == 4) {
            // Each byte yields two coefficients, low nibble first, and each is mapped back as 4
            // minus the nibble.
            while (j < 128) {
                val iStart = j * 2
                val first = bArr[i + j]
                val iArr = this.primary as IntArray
                iArr[iStart] = first.toInt() and 15 // Extract lower 4 bits
                iArr[iStart + 1] = (first.toInt() and 255) shr 4 // Extract higher 4 bits
                iArr[iStart + 0] = eta - iArr[iStart + 0]
                iArr[iStart + 1] = eta - iArr[iStart + 1]
                j++
            }
        }
    }

    /**
     * Removes a node and, unless its kind is PARENT, its descendants first, last child to first,
     * detaching each from its native parent. Each detachment enqueues a c0_2 operation.
     */
    fun removeSubtree(node: ReactShadowNode, shouldDelete: Boolean) {
        val nodeImpl = node as ReactShadowNodeImpl

        if (nodeImpl.n() != NativeKind.PARENT) {
            for (i in nodeImpl.m() - 1 downTo 0) {
                removeSubtree(nodeImpl.l(i), shouldDelete)
            }
        }

        // A node with no native parent `r` is skipped here, though its descendants were still
        // visited above.
        val parent = nodeImpl.r

        if (parent != null) {
            // The parent's list is passed to a_2.e before indexOf and removeAt are used on it.
            a_2.e(parent.s)
            val indicesToRemove = IntArray(1)
            val index = parent.s.indexOf(nodeImpl)
            indicesToRemove[0] = index
            a_2.e(parent.s)
            (parent.s.removeAt(index) as ReactShadowNodeImpl).r = null

            val parentTag = parent.c
            // Tags are passed for deletion only when shouldDelete is set; otherwise views are
            // detached but their tags are not listed.
            val tagsToDelete = if (shouldDelete) intArrayOf(nodeImpl.c) else null
            val queue = this.primary as UIViewOperationQueue
            queue.h.add(c0_2(queue, parentTag, indicesToRemove, null, tagsToDelete))
        }
    }

    /**
     * Turns a layout-only node into one with a native view. It detaches the subtree, creates the
     * view with the given props, re-attaches the node and its children to native parents, then
     * queues their layouts.
     */
    fun transitionLayoutOnly(node: ReactShadowNode, props: ReactStylesDiffMap?) {
        val nodeImpl = node as ReactShadowNodeImpl
        val parent = nodeImpl.n
        var index = 0

        // A root node has no parent to re-attach to, so only A(false) is applied.
        if (parent == null) {
            nodeImpl.A(false)
            return
        }

        val children = parent.m

        val childIndex =
          if (children == null) {
              -1
          } else {
              children.indexOf(nodeImpl)
          }

        parent.v(childIndex)
        // shouldDelete is false, so the detached child views are kept and re-added by the loop
        // below.
        removeSubtree(node, false)
        nodeImpl.A(false)
        val themedContext = nodeImpl.j_2
        a_2.e(themedContext)
        val tag = nodeImpl.c
        val className = nodeImpl.h
        a_2.e(className)
        (this.primary as UIViewOperationQueue).enqueueCreateView(themedContext, tag, className, props)
        // The node is re-inserted into the parent through i() at the same child index it had
        // before the removal.
        parent.i(node, childIndex)
        addChildAt(parent, node, childIndex)

        // Every child is re-attached under the node itself, which now gets its own native view,
        // with each child's index unchanged.
        var childPosition = 0
        while (childPosition < nodeImpl.m()) {
            addChildAt(node, nodeImpl.l(childPosition), childPosition)
            childPosition++
        }

        val builder = StringBuilder("Transitioning LayoutOnlyView - tag: ").append(nodeImpl.c)
            .append(" - rootTag: ")
        a_2.c(nodeImpl.i != 0)
        val message = builder.append(nodeImpl.i).append(" - hasProps: ").append(props != null)
            .append(" - tagsWithLayout.size: ")
        val tagsWithLayout = this.tertiary as SparseBooleanArray
        ViewLog.write("NativeViewHierarchyOptimizer", message.append(tagsWithLayout.size()).toString())
        // The shared layout set is checked for being empty, through a_2.c, before any layout is
        // queued for this transition.
        a_2.c(tagsWithLayout.size() == 0)
        queueLayoutForNode(node)

        while (index < nodeImpl.m()) {
            queueLayoutForNode(nodeImpl.l(index))
            index++
        }

        // Clearing keeps the set empty for the next pass.
        tagsWithLayout.clear()
    }

    companion object {
        /**
         * Builds the settings URL over https. The host comes from the fetcher's tertiary, a fixed
         * path follows, then the app id and "settings", with build and display versions as query
         * parameters.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun settingsUrl(fetcher: MixedHandler): URL {
            val builder = Uri.Builder().scheme("https").authority(fetcher.tertiary as String?).appendPath("spi")
                .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val appInfo = fetcher.primary as AppInfo
            val builder1 = builder.appendPath(appInfo.appId).appendPath("settings")
            val androidInfo = appInfo.androidAppInfo
            val builder2 = builder1.appendQueryParameter("build_version", androidInfo.buildVersion)
                .appendQueryParameter("display_version", androidInfo.displayVersion)
            return URL(builder2.build().toString())
        }

        /**
         * Returns true when every prop in the map is layout-only, meaning the view can be
         * flattened. A null props map returns true, and an explicit collapsable false returns
         * false.
         */
        @JvmStatic
        fun isCollapsibleLayoutOnly(props: ReactStylesDiffMap?): Boolean {
            if (props == null) {
                return true
            }

            val map = props.a

            // A null collapsable value counts as not false, so the prop scan still runs.
            if (map.hasKey("collapsable") &&
                (if (map.isNull("collapsable")) false else !map.getBoolean("collapsable"))) {
                return false
            }

            // One non-layout-only prop is enough to return false; any prop not named below returns
            // false.
            val iterator = map.keySetIterator()

            while (iterator.hasNextKey()) {
                val prop = iterator.nextKey()

                // A prop is layout-only if it is a layout prop or holds a value that draws nothing
                val layoutOnly =
                  if (ViewProps.c.contains(prop)) {
                      // Props listed in ViewProps.c are accepted without looking at their value.
                      true
                  } else if ("pointerEvents" == prop) {
                      // Only pointerEvents values "auto" and "box-none" qualify. Example:
                      // {opacity: 1.0, pointerEvents: "box-none"} returns true, while {opacity:
                      // 0.5} returns false.
                      val value = map.getString(prop)
                      "auto" == value || "box-none" == value
                  } else {
                      when (prop) {
                          "borderRightColor" ->
                              map.getType("borderRightColor") == ReadableType.Number &&
                                map.getInt("borderRightColor") == 0
                          "borderRightWidth" ->
                              map.isNull("borderRightWidth") || map.getDouble("borderRightWidth") == 0.0
                          "borderTopColor" ->
                              map.getType("borderTopColor") == ReadableType.Number &&
                                map.getInt("borderTopColor") == 0
                          "borderTopWidth" ->
                              map.isNull("borderTopWidth") || map.getDouble("borderTopWidth") == 0.0
                          "borderBottomColor" ->
                              map.getType("borderBottomColor") == ReadableType.Number &&
                                map.getInt("borderBottomColor") == 0
                          "borderBottomWidth" ->
                              map.isNull("borderBottomWidth") || map.getDouble("borderBottomWidth") == 0.0
                          "opacity" ->
                              map.isNull("opacity") || map.getDouble("opacity") == 1.0
                          "borderLeftColor" ->
                              map.getType("borderLeftColor") == ReadableType.Number &&
                                map.getInt("borderLeftColor") == 0
                          "borderLeftWidth" ->
                              map.isNull("borderLeftWidth") || map.getDouble("borderLeftWidth") == 0.0
                          "borderBlockStartColor" ->
                              map.getType("borderBlockStartColor") == ReadableType.Number &&
                                map.getInt("borderBlockStartColor") == 0
                          "overflow" ->
                              map.isNull("overflow") || "visible" == map.getString("overflow")
                          "borderBlockColor" ->
                              map.getType("borderBlockColor") == ReadableType.Number &&
                                map.getInt("borderBlockColor") == 0
                          "borderWidth" ->
                              map.isNull("borderWidth") || map.getDouble("borderWidth") == 0.0
                          "borderBlockEndColor" ->
                              map.getType("borderBlockEndColor") == ReadableType.Number &&
                                map.getInt("borderBlockEndColor") == 0
                          "borderRadius" -> {
                              // borderRadius qualifies only when backgroundColor is absent or null
                              // and borderWidth is absent, null or 0.
                              val type = if (map.hasKey("backgroundColor")) map.getType("backgroundColor") else null

                              if (type != null &&
                                  (type == ReadableType.Number && map.getInt("backgroundColor") != 0 ||
                                    type != ReadableType.Null)) {
                                  false
                              } else {
                                  !(map.hasKey("borderWidth") && !map.isNull("borderWidth") &&
                                    map.getDouble("borderWidth") != 0.0)
                              }
                          }
                          else -> false
                      }
                  }

                if (!layoutOnly) {
                    return false
                }
            }

            return true
        }

        /**
         * Samples coefficients in [-eta, eta] from buf, starting at offset, two nibbles per byte
         * with the low nibble first. It stops at len samples or at bufLen bytes and returns how
         * many it wrote.
         */
        @JvmStatic
        fun sampleEtaCoefficients(poly: MixedHandler, offset: Int, len: Int, buf: ByteArray, bufLen: Int, eta: Int): Int {
            var sampleCount = 0
            var position = 0

            // Example, byte 0x3A with eta 2: low 10 gives 2 - 0 = 2, and high 3 gives 2 - 3 = -1.
            // With eta 4, low 10 is rejected and high 3 gives 1.
            while (sampleCount < len && position < bufLen) {
                val value = buf[position].toInt()
                val low = value and 0xf
                position++
                val high = (value and 0xff) shr 4

                // For eta 2, nibbles of 15 are rejected; for eta 4, nibbles of 9 or more are
                // rejected.
                if (eta == 2) {
                    // (t * 205 shr 10) equals t / 5 here, so this yields 2 - (t mod 5)
                    if (low < 15) {
                        (poly.primary as IntArray)[offset + sampleCount] = 2 - (low - (low * 205 shr 10) * 5)
                        sampleCount++
                    }

                    // The high nibble is dropped once len is reached, so the count never exceeds
                    // len.
                    if (high >= 15 || sampleCount >= len) {
                        continue
                    }

                    (poly.primary as IntArray)[offset + sampleCount] = 2 - (high - (high * 205 shr 10) * 5)
                } else {
                    // For any other eta, bytes are consumed without producing samples.
                    if (eta != 4) {
                        continue
                    }

                    if (low < 9) {
                        (poly.primary as IntArray)[offset + sampleCount] = 4 - low
                        sampleCount++
                    }

                    if (high >= 9 || sampleCount >= len) {
                        continue
                    }

                    (poly.primary as IntArray)[offset + sampleCount] = 4 - high
                }

                sampleCount++
            }

            return sampleCount
        }

        /**
         * Fills coefficients with uniform values below 8380417 from 3-byte groups. It stops at len
         * samples or when fewer than 3 bytes remain, and returns the count.
         */
        @JvmStatic
        fun sampleRejectUniform(poly: MixedHandler, offset: Int, len: Int, buf: ByteArray, bufLen: Int): Int {
            var sampleCount = 0
            var position = 0

            while (sampleCount < len) {
                val next = position + 3

                if (next > bufLen) {
                    break
                }

                val byte0 = buf[position].toInt() and 0xFF
                val byte1 = buf[position + 1].toInt() and 0xFF
                val byte2 = buf[position + 2].toInt() and 0xFF
                // Little-endian 24 bits with the top bit cleared: bytes 0x01, 0x00, 0x80 give
                // 0x800001 masked to 1.
                val value = ((byte2 shl 16) or (byte1 shl 8) or byte0) and 0x7FFFFF

                // Keep only values below the modulus 8380417
                if (value < 8380417) {
                    (poly.primary as IntArray)[offset + sampleCount] = value
                    sampleCount++
                }

                // The 3 bytes are consumed whether the value was accepted or rejected.
                position = next
            }

            return sampleCount
        }
    }
}
