/*
 * Runs the SecureStorage native module in a real React host under Robolectric. It checks that
 * saved values read back through promises, that the preferences file holds neither plaintext, and
 * that an unknown key rejects with not_found. Before each test the held host is cleared, so
 * app.reactHost yields a fresh host whose modules appear once it is resumed.
 */
package no.obnelin.securestorage

import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.runtime.ReactHostImpl
import keystoreprovider.AndroidKeyStoreProvider
import no.obnelin.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reacthost.ReactHostHolder

@RunWith(RobolectricTestRunner::class)
class SecureStorageModuleTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var module: SecureStorageModule

    @Before
    fun startHost() {
        AndroidKeyStoreProvider.install()
        ReactHostHolder.reactHost = null
        val host = app.reactHost as ReactHostImpl
        host.onHostResume(null)
        module = host.nativeModules["SecureStorage"] as SecureStorageModule
    }

    /**
     * Each read gets its own PromiseImpl, so the value or reject code it holds belongs to that
     * read alone.
     */
    private fun read(key: String) = PromiseImpl().also { module.read(key, it) }

    @Test
    fun savedValuesReadBackAndAreStoredEncrypted() {
        // save takes the value first and the key second.
        module.save("s3cret-token", "refreshToken")
        module.save("second", "pin")
        assertEquals("s3cret-token", read("refreshToken").value)
        assertEquals("second", read("pin").value)
        // Every stored value is joined into one string, so a value kept as plaintext would show
        // its text here and fail the check below.
        val stored = app.getSharedPreferences("no.obnelin.secureStorage", 0).all.values.joinToString()
        assertFalse(stored.contains("s3cret") || stored.contains("second"))
    }

    @Test
    fun readingAMissingKeyRejectsNotFound() {
        assertEquals("not_found", read("nope").rejectCode)
    }
}
