// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package rsa

import keys.AbstractUpdateService

/** A public key held as two byte parts ([RsaKeyParts]), with its parameter set. */
class RsaKeyHolder(params: RsaVariant, @JvmField val keyParts: RsaKeyParts) : AbstractUpdateService(params)

/** The two parts of an [RsaKeyHolder], in the order they are encoded. */
class RsaKeyParts(@JvmField val h: Any?, @JvmField val i: Any?)

/** A parameter set of [RsaKeyHolder]; KeyTypeResolver gives its key type. */
class RsaVariant
