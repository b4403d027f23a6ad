// Stand-in for a crypto library's renamed asymmetric key base class: no served artifact has this name.
package keys

/** A public key that AppUtils.toKeyData can encode; [params] is its parameter set or digest name. */
abstract class AbstractUpdateService(@JvmField val params: Any?)
