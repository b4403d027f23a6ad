/*
 * WrapperAdapter is one class that serves many unrelated jobs, chosen by the constructor that sets
 * kind and the untyped target. Those jobs include resetting Firebase messaging preferences after a
 * restore, copying cookies between a CookieHandler and cookie objects, collecting migrations,
 * turning a Trace into a proto, parsing animation streams through a temporary cache file, and
 * building decrypting ciphers. Each method casts target to the type it needs, so a method called
 * on an instance built for another kind throws ClassCastException. The companion helpers build
 * cipher transformation strings and IV specs, and format log lines for logInfo.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.l_2
import androidx.lifecycle.z_2
import app.core.i_2
import app.deviceinfo.CipherAlgorithm
import app.deviceinfo.CipherParameters
import app.deviceinfo.EncryptedPayload
import app.deviceinfo.EncryptionParams
import app.deviceinfo.InitializationVector
import app.deviceinfo.KeyParameters
import app.notifee.core.interfaces.MethodCallResult
import b5.n_2
import com.bumptech.glide.load.data.e_2
import com.facebook.react.devsupport.x_2
import com.facebook.react.uimanager.events.EventDispatcher
import com.google.firebase.perf.metrics.Trace
import i0.g
import i6.v_2
import io.sentry.B_2
import io.sentry.K0_2
import io.sentry.android.core.C_2
import io.sentry.SentryLevel
import io.sentry.x0_2
import io.sentry.x1_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.CookieHandler
import java.nio.channels.FileChannel
import java.security.PrivateKey
import java.util.Arrays
import java.util.Collections
import java.util.IllegalFormatException
import java.util.Locale
import java.util.TreeMap
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import keys.DecryptionKey
import remote.ParcelWriter
import tokensupport.ErrorLogger
import u5.o_2
import x5.m_2
import L1.E_2
import L1.F_2
import L1.u_2
import S.s_2
import Ta.A_2
import Ta.q_2
import Ta.r_2

/**
 * The class implements many interfaces at once, but each method only works for the instance whose
 * target has the type that method casts to.
 */
class WrapperAdapter : u_2, E_2, v_2, z_2, h9.a_2, s_2, K0_2, r_2, n_2, yc.b_2 {
  // selects which of the merged behaviours this instance serves
  @JvmField
  val kind: Int
  /**
   * Holds whatever each constructor stores: SharedPreferences for kind 3, a prefixed tag string
   * for kind 12, a LinkedHashMap for kind 25, or the object passed in by the other constructors.
   */
  @JvmField
  var target: Any?

  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  /**
   * The stored string becomes the prefix that logInfo passes to formatLogMessage, for example
   * "UID: [10123]  PID: [4567] MyTag".
   */
  constructor(target: String) {
    this.kind = 12
    this.target = "UID: [${Process.myUid()}]  PID: [${Process.myPid()}] $target"
  }

  /**
   * The config argument is never read; only target is kept, with kind 0.
   */
  constructor(target: c_2?, config: i_2?) {
    this.kind = 0
    this.target = target
  }

  /**
   * Delegates with kind 19 and then assigns the same handler to target again.
   */
  constructor(target: CookieHandler): this(target, 19) {
    this.target = target
  }

  constructor(target: G6.b_2?): this(target, 14) {
    Collections.synchronizedMap(HashMap<Any, Any>())
  }

