// The token key holder that the nonce decryption reads: the active token's private key and its provider.
package wa

import java.security.PrivateKey
import java.security.Provider

/** A private key ([d]) and the provider its ciphers come from ([g_2]). */
class e_2(@JvmField val d: PrivateKey, @JvmField val g_2: Provider)
