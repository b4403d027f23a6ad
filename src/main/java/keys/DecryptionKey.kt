// The token key holder that the nonce decryption reads: the active token's private key and its provider.
package keys

import java.security.PrivateKey
import java.security.Provider

/** A private key and the provider its ciphers come from. */
class DecryptionKey(@JvmField val privateKey: PrivateKey, @JvmField val provider: Provider)
