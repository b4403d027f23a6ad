// The token key store's alias index (kind 1), through which key deletion finds a token's keys, and the transport backend lookup (kind 2): one merged class, as KeyStoreCipher is.
package util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.datatransport.cct.CctBackendFactory
import java.security.KeyStore

/**
 * Kind 1: the key aliases of a key store ([second]) that the alias builder [first] made, found by prefix.
 * Kind 2: the transport backend factories named in the app's manifest, for the context in [first].
 */
class NameLookup(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) {

  /**
   * Kind 2: first holds the context and second stays null.
   */
  constructor(context: Context) : this(2, context, null)

  /**
   * The backend factory registered for [name]: the TransportBackendDiscovery service's meta-data
   * maps "backend:<factory class>" to a comma-separated list of backend names. Null when none is.
   */
  fun backendFactory(name: String): CctBackendFactory? {
    // Requires kind 2, with a Context in first.
    val context = first as Context
    val metaData = try {
      context.packageManager.getServiceInfo(
        ComponentName(context, "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery"),
        PackageManager.GET_META_DATA
      ).metaData
    } catch (e: PackageManager.NameNotFoundException) {
      // When the discovery service is not declared, or has no meta-data, there is no backend and
      // the result is null.
      null
    } ?: return null
    for (key in metaData.keySet()) {
      val names = metaData.get(key)
      // Only String values under keys that start with "backend:" are read. Everything else in the
      // meta-data is skipped.
      if (names !is String || !key.startsWith("backend:")) {
        continue
      }
      // Names are trimmed, so the value "a, b" matches the name "b".
      if (names.split(",").any { it.trim() == name }) {
        // The class named after the prefix is created through its no-argument constructor, and
        // reflection failures are thrown to the caller. When two keys list the same name, the
        // winner depends on the key set's iteration order.
        return Class.forName(key.substring("backend:".length)).getDeclaredConstructor().newInstance() as CctBackendFactory
      }
    }
    return null
  }
  /** The aliases in the key store that start with [prefix]. */
  fun aliasesStartingWith(prefix: String): HashSet<String> {
    val matches = HashSet<String>()
    // Requires kind 1, with a loaded KeyStore in second. Every alias in the store is checked
    // against the prefix.
    val aliases = (second as KeyStore).aliases()
    while (aliases.hasMoreElements()) {
      val alias = aliases.nextElement()
      if (alias.startsWith(prefix)) {
        matches.add(alias)
      }
    }
    return matches
  }
}
