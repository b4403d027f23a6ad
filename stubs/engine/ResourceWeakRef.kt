// Stand-in for Glide's ActiveResources.ResourceWeakReference (renamed): the served library keeps it package-private.
package engine

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/** A weak reference to an active resource that keeps its key and, while cacheable, the resource itself. */
class ResourceWeakRef(
  @JvmField val key: ResourceKey,
  referent: CachedResource,
  queue: ReferenceQueue<in CachedResource>
) : WeakReference<CachedResource>(referent, queue) {
  @JvmField val isCacheable: Boolean = referent.isCacheable
  /**
   * Glide keeps the resource only if active-resource retention is also allowed, while here
   * cacheability alone decides.
   */
  @JvmField var resource: Any? = if (referent.isCacheable) referent.resource else null
}
