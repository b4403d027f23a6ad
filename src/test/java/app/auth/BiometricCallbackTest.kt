/*
 * Feeds BiometricCallback four prompt outcomes and checks that each reaches the receiver, in
 * order, through CredentialsCallback, whose success answer depends on what CredentialsStore holds.
 */
package app.auth

import androidx.biometric.r_2
import androidx.fragment.app.s_2
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiometricCallbackTest {

    @Test
    fun promptOutcomesReachTheCredentialsCallback() {
        val outcomes = mutableListOf<String>()
        val receiver = object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) { outcomes.add(result.accessToken) }
            override fun onFailure(error: CredentialsManagerException) { outcomes.add(error.message!!) }
        }
        // Runs handed-over work at once on the test thread, so each outcome is recorded before the
        // next call.
        val store = CredentialsStore { it.run() }
        val credentials = CredentialsCallback(60, receiver, "openid", null, store, false)
        val prompt = BiometricCallback(s_2(), credentials, credentials)

        // With the store still empty, the outcome that later yields the token fails with the
        // no-credentials message.
        prompt.u(r_2(2))
        store.credentials = Credentials("id", "access", "Bearer", null, Date(), null)
        prompt.u(r_2(2))
        // The code and text are not passed on as given: the receiver sees H's message, and N's for
        // t.
        prompt.s(7, "Too many attempts")
        prompt.t()
        assertEquals(
            listOf(
                "No Credentials were previously set.", "access",
                CredentialsManagerException.H.message, CredentialsManagerException.N.message
            ),
            outcomes
        )
    }
}
