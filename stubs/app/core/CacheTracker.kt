// Stand-in for Fresco's image-cache statistics tracker (renamed): no served class has this name.
package app.core

import cachekey.CacheKey

/** Told when the cache changes. */
interface CacheTracker {
  fun onCacheRemove(key: CacheKey)
  fun onCacheEvict(key: CacheKey)
  fun onCacheAdd(key: CacheKey)
}
