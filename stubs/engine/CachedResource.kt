// Stand-in for Glide's EngineResource (renamed): the served library keeps it package-private.
package engine

/** A loaded resource with its cache flags, its key and who hears when it is released. */
class CachedResource(
  @JvmField val resource: Any?,
  @JvmField val isCacheable: Boolean,
  @JvmField val isRecyclable: Boolean,
  @JvmField val key: ResourceKey,
  @JvmField val listener: ResourceReleaseListener
)
