/*
 * A fun interface, so a lambda can do the decryption; @Throws declares the failure for Java
 * callers.
 */
package keys

import no.obnelin.abt.android.common.visual.service.UnableToDecryptVisualCodeException

/**
 * Decrypts the encrypted key of one visual-code segment.
 */
fun interface KeyDecryptor {
    @Throws(UnableToDecryptVisualCodeException::class)
    fun decrypt(encryptedKey: ByteArray): ByteArray
}
