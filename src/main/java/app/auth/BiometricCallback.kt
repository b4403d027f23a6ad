/*
 * Turns three overridden callbacks into calls on callback. The override s maps an error code to a
 * CredentialsManagerException constant, t reports the constant N as a failure, and u reports
 * success. The prompt wrapper and prompt info are built once, from the supplied activity, when the
 * object is constructed.
 */
package app.auth

import app.bridge2.BiometricPromptWrapper
import android.support.v4.media.session.a_2
import androidx.biometric.l_2
import androidx.biometric.q_2
import androidx.biometric.r_2
import androidx.fragment.app.s_2
import com.auth0.android.authentication.storage.CredentialsManagerException

// Biometric prompt callback that delegates the result back to [callback],
// either as success or as a [CredentialsManagerException].
class BiometricCallback(
    val activity: s_2,
    val authenticationOptions: CredentialsCallback,
    val callback: CredentialsCallback
) : a_2() {

    val promptWrapper = BiometricPromptWrapper(q_2(activity))
    val promptInfo = l_2(2)

    override fun s(errorCode: Int, errString: CharSequence) {
        val errors: Map<Int, CredentialsManagerException> = mapOf(
            1 to CredentialsManagerException.s,
            2 to CredentialsManagerException.L,
            3 to CredentialsManagerException.K,
            4 to CredentialsManagerException.J,
            5 to CredentialsManagerException.I,
            7 to CredentialsManagerException.H,
            8 to CredentialsManagerException.G,
            9 to CredentialsManagerException.F,
            10 to CredentialsManagerException.E,
            11 to CredentialsManagerException.D,
            12 to CredentialsManagerException.C,
            13 to CredentialsManagerException.B,
            14 to CredentialsManagerException.A
        )
        // Codes 1 to 5 and 7 to 14 have entries, but 6 has none. So errorCode 6, like any unlisted
        // value such as 0 or 99, falls back to CredentialsManagerException.M.
        val exception =
            errors[errorCode] ?: CredentialsManagerException.M
        callback.onFailure(exception)
    }

    override fun t() {
        callback.onFailure(CredentialsManagerException.N)
    }

    override fun u(result: r_2) {
        // The r_2 result is not read. Success is always passed as true, which satisfies the
        // Boolean cast in CredentialsCallback.onSuccess.
        callback.onSuccess(true)
    }
}
