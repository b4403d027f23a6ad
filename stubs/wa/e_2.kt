// Stand-in for the token key holder as the cipher code reads it (obfuscated): the served artifact has no such name.
package wa

import java.security.PrivateKey
import java.security.Provider

/** A private key ([d]) and the provider its ciphers come from ([g_2]). */
class e_2(@JvmField val d: PrivateKey, @JvmField val g_2: Provider)
