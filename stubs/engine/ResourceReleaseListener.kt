// Stand-in for Glide's EngineResource.ResourceListener (renamed): the served library keeps it package-private.
package engine

/** Hears that an active resource is no longer used. */
interface ResourceReleaseListener {
  fun onResourceReleased(key: ResourceKey, resource: CachedResource)
}
