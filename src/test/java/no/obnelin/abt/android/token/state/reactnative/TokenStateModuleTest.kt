/*
 * Drives the TokenState native module through a real React host: contexts are started, module
 * methods are called with promises, and the test checks what each promise resolved with or its
 * reject code. It also inspects stored token state, key store aliases and events sent to
 * JavaScript. Every call goes through call(), which idles the main looper until the promise
 * settles, because the module settles promises from asynchronous work. Helpers fake an SNTP time
 * server, encode server tokens by hand and mount the inspection views. startHost runs before each
 * test and again inside one test, where it stands for an app restart.
 */
package no.obnelin.abt.android.token.state.reactnative

import android.os.Looper
import app.attest.AttestRequest
import app.barcode2.BarcodeListenerHub
import app.barcode2.BarcodeView
import app.device.token.SignedPayloads
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.runtime.ReactHostImpl
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import keystoreprovider.AndroidKeyStoreProvider
import no.obnelin.MainApplication
import no.obnelin.abt.android.token.keystore.sabotage.SabotageProviderException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reacthost.ReactHostHolder
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class TokenStateModuleTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var host: ReactHostImpl
    private lateinit var module: TokenStateModule
    /**
     * Set only by the clock tests. It is closed after each test so the next responder can bind
     * port 123 again.
     */
    private var responder: NtpResponder? = null

    @Before
    fun startHost() {
        // Registers the key store provider that keyAliases and the module's key operations look up
        // as "AndroidKeyStore".
        AndroidKeyStoreProvider.install()
        // Clearing the holder makes app.reactHost build a new host, so a second startHost call
        // behaves like a restart.
        ReactHostHolder.reactHost = null
        host = app.reactHost as ReactHostImpl
        // Resuming the host creates the current React context that the event checks and placeView
        // rely on.
        host.onHostResume(null)
        module = host.nativeModules["TokenState"] as TokenStateModule
    }

    @After
    fun stopResponder() {
        responder?.close()
    }

    /**
     * Runs the block with a fresh promise, then idles the main looper in 5 ms steps until the
     * promise settles. It fails the test if 20 s pass first.
     */
    private fun call(block: (Promise) -> Unit): PromiseImpl {
        val promise = PromiseImpl()
        block(promise)
        val deadline = System.currentTimeMillis() + 20_000
        while (!promise.settled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("settled", promise.settled)
        return promise
    }

    /**
     * Strings are stored as strings and every other value as a double, so a value that is neither
     * a string nor a number throws.
     */
    private fun options(vararg entries: Pair<String, Any>): ReadableMap = Arguments.createMap().also { map ->
        entries.forEach { (key, value) -> if (value is String) map.putString(key, value) else map.putDouble(key, (value as Number).toDouble()) }
    }

    private fun start(vararg entries: Pair<String, Any>) {
        // Starts the single context "ctx" with an empty second map and the given options. Start
        // must resolve with null.
        val started = call { module.start(Arguments.createArray().apply { pushString("ctx") }, Arguments.createMap(), options(*entries), it) }
        assertEquals("resolved null", started.toString())
    }

    @Test
    fun startMakesTheContextsAndAnUnknownContextIsRejected() {
        // Before start no context exists, so even "ctx" is unknown.
        assertEquals("TokenContextNotFoundError", call { module.getToken("ctx", it) }.rejectCode)
        start()
        // After start the context exists but holds no token, so the lookup resolves with null.
        assertEquals(null, call { module.getToken("ctx", it) }.value)
        val unknown = call { module.getToken("other", it) }
        assertEquals("TokenContextNotFoundError", unknown.rejectCode)
        // Every rejection is also logged to JavaScript.
        assertTrue(host.currentReactContext!!.sentEvents.any { "abtClientNativeLog" in it && "Token context other not found" in it })
    }

    @Test
    fun networkTimeCarriesTheOffsetOfTheTimeServer() {
        // The fake server runs one hour ahead of the system clock.
        responder = NtpResponder(offsetMillis = 3_600_000)
        // Only the host is given, so the client uses the standard port the responder binds. A
        // single attempt keeps a failure quick.
        start("ntpHost" to "127.0.0.1", "ntpTimeoutMillis" to 2000, "ntpAttempts" to 1)
        call { module.setClockEnabled(true, it) }
        assertEquals(true, call { module.isClockEnabled(it) }.value)
        // Invalidating forces the next time read to query the server.
        call { module.invalidateClock(it) }
        val time = call { module.currentTimeMillis(it) }.value as Double
        // Allows 2 s for the round trip and the test's own work.
        assertTrue("offset applied: ${time - System.currentTimeMillis()}", abs(time - System.currentTimeMillis() - 3_600_000) < 2_000)
        // Invalidated again while the network time is in use, the clock asks the time server anew.
        responder!!.close()
        responder = NtpResponder(offsetMillis = 7_200_000)
        call { module.invalidateClock(it) }
        val later = call { module.currentTimeMillis(it) }.value as Double
        assertTrue("offset renewed: ${later - System.currentTimeMillis()}", abs(later - System.currentTimeMillis() - 7_200_000) < 2_000)
    }

    @Test
    fun aSilentTimeServerLeavesTheSystemTime() {
        // This responder reads requests but never replies.
        responder = NtpResponder(offsetMillis = 3_600_000, answer = false)
        // The short timeout keeps the unanswered query from slowing the test.
        start("ntpHost" to "127.0.0.1", "ntpTimeoutMillis" to 300, "ntpAttempts" to 1)
        call { module.setClockEnabled(true, it) }
        call { module.invalidateClock(it) }
        val time = call { module.currentTimeMillis(it) }.value as Double
        // With no reply, the clock falls back to the system time.
        assertTrue(abs(time - System.currentTimeMillis()) < 2_000)
    }

    @Test
    fun calibrationMovesTheClockOnlyForAPreciseFarSample() {
        start()
        // A sample 10 minutes ahead of the system clock.
        val target = System.currentTimeMillis() + 600_000.0
        // With 500 as the second argument the sample is refused, the call resolves false and the
        // clock is left alone.
        assertEquals(false, call { module.calibrateClock(target, 500.0, 100.0, 30_000.0, it) }.value)
        // With 40 the same sample is taken, so the clock moves about 10 minutes ahead.
        assertEquals(true, call { module.calibrateClock(target, 40.0, 100.0, 30_000.0, it) }.value)
        val time = call { module.currentTimeMillis(it) }.value as Double
        assertTrue(abs(time - System.currentTimeMillis() - 600_000) < 2_000)
    }

    @Test
    fun deviceInfoAndTheNonceOnlySetting() {
        start()
        val info = call { module.getDeviceInfo(it) }.value as ReadableMap
        assertEquals(app.packageName, info.getString("DEVICE_INFO_TYPE_APPLICATION_ID"))
        // The level reported is that of the emulated SDK, 35.
        assertEquals("35", info.getString("DEVICE_INFO_TYPE_OS_API_LEVEL"))
        assertEquals(false, call { module.isAlwaysNonceOnlyAttestation(it) }.value)
        call { module.setAlwaysNonceOnlyAttestation(true, it) }
        assertEquals(true, call { module.isAlwaysNonceOnlyAttestation(it) }.value)
    }

    @Test
    fun keySabotageMakesTheKeyOperationFailUntilCleared() {
        start()
        // With failDeleteKey set, any key deletion fails, so clearing the context is rejected.
        call { module.setKeysSabotage(Arguments.createMap().apply { putBoolean("failDeleteKey", true) }, it) }
        val failed = call { module.clearByContextId("ctx", it) }
        assertTrue(failed.rejectThrowable is SabotageProviderException)
        // An unknown sabotage key is rejected as an invalid parameter value.
        assertEquals("MethodParameterValueInvalidError", call { module.setKeysSabotage(Arguments.createMap().apply { putBoolean("nope", true) }, it) }.rejectCode)
        call { module.clearKeysSabotage(it) }
        // Once sabotage is cleared, the same clear succeeds.
        assertEquals("resolved null", call { module.clearByContextId("ctx", it) }.toString())
    }

    @Test
    fun attestationSabotageTakesOnlyConcreteAttestationErrors() {
        start()
        val chosen = call { module.setAttestationSabotage(Arguments.createMap().apply { putString("error", "PlayStoreNotFoundDeviceAttestationError") }, it) }
        assertEquals("resolved null", chosen.toString())
        // A group name is refused; only concrete error classes are accepted.
        val group = call { module.setAttestationSabotage(Arguments.createMap().apply { putString("error", "TransientDeviceAttestationError") }, it) }
        assertEquals("MethodParameterValueInvalidError", group.rejectCode)
        assertEquals("resolved null", call { module.clearAttestationSabotage(it) }.toString())
    }

    /**
     * Builds a server token in protobuf wire format. Fields 1 and 2 hold the token id and the
     * certificate bytes "CERT". Fields 3 and 4 each hold a nested message whose field 1 is a
     * varint count of seconds.
     */
    private fun serverToken(tokenId: String): String {
        // The tag is the field number shifted left 3 with wire type 2; for field 1 that is 10. The
        // length is a single byte, so payloads must stay under 128 bytes.
        fun field(number: Int, payload: ByteArray) = byteArrayOf((number shl 3 or 2).toByte(), payload.size.toByte()) + payload
        fun seconds(value: Long): ByteArray {
            // 8 is the tag of field 1 with wire type 0, a varint.
            val out = java.io.ByteArrayOutputStream().apply { write(8) }
            var rest = value
            // Emits 7 low bits per byte with the high bit set while more bytes follow.
            while (rest >= 0x80) { out.write((rest and 0x7f or 0x80).toInt()); rest = rest ushr 7 }
            out.write(rest.toInt())
            return out.toByteArray()
        }
        // The validity start, 1_767_225_600 s, is read back by the activation test as
        // 1_767_225_600_000 ms.
        val bytes = field(1, tokenId.toByteArray()) + field(2, "CERT".toByteArray()) + field(3, seconds(1_767_225_600)) + field(4, seconds(4_070_908_800))
        // NO_WRAP keeps the Base64 text on one line.
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
    }

    /**
     * Resolves with null when the context holds no token.
     */
    private fun token(): ReadableMap? = call { module.getToken("ctx", it) }.value as ReadableMap?

    /** The new token's attestation request, with its public keys. */
    private fun newActiveToken(tokenId: String): AttestRequest {
        // The Base64 nonce argument comes back decoded in the request's nonce field, and the
        // request is returned as Base64 text.
        val request = call { module.createPendingNewToken("ctx", tokenId, "bm9uY2U=", it) }.value as String
        // The pending token must become active with a server token carrying its own id.
        assertEquals("resolved null", call { module.convertPendingNewTokenToActiveToken("ctx", tokenId, serverToken(tokenId), it) }.toString())
        return AttestRequest.parseFrom(android.util.Base64.decode(request, 0))
    }

    /**
     * The key checks rely on alias names containing the context and token ids between colons.
     */
    private fun keyAliases(): List<String> = java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.aliases().toList()

    @Test
    fun aNewTokenIsCreatedActivatedAndCleared() {
        start()
        val request = AttestRequest.parseFrom(android.util.Base64.decode(
            call { module.createPendingNewToken("ctx", "t1", "bm9uY2U=", it) }.value as String, 0))
        assertEquals("nonce", request.nonce.toStringUtf8())
        // A newly created token is pending until the server token converts it.
        assertEquals("pending", token()!!.getString("state"))
        call { module.convertPendingNewTokenToActiveToken("ctx", "t1", serverToken("t1"), it) }
        assertEquals("active", token()!!.getString("state"))
        // Seconds from the server token come out as milliseconds.
        assertEquals(1_767_225_600_000.0, token()!!.getDouble("validityStart"), 0.0)
        assertTrue(keyAliases().any { it.contains(":t1:") })
        call { module.clearByContextId("ctx", it) }
        assertEquals(null, token())
        // Clearing the context deletes every key under it, not just the token's.
        assertTrue(keyAliases().none { it.contains(":ctx:") })
    }

    @Test
    fun renewalReplacesTheActiveTokenAndItsKeys() {
        start()
        newActiveToken("t1")
        call { module.createPendingRenewToken("ctx", "t2", "security", "bm9uY2U=", it) }
        assertEquals("t2", token()!!.getString("renewTokenId"))
        // Converting with t3 while t2 is the pending renewal is rejected.
        assertEquals("RenewTokenMismatchError", call { module.convertPendingRenewTokenToActiveToken("ctx", "t3", "t1", serverToken("t3"), it) }.rejectCode)
        call { module.convertPendingRenewTokenToActiveToken("ctx", "t2", "t1", serverToken("t2"), it) }
        assertEquals("t2", token()!!.getString("tokenId"))
        // After renewal the old token's keys are deleted.
        assertTrue(keyAliases().none { it.contains(":t1:") })
        call { module.createPendingRenewToken("ctx", "t3", "security", "bm9uY2U=", it) }
        // Dropping a pending renewal clears renewTokenId and deletes that renewal's keys.
        call { module.clearPendingRenewableToken("ctx", "t3", it) }
        assertEquals(null, token()!!.getString("renewTokenId"))
        assertTrue(keyAliases().none { it.contains(":t3:") })
    }

    @Test
    fun aPendingTokenMayBecomeActiveAndStayPendingAsItsRenewal() {
        start()
        call { module.createPendingNewToken("ctx", "t1", "bm9uY2U=", it) }
        // The token becomes active and its own id stays as renewTokenId, so it is renewed later.
        call { module.convertPendingTokenToActiveTokenWhichMustBeRenewed("ctx", "t1", serverToken("t1"), "renewable", it) }
        assertEquals("active", token()!!.getString("state"))
        assertEquals("t1", token()!!.getString("renewTokenId"))
    }

    @Test
    fun thePendingTokenLookupChecksIdsContextAndToken() {
        start()
        // An empty token id is reported as missing before any lookup.
        assertEquals("MethodParameterMissingError", call { module.populatePendingTokenAttestation("ctx", "", it) }.rejectCode)
        assertEquals("MethodParameterMissingError", call { module.removePendingTokenAttestation("", "t1", it) }.rejectCode)
        // An unknown context is checked before the token.
        assertEquals("TokenContextNotFoundError", call { module.populatePendingTokenNonceOnlyAttestation("nope", "t1", it) }.rejectCode)
        // The context exists but holds no token yet.
        assertEquals("TokenNotFoundError", call { module.populatePendingTokenNonceOnlyAttestation("ctx", "t1", it) }.rejectCode)
        newActiveToken("t1")
        // An active token with no pending renewal has no pending token called t2.
        assertEquals("TokenNotFoundError", call { module.setPendingTokenPerformAttestation("ctx", "t2", false, it) }.rejectCode)
        call { module.createPendingRenewToken("ctx", "t2", "security", "bm9uY2U=", it) }
        // A renewal is pending for t2, so a different id is a mismatch.
        assertEquals("RenewTokenMismatchError", call { module.setPendingTokenPerformAttestation("ctx", "t9", false, it) }.rejectCode)
    }

    @Test
    fun attestationEndsInPlayIntegritysOwnErrorOrTheKeyCertificates() {
        start()
        call { module.createPendingNewToken("ctx", "t1", "bm9uY2U=", it) }
        // No Play Store here: the served client fails with its own error, mapped to its class.
        assertEquals("PlayStoreNotFoundDeviceAttestationError", call { module.populatePendingTokenAttestation("ctx", "t1", it) }.rejectCode)
        call { module.setAttestationSabotage(Arguments.createMap().apply { putString("error", "TooManyRequestsDeviceAttestationError") }, it) }
        // The sabotage error replaces the attestation client's outcome.
        assertEquals("TooManyRequestsDeviceAttestationError", call { module.populatePendingTokenAttestation("ctx", "t1", it) }.rejectCode)
        call { module.setAlwaysNonceOnlyAttestation(true, it) }
        // With nonce-only attestation always on, full attestation resolves with a certificate
        // array instead of failing.
        assertTrue(call { module.populatePendingTokenAttestation("ctx", "t1", it) }.value is com.facebook.react.bridge.ReadableArray)
        val chain = call { module.populatePendingTokenNonceOnlyAttestation("ctx", "t1", it) }.value as com.facebook.react.bridge.ReadableArray
        val certificate = java.security.cert.CertificateFactory.getInstance("X.509")
            .generateCertificate(android.util.Base64.decode(chain.getString(0), 0).inputStream()) as java.security.cert.X509Certificate
        // The test requires the Android key attestation extension to end with the nonce text.
        assertTrue(String(certificate.getExtensionValue("1.3.6.1.4.1.11129.2.1.17")).endsWith("nonce"))
        assertTrue(token()!!.getString("attestation") != null)
        call { module.populatePendingTokenAttestationCreationError("ctx", "t1", "E1", "failed", it) }
        call { module.populatePendingTokenAttestationVerificationError("ctx", "t1", "V1", "rejected", it) }
        call { module.setPendingTokenPerformAttestation("ctx", "t1", false, it) }
        val pending = token()!!
        // Both error pairs and the attestation flag are all kept on the pending token.
        assertEquals(listOf("E1", "failed", "rejected", "V1", "false"), listOf(pending.getString("creationErrorClassName"),
            pending.getString("creationErrorMessage"), pending.getString("verificationErrorReason"), pending.getString("verificationErrorCode"),
            pending.getBoolean("performAttestation").toString()))
        call { module.removePendingTokenAttestation("ctx", "t1", it) }
        // Removing the attestation leaves the pending token in place.
        assertEquals(null, token()!!.getString("attestation"))
    }

    @Test
    fun reattestationIsBuiltKeptAndCleared() {
        start()
        newActiveToken("t1")
        assertTrue(call { module.buildReattestation("ctx", "t1", "bm9uY2U=", it) }.value is String)
        // The marked text is stored verbatim on the token.
        call { module.markReattestation("ctx", "t1", "{\"container\":1}", it) }
        assertEquals("{\"container\":1}", token()!!.getString("reattestation"))
        call { module.clearReattestation("ctx", "t1", it) }
        assertEquals(null, token()!!.getString("reattestation"))
        // Building a reattestation needs the named token to exist.
        assertEquals("TokenNotFoundError", call { module.buildReattestation("ctx", "t9", "bm9uY2U=", it) }.rejectCode)
    }

    @Test
    fun tokensSurviveARestart() {
        start()
        newActiveToken("t1")
        call { module.createPendingRenewToken("ctx", "t2", "security", "bm9uY2U=", it) }
        call { module.populatePendingTokenAttestationVerificationError("ctx", "t2", "V1", "rejected", it) }
        // Rebuilding the host and starting again reloads the token and its pending renewal from
        // storage.
        startHost()
        start()
        val token = token()!!
        assertEquals(listOf("t1", "active", "t2"), listOf(token.getString("tokenId"), token.getString("state"), token.getString("renewTokenId")))
        // The restored token still signs: its keys came back from the key store.
        call { module.createPendingNewToken("ctx", "t3", "bm9uY2U=", it) }
        // The new pending token takes the context's tokenId.
        assertEquals("t3", token()!!.getString("tokenId"))
    }

    /**
     * A token id in UUID form, used by the tests that sign containers and drive inspection views.
     */
    private val uuid = "11111111-1111-4111-8111-111111111111"

    /**
     * Builds a real MainActivity, creates the named view through the host's view manager and gives
     * it id 7, which appears in the sent event strings. It adds the view at the given size and
     * idles so layout and attachment run.
     */
    private fun <T : android.view.View> placeView(name: String, width: Int, height: Int): T {
        val activity = org.robolectric.Robolectric.buildActivity(no.obnelin.MainActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val view = host.viewManagers.getValue(name).createViewInstance(
            com.facebook.react.uimanager.ThemedReactContext(host.currentReactContext as com.facebook.react.bridge.ReactApplicationContext, activity)) as T
        view.id = 7
        activity.addContentView(view, android.view.ViewGroup.LayoutParams(width, height))
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private fun nonces(version: Int, encrypted: String) = Arguments.createMap().apply { putInt("version", version); putString("encryptedNonces", encrypted) }

    /**
     * Keeps only view events; the third space-separated word of each is the event name.
     */
    private fun events() = host.currentReactContext!!.sentEvents.filter { it.startsWith("view event") }

    @Test
    fun theSecureContainerIsSignedByTheActiveToken() {
        start()
        // With no active token there is nothing to sign with.
        val noToken = call { module.encodeAsSecureContainer("ctx", "ZGF0YQ==", Arguments.createArray(), Arguments.createArray(), false, it) }
        assertEquals("TokenNotFoundError", noToken.rejectCode)
        // The signature public key comes X.509-encoded from the attestation request.
        val key = newActiveToken(uuid).signaturePublicKey.toByteArray()
        val actions = Arguments.createArray().apply { pushString("TOKEN_ACTION_TICKET_INSPECTION") }
        val statuses = Arguments.createArray().apply { pushString("DEVICE_STATUS_NFC_ENABLED") }
        val container = SignedPayloads.parseFrom(android.util.Base64.decode(
            call { module.encodeAsSecureContainer("ctx", "ZGF0YQ==", actions, statuses, true, it) }.value as String, 0))
        // Verifies the ECDSA signature over the serialized payloads with the token's own public
        // key.
        val verifier = java.security.Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(java.security.KeyFactory.getInstance("EC").generatePublic(java.security.spec.X509EncodedKeySpec(key)))
        verifier.update(container.signedPayloads.toByteArray())
        assertTrue(verifier.verify(container.signature.signature.toByteArray()))
        // The certificate in the container is the one the server token carried.
        assertEquals("CERT", container.signature.certificate.toStringUtf8())
        val unknown = Arguments.createArray().apply { pushString("NOPE") }
        // An unknown action name rejects the whole call.
        assertEquals("MethodParameterValueInvalidError", call { module.encodeAsSecureContainer("ctx", "ZGF0YQ==", unknown, statuses, true, it) }.rejectCode)
    }

    @Test
    fun theBarcodeViewShowsTheActiveTokensPayloadAsAnAztecCode() {
        start()
        val view = placeView<BarcodeView>("BarcodeInspectionView", 300, 500)
        // Inspection needs an active token in the context.
        assertEquals("TokenNotFoundError", call { module.beginInspection("ctx", Arguments.createMap(), it) }.rejectCode)
        newActiveToken(uuid)
        call { module.beginInspection("ctx", Arguments.createMap(), it) }
        // Waits up to about 2 s for the view to receive its first image.
        repeat(400) { if (view.drawable == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } }
        val bitmap = (view.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // The view is square, its width; the symbol fills it.
        assertEquals(listOf(300, 300), listOf(bitmap.width, bitmap.height))
        val pixels = IntArray(300 * 300).also { bitmap.getPixels(it, 0, 300, 0, 0, 300, 300) }
        val text = com.google.zxing.aztec.AztecReader().decode(com.google.zxing.BinaryBitmap(
            com.google.zxing.common.HybridBinarizer(com.google.zxing.RGBLuminanceSource(300, 300, pixels)))).text
        val session = BarcodeListenerHub.INSTANCE.session
        // ISO_8859_1 maps each character to one byte, so the decoded text compares byte for byte
        // with the payload.
        assertTrue(session.barcodePayload.contentEquals(text.toByteArray(Charsets.ISO_8859_1)))
        assertTrue(events().contains("view event onBarcodeUpdate view 7"))
        // The next payload comes at the next 30 s boundary.
        assertTrue(session.scheduledUpdate.getDelay(java.util.concurrent.TimeUnit.MILLISECONDS) in 1..30_000)
        call { module.endInspection(it) }
        // Ending inspection cancels and clears the scheduled update.
        assertEquals(null, session.scheduledUpdate)
    }

    @Test
    fun visualCodesFollowTheNoncesValidityUntilExhausted() {
        start()
        val view = placeView<scanner.view.ScannerContainer>("VisualInspectionView", 400, 400)
        val key = newActiveToken(uuid).encryptionPublicKey.toByteArray()
        // The nonces are encrypted to the token's encryption key and sent as version 1.
        call { module.updateInspectionNonces("ctx", nonces(1, no.obnelin.start.ServerNonces.encrypt(key, 2, 1)), it) }
        shadowOf(Looper.getMainLooper()).idle()
        // The visual code the module computes for the first nonce, used as the expected display.
        val expected = call { module.encodeNonceAsVisualCode(android.util.Base64.encodeToString("nonce-0".toByteArray(), 0), it) }.value as ReadableMap
        val shown = view.visualCodeView.visualCode
        // The mask drops the alpha byte before formatting, so 0xFF12ABCD becomes "#12ABCD".
        assertEquals(expected.getArray("released")!!.getString(0), "#%06X".format(shown.releasedState[0] and 0xFFFFFF))
        // A press that a parent cancels is released like a lifted one.
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_CANCEL)) {
            // Arguments are down time, event time, action, x, y and meta state.
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        }
        // After the cancel the view is unfocused and shows the released state.
        assertEquals(listOf(false, true), listOf(view.focused, shown.currentState === shown.releasedState))
        // Waiting past the nonces' validity lets the view step through its codes to exhaustion.
        Thread.sleep(2_300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("onVisualCodeUpdate", "onVisualCodeUpdate", "onVisualCodesWillBeExhausted", "onVisualCodesExhausted"),
            events().map { it.split(' ')[2] })
        // Once exhausted, the view drops its visual code.
        assertEquals(null, view.visualCodeView.visualCode)
    }

    @Test
    fun noncesThatCannotBeUsedAreReportedToTheView() {
        start()
        placeView<scanner.view.ScannerContainer>("VisualInspectionView", 400, 400)
        newActiveToken(uuid)
        // An unrelated RSA key, so the token cannot decrypt what is encrypted to it.
        val otherKey = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public.encoded
        assertEquals("UnableToDecryptError", call { module.updateInspectionNonces("ctx", nonces(1, no.obnelin.start.ServerNonces.encrypt(otherKey, 1, 5)), it) }.rejectCode)
        // Version 3 is rejected as an unsupported value.
        assertEquals("MethodParameterValueInvalidError", call { module.updateInspectionNonces("ctx", nonces(3, ""), it) }.rejectCode)
        // Both failures are also reported to the view as events, in call order.
        assertEquals(listOf("onVisualCodeDecryptionError", "onVisualCodeVersionNotSupported"), events().map { it.split(' ')[2] })
    }

    /** An SNTP server on 127.0.0.1:123 whose clock is [offsetMillis] ahead, or that never answers. */
    private class NtpResponder(private val offsetMillis: Long, private val answer: Boolean = true) : AutoCloseable {
        /**
         * Binds the standard NTP port on loopback, which is where the module sends its query.
         */
        private val socket = DatagramSocket(123, InetAddress.getByName("127.0.0.1"))
        /**
         * Serves until the socket is closed. Closing makes receive throw, which ends the loop.
         */
        private val thread = Thread {
            val buffer = ByteArray(48)
            while (!socket.isClosed) {
                val request = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(request)
                } catch (e: Exception) {
                    break
                }
                if (!answer) continue
                val reply = ByteArray(48)
                // 4 or (3 shl 3) is 28: leap indicator 0, version 3 and mode 4, a server reply.
                reply[0] = (4 or (3 shl 3)).toByte()
                // Stratum 1 marks a primary server.
                reply[1] = 1
                // Copies the client's transmit timestamp into the originate field so the client
                // can match the reply to its request.
                System.arraycopy(buffer, 40, reply, 24, 8)
                val now = ntp(System.currentTimeMillis() + offsetMillis)
                // Writes the shifted time big-endian into both the receive and the transmit
                // timestamps.
                for (at in listOf(32, 40)) for (i in 0 until 8) reply[at + i] = (now ushr (56 - 8 * i)).toByte()
                socket.send(DatagramPacket(reply, reply.size, request.address, request.port))
            }
        }.apply { isDaemon = true; start() }

        private fun ntp(millis: Long): Long {
            // Adds the NTP epoch offset of 2,208,988,800 seconds, in milliseconds.
            val ntpMillis = millis + 2_208_988_800_000L
            // The high 32 bits hold whole seconds and the low 32 the fraction; 500 ms becomes
            // 2^31.
            return (ntpMillis / 1000) shl 32 or (ntpMillis % 1000 * 4_294_967_296L / 1000)
        }

        override fun close() {
            // Closing unblocks receive, then the join waits up to 1 s for the thread to finish.
            socket.close()
            thread.join(1000)
        }
    }
}
