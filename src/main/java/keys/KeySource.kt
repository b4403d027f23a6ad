package keys

/**
 * A holder of key material handed out by a keystore.
 */
interface KeySource
