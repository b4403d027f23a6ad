// Stand-in for an obfuscated Sentry class name that the token key store uses as its alias index: no served class has this name.
package io.sentry

import java.security.KeyStore

/** Kind 1: the key aliases of a key store ([j]) that the alias builder [h] made, found by prefix. */
class f1_2(@JvmField val kind: Int, @JvmField val h: Any?, @JvmField val j: Any?) {
  /** The aliases in the key store that start with [prefix]. */
  fun i(prefix: String): HashSet<String> {
    val matches = HashSet<String>()
    val aliases = (j as KeyStore).aliases()
    while (aliases.hasMoreElements()) {
      val alias = aliases.nextElement()
      if (alias.startsWith(prefix)) {
        matches.add(alias)
      }
    }
    return matches
  }
}
