// Stand-in for androidx.collection's SimpleArrayMap (obfuscated internal): the served artifact has no such name.
package t

/** A map keyed by identity-equal keys. */
class k_2<K, V> : HashMap<K, V>()
