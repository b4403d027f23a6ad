// Stand-in for a per-context instance cache of a merged library class (renamed).
package cache

/** Instances by key, made once. */
class InstanceCache {
  private val instances = HashMap<Any, Any?>()

  fun getOrPut(key: Any, create: () -> Any?): Any? = synchronized(instances) { instances.getOrPut(key, create) }
}