  @SuppressLint("ApplySharedPref")
  constructor(context: Context): this(context.getSharedPreferences("com.google.android.gms.appid",
    Context.MODE_PRIVATE), 3) {
    val preferences = target as SharedPreferences
    // a missing marker file in the no-backup dir means the data was restored from a backup
    var file = E.a_2.c(context)
    file = File(file, "com.google.android.gms.appid-no-backup")
    // createNewFile returns true only when this call creates the marker, so preferences are
    // cleared at most once per missing marker, and only if they hold at least one entry.
    if (!file.exists()) {
      try {
        if (file.createNewFile() && !synchronized(this) { preferences.all.isEmpty() }) {
          Log.i("FirebaseMessaging", "App restored, clearing state")
          // commit writes synchronously, so the cleared state is on disk before the constructor
          // returns.
          synchronized(this) { preferences.edit().clear().commit() }
        }
      } catch (e: IOException) {
        // A failure to create the marker is only logged at debug level, and the preferences are
        // left as they were.
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
          Log.d("FirebaseMessaging",
            "Error creating file in no backup dir: " + e.message)
        }
      }
    }
  }

  /**
   * Only kind 25 gets a map, which addMigrations requires; every other kind starts with a null
   * target.
   */
  constructor(kind: Int): this(when (kind) {
    25 -> LinkedHashMap<Any, Any>()
    else -> null
  }, kind)

  override fun D(content: Any?) {
    when (kind) {
      10 -> {
        val text = content as CharSequence?
        text?.let {
          val adapter = target as androidx.biometric.n_2
          // The text is forwarded only when b0() returns true, but c0.e(null) runs for every
          // non-null text.
          if (adapter.b0()) {
            adapter.g0(text)
          }
          adapter.c0.e(null)
        }
      }

      else -> {
        // Returns without doing anything when content is null; a non-null value of another type
        // fails the cast.
        content as androidx.lifecycle.r_2? ?: return
        val fragment = target as l_2
        // The view is used as the dialog's content view only when i0 is set, so it must not
        // already have a parent.
        if (fragment.i0) {
          val view = fragment.T()
          if (view.parent != null) throw IllegalStateException("DialogFragment can not be attached to a container view")
          if (fragment.m0 != null) {
            if (Log.isLoggable("FragmentManager", Log.DEBUG)) Log.d("FragmentManager", "DialogFragment $this setting the content view on ${fragment.m0}")
            fragment.m0.setContentView(view)
          }
        }
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun a(result: Any?) {
    (target as MethodCallResult<Void?>).onComplete(null, result as Void?)
  }

  override fun b(hub: B_2?, options: x1_2): B6.f_2? {
    // Both checks run before target is touched, so a missing hub or options object fails first
    // with its own message.
    x_2.L("Hub is required", hub)
    x_2.L("SentryOptions is required", options)
    val hint = target as io.sentry.android.core.l_2

    val outboxPath = hint.c.outboxPath
    // Without a usable outbox path nothing is built; the error is logged and null is returned.
    if (outboxPath == null || !K0_2.e(outboxPath, options.logger)) {
      options.logger.i(SentryLevel.ERROR, "No outbox dir path is defined in options.")
      return null
    }

    val sender = x0_2(
      hub,
      options.envelopeReader,
      options.serializer,
      options.logger,
      options.flushTimeoutMillis,
      options.maxQueueSize
    )

    val cacheDir = File(outboxPath)
    // The same outbox path is passed both as a string and as a File.
    return B6.f_2(options.logger, outboxPath, sender, cacheDir, 8)
  }

  override fun c(view: View?): Boolean {
    val target = target as g
    // Returns true only after b(view) has run, which happens when g.l accepts the view and g(view)
    // is not 2.
    if (g.l(view) && target.g(view) != 2) {
      target.b(view)
      return true
    }
    return false
  }

  override fun B(request: Any?, callback: Any?) {
    val client = request as o_2
    val callback = callback as D5.i_2
    val target = target as m_2
    val service = client.q() as u5.E_2
    val serviceCallback = u5.i_2(1, callback)
    // The parcelable, the wrapped callback binder and a null string are written in this order
    // before the parcel is sent with code 63, so the receiving side must read them in the same
    // order.
    val parcel = service.g()
    ParcelWriter.writeParcelable(parcel, target)
    ParcelWriter.writeBinder(parcel, serviceCallback)
    parcel.writeString(null)
    service.l(parcel, 63)
  }

  override fun d(url: A_2, cookies: List<q_2>) {
    val cookieStrings = ArrayList<String>()
    for (cookie in cookies) {
      // Each cookie becomes one header string, and all of them are stored under a single
      // "Set-Cookie" key for the handler.
      cookieStrings.add(cookie.a(true))
    }
    val multimap = mapOf("Set-Cookie" to cookieStrings)
    try {
      (target as CookieHandler).put(url.i(), multimap)
    } catch (e: IOException) {
      // A builder is made only to label the log message; it is null when d rejects the URL.
      val urlBuilder = try {
        Ta.z_2().also { it.d(url, "/...") }
      } catch (e1: IllegalArgumentException) {
        null
      }
      // Save failures are logged at level 5 and swallowed, so callers get no error.
      db.n_2.i("Saving cookies failed for " + urlBuilder?.c()!!, 5, e)
    }
  }

  override fun f(uri: Uri): e_2 {
    return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
  }

  @Throws(IOException::class)
  override fun g(): FileChannel {
    val input = target as ParcelFileDescriptor
    // A stat size of -1 means the descriptor is not a regular file; it is closed before throwing
    // so it does not stay open.
    if (input.getStatSize() == -1L) {
      input.close()
      throw IllegalArgumentException("Not a file: $input")
    }
    // The returned channel comes from an auto-closing stream, so closing that stream also closes
    // the descriptor.
    val fis = ParcelFileDescriptor.AutoCloseInputStream(input)
    return fis.channel
  }

  override fun getPosition(): Int {
    return (target as l8.a_2).b
  }

  override fun h(x: Float, y: Float) {
    // Writes x to field c and y to field e of the shared state; z writes the same pair to d and f
    // instead.
    val state = target as l8.a_2
    state.c = x
    state.e = y
  }

  @Suppress("UNCHECKED_CAST")
  fun addMigrations(vararg migrations: w0.a_2) {
    for (migration in migrations) {
      val from = migration.a
      val to = migration.b
      val result = target as LinkedHashMap<Int, TreeMap<Int, w0.a_2>>
      var row = result[from]
      if (row == null) {
        row = TreeMap()
        result[from] = row
      }
      // A second migration for the same from/to pair replaces the first, and the replacement is
      // logged.
      if (row.containsKey(to)) {
        C_2.v("ROOM", "Overriding migration ${row[to]} with $migration")
      }
      row[to] = migration
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun toProto(): b7.E_2 {
    // Copies fields from the Trace in target into a new builder, then recurses into child traces.
    val builder = b7.E_2.D()
    builder.q((target as Trace).j)
    builder.o((target as Trace).q.c)
    val _target = (target as Trace)
    builder.p(_target.q.b(_target.r))
    for (counter in (target as Trace).k.values as Collection<U6.c_2>) {
      // Adds each counter's current atomic value together with its c field.
      builder.n(counter.h.get(), counter.c)
    }

    val traceList = (target as Trace).n as ArrayList<Trace>
    if (!traceList.isEmpty()) {
      for (trace in traceList) {
        // Each child trace is wrapped in a new instance; kind 6 plays no part here, because
        // toProto only casts target.
        builder.m(WrapperAdapter(trace, 6).toProto())
      }
    }

    val attributes = (target as Trace).getAttributes()
    // j() is called before each direct change to the message held in builder.h, both here and for
    // the session list.
    builder.j()
    b7.E_2.o(builder.h as b7.E_2).putAll(attributes)

    val sessionTrace = target as Trace
    val perfSessions: List<X6.a_2>
    // Copies the session list while holding its monitor, drops null entries and keeps an
    // unmodifiable snapshot.
    synchronized(sessionTrace.m) {
      val copy: MutableList<X6.a_2> = ArrayList()
      for (perfSession in sessionTrace.m as List<X6.a_2?>) {
        if (perfSession != null) {
          copy.add(perfSession)
        }
      }
      perfSessions = Collections.unmodifiableList(copy)
    }

    val perfSessionArray = X6.a_2.b(perfSessions)
    // Sessions are attached only when the conversion returns an array.
    if (perfSessionArray != null) {
      builder.j()
      b7.E_2.q(builder.h as b7.E_2, Arrays.asList(*perfSessionArray))
    }

    return (builder.h() as b7.E_2)
  }

  override fun k(url: A_2): List<q_2> {
    var cookies: ArrayList<q_2>? = null
    try {
      // Asks the handler with empty request headers and keeps only the Cookie and Cookie2 entries,
      // matched without regard to case.
      val multimap = (target as CookieHandler).get(url.i(), emptyMap<String, List<String>>())
      for ((key, value) in multimap) {
        if ("Cookie".equals(key, ignoreCase = true) || "Cookie2".equals(key,
            ignoreCase = true)) {
          if (value!!.isNotEmpty()) {
            for (header in value) {
              // The list is created only when a non-empty matching header appears, so without one
              // the result is an empty list.
              if (cookies == null) cookies = ArrayList<q_2>()
              // split the header into name=value pairs separated by ';' or ','
              val parsed = ArrayList<q_2>()
              val limit = header.length
              var pos = 0
              // Each pair ends at the next ';' or ',' or at the end of the header. For example
              // "a=1;$Path=/;b=\"x\";c" gives a=1 and b=x, skips the $-prefixed attribute, and
              // gives c the empty value.
              while (pos < limit) {
                val pairEnd = Ua.g.f(header, ";,", pos, limit)
                val equalsSign = Ua.g.e(header, '=', pos, pairEnd)
                val name = Ua.g.q(pos, equalsSign, header)
                if (!name.startsWith("$")) {
                  var cookieValue = if (equalsSign < pairEnd) Ua.g.q(equalsSign + 1, pairEnd, header) else ""
                  // Removes one pair of surrounding quotes; the length check means a lone quote
                  // character is left as it is.
                  if (cookieValue.startsWith("\"") && cookieValue.endsWith("\"") && cookieValue.length >= 2) {
                    cookieValue = cookieValue.substring(1, cookieValue.length - 1)
                  }
                  // These IllegalArgumentExceptions, like the domain check below, are not caught
                  // by the IOException handler and reach the caller.
                  if (name.trim() != name) {
                    throw IllegalArgumentException("name is not trimmed")
                  }
                  if (cookieValue.trim() != cookieValue) {
                    throw IllegalArgumentException("value is not trimmed")
                  }
                  val domain = url.d
                  val canonicalDomain = Ua.c_2.b(domain)
                    ?: throw IllegalArgumentException("unexpected domain: " + domain)
                  // Every parsed cookie gets the canonical request domain, path "/", a fixed
                  // expiry value and all boolean flags set to false.
                  parsed.add(q_2(name, cookieValue, 253402300799999L, canonicalDomain, "/", false, false, false, false, null))
                }
                // Moves past the delimiter so the next pair starts right after it.
                pos = pairEnd + 1
              }
              cookies.addAll(parsed)
            }
          }
        }
      }
    } catch (e: IOException) {
      val urlBuilder = try {
        Ta.z_2().also { it.d(url, "/...") }
      } catch (e1: IllegalArgumentException) {
        null
      }
      db.n_2.i("Loading cookies failed for " + urlBuilder?.c()!!, 5, e)
      // A failed read is logged and gives an empty list instead of an error.
      return emptyList()
    }

    var result: List<q_2> = if (cookies != null) Collections.unmodifiableList(cookies) else emptyList()
    return result
  }

  override fun l(factory: L1.z_2): L1.t_2 {
    // The factory is ignored; the result wraps this instance.
    return F_2(this)
  }

  fun emitProgressEvent(progress: Float, indeterminate: Boolean, isImage: Boolean) {
    val pixels = l5.d_2.m(progress)
    // The flag is 1 when the mapped value is exactly 0, 2 when it is exactly 1, and 3 otherwise,
    // for example 3 for 0.4.
    val atLimit = (if (pixels == 0f) 1 else if (pixels == 1f) 2 else 3).toShort()
    val view = target as l9.t_2
    val reactEventDispatcher: EventDispatcher? = view.reactEventDispatcher
    // The event is dropped when the view has no event dispatcher.
    reactEventDispatcher?.e(n9.d_2(U0.e_2.l(view), view.id, pixels, indeterminate, isImage, atLimit))
  }

  @Throws(IOException::class)
  fun parseAnimation(context: Context, url: String?, inputStream: InputStream, contentType: String?, cacheKey: String?): f1.z_2 {
    var type = contentType
    // try zip first
    if (type == null) type = "application/json"
    val result: f1.z_2
    val animation: b_2
    // The format comes from the content type, or from the URL path with any "?" query removed:
    // ".lottie" means zip and ".tgs" means gzip.
    if (type.contains("application/zip") || type.contains("application/x-zip") ||
      type.contains("application/x-zip-compressed") ||
      url!!.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(
        ".lottie")) {
      r1.b_2.a()
      animation = b_2.ZIP

      // With a cache key, the stream is first written to a temp file by S and parsed from that
      // file; without one, it is parsed directly and passed a null key.
      result = if (cacheKey != null) {
        val temp = (target as c_2).S(url, inputStream, animation)
        f1.m_2.f(context, ZipInputStream(U0.e_2.a(temp, FileInputStream(temp))), url)
      } else f1.m_2.f(context, ZipInputStream(inputStream), null)
    } else if (type.contains("application/gzip") ||
      type.contains("application/x-gzip") ||
      url!!.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(
        ".tgs")) {
      r1.b_2.a()
      animation = b_2.GZIP

      result = if (cacheKey != null) {
        val temp = (target as c_2).S(url, inputStream, animation)
        f1.m_2.c(GZIPInputStream(U0.e_2.a(temp, FileInputStream(temp))), url)
      } else f1.m_2.c(GZIPInputStream(inputStream), null)
    } else {
      r1.b_2.a()
      animation = b_2.JSON

      result = if (cacheKey != null) {
        val temp = (target as c_2).S(url, inputStream, animation)
        val absolutePath = temp.absolutePath
        f1.m_2.c(U0.e_2.c(FileInputStream(absolutePath), absolutePath), url)
      } else f1.m_2.c(inputStream, null)
    }
    // Only a successful parse with a cache key promotes the temp file by removing ".temp" from its
    // path; a failed rename is logged, and the result is returned anyway.
    if (cacheKey != null && result.a != null) {
      val extension = c_2.o(url, animation, true)
      val parent = (target as c_2).L()
      val cacheFile = File(parent, extension)
      val renamedCacheFile = File(cacheFile.absolutePath.replace(".temp", ""))
      val renamed = cacheFile.renameTo(renamedCacheFile)
      renamedCacheFile.toString()
      r1.b_2.a()
      if (!renamed) r1.b_2.b("Unable to rename cache file ${cacheFile.absolutePath} to ${renamedCacheFile.absolutePath}.")
    }
    return result
  }

  @Suppress("UNCHECKED_CAST")
  override fun p(t: Throwable?) {
    (target as MethodCallResult<Any?>).onComplete(Exception(t), null)
  }

  /**
   * Every cipher returned is set up for decryption, and every failure gives null: an unknown
   * transformation returns early, and a wrong algorithm or any exception is logged first.
   */
  fun createCipher(secretKey: DecryptionKey, encryptionParams: EncryptionParams): Cipher? {
    val logger = target as CipherLogger

    val transformation = buildTransformation(encryptionParams)
      ?: return null

    try {
      // When a derived key is present, an RSA-encrypted key is decrypted first and used as an AES
      // key for the outer parameters; only one level of wrapping is accepted, since a nested
      // derived key throws and is caught below.
      if (encryptionParams.hasDerivedKey()) {
        val encryptedPayload: EncryptedPayload = encryptionParams.getDerivedKey()
        val rsaEncryptionParams: EncryptionParams = encryptedPayload.getEncryption()
        if (rsaEncryptionParams.hasDerivedKey()) {
          throw IllegalStateException()
        }
        if (rsaEncryptionParams.cipher.algorithm ==
          CipherAlgorithm.ENCRYPTION_ALGORITHM_RSA) {
          val rsaTransformation = buildTransformation(rsaEncryptionParams)
          val rsaIvSpec = buildIvSpec(rsaEncryptionParams)
          val rsaCipher =
            try {
              // The key's own provider is tried first; any failure falls back to the default
              // provider.
              Cipher.getInstance(rsaTransformation, secretKey.provider)
            } catch (e: Exception) {
              // fall back to the default provider
              Cipher.getInstance(rsaTransformation)
            }
          val privateKey: PrivateKey = secretKey.privateKey
          if (rsaIvSpec != null) {
            rsaCipher.init(Cipher.DECRYPT_MODE, privateKey, rsaIvSpec)
          } else {
            rsaCipher.init(Cipher.DECRYPT_MODE, privateKey)
          }
          val keyBytes = rsaCipher.doFinal(encryptedPayload.getEncryptedData().toByteArray())
          val cipherParameters: CipherParameters = encryptionParams.cipher
          val derivedKey: SecretKeySpec? =
            when (cipherParameters.algorithm) {
              CipherAlgorithm.ENCRYPTION_ALGORITHM_AES -> SecretKeySpec(keyBytes, "AES")
              else -> null
            }
          if (derivedKey == null) {
            return null
          }
          // The data cipher always uses the default provider, unlike the RSA step above.
          val cipher = Cipher.getInstance(transformation)
          val ivSpec = buildIvSpec(encryptionParams)
          if (ivSpec != null) {
            cipher.init(Cipher.DECRYPT_MODE, derivedKey, ivSpec)
          } else {
            cipher.init(Cipher.DECRYPT_MODE, derivedKey)
          }
          return cipher
        } else {
          (logger as ErrorLogger).error(
            "Unexpected derived cipher algorithm ${rsaEncryptionParams.cipher.algorithm}")
          return null
        }
      } else {
        // Without a derived key, only RSA with the private key is supported.
        if (encryptionParams.cipher.algorithm ==
          CipherAlgorithm.ENCRYPTION_ALGORITHM_RSA) {
          val ivSpec = buildIvSpec(encryptionParams)
          val cipher =
            try {
              Cipher.getInstance(transformation, secretKey.provider)
            } catch (e: Exception) {
              // fall back to the default provider
              Cipher.getInstance(transformation)
            }
          val privateKey: PrivateKey = secretKey.privateKey
          if (ivSpec != null) {
            cipher.init(Cipher.DECRYPT_MODE, privateKey, ivSpec)
          } else {
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
          }
          return cipher
        } else {
          (logger as ErrorLogger).error("Unexpected cipher algorithm ${encryptionParams.cipher.algorithm}")
          return null
        }
      }
    } catch (e: Exception) {
      (logger as ErrorLogger).error("Problem constructing cipher", e)
    }
    return null
  }

  override fun s(i: Int) {
    (target as l8.a_2).b = i
  }

  override fun setEnabled(a: Boolean) {
    (target as l8.a_2).a = a
  }

  fun logInfo(format: String, vararg args: Any?) {
    // The message is formatted only when INFO logging is enabled for the tag, and target must be
    // the prefix string from the String constructor.
    if (Log.isLoggable("PlayCore", Log.INFO)) {
      Log.i("PlayCore", formatLogMessage(target as String, format, *args))
    }
  }

  override fun z(x: Float, y: Float) {
    val target = target as l8.a_2
    target.d = x
    target.f = y
  }

  companion object {
    @JvmStatic
    fun tagPair(crypterId: String, deviceId: String): String {
      return ("$crypterId|T|$deviceId|*")
    }

    @JvmStatic
    fun buildIvSpec(encryptionParams: EncryptionParams): IvParameterSpec? {
      // Only build an IV spec if there are parameters.
      if (encryptionParams.hasParameterSpec()) {
        val parameterSpec: KeyParameters = encryptionParams.getParameterSpec()
        if (parameterSpec.hasInitializationVector()) {
          val iv: InitializationVector = parameterSpec.getInitializationVector()
          return IvParameterSpec(iv.getInitializationVector().toByteArray())
        }
      }
      // No IV spec.
      return null
    }

    @JvmStatic
    fun buildTransformation(encryptionParams: EncryptionParams): String? {
      val result = StringBuilder()
      val cipher: CipherParameters = encryptionParams.cipher
      when (cipher.algorithm) {
        CipherAlgorithm.ENCRYPTION_ALGORITHM_AES -> result.append("AES")
        CipherAlgorithm.ENCRYPTION_ALGORITHM_RSA -> result.append("RSA")
        else -> return null
      }
      result.append("/")
      when (cipher.blockMode.ordinal) {
        1 -> result.append("CBC")
        2 -> result.append("ECB")
        3 -> result.append("GCM")
        else -> return null
      }
      result.append("/")
      when (cipher.paddingScheme.ordinal) {
        1 -> result.append("NONE")
        2 -> result.append("PKCS1Padding")
        3 -> result.append("PKCS5Padding")
        else -> return null
      }
      return result.toString()
    }

    @JvmStatic
    fun formatLogMessage(tag: String, format: String, vararg args: Any?): String {
      var message = format
      if (args.isNotEmpty()) {
        try {
          message = String.format(Locale.US, format, *args)
        } catch (e: IllegalFormatException) {
          C_2.g("PlayCore", "Unable to format $message", e)
          message = "$format [${TextUtils.join(", ", args)}]"
        }
      }
      return com.mapbox.common.CommonHelpers.concat(tag, " : ", message)
    }
  }
}
