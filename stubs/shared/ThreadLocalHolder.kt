// Stand-in for a library's per-thread value holder (renamed): no served artifact has this name.
package shared

/** A per-thread value; kind 1 holds a java.util.Random. */
class ThreadLocalHolder(@JvmField val kind: Int) : ThreadLocal<Any?>() {
  override fun initialValue(): Any? = java.util.Random()
}
