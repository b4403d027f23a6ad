// Stand-in for BouncyCastle's Dilithium Symmetric (renamed; the served class is package-private).
package shared

/** The extendable-output digest a Dilithium engine samples from. */
class Symmetric(@JvmField val digest: Any)
