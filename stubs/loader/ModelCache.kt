// Stand-in for Glide's ModelCache (renamed internal): the served artifact has no such name.
package loader

/** A cache of models holding at most [size] entries, least recently used first out. */
class ModelCache(val size: Long) {
  val entries = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = this.size > this@ModelCache.size
  }
}
