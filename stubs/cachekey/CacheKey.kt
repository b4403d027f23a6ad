// Stand-in for Fresco's CacheKey (renamed): no served class has this name.
package cachekey

/** A key of the image cache. */
interface CacheKey
