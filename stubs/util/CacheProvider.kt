// Stand-in for Fresco's controller-listener provider (renamed): no served class has this name.
package util

/** Gives the cache a builder uses. */
interface CacheProvider
