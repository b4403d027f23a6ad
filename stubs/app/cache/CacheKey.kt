// Stand-in for a library cache key (renamed): no served class has this name.
package app.cache

/** A cache key. */
data class CacheKey(@JvmField val name: String)
