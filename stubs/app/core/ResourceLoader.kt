// Stand-in for a library resource loader (renamed): no served class has this name.
package app.core

import app.cache.CacheKey
import app.resource.Resource

/** Loads resources into a cache. */
open class ResourceLoader {
  @JvmField val cache: MutableMap<CacheKey, Resource> = HashMap()

  open fun loadResource(key: CacheKey, resource: Resource?) {}
}
