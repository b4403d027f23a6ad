// Stand-in for Fresco's SimpleCacheKey (renamed): no served class has this name.
package cachekey

/** A cache key with a name. */
data class StoreKey(@JvmField val name: String) : CacheKey
