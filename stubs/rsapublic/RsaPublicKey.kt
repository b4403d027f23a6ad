// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package rsapublic

import keys.AbstractUpdateService

/** A public key held as two byte parts, in the order they are encoded, with its parameter set. */
class RsaPublicKey(params: RsaPublicVariant, @JvmField val keyParts: Pair<Any?, Any?>) : AbstractUpdateService(params)

/** A parameter set of [RsaPublicKey]; KeyTypeResolver gives its key type. */
class RsaPublicVariant
